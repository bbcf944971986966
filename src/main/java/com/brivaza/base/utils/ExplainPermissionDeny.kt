/*
 * A callable with no arguments that always passes false to the result callback it wraps.
 */
package com.brivaza.base.utils

class ExplainPermissionDeny(val result: (Boolean) -> Unit,) : () -> Unit {
    override fun invoke() {
        result(false)
    }
}
