// Stand-in for the unserved RxHttp library (generated RxHttp class), written from the app's
// callers: a GET request builder whose call is run by OkHttp (see rxhttp/Await.kt).
package rxhttp.wrapper.param

import okhttp3.Headers
import okhttp3.OkHttpClient
import okhttp3.Request

class RxHttp private constructor(private val url: String) {
    private val headers = Headers.Builder()

    fun addHeader(name: String, value: String): RxHttp = apply { headers.add(name, value) }

    /**
     * Builds the request; throws IllegalArgumentException for a malformed url. With the system
     * property neatify.sites.baseUrl set, http(s)://<host>/<path?query> goes to <that base><host>/<path?query>.
     */
    fun buildRequest(): Request = Request.Builder().url(System.getProperty("neatify.sites.baseUrl")
        ?.let { url.replaceFirst(Regex("^https?://"), it) } ?: url).headers(headers.build()).get().build()

    companion object {
        val client: OkHttpClient by lazy { OkHttpClient() }

        @JvmStatic
        fun get(url: String): RxHttp = RxHttp(url)
    }
}
