/*
 * Plain record of one withdrawal: its status, amount and time text.
 */
package com.brivaza.chatai.model

import androidx.annotation.Keep

@Keep
class InviteWithdrawal(val status: String, val value: Float, val time: String)
