/*
 * Models a user profile and derives VIP state, real-name status text and a VIP label; vipExpire is
 * reparsed with the shared formatter on each access.
 */
package com.brivaza.chatai.repo.net.model

import androidx.annotation.Keep
import com.brivaza.base.utils.Time
import com.brivaza.base.utils.formatDate
import com.brivaza.chatai.model.Sensitive
import java.text.SimpleDateFormat
import java.util.Locale

@Keep
class UserInfo(
    val id: Long,
    val displayNick: String,
    val regTime: String,
    var chatCount: Int,
    var vipForever: Boolean = false,
    var vipTitle: String?,
    var vipExpire: String,
    val vipValid: Boolean,
    val hasWechat: Boolean,
    val inviteCode: String?,
    val properties: List<UserProperty>?,
    var userGoodsAlert: UpgradeGood?,
    var invitedById: Long?,
    /**
     * 实名认证状态
     * 1: 认证已提交
     * 2: 认证失败
     * 3: 已认证
     * 其他: 未认证
     */
    var realStatus: Int? = 0
) {
    companion object {
        private val formatter = SimpleDateFormat("y-M-d H:m:s", Locale.CHINA)
    }

    var icon: String? = null
        private set
    var phone: String? = null

    /**
     * Any parse failure, including a malformed string, yields 0, which isVip treats as expired.
     */
    private val vipExpireTime: Long
        get() = try {
            formatter.parse(vipExpire).time
        } catch (e: Exception) {
            e.printStackTrace()
            0L
        }

    /**
     * Order matters: a false vipValid overrides vipForever; otherwise the forever flag skips the
     * expiry check.
     */
    fun isVip(): Boolean {
        if (!vipValid) return false
        if (vipForever) return true
        return vipExpireTime > Time.currentTime()
    }

    /**
     * Null, 0 and 2 (not certified or failed) allow starting certification; 1 and 3 do not.
     */
    fun needRealName(): Boolean {
        // 允许认证和未认证
        return realStatus == null || realStatus == 0 || realStatus == 2
    }

    fun realNameStatusInfo(): String {
        return when (realStatus) {
            1 -> "认证已提交"
            2 -> "认证失败"
            3 -> "已认证"
            else -> "未认证"
        }
    }

    fun showVipsTips(): Boolean = !isVip()
    /**
     * A non-VIP gets the not-opened text; otherwise the result is the lifetime label or the
     * formatted expiry time.
     */
    fun vipInfo(): String {
        return if (!isVip()) "暂未开通"
        else if (vipForever) {
            "终身会员"
        } else {
            formatDate(vipExpireTime)
        }
    }

    fun notSensitive() = listOf(Sensitive.NONE)
}
