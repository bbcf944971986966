package unnamed

import com.brivaza.chatai.model.AssistantPaintModel
import com.brivaza.chatai.model.AssistantWrapperType

/**
 * A painter row always has the type PAINTER, which ties it to the paint model.
 */
class AssistantPaintItem(model: AssistantPaintModel) : AssistantWrapper<AssistantPaintModel>(AssistantWrapperType.PAINTER, model)
