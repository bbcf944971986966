/*
 * Draws a fixed row of 16 bars as a level meter that fills from the left. Callers set the fill by
 * index or by fraction, and setIndex clamps the value and posts a redraw. onDraw paints filled
 * bars opaque white and the rest translucent. onMeasure either sizes the view to fit the bars, or
 * stretches the spacing and height to fill an exact size.
 */
package com.brivaza.chatai.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.brivaza.base.utils.dp

/**
 * 一排竖条，前 selectedIndex 个显示为白色
 */
class RecordView(context: Context?, attr: AttributeSet?) : View(context, attr) {
    private val count: Int = 16
    private var itemWidth: Int = 1
    private var itemHeight: Int = 10
    private var itemSpacing: Int = 3
    private val paint: Paint = Paint()
    private var selectedIndex : Int = 0

    init {
        itemWidth = itemWidth.dp
        itemHeight = itemHeight.dp
        itemSpacing = itemSpacing.dp
    }
    fun setIndex(percent:Double){
        // The fraction is scaled and truncated, so 0.5 gives index 8 and 0.99 gives 15; all bars
        // fill only at 1.0 or above.
        val index = (count * percent).toInt()
        setIndex(index)
    }
    fun setIndex(index:Int){
        selectedIndex = when {
            index < 0 -> 0
            // The upper clamp is count, so at 1.0 all 16 bars are white.
            index >= count -> count
            else -> {
                index
            }
        }
        postInvalidate()
    }
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        var x = paddingLeft.toFloat()
        for (i in 0 until count) {
            if (i < selectedIndex) {
                paint.color = Color.WHITE
            } else {
                paint.color = Color.parseColor("#73FFFFFF")
            }
            canvas.drawRect(
                x,
                paddingTop.toFloat(),
                x + itemWidth,
                paddingTop.toFloat() + itemHeight,
                paint
            )
            x += (itemWidth + itemSpacing)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var width: Int
        var heigth: Int
        val modeW = MeasureSpec.getMode(widthMeasureSpec)
        val sizeW = MeasureSpec.getSize(widthMeasureSpec)
        if (modeW != MeasureSpec.EXACTLY) {
            width = count * itemWidth + (count - 1) * itemSpacing + paddingLeft + paddingRight

        } else {
            width = sizeW
            // Spacing spreads the leftover width over the 15 gaps using integer division, e.g. 400
            // px wide with 3 px bars gives (400-48)/15 = 23. The new value stays in place for
            // later measures and drawing.
            itemSpacing = (width - count * itemWidth) / (count - 1)
        }

        val modeH = MeasureSpec.getMode(heightMeasureSpec)
        val sizeH = MeasureSpec.getSize(heightMeasureSpec)
        if (modeH != MeasureSpec.EXACTLY) {
            heigth = itemHeight + paddingTop + paddingBottom
        } else {
            heigth = sizeH
            itemHeight = heigth - paddingTop - paddingBottom
        }
        setMeasuredDimension(width, heigth)
    }

}
