/*
 * Asynchronous delegate that takes named arguments and delivers its Rest result through a callback
 * instead of returning it.
 */
package com.brivaza.flutter_base.dartplugin;

import com.brivaza.base.bean.Rest;
import com.brivaza.utils.callbacks.Callback;

import java.util.Map;

/**
 * <p> 描述 调用异步代理接口
 */
public interface AsyncDelegate<T> extends MethodDelegate<T> {
    void call(Map<String, Object> arguments, Callback<Rest<T>> callback);
}
