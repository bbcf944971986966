/*
 * A callable with no arguments that always passes true to the result callback it wraps.
 */
package com.brivaza.base.utils

class ExplainPermissionAllow(val result: (Boolean) -> Unit,) : () -> Unit {
    override fun invoke() {
        result(true)
    }
}
