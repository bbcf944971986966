package unnamed

import android.view.ViewGroup

/**
 * Creates the holders of a [BinderAdapter] and tells the view type of each position.
 */
interface ListBinder<T> {
    fun getItemType(adapter: BinderAdapter<T>, position: Int): Int

    /**
     * Receives what getItemType returned, so both must agree on the type values.
     */
    fun createViewHolder(adapter: BinderAdapter<T>, group: ViewGroup, viewType: Int): RecyclerHolder<T>
}
