/*
 * Adds a lifecycle observer that starts a pulsing scale animation on resume and clears it on
 * pause.
 */
package unnamed

import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

/**
 * Makes the invite icon beat while the screen is resumed, to draw the eye to it.
 */
object InviteHelper {
    fun bind(lifecycle: Lifecycle, view: View, animate: Boolean) {
        // When animate is false, no observer is added and the view never pulses.
        if (!animate) return
        lifecycle.addObserver(LifecycleEventObserver { _, event ->
            when (event) {
                // Scales from 1 to 1.15 around the view's center; 600 ms each way with REVERSE and
                // INFINITE gives a 1.2 s beat.
                Lifecycle.Event.ON_RESUME -> view.startAnimation(ScaleAnimation(
                    1f, 1.15f, 1f, 1.15f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f
                ).apply {
                    duration = 600
                    repeatMode = Animation.REVERSE
                    repeatCount = Animation.INFINITE
                })
                // A new animation is created on every resume, so it is cleared here rather than
                // left running.
                Lifecycle.Event.ON_PAUSE -> view.clearAnimation()
                else -> {}
            }
        })
    }
}
