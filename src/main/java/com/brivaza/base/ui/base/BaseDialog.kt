/*
 * DialogFragment base that inflates its ViewBinding by reflection and configures its window from a
 * DialogConfig. onCreate picks a dim or transparent frameless theme. onCreateView inflates VB and
 * stores it in binding until onDestroyView clears it. The final onViewCreated passes the root to
 * initView. onActivityCreated applies the window settings on first creation but dismisses an
 * instance restored from saved state. Every dismissal reaches onDismiss, which invokes
 * onDismissListener.
 */
package com.brivaza.base.ui.base

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import com.brivaza.base.ui.LoadingHelper
import com.evrato.deep.R
import java.lang.reflect.ParameterizedType
import androidx.viewbinding.ViewBinding
import unnamed.DialogConfig
import unnamed.LoadingHost

open class BaseDialog<VB : ViewBinding> : DialogFragment, LoadingHost {


    var binding: VB? = null
    /**
     * vb throws NullPointerException outside the window between onCreateView and onDestroyView.
     */
    val vb: VB get() = binding!!
    /**
     * The default is an empty lambda, so invoking it does nothing until it is replaced.
     */
    var onDismissListener: (() -> Unit)? = {}
    var config: DialogConfig

    var loadingHelper = LoadingHelper()


    constructor(config: DialogConfig? = null) : super() {
        // A null config becomes a default DialogConfig.
        this.config = config ?: DialogConfig()
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState)
    }

    open fun initView(root: View) {}


    override fun showLoading(duration: Long?, cancelWhenActivityDestroy: Boolean) {
        loadingHelper.show(this, duration, cancelWhenActivityDestroy)
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // A restored instance closes itself instead of reapplying config.
        if (savedInstanceState != null) {
            dismiss()
        } else {
            dialog?.window?.also { window ->
                println("window= ${window.attributes}")
                // Each optional config field is applied only when non-null; otherwise the theme's
                // value stays.
                isCancelable = config.cancelable
                val params = window.attributes
                config.background?.let {
                    window.setBackgroundDrawable(it)
                }
                config.width?.let {
                    params.width = it
                }
                config.height?.let {
                    params.height = it
                }
                config.gravity?.let {
                    params.gravity = it
                }
                config.dimAmount?.let {
                    // dimAmount only takes effect with FLAG_DIM_BEHIND set.
                    window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                    params.dimAmount = it
                }

                // Edits to the attributes object apply only once it is written back here.
                window.setAttributes(params)
                dialog?.setCanceledOnTouchOutside(config.canceledOnTouchOutside)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run before the dialog is created, which is why it happens in onCreate.
        val style = if (config.dimBackground) R.style.DimDialog else R.style.TransparentDialog
        setStyle(STYLE_NO_FRAME, style)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // This reads the runtime class's direct superclass. For class XDialog :
        // BaseDialog<XBinding>(), the argument is XBinding. A subclass of a non-generic subclass
        // would fail the ParameterizedType cast.
        val type = javaClass.genericSuperclass
        val clazz = (type as ParameterizedType).actualTypeArguments[0]
        // This looks up the static inflate(LayoutInflater, ViewGroup, boolean) that generated
        // binding classes provide.
        val inflateMethod = (clazz as Class<*>).getDeclaredMethod("inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.java)
        binding = inflateMethod.invoke(null, layoutInflater, container, false) as VB
        return binding!!.getRoot()
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference lets the view hierarchy be collected after the view is destroyed.
        binding = null
    }

    /**
     * Closes the dialog; [now] runs the transaction at once instead of on the next frame.
     */
    fun dismissDialog(allowingStateLoss: Boolean = false, now: Boolean = false) {
        // The fragment manager is captured before dismissing, because parentFragmentManager throws
        // once the fragment is no longer associated with one.
        val fm = if (isAdded) parentFragmentManager else null
        if (allowingStateLoss) dismissAllowingStateLoss() else dismiss()
        if (now) {
            // Runs the queued removal synchronously instead of waiting for the main loop.
            fm?.executePendingTransactions()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The listener runs after the framework handles the dismissal, including a cancel.
        onDismissListener?.invoke()
    }

    /**
     * Final so that setup goes through initView.
     */
    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.apply {
            initView(this)
        }
    }


}
