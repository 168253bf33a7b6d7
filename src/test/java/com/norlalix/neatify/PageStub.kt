package com.norlalix.neatify

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebView
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.AndroidComposeTestRule
import com.norlalix.neatify.ui.common.CustomActionWebView
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers

/**
 * Plays the web page for a Robolectric WebView, which runs no JavaScript: runs main-looper tasks one
 * at a time, records every script Kotlin hands to evaluateJavascript and answers its callback with
 * reply(script) as evaluateJavascript would (JSON text; null stands for undefined).
 */
class PageStub(private val webView: WebView, private val reply: (String) -> String? = { null }) {
    val scripts = mutableListOf<String>()

    fun runUntil(timeoutMs: Long = 30_000, done: () -> Boolean) {
        val shadow = shadowOf(webView)
        val looper = shadowOf(Looper.getMainLooper())
        val end = System.currentTimeMillis() + timeoutMs
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out; scripts so far: $scripts" }
            // One task at a time, a later one with the clock moved to it: running to the next task
            // could also run two tasks posted meanwhile, and the first one's script would go unseen.
            if (!looper.isIdle || looper.nextScheduledTaskTime != Duration.ZERO) looper.runOneTask() else Thread.sleep(5)
            val script = shadow.lastEvaluatedJavascript ?: continue
            val callback = shadow.lastEvaluatedJavascriptCallback
            ReflectionHelpers.setField(shadow, "lastEvaluatedJavascript", null)
            scripts += script
            callback?.onReceiveValue(reply(script) ?: "null")
        }
    }

    /** Runs a suspending call on the main dispatcher, as the screens do, while playing the page. */
    fun launch(block: suspend CoroutineScope.() -> Unit) {
        val job = MainScope().launch(block = block)
        runUntil { job.isCompleted }
    }

    /** Runs until a script starting with [prefix] has been handed over and returns it. */
    fun await(prefix: String): String {
        runUntil { scripts.any { it.startsWith(prefix) } }
        return scripts.first { it.startsWith(prefix) }
    }
}

/** The WebView a composable under test created. */
fun findWebView(view: View): WebView? = view as? WebView
    ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { findWebView(g.getChildAt(it)) } }

/**
 * A WebView attached to a window of the rule's activity, as the screens' are, so that View.post
 * runs; the first frame attaches it.
 */
fun attachedWebView(rule: AndroidComposeTestRule<*, out ComponentActivity>): CustomActionWebView =
    CustomActionWebView(rule.activity).also { rule.activity.windowManager.addView(it, WindowManager.LayoutParams()); rule.waitForIdle() }
