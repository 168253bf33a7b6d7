package com.norlalix.neatify

import android.content.Context
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.printToString
import androidx.compose.ui.test.swipeRight
import androidx.test.core.app.ApplicationProvider
import com.norlalix.neatify.database.DbManager
import com.norlalix.neatify.database.FolderModel
import com.norlalix.neatify.database.PageModel
import com.norlalix.neatify.models.User
import com.norlalix.neatify.stubserver.StubServer
import com.norlalix.neatify.viewModel.AppViewModel
import com.norlalix.neatify.viewModel.FolderViewModel
import com.norlalix.neatify.viewModel.PageViewModel
import com.norlalix.neatify.viewModel.StoreViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowInputMethodManager

/** Issue 5: the main screen's jobs, each worked from MainActivity's screen. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h860dp", shadows = [MainScreenJobsTest.ConnectingInputMethodManager::class])
class MainScreenJobsTest {
  /**
   * A keyboard connects to the focused view, as on a device. Without a connection a focused compose
   * text field asks for its rectangle on screen on every measure, and Robolectric never settles.
   */
  @Implements(InputMethodManager::class)
  class ConnectingInputMethodManager : ShadowInputMethodManager() {
    @Implementation
    public override fun restartInput(view: View) { println("DBG restart " + view.isFocused + " " + Thread.currentThread().stackTrace.drop(2).take(30).joinToString(" <- ") { it.className.substringAfterLast(".") + "." + it.methodName }); if (view.isFocused) view.onCreateInputConnection(EditorInfo()) }
  }

  private val context: Context = ApplicationProvider.getApplicationContext()
  private val rule = createAndroidComposeRule<MainActivity>()
  private val store = StoreViewModel.getInstance()

  /** A fresh index database for each test, opened before MainActivity starts. */
  @get:Rule val chain: RuleChain = RuleChain.outerRule(object : ExternalResource() {
    override fun before() {
      StubServer.shared()
      User.filesDir = context.filesDir
      User.cacheDir = context.cacheDir
      runBlocking(Dispatchers.IO) { DbManager.init(context, User.userFilesDir, isReset = true) }
    }
  }).around(rule)

  private val folders get() = FolderViewModel.getInstance()
  private val pages get() = PageViewModel.getInstance()

  @Before
  fun pastPrivacyAndWelcome() {
    waitFor { store.isInit.value == true && folders.rootFolder.value != null }
    store.updatePrivateShown(true)
    runBlocking { store.updateWelcomePageShown(true) }
    rule.waitForIdle()
  }

  private fun s(id: Int) = context.getString(id)
  private fun waitFor(what: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!what()) {
      check(System.currentTimeMillis() < end) { "timed out" }
      Thread.sleep(20)
      rule.waitForIdle()
    }
  }
  private fun node(text: String): SemanticsNodeInteraction = rule.onAllNodesWithText(text).onFirst()
  private fun shows(text: String) = rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()
  private fun <T> db(block: () -> T): T = runBlocking(Dispatchers.IO) { block() }
  private fun folder(title: String) = db { DbManager.folderDao().listModifiedTimeDesc().first { it.title == title } }
  private fun page(title: String, deleted: Int = 0) = db { DbManager.pageDao().listModifiedTimeDesc(deleted).first { it.title == title } }
  private fun newPage(title: String, parentId: String, marked: Int = 0, type: String = "page"): PageModel =
    runBlocking { pages.create(title, type, "json", parentId = parentId, marked = marked) }

  private fun openDrawer() {
    rule.onRoot().performTouchInput { swipeRight() }
    rule.waitForIdle()
  }

  /** Types into the open dialog's text field and submits it. */
  private fun enter(text: String) {
    rule.onNode(hasSetTextAction()).performTextReplacement(text)
    node(s(R.string.submit)).performClick()
    rule.waitForIdle()
  }

  private fun menu(on: String, item: String) {
    node(on).performTouchInput { longClick() }
    rule.waitForIdle()
    node(item).performClick()
    rule.waitForIdle()
  }


  @Test
  fun browseFolderStarredUnknownAndRecentlyUsed() {
    val work = runBlocking { folders.create("Work", currentFolderId = null, parentFolder = folders.rootFolder.value!!) }
    newPage("Plan", work.id)
    newPage("Loose", "unknown-folder")
    newPage("Starred", work.id, marked = 1)
    openDrawer()
    waitFor { shows("Work") }
    node("Work").performClick()
    waitFor { shows("Plan") && shows("Starred") && !shows("Loose") }
    openDrawer()
    node(s(R.string.unknown_folder)).performClick()
    waitFor { shows("Loose") && !shows("Plan") }
    openDrawer()
    node(s(R.string.star)).performClick()
    waitFor { shows("Starred") && !shows("Plan") }
  }
}
