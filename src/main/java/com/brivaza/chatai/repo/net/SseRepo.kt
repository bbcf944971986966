/*
 * Streams chat replies over server-sent events and runs blocking request-with-retry calls, both on
 * one lazily built OkHttp client. startStream picks the endpoint from the model, opens an
 * EventSource and decodes each event into an SseChunk, which it forwards to the SseListener as
 * data, end or failure. Failures before any data arrives are retried through RetryTask on the app
 * handler while the token's retry count lasts. The handle keeps the live EventSource, so starting
 * a new stream cancels the one before it. loadData repeats a request on the IO dispatcher until it
 * gets a successful Rest, the token stops or its retries run out.
 */
package com.brivaza.chatai.repo.net

import android.util.Log
import com.brivaza.base.bean.Rest
import com.brivaza.base.utils.gson
import com.brivaza.base.utils.log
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
import com.brivaza.chatai.repo.net.model.ChatRequest
import com.google.gson.reflect.TypeToken
import com.brivaza.chatai.repo.net.model.ChatToken
import unnamed.ClientConfigurer
import unnamed.RetryTask
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.sse.EventSource
import okhttp3.sse.EventSourceListener
import okhttp3.sse.EventSources

object SseRepo {

    private val client by lazy {
        OkHttpClient.Builder().apply {
            // 超时设置（秒）
            connectTimeout(15L, TimeUnit.SECONDS)
            writeTimeout(20L, TimeUnit.SECONDS)
            // The 60-second read timeout limits the silence between streamed events, not the
            // length of the whole stream.
            readTimeout(60L, TimeUnit.SECONDS)
            ClientConfigurer.configure(this, BaseUrl.ONLINE.apiUri)
        }.build()
    }
    private val factory: EventSource.Factory by lazy { EventSources.createFactory(client) }

    fun startStream(
        chatRequest: ChatRequest,
        handle: ChatRequestHandle,
        callback: SseListener
    ) {
        // A stopped token fails at once with a paused message, before onStart is called and before
        // any request is built.
        if (handle.token.stopped) {
            Log.e("SseRepo", "已暂停")
            callback.onFailure(null, "已暂停")
            return
        }
        callback.onStart()
        // BAIDU_1 uses its own URL; every other model builds the chat URL from the token's urlKey.
        val url = if (chatRequest.model == ChatModel.BAIDU_1) {
            AgreementUrls.baiduChatUrl()
        } else {
            AgreementUrls.chatUrl(handle.token.urlKey)
        }

        val request = Request.Builder().apply {
            url(url)
            addHeader("Accept", "text/event-stream") // 标头
            addHeader("Content-Type", "text/event-stream") // 标头
            addHeader("Authorization", handle.token.authorization)
            post(chatRequest.model.toBody(chatRequest))
        }.build()
        Log.e("sseRepo", "url=${url}")
        // Set by the first event and never reset for this stream; onFailure uses it so that only
        // connections that produced nothing are retried.
        var received = false // 是否接收数据
        val sseSource = factory.newEventSource(request, object : EventSourceListener() {

            override fun onOpen(eventSource: EventSource, response: Response) {
                callback.onOpen()
            }

            override fun onEvent(
                eventSource: EventSource, id: String?, type: String?, data: String
            ) {
                received = true
                // For GPT_3 the literal [DONE] ends the stream, and every other payload's content
                // becomes a data chunk. Other models send SseChunk JSON directly. For both, a
                // payload that fails to parse is passed on as empty data.
                val chunk = when (chatRequest.model) {
                    ChatModel.GPT_3 -> {
                        if (data == "[DONE]") SseChunk("", SseChunk.CODE_END) else {
                            val resp = try {
                                gson.fromJson<ChatSseResp>(data, object : TypeToken<ChatSseResp>() {}.type)
                            } catch (e: Exception) {
                                e.printStackTrace()
                                null
                            }
                            SseChunk(resp?.getContent() ?: "", SseChunk.CODE_CHUNK)
                        }
                    }
                    else -> {
                        //非GPT3
                        try {
                            gson.fromJson<SseChunk>(data, object : TypeToken<SseChunk>() {}.type)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            null
                        } ?: SseChunk("", SseChunk.CODE_CHUNK)
                    }
                }
                log(this, chunk)
                // Codes other than chunk and end, such as CODE_FAIL, reset the handle and send the
                // server text into this listener's own onFailure.
                when (chunk.code) {
                    SseChunk.CODE_CHUNK -> callback.onData(handle, chunk.result)
                    SseChunk.CODE_END -> callback.onEnd(handle)
                    else -> {
                        //自动重试
                        handle.reset()
                        // received is already true here, so onFailure takes its error branch and
                        // reports through the callback instead of scheduling RetryTask.
                        onFailure(eventSource, MessageException(chunk.result), null)
                    }
                }
            }

            override fun onClosed(eventSource: EventSource) {
                Log.e("SseRepo", "onClosed:")
                callback.onClosed()
            }

            override fun onFailure(
                eventSource: EventSource,
                t: Throwable?,
                response: Response?
            ) {
                t?.printStackTrace()
                Log.e("SseRepo", "onFailure:  error=${t}, response=${response}")
                // A missing response gives code 0; both 502 and 503 count as a busy server.
                val code = response?.code ?: 0
                val is503Busy = code == 503 || code == 502
                // A stopped token reports cancellation here and then, because the retry test below
                // fails, also reaches the failure callback.
                if (handle.token.stopped) callback.onRequestCancelled(handle.signal)

                // The count is decremented only when the token is not stopped. Because the
                // decrement comes after the comparison, a count of 2 allows two retries. After
                // data has arrived the count is still spent but no retry is scheduled. A busy
                // server waits 8 seconds before the retry, anything else 5.
                if (!handle.token.stopped && handle.token.retriesLeft-- > 0 && !received) {
                    //做重试处理
                    App.instance!!.handler.postDelayed(
                        RetryTask(callback, chatRequest, handle),
                        if (is503Busy) 8 * 1000L else 5 * 1000L
                    )
                } else {
                    //错误回调
                    callback.onFailure(
                        t, if (is503Busy) "发送内容过快，请稍后再试" else "请求失败"
                    )
                }
            }
        })
        //停止请求
        handle.call?.let {
            // The previous source is cancelled only after the new one has been created; the handle
            // then points at the new source.
            try {
                it.cancel()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        handle.call = sseSource
    }

    suspend fun loadData(
        token: ChatToken,
        request: Request
    ): Rest<String> = withContext(Dispatchers.IO) {
        // The 3-second wait follows every failed attempt, including the last. With retriesLeft of
        // 3 the loop makes at most three attempts and spends about 9 seconds waiting.
        val retryDelay = 3 * 1000L //最小间隔
        // The stop flag is checked only between attempts, so an attempt already blocked in execute
        // runs to its end.
        while (!token.stopped && token.retriesLeft-- > 0) {
            var err: String? = null
            try {
                var rest: Rest<String>? = null
                // A null body or JSON that fails to parse leaves rest null, which counts as a
                // failed attempt; an exception from execute is caught below and also leads to
                // another attempt.
                val string = client.newCall(request).execute().body?.string()
                if (string != null) {
                    val bean = try {
                        gson.fromJson<TransPromptResp>(string, object : TypeToken<TransPromptResp>() {}.type)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                    rest = bean?.getContent()
                }
                // Only a Rest that reports success ends the loop early; an error Rest from
                // getContent is retried just like a network failure.
                if (rest != null && rest.isSuccess) {
                    return@withContext rest
                }
                err = rest?.msg
            } catch (e: Exception) {
                err = e.message
            }
            delay(retryDelay)
        }
        // Reached when the token is stopped or its retries are used up.
        Rest.createFailure(msg = "请求失败")
    }
}
