/*
 * Launches MainActivity through a compose rule and tests its first-start flow, the lock prompt and
 * the main screen's more menu. Before each launch, an outer rule resets the stub server and the
 * store's lock fields, rebuilds the index database and writes settings chosen by the test method's
 * name prefix. Tests wait with a polling helper and match nodes by their text, clicking the last
 * clickable match.
 */
package com.norlalix.neatify

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.lifecycle.Lifecycle
import androidx.test.espresso.Espresso.pressBack
import androidx.test.core.app.ApplicationProvider
import com.norlalix.neatify.dataStore.appSettingsDataStore
import com.norlalix.neatify.database.DbManager
import com.norlalix.neatify.models.User
import com.norlalix.neatify.stubserver.StubServer
import com.norlalix.neatify.ui.common.fontawesome.FaRegularIcon
import com.norlalix.neatify.utils.network.LoginBody
import com.norlalix.neatify.viewModel.ApiViewModel
import com.norlalix.neatify.viewModel.StoreViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.rules.TestRule
import org.junit.runners.model.Statement
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** First start (privacy, welcome), the app lock and the main screen's more menu, from MainActivity. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h860dp", shadows = [ConnectingInputMethodManager::class])
class StartLockMenuJobsTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * This rule is not annotated itself; the chain runs it inside the outer rule, so data is
     * written before the activity starts.
     */
    private val rule = createAndroidComposeRule<MainActivity>()
    private val store = StoreViewModel.getInstance()
    private val server = StubServer.shared()
    /** The settings a test starts with: none on a first start, a 4-digit lock for the lock test. */
    private fun settingsFor(test: String): AppSetting {
        // A builder with all three first-start flags set, so tests that are neither first-start
        // nor declining skip privacy and welcome.
        val past = AppSetting.newBuilder().setAppSettingInited(true).setPrivateShown(true).setWelcomePageShown(true)
        return when {
            // For example, "decliningPrivacyClosesTheApp" gets the default instance, with every
            // flag false, and so sees the privacy prompt.
            test.startsWith("firstStart") || test.startsWith("declining") -> AppSetting.getDefaultInstance()
            test.startsWith("lock") -> past.setUsePasswordLock(true).setPasswordLockPassword("1234").build()
            else -> past.build()
        }
    }

    /**
     * A fresh index database and the test's settings, written before MainActivity starts. The store
     * outlives a test here (a device starts a new process), so a first start also drops its lock.
     */
    @get:Rule val chain: RuleChain = RuleChain.outerRule(TestRule { base, description ->
        object : Statement() {
            override fun evaluate() {
                server.reset()
                User.filesDir = context.filesDir
                User.cacheDir = context.cacheDir
                // Clears the store's lock fields so the lock test's password cannot cover a later
                // test's screen.
                store.usePasswordLock.value = false
                store.passwordLockPassword.value = ""
                // Runs on the IO dispatcher and blocks until both the database and the settings
                // are written.
                runBlocking(Dispatchers.IO) {
                    DbManager.init(context, User.userFilesDir, isReset = true)
                    context.appSettingsDataStore.updateData { settingsFor(description.methodName) }
                }
                base.evaluate()
            }
        }
    }).around(rule)

    private fun s(id: Int) = context.getString(id)
    private fun waitFor(what: () -> Boolean) {
        // Polls for up to 10 seconds, sleeping 20 ms and then idling Compose before each recheck.
        val end = System.currentTimeMillis() + 10_000
        while (!what()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
            rule.waitForIdle()
        }
    }
    private fun shows(text: String) = rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()
    /** The last match: an open menu or dialog is composed after the screen beneath it. */
    private fun click(text: String) = rule.onAllNodes(hasText(text) and hasClickAction()).onLast().performClick()
    /**
     * Waits for the store to be initialised and to hold a user, which the other steps need.
     */
    private fun started() = waitFor { store.isInit.value == true && store.userInfo.value != null }

    /**
     * Walks the decor view tree depth-first and collects every WebView, e.g. the privacy page
     * while it is open.
     */
    private fun webViews(v: View = rule.activity.window.decorView): List<WebView> =
        if (v is WebView) listOf(v) else (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { webViews(g.getChildAt(it)) } } ?: emptyList()

    /** The top bar's right-most button, the more menu. */
    private fun openMore() {
        // The ellipsis button shows its icon as text, so it is found by the icon's name.
        val buttons = rule.onAllNodes(hasText(FaRegularIcon.ellipsis.name) and hasClickAction())
        val nodes = buttons.fetchSemanticsNodes()
        // Drops matches with zero width, which are not laid out on screen.
        val shown = nodes.indices.filter { nodes[it].boundsInRoot.width > 0f }
        val top = shown.minOf { nodes[it].boundsInRoot.top }
        // Among the topmost matches it takes the one furthest right, e.g. two buttons at the same
        // top with left 300 and 350 give the one at 350.
        buttons[shown.filter { nodes[it].boundsInRoot.top == top }.maxBy { nodes[it].boundsInRoot.left }].performClick()
        rule.waitForIdle()
    }

    @Test
    fun firstStartAsksForPrivacyConsentThenWalksTheWelcomeSteps() {
        started()
        waitFor { shows(s(R.string.agree_and_enter)) }
        // Agreeing needs the "I have read" check.
        rule.onAllNodesWithText(s(R.string.agree_and_enter)).onFirst().assertIsNotEnabled()
        // The policy's link opens the bundled page.
        click(s(R.string.neatify_private))
        // The link must load the bundled privacy page into a WebView.
        waitFor { webViews().any { shadowOf(it).lastLoadedUrl == "https://appassets.androidplatform.net/assets/privacy.html" } }
        pressBack()
        waitFor { webViews().isEmpty() }
        rule.onNode(isToggleable()).performClick()
        click(s(R.string.agree_and_enter))
        waitFor { !shows(s(R.string.agree_and_enter)) && shows(s(R.string.welcome_page_title_1)) }
        assertTrue(runBlocking { context.appSettingsDataStore.data.first().privateShown })
        click(s(R.string.continue_text))
        listOf(R.string.welcome_page_title_2, R.string.welcome_page_title_3, R.string.welcome_page_title_4).forEach {
            waitFor { shows(s(it)) }
            // Of the continue buttons, those placed left of the root are skipped and the last
            // remaining one is clicked.
            rule.onAllNodes(hasText(s(R.string.continue_text)) and hasClickAction()).let { all ->
                all[all.fetchSemanticsNodes().indices.last { i -> all[i].fetchSemanticsNode().boundsInRoot.left >= 0f }]
            }.performClick()
        }
        waitFor { store.welcomePageShown.value == true && !shows(s(R.string.welcome_page_title_4)) }
        assertTrue(runBlocking { context.appSettingsDataStore.data.first().welcomePageShown })
    }

    @Test
    fun decliningPrivacyClosesTheApp() {
        started()
        waitFor { shows(s(R.string.disagree)) }
        click(s(R.string.disagree))
        // Declining finishes the activity and leaves privateShown unset.
        assertTrue(rule.activity.isFinishing)
        assertFalse(runBlocking { context.appSettingsDataStore.data.first().privateShown })
    }

    @Test
    fun lockCoversTheAppOnStartAndResumeAndOpensOnTheRightPasswordOnly() {
        started()
        val prompt = s(R.string.please_enter_lock_password)
        fun enter(digits: String) {
            rule.onNode(hasSetTextAction()).performTextInput(digits)
            rule.waitForIdle()
        }
        waitFor { shows(prompt) }
        enter("1111")
        // There is no state to wait on after a wrong password, so the test sleeps briefly and
        // checks that the prompt is still shown.
        Thread.sleep(300)
        rule.waitForIdle()
        assertTrue(shows(prompt))
        enter("1234")
        waitFor { !shows(prompt) }

        // Moving to STARTED and back to RESUMED acts as leaving and returning, which must bring
        // the lock back.
        rule.activityRule.scenario.moveToState(Lifecycle.State.STARTED)
        rule.activityRule.scenario.moveToState(Lifecycle.State.RESUMED)
        waitFor { shows(prompt) }
        enter("1234")
        waitFor { !shows(prompt) }
    }

    @Test
    fun moreMenuOpensFeedbackSettingsAndWithAnAccountTheInbox() {
        started()
        openMore()
        // Without an account, the menu has no inbox entry.
        assertFalse(shows(s(R.string.inbox)))
        click(s(R.string.feedback))
        waitFor { shows(s(R.string.send_feedback)) }
        pressBack()
        waitFor { !shows(s(R.string.send_feedback)) }

        openMore()
        click(s(R.string.setting))
        waitFor { shows(s(R.string.help_and_feedback)) }
        pressBack()
        waitFor { !shows(s(R.string.help_and_feedback)) }

        val mail = "menu@example.com"
        server.addAccount(mail, "secret1")
        // The inbox item's title must appear once the inbox is opened after logging in.
        server.addInboxItem(mail, "text", "Idea", subject = "remember the milk")
        var done = false
        ApiViewModel.getInstance().loginHandle(LoginBody(mail, "secret1")) { done = true }
        waitFor { done && store.userInfo.value!!.accountId != 0 }
        openMore()
        click(s(R.string.inbox))
        waitFor { shows("Idea") }
    }
}
