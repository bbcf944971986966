/*
 * Routes Dart method-channel calls to named delegates. attach opens a MethodChannel named by
 * getPluginKey, installs this object as its handler and copies methodMap into methodRegisterMap.
 * onMethodCall looks up the delegate by call.method and turns its Rest into success, error or
 * notImplemented. detach drops the activity and the handler; context and detach both need attach
 * to have run first.
 */
package com.brivaza.dartplugin

import android.app.Activity
import android.content.Context
import com.brivaza.base.bean.Rest
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

/**
 * 本地插件基类
 */
abstract class BaseLocalDartPlugin:MethodChannel.MethodCallHandler {

    companion object {
        /**
         * Shared empty map, passed to the delegate when the call's arguments are not a HashMap,
         * for example when Dart sends no arguments.
         */
        private val emptyMap = emptyMap<String, Any?>()
    }

    private lateinit var methodChannel: MethodChannel
    /**
     * Held only between attach and detach; the context getter throws "not attached" while it is
     * null.
     */
    private var activity:Activity?=null
    private var methodRegisterMap:MutableMap<String,MethodDelegate<*,*>> = mutableMapOf()

    /**
     * 插件绑定Activity与FlutterEngine通讯通道
     * @param activity Activity
     * @param flutterEngine FlutterEngine
     */
    fun attach(activity: Activity,flutterEngine: FlutterEngine){
        this.activity = activity
        methodChannel = MethodChannel(flutterEngine.dartExecutor.binaryMessenger,getPluginKey())
        methodChannel.setMethodCallHandler(this)
        // Clearing first means a repeated attach replaces the table instead of merging into it,
        // and methodMap is called again, so its delegates are rebuilt each time.
        methodRegisterMap.clear()
        methodRegisterMap.putAll(methodMap())
    }

    /**
     * 插件与FlutterEngine通讯通道的解绑,同时释放Activity引用.
     * @param flutterEngine FlutterEngine
     */
    fun detach(flutterEngine: FlutterEngine){
        activity = null
        // methodChannel is lateinit, so calling detach before any attach throws
        // UninitializedPropertyAccessException.
        methodChannel.setMethodCallHandler(null)
    }

    /**
     * 通道键
     */
    abstract fun getPluginKey():String

    /**
     * 该方法通道下的方法调用信息映射,
     */
    abstract fun methodMap():Map<String,MethodDelegate<*,*>>

    /**
     * 查找方法委托
     * @param methodName String
     * @return MethodDelegate<*, *>?
     */
    open fun findMethodDelegate(methodName:String):MethodDelegate<*,*>? = methodRegisterMap[methodName]

    /**
     * 提供ApplicationContext
     * @return Context
     */
    val context:Context get() = if (activity == null) throw Exception("not attached") else activity!!.applicationContext

    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        val methodDelegate = findMethodDelegate(call.method)
        if(methodDelegate==null){
            // Any name missing from methodRegisterMap, including after an override of
            // findMethodDelegate returns null, is reported as not implemented.
            result.notImplemented()
        }else{
            val rest = methodDelegate.call(
                (call.arguments as? HashMap<String, Any?>)?.toMap()?: emptyMap)
            if(rest.isSuccess){
                // rest.value may be null, which Dart receives as null.
                result.success(rest.value)
            }else{
                // The error code is prefixed with the plugin key, for example
                // "com.brivaza/mediaChannel:参数错误", so the Dart side can tell which channel failed.
                result.error(getPluginKey()+":"+rest.msg,rest.deverMsg,rest.error?.toString())
            }
        }
    }
}
