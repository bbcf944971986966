/*
 * Gives every row except the adapter's first a gap of space pixels on its leading side (top when
 * vertical, left otherwise), and onDraw strokes a line through the middle of that gap for each
 * laid-out child after the first, spanning the parent between its paddings.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Leaves [space] pixels between rows and draws a line of [lineWidth] pixels in [color] in it.
 */
class ListDividerDecoration(
    private val orientation: Int,
    color: Int,
    private val space: Int,
    private val lineWidth: Float
) : RecyclerView.ItemDecoration() {

    private val paint = Paint().apply {
        this.color = color
        strokeWidth = lineWidth
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // The first adapter row gets no gap, so no line sits above the start of the list.
        if (parent.getChildAdapterPosition(view) == 0) return
        if (orientation == LinearLayoutManager.VERTICAL) outRect.top = space else outRect.left = space
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 1 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (orientation == LinearLayoutManager.VERTICAL) {
                // Centre of the gap: with space 20 and a child top of 300, the line runs at y 290.
                val y = child.top - space / 2f
                c.drawLine(parent.paddingLeft.toFloat(), y, (parent.width - parent.paddingRight).toFloat(), y, paint)
            } else {
                val x = child.left - space / 2f
                c.drawLine(x, parent.paddingTop.toFloat(), x, (parent.height - parent.paddingBottom).toFloat(), paint)
            }
        }
    }
}
