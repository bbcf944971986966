package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.brivaza.base.ui.LoadingHelper

/**
 * Fragment whose binding VB (its type argument) is inflated by reflection; subclasses set the
 * views up in [initView].
 */
abstract class BaseBindingFragment<VB : ViewBinding> : Fragment() {
    private var _binding: VB? = null

    /**
     * The binding is set only between onCreateView and onDestroyView, and reading it outside that
     * span throws.
     */
    val binding: VB get() = _binding!!
    val vb: VB get() = binding

    /** The loading dialog of this fragment's requests. */
    val loadingDialog = LoadingHelper()

    abstract fun initView()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding class is found from this subclass's type argument VB.
        _binding = BindingFactory.inflate(javaClass, inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here keeps the fragment from holding views that are already
        // destroyed.
        _binding = null
    }
}
