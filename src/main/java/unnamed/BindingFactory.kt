/*
 * Inflates a ViewBinding found by reflection: it walks up from the given class through its
 * superclasses, looks for a concrete binding class among each level's generic type arguments, and
 * calls that class's static inflate method.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

/**
 * Inflates the binding class named by a type argument of [clazz]'s superclasses.
 */
object BindingFactory {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <V : ViewBinding> inflate(clazz: Class<*>, inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): V {
        var current: Class<*>? = clazz
        // Only each level's generic superclass is checked, so for `class MyDialog :
        // BaseDialog<EmptyBinding>` the binding is found at the first step.
        while (current != null) {
            val type = current.genericSuperclass
            if (type is ParameterizedType) {
                val bindingClass = type.actualTypeArguments.firstOrNull {
                    it is Class<*> && ViewBinding::class.java.isAssignableFrom(it)
                } as Class<*>?
                if (bindingClass != null) {
                    // The binding's static three-argument inflate is looked up and invoked with a
                    // null receiver; the parent and attach flag are passed through unchanged.
                    return bindingClass.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
                        .invoke(null, inflater, parent, attach) as V
                }
            }
            current = current.superclass
        }
        // Reached only when no level of the chain names a ViewBinding class.
        throw IllegalArgumentException("no binding type argument on $clazz")
    }
}
