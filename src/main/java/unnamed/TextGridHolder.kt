/*
 * Fills one assistant text cell from an AssistantTextItem: title, description and icon.
 */
package unnamed

import android.view.View
import com.bumptech.glide.Glide
import com.brivaza.chatai.databinding.ItemAssistantTextGridBinding

/**
 * Assistant cell: icon, title and description.
 */
class TextGridHolder(val binding: ItemAssistantTextGridBinding, view: View) : RecyclerHolder<AssistantWrapper<*>>(view) {
    override fun bind(adapter: BinderAdapter<*>, data: AssistantWrapper<*>, position: Int) {
        // The cast throws for any other AssistantWrapper, so only text items may be routed here.
        val model = (data as AssistantTextItem).model
        binding.tvTitle.text = model.title
        binding.tvInfo.text = model.desc
        // Glide with the view ties the load to that view's lifecycle.
        Glide.with(binding.ivIcon).load(model.iconUrl).into(binding.ivIcon)
    }
}
