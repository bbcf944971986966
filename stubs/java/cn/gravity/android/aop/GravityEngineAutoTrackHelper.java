/*
 * Stand-in for the Gravity engine analytics SDK's click and tab tracking (served by no registry):
 * records nothing.
 */
package cn.gravity.android.aop;

import android.view.View;

public class GravityEngineAutoTrackHelper {
    public static void trackTabLayoutSelected(Object listener, Object tab) {
    }

    public static void trackViewOnClick(View view) {
    }
}
