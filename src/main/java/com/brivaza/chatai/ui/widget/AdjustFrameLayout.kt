/*
 * Keeps window insets reaching every child: adding a child requests a fresh insets pass, and
 * dispatch re-sends unconsumed insets to each child after the normal pass.
 */
package com.brivaza.chatai.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.widget.FrameLayout
import com.brivaza.base.utils.log

/**
 * 把 WindowInsets 分发给每一个子 View
 */
class AdjustFrameLayout(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {
    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        super.addView(child, index, params)
        child!!.requestApplyInsets()
    }

    override fun dispatchApplyWindowInsets(insets: WindowInsets?): WindowInsets? {
        log((insets ?:"没有"))

        var result = super.dispatchApplyWindowInsets(insets)
        if (insets != null && !insets.isConsumed) {
            for (i in 0 until childCount) {
                // Each child gets the original insets, not an earlier child's result, and only the
                // last child's return value is kept.
                result = getChildAt(i).dispatchApplyWindowInsets(insets)
            }
        }
        return result
    }

}
