/*
 * Carries a coin amount, a nonce and a millisecond value, plus a mutable s.
 */
package com.brivaza.translate_ja.resposites.sso.model

import androidx.annotation.Keep

@Keep
class UpdateLocalCoinAction(val coin: Int, val nonce: String, val ms: Long) {
    var s = ""
}
