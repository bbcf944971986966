/*
 * Stand-in for the Bytedance ad-conversion SDK (com.bytedance.ads.convert, served by no registry):
 * called members only; it reports nothing.
 */
package com.bytedance.ads.convert;

import android.app.Application;
import android.content.Context;

import com.bytedance.ads.convert.config.BDConvertConfig;

public class BDConvert {
    public static void init(Application application, BDConvertConfig config) {
    }

    public static void sendLaunchEvent(Context context) {
    }
}
