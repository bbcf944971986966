package unnamed

import com.brivaza.chatai.model.AssistantTextModel
import com.brivaza.chatai.model.AssistantWrapperType

/**
 * A text row always has the type TEXT, which ties it to the text model.
 */
class AssistantTextItem(model: AssistantTextModel) : AssistantWrapper<AssistantTextModel>(AssistantWrapperType.TEXT, model)
