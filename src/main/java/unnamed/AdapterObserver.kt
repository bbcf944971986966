package unnamed

import androidx.lifecycle.Observer
import com.brivaza.base.bean.Rest
import com.brivaza.base.ui.adapter.SelectedAdapter
import com.brivaza.chatai.repo.net.model.GoodsBean

/**
 * Feeds the VIP package list: index 0 redraws it on each countdown tick, index 1 shows a loaded
 * goods list with its first package selected.
 */
class AdapterObserver(private val adapter: SelectedAdapter<GoodsBean>, private val index: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (index) {
            0 -> adapter.notifyItemRangeChanged(0, adapter.itemCount)
            else -> {
                val rest = value as Rest<*>
                if (rest.isSuccess) adapter.setDataAndSelect(0, (rest.value as List<*>).map { it as GoodsBean })
            }
        }
    }
}
