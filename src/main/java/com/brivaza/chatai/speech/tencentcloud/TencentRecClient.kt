/*
 * Implements RecClient on the cloud ASR SDK, where a language counts as supported only if the
 * lazily built service maps it to an engine type. SpeechClient calls isSupported, then
 * readFileBytes, then recognize, which sends the whole audio as one sentence request. A missing
 * engine in recognize throws rather than returning a failure.
 */
package com.brivaza.chatai.speech.tencentcloud

import com.brivaza.base.bean.Rest
import com.brivaza.chatai.speech.Language
import com.brivaza.chatai.speech.LanguageText
import com.brivaza.chatai.speech.RecClient
import com.brivaza.downloader.exceptions.MessageException
import com.tencentcloudapi.asr.v20190614.models.SentenceRecognitionRequest
import java.io.File
import java.io.FileInputStream
import java.nio.charset.StandardCharsets
import java.util.Base64

class TencentRecClient : RecClient {
    private val service by lazy {
        TencentRecService()
    }

    override fun isSupported(language: Language): Boolean {
        return service.getEngineType(language) != null
    }

    override fun readFileBytes(file: File): ByteArray? {
        return try {
            val fileInputStream = FileInputStream(file)
            // The buffer is sized by available() and filled by a single read; a read of -1 yields
            // null, as does any exception.
            val bytes = ByteArray(fileInputStream.available())
            val size = fileInputStream.read(bytes)
            fileInputStream.close()
            if (size == -1) null else bytes
        } catch (ignored: Exception) {
            null
        }
    }

    override suspend fun recognize(bytes: ByteArray, language: Language): Rest<LanguageText> {
        val engineModelType = service.getEngineType(language)
            ?: throw MessageException("\u6682\u65f6\u4e0d\u652f\u6301\u8be5\u8bed\u8a00")
        // 实例化一个请求对象,每个接口都会对应一个request对象
        val request = SentenceRecognitionRequest().apply {
            subServiceType = 2
            engSerViceType = engineModelType
            sourceType = 1
            voiceFormat = "pcm"
            // Audio is sent inline as Base64 text while dataLen keeps the raw byte count, e.g.
            // 3200 PCM bytes give dataLen 3200 and a 4268-character string.
            data = String(Base64.getEncoder().encode(bytes), StandardCharsets.UTF_8)
            dataLen = bytes.size.toLong()
            projectId = 0
            usrAudioKey = "xxx"
        }
        val result: String = service.asrClient.SentenceRecognition(request).result
        return Rest.success(LanguageText(language, result))
    }
}
