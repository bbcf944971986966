package com.brivaza.chatai.speech

import com.brivaza.base.bean.Rest
import java.io.File

/**
 * A speech recognition service: turns recorded PCM audio into text.
 */
interface RecClient {
    /**
     * Tells whether this service can recognise [language]. Ask it before calling recognize.
     */
    fun isSupported(language: Language): Boolean

    /** The recording's bytes, or null when it cannot be read. */
    fun readFileBytes(file: File): ByteArray?

    suspend fun recognize(bytes: ByteArray, language: Language): Rest<LanguageText>
}
