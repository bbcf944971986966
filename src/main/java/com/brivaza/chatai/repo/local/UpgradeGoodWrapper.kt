/*
 * Wraps an upgrade good with its server deadline and display state. Once times reaches MAX_TIMES,
 * the dialog may appear while showTime is unset. After show() stamps showTime, the good can float
 * until it expires.
 */
package com.brivaza.chatai.repo.local

import androidx.annotation.Keep
import com.brivaza.base.utils.Time
import com.brivaza.chatai.repo.net.model.GoodsBean
import java.util.concurrent.TimeUnit
import kotlin.jvm.Transient
import kotlin.math.min

@Keep
class UpgradeGoodWrapper(
    val id    : Long,
    /**前置商品id**/
    val preGoodsId: String? = null,
    val good: GoodsBean,    //对应的产品
    val serverEndTime: Long,        // 服务器结束时间
    var showTime: Long = 0,   //前台第一次出现时间
    @Transient var show: Boolean = false,
    var times : Long,//前台出现次数
) {
  companion object {
    const val MAX_TIMES = 3
  }

  // 可悬浮
  fun canFloat(): Boolean = valid() && showTime != 0L && times >= MAX_TIMES && (Time.currentTime() - showTime) > 500L

  // 是否可显示
  fun canShowDialog(): Boolean = valid() && showTime == 0L && times >= MAX_TIMES

  // 返回剩余展示时间
  fun lastTime(): Long {
    val now = Time.currentTime()
    // Before the first show, the remaining time runs to serverEndTime. After it, the remaining
    // time is capped at 15 minutes past showTime. For example, showTime 1,000 and serverEndTime
    // 2,000,000 give min(901,000, 2,000,000) = 901,000, minus now.
    return (if (showTime == 0L) serverEndTime else min(showTime + TimeUnit.MINUTES.toMillis(15L), serverEndTime)) - now
  }

  // 首次显示时记录时间并返回 true
  fun show(): Boolean {
    return if(showTime == 0L) {
      showTime = Time.currentTime()
      true
    } else {
      // 已经显示过了
      show = true
      false
    }
  }
  // 是否有效
  fun valid(): Boolean = lastTime() > 0L
}
