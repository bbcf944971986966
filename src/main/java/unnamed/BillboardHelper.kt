package unnamed

import android.os.Handler
import android.os.Looper
import android.widget.TextSwitcher
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

/**
 * Rolls [switcher] through the lines of [source] every few seconds while the screen is resumed
 * (when [autoPlay] is set).
 */
class BillboardHelper(val lifecycle: Lifecycle, private val switcher: TextSwitcher, private val source: BillboardSource) {
    var autoPlay = false
    private val handler = Handler(Looper.getMainLooper())
    private var index = 0
    private val next: Runnable = object : Runnable {
        override fun run() {
            val lines = source.lines
            // An empty source ends the loop, and nothing runs again until start is called.
            if (lines.isEmpty()) return
            // The index only grows and the modulo keeps it in range, so with 3 lines it shows 0,
            // 1, 2, 0 and so on.
            switcher.setText(lines[index++ % lines.size])
            handler.postDelayed(this, 3000L)
        }
    }

    init {
        lifecycle.addObserver(LifecycleEventObserver { _, event ->
            when (event) {
                // Resuming restarts the roll only when autoPlay is set, while pausing always stops
                // it.
                Lifecycle.Event.ON_RESUME -> if (autoPlay) start()
                Lifecycle.Event.ON_PAUSE -> stop()
                else -> {}
            }
        })
    }

    fun start() {
        // Any pending post is cleared first, so two loops never run at once.
        stop()
        next.run()
    }

    fun stop() {
        handler.removeCallbacks(next)
    }
}
