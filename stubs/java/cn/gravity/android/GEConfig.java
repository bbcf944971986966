/*
 * Stand-in for the Gravity engine analytics SDK's configuration (served by no registry).
 */
package cn.gravity.android;

import android.content.Context;

public class GEConfig {
    private GEConfig() {
    }

    public static GEConfig getInstance(Context context, String accessToken) {
        return new GEConfig();
    }
}
