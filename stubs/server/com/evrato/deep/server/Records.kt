// Replacement server standing in for the app's backend: the in-memory records it keeps
// (accounts, goods, orders, upgrade offers, cash-out bills and paint tasks).
package com.evrato.deep.server

/**
 * One account; the phone, the WeChat identity or both sign it in.
 */
internal class Account(val id: Long, val inviteCode: String, val nick: String, val regTime: Long) {
    var phone: String? = null
    var password: String? = null
    var wechat: String? = null
    var chatCount = 10
    var vipForever = false
    var vipExpire = 0L
    var vipTitle: String? = null
    var invitedById: Long? = null
    var invitedByTime = 0L
    var realStatus = 0
    var offer: Offer? = null
    val bills = mutableListOf<Bill>()

    fun isVip() = vipForever || vipExpire > System.currentTimeMillis()
}

/**
 * A catalogue entry; each right is a type (1 VIP days, -1 = lifetime; 2 chat times) and a value.
 */
internal class Goods(
    val id: Long,
    val title: String,
    val subTitle: String,
    val info: String,
    val retailPrice: Double,
    val price: Double,
    val priority: Int,
    val rights: List<Pair<Int, Int>>
)

/**
 * An order; it is paid once payTime is set, which only [ReplacementServer.markPaid] does.
 */
internal class Order(
    val id: Long,
    val userId: Long,
    val goods: Goods,
    val channel: Int,
    val upgradeId: Long?,
    val time: Long,
    val prepayCode: String
) {
    var payTime: Long? = null

    /** Set once a pay check found the order unpaid (status 2); [ReplacementServer.markPaid] still pays it. */
    var closed = false

    val paid get() = payTime != null
}

/**
 * A time-limited upgrade offer set by a test; shown once the app reports it.
 */
internal class Offer(val id: Long, val goods: Goods, val preGoodsId: Long?, val begin: Long, val end: Long) {
    var shown = false
}

/**
 * A cash-out request; it stays under review.
 */
internal class Bill(val amount: Double, val time: Long)

/**
 * A painting task submitted with a paint token.
 */
internal class Painting(val id: Long, val token: String, val prompt: String, val width: Int, val height: Int) {
    var polls = 0
}
