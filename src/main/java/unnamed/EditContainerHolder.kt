/*
 * Binds one module cell of the home list editor. The outer container shows a delete mark for
 * modules already on the home list and an add mark for the rest. The inner binding is fixed when
 * the holder is created and is filled according to its layout class. A binding that does not match
 * its module's type leaves the inner cell as it was.
 */
package unnamed

import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.brivaza.chatai.databinding.ItemAssistantGridBinding
import com.brivaza.chatai.databinding.ItemMyFunctionalEditContainerBinding
import com.brivaza.chatai.databinding.ItemWriterListModuleBinding
import com.brivaza.chatai.model.AssistantTextModel
import com.brivaza.chatai.model.WriterModel

/**
 * A module cell of the home list editor: the module's own cell and a remove or add mark.
 */
class EditContainerHolder(
    private val binding: ItemMyFunctionalEditContainerBinding,
    private val itemBinding: ViewBinding
) : RecyclerHolder<FunctionalEditItem<*>>(binding.root) {

    override fun bind(adapter: BinderAdapter<*>, data: FunctionalEditItem<*>, position: Int) {
        binding.operation.setImageResource(
            if (data.selected) android.R.drawable.ic_delete else android.R.drawable.ic_input_add
        )
        // The item is FunctionalEditItem<*>, so the module's type is known only at runtime; a
        // branch runs only when both the binding class and the module class match.
        val module = data.data
        if (itemBinding is ItemWriterListModuleBinding && module is WriterModel) {
            itemBinding.tvTitle.text = module.title
            itemBinding.tvDesc.text = module.desc
            // Writer modules get their icon URL from getIconUrl(), while assistant modules use the
            // iconUrl field directly.
            Glide.with(itemBinding.ivModuleIcon).load(module.getIconUrl()).into(itemBinding.ivModuleIcon)
        } else if (itemBinding is ItemAssistantGridBinding && module is AssistantTextModel) {
            itemBinding.tvTitle.text = module.title
            itemBinding.tvInfo.text = module.desc
            Glide.with(itemBinding.ivIconBackground).load(module.iconUrl).into(itemBinding.ivIconBackground)
        }
    }
}
