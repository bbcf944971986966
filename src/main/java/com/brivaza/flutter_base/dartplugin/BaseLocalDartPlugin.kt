/*
 * Base for one native method channel. attach opens a MethodChannel named by getPluginKey and loads
 * methodMap into a lookup table. Each incoming call is looked up by name and run by a SyncDelegate
 * or AsyncDelegate, and the Rest it yields becomes a Flutter success or error reply. Subclasses
 * supply the channel name and method table, and may observe finished calls through onCallEnd. A
 * counter lets several engines share one instance.
 */
package com.brivaza.flutter_base.dartplugin

import android.content.Context
import com.brivaza.base.bean.Rest
import com.brivaza.utils.callbacks.Callback
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

abstract class BaseLocalDartPlugin : MethodChannel.MethodCallHandler, Plugin {

    private var attachedContext: Context? = null
    private lateinit var methodChannel: MethodChannel
    private val methodRegisterMap: MutableMap<String, MethodDelegate<*>> = mutableMapOf()
    /** Engines attached and not yet detached; one plugin instance serves them all. */
    private var attachedEngines = 0


    override fun attach(context: Context, messenger: BinaryMessenger) {
        attachedEngines++
        this.attachedContext = context
        methodChannel = MethodChannel(messenger, getPluginKey()).apply {
            setMethodCallHandler(this@BaseLocalDartPlugin)
        }
        // Rebuilt on each attach, so the table matches what methodMap() returns now and no stale
        // entries survive.
        methodRegisterMap.clear()
        methodRegisterMap.putAll(methodMap())
    }

    /**
     * Calling detach before attach throws, because methodChannel is lateinit. While another
     * engine is still attached, its channel and the context stay.
     */
    override fun detach() {
        if (--attachedEngines > 0) return
        attachedContext = null
        methodChannel.setMethodCallHandler(null)
    }


    abstract fun methodMap(): Map<String, MethodDelegate<*>>

    abstract fun getPluginKey(): String


    open fun findMethodDelegate(methodName: String): MethodDelegate<*>? {
        return methodRegisterMap[methodName]
    }


    fun getContext(): Context {
        // Returns the application context, not the context given to attach; throws before attach
        // or after the last detach.
        return attachedContext?.applicationContext ?: throw Exception("not attached")
    }


    /**
     * Any exception thrown while a delegate is looked up or run becomes a failure Rest, so Flutter
     * gets an error reply rather than none.
     */
    final override fun onMethodCall(methodCall: MethodCall, result: MethodChannel.Result) = try {
        call(methodCall, result)
    } catch (e: Exception) {
        e.printStackTrace()
        resultApply(methodCall, Rest.createFailure<Any>(e), result)
    }

    private fun call(methodCall: MethodCall, result: MethodChannel.Result) {
        //1获取对应method
        val delegate = findMethodDelegate(methodCall.method)
        //不支持的方法
        if (delegate == null) {
            result.notImplemented()
            return
        }

        // Arguments that are not a map, such as null, a list or a scalar, come through as null and
        // are replaced by the shared empty map, so delegates always receive a map.
        methodCall.arguments.cast<Map<String, Any?>>()?.toMap().let { arguments ->

            //异步
            if (delegate is AsyncDelegate) {
                (delegate as AsyncDelegate<Any?>).call(
                    arguments ?: emptyMap,
                    object : Callback<Rest<Any?>> {
                        override fun on(t: Rest<Any?>?) {
                            // The reply is sent only when the delegate invokes this callback, not
                            // when call returns.
                            resultApply(methodCall, t!!, result)
                        }
                    })
            }
            //同步
            else if (delegate is SyncDelegate) {
                val callRest = delegate.call(arguments ?: emptyMap)
                resultApply(methodCall, callRest, result)
            }
            //类型不匹配
            else {
                // A MethodDelegate of any other subtype gets a failure reply, not notImplemented.
                resultApply(methodCall, Rest.createFailure<Any>(deverMsg = "$delegate not AsyncDelegate or SyncDelegate"), result)
            }

        }

    }


    private fun <T> resultApply(
        methodCall: MethodCall,
        callRest: Rest<T>,
        result: MethodChannel.Result
    ) {
        if (callRest.isSuccess) {
            result.success(callRest.value)
        } else {
            // Failures always use code "1". The details join deverMsg and error as text, so a null
            // field shows as "null".
            result.error("1", "${callRest.msg}", "${callRest.deverMsg}, eror=${callRest.error}")
        }
        // Runs after the reply for success and failure alike, but not for notImplemented.
        onCallEnd(methodCall.method, methodCall.arguments, callRest)
    }


    protected open fun onCallEnd(method: String?, arguments: Any?, result: Rest<*>) {
    }


    companion object {
        private val emptyMap: Map<String, Any?> = mapOf()
    }
}
