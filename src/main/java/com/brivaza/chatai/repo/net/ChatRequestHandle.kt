package com.brivaza.chatai.repo.net

import com.brivaza.chatai.repo.net.model.ChatToken
import okhttp3.sse.EventSource

/**
 * The running stream of one chat request: its [token], the event source now open ([call]) and the
 * [signal] it is known by once cancelled.
 */
class ChatRequestHandle(val token: ChatToken) {
    val signal = CancelSignal()

    var call: EventSource? = null

    /** Stops the token and closes the stream; no retry follows. */
    fun cancel() {
        // The token is stopped first, so no retry opens a new stream after this cancel.
        token.status = 0
        call?.cancel()
    }

    /** Drops the open stream so that a new one can take its place. */
    fun reset() {
        call?.cancel()
        // Unlike cancel, this leaves the token running, so a retry may follow.
        call = null
    }
}
