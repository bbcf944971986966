package com.brivaza.chatai.repo.net.model

/**
 * The pass for one chat stream that `chat/send_v2` hands out: [urlKey] picks the stream address,
 * [authorization] is sent as its header. [retriesLeft] counts the attempts still allowed; a token
 * whose [status] is 0 has been stopped and starts no more requests.
 */
class ChatToken(val urlKey: String, val authorization: String, var retriesLeft: Int) {
    /**
     * A token starts running, and ChatRequestHandle.cancel sets this to 0.
     */
    var status = 1

    /**
     * Only 0 means stopped, and any other value counts as running.
     */
    val stopped: Boolean get() = status == 0
}
