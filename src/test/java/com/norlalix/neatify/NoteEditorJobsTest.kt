/*
 * Robolectric tests drive the note editor's Kotlin side through the shared NoteWebViewInterface,
 * with a PageStub on its web view in place of the page: the stub records each script the bridge
 * evaluates and answers those its lambda matches, returning null for the rest. setUp resets the
 * database under the app's files folder, binds the bridge to a web view and makes the user
 * non-pro, so every test starts from an empty store and pro checks fire. Tests create pages
 * through PageViewModel, compose a toolbar, dialog or sheet, act on it, then assert on the exact
 * scripts sent and on the rows and files reached through DbManager and User. The bridge and view
 * models are singletons kept between tests, so @After cancels any timed save a test leaves
 * scheduled.
 */
package com.norlalix.neatify

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.material.DrawerValue
import androidx.compose.material.rememberDrawerState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.getBoundsInRoot
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.unit.dp
import androidx.core.content.FileProvider
import androidx.test.core.app.ApplicationProvider
import com.norlalix.neatify.database.AssetModel
import com.norlalix.neatify.database.DbManager
import com.norlalix.neatify.database.MindMapModel
import com.norlalix.neatify.database.PageModel
import com.norlalix.neatify.models.BoundaryOptions
import com.norlalix.neatify.models.SelectedFormat
import com.norlalix.neatify.models.User
import com.norlalix.neatify.provider.ShareUtils
import com.norlalix.neatify.ui.common.render.typePage.TypePageInterface
import com.norlalix.neatify.ui.page.catalog.dialog.EditLink
import com.norlalix.neatify.ui.page.catalog.dialog.EditTitle
import com.norlalix.neatify.ui.page.catalog.dialog.WordCounter
import com.norlalix.neatify.ui.page.catalog.floatActionBar.OuterFrameActionBar
import com.norlalix.neatify.ui.page.catalog.right.page.FindAndReplace
import com.norlalix.neatify.ui.page.catalog.right.page.More
import com.norlalix.neatify.ui.page.catalog.right.page.NoteWebViewInterface
import com.norlalix.neatify.ui.page.catalog.right.page.Outline
import com.norlalix.neatify.ui.page.catalog.right.page.Remark
import com.norlalix.neatify.ui.page.catalog.right.page.onSaved
import com.norlalix.neatify.ui.page.catalog.toolbar.ToolbarItemAudio
import com.norlalix.neatify.ui.page.catalog.toolbar.ToolbarItemBold
import com.norlalix.neatify.ui.page.catalog.toolbar.ToolbarItemColor
import com.norlalix.neatify.ui.page.catalog.toolbar.ToolbarItemHollow
import com.norlalix.neatify.ui.page.catalog.toolbar.ToolbarItemMathematicalFormula
import com.norlalix.neatify.ui.page.history.HistoryItemData
import com.norlalix.neatify.ui.page.history.PageHistory
import com.norlalix.neatify.ui.page.pageViewer.PageViewerData
import com.norlalix.neatify.ui.theme.CustomTheme
import com.norlalix.neatify.viewModel.AppViewModel
import com.norlalix.neatify.viewModel.MindMapViewModel
import com.norlalix.neatify.viewModel.PageViewModel
import com.norlalix.neatify.viewModel.WebViewViewModel
import java.io.File
import java.util.zip.ZipFile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers

/** The note editor's Kotlin side, driven through the bridge as the page and the screen call it. */
@RunWith(RobolectricTestRunner::class)
class NoteEditorJobsTest {
    /**
     * Hosts each composable under test, and setUp passes it to attachedWebView to give the bridge
     * its web view.
     */
    @get:Rule val rule = createAndroidComposeRule<ComponentActivity>()
    private val context: Context = ApplicationProvider.getApplicationContext()
    // The editor bridge the screen uses (dialogs and exports read it from WebViewViewModel).
    private val nwvi: NoteWebViewInterface = WebViewViewModel.instance.noteWebViewInterface
    /**
     * Content JSON for every page made by newPage; tests compare init scripts, saved files and
     * restores against this exact string, so editing it changes those expectations.
     */
    private val content = """{"title":"Plan","contents":{"ops":[{"insert":"A"},{"insert":"\n","attributes":{"header":{"value":1,"id":"h-0","text":"A","fold":""}}},{"insert":"one two one\n"}]}}"""

    @Before
    fun setUp() {
        // User's folders must point at this test's context before DbManager.init reads
        // User.userFilesDir.
        User.filesDir = context.filesDir
        User.cacheDir = context.cacheDir
        // isReset = true starts each test from an empty database; runBlocking makes setUp wait
        // until the reset ends.
        runBlocking(Dispatchers.IO) { DbManager.init(context, User.userFilesDir, isReset = true) }
        // Binds the shared bridge to this rule's web view, which every PageStub below wraps.
        nwvi.buildWebViewStatus(attachedWebView(rule), context)
        // A free user makes the gated toolbar items open the purchase dialog.
        AppViewModel.instance.isPro.value = false
        // FileProvider keeps the first test's data folder otherwise.
        ReflectionHelpers.getStaticField<MutableMap<*, *>>(FileProvider::class.java, "sCache").clear()
    }

    @After
    fun stopTimers() {
        nwvi.saveTimer?.cancel()
    }

    /**
     * The parent id names no folder row; the page becomes selPage, which the More menu's tag item
     * reads, and locked = 1 asks for a read-only editor.
     */
    private fun newPage(locked: Int = 0): PageModel = runBlocking {
        PageViewModel.instance.create("Plan", "page", "json", parentId = "unknown-folder", contentStr = content)
            .also { it.locked = locked; PageViewModel.instance.selPage.value = it }
    }

    /**
     * Runs a database block on the IO dispatcher and blocks until its result is back.
     */
    private fun <T> db(block: () -> T): T = runBlocking(Dispatchers.IO) { block() }

    // The page answers "nothing modified" to the save that runs before each load.
    private fun loadAndAwaitInit(page: PageModel): String {
        nwvi.load(page)
        // Returns the whole window.init(...) script, so callers can check the id, content and
        // options it carries.
        return PageStub(nwvi.webView) { if (it.contains("getModified")) "false" else null }.await("window.init(")
    }

    @Test
    fun openingANoteInitsTheEditorWithItsContentAndOptions() {
        val page = newPage()
        val init = loadAndAwaitInit(page)
        // The init call passes the page id, the content JSON unchanged, then an options object
        // that starts with type note and readOnly false.
        assertTrue(init, init.startsWith("window.init(\"${page.id}\", $content, {\"type\":\"note\",\"readOnly\":false"))
        // The title is in the options, and the last argument is an empty array.
        assertTrue(init, init.contains("\"title\":\"Plan\"") && init.endsWith(", [])"))
        // lockMode follows the same locked flag as readOnly.
        assertEquals(false, WebViewViewModel.instance.lockMode.value)
    }

    @Test
    fun lockedPagesOpenReadOnly() {
        // locked = 1 turns on both the readOnly option and the screen's lockMode.
        val init = loadAndAwaitInit(newPage(locked = 1))
        assertTrue(init, init.contains("\"readOnly\":true"))
        assertEquals(true, WebViewViewModel.instance.lockMode.value)
    }

    @Test
    fun toolbarCommandsReachTheEditorAndProItemsStayBehindTheirCheck() {
        rule.setContent {
            CustomTheme {
                Row {
                    ToolbarItemBold(noteWebViewInterface = nwvi)
                    ToolbarItemColor(noteWebViewInterface = nwvi)
                    ToolbarItemAudio(nwvi)
                    ToolbarItemHollow(noteWebViewInterface = nwvi)
                    ToolbarItemMathematicalFormula(nwvi)
                    // The items' order fixes the click indices: 0 bold, 1 color, 2 audio, 3
                    // hollow, 4 formula, then the outer frame bar's targets, of which index 6 is
                    // the gated color.
                    OuterFrameActionBar(BoundaryOptions(), nwvi)
                }
            }
        }
        val stub = PageStub(nwvi.webView)
        // Clickable nodes come in composition order, so the indices follow the Row.
        val buttons = rule.onAllNodes(hasClickAction())
        // Bold is not gated: one click sends its command at once.
        buttons[0].performClick()
        assertEquals("execCommand('bold')", stub.await("execCommand"))
        // Color, audio, hollow, formula and the outer frame's color each ask free users to buy pro.
        listOf(1 to R.string.pro_feature_6, 2 to R.string.pro_feature_8, 3 to R.string.pro_feature_10,
            4 to R.string.pro_feature_11, 6 to R.string.pro_feature_5).forEach { (i, feature) ->
            AppViewModel.instance.purchaseDialogConfig.value = null
            // The config was cleared just before, so the wait below sees only this click's dialog.
            buttons[i].performClick()
            stub.runUntil { AppViewModel.instance.purchaseDialogConfig.value != null }
            assertEquals(context.getString(feature), AppViewModel.instance.purchaseDialogConfig.value!!.feature)
        }
        // Five gated clicks but four blur calls: the assertion holds only if one gated item
        // reaches its pro check without blurring.
        assertEquals(listOf("execCommand('bold')") + List(4) { "window.quill.blur()" }, stub.scripts)
    }

    @Test
    fun autosaveWritesThePageFileItsRowAndAHistorySnapshot() {
        val page = newPage()
        // save works on currentPage, so it is set before saving.
        nwvi.currentPage = page
        // Creating a page already writes one history row (the history test reads it back), so the
        // count is taken first.
        val logsBefore = db { DbManager.logDao().listByPageId(page.id).size }
        val saved = content.replace("Plan", "New")
        val stub = PageStub(nwvi.webView) {
            when {
                // Answering true makes the save go ahead and read title, contents and text.
                it.startsWith("window.exportApi.getModified") -> "true"
                // The title comes as JSON text, here with an escaped backslash.
                it.startsWith("window.getTitle") -> "\"New\\\\1\""
                it.startsWith("JSON.parse(window.getContents())") -> saved
                it.startsWith("window.getText(") -> "\"A\\none two one\\n\""
                it.startsWith("window.getReadOnly") -> "false"
                else -> null
            }
        }
        // Leaving the page saves it and then resets the editor.
        nwvi.save(onSaved(nwvi))
        // setModified() marks the editor clean once the save is done; onSaved then sends a bare
        // window.init() to reset it.
        stub.await("window.setModified()")
        assertTrue(stub.scripts.contains("window.init()"))
        // The row is written off the test thread, so the title is polled until it changes.
        stub.runUntil { db { DbManager.pageDao().getById(page.id)!!.title } == "New\\1" }
        // The stored text is the getText answer with its newlines dropped: "A\none two one\n"
        // becomes "Aone two one".
        assertEquals("Aone two one", db { DbManager.pageDao().getById(page.id)!!.text })
        val file = User.getAssetFile(page.id, db { DbManager.assetDao().getById(page.contentId)!!.name })
        // The content asset file holds the contents answer verbatim.
        assertEquals(saved, file.readText())
        val logs = db { DbManager.logDao().listByPageId(page.id) }
        // One save adds exactly one history row, and its log file holds the saved JSON.
        assertEquals(logsBefore + 1, logs.size)
        assertTrue(logs.any { User.getLogFile(page.id, it.id).readText() == saved })
        // The next timed save is scheduled.
        assertTrue(nwvi.saveTimer != null)
        // A page without a content asset gets one on its first save, and the next save writes it.
        page.contentId = ""
        // A lambda, so each call counts the asset rows afresh.
        val assets = { db { DbManager.assetDao().getByPageId(page.id).size } }
        val assetsBefore = assets()
        var saves = 0
        // Two saves, each awaited through its callback until saves reaches 1, then 2.
        repeat(2) { nwvi.save { saves++ }; stub.runUntil { saves == it + 1 } }
        // The page row now names a new content asset, found through its contentId.
        val asset = db { DbManager.assetDao().getById(DbManager.pageDao().getById(page.id)!!.contentId) }
        assertEquals(saved, User.getAssetFile(page.id, asset!!.name).readText())
        // One asset was added across both saves, so the second save reused the first one's.
        assertEquals(assetsBefore + 1, assets())
    }

    @Test
    fun findAndReplaceCountStepAndReplaceThroughTheBridge() {
        rule.setContent { CustomTheme { FindAndReplace(noteWebViewInterface = nwvi) } }
        // The count reads window.getText; this answer holds "one" twice.
        val stub = PageStub(nwvi.webView) { if (it.startsWith("window.getText(")) "\"one (two) one ((\"" else null }
        rule.onNode(hasSetTextAction()).performTextInput("one")
        stub.await("window.getText(JSON.parse(window.getContents()))")
        // The panel shows the match count once the keyword is typed.
        rule.onNodeWithText("2").assertExists()
        // Done steps to the first match, then next and previous.
        val arrows = rule.onAllNodes(hasClickAction() and !hasSetTextAction())
        // Keyboard Done, then the third clickable (next) and the second (previous); each step
        // waits for one more script after the count.
        listOf({ rule.onNode(hasSetTextAction()).performImeAction() }, { arrows[2].performClick() }, { arrows[1].performClick() })
            .forEachIndexed { i, action -> action(); stub.runUntil { stub.scripts.size == i + 2 } }
        // The first script is the count, so it is dropped before comparing.
        assertEquals(listOf("window.exportApi.findNext(\"one\")", "window.exportApi.findNext(\"one\")", "window.exportApi.findPrevious(\"one\")"),
            stub.scripts.drop(1))
        // The replace row: replace all, then the matches are counted again.
        arrows[0].performClick()
        rule.onAllNodes(hasSetTextAction())[1].performTextInput("1")
        rule.onNodeWithText(context.getString(R.string.replace_all)).performClick()
        // Scripts 4 and 5 are the replace call and the recount that follows it.
        stub.runUntil { stub.scripts.size == 6 }
        // The trailing true is the replace-all flag.
        assertEquals("window.exportApi.replace(\"one\", \"1\", true)", stub.scripts[4])
        assertTrue(stub.scripts[5].startsWith("window.getText("))
        // A keyword that is no valid regex is counted as text, as the editor finds it.
        rule.onAllNodes(hasSetTextAction())[0].performTextReplacement("(")
        // Changing the keyword triggers one more count.
        stub.runUntil { stub.scripts.size == 7 }
        // "(" is not a valid regex, so it is matched as text: one before "two" and two at the end
        // of "one (two) one ((" give 3.
        rule.onNodeWithText("3").assertExists()
    }

    @Test
    fun outlineAndRemarksFillTheDrawerAndJumpToTheirPlace() {
        val vm = WebViewViewModel.instance
        // Outline and remarks each come back as a JSON array; one entry each is enough to fill
        // both lists.
        val stub = PageStub(nwvi.webView) {
            when {
                it.startsWith("window.getOutlineJson") -> """[{"id":"h-0","label":"H1","value":"Intro","children":[]}]"""
                it.startsWith("window.getRemarks") -> """[{"id":"r1","text":"two","remark":"why"}]"""
                else -> null
            }
        }
        // What the top bar's outline button does before it opens the drawer.
        nwvi.getOutlineJson { vm.outlineJson.postValue(it) }
        // postValue delivers on the main looper, so the values appear only once runUntil lets it
        // run.
        nwvi.getRemarks { vm.remarks.postValue(it) }
        stub.runUntil { vm.remarks.value?.size == 1 && vm.outlineJson.value?.size == 1 }
        rule.setContent {
            val drawer = rememberDrawerState(DrawerValue.Open)
            // Each list gets a fixed 200dp box so both fit on screen and receive clicks.
            CustomTheme { Column { Box(Modifier.height(200.dp)) { Outline(drawer, nwvi) }; Box(Modifier.height(200.dp)) { Remark(drawer, nwvi) } } }
        }
        // A heading jumps by the id the outline gave it.
        rule.onNodeWithText("Intro").performClick()
        assertEquals("window.jumpToHeader(\"h-0\")", stub.await("window.jumpToHeader"))
        // A remark row shows its text among other words, hence the substring match, and jumps by
        // its id.
        rule.onNodeWithText("two", substring = true).performClick()
        assertEquals("window.jumpToRemark('r1')", stub.await("window.jumpToRemark"))
    }

    @Test
    fun moreMenuUndoRedoTitleTagsAndPageInfo() {
        // The page becomes selPage, whose id the tag item hands to the tag dialog.
        val page = newPage()
        // Shared with the menu so item() can reopen it before each pick.
        val show = mutableStateOf(true)
        rule.setContent {
            CustomTheme {
                More(show, mutableStateOf(false), mutableStateOf(false), mutableStateOf(HistoryItemData()), nwvi)
                // WordCounter renders the counts that the page information item fetches.
                WordCounter(nwvi)
            }
        }
        val stub = PageStub(nwvi.webView) {
            when {
                // Words 4 and characters 12; the check below looks for the characters figure.
                it.startsWith("window.wordsCounter") -> """{"currentPageWLen":4,"currentPageCLen":12}"""
                else -> null
            }
        }
        // Reopens the menu before each pick and clicks the entry with that string resource.
        fun item(text: Int) { show.value = true; rule.onNodeWithText(context.getString(text)).performClick() }
        item(R.string.undo)
        assertEquals("window.undo()", stub.await("window.undo"))
        item(R.string.redo)
        assertEquals("window.redo()", stub.await("window.redo"))
        item(R.string.edit_title)
        rule.waitForIdle()
        // Edit title only raises the dialog flag; the dialog test covers what follows.
        assertEquals(true, WebViewViewModel.instance.showEditTitleDialog.value)
        item(R.string.page_label)
        rule.waitForIdle()
        // The tag dialog is told which page to tag before it is shown.
        assertEquals(page.id, WebViewViewModel.instance.editTagPageId)
        assertEquals(true, WebViewViewModel.instance.showEditTagDialog.value)
        item(R.string.page_infomation)
        rule.waitForIdle()
        stub.await("window.wordsCounter()")
        // 12 is currentPageCLen from the stub's answer.
        rule.onNodeWithText("12").assertExists()
    }

    @Test
    // A text field in a dialog settles under Robolectric only on a narrow screen (its issue 8460).
    @Config(qualifiers = "w320dp-h860dp")
    fun linkDialogEditsTheSelectedLinkWithWhatIsTyped() {
        // format holds the link under the cursor: its id, its title and its url.
        WebViewViewModel.instance.format.value = SelectedFormat(id = "l1", title = "Site", value = "https://example.com")
        WebViewViewModel.instance.showEditLinkDialog.value = true
        rule.setContent { CustomTheme { EditLink(nwvi) } }
        val stub = PageStub(nwvi.webView)
        // The second text field is the link title; typing replaces "Site".
        rule.onAllNodes(hasSetTextAction())[1].performTextReplacement("Mine")
        rule.onNodeWithText(context.getString(R.string.submit)).performClick()
        // changeLink gets the id, the typed title and the url unchanged, in that order.
        assertEquals("window.exportApi.changeLink('l1',\"Mine\",\"https://example.com\")", stub.await("window.exportApi.changeLink"))
    }

    @Test
    fun editTitleDialogChangesTheTitleInThePage() {
        // EditTitle is composed first; raising its flag afterwards is what fetches the title.
        rule.setContent { CustomTheme { EditTitle() } }
        val stub = PageStub(nwvi.webView) { if (it.startsWith("window.getTitle")) "\"Plan\"" else null }
        WebViewViewModel.instance.showEditTitleDialog.value = true
        rule.waitForIdle()
        // The fetched title is trimmed and cut to its first 50 characters.
        assertEquals("window.getTitle().trim().substring(0, 50)", stub.await("window.getTitle"))
        rule.onNodeWithText(context.getString(R.string.submit)).performClick()
        // Submitting without edits sends the fetched title back as it was.
        assertEquals("window.changeTitle('Plan')", stub.await("window.changeTitle"))
    }

    @Test
    fun pageHistoryListsVersionsShowsOneReadOnlyAndRestoresIt() {
        val page = newPage()
        // The current content is overwritten so that a restore can be seen to undo it.
        val file = User.getAssetFile(page.id, db { DbManager.assetDao().getById(page.contentId)!!.name })
        file.writeText(content.replace("Plan", "Later"))
        val show = mutableStateOf(true)
        rule.setContent {
            CustomTheme { PageHistory(show, mutableStateOf(HistoryItemData(pageId = page.id, pageTitle = "Plan"))) }
        }
        // The version written when the page was created, once the list has been read. The sheet's
        // coroutines run on the test clock; it closes itself when it has not shown within a second of
        // real time, which that clock can lag under load: then it is opened again, as a user would.
        PageStub(nwvi.webView).runUntil {
            if (!show.value) show.value = true
            // Each pass advances the test clock by 50ms, so the sheet's coroutines move on even
            // when nothing else drives them.
            rule.mainClock.advanceTimeBy(50)
            rule.onAllNodesWithText("「Plan」").fetchSemanticsNodes().isNotEmpty()
        }
        // The sheet's header (title, Clear, Cancel) stands above the versions, not over the first one.
        assertTrue(rule.onNodeWithText(context.getString(R.string.clear)).getBoundsInRoot().bottom <= rule.onNodeWithText("「Plan」").getBoundsInRoot().top)
        // Opening a version shows it in the read-only viewer.
        rule.onNodeWithText("「Plan」").performClick()
        rule.waitForIdle()
        // The read-only viewer (render/typePage) loads the version once its page reports initDone.
        val webView = findWebView(rule.activity.window.decorView)!!
        (shadowOf(webView).getJavascriptInterface("androidNative") as TypePageInterface).postMessage("""{"method":"initDone"}""")
        // The viewer sends init only after initDone, so the message above must come first.
        val init = PageStub(webView).await("window.init(")
        // The viewer gets the version's content, written when the page was created, not the
        // overwritten file, and opens it read-only.
        assertTrue(init, init.startsWith("window.init(\"${page.id}\", $content, {\"type\":\"note\",\"readOnly\":true"))
        // What the viewer's floppy icon runs (under the Compose test its scope resumes off the main thread, where its Toast fails).
        val log = db { DbManager.logDao().listByPageId(page.id).single() }
        // Restoring from the one history row writes its content back to the page's content file.
        runBlocking { PageViewModel.instance.recoverPageFromLog(PageViewerData("Plan", page.id, contentFile = User.getLogFile(page.id, log.id))) }
        assertEquals(content, file.readText())
    }

        @Test
        fun exportFromThePageMenuSharesTheFileAndExportOpensAgain() {
                val page = newPage()
                // The image asset is named by its own id plus .png, and its file holds three
                // bytes.
                val image = AssetModel(parentType = "page", parentId = page.id, pageId = page.id).apply { name = "$id.png" }
                var mindMap: MindMapModel? = null
                // Inserts a mind map under key k1; the callback returns the saved row, which
                // runUntil waits for.
                MindMapViewModel.instance.insert(context, page.id, "k1") { mindMap = it }
                PageStub(nwvi.webView).runUntil { mindMap != null }
                db {
                        DbManager.assetDao().insert(image)
                        User.getAssetFile(page.id, image.name).writeBytes(byteArrayOf(1, 2, 3))
                        // The content gains an image and a mind map embed before "one", so the
                        // export has to pack both of their files.
                        User.getAssetFile(page.id, DbManager.assetDao().getById(page.contentId)!!.name).writeText(content.replace(
                                "{\"insert\":\"one", """{"insert":{"image":"${image.id}"},"attributes":{"data-id":"${image.id}","scale":true}},""" +
                                        """{"insert":{"mind-map":"${mindMap!!.id}"},"attributes":{"id":"k1","data-id":"${mindMap!!.id}"}},{"insert":"one"""))
                }
                // A second page to export from, which checks that export can be opened again.
                runBlocking { PageViewModel.instance.create("Two", "page", "json", parentId = "unknown-folder", contentStr = content) }
                val main = startMainScreen(rule)
                // getModified answers false, so there is nothing to save before exporting;
                // getMarkdown supplies the markdown text.
                val stub = PageStub(nwvi.webView) {
                        when {
                                it.startsWith("window.exportApi.getModified") -> "false"
                                it.startsWith("window.getMarkdown(") -> "\"# A\\none two one\""
                                else -> null
                        }
                }
                // The .nf archive is written to tempDir under the page's title.
                val nf = File(User.tempDir, "Plan.nf")
                // exportFromPageMenu returns the uri that was shared, which must be the
                // FileProvider uri of that file.
                assertEquals(ShareUtils.getUriForFile(context, nf), exportFromPageMenu(rule, main, stub, "Plan", context.getString(R.string.file) + " (.nf)"))
                ZipFile(nf).use { zip ->
                        val names = zip.entries().toList().map { it.name.substringAfterLast('/') }.toSet()
                        // Entries are compared by file name only: meta, the page's JSON, the image
                        // and the mind map's JSON.
                        assertEquals(setOf("meta.json", "${page.id}.json", image.name, "${mindMap!!.id}.json"), names)
                }
                // Export opens its list again, on another page.
                val md = File(User.tempDir, "Two.md")
                // The Markdown export of page Two goes through the same menu and is shared as
                // Two.md.
                assertEquals(ShareUtils.getUriForFile(context, md), exportFromPageMenu(rule, main, stub, "Two", "Markdown"))
                // The file holds the decoded getMarkdown answer, with a real newline.
                assertEquals("# A\none two one", md.readText())
        }
}
