/*
 * Waits one second, sends the recorded file for recognition, then posts the speech state and the
 * result.
 */
package com.brivaza.chatai.vms

import com.brivaza.base.bean.Rest
import com.brivaza.chatai.speech.Language
import com.brivaza.chatai.speech.SpeechClient
import kotlinx.coroutines.delay
import java.io.File

suspend fun SpeechVm.recognize(recordFile: File) {
    delay(1000)
    // 识别语音文件 -> 得到文字
    val r = SpeechClient.rec(Language.AUTO, recordFile)
    if (r.isSuccess) {
        val lt = r.value!!
        val trim = lt.text.trim()
        // Whitespace-only text becomes a failure result and the state goes to IDLE instead of END.
        // The recognition result is then not posted.
        if (trim.isEmpty()) {
            result.postValue(Rest.createFailure(msg = "内容过短"))
            state.postValue(SpeechState.IDLE)
            return
        }
        state.postValue(SpeechState.END)
    } else {
        state.postValue(SpeechState.IDLE)
    }
    result.postValue(r)
}
