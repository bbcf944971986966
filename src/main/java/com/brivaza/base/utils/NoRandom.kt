/*
 * A SecureRandom subclass whose nextBytes fills every requested byte with the value 5.
 */
package com.brivaza.base.utils

import java.security.SecureRandom

class NoRandom : SecureRandom() {
    @Synchronized
    override fun nextBytes(bytes: ByteArray) {
        bytes.fill(5)
    }
}
