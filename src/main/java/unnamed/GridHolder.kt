/*
 * Fills a painter cell of the assistant list from its model.
 */
package unnamed

import android.view.View
import com.bumptech.glide.Glide
import com.brivaza.chatai.databinding.ItemAssistantGridBinding

/**
 * Painter cell: picture, title and description.
 */
class GridHolder(val binding: ItemAssistantGridBinding, view: View) : RecyclerHolder<AssistantWrapper<*>>(view) {
    override fun bind(adapter: BinderAdapter<*>, data: AssistantWrapper<*>, position: Int) {
        // This cast is unchecked: any AssistantWrapper other than AssistantPaintItem bound here
        // throws ClassCastException.
        val model = (data as AssistantPaintItem).model
        binding.tvTitle.text = model.title
        binding.tvInfo.text = model.desc
        Glide.with(binding.ivIconBackground).load(model.iconUrl).into(binding.ivIconBackground)
    }
}
