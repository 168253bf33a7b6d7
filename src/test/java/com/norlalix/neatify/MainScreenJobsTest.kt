package com.norlalix.neatify

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.MimeTypeMap
import androidx.compose.ui.unit.dp
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import org.robolectric.shadows.ShadowMediaPlayer
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.click
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import com.norlalix.neatify.database.DbManager
import com.norlalix.neatify.ui.common.ArticleData
import com.norlalix.neatify.ui.common.WebViewerInterface
import com.norlalix.neatify.viewModel.AddHandleViewModel
import com.norlalix.neatify.viewModel.AppViewModel
import com.norlalix.neatify.viewModel.WebViewViewModel
import org.json.JSONObject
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
import org.robolectric.annotation.GraphicsMode
import org.apache.poi.xwpf.usermodel.XWPFDocument

/** The main screen's jobs, each worked from MainActivity's screen. */
@RunWith(RobolectricTestRunner::class)
// At most 320dp wide: wider, Robolectric never settles the layout of a text field in a dialog
// window (robolectric issue 8460), and the folder, page and tag dialogs are such windows.
@Config(qualifiers = "w320dp-h860dp", shadows = [ConnectingInputMethodManager::class])
class MainScreenJobsTest : MainScreenTestBase() {
    private val app = AppViewModel.getInstance()

    /** A fresh index database for each test, opened before MainActivity starts; storage granted. */
    @get:Rule val chain: RuleChain = RuleChain.outerRule(object : ExternalResource() {
        override fun before() {
            freshIndexDatabase(context)
            shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).grantPermissions(
                Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA)
        }
    }).around(rule)

    @Before
    fun clearLeftovers() {
        app.isPro.value = false
        // Dialog flags live in singletons; an earlier test may leave them up. No script runs in
        // Robolectric's WebView to hide the page's loading spinner.
        AddHandleViewModel.getInstance().run {
            listOf(showAddHandleWidget, showAddProjectDialog, showInputTitleDialog, showAddClipDialogDialog,
                showAddTypePageInputDialog, showAddTypeMindMapInputDialog).forEach { it.value = false }
        }
        WebViewViewModel.getInstance().showContentLoading.value = false
        rule.waitForIdle()
    }

    private fun back() {
        rule.runOnUiThread { rule.activity.onBackPressedDispatcher.onBackPressed() }
        rule.waitForIdle()
    }

    @Test
    fun browseFolderStarredUnknownAndRecentlyUsed() {
        val work = newFolder("Work")
        newPage("Plan", work.id)
        val loose = newPage("Loose", "unknown-folder")
        newPage("Fav", work.id, marked = 1)
        pick("Work")
        waitFor { shows("Plan") && shows("Fav") && !shows("Loose") }
        // The choice is remembered for the next start.
        waitFor { store.lastFolderId.value == work.id }
        pick(s(R.string.unknown_folder))
        waitFor { shows("Loose") && !shows("Plan") }
        pick(s(R.string.star))
        waitFor { shows("Fav") && !shows("Plan") }
        com.norlalix.neatify.utils.RecentlyUsedPageIdUtils.add(loose.id)
        openDrawer()
        node(s(R.string.recently_used)).performClick()
        waitFor { folders.selRecentlyUsed.value == true && shows("Loose") && !shows("Fav") }
    }

    @Test
    fun folderTreeFromTemplatesStyleAndTrash() {
        openDrawer()
        // An empty tree offers the templates.
        node(s(R.string.view_template)).performClick()
        rule.onAllNodes(isToggleable())[1].performClick()
        last(s(R.string.submit)).performClick()
        waitFor { shows(s(R.string.life)) }
        // Style is pro feature 19: without pro the purchase offer opens instead.
        menu(s(R.string.life), s(R.string.style))
        waitFor { app.purchaseDialogConfig.value?.feature == s(R.string.pro_feature_19) }
        // Trash takes the folder's pages with it.
        val life = folder(s(R.string.life))
        newPage("In life", life.id)
        menu(s(R.string.life), s(R.string.remove))
        waitFor { page("In life", 1) != null && db { DbManager.folderDao().getById(life.id)!!.isDeleted } == 1 }
    }

    @Test
    fun foldersCreatedAboveBelowAndInsideThenRenamedAndMoved() {
        openDrawer()
        last(s(R.string.create_folder)).performClick()
        enter("Home")
        waitFor { shows("Home") }
        menu("Home", s(R.string.add_folder_above))
        enter("Above")
        // Each menu acts on the tree as it is shown, so the next one waits for the new row.
        waitFor { shows("Above") }
        menu("Home", s(R.string.add_folder_below))
        enter("Below")
        waitFor { shows("Below") }
        menu("Home", s(R.string.add_child_folder))
        enter("Kid")
        waitFor {
            folders.rootFolder.value?.children?.map { it.title } == listOf("Above", "Home", "Below") &&
                folder("Kid").parentId == folder("Home").id
        }
        menu("Below", s(R.string.rename))
        enter("Later")
        waitFor { shows("Later") && db { DbManager.folderDao().getById(folder("Later").id) }!!.title == "Later" }
        // Moved into another folder as its child.
        menu("Above", s(R.string.move_to) + "...")
        last("Later").performClick()
        last(s(R.string.submit)).performClick()
        waitFor { folder("Above").parentId == folder("Later").id && folders.rootFolder.value?.children?.map { it.title } == listOf("Home", "Later") }
    }

    @Test
    // Text is measured as drawn, so a bar label squeezed out by its icon's word is not shown.
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun notesMindMapsAndClipsFromTheBottomBar() {
        newFolder("Work")
        pick("Work")
        // Each new page opens in its viewer; back shows it in the folder.
        fun created(title: String, type: String) {
            waitFor { page(title)?.let { it.type == type && it.parentId == folder("Work").id } == true }
            waitFor { pages.selPage.value?.title == title }
            back()
            shown(title)
        }
        shown(s(R.string.note), unmerged = true).performClick()
        enter("A note")
        created("A note", "page")
        // A note from a link holds the article the reader (Readability, in the page at the link) makes of it.
        val link = System.getProperty("neatify.sites.baseUrl") + "example.com/river"
        shown(s(R.string.note), unmerged = true).performClick()
        last(s(R.string.import_from_link)).performClick()
        enter(link)
        fun loaded(v: View): WebView? = (v as? WebView)?.takeIf { shadowOf(it).lastLoadedUrl == link }
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { loaded(g.getChildAt(it)) } }
        waitFor { loaded(rule.activity.window.decorView) != null }
        val reader = shadowOf(loaded(rule.activity.window.decorView)).getJavascriptInterface("androidNative") as WebViewerInterface
        reader.postMessage(Gson().toJson(mapOf("method" to "article", "data" to Gson().toJson(ArticleData("River", "<p>Rivers</p>")))))
        created("River", "page")
        assertEquals("<p>Rivers</p>", JSONObject(db { page("River")!!.contentStr!! }).getJSONObject("contents")["html"])
        shown(s(R.string.map), unmerged = true).performClick()
        enter("A map")
        created("A map", "mindmap")
        // A link's page is titled by the site, or "untitled link" when it cannot be fetched.
        shown(s(R.string.clipping2), unmerged = true).performClick()
        enter(System.getProperty("neatify.sites.baseUrl") + "example.com/none")
        waitFor { shows(s(R.string.open2)) }
        last(s(R.string.open2)).performClick()
        created(s(R.string.untitled_link), "clip")
    }

    @Test
    fun mapsImportedWhileTheStarredListIsOpenAreStarred() {
        // A map imported from XMind while the starred list is open is starred and kept in the unknown folder;
        // the note page reads the sheets.
        pick(s(R.string.star))
        shown(s(R.string.map), unmerged = true).performClick()
        last(s(R.string.import_from_file)).performClick()
        last(s(R.string.click_to_select_file)).performClick()
        val xmind = file("m.xmind", ByteArrayOutputStream().also { out ->
            ZipOutputStream(out).use { it.putNextEntry(ZipEntry("content.json")); it.write("[]".toByteArray()) }
        }.toByteArray())
        rule.runOnUiThread {
            val activity = shadowOf(rule.activity)
            activity.receiveResult(activity.nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(xmind)))
        }
        last(s(R.string.submit)).performClick()
        PageStub(WebViewViewModel.instance.noteWebViewInterface.webView) { """[{"data":{"name":"Sheet","children":[]}}]""" }
            .runUntil { rule.mainClock.advanceTimeBy(50); page("Sheet") != null }
        assertEquals("unknown-folder" to 1, page("Sheet")!!.let { it.parentId to it.marked })
    }

    @Test
    @Config(shadows = [ShadowPdfEngine::class])
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun pdfImageAudioAndOfficePagesFromTheAddDialog() {
        newFolder("Work")
        pick("Work")
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("mp3", "audio/mpeg")
        // The picked file answers the add dialog's document picker; its page is named in the title dialog,
        // or after the file when converted.
        fun add(item: String, picked: File?, title: String, type: String, named: Boolean = true) {
            shown(s(R.string.other), unmerged = true).performClick()
            rule.waitForIdle()
            // Only the icon box above each item's name takes the tap.
            last(item).performTouchInput { click(Offset(centerX, -(42.dp.toPx()))) }
            rule.waitForIdle()
            if (picked != null) rule.runOnUiThread {
                val activity = shadowOf(rule.activity)
                activity.receiveResult(activity.nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
            } else {
                // Images are chosen in the PictureSelector library's own gallery, which hands them to the app's listener.
                waitFor { SelectorProviders.getInstance().selectorConfig?.onResultCallListener != null }
                // Two of the same name from different folders, and one that is gone by the time it is copied.
                val chosen = listOf(file("Beach.png"), file("b/Beach.png", "Dunes".toByteArray()), File(context.cacheDir, "gone.png"))
                    .map { LocalMedia().apply { realPath = it.path; fileName = it.name } }
                rule.runOnUiThread { SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(ArrayList(chosen)) }
            }
            if (named) enter(title) else {
                waitFor { shows(s(R.string.import_and_convert)) }
                last(s(R.string.convert)).performClick()
            }
            waitFor { page(title)?.let { it.type == type && it.parentId == folder("Work").id } == true && pages.selPage.value?.title == title }
            back()
        }
        add("PDF", file("Paper.pdf", "%PDF-1.4\n3 0 obj << /Type /Page /MediaBox [0 0 200 100] >> endobj\n".toByteArray()), "Paper", "pdf")
        add(s(R.string.picture), null, "Trip", "image")
        assertEquals(listOf("Beach.png", "Dunes"), db { page("Trip")!!.getPageImageFileList().map { it.readText() } })
        // The new page's player plays whatever file it is given, and is released when the page is left.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(60_000, 0) }
        val players = mutableListOf<ShadowMediaPlayer>()
        ShadowMediaPlayer.setCreateListener { _, player -> players += player }
        // The waveform takes the loudest of each 2646 16-bit samples: silence, then half volume.
        val pcm = ByteBuffer.allocate(2646 * 4).order(ByteOrder.LITTLE_ENDIAN).apply { position(2646 * 2); repeat(2646) { putShort(16384) } }.array()
        add(s(R.string.audio_and_video), audio("Song.mp3", pcm = pcm), "Song", "audio")
        assertEquals(listOf(0f, 0.5f), db { page("Song")!!.waveData })
        waitFor { players.last().state == ShadowMediaPlayer.State.END }
        // An office file is converted on the server for a signed-in user, after its tips the first time;
        // the page's PDF holds the document's text.
        signIn("office@example.com")
        store.updateOfficeToPdfTipsShown(false)
        val report = file("Report.docx").apply {
            outputStream().use { out -> XWPFDocument().use { it.createParagraph().createRun().setText("Sales rose in May"); it.write(out) } }
        }
        add("Office", report, "Report", "pdf", named = false)
        assertTrue(db { page("Report")!!.getContentFile()!!.readText() }.contains("(Sales rose in May)"))
    }
    @Test
    fun openANoteAndRememberItAsRecentlyUsed() {
        val work = newFolder("Work")
        val note = newPage("A note", work.id)
        pick("Work")
        shown("A note").performClick()
        waitFor { pages.selPage.value?.id == note.id }
        assertEquals(note.id, store.recentlyUsedPageIdList.value!!.first())
    }
}
