package com.brivaza.chatai.vms

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.brivaza.chatai.model.AssistantTextModel
import com.brivaza.chatai.model.WriterModel

/**
 * The writers and assistants on the user's home list.
 */
class MyModuleVM : ViewModel() {
    /**
     * Both start with no value, so observers get nothing until one is set.
     */
    val myWriter = MutableLiveData<List<WriterModel>>()
    val myAssistant = MutableLiveData<List<AssistantTextModel>>()
}
