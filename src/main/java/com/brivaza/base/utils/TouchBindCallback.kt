/*
 * Turns a Boolean callback into a (Boolean, PointF) listener that passes on the flag and drops the
 * point.
 */
package com.brivaza.base.utils

import android.graphics.PointF

class TouchBindCallback(val cb: (Boolean) -> Unit) : (Boolean, PointF) -> Unit {
    override fun invoke(p1: Boolean, p2: PointF) {
        cb(p1)
    }
}
