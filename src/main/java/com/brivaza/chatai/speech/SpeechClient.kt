/*
 * Runs one recording through speech recognition on the IO dispatcher. It creates the shared
 * recognizer on first use, then checks language support, file size and readable bytes before
 * calling recognize. Every failure, whether checked or thrown, comes back as a failure Rest rather
 * than an exception.
 */
package com.brivaza.chatai.speech

import com.brivaza.base.bean.Rest
import com.brivaza.chatai.speech.tencentcloud.TencentRecClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

/**
 * 语音识别服务
 */
object SpeechClient {
    /**
     * 录音识别
     */
    suspend fun rec(language: Language, file: File): Rest<LanguageText> = withContext(Dispatchers.IO) {
        try {
            if (RecProvider.client == null) {
                RecProvider.client = TencentRecClient()
            }
            val client = RecProvider.client?.takeIf {
                it.isSupported(language)
            } ?: return@withContext Rest.createFailure(null, "" + language.chName + "")
            // Files of ten bytes or fewer are rejected before any read.
            if (file.length() <= 10) {
                return@withContext Rest.createFailure(null, "")
            }
            val bytes = client.readFileBytes(file) ?: return@withContext Rest.createFailure(null, "")
            client.recognize(bytes, language)
        } catch (e: Exception) {
            e.printStackTrace()
            Rest.createFailure(e, "")
        }
    }
}
