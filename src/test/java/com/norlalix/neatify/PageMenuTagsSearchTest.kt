package com.norlalix.neatify

import android.content.ClipboardManager
import android.content.Context
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.performTouchInput
import com.norlalix.neatify.database.DbManager
import com.norlalix.neatify.database.PageModel
import com.norlalix.neatify.database.TagModel
import com.norlalix.neatify.ui.common.fontawesome.FaRegularIcon
import com.norlalix.neatify.viewModel.TagViewModel
import com.norlalix.neatify.viewModel.WebViewViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The page menu, tags and search of the main screen, each worked from MainActivity's screen. */
@RunWith(RobolectricTestRunner::class)
// At most 320dp wide: wider, Robolectric never settles the layout of a text field in a dialog
// window (robolectric issue 8460), and the folder, page and tag dialogs are such windows.
@Config(qualifiers = "w320dp-h860dp", shadows = [ConnectingInputMethodManager::class])
class PageMenuTagsSearchTest : MainScreenTestBase() {

    /** A fresh index database for each test, opened before MainActivity starts. */
    @get:Rule val chain: RuleChain = RuleChain.outerRule(object : ExternalResource() {
        override fun before() {
            freshIndexDatabase(context)
        }
    }).around(rule)

    @Before
    fun noLoadingSpinner() {
        // An opened note shows its loading spinner until the page answers, which no page does here.
        WebViewViewModel.instance.showContentLoading.value = false
        rule.waitForIdle()
    }

    @After
    fun stopSaving() {
        WebViewViewModel.instance.noteWebViewInterface.run { saveTimer?.cancel(); contentLoadingTimer?.cancel() }
    }

    private fun tag(title: String) = db { DbManager.tagDao().getByTitle(title) }
    private val tags get() = TagViewModel.getInstance()

    @Test
    fun tagAPageBrowseByTagAndRemoveTheTag() {
        val work = newFolder("Work")
        val tagged = newPage("Tagged", work.id)
        newPage("Plain", work.id)
        pick("Work")
        waitFor { shows("Plain") }
        menu("Tagged", s(R.string.add_tag))
        enter("Idea")
        waitFor { tag("Idea")?.pageIds == tagged.id }
        openDrawer()
        node(s(R.string.label)).performClick()
        waitFor { shows("Idea") }
        node("Idea").performClick()
        waitFor { shows("Tagged") && !shows("Plain") }
        // A long press released in place opens the tag's menu.
        shown("Idea").performTouchInput { down(center); advanceEventTime(1000); moveBy(Offset(0f, 1f)) }
        rule.waitForIdle()
        shown("Idea").performTouchInput { up() }
        rule.waitForIdle()
        last(s(R.string.remove)).performClick()
        waitFor { tag("Idea")?.isDeleted == 2 && tags.selTags.value.isNullOrEmpty() }
    }

    @Test
    fun pageMenuRenameStarLockDuplicateAndCopyLink() {
        val work = newFolder("Work")
        newPage("Draft", work.id)
        newPage("Site", work.id, type = "clip", remark = "https://example.com/a")
        pick("Work")
        menu("Draft", s(R.string.rename))
        enter("Plan")
        waitFor { page("Plan") != null && shows("Plan") }
        menu("Plan", s(R.string.star))
        waitFor { page("Plan")!!.marked == 1 }
        // Locked means read-only in the editor.
        menu("Plan", s(R.string.lock_page))
        waitFor { page("Plan")!!.locked == 1 }
        menu("Site", s(R.string.copy_link))
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("https://example.com/a", clipboard.primaryClip!!.getItemAt(0).text)
        // The copy is offered as "<duplicate>_Plan" and lands beside the page.
        menu("Plan", s(R.string.create_copy))
        last(s(R.string.submit)).performClick()
        waitFor { page(s(R.string.duplicate) + "_Plan")?.parentId == work.id && shows(s(R.string.duplicate) + "_Plan") }
    }

    @Test
    fun dragATagToReorderTheTags() {
        db { listOf("TA", "TB", "TC").forEach { DbManager.tagDao().insert(TagModel(it)); Thread.sleep(5) } }
        openDrawer()
        node(s(R.string.label)).performClick()
        waitFor { shows("TC") }
        fun top(title: String) = shown(title).fetchSemanticsNode().boundsInRoot.top
        val row = top("TB") - top("TA")
        val topOfB = top("TB")
        // A long press picks TA up; moved down past TB, TB moves up in its place while the finger is down.
        shown("TA").performTouchInput { down(center); advanceEventTime(1000); moveBy(Offset(0f, 1f)) }
        rule.waitForIdle()
        shown("TA").performTouchInput { repeat(15) { moveBy(Offset(0f, row / 10f)) } }
        rule.waitForIdle()
        assertTrue(top("TB") < topOfB)
        shown("TA").performTouchInput { up() }
        waitFor { db { DbManager.tagDao().all().sortedBy { it.sortOrder }.map { it.title } } == listOf("TB", "TA", "TC") }
    }

    @Test
    // Text is measured as drawn, so a bar label squeezed out by its icon's word is not shown.
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun movePagesOneAndSeveral() {
        val work = newFolder("Work")
        val other = newFolder("Other")
        val third = newFolder("Third")
        val a = newPage("Pa", work.id)
        val b = newPage("Pb", work.id)
        val c = newPage("Pc", work.id)
        pick("Work")
        menu("Pa", "${s(R.string.move_to)}...")
        last("Other").performClick()
        last(s(R.string.submit)).performClick()
        waitFor { page("Pa")!!.parentId == other.id && !shows("Pa") }
        // Select mode: tap rows, then the bottom bar's move, here into an empty folder.
        menu("Pb", s(R.string.choose))
        shown("Pb").performClick()
        shown("Pc").performClick()
        rule.waitForIdle()
        shown(s(R.string.move_to), unmerged = true).performClick()
        rule.waitForIdle()
        last("Third").performClick()
        last(s(R.string.submit)).performClick()
        waitFor { page("Pb")!!.parentId == third.id && page("Pc")!!.parentId == third.id && !shows("Pb") }
        assertEquals(a.id, folder("Other").pageIds)
        assertEquals(listOf(b, c).joinToString(",") { it.id }, folder("Third").pageIds)
        assertEquals("", folder("Work").pageIds)
    }

    @Test
    fun sortEachWayAndDragToReorder() {
        val work = newFolder("Work")
        val b = newPage("Pb", work.id).also { Thread.sleep(5) }
        val a = newPage("Pa", work.id).also { Thread.sleep(5) }
        val c = newPage("Pc", work.id)
        pick("Work")
        fun sort(label: Int, vararg order: PageModel) {
            shown("Work").performClick()
            rule.waitForIdle()
            last(s(label)).performClick()
            val ids = order.joinToString(",") { it.id }
            // The list reloads from the database a moment later; a drag begun before then is undone.
            waitFor { folder("Work").pageIds == ids && pages.folderPage.value?.joinToString(",") { it.page?.id.orEmpty() } == ids }
        }
        sort(R.string.name_desc, c, b, a)
        sort(R.string.time_asc, b, a, c)
        sort(R.string.time_desc, c, a, b)
        sort(R.string.name_asc, a, b, c)
        // A long press lifts the row; dropping it one row lower stores the new order.
        shown("Pa").performTouchInput { down(center); advanceEventTime(1000); moveBy(Offset(0f, 1f)) }
        rule.waitForIdle()
        shown("Pa").performTouchInput { repeat(10) { moveBy(Offset(0f, 15f)) }; up() }
        waitFor { folder("Work").pageIds == listOf(b, a, c).joinToString(",") { it.id } }
    }

    @Test
    fun searchTextAndOpenAResultAtItsMatch() {
        val work = newFolder("Work")
        newPage("Plan", work.id, content = """{"title":"Plan","contents":{"ops":[{"insert":"a kiwi here and a kiwi there\n"}]}}""")
        pick("Work")
        // The top bar's icons right of the title: search, then more.
        val barIcons = rule.onAllNodes(hasText(FaRegularIcon.magnifyingGlass.name) and hasClickAction())
            .fetchSemanticsNodes().filter { it.boundsInRoot.bottom <= 60f && it.boundsInRoot.left > 100f }.sortedBy { it.boundsInRoot.left }
        rule.onNode(SemanticsMatcher("search icon") { it.id == barIcons.first().id }).performClick()
        waitFor { rule.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
        rule.onAllNodes(hasSetTextAction()).onLast().performTextReplacement("kiwi")
        waitFor { shows("2 ${s(R.string.notes_including)} kiwi") }
        waitFor { rule.onAllNodesWithText("kiwi there", substring = true).fetchSemanticsNodes().size >= 2 }
        val nwvi = WebViewViewModel.instance.noteWebViewInterface
        val stub = PageStub(nwvi.webView) { if (it.contains("getModified")) "false" else if (it.startsWith("window.init(")) "true" else null }
        rule.onAllNodesWithText("kiwi there", substring = true).onLast().performClick()
        assertEquals("window.jumpToSearch(\"kiwi\", 1)", stub.await("window.jumpToSearch("))
    }
}
