/*
 * Publishes the writer and assistant modules from the factory to live data.
 */
package com.brivaza.chatai.vms

import com.brivaza.chatai.module.AiModuleFactory

suspend fun MyModuleVM.load() {
    myWriter.postValue(AiModuleFactory.getMyWriter())
    myAssistant.postValue(AiModuleFactory.getMyAssistant())
}
