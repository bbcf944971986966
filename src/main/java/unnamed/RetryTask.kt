package unnamed

import com.brivaza.chatai.repo.net.ChatRequestHandle
import com.brivaza.chatai.repo.net.SseListener
import com.brivaza.chatai.repo.net.SseRepo
import com.brivaza.chatai.repo.net.model.ChatRequest

/**
 * Starts a failed chat stream again with the same request and handle.
 */
class RetryTask(
    private val callback: SseListener,
    private val chatRequest: ChatRequest,
    private val handle: ChatRequestHandle,
) : Runnable {
    override fun run() {
        // Reuses the same request, handle and listener; nothing counts how many retries have run.
        SseRepo.startStream(chatRequest, handle, callback)
    }
}
