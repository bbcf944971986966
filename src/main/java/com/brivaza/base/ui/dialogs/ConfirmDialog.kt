/*
 * Builds a centred confirmation dialog with an optional title, a scrollable message and up to
 * three buttons, each described by a ButtonConfig. Callers set the title and message and may
 * replace any button through the chainable config methods before showing the dialog. initView then
 * copies these values into the view binding. Each button's click goes to a DialogClickListener
 * together with its ButtonConfig and the dialog.
 */
package com.brivaza.base.ui.dialogs

import android.text.method.ScrollingMovementMethod
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.fragment.app.FragmentManager
import com.brivaza.base.databinding.BaseDialogConfirmBinding
import com.brivaza.base.ui.base.BaseDialog
import unnamed.AppContextHolder
import unnamed.DialogClickListener
import unnamed.DialogConfig
import unnamed.ScreenUtils

open class ConfirmDialog() : BaseDialog<BaseDialogConfirmBinding>(
    DialogConfig().apply {
        /**
         * The dialog is 90% of the screen width, truncated to Int, so 1080 px gives 972 px. By
         * default neither back nor an outside tap cancels it.
         */
        width = (ScreenUtils.getScreenWidth(AppContextHolder.context) * 0.9).toInt()
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        gravity = Gravity.CENTER
        cancelable = false
        this.canceledOnTouchOutside = false
        dimAmount = 0.7f
    }
) {

    // Being an inner class, each ButtonConfig is tied to a ConfirmDialog. bindTo never reads
    // dismissOnClick or onClick; they reach the click listener through the config passed as this.
    inner class ButtonConfig(
        val text: String? = null,
        val visible: Boolean = true,
        @ColorInt
        val textColor: Int? = null,
        val dismissOnClick: Boolean = true,
        val onClick: (() -> Unit)? = null
    ) {
        fun bindTo(view: TextView, dialog: ConfirmDialog) {
            // A null text or textColor leaves whatever the layout already set on the view.
            text?.let {
                view.text = text
            }
            view.visibility = if (visible) View.VISIBLE else View.GONE
            textColor?.let {
                view.setTextColor(textColor)
            }
            view.setOnClickListener(DialogClickListener(this, dialog))
        }
    }

    var title: String? = null
    var message: CharSequence? = null

    //item 左
    var leftButton = ButtonConfig(text = CANCEL_TXT, visible = false, dismissOnClick = true, onClick = NO_HANDLER_CLICK)
    //center
    var middleButton = ButtonConfig(text = CANCEL_TXT, visible = true, dismissOnClick = true, onClick = NO_HANDLER_CLICK)
    //item 右
    var rightButton = ButtonConfig(text = POSITIVE_TXT, visible = true, dismissOnClick = true, onClick = NO_HANDLER_CLICK)

    fun configLeftButton(
        text: String? = null,
        visible: Boolean = true,
        @ColorInt
        textColor: Int? = null,
        dismissOnClick: Boolean = true,
        onClick: (() -> Unit)? = null
    ): ConfirmDialog {
        // This replaces the whole config, so any argument left out falls back to these parameter
        // defaults (visible, null text and colour) rather than to the earlier setting. It returns
        // this for chaining.
        leftButton = ButtonConfig(text, visible, textColor, dismissOnClick, onClick)
        return this
    }

    fun configMiddleButton(
        text: String? = null,
        visible: Boolean = true,
        @ColorInt
        textColor: Int? = null,
        dismissOnClick: Boolean = true,
        onClick: (() -> Unit)? = null
    ): ConfirmDialog {
        middleButton = ButtonConfig(text, visible, textColor, dismissOnClick, onClick)
        return this
    }

    fun configRightButton(
        text: String? = null,
        visible: Boolean = true,
        @ColorInt
        textColor: Int? = null,
        dismissOnClick: Boolean = true,
        onClick: (() -> Unit)? = null
    ): ConfirmDialog {
        rightButton = ButtonConfig(text, visible, textColor, dismissOnClick, onClick)
        return this
    }

    override fun initView(view: View) {
        // Without a message, nothing is bound and the dialog closes itself at once.
        if (message == null) {
            dismiss()
            return
        }
        title?.let {
            vb.tvDialogTitle.apply {
                text = it
                visibility = View.VISIBLE
            }
        }
        vb.tvMessage.apply {
            text = message
            // This lets a message taller than the text view scroll inside it.
            movementMethod = ScrollingMovementMethod.getInstance()
        }
        leftButton.bindTo(vb.buttonLeft, this)
        rightButton.bindTo(vb.buttonRight, this)
        middleButton.bindTo(vb.buttonMiddle, this)
    }


    companion object {
        val POSITIVE_TXT = "确定"
        val CANCEL_TXT = "取消"

        /**
         * This is the empty handler given to the three default buttons.
         */
        val NO_HANDLER_CLICK: () -> Unit = {}
        /**
         * 显示文本信息
         */
        fun showMessage(
            fragmentManager: FragmentManager,
            message: CharSequence,
            title: String? = null,
            onClick: (() -> Unit)? = null
        ) {
            val dialog = ConfirmDialog()
            // Unlike the defaults, this message dialog can be cancelled by back or an outside tap.
            // The left button stays hidden from its default and the middle one is hidden here,
            // leaving only the right button.
            dialog.config.canceledOnTouchOutside = true
            dialog.config.cancelable = true
            dialog.title = null
            dialog.configRightButton(text = POSITIVE_TXT, visible = true, onClick = onClick)
            dialog.configMiddleButton(text = null, visible = false)
            dialog.message = message
            dialog.show(fragmentManager, "dialog_message")
        }
    }
}
