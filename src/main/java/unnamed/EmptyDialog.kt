package unnamed

import com.brivaza.base.databinding.EmptyBinding
import com.brivaza.base.ui.base.BaseDialog

/**
 * A dialog with nothing in it, in the window BaseDialog sets up by default.
 */
class EmptyDialog : BaseDialog<EmptyBinding>()
