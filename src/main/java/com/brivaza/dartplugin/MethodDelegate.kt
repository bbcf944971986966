/*
 * Adapts a typed call to the untyped channel. parser turns the argument map into T, call runs with
 * it, and formatter, if present, converts a non-null result before it is wrapped in a successful
 * Rest. A failed Rest is passed on without its value.
 */
package com.brivaza.dartplugin

import com.brivaza.base.bean.Rest
import com.brivaza.flutter_base.dartplugin.SyncDelegate

/**
 * 方法调用委托,负责解析Post参数,Call参数,Response参数
 */
open class MethodDelegate<T, R>(
    val call: ExecuteCall<T, R>,
    private val parser: DartArgumentsParser<T>,
    private val formatter: DartArgumentsFormatter<R>?
) : SyncDelegate<Any?> {

    /**
     * 调用
     * @param arguments Map<Any, Any>
     * @return Rest<Any>
     */
    override fun call(arguments: Map<String, Any?>): Rest<Any?> {
        val params = parser.parse(arguments as Map<Any, Any>)
        if (params == null) {
            // A null parse result stops here, so call never runs and Dart gets the "参数错误" failure.
            return Rest.createFailure(msg = "参数错误")
        } else {
            val execResult = call.call(params)
            return if(execResult.isSuccess){
                val value = execResult.value
                // A null value skips the formatter; with no formatter the raw value is returned
                // unchanged.
                val result = if(value!=null){
                    formatter?.format(value)?:value
                }else{
                    null
                }
                Rest.success(result)
            }else{
                Rest.copyWithoutValue(execResult as Rest<Any>)
            }
        }
    }
}
