package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Row holder of a [DataAdapter]; it binds the row's value itself.
 */
abstract class BaseViewHolder<T>(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * The value arrives as Any?, so each holder must check its type itself.
     */
    abstract fun bind(adapter: DataAdapter<*>, `object`: Any?, position: Int)
}
