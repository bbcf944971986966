/*
 * Contract for components initialised against an Android Context, each step reporting success.
 */
package com.brivaza.flutter_base.interfaces;

import android.content.Context;

/**
 * <p> 描述 初始化接口
 */
public interface Initable {

    boolean init(Context context);

    boolean preInit(Context context);
}
