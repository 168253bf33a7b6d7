// Stand-in for the app's server, written from the app's client code (viewModel/RequestService.kt,
// CommonCallback.kt, utils/network/*): the main API. Success is HTTP 200 with {code, msg, data};
// errors are non-200 with {code, msg}: 401/20001 not logged in, 20006 unknown user, 20010 reset
// code already sent; 20002 bad request, 20003 account exists, 20004 passwords differ, 20005 wrong
// password, 20007 wrong or expired verification code.
package com.norlalix.neatify.stubserver

import com.google.gson.JsonObject
import java.io.File
import java.text.SimpleDateFormat
import java.time.Instant
import org.apache.poi.extractor.ExtractorFactory

private const val TOKEN_HEAD = "Bearer "
private const val FOREVER = 4102444800000L // 2100-01-01, a purchase that never ends

private fun JsonObject.str(name: String): String =
    get(name)?.takeIf { !it.isJsonNull }?.asString ?: fail(20002, "missing field $name")

/** The account of the Authorization header, or 401 / 20001. */
internal fun StubServer.auth(c: Req): Account = synchronized(this) {
    val token = c.header("Authorization")?.removePrefix(TOKEN_HEAD)
    token?.let { tokens[it] } ?: fail(20001, "not logged in", 401)
}

private fun StubServer.userInfo(a: Account, token: String) = mapOf(
    "accountId" to a.id, "avatar" to a.avatar, "identity" to a.mail, "nickname" to a.nickname,
    "token" to token, "tokenHead" to TOKEN_HEAD,
)

private fun StubServer.newToken(a: Account): String = randomHex(32).also { tokens[it] = a }

/**
 * In this stub the sign and nonceStr are random hex and appId and partnerId are fixed, unlike a
 * real WeChat Pay prepay answer, whose sign is computed over these fields with the merchant's API
 * key, so the WeChat app can check it.
 */
private fun StubServer.payAnswer(order: Order) = mapOf(
    "appId" to "YOUR_WECHAT_APP_ID", "partnerId" to "1900000109", "prepayId" to order.prepayId,
    "packageValue" to "Sign=WXPay", "nonceStr" to randomHex(16),
    "timeStamp" to (System.currentTimeMillis() / 1000).toString(), "sign" to randomHex(16).uppercase(),
)

/** Temporary object store keys, checked by the /cos routes. */
internal fun StubServer.cosCredential(bucket: String, prefix: String): Map<String, Any> = synchronized(this) {
    val now = System.currentTimeMillis() / 1000
    val key = CosKey("AKID" + randomHex(16), randomHex(20), bucket, prefix, now + 1800)
    val token = randomHex(32)
    cosKeys[token] = key
    mapOf(
        "credentials" to mapOf("sessionToken" to token, "token" to token, "tmpSecretId" to key.secretId, "tmpSecretKey" to key.secretKey),
        "expiration" to Instant.ofEpochSecond(key.expiredTime).toString(), "expiredTime" to key.expiredTime,
        "requestId" to randomHex(8), "startTime" to now,
    )
}

internal fun StubServer.apiRoutes() {
    api("POST", "auth/account/register") { c, _ ->
        val b = c.obj()
        val mail = b.str("mailAddress").trim()
        val password = b.str("password")
        if (!Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+").matches(mail)) fail(20002, "invalid mail address")
        if (password.isEmpty()) fail(20002, "empty password")
        if (password != b.str("passwordRe")) fail(20004, "the passwords differ")
        synchronized(this) {
            if (accountId(mail) != null) fail(20003, "the account already exists")
            addAccount(mail, password)
        }
    }

    api("POST", "auth/account/login") { c, _ ->
        val b = c.obj()
        synchronized(this) {
            val a = accounts[b.str("identity").trim().lowercase()] ?: fail(20006, "the account does not exist")
            if (!checkPassword(a, b.str("password"))) fail(20005, "wrong password")
            userInfo(a, newToken(a))
        }
    }

    api("GET", "auth/account/refresh-token") { c, _ ->
        val a = auth(c)
        synchronized(this) { userInfo(a, newToken(a)) }
    }

    api("GET", "auth/find/user-by-username") { c, _ ->
        val name = c.q("username").trim().lowercase()
        synchronized(this) {
            accounts[name]?.let { userInfo(it, "") + ("tokenHead" to "") }
                ?: fnAccounts[name]?.let { mapOf("accountId" to 0, "avatar" to "", "identity" to it.identity,
                    "nickname" to it.identity.substringBefore('@'), "token" to "", "tokenHead" to "") }
        }
    }

    api("PUT", "auth/account/change-pwd") { c, _ ->
        val b = c.obj()
        synchronized(this) {
            val a = accounts[b.str("mailAddress").trim().lowercase()] ?: fail(20006, "the account does not exist")
            if (!checkPassword(a, b.str("oldPwd"))) fail(20005, "wrong password")
            val pwd = b.str("newPwd")
            if (pwd.isEmpty()) fail(20002, "empty password")
            if (pwd != b.str("newPwdRe")) fail(20004, "the passwords differ")
            setPassword(a, pwd)
            true
        }
    }

    api("POST", "auth/account/mail-reset-pwd") { c, _ ->
        val mail = c.obj().str("mailAddress").trim().lowercase()
        synchronized(this) {
            if (mail !in accounts) fail(20006, "the account does not exist")
            val old = resetCodes[mail]
            if (old != null && System.currentTimeMillis() - old.second < 60_000) fail(20010, "a verification code was already sent")
            // The six-digit code is only kept in resetCodes with its send time, and no mail goes
            // out, although the answer text says one was sent.
            resetCodes[mail] = String.format("%06d", random.nextInt(1_000_000)) to System.currentTimeMillis()
            "A verification code was sent to $mail"
        }
    }

    api("PUT", "auth/account/verify-reset-pwd") { c, _ ->
        val b = c.obj()
        val mail = b.str("mailAddress").trim().lowercase()
        synchronized(this) {
            val a = accounts[mail] ?: fail(20006, "the account does not exist")
            val code = resetCodes[mail]
            if (code == null || code.first != b.str("captcha").trim() || System.currentTimeMillis() - code.second > 600_000) {
                fail(20007, "wrong or expired verification code")
            }
            val pwd = b.str("newPwd")
            if (pwd.isEmpty()) fail(20002, "empty password")
            if (pwd != b.str("newPwdRe")) fail(20004, "the passwords differ")
            setPassword(a, pwd)
            resetCodes.remove(mail)
            true
        }
    }

    api("GET", "auth/user-info") { c, _ ->
        val a = auth(c)
        userInfo(a, c.header("Authorization")!!.removePrefix(TOKEN_HEAD))
    }

    api("PUT", "auth/user-info") { c, _ ->
        val a = auth(c)
        val parts = c.parts()
        val avatar = parts["avatarFile"]
        val nickname = parts["nickname"]?.second?.toString(Charsets.UTF_8)?.trim()
        synchronized(this) {
            when {
                avatar != null && avatar.second.isNotEmpty() -> {
                    val ext = avatar.first.orEmpty().substringAfterLast('.', "").filter { it.isLetterOrDigit() }.ifEmpty { "png" }
                    val name = "avatar/${a.id}/${randomHex(8)}.$ext"
                    File(dir, "files/$name").apply { parentFile.mkdirs() }.writeBytes(avatar.second)
                    a.avatar = baseUrl + "files/" + name
                }
                !nickname.isNullOrEmpty() -> a.nickname = nickname
                else -> fail(20002, "avatarFile or nickname expected")
            }
            mapOf("avatar" to a.avatar, "nickname" to a.nickname)
        }
    }

    // Stored files (avatars), at the URL given by auth/user-info.
    raw("GET", "files/([a-z]+/\\d+/[0-9a-f]+\\.[A-Za-z0-9]+)") { c, m ->
        val file = File(dir, "files/" + m.groupValues[1])
        if (!file.isFile) c.send(404, "no such file".toByteArray(), "text/plain")
        else c.send(200, file.readBytes(), "image/" + file.extension.lowercase().replace("jpg", "jpeg"))
    }

    api("POST", "auth/feedback") { c, _ ->
        val account = c.header("Authorization")?.let { auth(c) }
        if (c.query["description"].isNullOrBlank()) fail(20002, "empty description")
        val log = c.parts()["logFile"]
        synchronized(this) {
            feedbackList.add(Feedback(account?.id, c.query["appId"], c.query["contact"], c.query["description"],
                c.query["os"], c.query["platform"], c.query["versionCode"], log?.first, log?.second))
        }
        true
    }

    api("GET", "auth/version/latest") { _, _ -> latestVersion }

    api("GET", "auth/product/app/5") { _, _ -> synchronized(this) { products.filter { it.appId == 5 } } }

    api("GET", "auth/user-product/list") { c, _ ->
        val a = auth(c)
        val appId = c.query["appId"]?.toIntOrNull() ?: 5
        val type = c.query["productType"]
        val all = c.query["showExpired"] == "true"
        val now = System.currentTimeMillis()
        synchronized(this) {
            purchases[a.id].orEmpty().filter { it.appId == appId && (type == null || it.productType == type) && (all || it.expireTime > now) }
        }
    }

    // WeChat orders: created, answered bare (no envelope); nothing ever pays them.
    raw("POST", "auth/pay-wx/order/app") { c, _ ->
        val a = auth(c)
        val id = c.obj().get("productId")?.asInt ?: fail(20002, "missing productId")
        val order = synchronized(this) {
            val p = products.firstOrNull { it.id == id } ?: fail(20002, "no such product")
            Order(randomHex(16), a.id, p.id, null, p.price, "wx" + randomHex(14)).also { orderList.add(it) }
        }
        c.sendJson(200, payAnswer(order))
    }

    raw("POST", "auth/pay-wx/reward/app") { c, _ ->
        val a = auth(c)
        val b = c.obj()
        val price = b.get("price")?.asInt ?: 0
        if (price <= 0) fail(20002, "invalid price")
        val order = Order(randomHex(16), a.id, null, b.str("rewardName"), price, "wx" + randomHex(14))
        synchronized(this) { orderList.add(order) }
        c.sendJson(200, payAnswer(order))
    }

    api("GET", "api/neatify/pro-transfer/check") { c, _ ->
        val a = auth(c)
        val t = synchronized(this) { transfers[a.id] }
        mapOf("expirationDate" to (t?.expirationDate ?: ""), "foreverPro" to (t?.foreverPro ?: false))
    }

    api("POST", "api/neatify/pro-transfer") { c, _ ->
        val a = auth(c)
        val password = c.obj().str("oldPassword")
        synchronized(this) {
            val t = transfers[a.id] ?: fail(20002, "nothing to transfer")
            if (t.oldPassword != password) fail(20005, "wrong password")
            val expire = if (t.foreverPro) FOREVER else listOf("yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd").firstNotNullOfOrNull {
                runCatching { SimpleDateFormat(it).parse(t.expirationDate).time }.getOrNull()
            } ?: fail(20002, "bad expiration date")
            purchases.getOrPut(a.id) { ArrayList() }.add(Purchase(5, "Neatify Pro", "PRO", expire))
            transfers.remove(a.id)
            true
        }
    }

    api("GET", "api/neatify/count-records") { c, _ ->
        val a = auth(c)
        val live = synchronized(this) { records[a.id]?.values?.filter { it.deleted == 0 }.orEmpty() }
        mapOf("folders" to live.count { it.recordType == "folders" }, "pages" to live.count { it.recordType == "pages" })
    }

    api("GET", "api/neatify/tencent-cos/base-info") { c, _ ->
        auth(c)
        mapOf("bucketName" to syncBucket, "region" to region, "domain" to "${baseUrl}cos/$syncBucket")
    }

    api("GET", "api/neatify/tencent-cos/credential") { c, _ -> cosCredential(syncBucket, "user-file/${auth(c).id}/") }

    api("GET", "api/neatify/tencent-cos/pdf-credential") { c, _ -> auth(c); cosCredential(pdfBucket, "convertPdf/") }

    api("POST", "api/neatify/convert-pdf") { c, _ ->
        auth(c)
        val key = c.obj().str("key")
        if (!key.startsWith("convertPdf/") || key.contains("..")) fail(20002, "invalid key")
        val source = getObject(pdfBucket, key) ?: fail(20002, "no such object: $key")
        val name = key.substringAfterLast('/')
        val target = key.substringBeforeLast('/') + "/" + (if (name.contains('.')) name.substringBeforeLast('.') else name) + ".pdf"
        // The document's text, read by Apache POI; an upload it cannot read is refused.
        val text = try {
            ExtractorFactory.createExtractor(source.inputStream()).use { it.text }
        } catch (e: Exception) {
            fail(20002, "not an office document: $name")
        }
        putObject(pdfBucket, target, textPdf(text))
        target
    }

    api("GET", "api/neatify/sync-record/simple/check-update") { c, _ ->
        val a = auth(c)
        val device = c.q("device")
        val since = c.q("versionStamp").toLongOrNull() ?: fail(20002, "bad versionStamp")
        val excludeSelf = c.query["excludeSelf"] == "1"
        synchronized(this) {
            val all = records[a.id]?.values.orEmpty()
            val changed = all.filter { it.versionStamp > since && !(excludeSelf && it.device == device) }
            mapOf(
                "deleted" to changed.filter { it.deleted != 0 }.map { mapOf("id" to it.id, "recordType" to it.recordType) },
                "updated" to changed.filter { it.deleted == 0 }.map { mapOf("id" to it.id, "recordType" to it.recordType) },
                "maxVersionStamp" to maxOf(since, all.maxOfOrNull { it.versionStamp } ?: 0L),
            )
        }
    }

    api("PUT", "api/neatify/sync-record/simple") { c, _ ->
        val a = auth(c)
        val list = c.json().takeIf { it.isJsonArray }?.asJsonArray ?: fail(20002, "JSON array expected")
        synchronized(this) {
            val mine = records.getOrPut(a.id) { LinkedHashMap() }
            list.map { it.asJsonObject }.map { b ->
                val id = b.str("id")
                val type = b.str("recordType")
                if (id.isEmpty() || type.isEmpty()) fail(20002, "empty id or recordType")
                val now = stamp()
                val r = mine[id]
                val deleted = b.get("deleted")?.asInt ?: 0
                val json = b.get("dataJson")?.takeIf { !it.isJsonNull }?.asString ?: ""
                val device = b.get("device")?.takeIf { !it.isJsonNull }?.asString ?: ""
                if (r == null) {
                    mine[id] = SyncRecord(a.id, id, type, json, deleted, device, now, now, now)
                } else {
                    r.recordType = type; r.dataJson = json; r.deleted = deleted; r.device = device
                    r.updateTime = now; r.versionStamp = now
                }
                mapOf("id" to id, "recordType" to type, "versionStamp" to now)
            }
        }
    }

    api("POST", "api/neatify/sync-record/simple/list-by-ids") { c, _ ->
        val a = auth(c)
        val ids = c.json().takeIf { it.isJsonArray }?.asJsonArray?.map { it.asString } ?: fail(20002, "JSON array expected")
        synchronized(this) { ids.mapNotNull { records[a.id]?.get(it) } }
    }

    api("GET", "api/neatify/inbox/page") { c, _ ->
        val a = auth(c)
        val current = c.query["current"]?.toIntOrNull()?.coerceAtLeast(1) ?: 1
        val size = c.query["size"]?.toIntOrNull()?.coerceIn(1, 100) ?: 10
        synchronized(this) {
            val mine = inbox.filter { it.accountId == a.id }.sortedByDescending { it.id }
            mapOf("current" to current, "size" to size, "total" to mine.size,
                "records" to mine.drop((current - 1) * size).take(size))
        }
    }

    api("DELETE", "api/neatify/inbox/(\\d+)") { c, m ->
        val a = auth(c)
        val id = m.groupValues[1].toInt()
        synchronized(this) {
            if (!inbox.removeIf { it.id == id && it.accountId == a.id }) fail(20002, "no such inbox item")
            true
        }
    }
}

/**
 * A valid PDF showing the text (Helvetica, ASCII), its lines wrapped at 90 characters and set 50 to
 * a page, on as many pages as they need.
 */
internal fun textPdf(text: String): ByteArray {
    val lines = text.lines().flatMap { line ->
        val safe = line.map { if (it.code in 32..126) it else '?' }.joinToString("")
        safe.split(' ').flatMap { it.chunked(90).ifEmpty { listOf("") } }
            .fold(mutableListOf<String>()) { out, word ->
                if (out.isEmpty() || out.last().length + 1 + word.length > 90) out += word else out[out.lastIndex] += " $word"
                out
            }
    }
    val pages = lines.chunked(50).ifEmpty { listOf(emptyList()) }
    // 1 catalog, 2 page tree, 3 font, then each page and its content.
    val objects = mutableListOf(
        "<< /Type /Catalog /Pages 2 0 R >>",
        "<< /Type /Pages /Kids [${pages.indices.joinToString(" ") { "${4 + 2 * it} 0 R" }}] /Count ${pages.size} >>",
        "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
    )
    pages.forEachIndexed { i, page ->
        val shown = page.joinToString(" ") { "(" + it.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)") + ") Tj T*" }
        val content = "BT /F1 11 Tf 14 TL 72 770 Td $shown ET"
        objects += "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 3 0 R >> >> /Contents ${5 + 2 * i} 0 R >>"
        objects += "<< /Length ${content.length} >>\nstream\n$content\nendstream"
    }
    val out = StringBuilder("%PDF-1.4\n")
    val offsets = objects.mapIndexed { i, o -> out.length.also { out.append("${i + 1} 0 obj\n$o\nendobj\n") } }
    val xref = out.length
    out.append("xref\n0 ${objects.size + 1}\n0000000000 65535 f \n")
    offsets.forEach { out.append(String.format("%010d 00000 n \n", it)) }
    out.append("trailer\n<< /Size ${objects.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n")
    return out.toString().toByteArray(Charsets.US_ASCII)
}
