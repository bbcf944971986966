/*
 * Chat role and context settings: the role text, how many prior records to send and which record
 * type. Checkable support passes only when the role is non-blank. The companion holds preset
 * instances with record counts of -1, 0 and the default 4. It also has helpers that normalize role
 * prefixes typed by the user.
 */
package com.brivaza.chatai.model

import androidx.annotation.Keep
import com.brivaza.base.bean.Rest
import unnamed.Checkable

@Keep
class RoleConfig(
    /**
     * 角色设定, 用户传入格式：设定：xxxx
     */
    var role: String? = null,

    var recordCount: Int = 4,
    var recordType : AiRecordType = AiRecordType.ALL,
) : Checkable<Any> {

    override fun check(): Rest<Any> {
        return if (!role.isNullOrBlank()) {
            Rest.success("成功")
        } else Rest.createFailure(msg = "角色为空")
    }

    /**
     * 角色扮演是否有效？
     */
    fun valid(): Boolean {
        return !role.isNullOrBlank()
    }

    companion object {

        private val AUTO: RoleConfig = RoleConfig(recordCount = -1)

        //无上下文
        @JvmField
        val NONE: RoleConfig = RoleConfig(recordCount = 0)

        //默认上下文
        @JvmField
        val DEFAULT: RoleConfig = RoleConfig()

        private const val SETTING_ROLE_PREFIX: String = "角色设定："
        private const val PREFIX: String = "设定："


        /**
         * 格式化角色扮演的前缀
         */
        fun formatRolePrompt(setting: String?): String? {
            if (setting.isNullOrBlank())
                return null

            // ASCII colons become full-width first so that both colon forms match. Then the long
            // prefix shrinks to the short one, so "角色设定:cat" becomes "设定：cat".
            var temp = setting.replace(":", "：")
                .replace(SETTING_ROLE_PREFIX, PREFIX)

            // A bare prefix with no content yields null.
            if (temp.trim() == PREFIX.trim()) return null

            // Text lacking the prefix gets it with a space, so "cat" becomes "设定： cat".
            if (!temp.startsWith(PREFIX)) temp = "$PREFIX $temp"
            return temp
        }

        fun isRoleSetting(input: String?): Boolean {
            if (input.isNullOrBlank()) return false
            // Uses the same colon normalization, but only the long prefix counts as a role
            // setting.
            val temp = input.replace(":","：")
            return temp.startsWith(SETTING_ROLE_PREFIX)
        }
    }
}
