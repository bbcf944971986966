// Replacement server standing in for the app's backend (api, common, paint, config CDN, time and
// Tencent Cloud ASR hosts) on 127.0.0.1; inside it, plain stand-ins for the language model, the
// paint renderer and the speech recogniser (StandIns.kt), the SMS gateway, the billing and the
// WeChat sign-in.
package com.evrato.deep.server

import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.SecureRandom
import java.text.SimpleDateFormat
import java.util.Base64
import java.util.Date
import java.util.Locale
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlin.math.ceil

/**
 * In-process replacement for the app's backend, answering from the request and in-memory state.
 * Orders stay unpaid until a test calls [markPaid].
 *
 * @param assetsDir where the config CDN finds its files (`src/main/assets` of the project).
 */
class ReplacementServer @JvmOverloads constructor(private val assetsDir: File = File("src/main/assets")) {
    private val gson = GsonBuilder().serializeNulls().disableHtmlEscaping().create()
    private val random = SecureRandom()
    private var http: HttpServer? = null
    private var executor: ExecutorService? = null
    private var root = ""
    private var lastId = 10000L

    private val accounts = LinkedHashMap<Long, Account>()
    private val sessions = HashMap<String, Long>()
    private val codes = HashMap<Pair<String, Int>, String>()
    private val wxCodes = HashMap<String, String>()
    private val chatTokens = HashMap<String, String>()
    private val paintTokens = HashMap<String, Long>()
    private val paintings = HashMap<Long, Painting>()
    private val orders = LinkedHashMap<Long, Order>()
    private val catalogue = listOf(
        Goods(1, "月度会员", "30天不限次数", "会员期间畅聊不限次数", 45.0, 30.0, 1, listOf(VIP_DAY to 30)),
        Goods(2, "终身会员", "一次购买永久有效", "永久畅聊不限次数", 398.0, 198.0, 2, listOf(VIP_DAY to -1)),
        Goods(3, "100次对话", "100次对话次数", "增加100次对话", 19.9, 9.9, 3, listOf(CHAT_TIMES to 100))
    )

    /** The map `config/common` answers. */
    val commonConfig: MutableMap<String, Any> = ConcurrentHashMap(
        mapOf(
            "buy_ali" to true,
            "show_invite_code" to true,
            "show_paint" to true,
            "show_guide" to true,
            "show_buy_page" to true,
            "about_app" to "AI聊天助手，陪你聊天、写作和绘画",
            "customer_email" to "service@example.com"
        )
    )

    /** The sensitive words `config/get?key=black_list` lists and `word/check` finds. */
    val blackList: MutableList<String> = CopyOnWriteArrayList()

    /** What `common/app/info` answers. */
    @Volatile
    var latestVersionCode = 1
    @Volatile
    var updateContent = "修复已知问题"
    @Volatile
    var forceUpdate = false

    /** The form fields of every `report` and `message/report_resp`, with the path under "path". */
    val reports: List<Map<String, String>> get() = reportList
    private val reportList = CopyOnWriteArrayList<Map<String, String>>()

    /** The JSON bodies of the chat stream requests, the latest last. */
    val chats: List<String> get() = chatList
    private val chatList = CopyOnWriteArrayList<String>()

    /** While set, every request is answered 503, as by a gateway whose backend is down. */
    @Volatile
    var down = false

    /** The id of the order created last. */
    @Volatile
    var lastOrderId: Long? = null
        private set

    /** Binds a free port on 127.0.0.1 and returns the root URL. */
    fun start(): String {
        val server = HttpServer.create(InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0)
        val pool = Executors.newCachedThreadPool { Thread(it, "replacement-server").apply { isDaemon = true } }
        server.createContext("/") { handle(it) }
        server.executor = pool
        server.start()
        http = server
        executor = pool
        root = "http://127.0.0.1:${server.address.port}/"
        commonConfig["share_app_content"] = "${root}common/page/share.html"
        return root
    }

    fun stop() {
        http?.stop(0)
        executor?.shutdownNow()
        http = null
        executor = null
    }

    /** The last SMS code sent to [phone] for [type] (1 register, 2 login, 3 bind), until it is used. */
    @Synchronized
    fun verifyCode(phone: String, type: Int): String? = codes[phone to type]

    /** A WeChat auth code for the WeChat user [wxUser], accepted once by login_wx or bind_wx. */
    @Synchronized
    @JvmOverloads
    fun issueWxCode(wxUser: String = "wx_user"): String = ("wx" + token(8)).also { wxCodes[it] = wxUser }

    /** Pays the order and grants its goods' rights to its user; an already paid order is left as is. */
    @Synchronized
    fun markPaid(orderId: Long) {
        val order = requireNotNull(orders[orderId]) { "no order $orderId" }
        if (order.paid) return
        val now = System.currentTimeMillis()
        order.payTime = now
        val user = accounts[order.userId] ?: return
        for ((type, value) in order.goods.rights) {
            if (type == CHAT_TIMES) user.chatCount += value
            if (type == VIP_DAY) {
                if (value < 0) user.vipForever = true else user.vipExpire = maxOf(user.vipExpire, now) + value * DAY
                user.vipTitle = order.goods.title
            }
        }
        if (order.upgradeId != null && user.offer?.id == order.upgradeId) user.offer = null
    }

    /** The id of the account with [phone]. */
    @Synchronized
    fun userId(phone: String): Long? = accounts.values.find { it.phone == phone }?.id

    /** Sets the account's realStatus (1 submitted, 2 failed, 3 verified). */
    @Synchronized
    fun setRealStatus(userId: Long, status: Int) {
        account(userId).realStatus = status
    }

    /**
     * Offers the user [goodsId] as an upgrade (`userGoodsAlert`) for [minutes]; returns the offer id,
     * which order/create accepts as upgradeId.
     */
    @Synchronized
    @JvmOverloads
    fun setUserGoodsAlert(userId: Long, goodsId: Long, preGoodsId: Long? = null, minutes: Long = 60): Long {
        val goods = requireNotNull(catalogue.find { it.id == goodsId }) { "no goods $goodsId" }
        val now = System.currentTimeMillis()
        val offer = Offer(nextId(), goods, preGoodsId, now, now + minutes * 60_000)
        account(userId).offer = offer
        return offer.id
    }

    private fun account(id: Long) = requireNotNull(accounts[id]) { "no account $id" }

    private fun handle(exchange: HttpExchange) {
        try {
            val answer = try {
                val call = read(exchange)
                synchronized(this) { route(call) }
            } catch (e: Exception) {
                Answer(500, TEXT, listOf(e.toString().toByteArray()))
            }
            val headers = exchange.responseHeaders
            answer.cookie?.let { headers.add("Set-Cookie", "SESSION=$it; Path=/") }
            headers.set("Content-Type", answer.type)
            val out = exchange.responseBody
            if (answer.parts.size == 1) {
                val bytes = answer.parts[0]
                exchange.sendResponseHeaders(answer.status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
                out.write(bytes)
            } else {
                exchange.sendResponseHeaders(answer.status, 0)
                for (part in answer.parts) {
                    out.write(part)
                    out.flush()
                }
            }
        } finally {
            exchange.close()
        }
    }

    private fun read(exchange: HttpExchange): Call {
        val body = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
        val params = HashMap<String, String>()
        parseForm(exchange.requestURI.rawQuery, params)
        if (exchange.requestHeaders.getFirst("Content-Type")?.contains("form-urlencoded") == true) {
            parseForm(body, params)
        }
        val session = exchange.requestHeaders["Cookie"].orEmpty()
            .flatMap { it.split(";") }
            .map { it.trim() }
            .find { it.startsWith("SESSION=") }
            ?.removePrefix("SESSION=")
        return Call(exchange.requestURI.path.removePrefix("/"), exchange.requestHeaders::getFirst, params, body, session)
    }

    private fun parseForm(text: String?, into: MutableMap<String, String>) {
        text?.split("&")?.filter { it.isNotEmpty() }?.forEach {
            val (name, value) = (it.split("=", limit = 2) + "").take(2).map { s -> URLDecoder.decode(s, "UTF-8") }
            into[name] = value
        }
    }

    private fun route(call: Call): Answer {
        val path = call.path
        return when {
            down -> Answer(503, TEXT, listOf("down".toByteArray()))
            path.isEmpty() && call.header("X-TC-Action") != null -> tencentCloud(call)
            path.startsWith("api/chat/stream/") -> chat(call, path.removePrefix("api/chat/stream/"))
            path == "api/chat/baidu" -> chat(call, null)
            path == "api/pay/alipay" -> alipayPage(call)
            path.startsWith("api/") -> api(call, path.removePrefix("api/"))
            path.startsWith("common/") -> common(path.removePrefix("common/"))
            path.startsWith("paint/") -> paint(call, path.removePrefix("paint/"))
            path.startsWith("cdn/chat/config/") -> cdn(path.removePrefix("cdn/chat/config/"))
            path == "time/qq" || path == "time/baidu" -> Answer(200, TEXT, listOf(ByteArray(0)))
            else -> NOT_FOUND
        }
    }

    private fun api(call: Call, path: String): Answer = when (path) {
        "config/get" -> when (call.param("key")) {
            "ai_model" -> ok(mapOf("val" to gson.toJson(AI_MODELS)))
            "black_list" -> ok(mapOf("val" to gson.toJson(blackList.toList())))
            else -> fail("未知的配置")
        }
        "config/common" -> ok(HashMap(commonConfig))
        "word/check" -> ok(checkWord(call.param("text").orEmpty()))
        "goods/list" -> ok(catalogue.map { goodsJson(it) })
        "report", "message/report_resp" -> {
            reportList.add(call.params + ("path" to path))
            ok(null)
        }
        "user/verify_code" -> sendCode(call)
        "user/register" -> register(call)
        "user/login_password" -> {
            val user = accounts.values.find { it.phone == call.param("phone") && it.password == call.param("password") }
            if (user == null) fail("手机号或密码错误") else signIn(user)
        }
        "user/login_code" -> loginByCode(call)
        "user/login_wx" -> loginByWx(call)
        else -> {
            val user = call.session?.let { sessions[it] }?.let { accounts[it] }
            if (user == null) fail("请先登录", 403) else signedIn(call, path, user)
        }
    }

    private fun signedIn(call: Call, path: String, user: Account): Answer = when (path) {
        "user/info" -> ok(userJson(user))
        "user/logout" -> {
            call.session?.let { sessions.remove(it) }
            ok(null)
        }
        "user/delete" -> {
            accounts.remove(user.id)
            sessions.values.removeAll { it == user.id }
            orders.values.removeAll { it.userId == user.id }
            ok(null)
        }
        "user/real_name" -> when {
            call.param("idCard").isNullOrBlank() || call.param("name").isNullOrBlank() -> fail("请填写完整的实名信息")
            user.realStatus == 3 -> fail("已实名认证")
            else -> {
                user.realStatus = 1
                ok(null)
            }
        }
        "user/other" -> {
            val other = call.param("id")?.toLongOrNull()?.let { accounts[it] }
            if (other == null) fail("用户不存在") else ok(
                mapOf(
                    "id" to other.id,
                    "displayNick" to other.nick,
                    "vipValid" to other.isVip(),
                    "inviteCode" to other.inviteCode,
                    "icon" to null
                )
            )
        }
        "user/bind_superior" -> bindSuperior(user, call.param("code").orEmpty())
        "user/bind_wx" -> bindWx(user, call.param("code").orEmpty())
        "user/bind_phone" -> bindPhone(user, call)
        "chat/send_v2" -> sendMessage(user)
        "paint/token" -> ok(token(16).also { paintTokens[it] = user.id })
        "goods/upgrade_toggle" -> {
            val offer = user.offer
            if (offer == null || offer.id != call.param("id")?.toLongOrNull()) fail("升级优惠不存在") else {
                offer.shown = true
                ok(null)
            }
        }
        "order/create" -> createOrder(user, call)
        "order/get" -> orderAnswer(user, call.param("id"))
        "order/check_pay" -> orderAnswer(user, call.param("orderId"), check = true)
        "order/delete" -> {
            val order = call.param("id")?.toLongOrNull()?.let { orders[it] }?.takeIf { it.userId == user.id }
            if (order == null) fail("订单不存在") else {
                orders.remove(order.id)
                ok(null)
            }
        }
        "order/list" -> orderList(user, call)
        "invite/data" -> ok(invitedData(user))
        "cash_out/data" -> ok(mapOf("balance" to money(balance(user)), "baseAmount" to money(CASH_OUT_BASE)))
        "cash_out/apply" -> {
            val value = call.param("value")?.toDoubleOrNull()
            when {
                value == null || value <= 0 -> fail("提现金额无效")
                value > balance(user) + 1e-9 -> fail("余额不足")
                else -> {
                    user.bills.add(Bill(value, System.currentTimeMillis()))
                    ok(null)
                }
            }
        }
        else -> NOT_FOUND
    }

    private fun checkWord(text: String): Map<String, Any> {
        val hits = blackList.filter { it.isNotEmpty() && text.contains(it) }
        val masked = hits.fold(text) { acc, word -> acc.replace(word, "*".repeat(word.length)) }
        return mapOf(
            "code" to 0,
            "msg" to "success",
            "return_str" to masked,
            "word_list" to hits.map { mapOf("keyword" to it, "category" to "政治") }
        )
    }

    private fun sendCode(call: Call): Answer {
        val phone = call.param("phone")
        val type = call.param("type")?.toIntOrNull()
        if (phone.isNullOrBlank() || type !in 1..3) return fail("参数错误")
        codes[phone to type!!] = "%06d".format(random.nextInt(1_000_000))
        return ok(null)
    }

    private fun useCode(phone: String?, type: Int, code: String?): Boolean {
        if (phone == null || code == null || codes[phone to type] != code) return false
        codes.remove(phone to type)
        return true
    }

    private fun register(call: Call): Answer {
        val info = call.json()
        val phone = info.string("phone")
        if (!useCode(phone, 1, info.string("code"))) return fail("验证码错误")
        if (accounts.values.any { it.phone == phone }) return fail("该手机号已注册")
        val user = newAccount(info.string("nickName")?.takeIf { it.isNotBlank() })
        user.phone = phone
        user.password = info.string("password")
        return signIn(user)
    }

    private fun loginByCode(call: Call): Answer {
        val phone = call.param("phone")
        if (!useCode(phone, 2, call.param("code"))) return fail("验证码错误")
        val user = accounts.values.find { it.phone == phone } ?: return fail("该手机号未注册")
        return signIn(user)
    }

    private fun loginByWx(call: Call): Answer {
        val wechat = wxCodes.remove(call.param("code")) ?: return fail("微信授权失败")
        val user = accounts.values.find { it.wechat == wechat }
            ?: newAccount(null).also { it.wechat = wechat }
        return signIn(user)
    }

    private fun bindWx(user: Account, code: String): Answer {
        val wechat = wxCodes.remove(code) ?: return fail("微信授权失败")
        if (user.wechat != null) return fail("已绑定微信")
        if (accounts.values.any { it.wechat == wechat }) return fail("该微信已绑定其他账号")
        user.wechat = wechat
        return ok(userJson(user))
    }

    private fun bindPhone(user: Account, call: Call): Answer {
        val phone = call.param("phone")
        if (!useCode(phone, 3, call.param("code"))) return fail("验证码错误")
        if (accounts.values.any { it.phone == phone && it !== user }) return fail("该手机号已绑定其他账号")
        user.phone = phone
        user.password = call.param("password")
        return ok(userJson(user))
    }

    private fun bindSuperior(user: Account, code: String): Answer {
        val inviter = accounts.values.find { it.inviteCode.equals(code, ignoreCase = true) }
        return when {
            inviter == null -> fail("邀请码不存在")
            inviter === user -> fail("不能绑定自己的邀请码")
            user.invitedById != null -> fail("已绑定邀请人")
            else -> {
                user.invitedById = inviter.id
                user.invitedByTime = System.currentTimeMillis()
                ok(userJson(user))
            }
        }
    }

    private fun newAccount(nick: String?): Account {
        val inviteCode = generateSequence { (1..6).map { INVITE_CHARS[random.nextInt(INVITE_CHARS.length)] } }
            .map { it.joinToString("") }
            .first { code -> accounts.values.none { it.inviteCode == code } }
        val id = nextId()
        val user = Account(id, inviteCode, nick ?: "用户$id", System.currentTimeMillis())
        accounts[user.id] = user
        return user
    }

    private fun signIn(user: Account): Answer {
        val session = token(16)
        sessions[session] = user.id
        return ok(userJson(user)).copy(cookie = session)
    }

    private fun sendMessage(user: Account): Answer {
        if (!user.isVip()) {
            if (user.chatCount <= 0) return fail("免费次数用完")
            user.chatCount--
        }
        val key = token(8)
        val messageToken = token(16)
        chatTokens[key] = messageToken
        return ok(
            mapOf(
                "chatCount" to user.chatCount,
                "messageCode" to "m${nextId()}",
                "gptKey" to key,
                "messageToken" to messageToken
            )
        )
    }

    private fun chat(call: Call, key: String?): Answer {
        val auth = call.header("Authorization")
        val known = auth != null && if (key != null) chatTokens[key] == auth else chatTokens.containsValue(auth)
        if (!known) return Answer(401, TEXT, listOf("unauthorized".toByteArray()))
        val req = call.json()
        chatList.add(req.toString())
        val question = req.getAsJsonArray("messages")
            ?.map { it.asJsonObject }
            ?.lastOrNull { it.string("role") == "user" }
            ?.string("content")
            .orEmpty()
        // Only an explicit "stream": false gets a single non-streamed answer here, and a body
        // without the field is streamed. The OpenAI chat API is the other way round: stream
        // defaults to false, so an omitted field gets one JSON completion.
        if (req.get("stream")?.asBoolean == false) {
            val message = mapOf("role" to "assistant", "content" to LanguageModel.translate(question))
            return json(200, mapOf("choices" to listOf(mapOf("message" to message))))
        }
        val pieces = LanguageModel.reply(question)
        val events = if (key == null) {
            (pieces.map { it to 0 } + ("" to 2)).map { (result, code) -> gson.toJson(mapOf("result" to result, "code" to code)) }
        } else {
            val id = "chatcmpl-" + token(12)
            val created = System.currentTimeMillis() / 1000
            val model = req.string("model") ?: "gpt-3.5-turbo-0301"
            fun chunk(delta: Map<String, String>, finish: String?) = gson.toJson(
                mapOf(
                    "id" to id,
                    "object" to "chat.completion.chunk",
                    "created" to created,
                    "model" to model,
                    "choices" to listOf(mapOf("index" to 0, "finish_reason" to finish, "delta" to delta))
                )
            )
            // Content starts with the first chunk, and no chunk carries a role. In the OpenAI
            // stream the first chunk's delta holds "role": "assistant" before any content.
            pieces.map { chunk(mapOf("content" to it), null) } + chunk(emptyMap(), "stop") + "[DONE]"
        }
        return Answer(200, "text/event-stream; charset=utf-8", events.map { "data: $it\n\n".toByteArray() })
    }

    private fun paint(call: Call, path: String): Answer {
        IMAGE.matchEntire(path)?.let { m ->
            val task = paintings[m.groupValues[1].toLong()]?.takeIf { it.polls >= 3 } ?: return NOT_FOUND
            val scale = if (m.groupValues[2].isEmpty()) 1 else 4
            return Answer(200, "image/png", listOf(PaintRenderer.png(task.prompt, task.width / scale, task.height / scale)))
        }
        val token = call.header("Authorization")
        if (token == null || token !in paintTokens) return fail("绘画令牌无效", 401)
        return when (path) {
            "paint/open_txt2img" -> {
                val config = call.json()
                val width = config.get("width")?.asInt ?: 512
                val height = config.get("height")?.asInt ?: 512
                val scale = 256.0 / maxOf(width, height, 1)
                val task = Painting(
                    nextId(),
                    token,
                    config.string("prompt").orEmpty(),
                    maxOf(4, (width * scale).toInt()),
                    maxOf(4, (height * scale).toInt())
                )
                paintings[task.id] = task
                ok(mapOf("id" to task.id, "status" to "waiting"))
            }
            "paint/open_painting" -> {
                val task = call.param("guid")?.toLongOrNull()?.let { paintings[it] }?.takeIf { paintTokens[it.token] == paintTokens[token] }
                    ?: return fail("绘画任务不存在")
                task.polls++
                when (task.polls) {
                    1 -> fail("排队中", 1001)
                    2 -> fail("绘制中", 1002)
                    else -> ok(
                        listOf(
                            mapOf(
                                "originUrl" to "${root}paint/image/${task.id}.png",
                                "thumbUrl" to "${root}paint/image/${task.id}_thumb.png",
                                "status" to 1
                            )
                        )
                    )
                }
            }
            else -> NOT_FOUND
        }
    }

    private fun createOrder(user: Account, call: Call): Answer {
        val goods = catalogue.find { it.id == call.param("goodsId")?.toLongOrNull() } ?: return fail("商品不存在")
        val channel = call.param("channel")?.toIntOrNull()?.takeIf { it == 0 || it == 1 } ?: return fail("不支持的支付方式")
        val upgradeId = call.param("upgradeId")?.toLongOrNull()
        val offer = user.offer
        if (upgradeId != null &&
            (offer == null || offer.id != upgradeId || offer.goods !== goods || offer.end < System.currentTimeMillis())
        ) {
            return fail("升级优惠已失效")
        }
        val order = Order(nextId(), user.id, goods, channel, upgradeId, System.currentTimeMillis(), "wx" + token(12))
        orders[order.id] = order
        lastOrderId = order.id
        val payInfo = if (channel == 0) {
            val wx = mapOf(
                "appid" to "wx_replacement",
                "noncestr" to token(8),
                "package" to "Sign=WXPay",
                "partnerid" to "replacement",
                "prepayid" to order.prepayCode,
                "timestamp" to (order.time / 1000).toString()
            )
            // The sign here is the hex of the map's hashCode. WeChat Pay signs these same fields
            // with the merchant's key, so this payload cannot open a real WeChat payment, and the
            // order is paid only through markPaid.
            gson.toJson(wx + ("sign" to Integer.toHexString(wx.hashCode())))
        } else {
            "${root}api/pay/alipay?orderId=${order.id}"
        }
        val prepay = mapOf("code" to order.prepayCode, "payChannel" to channel, "clientPayInfo" to payInfo)
        return ok(mapOf("order" to orderJson(order), "prepayCode" to prepay))
    }

    /** A [check] asks the billing about the order: one still unpaid is then closed as unpaid. */
    private fun orderAnswer(user: Account, id: String?, check: Boolean = false): Answer {
        val order = id?.toLongOrNull()?.let { orders[it] }?.takeIf { it.userId == user.id }
        if (check && order != null && !order.paid) order.closed = true
        return if (order == null) fail("订单不存在") else ok(orderJson(order))
    }

    private fun orderList(user: Account, call: Call): Answer {
        val current = maxOf(1, call.param("current")?.toIntOrNull() ?: 1)
        val size = maxOf(1, call.param("size")?.toIntOrNull() ?: 30)
        val mine = orders.values.filter { it.userId == user.id }.reversed()
        return ok(
            mapOf(
                "records" to mine.drop((current - 1) * size).take(size).map { orderJson(it) },
                "current" to current,
                "pages" to ceil(mine.size / size.toDouble()).toInt(),
                "size" to size,
                "total" to mine.size
            )
        )
    }

    private fun alipayPage(call: Call): Answer {
        val order = call.param("orderId")?.toLongOrNull()?.let { orders[it] } ?: return NOT_FOUND
        val state = if (order.paid) "已支付" else "待支付"
        return html(
            "支付宝支付",
            "<p>订单号：${order.id}</p><p>${order.goods.title}</p><p>${money(order.goods.price)}元</p><p>$state</p>"
        )
    }

    private fun common(path: String): Answer = when {
        path == "app/info" -> ok(
            mapOf(
                "versionCode" to latestVersionCode,
                "downloadUrl" to "${root}common/download/app.apk",
                "updateContent" to updateContent,
                "forceUpdate" to forceUpdate
            )
        )
        path == "download/app.apk" -> Answer(200, APK, listOf("APK version $latestVersionCode".toByteArray()))
        path.startsWith("page/") -> PAGES[path.removePrefix("page/")]?.let { html(it, "<p>$it</p>") } ?: NOT_FOUND
        else -> NOT_FOUND
    }

    private fun cdn(key: String): Answer {
        val file = File(assetsDir, key)
        if (key.contains('/') || key.startsWith(".") || !file.isFile) return NOT_FOUND
        return Answer(200, "application/octet-stream", listOf(file.readBytes()))
    }

    private fun tencentCloud(call: Call): Answer {
        val requestId = UUID.randomUUID().toString()
        val req = runCatching { call.json() }.getOrNull()
        val audio = req?.string("Data")?.let { runCatching { Base64.getDecoder().decode(it) }.getOrNull() }
        // The Authorization header is never read here, while Tencent Cloud rejects a request
        // without a valid TC3-HMAC-SHA256 signature. Only SentenceRecognition with base64 pcm
        // audio in Data is answered. The real action also accepts other VoiceFormat values such as
        // wav or mp3, and audio given by Url; here those get InvalidParameter.
        val error = when {
            call.header("X-TC-Action") != "SentenceRecognition" -> "InvalidAction"
            audio == null || req?.string("VoiceFormat") != "pcm" -> "InvalidParameter"
            else -> null
        }
        val response = if (error != null || audio == null) {
            val message = "only SentenceRecognition of pcm audio"
            mapOf("Error" to mapOf("Code" to error, "Message" to message), "RequestId" to requestId)
        } else {
            val (text, ms) = SpeechRecognizer.recognise(audio)
            // WordSize is always 0 here, and the response never holds word-level detail, whatever
            // the request asks for.
            mapOf("Result" to text, "AudioDuration" to ms, "WordSize" to 0, "RequestId" to requestId)
        }
        return json(200, mapOf("Response" to response))
    }

    private fun userJson(user: Account): Map<String, Any?> {
        val offer = user.offer?.takeIf { !it.shown && it.end > System.currentTimeMillis() }
        return mapOf(
            "id" to user.id,
            "displayNick" to user.nick,
            "regTime" to time(user.regTime),
            "chatCount" to user.chatCount,
            "vipForever" to user.vipForever,
            "vipTitle" to user.vipTitle,
            "vipExpire" to if (user.vipExpire > 0) time(user.vipExpire) else "",
            "vipValid" to user.isVip(),
            "hasWechat" to (user.wechat != null),
            "inviteCode" to user.inviteCode,
            "properties" to properties(user),
            "userGoodsAlert" to offer?.let {
                mapOf(
                    "id" to it.id,
                    "beginTime" to time(it.begin),
                    "endTime" to time(it.end),
                    "preGoodsId" to it.preGoodsId?.toString(),
                    "goods" to goodsJson(it.goods)
                )
            },
            "invitedById" to user.invitedById,
            "realStatus" to user.realStatus,
            "icon" to null,
            "phone" to user.phone
        )
    }

    private fun goodsJson(goods: Goods) = mapOf(
        "retailPrice" to goods.retailPrice,
        "reducedPrice" to goods.price,
        "priority" to goods.priority,
        "id" to goods.id,
        "info" to goods.info,
        "subTitle" to goods.subTitle,
        "title" to goods.title,
        "rights" to goods.rights.map { (type, value) -> mapOf("type" to type, "value" to value) }
    )

    private fun orderJson(order: Order) = mapOf(
        "costType" to 1,
        "costValue" to order.goods.price,
        "goodInfo" to order.goods.title,
        "id" to order.id,
        "orderTime" to time(order.time),
        "payTime" to order.payTime?.let { time(it) },
        "status" to if (order.paid) 1 else if (order.closed) 2 else 0,
        "effect" to if (order.paid) 1 else 0,
        "openOrderId" to order.prepayCode,
        "payChannel" to order.channel
    )

    private fun invitees(user: Account) = accounts.values.filter { it.invitedById == user.id }

    private fun paidOrders(user: Account) = orders.values.filter { it.userId == user.id && it.paid }

    private fun commission(order: Order) = cents(order.goods.price * COMMISSION)

    private fun profit(user: Account) = cents(invitees(user).flatMap { paidOrders(it) }.sumOf { commission(it) })

    private fun balance(user: Account) = profit(user) - user.bills.sumOf { it.amount }

    private fun properties(user: Account): List<Map<String, String>> {
        val withdrawn = money(user.bills.sumOf { it.amount })
        return listOf(
            "invited_count" to invitees(user).size.toString(),
            "amount_profit" to money(balance(user)),
            "amount_profit_disabled" to money(0.0),
            "amount_withdraw" to withdrawn,
            "amount_withdraw_disabled" to withdrawn
        ).map { (key, value) -> mapOf("key" to key, "value" to value) }
    }

    private fun invitedData(user: Account): Map<String, Any> {
        val invitees = invitees(user)
        val bills = invitees.flatMap { invitee -> paidOrders(invitee).map { invitee to it } }.map { (invitee, order) ->
            mapOf(
                "amount" to commission(order),
                "orderCost" to order.goods.price,
                "orderGoods" to order.goods.title,
                "orderUserIcon" to "",
                "orderUserNickname" to invitee.nick,
                "createTime" to time(order.payTime!!),
                "bizStatus" to 1
            )
        }
        return mapOf(
            "amount" to profit(user),
            "billList" to bills,
            "inviteList" to invitees.map {
                mapOf(
                    "displayNick" to it.nick,
                    "icon" to "",
                    "isBuy" to paidOrders(it).isNotEmpty(),
                    "invitedByTime" to time(it.invitedByTime)
                )
            },
            "withdrawList" to user.bills.map {
                mapOf("status" to 2, "amount" to it.amount, "createTime" to time(it.time), "remark" to null, "updateTime" to null)
            },
            "propertyList" to properties(user)
        )
    }

    private fun nextId() = ++lastId

    private fun token(bytes: Int) = ByteArray(bytes).also { random.nextBytes(it) }.joinToString("") { "%02x".format(it) }

    private fun time(ms: Long) = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(Date(ms))

    private fun cents(value: Double) = Math.round(value * 100) / 100.0

    private fun money(value: Double) = "%.2f".format(Locale.US, value)

    private fun ok(data: Any?) = json(200, mapOf("code" to 0, "msg" to "success", "data" to data))

    private fun fail(msg: String, code: Int = 1) = json(200, mapOf("code" to code, "msg" to msg, "data" to null))

    private fun json(status: Int, value: Any) = Answer(status, JSON, listOf(gson.toJson(value).toByteArray()))

    private fun html(title: String, body: String): Answer {
        val page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>$title</title></head>" +
            "<body><h1>$title</h1>$body</body></html>"
        return Answer(200, "text/html; charset=utf-8", listOf(page.toByteArray()))
    }

    private fun JsonObject.string(name: String): String? = get(name)?.takeIf { !it.isJsonNull }?.asString

    private fun Call.json(): JsonObject = JsonParser.parseString(body).asJsonObject

    /**
     * One request: path without the leading slash, query and form fields, body and session cookie.
     */
    private class Call(
        val path: String,
        val header: (String) -> String?,
        val params: Map<String, String>,
        val body: String,
        val session: String?
    ) {
        fun param(name: String) = params[name]
    }

    /**
     * One response; several parts are sent as a chunked stream, one flush each.
     */
    private data class Answer(val status: Int, val type: String, val parts: List<ByteArray>, val cookie: String? = null)

    private companion object {
        const val VIP_DAY = 1
        const val CHAT_TIMES = 2
        const val DAY = 24 * 3600 * 1000L
        const val COMMISSION = 0.2
        const val CASH_OUT_BASE = 1.0
        const val INVITE_CHARS = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789"
        const val TEXT = "text/plain; charset=utf-8"
        const val JSON = "application/json; charset=utf-8"
        const val APK = "application/vnd.android.package-archive"
        val IMAGE = Regex("image/(\\d+)(_thumb)?\\.png")
        val NOT_FOUND = Answer(404, TEXT, listOf("not found".toByteArray()))
        val PAGES = mapOf(
            "faq.html" to "常见问题", "user_agreement.html" to "用户协议", "privacy.html" to "隐私政策", "share.html" to "网页版"
        )
        val AI_MODELS = mapOf(
            "models" to listOf(
                mapOf("display" to "GPT-3.5", "model" to "GPT_3", "desc" to "通用对话模型"),
                mapOf("display" to "文心一言", "model" to "BAIDU_1", "desc" to "中文对话模型")
            ),
            "current_model" to "GPT_3",
            "test_ratio" to 0
        )
    }
}
