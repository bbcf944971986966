/*
 * Reads the single argument stored under paramName and casts it to T.
 */
package com.brivaza.dartplugin

/**
 * 用于解析Dart端传过来的单个基础类型
 * @param paramName String
 */
class PrimitiveParser<T>(private val paramName:String):DartArgumentsParser<T> {
    override fun parse(arguments: Map<Any, Any>): T {
        return arguments[paramName] as T
    }
}
