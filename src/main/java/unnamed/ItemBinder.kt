package unnamed

import android.view.ViewGroup

/**
 * Creates the holders of a [DataAdapter] and tells the view type of each position.
 */
interface ItemBinder<T> {
    fun onCreateViewHolder(adapter: DataAdapter<T>, parent: ViewGroup, viewType: Int): BaseViewHolder<T>

    /**
     * Returns the view type that is later passed to onCreateViewHolder.
     */
    fun getItemViewType(adapter: DataAdapter<T>, viewType: Int): Int
}
