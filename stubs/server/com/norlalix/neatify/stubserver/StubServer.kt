// Stand-in for the app's server and the outside services it calls, written from the app's client
// code (RequestService, CommonCallback, FNRequestService, the COS SDK stand-in, UrlParser, FontUtils).
// One JDK HttpServer serves every part; state is in memory, objects and uploads in a temp dir.
package com.norlalix.neatify.stubserver

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.nio.file.Files
import java.security.SecureRandom
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.PBEKeySpec

/**
 * Paths: the app's API at "/" (auth/..., api/neatify/...), the old service's API at "/" too (its
 * paths are absolute: /auth/login, /v1/..., /sync/..., /tencentCos/...), the object store at
 * /cos/<bucket>/<key>, stored files at /files/..., outside sites at /sites/<host>/<path>.
 */
class StubServer {
    internal val gson: Gson = GsonBuilder().serializeNulls().disableHtmlEscaping().create()
    internal val random = SecureRandom()
    private var http: HttpServer? = null
    private var pool: ExecutorService? = null
    internal lateinit var dir: File
    internal val routes = ArrayList<Route>()

    /** "http://127.0.0.1:<port>/", set by start. */
    var baseUrl: String = ""
        private set

    // ---- state (guarded by this) ----
    internal val accounts = LinkedHashMap<String, Account>() // by lowercase mail
    internal val tokens = HashMap<String, Account>()
    internal val resetCodes = HashMap<String, Pair<String, Long>>() // mail -> (code, issued ms)
    internal val purchases = HashMap<Int, MutableList<Purchase>>()
    internal val transfers = HashMap<Int, Transfer>()
    internal val records = HashMap<Int, LinkedHashMap<String, SyncRecord>>()
    internal val inbox = ArrayList<InboxItem>()
    internal val orderList = ArrayList<Order>()
    internal val feedbackList = ArrayList<Feedback>()
    internal val cosKeys = HashMap<String, CosKey>() // by session token
    internal val fnAccounts = LinkedHashMap<String, FnAccount>()
    internal val fnTokens = HashMap<String, FnAccount>()
    internal val cosTagMap = HashMap<String, Map<String, String>>() // "bucket/key" -> tags
    internal val biliSeasons = HashMap<Int, List<Long>>()
    internal val xhsNotes = HashMap<String, List<String>>()
    internal val douyinVideos = HashMap<String, ByteArray>()
    private var nextAccountId = 10001
    internal var nextInboxId = 1
    private var lastStamp = 0L

    /** Answer of auth/version/latest. */
    @Volatile var latestVersion = Version("1.0.0", "")

    /** The products of auth/product/app/5, in the order served. */
    val products: MutableList<Product> = mutableListOf(
        Product(1, "Neatify_month", "Neatify Pro (1 month)", 800, 1, "MONTHS"),
        Product(2, "Neatify_annual", "Neatify Pro (1 year)", 6800, 1, "YEARS"),
        Product(3, "Neatify_2years", "Neatify Pro (2 years)", 11800, 2, "YEARS"),
    )

    /** Bucket names given out by the two base-info endpoints, and the office-to-PDF bucket. */
    var syncBucket = "neatify-sync-1250000000"
    var fnBucket = "focus-note-1250000000"
    var pdfBucket = "YOUR_BUCKET_NAME-YOUR_APPID"
    var region = "ap-guangzhou"

    init {
        apiRoutes()
        storeRoutes()
    }

    fun start(port: Int = 0): StubServer {
        dir = Files.createTempDirectory("neatify-stub").toFile()
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
        server.createContext("/") { ex -> try { dispatch(ex) } finally { ex.close() } }
        pool = Executors.newCachedThreadPool { r -> Thread(r, "stub-server").apply { isDaemon = true } }
        server.executor = pool
        server.start()
        http = server
        baseUrl = "http://127.0.0.1:${server.address.port}/"
        return this
    }

    fun stop() {
        http?.stop(0)
        pool?.shutdownNow()
        http = null
        if (::dir.isInitialized) dir.deleteRecursively()
    }

    /** Points the app's clients at this server (set before the first ApiViewModel use). */
    fun setSystemProperties(): StubServer {
        System.setProperty("neatify.api.baseUrl", baseUrl)
        System.setProperty("neatify.fn.baseUrl", baseUrl)
        System.setProperty("neatify.cos.endpoint", baseUrl + "cos")
        System.setProperty("neatify.sites.baseUrl", baseUrl + "sites/")
        return this
    }

    /** Forgets every account, record, object and test value; the address stays. */
    @Synchronized
    fun reset() {
        listOf(accounts, tokens, resetCodes, purchases, transfers, records, cosKeys, fnAccounts, fnTokens,
            cosTagMap, biliSeasons, xhsNotes, douyinVideos).forEach { it.clear() }
        inbox.clear(); orderList.clear(); feedbackList.clear()
        File(dir, "cos").deleteRecursively(); File(dir, "files").deleteRecursively()
        latestVersion = Version("1.0.0", "")
    }

    // ---- test-facing methods ----

    /** Creates an account as auth/account/register does; returns its accountId. */
    @Synchronized
    fun addAccount(mail: String, password: String): Int {
        val key = mail.lowercase()
        require(key !in accounts) { "account exists: $mail" }
        val salt = ByteArray(16).also { random.nextBytes(it) }
        val account = Account(nextAccountId++, mail, salt, hash(password, salt), mail.substringBefore('@'))
        accounts[key] = account
        return account.id
    }

    @Synchronized
    fun accountId(mail: String): Int? = accounts[mail.lowercase()]?.id

    /** The code the reset mail would carry (no mail is sent), or null. */
    @Synchronized
    fun resetCode(mail: String): String? = resetCodes[mail.lowercase()]?.first

    /** Makes every token of the account invalid, so its next call answers 401 / 20001. */
    @Synchronized
    fun revokeTokens(mail: String) {
        tokens.values.removeAll { it.mail.equals(mail, true) }
    }

    /** Adds a row to the user's purchase list (nothing else ever does, except a set transfer). */
    @Synchronized
    fun addPurchase(mail: String, expireTime: Long, productName: String = "Neatify Pro", productType: String = "PRO", appId: Int = 5) {
        purchases.getOrPut(account(mail).id) { ArrayList() }.add(Purchase(appId, productName, productType, expireTime))
    }

    @Synchronized
    fun purchases(mail: String): List<Purchase> = purchases[account(mail).id].orEmpty().toList()

    /** Makes pro-transfer/check offer a transfer, accepted with oldPassword. */
    @Synchronized
    fun setProTransfer(mail: String, expirationDate: String, foreverPro: Boolean, oldPassword: String) {
        transfers[account(mail).id] = Transfer(expirationDate, foreverPro, oldPassword)
    }

    @Synchronized
    fun addInboxItem(
        mail: String, type: String, title: String, text: String = "", contentStr: String = "{}",
        subject: String = "", comeFrom: String = "", remark: String = "",
    ): Int {
        val now = System.currentTimeMillis()
        val item = InboxItem(account(mail).id, now, nextInboxId++, remark, 0, subject, comeFrom, title, now, type, text, contentStr)
        inbox.add(item)
        return item.id
    }

    @Synchronized
    fun inboxItems(mail: String): List<InboxItem> = inbox.filter { it.accountId == account(mail).id }

    fun setVersion(versionCode: String, downloadUrl: String) {
        latestVersion = Version(versionCode, downloadUrl)
    }

    @Synchronized
    fun syncRecords(mail: String): List<SyncRecord> = records[account(mail).id]?.values?.toList().orEmpty()

    @Synchronized
    fun orders(): List<Order> = orderList.toList()

    @Synchronized
    fun feedback(): List<Feedback> = feedbackList.toList()

    /** An account of the old service (FNApi); find/user-by-username also knows it. */
    @Synchronized
    fun addFnAccount(identity: String, password: String) {
        val salt = ByteArray(16).also { random.nextBytes(it) }
        fnAccounts[identity.lowercase()] = FnAccount(identity, salt, hash(password, salt))
    }

    /** A record of the old service: any object whose JSON has "id" and "tableName". */
    @Synchronized
    fun addFnRecord(identity: String, record: Any) {
        val json = gson.toJsonTree(record).asJsonObject
        require(json.has("id") && json.has("tableName")) { "record needs id and tableName" }
        fnAccounts[identity.lowercase()]!!.records.add(json)
    }

    /** api.bilibili.com season: its episodes' aids in order. */
    @Synchronized
    fun addBilibiliSeason(seasonId: Int, vararg aids: Long) {
        biliSeasons[seasonId] = aids.toList()
    }

    /** A xiaohongshu/xhslink page at path (e.g. "explore/abc"), listing these video URLs. */
    @Synchronized
    fun addXiaohongshuNote(path: String, vararg videoUrls: String) {
        xhsNotes[path.trim('/')] = videoUrls.toList()
    }

    /** A douyin video page (any douyin host, last path segment = id) and its video bytes. */
    @Synchronized
    fun addDouyinVideo(id: String, video: ByteArray) {
        douyinVideos[id] = video
    }

    /** Object store access for tests (no credential needed). */
    fun putObject(bucket: String, key: String, bytes: ByteArray) = cosWrite(bucket, key, bytes)

    fun getObject(bucket: String, key: String): ByteArray? = cosFile(bucket, key).takeIf { it.isFile }?.readBytes()

    fun objectTags(bucket: String, key: String): Map<String, String> = cosTags(bucket, key)

    // ---- internals ----

    internal fun account(mail: String) = accounts[mail.lowercase()] ?: throw IllegalArgumentException("no account $mail")

    internal fun hash(password: String, salt: ByteArray): ByteArray =
        SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256")
            .generateSecret(PBEKeySpec(password.toCharArray(), salt, 10000, 256)).encoded

    internal fun checkPassword(a: Account, password: String) = java.security.MessageDigest.isEqual(a.hash, hash(password, a.salt))

    internal fun setPassword(a: Account, password: String) {
        a.salt = ByteArray(16).also { random.nextBytes(it) }
        a.hash = hash(password, a.salt)
    }

    internal fun randomHex(bytes: Int) = ByteArray(bytes).also { random.nextBytes(it) }.joinToString("") { "%02x".format(it) }

    /** A strictly rising millisecond clock for versionStamp / updateTime. */
    @Synchronized
    internal fun stamp(): Long {
        lastStamp = maxOf(System.currentTimeMillis(), lastStamp + 1)
        return lastStamp
    }

    private fun dispatch(ex: HttpExchange) {
        val c = Req(ex, this)
        try {
            for (r in routes) {
                if (r.method != c.method && !(r.method == "GET" && c.method == "HEAD" && r.head)) continue
                val m = r.path.matchEntire(c.path) ?: continue
                r.handler(c, m)
                return
            }
            c.send(404, "not found: ${c.method} /${c.path}".toByteArray(), "text/plain")
        } catch (e: ApiError) {
            c.sendJson(e.status, mapOf("code" to e.code, "msg" to e.message))
        } catch (e: CosError) {
            c.send(e.status, "<Error><Code>${e.code}</Code><Message>${e.message}</Message></Error>".toByteArray(), "application/xml")
        } catch (e: Exception) {
            e.printStackTrace()
            c.sendJson(500, mapOf("code" to 50000, "msg" to (e.message ?: e.toString())))
        }
    }

    /** Main API route: the handler's value is wrapped as {code, msg, data} with HTTP 200. */
    internal fun api(method: String, path: String, handler: (Req, MatchResult) -> Any?) {
        routes.add(Route(method, Regex(path)) { c, m ->
            val data = handler(c, m)
            c.sendJson(200, mapOf("code" to 20000, "msg" to "success", "data" to data))
        })
    }

    internal fun raw(method: String, path: String, head: Boolean = false, handler: (Req, MatchResult) -> Unit) {
        routes.add(Route(method, Regex(path), head, handler))
    }

    companion object {
        private var shared: StubServer? = null

        /** One server per JVM (the app reads its base URLs once), started and pointed at on first use. */
        @JvmStatic
        @Synchronized
        fun shared(): StubServer = shared ?: StubServer().start().setSystemProperties().also { shared = it }

        /** Starts on the port given as first argument or in NEATIFY_STUB_PORT (default 8080). */
        @JvmStatic
        fun main(args: Array<String>) {
            val port = args.firstOrNull()?.toInt() ?: System.getenv("NEATIFY_STUB_PORT")?.toInt() ?: 8080
            val s = StubServer().start(port)
            println(s.baseUrl)
            println("-Dneatify.api.baseUrl=${s.baseUrl} -Dneatify.fn.baseUrl=${s.baseUrl} " +
                "-Dneatify.cos.endpoint=${s.baseUrl}cos -Dneatify.sites.baseUrl=${s.baseUrl}sites/")
            Runtime.getRuntime().addShutdownHook(Thread { s.stop() })
        }
    }
}

internal class Route(val method: String, val path: Regex, val head: Boolean = false, val handler: (Req, MatchResult) -> Unit)

/** A non-200 main API answer: ErrorBody {code, msg}. */
internal class ApiError(val status: Int, val code: Int, message: String) : Exception(message)

/** An object store error answer (XML). */
internal class CosError(val status: Int, val code: String, message: String) : Exception(message)

internal fun fail(code: Int, msg: String, status: Int = 400): Nothing = throw ApiError(status, code, msg)

/** One request: path without the leading "/", decoded query, body read on demand. */
internal class Req(val ex: HttpExchange, private val server: StubServer) {
    val method: String = ex.requestMethod
    val path: String = ex.requestURI.path.removePrefix("/")
    val rawQuery: String? = ex.requestURI.rawQuery
    val query: Map<String, String> = rawQuery.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
        URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
    }
    val body: ByteArray by lazy { ex.requestBody.readBytes() }

    fun header(name: String): String? = ex.requestHeaders.getFirst(name)

    fun json(): JsonElement = JsonParser.parseString(String(body, Charsets.UTF_8))

    fun obj(): JsonObject = json().takeIf { it.isJsonObject }?.asJsonObject ?: fail(20002, "JSON object expected")

    fun q(name: String): String = query[name] ?: fail(20002, "missing parameter $name")

    /** Multipart form parts by name: (file name or null, bytes). */
    fun parts(): Map<String, Pair<String?, ByteArray>> {
        val type = header("Content-Type").orEmpty()
        val boundary = type.substringAfter("boundary=", "").trim('"')
        if (!type.startsWith("multipart/") || boundary.isEmpty()) return emptyMap()
        val delim = "--$boundary".toByteArray()
        val result = LinkedHashMap<String, Pair<String?, ByteArray>>()
        var pos = indexOf(body, delim, 0)
        while (pos >= 0) {
            val start = pos + delim.size
            if (start + 2 > body.size || (body[start] == '-'.code.toByte() && body[start + 1] == '-'.code.toByte())) break
            val headerEnd = indexOf(body, "\r\n\r\n".toByteArray(), start)
            val next = indexOf(body, "\r\n".toByteArray() + delim, headerEnd)
            if (headerEnd < 0 || next < 0) break
            val headers = String(body, start, headerEnd - start, Charsets.UTF_8)
            val disposition = headers.lines().firstOrNull { it.startsWith("Content-Disposition", true) }.orEmpty()
            val name = Regex("""\bname="([^"]*)"""").find(disposition)?.groupValues?.get(1)
            val file = Regex("""filename="([^"]*)"""").find(disposition)?.groupValues?.get(1)
            if (name != null) result[name] = file to body.copyOfRange(headerEnd + 4, next)
            pos = next + 2
        }
        return result
    }

    fun send(status: Int, bytes: ByteArray?, type: String, headers: Map<String, String> = emptyMap()) {
        ex.responseHeaders.set("Content-Type", type)
        headers.forEach { (k, v) -> ex.responseHeaders.set(k, v) }
        if (method == "HEAD" || bytes == null) {
            ex.sendResponseHeaders(status, -1)
        } else {
            ex.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
            ex.responseBody.write(bytes)
        }
    }

    fun sendJson(status: Int, value: Any?) =
        send(status, server.gson.toJson(value).toByteArray(), "application/json; charset=utf-8")

    private fun indexOf(data: ByteArray, pattern: ByteArray, from: Int): Int {
        if (from < 0) return -1
        outer@ for (i in from..data.size - pattern.size) {
            for (j in pattern.indices) if (data[i + j] != pattern[j]) continue@outer
            return i
        }
        return -1
    }
}

class Account(val id: Int, val mail: String, internal var salt: ByteArray, internal var hash: ByteArray, var nickname: String, var avatar: String = "")

class Purchase(val appId: Int, val productName: String, val productType: String, val expireTime: Long)

class Transfer(val expirationDate: String, val foreverPro: Boolean, internal val oldPassword: String)

class Version(val versionCode: String, val downloadUrl: String)

class Product(
    val id: Int, val productCode: String, val productName: String, val price: Int, val durationAmount: Int,
    val durationUnit: String, val appId: Int = 5, val productType: String = "PRO", val pattern: Int = 1,
    val status: Int = 1, val remark: String = "", val createTime: String = "2024-01-01 00:00:00",
    val updateTime: String = "2024-01-01 00:00:00", val showName: String = "", val showDurationPrice: String = "",
)

/** Serialized as the client's DownloadRecord. */
class SyncRecord(
    val accountId: Int, val id: String, var recordType: String, var dataJson: String, var deleted: Int,
    var device: String, val createTime: Long, var updateTime: Long, var versionStamp: Long, val remark: String = "",
)

/** Serialized as the client's InBoxItem. */
class InboxItem(
    val accountId: Int, val createTime: Long, val id: Int, val remark: String, val status: Int, val subject: String,
    val comeFrom: String, val title: String, val updateTime: Long, val type: String, val text: String,
    val contentStr: String, val showType: String = "",
)

/** A WeChat pay order; the stand-in never marks one paid. */
class Order(
    val outTradeNo: String, val accountId: Int, val productId: Int?, val rewardName: String?, val price: Int,
    val prepayId: String, val paid: Boolean = false,
)

class Feedback(
    val accountId: Int?, val appId: String?, val contact: String?, val description: String?, val os: String?,
    val platform: String?, val versionCode: String?, val logFileName: String?, val logFile: ByteArray?,
)

/** Temporary object store keys: valid for one bucket, keys under prefix, until expiredTime (s). */
internal class CosKey(val secretId: String, val secretKey: String, val bucket: String, val prefix: String, val expiredTime: Long)

class FnAccount(val identity: String, internal val salt: ByteArray, internal val hash: ByteArray) {
    internal val records = ArrayList<JsonObject>()
}
