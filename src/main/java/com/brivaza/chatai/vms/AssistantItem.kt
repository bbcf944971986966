package com.brivaza.chatai.vms

import com.brivaza.chatai.model.AssistantTextModel
import unnamed.FunctionalEditItem

/**
 * An assistant in the home list editor.
 */
class AssistantItem(assistant: AssistantTextModel, selected: Boolean) :
    FunctionalEditItem<AssistantTextModel>(assistant, assistant.id, selected, 2)
