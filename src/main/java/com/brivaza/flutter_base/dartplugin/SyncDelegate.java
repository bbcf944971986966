/*
 * Synchronous delegate that takes named arguments and returns its Rest result directly.
 */
package com.brivaza.flutter_base.dartplugin;

import com.brivaza.base.bean.Rest;

import java.util.Map;

/**
 * <p> 描述 调用同步接口
 * <p>
 */
public interface SyncDelegate<T> extends MethodDelegate<T> {
    Rest<T> call(Map<String, Object> arguments);
}
