/*
 * Writes a TitleItem's title into its row.
 */
package unnamed

import com.brivaza.chatai.databinding.ItemWriterListTitleBinding

/**
 * Section title row of the assistant list.
 */
class TitleHolder(val binding: ItemWriterListTitleBinding) : RecyclerHolder<AssistantWrapper<*>>(binding.root) {
    override fun bind(adapter: BinderAdapter<*>, data: AssistantWrapper<*>, position: Int) {
        // The cast requires the adapter to route only TitleItem values here.
        binding.title.text = (data as TitleItem).title
    }
}
