/*
 * Turns a shared link into a playable or embeddable video URL for Bilibili, Xiaohongshu, Douyin
 * and YouTube. `from` pulls the first URL out of the input and picks a handler by host substring.
 * Bilibili, Xiaohongshu and YouTube handlers return a string, where empty means "no result" and
 * the caller falls back to the extracted URL. Douyin instead hands the page to a DOM catcher
 * through the shared `AppViewModel` and polls it until the value is cleared, then reports through
 * the same callback.
 */
package com.norlalix.neatify.utils.urlParser

import androidx.core.net.toUri
import com.norlalix.neatify.viewModel.AppViewModel
import com.norlalix.neatify.viewModel.DomCatcherData
import java.net.MalformedURLException
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import rxhttp.toAwaitString
import rxhttp.tryAwait
import rxhttp.wrapper.param.RxHttp

object UrlParser {
    private val URL_PATTERN = Regex("https?:\\/\\/[a-zA-Z0-9\\.#\\?\\/_\\-\\=]+")
    private val BILIBILI_AID_PATTERN = Regex("\\/video\\/av([0-9a-zA-Z]+)", RegexOption.IGNORE_CASE)
    private val BILIBILI_BVID_PATTERN = Regex("\\/video\\/(BV[0-9a-zA-Z]+)", RegexOption.IGNORE_CASE)
    private val BILIBILI_EPISODE_AID_PATTERN = Regex("\\/bangumi\\/play\\/ep(\\d+)", RegexOption.IGNORE_CASE)
    private val BILIBILI_SEASON_EPISODE_AID_PATTERN = Regex("\\/bangumi\\/play\\/ss([0-9a-zA-Z]+)", RegexOption.IGNORE_CASE)
    private val XIAOHONGSHU_PATTERN = Regex("\"backupUrls\":(\\[.*?\\])")
    /**
     * The page text holds backslash-escaped quotes, so this matches `src=\"...\` and captures the
     * path up to the next backslash.
     */
    private val DOUYIN_PATTERN = Regex("video id=\\\\\"video-player\\\\\" src=\\\\\"(.*?)\\\\")
    /**
     * The callback runs exactly once per handled input, with either the converted URL or the
     * extracted one.
     */
    suspend fun from(url: String, callback: (url: String) -> Unit) {
        val newUrl: String = URL_PATTERN.find(url)?.value ?: url
        if (newUrl.contains("douyin.com")) {
            // Douyin must be checked first because its result arrives asynchronously through the
            // callback rather than as a return value.
            fromDouYin(newUrl) { url -> callback(url) }
            return
        }
        val answer: String = when {
            newUrl.contains("bilibili") -> fromBilibili(newUrl)
            newUrl.contains("xiaohongshu.com") || newUrl.contains("xhslink.com") -> fromXiaoHongShu(newUrl)
            newUrl.contains("youtube.com") -> fromYouTube(newUrl)
            else -> ""
        }
        callback(if (answer.isNotEmpty()) answer else newUrl)
    }

    @Throws(MalformedURLException::class)
    fun getOrigin(urlString: String): String {
        val url = URL(urlString)
        val protocol = url.protocol
        val host = url.host
        val port = url.port

        // 检查端口是否非默认（例如，http 是 80，https 是 443）
        return if (port == -1 || port == url.defaultPort) {
            "$protocol://$host"
        } else {
            "$protocol://$host:$port"
        }
    }

    /**
     * Tries the ID patterns in order (av, BV, ep, ss) and returns the first hit appended to the
     * player base, e.g. "/video/BV1ab" gives "...poster=1&bvid=BV1ab".
     */
    private suspend fun fromBilibili(bilibiliUrl: String): String {
        val baseUrl = "https://player.bilibili.com/player.html?autoplay=0&poster=1"
        var answer: String = baseUrl

        if (bilibiliUrl.startsWith("https://player.bilibili.com/player.html")) {
            val uri = bilibiliUrl.toUri()
            val builder = uri.buildUpon()
            val autoplay = uri.getQueryParameter("autoplay")
            val poster = uri.getQueryParameter("poster")
            // Appends autoplay=1 and poster=1 only when the existing value isn't already "1"; the
            // rest of the query is kept.
            if (autoplay != "1") builder.appendQueryParameter("autoplay", "1")
            if (poster != "1") builder.appendQueryParameter("poster", "1")
            return builder.build().toString()
        }

        // A cid, when present and non-empty, is carried into every later ID result.
        if (bilibiliUrl.contains("cid")) {
            val cid = bilibiliUrl.toUri().getQueryParameter("cid")
            answer = if (cid.isNullOrEmpty()) baseUrl else "https://player.bilibili.com/player.html?autoplay=0&poster=1&cid=$cid"
        }

        var result = BILIBILI_AID_PATTERN.find(bilibiliUrl)
        if (result != null) {
            return "$answer&aid=${result.groupValues[1]}"
        }

        result = BILIBILI_BVID_PATTERN.find(bilibiliUrl)
        if (result != null) {
            return "$answer&bvid=${result.groupValues[1]}"
        }

        result = BILIBILI_EPISODE_AID_PATTERN.find(bilibiliUrl)
        if (result != null) {
            return "$answer&episodeId=${result.groupValues[1]}"
        }

        result = BILIBILI_SEASON_EPISODE_AID_PATTERN.find(bilibiliUrl)
        if (result != null) {
            // A season page has no direct video ID, so the season API is queried and the first
            // episode's aid is used.
            val seasonId = result.groupValues[1].toInt()
            val seasonUrl = "https://api.bilibili.com/pgc/view/web/season?season_id=$seasonId"
            val httpResponseString =
                RxHttp.get(seasonUrl).addHeader("Referer", "https://www.bilibili.com")
                    .toAwaitString().tryAwait()
            if (!httpResponseString.isNullOrEmpty()) {
                return try {
                    val jsonObject = JSONObject(httpResponseString)
                    val aid = jsonObject.getJSONObject("result")
                        .getJSONArray("episodes")
                        .getJSONObject(0)
                        .getString("aid")
                    "$answer&aid=$aid"
                } catch (e: Exception) {
                    ""
                }
            }
        }

        return ""
    }

    private suspend fun fromXiaoHongShu(xhsUrl: String): String {
        var answer: String = ""
        // `tryAwait` yields null on a failed request, which leaves the answer empty.
        val httpResponseString = RxHttp.get(xhsUrl).toAwaitString().tryAwait()
        if (!httpResponseString.isNullOrEmpty()) {
            val result = XIAOHONGSHU_PATTERN.find(httpResponseString)
            if (result != null) {
                try {
                    val array = JSONArray(result.groupValues[1])
                    if (array.length() > 0) {
                        val url = array.getString(0)
                        // Only the first backup URL is used, with http upgraded to https.
                        answer = url.replace(Regex("^http://"), "https://")
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        return answer
    }

    private suspend fun fromDouYin(
        douYinUrl: String,
        callback: (url: String) -> Unit,
    ) {
        // The catcher is asked to load the page and return its DOM after 3000 ms; this loop then
        // polls the shared value once a second.
        AppViewModel.getInstance().apply {
            domCatcherData.postValue(DomCatcherData(douYinUrl, delay = 3000L))
        }
        withContext(Dispatchers.Main) {
            // 获取完整的HTML
            var answer: String = ""
            delay(1000)
            while (true) {
                val domCatcher = AppViewModel.getInstance().domCatcherData.value
                // The loop ends only when the shared value is null, so whatever URL was found last
                // is reported.
                if (domCatcher == null) {
                    // 数据已被取走或已超时
                    callback(answer)
                    break
                }
                if (domCatcher.dom.isNotEmpty()) {
                    // 获取到有效数据
                    val html = domCatcher.dom
                    // Clearing the value marks the DOM as consumed and lets a later pass reach the
                    // null exit.
                    AppViewModel.getInstance().domCatcherData.postValue(null)
                    val result = DOUYIN_PATTERN.find(html)
                    if (result != null) {
                        // The captured path is relative and HTML-escaped, so the mobile host is
                        // prefixed and `&amp;` is restored to `&`.
                        val url = "https://m.douyin.com${result.groupValues[1].replace("&amp;", "&")}"
                        answer = url
                    }
                }
                delay(1000)
            }
        }
    }

    private fun fromYouTube(youTubeUrl: String): String {
        val videoId = youTubeUrl.toUri().getQueryParameter("v")
        if (videoId != null) {
            return "https://www.youtube.com/embed/$videoId"
        }
        if (youTubeUrl.contains("/shorts/")) {
            val videoId = youTubeUrl.split("/").last()
            return "https://www.youtube.com/embed/$videoId"
        }
        return ""
    }
}
