/*
 * Drives the main screen through MainActivity under Robolectric to test the trash sheet and the
 * import of files and links that arrive as intents. Before the activity starts, the outer rule
 * gives each test a fresh index database and MIME mappings for its test files, and @Before resets
 * the user to free with no purchase offer. Incoming content goes through deliver, which hands the
 * intent to the running activity. The app then holds a pending file or file list until into picks
 * a folder. imported waits until the page sits in that folder and both pending-import values are
 * empty, so the next share in the same test starts from an idle import state.
 */
package com.norlalix.neatify

import android.content.Intent
import android.net.Uri
import android.webkit.MimeTypeMap
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.click
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.geometry.Offset
import com.norlalix.neatify.database.DbManager
import com.norlalix.neatify.ui.page.purchase.PurchaseDialogConfig
import com.norlalix.neatify.viewModel.AppViewModel
import com.norlalix.neatify.viewModel.WebViewViewModel
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

/** The main screen's trash and the import of a shared or opened file, worked from MainActivity's screen. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h860dp", shadows = [ConnectingInputMethodManager::class])
class TrashAndImportJobsTest : MainScreenTestBase() {
    /**
     * The tests write isPro and purchaseDialogConfig on this view model directly, and poll
     * importTempFile and importTempFileList to tell when an import has finished or been dropped.
     */
    private val app = AppViewModel.getInstance()

    /** A fresh index database for each test, opened before MainActivity starts. */
    @get:Rule val chain: RuleChain = RuleChain.outerRule(object : ExternalResource() {
        override fun before() {
            freshIndexDatabase(context)
            // Registers extension-to-MIME mappings in the shadow MimeTypeMap for the png, mp3, pdf
            // and txt files that the tests share or open.
            listOf("png" to "image/png", "mp3" to "audio/mpeg", "pdf" to "application/pdf", "txt" to "text/plain")
                .forEach { (e, m) -> shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping(e, m) }
        }
    }).around(rule)

    @Before
    fun freeUserWithNoOffer() {
        app.isPro.value = false
        app.purchaseDialogConfig.value = PurchaseDialogConfig()
        rule.waitForIdle()
    }

    /** An intent reaching the running app (launchMode singleTask), as when a user shares to it or opens a file with it. */
    private fun deliver(intent: Intent) {
        // Activity declares onNewIntent protected, so ReflectionHelpers reaches it from the test.
        // It runs on the UI thread as a real delivery would, and waitForIdle lets the composition
        // react before the caller goes on.
        rule.runOnUiThread {
            ReflectionHelpers.callInstanceMethod<Unit>(rule.activity, "onNewIntent", ClassParameter.from(Intent::class.java, intent))
        }
        rule.waitForIdle()
    }
    /**
     * One file goes out as ACTION_SEND with a single EXTRA_STREAM Uri, and any other count goes
     * out as ACTION_SEND_MULTIPLE with an ArrayList of Uris. With zero files that list is empty.
     */
    private fun share(vararg files: File) = deliver(
        if (files.size == 1) Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_STREAM, Uri.fromFile(files[0]))
        else Intent(Intent.ACTION_SEND_MULTIPLE).putParcelableArrayListExtra(Intent.EXTRA_STREAM, ArrayList(files.map { Uri.fromFile(it) }))
    )
    /**
     * ACTION_VIEW carries the file as the intent's data rather than as an extra, the form used
     * when a file is opened with the app.
     */
    private fun open(file: File) = deliver(Intent(Intent.ACTION_VIEW).setData(Uri.fromFile(file)))

    /** Picks the target folder in the dialog that the waiting import opens. */
    private fun into(title: String) {
        // Both the dialog and the folder's title must be on screen before the clicks, or the
        // lookups below would find no node.
        waitFor { shows(s(R.string.select_folder)) && shows(title) }
        last(title).performClick()
        last(s(R.string.submit)).performClick()
        rule.waitForIdle()
    }
    /**
     * Ends only when the page has moved into folderId and both pending-import holders are cleared,
     * so a following share never meets a half-finished import.
     */
    private fun imported(title: String, folderId: String) =
        waitFor { page(title)?.parentId == folderId && app.importTempFile.value == null && app.importTempFileList.value.isNullOrEmpty() }

    /**
     * Writes one entry per pair, named by its first value and holding the bytes of its second;
     * apply returns the finished file.
     */
    private fun zip(name: String, vararg entries: Pair<String, String>) = file(name).apply {
        ZipOutputStream(outputStream()).use { z -> entries.forEach { (n, t) -> z.putNextEntry(ZipEntry(n)); z.write(t.toByteArray()); z.closeEntry() } }
    }

    @Test
    fun trashShowsRemovedItemsRestoresOneDeletesOneForeverAndEmpties() {
        val work = newFolder("Work")
        val old = newFolder("Old")
        newPage("Inside", old.id)
        val gone = newPage("Gone", work.id)
        val also = newPage("Also", work.id)
        // Old is trashed with Inside still in it, while Gone and Also are trashed on their own
        // from Work, giving three entries in the trash.
        runBlocking { folders.removeToTrash(old); pages.removeToTrash(gone); pages.removeToTrash(also) }
        // More menu (the top bar's right-most button) → Trash.
        rule.onRoot().performTouchInput { click(Offset(width - 25f, 28f)) }
        rule.waitForIdle()
        last(s(R.string.wastepaper_basket)).performClick()
        // A removed folder stands for the pages inside it.
        waitFor { shows("Old") && shows("Gone") && shows("Also") }
        assertTrue(!shows("Inside"))
        last("Gone").performClick()
        waitFor { shows(s(R.string.recovery)) }
        last(s(R.string.recovery)).performClick()
        // Restoring puts Gone back under its old parent Work and takes it off the trash list.
        waitFor { page("Gone")?.parentId == work.id && !shows("Gone") }
        last("Also").performClick()
        waitFor { shows(s(R.string.completely_delete)) }
        last(s(R.string.completely_delete)).performClick()
        // After delete-forever, the page is looked up with a second argument of 2, the same value
        // the folder's isDeleted must reach once the trash is emptied below.
        waitFor { page("Also", 2) != null && !shows("Also") }
        // The bar's delete-all button is the square one just left of close; it empties the trash after confirming.
        val squares = rule.onAllNodes(hasClickAction()).fetchSemanticsNodes().filter { it.size.width == it.size.height && it.size.width > 0 }
        // Of all square clickable nodes, this takes one whose right edge meets another square's
        // left edge on the same top line, the button directly left of close. first throws if no
        // such pair exists in the layout.
        val deleteAll = squares.first { c -> squares.any { it.boundsInRoot.top == c.boundsInRoot.top && it.boundsInRoot.left == c.boundsInRoot.right } }
        // Matches by semantics id, so the click lands on exactly the node found above.
        rule.onNode(SemanticsMatcher("delete all") { it.id == deleteAll.id }).performClick()
        waitFor { shows(s(R.string.delete_all_message)) }
        last(s(R.string.clear)).performClick()
        // The folder row is still in the database after emptying, and only its isDeleted changes,
        // here to 2.
        waitFor { !shows("Old") && db { DbManager.folderDao().getById(old.id)!!.isDeleted } == 2 }
    }

    @Test
    fun sharedOrOpenedFilesOfEachTypeImportIntoTheChosenFolder() {
        val work = newFolder("Work")
        // A text file's contents go into the page, and the page takes the file name without its
        // extension as its title.
        share(file("Memo.txt", "hello".toByteArray()))
        into("Work")
        imported("Memo", work.id)
        assertTrue(db { page("Memo")!!.contentStr!! }.contains("hello"))
        // Only the PDF header bytes are written, and the import is checked by title and folder
        // alone.
        open(file("Paper.pdf", "%PDF-1.4".toByteArray()))
        into("Work")
        imported("Paper", work.id)
        // Two images are within the free limit tested below. imported waits on a, and the cleared
        // importTempFileList shows the whole batch was handled.
        share(file("a.png"), file("b.png"))
        into("Work")
        imported("a", work.id)
        assertEquals("image", page("a")!!.type)
        share(audio("Song.mp3"))
        into("Work")
        imported("Song", work.id)
        assertEquals("audio", page("Song")!!.type)
        // A .nf page and a .focusnote folder (zips of meta.json and the pages' JSON). The page's image and
        // mind map come in as new copies, and the page refers to them by their new ids and kernel id.
        share(zip(
            "Trip.nf", "meta.json" to """{"title":"Trip","pageId":"p1"}""", "img1.png" to "png", "mm1.json" to "{}",
            "p1.json" to """{"title":"Trip","contents":{"ops":[{"insert":"go\n"},{"insert":{"image":"img1"}},""" +
                """{"insert":{"mind-map":"m"},"attributes":{"id":"k1","data-id":"mm1"}}]}}"""
        ))
        into("Work")
        imported("Trip", work.id)
        db {
            val trip = page("Trip")!!
            val image = DbManager.assetDao().getByPageId(trip.id).single { it.name.endsWith(".png") }
            val mindMap = DbManager.mindMapDao().getByPageId(trip.id).single()
            // img1 and k1 are the ids inside the archive, and neither may remain in the stored
            // ops. k1 is checked with its quotes because a generated id could contain those two
            // characters.
            assertTrue(trip.contentStr!!.contains(image.id) && trip.contentStr!!.contains(mindMap.id) && !trip.contentStr!!.contains("img1"))
            assertTrue(trip.contentStr!!.contains(mindMap.kernelId) && !trip.contentStr!!.contains("\"k1\""))
            // The copies hold the exact bytes of img1.png and mm1.json from the archive.
            assertEquals("png", image.file.readText())
            assertEquals("{}", mindMap.contentAsset!!.file.readText())
        }
        // The folder takes the archive's file name, Old, and is created under Work, while the page
        // inside keeps its own title, Kept.
        open(zip("Old.focusnote", "meta.json" to """{"pages":["p1"]}""", "p1.json" to """{"id":"p1","title":"Kept","contents":{"ops":[{"insert":"x\n"}]}}"""))
        into("Work")
        waitFor { db { DbManager.folderDao().listModifiedTimeDesc().any { it.title == "Old" && it.parentId == work.id } } && page("Kept") != null }
        // Damaged archives import nothing, and the wait for a folder ends.
        share(zip("Bad.nf", "meta.json" to "not json"))
        into("Work")
        waitFor { app.importTempFile.value == null }
        open(zip("Bad.focusnote", "meta.json" to "{}"))
        into("Work")
        waitFor { app.importTempFile.value == null }
        // Neither damaged archive leaves a page behind under its file name.
        assertTrue(page("Bad") == null)
        // Cancelling the folder choice drops shared images as it does a single file.
        share(file("c.png"), file("d.png"))
        waitFor { shows(s(R.string.select_folder)) }
        last(s(R.string.cancel)).performClick()
        waitFor { !shows(s(R.string.select_folder)) && app.importTempFileList.value.isNullOrEmpty() }
    }

    @Test
    fun sharedLinkBecomesAClipPage() {
        val work = newFolder("Work")
        // EXTRA_TEXT holds the link among other words, and EXTRA_SUBJECT gives the page its title.
        deliver(Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_TEXT, "look https://example.com/a?b=1 now").putExtra(Intent.EXTRA_SUBJECT, "Site"))
        into("Work")
        imported("Site", work.id)
        // Only the link itself is kept, without the words around it, as the remark of a page of
        // type clip.
        assertEquals("clip" to "https://example.com/a?b=1", page("Site")!!.let { it.type to it.remark })
    }

    @Test
    fun markdownIsTurnedIntoANoteByTheEditorPage() {
        val work = newFolder("Work")
        share(file("Notes.md", "# Hi".toByteArray()))
        into("Work")
        // Robolectric runs no JavaScript: the editor page answers markdownToDelta with its ops.
        val stub = PageStub(WebViewViewModel.instance.noteWebViewInterface.webView) {
            // The stub answers only the markdownToDelta call, with a delta of one level-1 header,
            // and returns null for every other script.
            if (it.startsWith("window.markdownToDelta(")) """[{"insert":"Hi"},{"insert":"\n","attributes":{"header":1}}]""" else null
        }
        stub.runUntil { page("Notes") != null }
        // The markdown reaches the script URI-encoded and is decoded in the page, so characters
        // such as quotes and newlines arrive as escapes: "# Hi" is sent as %23%20Hi.
        assertTrue(stub.scripts.any { it == "window.markdownToDelta(decodeURIComponent('%23%20Hi'))" })
        // The header attribute from the stub's answer appears in the stored content, which shows
        // that the ops were saved as returned.
        assertTrue(db { page("Notes")!!.contentStr!! }.contains("\"header\":1"))
        waitFor { app.importTempFile.value == null }
    }

    @Test
    fun freeUserIsRefusedPastTheProLimits() {
        val work = newFolder("Work")
        // Picks the folder, then waits for the purchase dialog to name the given feature and for
        // both pending imports to be dropped. Resetting the config afterwards lets the next
        // refusal be told apart from this one.
        fun refused(feature: Int) {
            into("Work")
            waitFor { app.purchaseDialogConfig.value?.feature == s(feature) && app.importTempFile.value == null && app.importTempFileList.value.isNullOrEmpty() }
            app.purchaseDialogConfig.value = PurchaseDialogConfig()
        }
        // More than 3 images at once.
        share(file("1.png"), file("2.png"), file("3.png"), file("4.png"))
        refused(R.string.pro_feature_14)
        // A pdf over 10 MB.
        share(file("Big.pdf", ByteArray(10 * 1024 * 1024 + 1)))
        refused(R.string.pro_feature_15)
        // Media over 10 minutes.
        share(audio("Long.mp3", 11 * 60_000L))
        refused(R.string.pro_feature_17)
        // None of the three refused shares left a page in Work.
        assertEquals(listOf<String>(), db { DbManager.pageDao().listModifiedTimeDesc(0).filter { it.parentId == work.id }.map { it.title } })
        // A pro user may.
        signIn("pro@example.com", pro = true)
        waitFor { app.isPro.value == true }
        share(audio("Long.mp3", 11 * 60_000L))
        into("Work")
        imported("Long", work.id)
        // Over 2 hours is refused for everyone, and the wait for a folder ends.
        share(audio("Huge.mp3", 3 * 3_600_000L))
        into("Work")
        waitFor { ShadowToast.getTextOfLatestToast() == s(R.string.max_120_min) && app.importTempFile.value == null }
        assertTrue(page("Huge") == null)
    }
}
