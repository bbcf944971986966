package unnamed

import com.brivaza.chatai.model.WriterDataType
import com.brivaza.chatai.model.WriterListItem
import com.brivaza.chatai.model.WriterModel

/**
 * A writer row of the writer list.
 */
class ModuleItem(val writer: WriterModel) : WriterListItem {
    /**
     * Always MODULE, whatever writer it wraps.
     */
    override fun type() = WriterDataType.MODULE
}
