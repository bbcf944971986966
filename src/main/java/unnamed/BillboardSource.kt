package unnamed

import com.brivaza.chatai.model.VipPrivilege

/**
 * Lines the buy screen's billboard rolls through: the VIP privileges.
 */
object BillboardSource {
    /**
     * The lines are rebuilt on each read, one per privilege, as the title and then the
     * description.
     */
    val lines: List<String> get() = VipPrivilege.values().map { "${it.title}：${it.desc}" }
}
