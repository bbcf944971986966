/*
 * Stand-in for com.wang.avi.AVLoadingIndicatorView (the library is not served by any registry):
 * an indeterminate ProgressBar, so layouts that use it inflate and show progress.
 */
package com.wang.avi;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class AVLoadingIndicatorView extends ProgressBar {
    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIndeterminate(true);
    }
}
