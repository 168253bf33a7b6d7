/*
 * Exercises account flows end to end under Robolectric: register, login errors, password reset and
 * change, avatar and nickname edits, sign-out, account deletion and token revocation. The real
 * ApiViewModel and StoreViewModel singletons talk to StubServer, and the setting composables are
 * driven through semantics matchers. setUp resets the server and signs the store out, because both
 * outlive a single test. waitFor polls a condition while letting Compose settle, because answers
 * arrive asynchronously. Assertions read the stored user, the latest toast and the pro and
 * purchase state.
 */
package com.norlalix.neatify

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import androidx.activity.result.ActivityResult
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.SemanticsNodeInteractionCollection
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.text.input.TextFieldValue
import androidx.test.core.app.ApplicationProvider
import com.norlalix.neatify.dataStore.appSettingsDataStore
import com.norlalix.neatify.models.User
import com.norlalix.neatify.stubserver.StubServer
import com.norlalix.neatify.ui.page.setting.AccountOptions
import com.norlalix.neatify.ui.page.setting.AvatarPicked
import com.norlalix.neatify.ui.page.setting.SendResetMailAction
import com.norlalix.neatify.ui.page.setting.UnLogin
import com.norlalix.neatify.ui.page.setting.UserInfoManager
import com.norlalix.neatify.utils.network.LoginBody
import com.norlalix.neatify.viewModel.ApiViewModel
import com.norlalix.neatify.viewModel.AppViewModel
import com.norlalix.neatify.viewModel.StoreViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayOutputStream

@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {
    /**
     * A compose rule allows setContent only once per test, so each test calls just one of
     * showUnLogin or showAccountPage.
     */
    @get:Rule val compose = createComposeRule()
    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * StubServer and both view models are process-wide singletons shared by every test.
     */
    private val server = StubServer.shared()
    private val api = ApiViewModel.getInstance()
    private val store = StoreViewModel.getInstance()
    private val mail = "ann@example.com"
    /**
     * This is assigned by showAccountPage's composition and is only usable after that call.
     */
    private lateinit var scope: CoroutineScope

    @Before
    fun setUp() {
        // Clears accounts, purchases and tokens left on the stub by an earlier test.
        server.reset()
        // User's file paths point at the Robolectric app's folders, where avatar and temp files
        // are written.
        User.filesDir = context.filesDir
        User.cacheDir = context.cacheDir
        // The store stays initialised across tests, so init runs only the first time.
        if (store.isInit.value != true) runBlocking { store.init(context.appSettingsDataStore) }
        store.signOut()
        // Signing out is asynchronous. An accountId of 0 is what these tests treat as logged out.
        waitFor { store.userInfo.value!!.accountId == 0 }
        // aRevokedTokenSignsTheUserOut sets this flag, so it is cleared before each test.
        AppViewModel.getInstance().showLogoutTips.value = false
    }

    private fun waitFor(what: () -> Boolean) {
        // There is a 30-second deadline, after which check throws "timed out".
        val end = System.currentTimeMillis() + 30_000
        while (!what()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            // Lets pending composition and main-looper work run, where the API callbacks are
            // posted.
            compose.waitForIdle()
            Thread.sleep(10)
        }
    }

    private fun str(id: Int) = context.getString(id)
    private fun toast() = ShadowToast.getTextOfLatestToast()
    private fun loggedIn() = store.userInfo.value!!.accountId != 0

    /** The settings' account card (AccountOptions); logged out, it opens the login/register sheet (UnLogin). */
    private fun showUnLogin() {
        compose.setContent {
            val show = remember { mutableStateOf(false) }
            // The first state is the one that opens the login/register sheet; the second is a
            // throwaway.
            AccountOptions(show, mutableStateOf(false))
            UnLogin(show, mutableStateOf(""), mutableStateOf(false))
        }
        compose.onNode(hasText(str(R.string.click_login)) and hasClickAction()).performClick()
        // Two editable fields, identity and password, mean the Login page is showing.
        waitFor { fields().fetchSemanticsNodes().size == 2 }
    }

    private fun logIn(pro: Boolean = false) {
        server.addAccount(mail, "secret1")
        // The purchase expires 86_400_000 ms, one day, from now, so the account counts as pro.
        if (pro) server.addPurchase(mail, System.currentTimeMillis() + 86_400_000)
        var done = false
        api.loginHandle(LoginBody(mail, "secret1")) { done = true }
        // The callback alone is not enough; the stored user must also show an account id.
        waitFor { done && loggedIn() }
    }

    /**
     * Indices into this collection follow composition order, so fields()[n] depends on which pages
     * and dialogs are open.
     */
    private fun fields() = compose.onAllNodes(hasSetTextAction())

    private fun typeLogin(identity: String, password: String) {
        // Replacement clears text left by an earlier attempt; performTextInput would append to it.
        fields()[0].performTextReplacement(identity)
        fields()[1].performTextReplacement(password)
        // More than one clickable node can carry the login text, so the last match is clicked.
        compose.onAllNodes(hasText(str(R.string.login)) and hasClickAction()).onLast().performClick()
    }

    /**
     * This throws when nothing matches, because the index becomes -1.
     */
    private fun SemanticsNodeInteractionCollection.onLast() = get(fetchSemanticsNodes().size - 1)

    @Test
    fun registerFromTheRegisterTabLogsInWithoutPro() {
        showUnLogin()
        // The first node with the register text is clicked to switch tabs.
        compose.onAllNodesWithText(str(R.string.register))[0].performClick()
        // Three fields, for mail, password and repeated password, mean the Register page is
        // showing.
        waitFor { fields().fetchSemanticsNodes().size == 3 }
        fields()[0].performTextInput(mail)
        fields()[1].performTextInput("secret1")
        fields()[2].performTextInput("secret1")
        // The only toggleable node here is the agreement box, which must be ticked before
        // registering.
        compose.onNode(isToggleable()).performClick()
        compose.onAllNodes(hasText(str(R.string.register)) and hasClickAction()).onLast().performClick()

        waitFor { loggedIn() }
        assertEquals(server.accountId(mail), store.userInfo.value!!.accountId)
        // The stored tokenHead keeps its trailing space, which the interceptor depends on when it
        // builds the header.
        assertEquals("Bearer ", store.userInfo.value!!.tokenHead)
        assertEquals(str(R.string.register_success), toast())
        assertFalse(AppViewModel.getInstance().isPro.value!!)
        assertTrue(store.purchaseList.value!!.isEmpty())
    }

    @Test
    fun loginRefusesAWrongPasswordAndOffersRegisterForAnUnknownAccount() {
        server.addAccount(mail, "secret1")
        // Creates an account through addFnAccount, which the test expects the login lookup to find
        // even though login itself answers 20006.
        server.addFnAccount("old@example.com", "whatever")
        showUnLogin()

        typeLogin(mail, "wrong12")
        waitFor { toast() == "wrong password" }
        assertFalse(loggedIn())

        // 20006: an address no service knows only gets the message.
        typeLogin("nobody@example.com", "secret1")
        waitFor { toast() == "the account does not exist" }

        // 20006 for an address the lookup finds: the tip offers the register tab.
        typeLogin("old@example.com", "secret1")
        waitFor { compose.onAllNodesWithText(str(R.string.login_account_not_exist_tips)).fetchSemanticsNodes().isNotEmpty() }
        // The register button inside the dialog is used, not the tab with the same text.
        compose.onNode(hasText(str(R.string.register)) and hasAnyAncestor(isDialog())).performClick()
        // The Register page's agreement box (the focused Login page stays composed too).
        waitFor { compose.onAllNodes(isToggleable()).fetchSemanticsNodes().isNotEmpty() }
        assertFalse(loggedIn())
    }

    @Test
    fun forgottenPasswordIsResetWithTheMailedCodeAndLogsIn() {
        server.addAccount(mail, "secret1")
        showUnLogin()
        // The link's text is the string resource followed by " ?".
        compose.onNodeWithText("${str(R.string.forget_password)} ?").performClick()
        waitFor { fields().fetchSemanticsNodes().size == 3 }
        fields()[2].performTextInput(mail)
        compose.onNode(hasText(str(R.string.send_verification_code)) and hasClickAction()).performClick()
        // Six fields are the three from before plus step 2's code, new password and repeat.
        waitFor { fields().fetchSemanticsNodes().size == 6 }
        // The real code is read from the stub so the test can enter a wrong one first.
        val code = server.resetCode(mail)!!
        // Asking again within the minute answers 20010, which still opens step 2.
        val again = mutableStateOf(false)
        SendResetMailAction(mutableStateOf(TextFieldValue(mail)), context, again)()
        waitFor { again.value }

        // Picks a code that cannot match: "111111" when the real code is "000000", otherwise
        // "000000".
        fields()[3].performTextInput(if (code == "000000") "111111" else "000000")
        fields()[4].performTextInput("newpass1")
        fields()[5].performTextInput("newpass1")
        val reset = hasText(str(R.string.reset_password)) and hasClickAction()
        compose.onNode(reset).performClick()
        waitFor { toast() == "wrong or expired verification code" }
        assertFalse(loggedIn())
        // After the wrong-code toast, the same field is replaced with the real code.
        fields()[3].performTextReplacement(code)
        compose.onNode(reset).performClick()
        // Logged in with the new password; the three sheets close.
        waitFor { loggedIn() && fields().fetchSemanticsNodes().isEmpty() }
    }

    @Test
    fun changePasswordChecksTheOldOneAndLogsInAgain() {
        logIn()
        showAccountPage()
        val change = hasText(str(R.string.change_password)) and hasClickAction()
        compose.onNode(change).performClick()
        waitFor { fields().fetchSemanticsNodes().size == 3 }
        fields()[0].performTextInput("wrong12")
        fields()[1].performTextInput("newpass1")
        fields()[2].performTextInput("newpass1")
        compose.onAllNodes(change).onLast().performClick()
        waitFor { toast() == "wrong password" }

        fields()[0].performTextReplacement("secret1")
        // The token is kept so that the re-login after the change shows up as a new token.
        val oldToken = store.userInfo.value!!.token
        compose.onAllNodes(change).onLast().performClick()
        // Logged in again (a new token) and the sheet closes; the old password is refused now.
        waitFor { store.userInfo.value!!.token != oldToken && fields().fetchSemanticsNodes().isEmpty() }
        var code = 0
        // Plain login with the old password checks that the server rejected it; 20005 is the code
        // the stub returns for a wrong password.
        api.login(LoginBody(mail, "secret1")) { code = it.code }
        waitFor { code != 0 }
        assertEquals(20005, code)
    }

    /** The settings' account card (AccountOptions); for a logged-in user it opens the account page (UserInfoManager). */
    private fun showAccountPage() {
        compose.setContent {
            // The composition's own scope is kept for AvatarPicked, which needs it.
            scope = rememberCoroutineScope()
            val show = remember { mutableStateOf(false) }
            // The states are swapped compared with showUnLogin: here the second one opens the
            // account page.
            AccountOptions(mutableStateOf(false), show)
            UserInfoManager(show)
        }
        // For a logged-in user the card shows the mail, and clicking it opens the page.
        compose.onNode(hasText(mail) and hasClickAction()).performClick()
        waitFor { compose.onAllNodesWithText(str(R.string.exit_current_account)).fetchSemanticsNodes().isNotEmpty() }
    }

    /** Dialogs focus their field three Choreographer frames later; Robolectric runs those at once, so compose first. */
    private fun clickOpeningAFocusingDialog(node: SemanticsMatcher) {
        compose.mainClock.autoAdvance = false
        compose.onNode(node).performClick()
        // Three frames are advanced by hand while the clock is paused, then autoAdvance is
        // restored so later waits move the clock again.
        repeat(3) { compose.mainClock.advanceTimeByFrame() }
        compose.mainClock.autoAdvance = true
    }

    @Test
    fun accountPageChangesAvatarAndNicknameAndSignsOut() {
        logIn(pro = true)
        showAccountPage()
        // After login the purchase list was read: this account has one, so pro is on.
        waitFor { AppViewModel.getInstance().isPro.value == true && store.purchaseList.value!!.size == 1 }
        // The camera's answer (a thumbnail); a picked file:// or content:// Uri needs java.io opened to Robolectric.
        val png = ByteArrayOutputStream().also { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // Calls the picker's result handler directly with a 4×4 PNG under the "data" extra, as a
        // camera thumbnail would arrive.
        AvatarPicked(context, api, scope, mutableStateOf(false), store)(ActivityResult(Activity.RESULT_OK, Intent().putExtra("data", png.toByteArray())))
        // The new avatar URL must point under the stub's files/avatar/ path.
        waitFor { store.userInfo.value!!.avatar.startsWith(server.baseUrl + "files/avatar/") }
        // The account card keeps a copy of the new avatar.
        waitFor { store.avatarUrl.value == store.userInfo.value!!.avatar && User.getAvatarFile("png").exists() }

        clickOpeningAFocusingDialog(hasText(str(R.string.nickname)) and hasClickAction())
        waitFor { fields().fetchSemanticsNodes().size == 1 }
        fields()[0].performTextReplacement("Nick")
        compose.onNode(hasText(str(R.string.submit)) and hasClickAction()).performClick()
        // Waits until the nickname is stored and the dialog's only field is gone.
        waitFor { store.userInfo.value!!.nickname == "Nick" && fields().fetchSemanticsNodes().isEmpty() }
        assertTrue(store.userInfo.value!!.avatar.isNotEmpty())

        compose.onNode(hasText(str(R.string.exit_current_account)) and hasClickAction()).performClick()
        // Signing out must also turn pro off.
        waitFor { !loggedIn() && AppViewModel.getInstance().isPro.value == false }
        assertTrue(store.purchaseList.value!!.isEmpty())
        // Sign-out also empties the purchase list and turns sync off.
        assertFalse(store.openSync.value!!)
    }

    @Test
    fun logOffRechecksThePasswordThenSendsTheRequestAndSignsOut() {
        logIn()
        showAccountPage()
        compose.onNode(hasText(str(R.string.log_off_and_delete_the_account)) and hasClickAction()).performClick()
        val button = hasText(str(R.string.logoff_account)) and hasClickAction() and hasAnyAncestor(isDialog())
        waitFor { compose.onAllNodes(button).fetchSemanticsNodes().isNotEmpty() }
        // Opens the password dialog with the frame-by-frame click so its field exists before focus
        // is requested.
        clickOpeningAFocusingDialog(button)
        waitFor { fields().fetchSemanticsNodes().isNotEmpty() }
        fields()[0].performTextInput("wrong12")
        compose.onNode(button).performClick()
        waitFor { toast() == "wrong password" }
        // After a wrong password no request has reached the stub and the user stays logged in.
        assertTrue(server.feedback().isEmpty() && loggedIn())

        fields()[0].performTextReplacement("secret1")
        compose.onNode(button).performClick()
        waitFor { !loggedIn() }
        // single() fails unless exactly one feedback request arrived.
        val sent = server.feedback().single()
        // The deletion request is sent as feedback, identified by this contact value, and its
        // description ends with the account mail.
        assertEquals("Del_注销信息_Neatify", sent.contact)
        assertTrue(sent.description!!.endsWith(mail))
    }

    @Test
    fun aRevokedTokenSignsTheUserOut() {
        logIn()
        // After revocation the stored token is still present locally, but the server refuses it.
        server.revokeTokens(mail)
        var code = 0
        api.getUserProductList { code = it.code }
        // The refused call must sign the user out and set the logout tip, and the test waits for
        // all three conditions together.
        waitFor { code != 0 && !loggedIn() && AppViewModel.getInstance().showLogoutTips.value!! }
        assertEquals(20001, code)
    }
}
