package com.norlalix.neatify

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.media.MediaFormat
import android.media.MediaMetadataRetriever
import android.net.Uri
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.click
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.isPopup
import androidx.compose.ui.test.junit4.AndroidComposeTestRule
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeRight
import androidx.test.core.app.ApplicationProvider
import com.norlalix.neatify.database.PageModel
import com.norlalix.neatify.utils.network.LoginBody
import com.norlalix.neatify.viewModel.ApiViewModel
import com.norlalix.neatify.viewModel.FolderViewModel
import com.norlalix.neatify.viewModel.PageViewModel
import com.norlalix.neatify.viewModel.StoreViewModel
import java.io.File
import org.robolectric.shadows.ShadowMediaCodec
import org.robolectric.shadows.ShadowMediaExtractor
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.util.DataSource
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import com.norlalix.neatify.database.DbManager
import com.norlalix.neatify.models.User
import com.norlalix.neatify.stubserver.StubServer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowInputMethodManager

/**
 * A keyboard connects to the focused view, as on a device. Without a connection a focused compose
 * text field asks for its rectangle on screen on every measure, and Robolectric never settles.
 */
@Implements(InputMethodManager::class)
class ConnectingInputMethodManager : ShadowInputMethodManager() {
    @Implementation
    public override fun restartInput(view: View) { if (view.isFocused) view.onCreateInputConnection(EditorInfo()) }
}

/** The server replacement started and a fresh index database opened, before MainActivity starts. */
fun freshIndexDatabase(context: Context) {
    StubServer.shared()
    User.filesDir = context.filesDir
    User.cacheDir = context.cacheDir
    runBlocking(Dispatchers.IO) { DbManager.init(context, User.userFilesDir, isReset = true) }
}

/**
 * MainActivity started beside the rule's own activity, on the index database the test opened, past
 * privacy and welcome; the rule reaches its screen too.
 */
fun startMainScreen(rule: AndroidComposeTestRule<*, *>): MainActivity {
    StubServer.shared()
    val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    val store = StoreViewModel.getInstance()
    val end = System.currentTimeMillis() + 10_000
    while (store.isInit.value != true || FolderViewModel.getInstance().rootFolder.value == null) {
        check(System.currentTimeMillis() < end) { "timed out" }
        Thread.sleep(20)
        rule.waitForIdle()
    }
    store.updatePrivateShown(true)
    runBlocking { store.updateWelcomePageShown(true) }
    rule.waitForIdle()
    return main
}

/**
 * Page menu → Export → [item] on the main screen, then runs until the share chooser is started;
 * returns the address of the file it shares.
 */
fun exportFromPageMenu(rule: AndroidComposeTestRule<*, *>, main: Activity, stub: PageStub, title: String, item: String): Uri {
    rule.onAllNodesWithText(title).onFirst().performTouchInput { longClick() }
    rule.onAllNodesWithText(main.getString(R.string.export)).onLast().performClick()
    rule.onNodeWithText(item).performClick()
    // The screen goes on frame by frame, as on a device, so the list hides while the export runs;
    // delays in the screen's coroutines run on the test clock.
    stub.runUntil { rule.mainClock.advanceTimeBy(50); shadowOf(main).peekNextStartedActivity() != null }
    val chooser = shadowOf(main).nextStartedActivity
    assertEquals(Intent.ACTION_CHOOSER, chooser.action)
    return chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getParcelableExtra(Intent.EXTRA_STREAM)!!
}

/** What the main-screen test classes share: MainActivity's rule and the moves a user makes on its screen. */
abstract class MainScreenTestBase {
    protected val context: Context = ApplicationProvider.getApplicationContext()
    protected val rule = createAndroidComposeRule<MainActivity>()
    protected val store = StoreViewModel.getInstance()
    protected val folders get() = FolderViewModel.getInstance()
    protected val pages get() = PageViewModel.getInstance()

    protected fun s(id: Int) = context.getString(id)

    /** Once the app has opened its data: past the privacy page and welcome, as a returning user. Runs before the classes' own. */
    @Before
    fun pastPrivacyAndWelcome() {
        waitFor { store.isInit.value == true && folders.rootFolder.value != null }
        store.updatePrivateShown(true)
        runBlocking { store.updateWelcomePageShown(true) }
    }
    protected fun waitFor(ms: Long = 10_000, what: () -> Boolean) {
        val end = System.currentTimeMillis() + ms
        while (!what()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
            // Delays in the screen's coroutines run on the test clock.
            rule.mainClock.advanceTimeBy(50)
            rule.waitForIdle()
        }
    }
    protected fun node(text: String): SemanticsNodeInteraction = rule.onAllNodesWithText(text).onFirst()
    /** The one of several same-text nodes in the dialog or menu on top of the screen, else the last one. */
    protected fun last(text: String): SemanticsNodeInteraction =
        rule.onAllNodes(hasText(text) and hasAnyAncestor(isDialog() or isPopup())).takeIf { it.fetchSemanticsNodes().isNotEmpty() }?.onLast()
            ?: rule.onAllNodesWithText(text).onLast()
    /**
     * The one of several same-text nodes that is on screen (the drawer and pages beside it are not).
     * With [unmerged], the text's own node: a label squeezed out of its clickable row is not shown.
     */
    protected fun shown(text: String, unmerged: Boolean = false): SemanticsNodeInteraction =
        rule.onAllNodesWithText(text, useUnmergedTree = unmerged).let { all ->
            all[(0 until all.fetchSemanticsNodes().size).first { runCatching { all[it].assertIsDisplayed() }.isSuccess }]
        }
    protected fun shows(text: String) = rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()
    protected fun <T> db(block: () -> T): T = runBlocking(Dispatchers.IO) { block() }
    protected fun folder(title: String) = db { DbManager.folderDao().listModifiedTimeDesc().first { it.title == title } }
    protected fun page(title: String, deleted: Int = 0) =
        db { DbManager.pageDao().listModifiedTimeDesc(deleted).firstOrNull { it.title == title } }
    protected fun newFolder(title: String) =
        runBlocking { folders.create(title, currentFolderId = null, parentFolder = folders.rootFolder.value!!) }
    protected fun newPage(title: String, parentId: String, marked: Int = 0, type: String = "page", remark: String = "", content: String? = null): PageModel =
        runBlocking { pages.create(title, type, "json", remark = remark, parentId = parentId, marked = marked, contentStr = content) }
    protected fun file(name: String, bytes: ByteArray = name.toByteArray()) =
        File(context.cacheDir, "in/$name").apply { parentFile!!.mkdirs(); writeBytes(bytes) }

    /** Audio of [ms] with one decodable sample of [pcm], as Robolectric's media shadows see it once copied to the temp folder. */
    protected fun audio(name: String, ms: Long = 60_000, pcm: ByteArray = ByteArray(8)): File {
        val path = File(User.tempDir, name).path
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_DURATION, "$ms")
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(path), MediaFormat.createAudioFormat("audio/mpeg", 44100, 1), pcm)
        ShadowMediaCodec.addDecoder("audio/mpeg", ShadowMediaCodec.CodecConfig(pcm.size, pcm.size) { from, to -> to.put(from) })
        return file(name)
    }

    /** A fresh account on the server replacement, signed in; a [pro] one has bought pro there. */
    protected fun signIn(mail: String, pro: Boolean = false) {
        StubServer.shared().apply { reset(); addAccount(mail, "secret1"); if (pro) addPurchase(mail, System.currentTimeMillis() + 86_400_000L) }
        var done = false
        ApiViewModel.getInstance().loginHandle(LoginBody(mail, "secret1")) { done = true }
        waitFor { done }
    }

    protected fun openDrawer() {
        rule.onRoot().performTouchInput { swipeRight() }
        rule.waitForIdle()
    }

    /** Opens the drawer and picks a folder, as a user does, then closes the drawer. */
    protected fun pick(title: String) {
        openDrawer()
        waitFor { shows(title) }
        node(title).performClick()
        waitFor { folders.selFolder.value?.title == title }
        rule.onRoot().performTouchInput { click(Offset(width - 5f, height / 2f)) }
        rule.waitForIdle()
    }

    /** Types into the open dialog's (last) text field and submits it. */
    protected fun enter(text: String) {
        waitFor { rule.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
        rule.onAllNodes(hasSetTextAction()).onLast().performTextReplacement(text)
        last(s(R.string.submit)).performClick()
        rule.waitForIdle()
    }

    /** Long-presses a row and picks an item of the menu that opens. */
    protected fun menu(on: String, item: String) {
        val count = { rule.onAllNodesWithText(item).fetchSemanticsNodes().size }
        val before = count()
        // The page list reloads a moment after each change; a reload during the press takes it away.
        repeat(3) {
            if (count() == before) {
                node(on).performTouchInput { longClick() }
                runCatching { waitFor(3_000) { count() > before } }
            }
        }
        last(item).performClick()
        rule.waitForIdle()
    }
}
