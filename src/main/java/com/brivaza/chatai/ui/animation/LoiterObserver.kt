/*
 * Lifecycle observer that throws NullPointerException on ON_PAUSE, ON_RESUME and ON_DESTROY. Every
 * other event returns without effect.
 */
package com.brivaza.chatai.ui.animation

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class LoiterObserver : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // The result is discarded, so this line changes nothing.
        event.toString()
        if (event == Lifecycle.Event.ON_PAUSE) {
            throw NullPointerException()
        }
        if (event == Lifecycle.Event.ON_RESUME) {
            throw NullPointerException()
        }
        if (event == Lifecycle.Event.ON_DESTROY) {
            throw NullPointerException()
        }
    }
}
