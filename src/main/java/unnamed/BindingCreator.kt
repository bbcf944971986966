package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

/**
 * Marks a class whose type arguments name a generated binding class; [create] inflates it.
 */
interface BindingCreator<VB : ViewBinding> {
    companion object {
        /**
         * Only the superclasses of the creator's class are searched for the binding type.
         */
        fun <VB : ViewBinding> create(creator: BindingCreator<VB>, inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): VB =
            BindingFactory.inflate(creator.javaClass, inflater, parent, attach)
    }
}
