/*
 * Drives an Animator from lifecycle events. It starts right away if the lifecycle is already
 * resumed, pauses on ON_PAUSE, and on ON_RESUME either resumes or performs the first start. It
 * ends the animator on ON_DESTROY. It does not register itself, so it must be added as an observer
 * to receive events.
 */
package com.brivaza.chatai.ui.animation

import android.animation.Animator
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class BindLifecycleObserver(lifecycle: Lifecycle, private val animator: Animator) : LifecycleEventObserver {
    /**
     * Records whether start() has been called, so a later ON_RESUME starts the animator at most
     * once.
     */
    private var started = lifecycle.currentState == Lifecycle.State.RESUMED

    init {
        if (started) {
            animator.start()
        }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        event.toString()
        if (event == Lifecycle.Event.ON_PAUSE) {
            if (animator.isRunning) {
                animator.pause()
            }
        }
        if (event == Lifecycle.Event.ON_RESUME) {
            if (animator.isPaused) {
                animator.resume()
            } else if (!started && !animator.isStarted) {
                animator.start()
                started = true
            }
        }
        if (event == Lifecycle.Event.ON_DESTROY) {
            // Listeners are removed before end(), so they receive no end callback from this
            // teardown.
            animator.removeAllListeners()
            animator.end()
        }
    }

}
