/*
 * Stand-in for com.lihang.ShadowLayout (the library is not served by any registry): a plain
 * FrameLayout, so layouts that use it inflate and hold their children. No shadow is drawn.
 */
package com.lihang;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ShadowLayout extends FrameLayout {
    public ShadowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
