/*
 * Contract for an operation that turns typed arguments into a Rest-wrapped result.
 */
package com.brivaza.dartplugin;

import com.brivaza.base.bean.Rest;

public interface ExecuteCall<T, R>  {

     Rest<R> call(T arguments);
}
