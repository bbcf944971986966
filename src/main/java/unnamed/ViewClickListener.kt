package unnamed

import android.view.View
import com.brivaza.chatai.databinding.ItemAiFunctionalEditOptionBinding
import com.brivaza.chatai.model.WriterModel
import com.brivaza.chatai.ui.adapter.ChatAdapterBinder
import com.brivaza.chatai.ui.adapter.PaintAdapterBinder

/**
 * Click of a row's view. Each constructor is the click of one kind of row.
 */
class ViewClickListener private constructor(private val action: (View) -> Unit) : View.OnClickListener {

    /**
     * Writer editor option row: puts the ### slot into the option's format.
     */
    constructor(binding: ItemAiFunctionalEditOptionBinding) : this({
        // append puts the slot at the end of the text, not at the cursor.
        binding.etFormat.append(WriterModel.PLACE_HOLDER)
    })

    /**
     * The chat's "buy VIP" row: opens the purchase screen.
     */
    constructor(binder: ChatAdapterBinder) : this({
        // The controller is looked up at click time.
        binder.controller.openBuyVip()
    })

    /**
     * The paint screen's "buy VIP" row: opens the purchase screen.
     */
    constructor(binder: PaintAdapterBinder) : this({
        // The controller is looked up at click time.
        binder.controller.openBuyVip()
    })

    override fun onClick(v: View) {
        action(v)
    }
}
