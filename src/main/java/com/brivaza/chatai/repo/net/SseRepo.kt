package com.brivaza.chatai.repo.net

import android.util.Log
import com.brivaza.base.bean.Rest
import com.brivaza.base.utils.gson
import com.brivaza.base.utils.logDebug
import com.brivaza.chatai.App
import com.brivaza.chatai.core.const_.BaseUrl
import com.brivaza.chatai.repo.net.model.ChatModel
import com.brivaza.chatai.repo.net.model.ChatSseResp
import com.brivaza.chatai.repo.net.model.TransPromptResp
import com.brivaza.downloader.exceptions.MessageException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import unnamed.AgreementUrls
import unnamed.ChatRequest
import unnamed.ChatRequestHandle
import unnamed.ChatToken
import unnamed.ClientConfigurer
import unnamed.RetryTask
import unnamed.StreamCallback
import unnamed.av
import unnamed.lt0
import unnamed.r81
import unnamed.su0
import unnamed.wl0
import unnamed.yu
import unnamed.zu

object SseRepo {

    /**
     * One lazy client serves both the streams and loadData.
     */
    private val client by lazy {
        wl0.a().apply {
            // 超时设置（秒）
            b(15L, TimeUnit.SECONDS)
            f(20L, TimeUnit.SECONDS)
            d(60L, TimeUnit.SECONDS)
            ClientConfigurer.configure(this, BaseUrl.ONLINE.apiUri)
        }.let { wl0(it) }
    }
    private val factory: yu.a by lazy { av(client) }

    fun startStream(
        chatRequest: ChatRequest,
        handle: ChatRequestHandle,
        callback: StreamCallback
    ) {
        // Checked before onStart, so a stopped token never produces start or open callbacks.
        if (handle.token.stopped) {
            Log.e("SseRepo", "已暂停")
            callback.onError(null, "已暂停")
            return
        }
        callback.onStart()
        // BAIDU_1 uses a fixed URL; every other model picks its URL by the token's urlKey.
        val url = if (chatRequest.model == ChatModel.BAIDU_1) {
            AgreementUrls.urls.baiduChatUrl()
        } else {
            AgreementUrls.urls.chatUrl(handle.token.urlKey)
        }

        val request = lt0.a().apply {
            h(url)
            b("Accept", "text/event-stream") // 标头
            b("Content-Type", "text/event-stream") // 标头
            b("Authorization", handle.token.authorization)
            e(chatRequest.model.toBody(chatRequest))
        }.a()
        Log.e("sseRepo", "url=${url}")
        // Once any event arrives, a later failure is reported to the callback instead of retried.
        var received = false // 是否接收数据
        val sseSource = factory.a(request, object : zu() {

            override fun d(eventSource: yu, response: su0) {
                callback.onOpen()
            }

            override fun b(
                eventSource: yu, id: String?, type: String?, data: String
            ) {
                received = true
                val chunk = when (chatRequest.model) {
                    ChatModel.GPT_3 -> {
                        // "[DONE]" ends a GPT_3 stream; an unparsable chunk becomes empty text so
                        // the stream keeps going.
                        if (data == "[DONE]") SseChunk("", SseChunk.CODE_END) else {
                            val resp = try {
                                gson.b<ChatSseResp>(data, object : r81<ChatSseResp>() {}.type)
                            } catch (e: Exception) {
                                e.printStackTrace()
                                null
                            }
                            SseChunk(resp?.content ?: "", SseChunk.CODE_CHUNK)
                        }
                    }
                    else -> {
                        //非GPT3
                        try {
                            // Other models send SseChunk JSON directly; if parsing fails, an empty
                            // normal chunk is used.
                            gson.b<SseChunk>(data, object : r81<SseChunk>() {}.type)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            null
                        } ?: SseChunk("", SseChunk.CODE_CHUNK)
                    }
                }
                logDebug(this, chunk)
                when (chunk.code) {
                    SseChunk.CODE_CHUNK -> callback.onChunk(handle, chunk.result)
                    SseChunk.CODE_END -> callback.onEnd(handle)
                    else -> {
                        //自动重试
                        handle.reset()
                        // received is already true here, so c takes its error branch and reports
                        // through onError instead of scheduling RetryTask.
                        c(eventSource, MessageException(chunk.result), null)
                    }
                }
            }

            override fun a(eventSource: yu) {
                Log.e("SseRepo", "onClosed:")
                callback.onClosed(eventSource)
            }

            override fun c(
                eventSource: yu,
                t: Throwable?,
                response: su0?
            ) {
                t?.printStackTrace()
                Log.e("SseRepo", "onFailure:  error=${t}, response=${response}")
                // With no response the code is 0, so it gets the shorter 5 s delay and the generic
                // message.
                val code = response?.e ?: 0
                val is503Busy = code == 503 || code == 502

                // Post-decrement: retriesLeft 2 allows two retries, and the counter drops even
                // when received already blocks the retry.
                if (!handle.token.stopped && handle.token.retriesLeft-- > 0 && !received) {
                    //做重试处理
                    App.instance!!.handler.postDelayed(
                        RetryTask(callback, chatRequest, handle),
                        if (is503Busy) 8 * 1000L else 5 * 1000L
                    )
                } else {
                    //错误回调
                    callback.onError(
                        t, if (is503Busy) "发送内容过快，请稍后再试" else "请求失败"
                    )
                }
            }
        })
        //停止请求
        handle.call?.let {
            try {
                it.cancel()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // The handle keeps only one source, so the previous one is cancelled before this one
        // replaces it.
        handle.call = sseSource
    }

    suspend fun loadData(
        reqData: ChatToken,
        request: lt0
    ): Rest<String> = withContext(Dispatchers.IO) {
        val minError = 3 * 1000L //最小间隔
        // Each pass spends one retry; retriesLeft 3 gives at most three attempts with a 3 s wait
        // after each failure.
        while (!reqData.stopped && reqData.retriesLeft-- > 0) {
            var err: String? = null
            try {
                var rest: Rest<String>? = null
                val string = client.a(request).T().h?.r()
                if (string != null) {
                    val bean = try {
                        gson.b<TransPromptResp>(string, object : r81<TransPromptResp>() {}.type)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                    rest = bean?.content
                }
                // Success needs both a parsed body and a successful inner Rest; a null body, bad
                // JSON or failed content all lead to another attempt.
                if (rest != null && rest.isSuccess()) {
                    return@withContext rest
                }
                err = rest?.msg
            } catch (e: Exception) {
                err = e.message
            }
            delay(minError)
        }
        // Reached when the token is stopped or retries run out.
        Rest.createErrorMessage(message = "请求失败")
    }
}
