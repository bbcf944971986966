package unnamed

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * A LiveData of events: an observer gets only the values posted after it started observing, not
 * the last one from before.
 */
class EventData<T> : MutableLiveData<T>() {
    private var posted = 0

    fun post(value: T) {
        postValue(value)
    }

    override fun setValue(value: T) {
        // postValue also ends here on the main thread, so both ways are counted.
        posted++
        super.setValue(value)
    }

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        // LiveData replays the current value to a new observer; the unchanged count drops it.
        val seen = posted
        super.observe(owner) { if (posted > seen) observer.onChanged(it) }
    }
}
