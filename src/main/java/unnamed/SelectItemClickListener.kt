package unnamed

import android.view.View
import com.brivaza.base.ui.adapter.SelectedAdapter

/**
 * Row click of a SelectedAdapter: updates the selection as the adapter's mode says, then reports
 * the row to onItemClick.
 */
class SelectItemClickListener<T>(
    private val adapter: SelectedAdapter<T>,
    private val holder: BaseViewHolder<SelectItem<T>>,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        // position was fixed when the listener was made, so it must still match adapter.data.
        val item = adapter.data[position]
        if (adapter.selectable) {
            when (adapter.mode) {
                // Single mode compares by identity, so equal values in other rows are cleared.
                SelectedAdapter.MODE.SINGLE -> adapter.data.forEach { it.selected = it === item }
                SelectedAdapter.MODE.MULTIPLE -> item.selected = !item.selected
                SelectedAdapter.MODE.NONE -> {}
            }
            adapter.notifyDataSetChanged()
        }
        // Reported even when selection is off.
        adapter.onItemClick?.invoke(position, item)
    }
}
