// Stand-in for the unserved RxHttp library, written from the app's callers: toAwaitString() turns
// a request into a suspendable call (OkHttp, non-blocking), and tryAwait() gives null on failure.
package rxhttp

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import rxhttp.wrapper.param.RxHttp
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

fun interface Await<T> {
    suspend fun await(): T
}

/** The response body as text; a status outside 200..299 fails with IOException. */
fun RxHttp.toAwaitString(): Await<String> = Await {
    val call = RxHttp.client.newCall(buildRequest())
    suspendCancellableCoroutine { cont ->
        cont.invokeOnCancellation { call.cancel() }
        call.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                cont.resumeWithException(e)
            }

            override fun onResponse(call: Call, response: Response) {
                val result = runCatching {
                    response.use {
                        if (!it.isSuccessful) throw IOException("HTTP ${it.code} for ${call.request().url}")
                        it.body!!.string()
                    }
                }
                result.onSuccess { cont.resume(it) }.onFailure { cont.resumeWithException(it) }
            }
        })
    }
}

/** Awaits the value, or returns null when the call fails (cancellation still propagates). */
suspend fun <T> Await<T>.tryAwait(): T? = try {
    await()
} catch (e: CancellationException) {
    throw e
} catch (e: Throwable) {
    null
}
