package unnamed

import com.brivaza.chatai.model.AiModel

/**
 * Holds the model a screen currently talks to.
 */
interface ModelHolder<C, F : Any> {
    /**
     * May return null, so callers must handle a screen without a model.
     */
    fun currentModel(): AiModel<C, F>?
}
