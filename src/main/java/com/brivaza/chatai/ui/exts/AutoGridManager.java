/*
 * Lays out RecyclerView items like wrapping text. Each item is measured at its wrap-content size
 * and placed left to right. When the running width would pass the view's width, the item starts a
 * new row below the tallest item of the row before.
 */
package com.brivaza.chatai.ui.exts;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class AutoGridManager extends RecyclerView.LayoutManager {
    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler); // 分离并回收原有的 View

        int width = 0; // used to calculate when to wrap
        int line = 0;
        int lineHeight = 0;
        int lineWidth = getWidth();

        for (int i = 0; i < getItemCount(); i++) {
            View child = recycler.getViewForPosition(i);

            /* 测量当前的 View */
            addView(child);
            measureChildWithMargins(child, 0, 0);

            int childWidth = getDecoratedMeasuredWidth(child);  // 获取当前 View 的尺寸
            int childHeight = getDecoratedMeasuredHeight(child);

            width += childWidth;

            // For example, with a width of 300 and items 120 wide, the first two take x 0–120 and
            // 120–240. The third brings the sum to 360, so it moves to x 0 on the next row.
            if (width <= lineWidth) {
                // 直接往当前行布局即可
                layoutDecorated(child, width - childWidth, line, width, line + childHeight);
                lineHeight = Math.max(lineHeight, childHeight);
            } else {
                // 换新的一行布局
                width = childWidth;
                if (lineHeight == 0)    // 填充下一个高度 (每行最少要占一个View范围的高度)
                    lineHeight = childHeight;

                line = line + lineHeight;   // 当前这一行的高度确定了，换行需要把高度累加上
                layoutDecorated(child, 0, line, childWidth, line + childHeight);
                lineHeight = childHeight;
            }
        }
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }
}
