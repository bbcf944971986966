package unnamed

import com.brivaza.chatai.model.AssistantWrapperType

/**
 * A row of the assistant list: a section title, an assistant or a painter.
 */
abstract class AssistantWrapper<T>(val type: AssistantWrapperType, val model: T)
