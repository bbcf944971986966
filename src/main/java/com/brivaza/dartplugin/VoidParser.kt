/*
 * Ignores the arguments and always returns the shared non-null NONE object.
 */
package com.brivaza.dartplugin

/**
 * 用于处理方法调用是空参数形式
 */
class VoidParser:DartArgumentsParser<Any> {
    companion object {
        /**
         * Non-null, so MethodDelegate never treats a void call as a parameter error.
         */
        val NONE = Any()
    }

    override fun parse(arguments: Map<Any, Any>): Any {
        return NONE
    }
}
