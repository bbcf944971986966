/*
 * VIP perks, each with a title, a description and a drawable.
 */
package com.brivaza.chatai.model

import com.evrato.deep.R

enum class VipPrivilege( val title: String,  val desc: String,  val icon: Int) {

    NO_LIMIT("无限畅聊", "不限制收发次数", R.drawable.vip_privilege_times),
    NO_DELAY("独享接口", "低延迟快速回复", R.drawable.vip_privilege_delay),
    CUSTOMER("专属客服", "专属客服服务", R.drawable.vip_privilege_customer),
    AI_PAINT("AI绘画体验", "免费试用", R.drawable.vip_paint_enable),;


    companion object {
        /**
         * Builds a fresh list on every call.
         */
        fun listAvailable(isHms: Boolean): List<VipPrivilege> {
            val result = ArrayList<VipPrivilege>()
            // values() keeps declaration order, so the result is NO_LIMIT, NO_DELAY, CUSTOMER,
            // then AI_PAINT last when it is included.
            for (privilege in values()) {
                // AI_PAINT is only listed when the flag is set
                if (isHms || privilege != AI_PAINT) {
                    result.add(privilege)
                }
            }
            return result
        }
    }

}
