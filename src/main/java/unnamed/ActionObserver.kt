package unnamed

import androidx.lifecycle.Observer
import com.brivaza.base.ui.adapter.AdapterDataAction

/**
 * Applies the changes of a list to its adapter. [index] is the list of the screen it is (the
 * favorites screen has one, 0).
 */
class ActionObserver<T>(private val adapter: DataAdapter<T>, index: Int) : Observer<AdapterChange<T>> {
    override fun onChanged(value: AdapterChange<T>) {
        val rows = adapter.data.toMutableList()
        when (value.action) {
            AdapterDataAction.REMOVE -> rows.removeAt(value.index)
            AdapterDataAction.ADD -> rows.add(value.index, value.data)
            AdapterDataAction.UPDATE -> rows[value.index] = value.data
        }
        adapter.setData(rows)
    }
}
