/*
 * Activity base whose content view is the root of a lazily created ViewBinding.
 * BaseActivity.onCreate calls getContentView, whose read of binding triggers the reflective
 * inflate. The binding is therefore ready by the time init and initView run. vb is a shorthand
 * alias for binding.
 */
package com.brivaza.base.ui.base

import android.view.LayoutInflater
import android.view.View
import java.lang.reflect.ParameterizedType
import androidx.viewbinding.ViewBinding

abstract class VBActivity<VB: ViewBinding> : BaseActivity() {
    override fun getContentView(): View {
        return binding.getRoot()
    }

    open val binding: VB get() = viewBindingLazy.value
    val vb: VB get() = binding

    // inflates VB through the static inflate(LayoutInflater) of the nearest parameterized superclass's type argument
    val viewBindingLazy = lazy {
        // Walks up from the runtime class to the first parameterized superclass; for MainActivity
        // : VBActivity<MainBinding>(), the first step matches. Reaching Any leaves type null, and
        // the !! below throws.
        var clazz: Class<*>? = javaClass
        var type: ParameterizedType?
        while (true) {
            if (clazz == null || clazz == Any::class.java) {
                type = null
                break
            }
            if (clazz.genericSuperclass is ParameterizedType) {
                type = clazz.genericSuperclass as ParameterizedType
                break
            }
            clazz = clazz.superclass
        }
        // The binding must be the first type argument of that superclass, and it must be a
        // concrete class for the cast to succeed.
        val bindClass = type!!.actualTypeArguments[BINDING_TYPE_INDEX] as Class<*>
        bindClass.getDeclaredMethod("inflate", LayoutInflater::class.java)
                .invoke(null, layoutInflater) as VB
    }

    companion object {
        const val BINDING_TYPE_INDEX: Int = 0
    }
}
