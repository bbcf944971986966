package unnamed

import android.view.View
import com.brivaza.chatai.ui.activity.CashOutActivity

/**
 * Picks the cash-out amount: 0 the base amount, 1 twice the base.
 */
class AmountClickListener(private val selector: CashOutActivity.AmountSelector, private val index: Int) :
    View.OnClickListener {
    override fun onClick(v: View) {
        selector.selectedMin = index == 0
        selector.refresh()
    }
}
