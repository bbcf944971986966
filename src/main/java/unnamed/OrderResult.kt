package unnamed

import com.brivaza.chatai.sso.model.Orders

/**
 * An order as the server last reported it; [end] is set once a payment check saw it settled.
 */
class OrderResult(val order: Orders, val end: Boolean)
