package unnamed

import com.brivaza.chatai.model.AssistantWrapperType
import com.brivaza.chatai.model.WriterDataType
import com.brivaza.chatai.model.WriterListItem

/**
 * A section title row, in the assistant list and in the writer list.
 */
class TitleItem(val title: String) : AssistantWrapper<String>(AssistantWrapperType.TILE, title), WriterListItem {
    /**
     * Both type tags mean a title: TILE in the assistant list and TITLE in the writer list.
     */
    override fun type() = WriterDataType.TITLE
}
