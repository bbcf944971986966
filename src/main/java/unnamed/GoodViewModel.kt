/*
 * Runs a cancellable countdown in viewModelScope and posts each step to countdownState.
 * startCountdown fixes the end time against elapsedRealtime, so each tick recomputes what is left
 * from the clock. A new call replaces any countdown still running.
 */
package unnamed

import android.os.SystemClock
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit

/**
 * Counts an offer's remaining time down, publishing it every tick until it ends.
 */
class GoodViewModel : ViewModel() {
    val countdownState = MutableLiveData<CountDownState>()
    private var job: Job? = null

    fun startCountdown(total: Long, interval: Long) {
        // Without the cancel, two loops would post to the same LiveData.
        job?.cancel()
        val end = SystemClock.elapsedRealtime() + total
        job = viewModelScope.launch {
            while (true) {
                // Read from the clock on every turn, so delays that run longer than interval do
                // not make the shown time drift.
                val left = end - SystemClock.elapsedRealtime()
                if (left <= 0) {
                    // Assigning value directly works because viewModelScope runs on the main
                    // dispatcher.
                    countdownState.value = CountDownState.Finish
                    break
                }
                countdownState.value = CountDownState.Running(left)
                delay(interval)
            }
        }
    }

    sealed class CountDownState {
        object Finish : CountDownState()

        /** [left] ms remain; the fields are its two-digit parts. */
        class Running(val left: Long) : CountDownState() {
            val days = part(TimeUnit.MILLISECONDS.toDays(left))
            val hours = part(TimeUnit.MILLISECONDS.toHours(left) % 24)
            val minutes = part(TimeUnit.MILLISECONDS.toMinutes(left) % 60)
            val seconds = part(TimeUnit.MILLISECONDS.toSeconds(left) % 60)
            /**
             * The last part is hundredths of a second. For example, left = 93,456,789 ms gives
             * days 01, hours 01, minutes 57, seconds 36 and ms 78.
             */
            val ms = part(left % 1000 / 10)

            private fun part(value: Long) = String.format("%02d", value)
        }
    }
}
