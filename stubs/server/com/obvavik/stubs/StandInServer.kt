// Stand-in for the app's backend (the betting game's servers, which can't be had here): a small
// in-memory HTTP server for local runs and tests, on the JDK's HttpServer with Gson. It answers the
// config call, the main API (/v1/<method>), the chat REST API (/chat/v1/<method>), the IFSC lookup
// (/ifsc/<code>), the update APK and uploaded chat files, from what each request carries and the
// state kept here. Nothing persists: every start begins with the seeded markets and no users.
package com.obvavik.stubs

import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.obvavik.data.model.request.AddBankReq
import com.obvavik.data.model.request.CallTo
import com.obvavik.data.model.request.ContactsReq
import com.obvavik.data.model.request.CreateTicketReq
import com.obvavik.data.model.request.DepositReq
import com.obvavik.data.model.request.FilterBidHistoryReq
import com.obvavik.data.model.request.MpinLoginReq
import com.obvavik.data.model.request.ProviderNotificationReq
import com.obvavik.data.model.request.RegisterUserReq
import com.obvavik.data.model.request.SetMpinReq
import com.obvavik.data.model.request.SubmitBidBulkReq
import com.obvavik.data.model.request.SubmitBidReq
import com.obvavik.data.model.request.SubmitRatingsReq
import com.obvavik.data.model.request.UpdateFcmTokenReq
import com.obvavik.data.model.request.UserIdeaReq
import com.obvavik.data.model.request.VerifyMobileSendOtpReq
import com.obvavik.data.model.request.VerifyOtpReq
import com.obvavik.data.model.request.WithdrawReq
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.SecureRandom
import java.text.SimpleDateFormat
import java.util.Base64
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlin.random.Random

class StandInServer {

    /** Switches the tests and the start command may change while the server runs. */
    class Settings {
        @Volatile var isBlocked = false
        @Volatile var maintenance = 0
        @Volatile var minimumAppVersion = "1.0"
        @Volatile var forceUpdate = 0
        @Volatile var minimumDeposit = 100.0
        @Volatile var maximumDeposit = 50000.0
        @Volatile var minimumWithdraw = 500.0
        @Volatile var maximumWithdraw = 25000.0
        /** Percent kept from each withdrawal. */
        @Volatile var withdrawCommission = 0
        @Volatile var withdrawsPerDay = 3
        /** OTPs sent to one mobile before otpLimitExceeded. */
        @Volatile var otpLimit = 5
        @Volatile var chatEnabled = true
        @Volatile var agentOnline = true
        /** Whether the update's APK file is there to download. */
        @Volatile var apkPublished = true
        /** Whether the three home banners are active; with none active, home shows the news. */
        @Volatile var bannersActive = true
    }

    val settings = Settings()

    private var server: HttpServer? = null
    private var executor: ExecutorService? = null

    /** The server's root, "http://127.0.0.1:<port>/"; the config call hands it to the app. */
    val url: String
        get() = "http://127.0.0.1:${checkNotNull(server) { "StandInServer not started" }.address.port}/"

    fun start(): StandInServer {
        val s = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        val pool = Executors.newCachedThreadPool { r -> Thread(r, "stand-in-server").apply { isDaemon = true } }
        s.executor = pool
        s.createContext("/") { ex -> handle(ex) }
        s.start()
        server = s
        executor = pool
        chatSocket.start()
        return this
    }

    fun stop() {
        chatSocket.stop()
        server?.stop(0)
        executor?.shutdownNow()
        server = null
        executor = null
    }

    /** The last OTP issued to [mobile] and not yet used, as the user would read it in the SMS. */
    fun otpFor(mobile: String): String? = synchronized(lock) { otps[mobile] }

    /** Whether [mpin] is the mPIN of [mobile]. */
    fun mpinIs(mobile: String, mpin: String): Boolean = synchronized(lock) { users[mobile]?.mpin == mpin }

    /** The unread notifications of [mobile], as its badge counts them. */
    fun unreadNotifications(mobile: String): Int? = synchronized(lock) { users[mobile]?.unreadNotifications }

    /** The games whose notifications [mobile] switched off. */
    fun mutedGames(mobile: String): Set<Int> = synchronized(lock) { users[mobile]?.mutedProviders?.toSet().orEmpty() }

    /** The ideas [mobile] sent, as "subject: text". */
    fun ideasOf(mobile: String): List<String> = synchronized(lock) { users[mobile]?.ideas?.toList().orEmpty() }

    /** The wallet balance of the user registered with [mobile], or null. */
    fun balanceOf(mobile: String): Double? = synchronized(lock) { users[mobile]?.balance }

    /** Registers a user who has set an mPIN, as OTP registration would (setup for a returning user), with [balance] in the wallet. */
    fun addUser(mobile: String, name: String, mpin: String, balance: Double = 0.0) = synchronized(lock) {
        users[mobile] = User(nextUserId++, mobile, name, "", "", "en", hex(16)).also { it.mpin = mpin; it.balance = balance }
    }

    /** Credits [amount] to the wallet of [mobile], as a paid deposit would (setup). */
    fun deposit(mobile: String, amount: Int) {
        synchronized(lock) { users.getValue(mobile).let { deposit(it, DepositReq(it.id, "$amount"), System.currentTimeMillis()) } }
    }

    /** Saves a bank account of [mobile] at the IFSC [code] as the current one, as the app's form would (setup). */
    fun addBank(mobile: String, holder: String, number: String, code: String) = synchronized(lock) {
        val r = ifsc.getValue(code).mapValues { it.value.toString() }
        addBank(users.getValue(mobile), AddBankReq(r.getValue("BANK"), holder, code, "", number, r.getValue("BRANCH"), "0",
            r.getValue("STATE"), r.getValue("CITY")), System.currentTimeMillis())
    }

    /** Requests a withdrawal of [amount] from the wallet of [mobile] to its current bank (setup). */
    fun withdraw(mobile: String, amount: Int) {
        synchronized(lock) { withdraw(users.getValue(mobile), amount, System.currentTimeMillis()) }
    }

    /** The id of the open support ticket of [mobile], or null. */
    fun openTicketFor(mobile: String): Int? = synchronized(lock) { tickets.values.lastOrNull { it.mobile == mobile && it.open }?.id }

    /** Adds a support agent's message to a ticket, as the agent's desk would, with a file (name, bytes) if given. */
    fun addAgentMessage(ticketId: Int, text: String?, file: Pair<String, ByteArray>? = null) {
        synchronized(lock) {
            val part = file?.let { Part("file", it.first, null, it.second) }
            post(tickets[ticketId] ?: error("No ticket $ticketId"), true, text, part?.let { kindOf(it) } ?: "text", part?.let { keep(it) })
        }
    }

    /** Adds a message from the ticket's user (for the realtime part and tests). */
    fun addUserMessage(ticketId: Int, text: String) {
        synchronized(lock) { post(tickets[ticketId] ?: error("No ticket $ticketId"), false, text, "text", null) }
    }

    /** The texts of a ticket's messages, oldest first (what the chat stored). */
    fun chatTexts(ticketId: Int): List<String?> = synchronized(lock) { tickets[ticketId]?.messages?.map { it.text }.orEmpty() }

    /** The agent reads the user's messages of a ticket; the app gets their ids, newest first. */
    fun agentReads(ticketId: Int) = synchronized(lock) {
        val ids = tickets[ticketId]?.messages.orEmpty().filter { !it.fromAgent && !it.read }.onEach { it.read = true }.map { it.id }
        onChatEvent?.invoke(ticketId, "messageReadDone", mapOf("message_id" to ids.asReversed()))
    }

    /** The agent opens a ticket's chat: all its messages are read. */
    fun agentOpensChat(ticketId: Int) = synchronized(lock) {
        tickets[ticketId]?.messages.orEmpty().forEach { it.read = true }
        onChatEvent?.invoke(ticketId, "chatOpened", mapOf("ticket_id" to ticketId))
    }

    /** The agent closes a ticket's chat; the app asks the user for a rating. */
    fun agentClosesChat(ticketId: Int) = synchronized(lock) {
        tickets[ticketId]?.open = false
        onChatEvent?.invoke(ticketId, "agentChatOpenClose", mapOf("ticket_id" to ticketId))
    }

    /** The agent goes online or offline; every open chat is told. */
    fun setAgentOnline(online: Boolean) = synchronized(lock) {
        settings.agentOnline = online
        onChatEvent?.invoke(null, "agentOnlineStatus", agentStatus())
    }

    // ---- Realtime chat (socket.io) ---------------------------------------------------------------
    // The app also opens a socket.io connection at chatUrl (SOCKET_URL) for live messages, read
    // receipts, the agent's status and open/close notices: ChatSocketServer serves it on the chat's
    // host (the config's chatUrl) and calls the user* functions below for what the app sends.
    // Events for one ticket's chat (or, with null, every chat) go out through onChatEvent, with
    // the state lock held; don't block in it.
    @Volatile var onChatEvent: ((ticketId: Int?, event: String, data: Map<String, Any?>) -> Unit)? = null
    val chatSocket = ChatSocketServer(this)

    internal fun agentStatus(): Map<String, Any?> = synchronized(lock) {
        if (settings.agentOnline) lastAgentSeen = System.currentTimeMillis()
        mapOf("status" to if (settings.agentOnline) "online" else "offline", "last_seen" to iso(lastAgentSeen))
    }

    /** A text the user sends to an open ticket, maybe replying to one of its messages. */
    internal fun userSends(ticketId: Int, text: String, replyTo: String) = synchronized(lock) {
        val t = tickets[ticketId]?.takeIf { it.open } ?: return@synchronized
        post(t, false, text, "text", null, t.messages.find { it.id == replyTo })
    }

    /** The user has read these agent messages. */
    internal fun userReads(ticketId: Int, ids: List<String>) = synchronized(lock) {
        tickets[ticketId]?.messages.orEmpty().filter { it.fromAgent && it.id in ids }.forEach { it.read = true }
    }

    /** The user deletes one of their own messages; the chat shows it as deleted. */
    internal fun userDeletes(ticketId: Int, id: String) = synchronized(lock) {
        val m = tickets[ticketId]?.messages.orEmpty().find { it.id == id && !it.fromAgent } ?: return@synchronized
        m.deleted = true
        onChatEvent?.invoke(ticketId, "messageDeleted", msgRow(m))
    }

    // ---- State -----------------------------------------------------------------------------------

    private class Fail(val code: Int, msg: String) : Exception(msg)
    private class Raw(val bytes: ByteArray, val type: String)
    private class Part(val name: String, val fileName: String?, val type: String?, val bytes: ByteArray) {
        val text get() = String(bytes, Charsets.UTF_8)
    }

    private class Provider(val id: Int, val type: Int, val name: String, val openAt: Long, val closeAt: Long)

    private class Bank(
        val id: Int, val holder: String, val bankName: String, val ifsc: String, val micr: String,
        val number: String, val branch: String, val at: Long
    ) { var current = false }

    private class Bid(val id: Int, val provider: Provider, val digit: String, val amount: Int, val session: String, val at: Long)

    /** A deposit or a withdrawal. */
    private class Txn(val id: Int, val deposit: Boolean, val amount: Int, val before: Double, val after: Double, val bank: Bank?, val status: String, val at: Long) {
        val orderId = (if (deposit) "DEP" else "WDR") + (100000 + id)
    }

    private class Ticket(val id: Int, val mobile: String, val topic: String) {
        var open = true
        var rated = false
        var ratingIgnored = false
        val messages = mutableListOf<Msg>()
    }

    private class Msg(
        val id: String, val ticketId: Int, val fromAgent: Boolean, val sender: Int, val receiver: Int,
        val senderName: String, val text: String?, val kind: String, val file: String?, val at: Long
        , val replyTo: Msg? = null
    ) {
        var read = false
        var deleted = false
    }

    private class User(val id: Int, val mobile: String, var name: String, var state: String, var city: String, var lang: String, val xApiKey: String) {
        var mpin: String? = null
        var balance = 0.0
        var token = ""
        var fcmToken = ""
        val banks = mutableListOf<Bank>()
        val bids = mutableListOf<Bid>()
        val txns = mutableListOf<Txn>()
        val passbook = mutableListOf<Map<String, Any?>>()
        val notifications = mutableListOf<Map<String, Any?>>()
        var unreadNotifications = 0
        val notifyTypes = mutableMapOf(1 to true, 2 to true, 3 to true)
        val mutedProviders = mutableSetOf<Int>()
        val contacts = mutableListOf<String>()
        val ideas = mutableListOf<String>()
    }

    private val lock = Any()
    private val rng = SecureRandom()
    private val gson = GsonBuilder().serializeNulls().disableHtmlEscaping().create()
    private val t0 = System.currentTimeMillis()

    private val users = mutableMapOf<String, User>()         // by mobile
    private val sessions = mutableMapOf<String, String>()    // login token -> mobile
    private val regTokens = mutableMapOf<String, String>()   // verifyOtp token -> mobile
    private val otps = mutableMapOf<String, String>()
    private val otpSends = mutableMapOf<String, Int>()
    private val tickets = linkedMapOf<Int, Ticket>()
    private val files = mutableMapOf<String, Raw>()
    private var nextId = 1
    private var nextUserId = 1001
    private var lastAgentSeen = t0

    private val providers = listOf(
        Provider(1, 1, "SUNRISE", t0 + 2 * HOUR, t0 + 4 * HOUR),        // both sessions open
        Provider(2, 1, "MIDDAY", t0 - HOUR, t0 + HOUR),                 // only the close session
        Provider(3, 1, "EVENING STAR", t0 - 5 * HOUR, t0 - 3 * HOUR),   // closed, results out
        Provider(4, 1, "NIGHT KING", t0 + 6 * HOUR, t0 + 8 * HOUR),
        Provider(101, 2, "STAR 01", t0 - 2 * HOUR, t0 - 2 * HOUR),
        Provider(102, 2, "STAR 02", t0 + HOUR, t0 + HOUR),
        Provider(103, 2, "STAR 03", t0 + 2 * HOUR, t0 + 2 * HOUR),
        Provider(104, 2, "STAR 04", t0 + 3 * HOUR, t0 + 3 * HOUR),
        Provider(201, 3, "JACKPOT 01", t0 - HOUR, t0 - HOUR),
        Provider(202, 3, "JACKPOT 02", t0 + HOUR, t0 + HOUR),
        Provider(203, 3, "JACKPOT 03", t0 + 2 * HOUR, t0 + 2 * HOUR),
    )

    private val rates = mapOf(
        1 to listOf("Single Digit" to 9.5, "Jodi Digit" to 95.0, "Single Pana" to 150.0, "Double Pana" to 300.0,
            "Triple Pana" to 1000.0, "Half Sangam" to 1000.0, "Full Sangam" to 10000.0),
        2 to listOf("Single Digit" to 9.5, "Single Pana" to 150.0, "Double Pana" to 300.0, "Triple Pana" to 1000.0),
        3 to listOf("Jodi Digit" to 95.0),
    )

    private val states = listOf(
        Triple("1", "Maharashtra", listOf("Mumbai", "Pune", "Nagpur")),
        Triple("2", "Gujarat", listOf("Ahmedabad", "Surat", "Vadodara")),
        Triple("3", "Karnataka", listOf("Bengaluru", "Mysuru")),
        Triple("4", "Delhi", listOf("New Delhi")),
    )
    private val languages = listOf("English", "Hindi", "Marathi", "Gujarati")
    private val topics = listOf(1 to "Deposit issue", 2 to "Withdraw issue", 3 to "Bid or result query", 4 to "Other")
    private val notices = listOf(
        "Welcome" to "Welcome to the game! Add money to your wallet to start playing.",
        "Results" to "Market results are declared ten minutes after each bid time closes.",
    )

    /** The IFSC codes the lookup knows, from ifsc.json next to this class. */
    private val ifsc = gson.fromJson(StandInServer::class.java.getResourceAsStream("ifsc.json")!!.reader(), Array<JsonObject>::class.java)
        .map { o -> ifscRow(o.keySet().associateWith { o[it].asString }) }.associateBy { it["IFSC"] as String }

    // ---- HTTP ------------------------------------------------------------------------------------

    private fun handle(ex: HttpExchange) {
        val (code, bytes, type) = try {
            val out = synchronized(lock) { route(ex) }
            if (out is Raw) Triple(200, out.bytes, out.type) else Triple(200, gson.toJson(out).toByteArray(), JSON)
        } catch (f: Fail) {
            Triple(f.code, gson.toJson(mapOf("error" to true, "msg" to f.message)).toByteArray(), JSON)
        } catch (e: Exception) {
            Triple(400, gson.toJson(mapOf("error" to true, "msg" to "Bad request: $e")).toByteArray(), JSON)
        }
        try {
            ex.responseHeaders.set("Content-Type", type)
            ex.sendResponseHeaders(code, if (bytes.isEmpty()) -1 else bytes.size.toLong())
            ex.responseBody.use { it.write(bytes) }
        } finally {
            ex.close()
        }
    }

    private fun route(ex: HttpExchange): Any {
        val path = ex.requestURI.path
        val q = query(ex)
        val body = ex.requestBody.readBytes()
        return when {
            path == "/com.obvavik" ->
                mapOf("error" to false, "url" to url, "chatUrl" to "${chatSocket.url}chat/", "chartUrl" to "${url}charts/market")
            path.startsWith("/v1/") -> path.removePrefix("/v1/").let { m -> checkMethod(m, ex); api(m, ex, q, body) }
            path.startsWith("/chat/v1/") -> path.removePrefix("/chat/v1/").let { m -> checkMethod(m, ex); chat(m, auth(ex), q, ex, body) }
            path == "/apk/matka.apk" && settings.apkPublished -> Raw("PK\u0003\u0004stand-in apk".toByteArray(), "application/vnd.android.package-archive")
            path.startsWith("/ifsc/") -> ifsc[path.removePrefix("/ifsc/").uppercase()] ?: throw Fail(404, "Not Found")
            FILE_PATH.matches(path) -> files[path.substringAfterLast('/')] ?: throw Fail(404, "Not Found")
            path.startsWith("/charts/") -> chartPage(path.removePrefix("/charts/").split('/'))
            path.startsWith("/img/") -> Raw(PNG, "image/png")
            else -> throw Fail(404, "Not Found")
        }
    }

    private fun checkMethod(m: String, ex: HttpExchange) {
        if ((m in POSTS) != (ex.requestMethod == "POST")) throw Fail(405, "Method not allowed")
    }

    // ---- Main API --------------------------------------------------------------------------------

    private fun api(m: String, ex: HttpExchange, q: Map<String, String>, body: ByteArray): Any = when (m) {
        "appSettings" -> ok("data" to mapOf(
            "how-to-play" to mapOf("title" to "How to play", "description" to HOW_TO_PLAY, "video" to HOW_TO_PLAY_VIDEO),
            "notice-board-rules" to mapOf("title" to "Notice board", "description" to "Play responsibly. Bids close at each market's bid time.", "contact" to CONTACT),
            "wallet-contact" to mapOf("status" to true, "contact" to CONTACT, "whatsapp_number" to WHATSAPP),
            "withdraw-screen-popup" to mapOf("popup_message" to WITHDRAW_TEXT,
                "minimum_withdraw" to settings.minimumWithdraw.toInt().toString(), "maximum_withdraw" to settings.maximumWithdraw.toInt().toString()),
            "news" to mapOf("message" to NEWS),
            "app-version-setting" to mapOf("minimum_app_version" to settings.minimumAppVersion,
                "maintenance" to settings.maintenance, "force_update" to settings.forceUpdate),
            "splash-footer" to mapOf("content" to "100% safe and trusted"),
            "is-user-blocked" to settings.isBlocked,
        ))
        "getDownloadAPK" -> ok("url" to "${url}apk/matka.apk")
        "verifyMobileSendOPT" -> sendOtp(parse(body, VerifyMobileSendOtpReq::class.java))
        "verifyOtp" -> verifyOtp(parse(body, VerifyOtpReq::class.java))
        "getState" -> { anyToken(ex); ok("data" to mapOf("rows" to states.map { mapOf("id" to it.first, "name" to it.second) })) }
        "getCity" -> { anyToken(ex); ok("data" to mapOf("rows" to states.find { it.first == q["id"] }?.third.orEmpty().map { mapOf("city" to it) })) }
        "getLanguage" -> { anyToken(ex); ok("data" to mapOf("rows" to languages.map { mapOf("name" to it) })) }
        "registerUser" -> register(parse(body, RegisterUserReq::class.java))
        "setMpin" -> setMpin(parse(body, SetMpinReq::class.java))
        "mPinLogin" -> login(parse(body, MpinLoginReq::class.java))
        else -> authed(m, auth(ex), q, body)
    }

    private fun authed(m: String, u: User, q: Map<String, String>, body: ByteArray): Any {
        val now = System.currentTimeMillis()
        return when (m) {
            "walletBalance" -> ok("data" to mapOf("full_name" to u.name, "user_balance" to u.balance))
            "getNews" -> ok("msg" to "", "data" to mapOf("message" to NEWS))
            "getTermsAndConditions" -> ok("msg" to "", "data" to mapOf("about" to "A stand-in of the game's backend.",
                "conditions" to "Players must be 18 or older. Bids can't be cancelled once placed.", "others" to "Winnings are credited to the wallet."))
            "getBanners" -> ok("msg" to "", "total_count" to 3, "data" to mapOf("rows" to (1..3).map {
                mapOf("id" to it, "title" to "Banner $it", "status" to settings.bannersActive, "url" to "${url}img/banner$it.png") }))
            "getWalletContact" -> ok("msg" to "", "data" to mapOf("contact" to CONTACT, "whatsapp_number" to WHATSAPP,
                "contact_status" to true, "whatsapp_status" to true, "last_updated_at" to iso(t0)))
            "getWithDrawScreenTerms" -> ok("msg" to "", "data" to mapOf("popup_message" to WITHDRAW_TEXT,
                "minimum_withdraw" to settings.minimumWithdraw, "maximum_withdraw" to settings.maximumWithdraw,
                "minimum_deposit" to settings.minimumDeposit, "maximum_deposit" to settings.maximumDeposit))
            "othersInstructionVideos" -> ok("data" to mapOf("title" to "How to play", "description" to HOW_TO_PLAY, "video" to HOW_TO_PLAY_VIDEO))
            "getAllPG" -> ok("data" to listOf(mapOf("title" to "UPI")))
            "updateFcmToken" -> { u.fcmToken = parse(body, UpdateFcmTokenReq::class.java).fcm_token; ok("msg" to "Token updated") }
            "saveContactInDB" -> { parse(body, ContactsReq::class.java).contacts.forEach { u.contacts += "${it.name}:${it.number}" }; ok("msg" to "Contacts saved") }
            "sendUserIdea" -> { val r = parse(body, UserIdeaReq::class.java); u.ideas += "${r.subject}: ${r.msg}"; ok("msg" to "Thank you for sharing your idea") }

            // Games
            "getAllGameProvider" -> ok("msg" to "", "data" to ofType(q["id"].orEmpty()).map { mapOf("game_name" to it.name, "provider_id" to it.id) })
            "gameList" -> {
                val type = typeOf(q["game_type"].orEmpty())
                ok("msg" to "No games right now", "data" to ofType("$type").map { gameRow(u, it, now) }, "game_rates" to mapOf(
                    "count" to rates.getValue(type).size, "rows" to rateRows(type)))
            }
            "getGameRate" -> { val p = page(rateRows(typeOf(q["gametype"].orEmpty())), q); ok("data" to counted(p)) }
            "gameResultMarket" -> ok("data" to mapOf("rows" to ofType(q["game_type"].orEmpty()).map { resultRow(it, q["current_date"] ?: fmt("yyyy/MM/dd", now), now) }))
            "getChartMarketWise" -> ok("data" to ofType(q["gameType"].orEmpty()).map {
                mapOf("provider_name" to it.name, "jodi_chart" to "${url}charts/${it.id}/jodi", "pana_chart" to "${url}charts/${it.id}/pana") })
            "submitBid" -> submitBid(u, body, now)
            "userBidsHistory" -> {
                val f = runCatching { parse(body, FilterBidHistoryReq::class.java).filter }.getOrNull()
                val type = typeOf(q["game"].orEmpty())
                val sessions = f?.sessionList.orEmpty()
                val ids = f?.providerList.orEmpty()
                val statuses = f?.statusList.orEmpty()
                val rows = u.bids.asReversed().filter { b ->
                    b.provider.type == type && (sessions.isEmpty() || sessions.any { it.equals(b.session, true) }) &&
                        (ids.isEmpty() || b.provider.id in ids) && (statuses.isEmpty() || 0 in statuses)
                }
                ok("data" to totals(page(rows.map { bidRow(u, it) }, q)))
            }

            // Money
            "getIntentForDeposit" -> deposit(u, parse(body, DepositReq::class.java), now)
            "canWithdrawFund" -> {
                val amount = q["amount"]?.toIntOrNull() ?: throw Fail(400, "Invalid amount")
                val count = withdrawsToday(u, now)
                val refusal = withdrawRefusal(u, amount, count)
                // The app reads canWithdraw as the day's request limit only; msg tells any other refusal.
                ok("canWithdraw" to (count < settings.withdrawsPerDay), "commission" to settings.withdrawCommission,
                    "amountAfterCommission" to afterCommission(amount), "requestCount" to count,
                    "requestedAmount" to amount, "msg" to (refusal ?: "You can withdraw"))
            }
            "withdrawAmtInBank" -> parse(body, WithdrawReq::class.java).let { if (it.userId != u.id) throw Fail(400, "Invalid user"); withdraw(u, it.amt, now) }
            "userDepositHistory" -> ok("data" to totals(page(u.txns.filter { it.deposit }.asReversed().map { txnRow(u, it) }, q)))
            "userWithdrawnHistory" -> ok("data" to totals(page(u.txns.filter { !it.deposit }.asReversed().map { txnRow(u, it) }, q)))
            "fundRequestList" -> ok("data" to totals(page(u.txns.filter { !it.deposit }.asReversed().map { fundRow(u, it) }, q)))
            "userPassbook" -> ok("data" to totals(page(u.passbook.asReversed(), q)))

            // Banks
            "addBank" -> addBank(u, parse(body, AddBankReq::class.java), now)
            "bankList" -> ok("data" to mapOf("count" to u.banks.size, "rows" to page(u.banks, q).rows.map { bankRow(it) + ("is_verified" to 1) }))
            "getBankDetails" -> ok("data" to counted(page(u.banks.map { bankRow(it) }, q, "currentPage", "perPage")))
            "changeBank" -> {
                val bank = u.banks.find { it.id.toString() == q["bankId"] } ?: throw Fail(404, "Bank not found")
                u.banks.forEach { it.current = it === bank }
                mapOf("error" to false, "message" to "Bank changed successfully")
            }

            // Notifications
            "userNotification" -> ok("data" to counted(page(u.notifications, q)))
            "getNotificationCount" -> mapOf("error" to false, "message" to "Notification count", "data" to mapOf("notification_count" to u.unreadNotifications))
            "resetNotificationCount" -> { u.unreadNotifications = 0; mapOf("error" to false, "message" to "Notification count reset") }
            "updateNotificationSetting" -> {
                val o = gson.fromJson(String(body, Charsets.UTF_8), JsonObject::class.java) ?: throw Fail(400, "Body expected")
                NOTI_KEYS.forEach { (key, type) -> if (o.has(key)) u.notifyTypes[type] = o[key].asInt == 1 }
                ok("msg" to "Notification setting updated")
            }
            "getGameNotificationProvider" -> {
                val type = typeOf(q["providerType"].orEmpty())
                ok("ProvidersList" to ofType("$type").map { mapOf("provider_id" to it.id, "provider_name" to it.name,
                    "gameNotification" to u.notifyTypes.getValue(type), "providerNotification" to (it.id !in u.mutedProviders)) })
            }
            "updateProviderNotification" -> {
                val r = parse(body, ProviderNotificationReq::class.java)
                if (providers.none { it.id == r.providerId }) throw Fail(404, "Game not found")
                if (r.status) u.mutedProviders -= r.providerId else u.mutedProviders += r.providerId
                ok("msg" to "Notification updated")
            }
            else -> throw Fail(404, "Unknown method $m")
        }
    }

    // ---- Login -----------------------------------------------------------------------------------

    private fun sendOtp(r: VerifyMobileSendOtpReq): Any {
        val mobile = r.mobile.trim()
        if (!Regex("[0-9]{10}").matches(mobile)) throw Fail(400, "Please enter a valid mobile number")
        val sends = (otpSends[mobile] ?: 0) + 1
        otpSends[mobile] = sends
        val exceeded = sends > settings.otpLimit
        if (!exceeded) otps[mobile] = (1000 + rng.nextInt(9000)).toString()
        return ok("is_user_exist" to (mobile in users), "otp" to (otps[mobile]?.toInt() ?: 0), "otpLimitExceeded" to exceeded,
            "msg" to if (exceeded) "OTP limit exceeded, try again later" else "OTP sent to $mobile")
    }

    private fun verifyOtp(r: VerifyOtpReq): Any {
        val mobile = r.mobile.trim()
        if (otps[mobile] == null || otps[mobile] != r.otp.trim()) throw Fail(400, "Invalid OTP")
        otps.remove(mobile)
        otpSends.remove(mobile)
        val token = hex(24)
        regTokens[token] = mobile
        return ok("msg" to "OTP verified", "token" to token, "forward" to if (mobile in users) "Login" else "Registration")
    }

    private fun register(r: RegisterUserReq): Any {
        val mobile = regTokens[r.token] ?: throw Fail(401, "Unauthorized")
        if (mobile in users) throw Fail(400, "User already registered")
        if (r.fullName.isBlank()) throw Fail(400, "Please enter full name")
        val u = User(nextUserId++, mobile, r.fullName.trim(), r.state, r.city, r.lang, hex(16))
        u.fcmToken = r.firebase_token
        users[mobile] = u
        notices.forEach { (title, text) -> notify(u, title, text) }
        return ok("msg" to "Registration successful")
    }

    /** Takes the token of verifyOtp (registration, forgotten mPIN) or of a login (change of mPIN). */
    private fun setMpin(r: SetMpinReq): Any {
        val mobile = regTokens[r.token] ?: sessions[r.token] ?: throw Fail(401, "Unauthorized")
        val u = users[mobile] ?: throw Fail(400, "Please complete registration first")
        if (!Regex("[0-9]{4}").matches(r.mpin)) throw Fail(400, "mPIN must be 4 digits")
        u.mpin = r.mpin
        regTokens.remove(r.token)
        return ok("msg" to "mPIN set successfully")
    }

    private fun login(r: MpinLoginReq): Any {
        val u = users[r.mobile.trim()] ?: throw Fail(400, "User not found")
        if (u.mpin == null || u.mpin != r.mpin) throw Fail(400, "Invalid mPIN")
        u.token = hex(24)
        sessions[u.token] = u.mobile
        val mine = tickets.values.filter { it.mobile == u.mobile }
        return ok("token" to u.token, "x_api_key" to u.xApiKey, "up" to false, "msg" to "Login successful", "user_info" to mapOf(
            "user_id" to u.id, "user_name" to u.name, "user_balance" to u.balance,
            "pending_reviews" to mapOf("ticket_id" to (reviewPending(mine)?.id ?: 0)),
            "unread_messages" to mine.sumOf { t -> t.messages.count { it.fromAgent && !it.read } }))
    }

    private fun rawToken(ex: HttpExchange) = ex.requestHeaders.getFirst("Authorization").orEmpty().removePrefix("Bearer ").trim()

    private fun auth(ex: HttpExchange): User {
        val u = sessions[rawToken(ex)]?.let { users[it] }
        if (u == null || u.xApiKey != ex.requestHeaders.getFirst("x-api-key")) throw Fail(401, "Unauthorized")
        return u
    }

    /** getState, getCity and getLanguage: the raw token of verifyOtp (or of a login), no x-api-key. */
    private fun anyToken(ex: HttpExchange) {
        val t = rawToken(ex)
        if (t !in regTokens && t !in sessions) throw Fail(401, "Unauthorized")
    }

    // ---- Games and bids --------------------------------------------------------------------------

    private fun typeOf(s: String) = when (s.lowercase()) {
        "1", "market" -> 1
        "2", "starline" -> 2
        "3", "jackpot" -> 3
        else -> throw Fail(400, "Unknown game type")
    }

    private fun ofType(s: String) = typeOf(s).let { t -> providers.filter { it.type == t } }

    private fun rateRows(type: Int) = rates.getValue(type).mapIndexed { i, (name, rate) ->
        mapOf("game_rate_id" to type * 100 + i + 1, "rate_name" to name, "rate" to rate, "created_at" to iso(t0))
    }

    /** Bids for a market's close session run until its close time; every other bid until the open time. */
    private fun bidOpen(p: Provider, session: String, now: Long) =
        now < if (p.type == 1 && session.equals("Close", true)) p.closeAt else p.openAt

    private fun gameRow(u: User, p: Provider, now: Long): Map<String, Any?> {
        val open = bidOpen(p, "Open", now)
        val close = p.type == 1 && bidOpen(p, "Close", now)
        return mapOf(
            "open_time" to clock(p.openAt), "close_time" to clock(p.closeAt),
            "open_result_time" to clock(p.openAt + RESULT_DELAY), "close_result_time" to clock(p.closeAt + RESULT_DELAY),
            "game_provider" to p.name, "provider_id" to p.id.toString(), "is_submit_bid" to u.bids.any { it.provider === p },
            "result" to resultText(p, now),
            "message" to when { open -> "Betting is Running Now"; close -> "Betting is Running for Close"; else -> "Betting is Closed for Today" },
            "allowOpen" to open, "allowClose" to close, "color_code" to if (open || close) "#26A966" else "#FF0000",
            "gameNotificationBlocked" to !u.notifyTypes.getValue(p.type), "providerNotificationBlocked" to (p.id in u.mutedProviders),
        )
    }

    /** A provider's draw for a day: the open and the close pana, the same on every call. */
    private fun draw(p: Provider, day: String): Pair<String, String> {
        val r = Random(p.id * 7919L + day.hashCode())
        fun pana() = (1..9).shuffled(r).take(3).sorted().joinToString("")
        return pana() to pana()
    }

    private fun digit(pana: String) = (pana.sumOf { it - '0' } % 10).toString()

    private fun resultText(p: Provider, now: Long): String {
        val (op, cp) = draw(p, fmt("yyyy/MM/dd", p.openAt))
        val o = now >= p.openAt + RESULT_DELAY
        val c = now >= p.closeAt + RESULT_DELAY
        return when (p.type) {
            1 -> (if (o) "$op-${digit(op)}" else "***-*") + (if (c) "${digit(cp)}-$cp" else "*-***")
            2 -> if (o) "$op-${digit(op)}" else "***-*"
            else -> if (o) digit(op) + digit(cp) else "**"
        }
    }

    /** [date] is yyyy/MM/dd: earlier days are fully declared, later ones not at all. */
    private fun resultRow(p: Provider, date: String, now: Long): Map<String, Any?> {
        val today = fmt("yyyy/MM/dd", now)
        val (op, cp) = draw(p, date)
        val o = date < today || (date == today && now >= p.openAt + RESULT_DELAY)
        val c = date < today || (date == today && now >= p.closeAt + RESULT_DELAY)
        val oPass = date < today || (date == today && now >= p.openAt)
        val cPass = date < today || (date == today && now >= p.closeAt)
        return mapOf(
            "provider_id" to p.id, "game_name" to p.name, "OBT" to clock(p.openAt), "CBT" to clock(p.closeAt),
            "OBRT" to clock(p.openAt + RESULT_DELAY), "CBRT" to clock(p.closeAt + RESULT_DELAY), "is_active" to 1,
            "o_winning_digit" to if (o) digit(op) else "", "o_winning_family" to if (o) op else "",
            "c_winning_digit" to if (c) digit(cp) else "", "c_winning_family" to if (c) cp else "",
            "o_is_declare" to flag(o), "c_is_declare" to flag(c), "o_is_saved" to flag(o), "c_is_saved" to flag(c),
            "result_date" to date, "o_is_show_input" to false, "c_is_show_input" to false,
            "o_is_time_pass" to oPass, "c_is_time_pass" to cPass,
        )
    }

    /** Takes SubmitBidReq (a session per bid) or SubmitBidBulkReq (one game_session for all). */
    private fun submitBid(u: User, body: ByteArray, now: Long): Any {
        val text = String(body, Charsets.UTF_8)
        val bulk = gson.fromJson(text, JsonObject::class.java)?.has("game_session") == true
        val (providerId, bids) = if (bulk) {
            val r = parse(body, SubmitBidBulkReq::class.java)
            r.provider_id to r.bid_data.map { Triple<String?, String?, String?>(it.digit, it.amount, r.game_session) }
        } else {
            val r = parse(body, SubmitBidReq::class.java)
            r.provider_id to r.bid_data.map { Triple<String?, String?, String?>(it.digit, it.amount, it.game_session) }
        }
        val p = providers.find { it.id == providerId } ?: throw Fail(404, "Game not found")
        if (bids.isEmpty()) throw Fail(400, "Please add a bid")
        val placed = bids.map { (digit, amount, session) ->
            if (!Regex("[0-9]{1,3}(-[0-9]{1,3})?").matches(digit.orEmpty())) throw Fail(400, "Invalid digit $digit")
            val points = amount?.trim()?.toIntOrNull()?.takeIf { it > 0 } ?: throw Fail(400, "Invalid amount $amount")
            Triple(digit.orEmpty(), points, session ?: "Open")
        }
        val total = placed.sumOf { it.second }
        if (total > u.balance) throw Fail(400, "Insufficient balance")
        if (placed.any { !bidOpen(p, it.third, now) }) return mapOf("error" to false, "bidTimeElapsed" to true, "msg" to "Bid time is over")
        placed.forEach { (digit, points, session) -> u.bids += Bid(nextId++, p, digit, points, session, now) }
        book(u, total.toDouble(), false, "Bid placed: ${p.name} (${placed.size} bid${if (placed.size == 1) "" else "s"})", null, now)
        return mapOf("error" to false, "bidTimeElapsed" to false, "msg" to "Bid placed successfully")
    }

    private fun gameName(d: String) = when {
        '-' in d -> if (d.split('-').all { it.length == 3 }) "Full Sangam" else "Half Sangam"
        d.length == 1 -> "Single Digit"
        d.length == 2 -> "Jodi Digit"
        d.toSet().size == 1 -> "Triple Pana"
        d.toSet().size == 2 -> "Double Pana"
        else -> "Single Pana"
    }

    private fun bidRow(u: User, b: Bid): Map<String, Any?> {
        val name = gameName(b.digit)
        return mapOf(
            "_id" to oid(b.id), "bid_id" to "BID${100000 + b.id}", "user_id" to u.id, "full_name" to u.name,
            "mobile" to u.mobile, "device_id" to "", "game_type_title" to name, "game_type_name" to name,
            "bid_date" to fmt("yyyy-MM-dd", b.at),
            "game_type_price" to (rates.getValue(b.provider.type).find { it.first == name }?.second ?: 0.0),
            "game_session" to b.session, "game_name" to b.provider.name, "bid_digit" to b.digit, "bid_amount" to b.amount,
            "bid_win_points" to 0.0, "bid_created_at" to iso(b.at), "bid_status" to 0,
        )
    }

    // ---- Money -----------------------------------------------------------------------------------

    /** Moves [amount] in or out of the wallet and writes the passbook entry. */
    private fun book(u: User, amount: Double, credit: Boolean, text: String, bank: Bank?, now: Long) {
        val before = u.balance
        u.balance += if (credit) amount else -amount
        val id = nextId++
        u.passbook += mapOf(
            "to_account" to mapOf("ac_number" to bank?.number.orEmpty(), "ifsc_code" to bank?.ifsc.orEmpty(),
                "bank_name" to bank?.bankName.orEmpty(), "ac_name" to bank?.holder.orEmpty()),
            "_id" to oid(id), "tran_description" to text, "transaction_id" to "TXN${100000 + id}", "user_id" to u.id,
            "full_name" to u.name, "previous_amt" to before, "transaction_amt" to amount, "current_amt" to u.balance,
            "tran_type" to if (credit) 0 else 1, "tran_status" to 1, "transaction_from" to if (bank == null) 0 else 1,
            "tran_mode" to 0, "isFundRequest" to false, "tran_created_at" to iso(now), "created_by_name" to u.name,
        )
    }

    /** The stand-in plays the payment app too: the order is paid and credited at once. */
    private fun deposit(u: User, r: DepositReq, now: Long): Any {
        if (r.userId != u.id) throw Fail(400, "Invalid user")
        val amount = r.amount.trim().toIntOrNull() ?: throw Fail(400, "Invalid amount")
        if (amount < settings.minimumDeposit || amount > settings.maximumDeposit)
            throw Fail(400, "Deposit between ₹${settings.minimumDeposit.toInt()} and ₹${settings.maximumDeposit.toInt()}")
        val before = u.balance
        val txn = Txn(nextId++, true, amount, before, before + amount, null, "SUCCESS", now)
        u.txns += txn
        book(u, amount.toDouble(), true, "Deposit: ${txn.orderId}", null, now)
        notify(u, "Deposit successful", "₹$amount added to your wallet (order ${txn.orderId}).")
        return ok("msg" to "Deposit successful", "popup" to false, "data" to mapOf("orderId" to txn.orderId,
            "intent" to "upi://pay?pa=standin@upi&pn=Stand-in&am=$amount&cu=INR&tr=${txn.orderId}"))
    }

    private fun withdrawsToday(u: User, now: Long) = u.txns.count { !it.deposit && fmt("yyyy-MM-dd", it.at) == fmt("yyyy-MM-dd", now) }

    private fun afterCommission(amount: Int) = amount - amount * settings.withdrawCommission / 100

    private fun withdrawRefusal(u: User, amount: Int, count: Int) = when {
        amount < settings.minimumWithdraw -> "Minimum withdraw amount is ₹${settings.minimumWithdraw.toInt()}"
        amount > settings.maximumWithdraw -> "Maximum withdraw amount is ₹${settings.maximumWithdraw.toInt()}"
        amount > u.balance -> "Insufficient balance"
        count >= settings.withdrawsPerDay -> "Today's withdraw limit is over"
        else -> null
    }

    private fun withdraw(u: User, amount: Int, now: Long): Any {
        withdrawRefusal(u, amount, withdrawsToday(u, now))?.let { throw Fail(400, it) }
        val bank = u.banks.find { it.current } ?: throw Fail(400, "Please add a bank account first")
        val txn = Txn(nextId++, false, amount, u.balance, u.balance - amount, bank, "PENDING", now)
        u.txns += txn
        book(u, amount.toDouble(), false, "Withdraw to ${bank.bankName}: ${bank.number}", bank, now)
        notify(u, "Withdraw requested", "₹$amount will be sent to ${bank.bankName} ${bank.number}.")
        return ok("msg" to "Withdraw request of ₹$amount submitted")
    }

    private fun toAccount(b: Bank?) = mapOf("accountHolder" to b?.holder.orEmpty(), "bank" to b?.bankName.orEmpty(),
        "ifsc" to b?.ifsc.orEmpty(), "micr" to b?.micr, "accountNumber" to b?.number.orEmpty(), "branch" to b?.branch.orEmpty())

    private fun txnRow(u: User, t: Txn) = mapOf(
        "_id" to oid(t.id), "transactionId" to "TXN${100000 + t.id}", "orderId" to t.orderId,
        "transactionType" to if (t.deposit) "CREDIT" else "DEBIT", "userId" to u.id, "username" to u.mobile,
        "fullname" to u.name, "mobile" to u.mobile, "walletBalance" to t.after.toInt(), "transactionAmount" to t.amount,
        "accountDetails" to toAccount(t.bank), "description" to if (t.deposit) "Deposit by UPI" else "Withdraw to bank",
        "remark" to "", "status" to t.status, "createdAt" to iso(t.at), "updatedAt" to iso(t.at),
    )

    private fun fundRow(u: User, t: Txn) = mapOf(
        "to_account" to toAccount(t.bank), "_id" to oid(t.id), "full_name" to u.name, "previous_amt" to t.before.toInt(),
        "transaction_amt" to t.amount, "current_amt" to t.after.toInt(), "tran_status" to if (t.status == "PENDING") 0 else 1,
        "tran_created_at" to iso(t.at),
    )

    /** A new bank becomes the current one (the app's "change bank" adds one, sending is_current "0"). */
    private fun addBank(u: User, r: AddBankReq, now: Long): Any {
        if (r.accountHolder.isBlank() || r.bankAccountNumber.isBlank() || r.ifscCode.isBlank())
            throw Fail(400, "Please fill in all bank details")
        if (u.banks.any { it.number == r.bankAccountNumber.trim() }) throw Fail(400, "Bank account already added")
        val bank = Bank(nextId++, r.accountHolder.trim(), r.bankName.trim(), r.ifscCode.trim().uppercase(), r.micrCode.orEmpty(),
            r.bankAccountNumber.trim(), r.bankBranch.trim(), now)
        u.banks.forEach { it.current = false }
        bank.current = true
        u.banks += bank
        return ok("msg" to "Bank added successfully")
    }

    private fun bankRow(b: Bank) = mapOf(
        "bank_id" to b.id, "bank_name" to b.bankName, "ifsc_code" to b.ifsc, "is_current" to if (b.current) 1 else 0,
        "bank_account_number" to b.number, "bank_branch" to b.branch, "account_holder" to b.holder, "created_at" to iso(b.at),
    )

    private fun notify(u: User, title: String, text: String) {
        u.notifications.add(0, mapOf("notification_id" to nextId++, "title" to title, "message" to text,
            "created_at" to fmt("dd/MM/yyyy hh:mm a", System.currentTimeMillis())))
        u.unreadNotifications++
    }

    // ---- Chat REST -------------------------------------------------------------------------------

    private fun chat(m: String, u: User, q: Map<String, String>, ex: HttpExchange, body: ByteArray): Any {
        val mine = tickets.values.filter { it.mobile == u.mobile }
        return when (m) {
            "isChatEnabled" -> {
                val open = mine.lastOrNull { it.open }
                val review = reviewPending(mine)
                val enabled = settings.chatEnabled
                val topicRows: List<Map<String, Any>> = if (enabled) topics.map { mapOf("topic_id" to it.first, "name" to it.second) } else emptyList()
                ok("msg" to (if (enabled) "" else "Chat is not available right now"), "is_chat_enabled" to (enabled && open != null),
                    "data" to mapOf("review_pending" to (open == null && review != null), "chat_topics" to topicRows,
                        "ticket_id" to ((open ?: review)?.id ?: 0), "agent_id" to AGENT_ID))
            }
            "createTicket" -> {
                if (!settings.chatEnabled) throw Fail(400, "Chat is not available right now")
                val topic = topics.find { it.first.toString() == parse(body, CreateTicketReq::class.java).topic } ?: throw Fail(400, "Invalid topic")
                if (mine.any { it.open }) return ok("msg" to "You already have an open ticket")
                val t = Ticket(nextId++, u.mobile, topic.second)
                tickets[t.id] = t
                post(t, true, "Hi ${u.name}, thanks for writing to us about \"${topic.second}\". How can we help?", "text", null)
                ok("msg" to "Ticket created")
            }
            "chatMessagesByTickitOrGroup" -> {
                val t = ticketOf(mine, q["ticket"])
                val per = q["per_page"]?.toIntOrNull()?.takeIf { it > 0 } ?: 20
                val end = t.messages.size - ((q["current_page"]?.toIntOrNull() ?: 1).coerceAtLeast(1) - 1) * per
                val slice = if (end <= 0) emptyList() else t.messages.subList((end - per).coerceAtLeast(0), end).toList()
                val rows = slice.groupBy { fmt("dd-MM-yyyy", it.at) }.map { (day, msgs) -> mapOf("date" to day, "messages" to msgs.map { msgRow(it) }) }
                slice.filter { it.fromAgent }.forEach { it.read = true }   // read once the app has them
                ok("data" to mapOf("rows" to rows))
            }
            "uploadChatImage" -> {
                val parts = multipart(ex, body)
                val file = parts.firstOrNull { it.fileName != null } ?: parts.firstOrNull() ?: throw Fail(400, "No file")
                ok("msg" to "File uploaded", "file_path" to "files/${keep(file)}")
            }
            "uploadChatAsset" -> {
                val parts = multipart(ex, body)
                val t = ticketOf(mine, parts.find { it.name == "ticketId" }?.text)
                if (!t.open) throw Fail(400, "This chat is closed")
                val file = parts.firstOrNull { it.name != "ticketId" && it.name != "message" } ?: throw Fail(400, "No file")
                val name = keep(file)
                post(t, false, parts.find { it.name == "message" }?.text?.takeIf { it.isNotBlank() }, kindOf(file), name)
                ok("msg" to "File uploaded", "filename" to name)
            }
            "getChatAsset" -> {
                val name = q["fileName"].orEmpty().substringAfterLast('/')
                if (name !in files) throw Fail(404, "File not found")
                ok("url" to "${url}files/$name")
            }
            "closeChat" -> { ticketOf(mine, q["id"]).open = false; ok("msg" to "Chat closed") }
            "closeClient" -> ok("msg" to "Chat session of ${parse(body, JsonObject::class.java)["user_name"]?.asString} recorded")
            "submitRatings" -> {
                val t = ticketOf(mine, q["id"])
                if (parse(body, SubmitRatingsReq::class.java).review_stars !in 1..5) throw Fail(400, "Please rate 1 to 5 stars")
                t.open = false
                t.rated = true
                ok("msg" to "Thanks for your feedback")
            }
            "ignoreRating" -> { ticketOf(mine, q["id"]).ratingIgnored = true; ok("msg" to "Rating skipped") }
            "adminStatus" -> {
                if (settings.agentOnline) lastAgentSeen = System.currentTimeMillis()
                mapOf("error" to false, "online" to if (settings.agentOnline) "online" else "offline", "last_seen" to iso(lastAgentSeen))
            }
            "getMeetingId" -> {
                val callTo = parse(body, CallTo::class.java).callTo
                val meetingId = "mtg-${hex(3)}-${hex(3)}"
                mine.lastOrNull { it.open }?.let { onChatEvent?.invoke(it.id, "audioCallLog", mapOf("meetingId" to meetingId, "call_to" to callTo)) }
                ok("data" to mapOf("meetingId" to meetingId, "token" to hex(24)))
            }
            else -> throw Fail(404, "Unknown method $m")
        }
    }

    private fun reviewPending(mine: List<Ticket>) = mine.lastOrNull { !it.open && !it.rated && !it.ratingIgnored }

    private fun ticketOf(mine: List<Ticket>, id: String?) =
        mine.find { it.id.toString() == id?.trim() } ?: throw Fail(404, "Ticket not found")

    /** Adds a message to a ticket; the realtime part gets it through onChatEvent. */
    internal fun post(ticketId: Int, fromAgent: Boolean, text: String?, kind: String, file: String?) =
        post(tickets[ticketId] ?: throw Fail(404, "Ticket not found"), fromAgent, text, kind, file)

    private fun post(t: Ticket, fromAgent: Boolean, text: String?, kind: String, file: String?, replyTo: Msg? = null) {
        val u = users[t.mobile] ?: return
        val now = System.currentTimeMillis()
        val msg = Msg(oid(nextId++), t.id, fromAgent, if (fromAgent) AGENT_ID else u.id, if (fromAgent) u.id else AGENT_ID,
            if (fromAgent) AGENT_NAME else u.name, text, kind, file, now, replyTo)
        if (fromAgent) lastAgentSeen = now
        t.messages += msg
        onChatEvent?.invoke(t.id, "newMessage", msgRow(msg))
    }

    /** A message as the chat API and socket send it; a deleted one keeps only its place. */
    private fun msgRow(m: Msg): Map<String, Any?> {
        val kind = if (m.deleted) "text" else m.kind
        val file = m.file.takeUnless { m.deleted }
        return mapOf(
            "_id" to m.id, "ticket_id" to m.ticketId, "message_for" to "ticket", "sender" to m.sender, "receiver" to m.receiver,
            "message" to if (m.deleted) "This message was deleted" else m.text, "options" to emptyList<Any>(),
            "image" to if (kind == "image") file else "", "audio" to if (kind == "audio") file else "",
            "video" to if (kind == "video") file else "", "pdf" to if (kind == "pdf") file else "",
            "sender_name" to m.senderName, "is_read" to m.read, "from_agent" to m.fromAgent, "annoucement" to false,
            "announcement_for" to null, "type" to kind, "reply_message_id" to (m.replyTo?.id ?: ""), "reply_message" to (m.replyTo?.text ?: ""),
            "created_date" to iso(m.at), "created_timestamp" to m.at, "fileurl" to (file?.let { "${url}files/$it" } ?: ""),
        )
    }

    private fun kindOf(p: Part): String {
        val type = p.type.orEmpty()
        val ext = p.fileName.orEmpty().substringAfterLast('.', "").lowercase()
        return when {
            type.startsWith("image/") || ext in setOf("jpg", "jpeg", "png", "gif", "webp") -> "image"
            type.startsWith("audio/") || ext in setOf("mp3", "m4a", "aac", "wav", "ogg", "amr") -> "audio"
            type.startsWith("video/") || ext in setOf("mp4", "mkv", "webm", "3gp") -> "video"
            else -> "pdf"
        }
    }

    /** Keeps an uploaded file, served back at /files/<name> (and /chat/files/<name>). */
    private fun keep(p: Part): String {
        val name = "${nextId++}_" + (p.fileName ?: p.name).replace(Regex("[^A-Za-z0-9._-]"), "_")
        files[name] = Raw(p.bytes, p.type ?: "application/octet-stream")
        return name
    }

    /** multipart/form-data as OkHttp writes it; bytes go through ISO-8859-1 so they survive as they are. */
    private fun multipart(ex: HttpExchange, body: ByteArray): List<Part> {
        val boundary = ex.requestHeaders.getFirst("Content-Type").orEmpty().substringAfter("boundary=", "").trim('"')
        if (boundary.isEmpty()) throw Fail(400, "Multipart body expected")
        return String(body, Charsets.ISO_8859_1).split("--$boundary").mapNotNull { chunk ->
            val head = chunk.substringBefore("\r\n\r\n", "")
            val disposition = head.lines().find { it.startsWith("Content-Disposition", true) } ?: return@mapNotNull null
            val name = Regex(";\\s*name=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1) ?: return@mapNotNull null
            Part(name, Regex("filename=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1),
                head.lines().find { it.startsWith("Content-Type", true) }?.substringAfter(':')?.trim(),
                chunk.substringAfter("\r\n\r\n").removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1))
        }
    }

    // ---- Charts, helpers -------------------------------------------------------------------------

    /** /charts/<id>/jodi|pana: the last week's results of one game; anything else lists the games. */
    private fun chartPage(parts: List<String>): Raw {
        val p = providers.find { it.id.toString() == parts[0] }
        val html = if (p == null) providers.joinToString("", "<h1>Charts</h1><ul>", "</ul>") { "<li>${it.name}</li>" }
        else (1..7).joinToString("", "<h1>${p.name} ${parts.getOrNull(1).orEmpty()} chart</h1><table>", "</table>") { back ->
            val day = fmt("yyyy/MM/dd", System.currentTimeMillis() - back * 24 * HOUR)
            val (op, cp) = draw(p, day)
            val jodi = digit(op) + digit(cp)
            "<tr><td>$day</td><td>${if (parts.getOrNull(1) == "pana") "$op-$jodi-$cp" else jodi}</td></tr>"
        }
        return Raw("<html><body>$html</body></html>".toByteArray(), "text/html; charset=utf-8")
    }

    private fun ok(vararg pairs: Pair<String, Any?>): Map<String, Any?> = linkedMapOf<String, Any?>("error" to false).apply { putAll(pairs) }

    private class Page<T>(val rows: List<T>, val page: Int, val per: Int, val total: Int) {
        val pages get() = maxOf(1, (total + per - 1) / per)
    }

    private fun <T> page(all: List<T>, q: Map<String, String>, pageKey: String = "current_page", perKey: String = "per_page"): Page<T> {
        val per = q[perKey]?.toIntOrNull()?.takeIf { it > 0 } ?: 10
        val page = q[pageKey]?.toIntOrNull()?.takeIf { it > 0 } ?: 1
        return Page(all.drop((page - 1) * per).take(per), page, per, all.size)
    }

    /** The paging keys of the history responses. */
    private fun totals(p: Page<*>) = mapOf("rows" to p.rows, "total_count" to p.total, "total_page" to p.pages, "current_page" to p.page)

    /** The paging keys of game rates, notifications and bank details. */
    private fun counted(p: Page<*>) = mapOf("count" to p.total, "rows" to p.rows, "per_page" to p.per, "current_page" to p.page, "total_page" to p.pages)

    private fun <T> parse(body: ByteArray, c: Class<T>): T =
        gson.fromJson(String(body, Charsets.UTF_8), c) ?: throw Fail(400, "Body expected")

    private fun query(ex: HttpExchange): Map<String, String> = ex.requestURI.rawQuery.orEmpty().split('&').filter { it.isNotEmpty() }
        .associate { URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8") }

    private fun hex(bytes: Int) = ByteArray(bytes).also { rng.nextBytes(it) }.joinToString("") { "%02x".format(it) }
    private fun oid(id: Int) = "%024x".format(id.toLong() + 0x65f000000000L)
    private fun flag(b: Boolean) = if (b) "1" else "0"
    private fun fmt(pattern: String, t: Long): String = SimpleDateFormat(pattern, Locale.US).format(Date(t))
    private fun clock(t: Long) = fmt("hh:mm a", t)
    private fun iso(t: Long): String =
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date(t))

    /** A row of ifsc.json (BANK, IFSC, BRANCH, CITY, STATE, ISO3166, MICR) as the lookup service answers it. */
    private fun ifscRow(r: Map<String, String>) = r + mapOf(
        "ADDRESS" to "${r["BRANCH"]}, ${r["CITY"]}", "CENTRE" to r["CITY"], "DISTRICT" to r["CITY"], "CONTACT" to "",
        "UPI" to true, "RTGS" to true, "NEFT" to true, "IMPS" to true, "SWIFT" to null,
    )

    private companion object {
        const val HOUR = 3_600_000L
        const val RESULT_DELAY = 10 * 60_000L
        const val JSON = "application/json; charset=utf-8"
        const val AGENT_ID = 9001
        const val AGENT_NAME = "Support Agent"
        const val CONTACT = "+91 90000 00000"
        const val WHATSAPP = "+919000000000"
        const val NEWS = "Welcome! New markets open every day."
        const val HOW_TO_PLAY_VIDEO = "https://www.youtube.com/watch?v=howToPlay01"
        const val HOW_TO_PLAY = "Pick a market, choose a game, enter your digits and points, and submit before the bid time."
        const val WITHDRAW_TEXT = "Withdrawals are processed to your current bank account within 24 hours."
        val FILE_PATH = Regex("(/chat)?/files/[^/]+")
        val NOTI_KEYS = listOf("is_market_notification" to 1, "is_starline_notification" to 2, "is_jackpot_notification" to 3)
        val POSTS = setOf(
            "verifyMobileSendOPT", "addBank", "updateFcmToken", "registerUser", "verifyOtp", "setMpin", "mPinLogin",
            "getIntentForDeposit", "withdrawAmtInBank", "submitBid", "userBidsHistory", "sendUserIdea",
            "updateProviderNotification", "updateNotificationSetting", "saveContactInDB",
            "adminStatus", "getMeetingId", "submitRatings", "closeClient", "uploadChatAsset", "uploadChatImage", "createTicket",
        )
        val PNG: ByteArray = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg==")
    }
}

/** Runs the stand-in on its own for local runs: prints the config URL and serves until killed. */
fun main() {
    val server = StandInServer().start()
    println("Stand-in server at ${server.url} (config call: ${server.url}com.obvavik)")
    Thread.currentThread().join()
}
