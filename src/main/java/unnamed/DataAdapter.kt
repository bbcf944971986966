package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * RecyclerView adapter over a list of [T]; the [binder] decides the view types and creates the
 * holders, which bind themselves.
 */
open class DataAdapter<T>(val binder: ItemBinder<T>) : RecyclerView.Adapter<BaseViewHolder<T>>() {

    var data: List<T> = emptyList()
        private set

    /**
     * Replaces the rows and redraws the whole list.
     */
    open fun setData(datas: Collection<T>) {
        // Takes a copy, so later changes to the caller's collection show only on the next setData.
        data = datas.toList()
        // There are no item identities, so every change rebinds the whole list.
        notifyDataSetChanged()
    }

    fun submitList(list: List<T>?) {
        // A null list clears the rows.
        setData(list ?: emptyList())
    }

    override fun getItemCount(): Int = data.size

    override fun getItemViewType(position: Int): Int = binder.getItemViewType(this, position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<T> =
        binder.onCreateViewHolder(this, parent, viewType)

    override fun onBindViewHolder(holder: BaseViewHolder<T>, position: Int) {
        holder.bind(this, data[position], position)
    }
}
