package com.brivaza.chatai.speech

/**
 * Holds the recognition client in use; [SpeechClient] makes the Tencent one on first need.
 */
object RecProvider {
    /**
     * This is null until first needed. Replacing it changes the client for later recognitions.
     */
    var client: RecClient? = null
}
