/*
 * Shows four fixed onboarding pages, one per button press, and closes after the last one. Before
 * closing it opens the VIP purchase screen if the remote config's show_buy_page reads as true.
 * Back presses are ignored.
 */
package com.brivaza.chatai.ui.activity

import android.os.Bundle
import com.brivaza.base.ui.base.VBActivity
import com.brivaza.chatai.databinding.ActivityGuideBinding
import com.brivaza.chatai.module.AppConfig
import com.brivaza.chatai.module.UmengEvent
import com.evrato.deep.R
import unnamed.GuidePage
import com.bumptech.glide.Glide

class GuideActivity : VBActivity<ActivityGuideBinding>() {

    /**
     * Starts at 0 on its own rather than from START_INDEX, so the two must stay equal or the first
     * tap skips or repeats a page.
     */
    private var currentPage = 0

    private val pages = listOf(
        GuidePage("智能AI助手", "答你所问，畅快对话，ChatGPT带给你全新感受", R.raw.guide_1),
        GuidePage("全能AI", "提出你想要问的任何问题，AI给你答案", R.raw.guide_2),
        GuidePage("AI智能创作", "开启创作之旅，感受AI智能的魅力", R.raw.guide_3),
        GuidePage("AI私人助手", "AI私人助手，生活中离不开的帮手", R.raw.guide_4),
    )

    override fun init(bundle: Bundle?) {
        UmengEvent.GUIDE.postMap()
        showPage(START_INDEX)
        vb.btnNext.setOnClickListener {
            // On the final tap this goes one past the last index: with four pages the fourth tap
            // gives 4, which showPage treats as the end.
            currentPage++
            showPage(currentPage)
        }
    }

    fun showPage(page: Int) {
        if (page >= pages.size) {
            // A missing config or key becomes the string "null", which toBoolean() reads as false,
            // so the purchase screen is skipped.
            if (AppConfig.commonConfig?.get("show_buy_page").toString().toBoolean()) {
                BuyVipActivity.open(this, "GuideActivity", true)
            }
            finish()
            return
        }
        val guidePage = pages[page]
        vb.tvTitle.text = guidePage.title
        vb.tvDesc.text = guidePage.desc
        Glide.with(vb.ivGuide).load(guidePage.image).into(vb.ivGuide)

        val isLast = page == pages.size - 1
        vb.btnNext.text = if (isLast) "继续" else "下一页"
    }

    override fun onBackPressed() {
    }

    companion object {
        const val START_INDEX = 0
    }
}
