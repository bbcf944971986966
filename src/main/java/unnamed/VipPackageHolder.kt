/*
 * Binds one package row by looking up each view by id. Prices are formatted to two decimals before
 * trailing zeros are trimmed. The countdown's current value is read once per bind, so the shown
 * time changes only when the row is bound again.
 */
package unnamed

import android.graphics.Paint
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import com.brivaza.base.utils.trimTrailingZeros
import com.brivaza.chatai.repo.net.model.GoodsBean
import com.evrato.deep.R

/**
 * One VIP package, selected or not (both layouts have the same views); the discount line shows the
 * offer time left from [counter].
 */
class VipPackageHolder(private val counter: GoodViewModel, binding: ViewBinding) :
    BaseViewHolder<SelectItem<GoodsBean>>(binding.root) {

    override fun bind(adapter: DataAdapter<*>, `object`: Any?, position: Int) {
        val good = (`object` as SelectItem<*>).value as GoodsBean
        text(R.id.tvName).text = good.title
        text(R.id.tvPrice).text = trimTrailingZeros(String.format("%.2f", good.reducedPrice))
        text(R.id.tvOriginPrice).apply {
            text = "￥" + trimTrailingZeros(String.format("%.2f", good.retailPrice))
            paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }
        // discount() is treated as a fraction, so any value of 1 or more hides the discount line.
        itemView.findViewById<View>(R.id.containerDiscount).isVisible = good.discount() < 1f
        // The fraction is scaled by ten, so 0.8 prints as 8.0折; the text is set even while its
        // container is hidden.
        text(R.id.tvDiscount).text = String.format("%.1f折", good.discount() * 10)
        val left = counter.countdownState.value as? GoodViewModel.CountDownState.Running
        // Outside the Running state the counter is blank; its three fields are joined by colons
        // without padding.
        text(R.id.tvDiscountCounter).text = left?.let { "${it.hours}:${it.minutes}:${it.seconds}" } ?: ""
    }

    private fun text(id: Int): TextView = itemView.findViewById(id)
}
