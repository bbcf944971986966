package unnamed

import androidx.viewbinding.ViewBinding

/**
 * Row holder that keeps the row's generated binding as [itemVb].
 */
abstract class BindingViewHolder<DataType, VB : ViewBinding>(val itemVb: VB) : BaseViewHolder<DataType>(itemVb.root)
