package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * RecyclerView adapter whose [binder] chooses the view types and creates the holders.
 */
open class BinderAdapter<T>(val binder: ListBinder<T>) : RecyclerView.Adapter<RecyclerHolder<T>>() {

    var items: List<T> = emptyList()
        private set

    /** Tap on a row: its position, view and value. */
    var onItemClick: ((Int, View, T) -> Unit)? = null

    fun submitList(list: List<T>?) {
        // A null list clears the rows.
        items = list ?: emptyList()
        // This is a full refresh with no diffing, so every row is rebound.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = binder.getItemType(this, position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerHolder<T> =
        binder.createViewHolder(this, parent, viewType)

    override fun onBindViewHolder(holder: RecyclerHolder<T>, position: Int) {
        val item = items[position]
        holder.bind(this, item, position)
        // The click reports the position the row was bound at, and the listener is set only while
        // onItemClick is non-null.
        onItemClick?.let { click -> holder.itemView.setOnClickListener { click(position, it, item) } }
    }
}
