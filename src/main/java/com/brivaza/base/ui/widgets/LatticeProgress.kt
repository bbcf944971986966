package com.brivaza.base.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * Progress view of the progress dialog layout; it has no behaviour of its own.
 */
class LatticeProgress(context: Context, attrs: AttributeSet?) : View(context, attrs)
