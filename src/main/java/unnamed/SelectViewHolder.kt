package unnamed

import androidx.viewbinding.ViewBinding
import com.brivaza.base.ui.adapter.SelectBinder
import com.brivaza.base.ui.adapter.SelectedAdapter

/**
 * Holder of a SelectBinder row; binding is handed back to the binder's bindItem.
 */
class SelectViewHolder<T>(val binding: ViewBinding, val binder: SelectBinder<Any, ViewBinding>) : BaseViewHolder<SelectItem<T>>(binding.root) {
    @Suppress("UNCHECKED_CAST")
    override fun bind(adapter: DataAdapter<*>, `object`: Any?, position: Int) {
        // The adapter must be a SelectedAdapter and object a SelectItem, or the casts throw
        // ClassCastException.
        binder.bindItem(adapter as SelectedAdapter<Any>, binding, `object` as SelectItem<Any>, position)
    }
}
