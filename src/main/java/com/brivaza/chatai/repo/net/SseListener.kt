package com.brivaza.chatai.repo.net

/**
 * What a chat stream reports to its sender, see [SseRepo.startStream].
 */
interface SseListener {
    /** The request is about to be sent. */
    fun onStart() {}

    fun onOpen()

    /** A piece of the answer. */
    fun onData(handle: ChatRequestHandle, data: String)

    /** The model has sent the whole answer. */
    fun onEnd(handle: ChatRequestHandle)

    fun onClosed()

    /**
     * Either argument may be null, so listeners must cope with both missing.
     */
    fun onFailure(e: Throwable?, errorMsg: String?)

    /**
     * This receives the signal of the request that was cancelled.
     */
    fun onRequestCancelled(cancelSignal: CancelSignal?)
}
