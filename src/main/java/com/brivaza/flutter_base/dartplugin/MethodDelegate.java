package com.brivaza.flutter_base.dartplugin;

/**
 * <p> 描述 调用接口
 * <p>
 */
public interface MethodDelegate<T> {
}
