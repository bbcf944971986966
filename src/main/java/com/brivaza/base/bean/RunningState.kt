/*
 * Lifecycle of a task: IDLE, RUNNING, then FAIL or SUCCESS; both end states report complete, and
 * only SUCCESS reports success.
 */
package com.brivaza.base.bean

enum class RunningState(
    val running: Boolean = false,
    val complete: Boolean = false,
    val success: Boolean = false,
) {
    IDLE,
    RUNNING(running = true),
    FAIL(complete = true),
    SUCCESS(complete = true, success = true),
    ;

    fun isComplete(): Boolean {
        return complete
    }

    fun isFail(): Boolean {
        return this === FAIL
    }

    fun isRunning(): Boolean {
        return running
    }
}
