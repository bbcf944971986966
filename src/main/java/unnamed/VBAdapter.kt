package unnamed

import android.view.View

/**
 * [DataAdapter] that reports taps on its rows.
 */
open class VBAdapter<T>(binder: ItemBinder<T>) : DataAdapter<T>(binder) {
    /** Tap on a row: its position, view and value. */
    var onItemClick: ((Int, View, T) -> Unit)? = null

    override fun onBindViewHolder(holder: BaseViewHolder<T>, position: Int) {
        // The base binding runs first; the click listener is added afterwards.
        super.onBindViewHolder(holder, position)
        // Position and item are fixed at this bind and stay until the row is bound again.
        val item = data[position]
        // Rows bound before onItemClick is set get no listener until they are rebound.
        onItemClick?.let { click -> holder.itemView.setOnClickListener { click(position, it, item) } }
    }
}
