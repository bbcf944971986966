/*
 * Builds the cash-out screen: the button, the rule container and the history link get the same
 * click-listener class, told apart by the codes 0, 1 and 2. Two observers of one class, with codes
 * 0 and 1, watch the view model's cash-out result and balance. Only after that does load() start
 * the fetch. AmountSelector shows two amount options, a base and its double, and colors whichever
 * side is selected.
 */
package com.brivaza.chatai.ui.activity

import android.content.res.ColorStateList
import android.os.Bundle
import android.widget.TextView
import androidx.activity.viewModels
import com.brivaza.base.ui.base.VBActivity
import com.brivaza.base.utils.resolveColorAttr
import com.brivaza.chatai.databinding.ActivityCashOutBinding
import com.evrato.deep.R
import unnamed.AmountClickListener
import unnamed.CashOutClickListener
import unnamed.CashOutObserver

class CashOutActivity : VBActivity<ActivityCashOutBinding>() {
    @Suppress("ConstPropertyName")
    companion object {
        const val DEFAULT_CODE = 0
    }

    private val vmDelegate = viewModels<CashOutVm>()
    lateinit var amountSelector: AmountSelector

    override fun initView(bundle: Bundle?) {
        // The selector starts from 60, so the two options read 60.00元 and 120.00元.
        amountSelector = AmountSelector(vb.tvBaseX1, vb.tvBaseX2, 60.toDouble())

        vb.btnCashOut.setOnClickListener(CashOutClickListener(this, 0))
        vb.containerRule.setOnClickListener(CashOutClickListener(this, 1))
        vb.tvCashOutHistory.setOnClickListener(CashOutClickListener(this, 2))

        vm.attach(this)
        vm.cashOutResult.observe(this, CashOutObserver(this, 0))
        vm.balanceData.observe(this, CashOutObserver(this, 1))
        vm.load()
    }

    val vm: CashOutVm get() = vmDelegate.value

    class AmountSelector(val minView: TextView, val maxView: TextView, @JvmField var amount: Double) {
        /**
         * True highlights minView and false highlights maxView; a change shows only after
         * refresh() reapplies the styles.
         */
        var selectedMin = true

        init {
            minView.setOnClickListener(AmountClickListener(this, 0))
            maxView.setOnClickListener(AmountClickListener(this, 1))
            refresh()
            // Listeners are attached first, then the styles, then the texts; this call reassigns
            // the amount the constructor already received.
            setAmount(amount)
        }

        fun refresh() {
            applyStyle(minView, selectedMin)
            applyStyle(maxView, !selectedMin)
        }

        fun setAmount(value: Double) {
            amount = value
            minView.text = String.format("%.2f元", amount)
            // maxView always shows twice the current amount, and String.format uses the default
            // locale for the decimal separator.
            maxView.text = String.format("%.2f元", amount * 2)
        }

        fun applyStyle(textView: TextView, selected: Boolean) {
            val context = textView.context
            val primaryColor = resolveColorAttr(R.attr.colorPrimary, context)
            val defaultTintColor = 0xFF999999.toInt()
            // A selected view drops the tint and takes colorPrimary text; an unselected one gets
            // the gray 0xFF999999 for both background tint and text.
            textView.backgroundTintList =
                if (selected) null else ColorStateList.valueOf(defaultTintColor)
            textView.setTextColor(if (selected) primaryColor else defaultTintColor)
        }

    }
}
