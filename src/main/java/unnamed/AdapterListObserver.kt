package unnamed

import androidx.lifecycle.Observer

/**
 * Shows each list it observes in [adapter]; [index] names the list's screen.
 */
class AdapterListObserver<T>(private val adapter: VBAdapter<T>, private val index: Int) : Observer<List<T>?> {
    override fun onChanged(value: List<T>?) {
        adapter.submitList(value)
    }
}
