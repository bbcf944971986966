package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Row holder of a [BinderAdapter]; it shows the row's value itself.
 */
abstract class RecyclerHolder<T>(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * The holder fills its own views from data; adapter gives access to the rest.
     */
    abstract fun bind(adapter: BinderAdapter<*>, data: T, position: Int)
}
