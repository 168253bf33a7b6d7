// Stand-in for the services the app calls besides its own API, written from the app's client code:
// the object store of the COS SDK stand-in (stubs/libs/com/tencent/cos: path style
// <endpoint>/<bucket>/<key>, x-cos-security-token, q-sign Authorization), the old service's API
// (utils/focusNoteUtils/importFromRemote/FNRequestService.kt), and the outside sites of
// utils/urlParser/UrlParser.kt and utils/FontUtils.kt, served at /sites/<host>/<path>.
package com.norlalix.neatify.stubserver

import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import java.io.File
import java.security.MessageDigest
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

private val FONTS = setOf(
    "SiYuanSongTi/bold.otf", "SiYuanSongTi/regular.otf", "XiaWuWenKai/bold.ttf", "XiaWuWenKai/regular.ttf",
    "ZhuShiTi/regular.ttf",
)
private const val FONT_FILE = "/usr/share/fonts/truetype/dejavu/DejaVuSans.ttf"
private val FN_TABLES = listOf("mindMaps", "bookmarks", "pages", "notes", "assets", "groups", "tags")

internal fun StubServer.cosFile(bucket: String, key: String): File {
    if (bucket.isEmpty() || key.isEmpty() || bucket.contains('/') || key.split('/').any { it == ".." || it == "." || it.isEmpty() }) {
        throw CosError(400, "InvalidURI", "bad bucket or key")
    }
    return File(dir, "cos/$bucket/$key")
}

internal fun StubServer.cosWrite(bucket: String, key: String, bytes: ByteArray) {
    val file = cosFile(bucket, key)
    synchronized(this) {
        file.parentFile.mkdirs()
        file.writeBytes(bytes)
        cosTagMap.remove("$bucket/$key")
    }
}

internal fun StubServer.cosTags(bucket: String, key: String): Map<String, String> =
    synchronized(this) { cosTagMap["$bucket/$key"].orEmpty() }

private fun hex(bytes: ByteArray) = bytes.joinToString("") { "%02x".format(it) }

private fun hmacSha1Hex(key: String, data: String): String =
    hex(Mac.getInstance("HmacSHA1").apply { init(SecretKeySpec(key.toByteArray(), "HmacSHA1")) }.doFinal(data.toByteArray()))

/** Checks the session token, key id, key time, signature and the key's bucket and prefix. */
private fun StubServer.cosCheck(c: Req, bucket: String, key: String, subResource: String?) {
    val cred = synchronized(this) { c.header("x-cos-security-token")?.let { cosKeys[it] } }
        ?: throw CosError(403, "InvalidAccessKeyId", "unknown or missing security token")
    val auth = c.header("Authorization").orEmpty().split('&').associate { it.substringBefore('=') to it.substringAfter('=', "") }
    val now = System.currentTimeMillis() / 1000
    if (auth["q-ak"] != cred.secretId) throw CosError(403, "InvalidAccessKeyId", "q-ak does not match the token")
    if (now > cred.expiredTime) throw CosError(403, "ExpiredToken", "the temporary key has expired")
    val keyTime = auth["q-key-time"].orEmpty()
    val times = keyTime.split(';').mapNotNull { it.toLongOrNull() }
    if (times.size != 2 || now < times[0] || now > times[1]) throw CosError(403, "RequestTimeTooSkewed", "bad key time")
    // In this stub the signed HTTP string has an empty header part and no URL parameter but the
    // tagging sub-resource, and q-sign-time, q-header-list and q-url-param-list are never read.
    // Tencent COS instead signs the headers and parameters named in those lists, and it also
    // refuses a request whose q-sign-time has passed.
    val httpString = "${c.method.lowercase()}\n/${c.path}\n${subResource?.let { "$it=" } ?: ""}\n\n"
    val toSign = "sha1\n$keyTime\n${hex(MessageDigest.getInstance("SHA-1").digest(httpString.toByteArray()))}\n"
    if (hmacSha1Hex(hmacSha1Hex(cred.secretKey, keyTime), toSign) != auth["q-signature"]) {
        throw CosError(403, "SignatureDoesNotMatch", "bad signature")
    }
    if (bucket != cred.bucket || !key.startsWith(cred.prefix)) throw CosError(403, "AccessDenied", "key not allowed")
}

private fun etag(bytes: ByteArray) = "\"" + hex(MessageDigest.getInstance("MD5").digest(bytes)) + "\""

private fun StubServer.fnAuth(c: Req): FnAccount =
    synchronized(this) { c.header("X-Focus-Token")?.let { fnTokens[it] } } ?: throw ApiError(401, 401, "token_invalid")

private fun Req.fnOk(data: Any?) = sendJson(200, mapOf("code" to 0, "msg" to "success", "data" to data))

internal fun StubServer.storeRoutes() {
    // ---- object store ----
    raw("PUT", "cos/([^/]+)/(.+)") { c, m ->
        val (bucket, key) = m.destructured
        val tagging = c.rawQuery == "tagging"
        cosCheck(c, bucket, key, if (tagging) "tagging" else null)
        if (tagging) {
            if (!cosFile(bucket, key).isFile) throw CosError(404, "NoSuchKey", "no such key")
            val xml = c.body.toString(Charsets.UTF_8)
            val unescape = { s: String ->
                s.replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"").replace("&apos;", "'").replace("&amp;", "&")
            }
            val tags = Regex("<Tag>\\s*<Key>(.*?)</Key>\\s*<Value>(.*?)</Value>\\s*</Tag>", RegexOption.DOT_MATCHES_ALL)
                .findAll(xml).associate { unescape(it.groupValues[1]) to unescape(it.groupValues[2]) }
            synchronized(this) { cosTagMap["$bucket/$key"] = tags }
            c.send(200, null, "application/xml")
        } else {
            cosWrite(bucket, key, c.body)
            c.send(200, null, "application/xml", mapOf("ETag" to etag(c.body)))
        }
    }

    raw("GET", "cos/([^/]+)/(.+)", head = true) { c, m ->
        val (bucket, key) = m.destructured
        cosCheck(c, bucket, key, null)
        val bytes = getObject(bucket, key) ?: throw CosError(404, "NoSuchKey", "no such key")
        // Every object comes back as application/octet-stream, because the PUT route keeps only
        // the body. Tencent COS returns the Content-Type the object was uploaded with.
        c.send(200, bytes, "application/octet-stream", mapOf("ETag" to etag(bytes)))
    }

    // ---- the old service (FNApi) ----
    raw("POST", "auth/login") { c, _ ->
        val b = c.obj()
        val identity = b.get("identity")?.asString.orEmpty().trim()
        val password = b.get("credential")?.asString.orEmpty()
        synchronized(this) {
            val a = fnAccounts[identity.lowercase()]
            when {
                a == null -> c.sendJson(200, mapOf("code" to 1, "msg" to "identity_not_exist", "data" to null))
                !MessageDigest.isEqual(a.hash, hash(password, a.salt)) ->
                    c.sendJson(200, mapOf("code" to 1, "msg" to "identity_or_pass_error", "data" to null))
                else -> {
                    val token = randomHex(32)
                    fnTokens[token] = a
                    c.fnOk(mapOf("token" to token, "message" to "success"))
                }
            }
        }
    }

    raw("GET", "v1/sync/diff/remoteInfo") { c, _ ->
        val a = fnAuth(c)
        val info = synchronized(this) {
            FN_TABLES.associateWith { t -> a.records.filter { it.get("tableName").asString == t }.map { mapOf("id" to it.get("id").asString) } }
        }
        c.fnOk(info)
    }

    raw("GET", "sync/basic/v2/queryById") { c, _ ->
        val a = fnAuth(c)
        val id = c.q("id")
        val type = c.query["type"].orEmpty()
        val found: JsonObject? = synchronized(this) {
            a.records.firstOrNull { it.get("id").asString == id && (type.isEmpty() || it.get("tableName").asString == type) }
        }
        c.fnOk(found)
    }

    raw("GET", "sync/basic/v2/listByTag") { c, _ ->
        val a = fnAuth(c)
        val page = c.query["page"]?.toIntOrNull()?.coerceAtLeast(1) ?: 1
        val limit = c.query["limit"]?.toIntOrNull()?.coerceIn(1, 100) ?: 10
        val all = synchronized(this) { a.records.toList() }
        c.fnOk(mapOf("tag" to c.query["tag"].orEmpty(), "page" to mapOf("current" to page, "size" to limit,
            "total" to all.size, "pages" to (all.size + limit - 1) / limit, "records" to all.drop((page - 1) * limit).take(limit))))
    }

    raw("GET", "tencentCos/credential") { c, _ -> fnAuth(c); c.fnOk(cosCredential(fnBucket, "user_note/")) }

    raw("GET", "tencentCos/baseInfo") { c, _ ->
        fnAuth(c)
        c.fnOk(mapOf("bucketName" to fnBucket, "region" to region, "domain" to "${baseUrl}cos/$fnBucket"))
    }

    // ---- outside sites: video pages and fonts ----
    raw("GET", "sites/([^/]+)/?(.*)") { c, m ->
        val host = m.groupValues[1].lowercase()
        val path = m.groupValues[2].trim('/')
        val html = "text/html; charset=utf-8"
        synchronized(this) {
            when {
                host == "api.bilibili.com" && path == "pgc/view/web/season" -> {
                    val aids = c.query["season_id"]?.toIntOrNull()?.let { biliSeasons[it] }
                    c.sendJson(200, if (aids == null) mapOf("code" to -404, "message" to "not found", "result" to null)
                    else mapOf("code" to 0, "message" to "success", "result" to mapOf("season_id" to c.query["season_id"]!!.toInt(),
                        "episodes" to aids.mapIndexed { i, aid -> mapOf("aid" to aid, "id" to i + 1, "title" to "${i + 1}") })))
                }
                host.endsWith("xiaohongshu.com") || host.endsWith("xhslink.com") -> {
                    val urls = xhsNotes[path]
                    if (urls == null) c.send(404, "not found".toByteArray(), html)
                    else c.send(200, ("<html><body><script>window.__INITIAL_STATE__={\"note\":{\"video\":{\"media\":{\"stream\":" +
                        "{\"h264\":[{\"backupUrls\":${GsonBuilder().disableHtmlEscaping().create().toJson(urls)}}]}}}}}" +
                        "</script></body></html>").toByteArray(), html)
                }
                host.endsWith("douyin.com") && path.startsWith("aweme/v1/play") -> {
                    val video = c.query["video_id"]?.let { douyinVideos[it] }
                    if (video == null) c.send(404, "not found".toByteArray(), "text/plain") else c.send(200, video, "video/mp4")
                }
                host.endsWith("douyin.com") && douyinVideos.containsKey(path.substringAfterLast('/')) -> {
                    val id = path.substringAfterLast('/')
                    c.send(200, ("<html><body><video id=\"video-player\" src=\"/aweme/v1/play/?video_id=$id&amp;ratio=720p\">" +
                        "</video></body></html>").toByteArray(), html)
                }
                // Each of the five font names gets the same DejaVu Sans file, sent as font/ttf,
                // even the .otf and bold names. A real download site serves each named font's own
                // file.
                host == "downloads.example" && path.removePrefix("font/") in FONTS ->
                    c.send(200, File(FONT_FILE).readBytes(), "font/ttf")
                else -> c.send(404, "not found".toByteArray(), "text/plain")
            }
        }
    }
}
