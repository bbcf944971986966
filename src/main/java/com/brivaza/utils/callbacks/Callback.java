/*
 * Single-method listener that receives one value of type T.
 */
package com.brivaza.utils.callbacks;

/**
 * 类描述：事件回调方法 <br/>
 */
public interface Callback<T> {

    void on(T t);

}
