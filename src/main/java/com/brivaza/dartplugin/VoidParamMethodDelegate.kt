/*
 * A MethodDelegate for calls without parameters, built on VoidParser.
 */
package com.brivaza.dartplugin

class VoidParamMethodDelegate<R>(
    formatter: DartArgumentsFormatter<R>? = null,
    call: ExecuteCall<Any, R>)
    :MethodDelegate<Any,R>(call, VoidParser(), formatter)
