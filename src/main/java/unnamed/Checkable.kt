package unnamed

import com.brivaza.base.bean.Rest

/**
 * A value that can tell whether it is complete.
 */
interface Checkable<T> {
    /**
     * The result is a Rest, success or failure with its message, and nothing is thrown.
     */
    fun check(): Rest<T>
}
