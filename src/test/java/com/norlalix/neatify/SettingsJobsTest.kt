/*
 * Drives the settings-related composables under Robolectric against the shared stub server and the
 * singleton store and app view models. Each test checks two kinds of result: the script text
 * handed to the editor's WebView, and what lands in the settings DataStore or on the server. setUp
 * resets the server and points User's directories at the test context. It initialises the store
 * once per process, signs out, waits for a signed-out non-pro state, and builds the WebView held
 * by NoteWebViewInterface. Tests that need an account call logIn first. The helpers find nodes by
 * text, click the last match and read the last script the WebView received.
 */
package com.norlalix.neatify

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ApplicationProvider
import com.norlalix.neatify.dataStore.appSettingsDataStore
import com.norlalix.neatify.models.User
import com.norlalix.neatify.stubserver.StubServer
import com.norlalix.neatify.ui.common.CustomActionWebView
import com.norlalix.neatify.ui.common.dialog.FeedbackSelectDialog
import com.norlalix.neatify.ui.common.dialog.WeiXinDialog
import com.norlalix.neatify.ui.page.catalog.right.page.NoteWebViewInterface
import com.norlalix.neatify.ui.page.proMigration.ProMigration
import com.norlalix.neatify.ui.page.purchase.Purchase
import com.norlalix.neatify.ui.page.purchase.PurchaseDialog
import com.norlalix.neatify.ui.page.setting.CodeBlockSetting
import com.norlalix.neatify.ui.page.setting.Feedback
import com.norlalix.neatify.ui.page.setting.FontList
import com.norlalix.neatify.ui.page.setting.Setting
import com.norlalix.neatify.ui.page.setting.UserInfoManager
import com.norlalix.neatify.ui.theme.CustomTheme
import com.norlalix.neatify.utils.LogUtils
import com.norlalix.neatify.utils.SPUtils
import com.norlalix.neatify.utils.network.LoginBody
import com.norlalix.neatify.viewModel.ApiViewModel
import com.norlalix.neatify.viewModel.AppViewModel
import com.norlalix.neatify.viewModel.StoreViewModel
import java.io.File
import java.util.Locale
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Settings, fonts, code blocks, language, lock, feedback, version, purchase, pro migration. */
@RunWith(RobolectricTestRunner::class)
class SettingsJobsTest {
    @get:Rule val rule = createComposeRule()
    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * The server and both view models are process-wide instances that outlive a test, so setUp
     * resets the server and signs the store out instead of creating new ones.
     */
    private val server = StubServer.shared()
    private val store = StoreViewModel.getInstance()
    private val app = AppViewModel.getInstance()
    /**
     * JUnit makes a new test class instance per test, so each test gets its own
     * NoteWebViewInterface and, after setUp, its own WebView.
     */
    private val nwvi = NoteWebViewInterface()
    private val mail = "sam@example.com"

    @Before
    fun setUp() {
        server.reset()
        User.filesDir = context.filesDir
        User.cacheDir = context.cacheDir
        // The store is shared across tests in one process, so init runs only while isInit is not
        // yet true; later tests reuse the loaded store.
        if (store.isInit.value != true) runBlocking { store.init(context.appSettingsDataStore) }
        store.signOut()
        // Waits until both the account id is 0 and isPro is false, so a login from an earlier test
        // cannot leak into this one.
        waitFor { store.userInfo.value!!.accountId == 0 && app.isPro.value == false }
        // The WebView is built before any content is set, so Editor() can host nwvi.webView and
        // js() can read its shadow.
        nwvi.buildWebViewStatus(CustomActionWebView(context), context)
    }

    /**
     * Polls the condition for up to 30 seconds, letting Compose go idle and sleeping 10 ms between
     * checks; on expiry it throws "timed out" via check.
     */
    private fun waitFor(what: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!what()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            rule.waitForIdle()
            Thread.sleep(10)
        }
    }

    private fun str(id: Int) = context.getString(id)
    private fun m(v: Boolean = false) = mutableStateOf(v)
    private fun shown(text: String) = rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()
    // Buttons and menu items by their click action (popups take no injected touch here); other rows by a touch.
    private fun click(text: String) {
        // When several clickable nodes share the text, the last one is used, e.g. an option shown
        // both as a row's current value and in the opened menu resolves to the menu item.
        val actions = rule.onAllNodes(hasText(text) and hasClickAction())
        val n = actions.fetchSemanticsNodes().size
        if (n > 0) actions[n - 1].performSemanticsAction(SemanticsActions.OnClick)
        else rule.onAllNodesWithText(text).let { it[it.fetchSemanticsNodes().size - 1] }.also { runCatching { it.performScrollTo() } }.performClick()
    }
    /**
     * Waits for idle so a click's script has been handed over, then returns only the latest one;
     * earlier scripts from the same step are not visible here.
     */
    private fun js(): String? { rule.waitForIdle(); return shadowOf(nwvi.webView).lastEvaluatedJavascript }
    /**
     * Text fields come back in composition order, which the tests rely on when indexing them.
     */
    private fun fields() = rule.onAllNodes(hasSetTextAction())

    /**
     * Registers the account on the stub server, then logs in through the API view model; the wait
     * needs both the callback and a nonzero account id in the store.
     */
    private fun logIn() {
        server.addAccount(mail, "secret1")
        var done = false
        ApiViewModel.getInstance().loginHandle(LoginBody(mail, "secret1")) { done = true }
        waitFor { done && store.userInfo.value!!.accountId != 0 }
    }

    /** The open note's web view, as the editor screen shows it under the sheets. */
    @Composable
    private fun Editor() = AndroidView({ nwvi.webView })

    /**
     * The feedback state can be passed in so a test can observe it; every other flag is a fresh
     * state.
     */
    private fun showSetting(feedback: MutableState<Boolean> = m()) = rule.setContent {
        CustomTheme { Editor(); Setting(m(true), m(), nwvi, mutableStateOf(""), m(), feedback, m()) }
    }

    @Test
    fun hubShowsItsSectionsAndEditorPreferencesAreSavedAndReachTheEditor() {
        showSetting()
        waitFor { shown(str(R.string.note)) }
        listOf(R.string.password, R.string.data, R.string.help_and_feedback, R.string.more).forEach { assertTrue(shown(str(it))) }
        // Each triple is a row, the option picked in it, and the exact script the editor must
        // receive, e.g. line height "2" must send setLineHeight(2).
        listOf(
            Triple(R.string.font_size, str(R.string.big), "window.exportApi.setFontSize('l')"),
            Triple(R.string.line_height, "2", "window.exportApi.setLineHeight(2)"),
            Triple(R.string.title_alignment, str(R.string.align_center), "window.exportApi.setTitleAlign('center')"),
            Triple(R.string.quick_syntax, str(R.string.off), "window.exportApi.enableMarkdown(false)"),
            Triple(R.string.footnote, str(R.string.hide), "window.exportApi.showBottomRemarks(false)"),
        ).forEach { (row, option, script) ->
            click(str(row))
            click(option)
            // Compared right after each pick, because js() reports only the last script.
            assertEquals(script, js())
        }
        click(str(R.string.notes_introduction))
        click(str(R.string.hide))
        // The introduction choice produces no checked script, so the wait reads the DataStore
        // until the flag is saved.
        waitFor { runBlocking { context.appSettingsDataStore.data.first().hideNotesIntroduction } }

        // A fresh StoreViewModel, not the singleton, so the values below can only come from the
        // DataStore and not from memory.
        val restarted = StoreViewModel()
        runBlocking { restarted.init(context.appSettingsDataStore) }
        assertEquals("l", restarted.fontSize.value)
        // Line height is read back as a Double, so "2" picked in the UI must come back as 2.0.
        assertEquals(2.0, restarted.lineHeight.value!!, 0.0)
        assertEquals("center", restarted.align.value)
        assertFalse(restarted.enableMarkdown.value!!)
        assertFalse(restarted.showBottomRemarks.value!!)
        assertTrue(restarted.hideNotesIntroduction.value!!)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun fontsAreListedDownloadedFromTheSitesAddressAndChosenForTheEditor() {
        // The bundled fonts sit in files/fonts already.
        val font = File("/usr/share/fonts/truetype/dejavu/DejaVuSans.ttf")
        // Copies one host font file under the four bundled names, overwriting any earlier copy, so
        // the list treats those fonts as already present.
        listOf("MiSans-Semibold", "MiSans-Regular", "JiangChengYuanTi-Bold", "JiangChengYuanTi-Regular").forEach { font.copyTo(User.getFontFile("$it.ttf"), true) }
        rule.setContent { CustomTheme { Editor(); FontList(m(true), nwvi) } }
        // Waits for both a bundled font and one that has not been downloaded to be listed.
        waitFor { shown("江城圆体") && shown("思源宋体") }
        val bold = User.getFontFile("SiYuanSongTi-Bold.ttf")
        assertFalse(bold.exists())
        // The first click on a font that is not present downloads both of its weights from the
        // stub server; the size check shows that the copied source font's bytes arrived unchanged.
        click("思源宋体")
        waitFor { bold.exists() && User.getFontFile("SiYuanSongTi-Regular.ttf").exists() }
        assertEquals(font.length(), bold.length())

        // The second click on the same, now downloaded, font selects it for the editor.
        click("思源宋体")
        waitFor { store.fontFamily.value!!.name == "SiYuanSongTi" }
        assertEquals(listOf(bold.path, User.getFontFile("SiYuanSongTi-Regular.ttf").path), store.fontFamily.value!!.fontPathList)
        // The script passes the name and a JSON array of the bold then the regular path, in the
        // same order as fontPathList.
        assertEquals("window.exportApi.setFontName(\"SiYuanSongTi\", [\"${bold.path}\",\"${User.getFontFile("SiYuanSongTi-Regular.ttf").path}\"])", js())
    }

    @Test
    fun codeBlockLanguageStyleAndWrapAreSavedAndSentToTheEditor() {
        rule.setContent { CustomTheme { Editor(); CodeBlockSetting(m(true), nwvi) } }
        waitFor { shown(str(R.string.default_code_language)) }
        click(str(R.string.default_code_language))
        waitFor { fields().fetchSemanticsNodes().isNotEmpty() }
        // Typing into the search field narrows the language list to the typed name.
        fields()[0].performTextInput("kotlin")
        // The pick reloads the editor's options; each script it hands over is recorded in order.
        val page = PageStub(nwvi.webView)
        fun pick(text: String): String {
            page.scripts.clear()
            // Matches the clickable list entry but not the text field, which also holds the typed
            // text, and invokes its OnClick action directly.
            rule.onNode(hasText(text) and hasClickAction() and !hasSetTextAction()).fetchSemanticsNode().config[SemanticsActions.OnClick].action!!()
            return page.await("window.exportApi.setOptions(")
        }
        val options = pick("kotlin")
        // The failure message prints every recorded script; the pick must re-run window.init() and
        // send options naming the default language.
        assertTrue(page.scripts.toString(), page.scripts.contains("window.init()") && options.contains("\"codeDefaultType\":\"kotlin\""))

        click(str(R.string.code_block_style))
        waitFor { shown("atom-one-dark") }
        assertTrue(pick("atom-one-dark").contains("\"codeDefaultStyle\":\"atom-one-dark\""))
        // The style list closes once a style has been picked.
        waitFor { !shown("atom-one-light") }

        click(str(R.string.auto_wrap))
        click(str(R.string.on))
        assertEquals("window.exportApi.setCodeAutoBreak(true)", js())
        // All three code-block choices must be saved together before the test ends.
        waitFor { runBlocking { context.appSettingsDataStore.data.first().let { it.codeAutoBreak && it.codeDefaultStyle == "atom-one-dark" && it.codeDefaultType == "kotlin" } } }
    }

    @Test
    fun languageChoiceIsSavedForTheNextStart() {
        showSetting()
        click(str(R.string.language_selection))
        click("简体中文")
        // The choice is stored as "zh-rCN" under the "language" key, and a restart toast follows.
        assertEquals("zh-rCN", SPUtils.getSharedData(context, "language", ""))
        assertEquals(str(R.string.need_to_restart_the_application_to_take_effect), ShadowToast.getTextOfLatestToast())
        // The next start: MainActivity applies it to its resources.
        val activity = Robolectric.buildActivity(MainActivity::class.java).create().get()
        assertEquals(Locale.SIMPLIFIED_CHINESE, activity.resources.configuration.locales[0])
        // The resource must resolve in the new locale, not in the test's default one.
        assertEquals("赠送会员", activity.getString(R.string.give_gift))
    }

    @Test
    fun passwordLockIsSetChangedAndTurnedOff() {
        // The store singleton may hold a lock from an earlier test, so the lock is cleared before
        // the screen is shown.
        store.updatePasswordLockPassword("")
        store.updateUsePasswordLock(false)
        showSetting()
        waitFor { store.passwordLockPassword.value == "" && !shown(str(R.string.change_password)) }
        // With the lock off, the lock switch is the only toggleable node; turning it on opens a
        // dialog with two fields.
        rule.onNode(isToggleable()).performScrollTo().performClick()
        // Two fields: the new password and its confirmation.
        waitFor { fields().fetchSemanticsNodes().size == 2 }
        fields()[0].performTextInput("1234")
        fields()[1].performTextInput("1234")
        click(str(R.string.submit))
        waitFor { store.passwordLockPassword.value == "1234" && store.usePasswordLock.value == true }

        click(str(R.string.change_password))
        // Changing the password asks for three fields: the current password, the new one and its
        // confirmation.
        waitFor { fields().fetchSemanticsNodes().size == 3 }
        fields()[0].performTextInput("1234")
        fields()[1].performTextInput("5678")
        fields()[2].performTextInput("5678")
        click(str(R.string.submit))
        waitFor { store.passwordLockPassword.value == "5678" }

        // Turning the lock off hides the change option but keeps the saved password, as the final
        // assertion shows.
        rule.onNode(isToggleable()).performScrollTo().performClick()
        waitFor { store.usePasswordLock.value == false && !shown(str(R.string.change_password)) }
        assertEquals("5678", store.passwordLockPassword.value)
    }

    @Test
    fun feedbackIsSentWithTheLogAndTheWeChatDialogCopiesTheId() {
        logIn()
        // This log line must appear in the log file attached to the feedback.
        LogUtils.appendLog("something failed")
        val feedback = m()
        val weChat = m()
        rule.setContent {
            CustomTheme {
                FeedbackSelectDialog(feedback, weChat) {}
                Feedback(feedback)
                if (weChat.value) WeiXinDialog { weChat.value = false }
            }
        }
        // The first click hits the selection dialog's entry and opens the form; the second, below,
        // hits the form's send button, which is the last match.
        click(str(R.string.send_feedback))
        waitFor { feedback.value && fields().fetchSemanticsNodes().size == 2 }
        fields()[0].performTextInput("sam@example.com")
        fields()[1].performTextInput("The editor froze")
        click(str(R.string.send_feedback))
        waitFor { server.feedback().isNotEmpty() }
        val sent = server.feedback().single()
        // Checks the fields as the stub server received them: app id, contact, description and
        // platform.
        assertEquals(listOf("5", "sam@example.com", "The editor froze", "Android"), listOf(sent.appId, sent.contact, sent.description, sent.platform))
        // The account id must be the one the server gave the logged-in account.
        assertEquals(server.accountId(mail), sent.accountId)
        assertTrue(String(sent.logFile!!).contains("something failed"))
        waitFor { ShadowToast.getTextOfLatestToast() == str(R.string.send_success) }

        click(str(R.string.we_chat_customer_service))
        waitFor { weChat.value }
        rule.onNodeWithContentDescription("WeChat QRCode").assertExists()
        click(str(R.string.copy_wechat))
        // Copying must put the contact id on the system clipboard as its first item.
        val clip = (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertEquals("contact_id_01", clip.getItemAt(0).text)
    }

    @Test
    fun newVersionCheckAsksTheServerAndOffersTheDownload() {
        showSetting()
        click(str(R.string.check_for_new_versions))
        // With no version set on the server, the check reports that the app is up to date.
        waitFor { shown(str(R.string.currently_the_latest_version)) }
        click(str(R.string.i_got_it))

        // A newer version on the server makes the next check offer an upgrade.
        server.setVersion("9.0.1", "https://downloads.example/neatify.apk")
        click(str(R.string.check_for_new_versions))
        waitFor { shown(str(R.string.new_version_detected)) }
        click(str(R.string.go_to_upgrade))
        // The upgrade button starts a VIEW intent whose data is the download address set on the
        // server.
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("https://downloads.example/neatify.apk", intent.dataString)
    }

    @Test
    fun purchaseOrdersThePickedProductInWeChatAndProStaysOff() {
        logIn()
        // The current value is kept so that the wait below can detect a newly posted value by
        // identity.
        val handedOver = app.purchaseData.value
        rule.setContent { CustomTheme { Purchase(m(true), mutableStateOf(""), m()) } }
        waitFor { shown(str(R.string.two_year_subscription)) }
        assertTrue(shown(str(R.string.monthly_subscription)) && shown(str(R.string.annual_subscription)))
        click(str(R.string.open_pro_member))
        // The order goes to the WeChat SDK right after purchaseData is posted.
        waitFor { server.orders().isNotEmpty() && app.purchaseData.value !== handedOver }
        // An order is recorded, but no purchase is, so isPro stays false.
        assertEquals(2, server.orders().single().productId)
        assertTrue(server.purchases(mail).isEmpty())
        assertEquals(false, app.isPro.value)
    }

    @Test
    fun loggedInHubOffersPurchaseForSyncGiftAndResumePurchase() {
        logIn()
        val userInfo = m()
        rule.setContent {
            CustomTheme {
                Editor()
                Setting(m(true), m(), nwvi, mutableStateOf(""), m(), m(), m())
                PurchaseDialog(m())
                UserInfoManager(userInfo)
            }
        }
        waitFor { shown(str(R.string.cloud_sync)) }
        // With cloud sync shown, the first toggleable node is tapped; for a non-pro account it
        // opens a pro prompt instead of turning sync on.
        rule.onAllNodes(isToggleable())[0].performScrollTo().performClick()
        waitFor { shown(str(R.string.pro_feature_13)) }
        click(str(R.string.open))
        waitFor { app.openPurchasePageEmit.value == true && !shown(str(R.string.pro_feature_13)) }
        // Sync stays off after the prompt is dismissed via the purchase page.
        assertFalse(store.openSync.value!!)

        click(str(R.string.give_gift))
        waitFor { shown(str(R.string.annual_subscription)) }
        click(str(R.string.annual_subscription))
        waitFor { server.orders().isNotEmpty() }
        // A gift order carries no product id, only its price.
        assertEquals(listOf(null, 6800), server.orders().single().let { listOf(it.productId, it.price) })

        // Opening the user info manager shows the resume purchase entry.
        userInfo.value = true
        waitFor { shown(str(R.string.resume_purchase)) }
        click(str(R.string.resume_purchase))
        // The server holds no purchase for the account, so resuming reports failure and pro stays
        // off.
        assertEquals(str(R.string.resume_purchase_failed), ShadowToast.getTextOfLatestToast())
        assertTrue(server.purchases(mail).isEmpty())
        assertEquals(false, app.isPro.value)
    }

    @Test
    fun proMigrationAfterRegisterMovesProOnTheServerThenOpensTheGiftDialog() {
        logIn()
        // Gives the account a pro record to transfer, guarded by an old password.
        server.setProTransfer(mail, "2099-01-01", false, "oldpass")
        rule.setContent { CustomTheme { ProMigration() } }
        app.checkProTransfer(context, true)
        waitFor { shown(str(R.string.later)) }
        click(str(R.string.later))
        // Choosing later closes the migration dialog and shows an explanation, which must be
        // dismissed before the next check.
        waitFor { shown(str(R.string.later_message)) && !app.showProMigration.value!!.show }
        click(str(R.string.i_got_it))
        app.checkProTransfer(context, true)
        waitFor { shown(str(R.string.later)) }
        click(str(R.string.migrate_pro_member_information))
        waitFor { fields().fetchSemanticsNodes().size == 1 }
        // Text replacement rather than input, so the second attempt does not append to the wrong
        // password.
        fields()[0].performTextReplacement("wrong")
        click(str(R.string.migrate))
        waitFor { ShadowToast.getTextOfLatestToast() == str(R.string.resume_purchase_failed) }
        fields()[0].performTextReplacement("oldpass")
        click(str(R.string.migrate))
        // The right password makes the account pro and opens the gift dialog.
        waitFor { app.isPro.value == true && shown(str(R.string.give_gift)) }
        assertEquals(str(R.string.resume_purchase_success), ShadowToast.getTextOfLatestToast())
        assertFalse(app.showProMigration.value!!.show)

        // Checked again outside registering: nothing is left, which is reported.
        app.checkProTransfer(context)
        // With nothing left to transfer, the check reports failure through the same toast.
        waitFor { ShadowToast.getTextOfLatestToast() == str(R.string.resume_purchase_failed) }
    }
}
