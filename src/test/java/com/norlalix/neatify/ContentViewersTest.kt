/*
 * Tests each content viewer composable (clip, audio, image and PDF) and the video-link parser
 * under Robolectric. Each viewer is hosted in a bare ComponentActivity over a database
 * re-initialised before every test. A test creates a page through PageViewModel, selects it, sets
 * the viewer as content and then drives it by clicks. Where the real web content would act, the
 * tests call the JavaScript bridges and web view client callbacks themselves through Robolectric
 * shadows. waitFor advances the compose clock and the main looper together, so work posted from IO
 * coroutines lands before a check. The PDF test swaps PdfProcessor for ShadowPdfEngine, whose
 * companion list records every page rendered.
 */
package com.norlalix.neatify

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.pdf.LoadParams
import android.graphics.pdf.PdfProcessor
import android.graphics.pdf.RenderParams
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.activity.ComponentActivity
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.click
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeLeft
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.norlalix.neatify.database.DbManager
import com.norlalix.neatify.models.User
import com.norlalix.neatify.stubserver.StubServer
import com.norlalix.neatify.ui.common.WebViewerInterface
import com.norlalix.neatify.ui.common.render.typePage.TypePageInterface
import com.norlalix.neatify.ui.page.catalog.right.clip.ClipViewer
import com.norlalix.neatify.ui.page.catalog.right.image.ImageViewer
import com.norlalix.neatify.ui.page.catalog.right.media.MediaViewer
import com.norlalix.neatify.ui.page.catalog.right.pdf.PDFViewer
import com.norlalix.neatify.ui.page.domCatcher.DomCatcher
import com.norlalix.neatify.ui.page.imageEditor.ImageEditorWebViewInterface
import com.norlalix.neatify.utils.urlParser.UrlParser
import com.norlalix.neatify.viewModel.AppViewModel
import com.norlalix.neatify.viewModel.AssetViewModel
import com.norlalix.neatify.viewModel.MediaMarkViewModel
import com.norlalix.neatify.viewModel.PageViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import java.io.File
import java.io.FileInputStream
import java.net.URL
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Collections
import java.util.concurrent.TimeUnit

/** Audio/video, image, clip and PDF pages, and videos inserted from links. */
@RunWith(RobolectricTestRunner::class)
class ContentViewersTest {
    /**
     * A plain ComponentActivity is enough because each test sets the viewer composable directly as
     * content instead of going through MainActivity.
     */
    @get:Rule val compose = createAndroidComposeRule<ComponentActivity>()
    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * A getter, so every use fetches PageViewModel.getInstance() again rather than keeping one
     * reference.
     */
    private val pages get() = PageViewModel.getInstance()

    @Before
    fun setUp() {
        // The user folders are pointed at this test's Robolectric folders before DbManager.init is
        // handed User.userFilesDir.
        User.filesDir = context.filesDir
        User.cacheDir = context.cacheDir
        // Blocks until init has finished on IO, so each test starts with the database ready.
        runBlocking(Dispatchers.IO) { DbManager.init(context, User.userFilesDir, isReset = true) }
    }

    /**
     * Walks the view tree depth-first and collects the web views in child order. A view that is
     * neither a WebView nor a ViewGroup contributes an empty list, so a tree without web views
     * gives an empty list rather than null.
     */
    private fun webViews(v: View = compose.activity.window.decorView): List<WebView> =
        if (v is WebView) listOf(v) else (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { webViews(g.getChildAt(it)) } } ?: emptyList()

    // Runs the composition's and the main looper's clocks on until what() holds (at most ~10 s).
    private fun waitFor(what: () -> Boolean) {
        // With 100 rounds of 100 ms each, the wait covers about 10 s of simulated time before
        // giving up.
        repeat(100) {
            if (what()) return
            // The compose clock drives recomposition and animations, while the main looper runs
            // tasks posted to the main thread, such as LiveData postValue; both must advance.
            compose.mainClock.advanceTimeBy(100)
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS)
            // The short real sleep gives background threads, such as IO coroutines, wall-clock
            // time to progress, which the simulated clocks do not provide.
            Thread.sleep(20)
        }
        // A last check after the final round, so a timeout fails the test instead of returning
        // silently.
        assertTrue(what())
    }

    /**
     * Empty instead of null when nothing has been evaluated yet, so contains and startsWith can be
     * called directly.
     */
    private fun lastJs(w: WebView) = shadowOf(w).lastEvaluatedJavascript ?: ""

    @Test
    fun clipPageFeedsReadabilitysArticleToTheReadingView() {
        val url = "https://clip.example/post/1"
        // The link is stored as the page's remark; the viewer loads it, which the lookup by
        // lastLoadedUrl below relies on.
        val page = runBlocking { pages.create(context.getString(R.string.untitled_link), "clip", "", remark = url, parentId = "root-folder") }
        compose.runOnUiThread { pages.selPage.value = page }
        compose.setContent { ClipViewer(mutableStateOf(-360f)) }
        compose.waitForIdle()
        // single demands exactly one web view with the link loaded.
        val original = webViews().single { shadowOf(it).lastLoadedUrl == url }
        // Together with the line above, this requires exactly two web views: the original page and
        // the reading view.
        val reading = webViews().single { it !== original }
        // After the page has loaded, Readability is injected into it.
        compose.runOnUiThread { shadowOf(original).webViewClient.onPageFinished(original, url) }
        waitFor { lastJs(original).contains("new Readability(dom).parse()") }
        // The injected script posts the article; the reading page (noteCore) reports it is ready.
        val article = Gson().toJson(mapOf("title" to "River notes", "content" to "<p>Rivers</p>"))
        (shadowOf(original).getJavascriptInterface("androidNative") as WebViewerInterface)
            .postMessage(Gson().toJson(mapOf("method" to "article", "data" to article)))
        (shadowOf(reading).getJavascriptInterface("androidNative") as TypePageInterface).postMessage("""{"method":"initDone"}""")
        waitFor { lastJs(reading).contains("Rivers") }
        // The reading view is filled through a window.init(...) call whose payload marks the
        // content type as html.
        assertTrue(lastJs(reading).startsWith("window.init(") && lastJs(reading).contains(""""type":"html""""))
        // A page still titled "untitled link" takes the article's title.
        waitFor { runBlocking(Dispatchers.IO) { DbManager.pageDao().getById(page.id)!!.title } == "River notes" }
    }

    @Test
    fun videoLinksAreParsedAndOutsideSitesAskedAtTheServerReplacement() {
        // shared() returns the one server instance the tests use; it is reset before this test's
        // entries are added.
        val server = StubServer.shared().apply { reset() }
        // Season 33 maps to aid 900, which the bangumi link below must turn into "&aid=900".
        server.addBilibiliSeason(33, 900L)
        server.addXiaohongshuNote("explore/abc", "http://video.example/v.mp4")
        server.addXiaohongshuNote("explore/def", "https://video.example/w.mp4")
        server.addDouyinVideo("7001", byteArrayOf(1, 2, 3))
        // Keeps the last value UrlParser.from hands to its callback before it returns; stays "" if
        // the callback never runs.
        fun parse(link: String) = runBlocking { var r = ""; UrlParser.from(link) { r = it }; r }
        val player = "https://player.bilibili.com/player.html?autoplay=0&poster=1"
        // The link is found inside surrounding text, and its BV id is appended as bvid to the
        // player URL.
        assertEquals("$player&bvid=BV1ab", parse("see https://www.bilibili.com/video/BV1ab"))
        assertEquals("$player&aid=900", parse("https://www.bilibili.com/bangumi/play/ss33"))
        assertEquals("https://video.example/v.mp4", parse("https://www.xiaohongshu.com/explore/abc"))
        assertEquals("https://video.example/w.mp4", parse("http://www.xiaohongshu.com/explore/def"))
        // The watch link is turned into an embed URL without any server entry.
        assertEquals("https://www.youtube.com/embed/xyz", parse("https://www.youtube.com/watch?v=xyz"))

        // Douyin: the hidden DomCatcher web view loads the page and hands its HTML back.
        compose.setContent { DomCatcher() }
        var result: String? = null
        // Launched rather than run blocking, so the test thread stays free to drive the catcher's
        // web view while from waits for the HTML.
        GlobalScope.launch(Dispatchers.Main) { UrlParser.from("https://www.douyin.com/video/7001") { result = it } }
        compose.waitUntil(5000) { webViews().isNotEmpty() }
        val catcher = webViews().single()
        compose.waitUntil(5000) { shadowOf(catcher).lastLoadedUrl != null }
        val loaded = shadowOf(catcher).lastLoadedUrl
        assertEquals(System.getProperty("neatify.sites.baseUrl") + "www.douyin.com/video/7001", loaded)
        compose.runOnUiThread { shadowOf(catcher).webViewClient.onPageFinished(catcher, loaded) }
        waitFor { shadowOf(catcher).lastEvaluatedJavascript != null }
        assertEquals("document.documentElement.outerHTML", shadowOf(catcher).lastEvaluatedJavascript)
        shadowOf(catcher).lastEvaluatedJavascriptCallback.onReceiveValue(GsonBuilder().disableHtmlEscaping().create().toJson(URL(loaded).readText()))
        waitFor { result != null }
        // The expected play URL carries the video id 7001 from the link.
        assertEquals("https://m.douyin.com/aweme/v1/play/?video_id=7001&ratio=720p", result)
    }

    @Test
    fun audioPagePlaysSeeksKeepsAbLoopMarksAndHoldsAFreeUsersSpeed() {
        // A short WAV (silence) and its waveform (little-endian floats), stored as an audio page.
        val wav = File(context.cacheDir, "tone.wav").apply {
            writeBytes(ByteBuffer.allocate(844).order(ByteOrder.LITTLE_ENDIAN).put("RIFF".toByteArray()).putInt(836)
                .put("WAVEfmt ".toByteArray()).putInt(16).putShort(1).putShort(1).putInt(8000).putInt(16000).putShort(2)
                .putShort(16).put("data".toByteArray()).putInt(800).array())
        }
        val wave = File(context.cacheDir, "tone.wave").apply {
            // The waveform holds 20 floats of 4 bytes each (80 bytes): 0, 0.05, up to 0.95.
            writeBytes(ByteBuffer.allocate(80).order(ByteOrder.LITTLE_ENDIAN).apply { repeat(20) { putFloat(it / 20f) } }.array())
        }
        val page = runBlocking { pages.create("Tone", "audio", "wav", parentId = "root-folder", pageFile = wav, waveFile = wave) }
        // The viewer plays the page's stored asset, not the cache file, so that file's path is
        // what the player shadow is told about.
        val media = runBlocking { AssetViewModel.getInstance().getAssetFile(page.contentId)!! }
        // ShadowMediaPlayer only prepares sources it has media info for; 10_000 ms of duration
        // with no preparation delay gives the "00:10" label.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(media.absolutePath), ShadowMediaPlayer.MediaInfo(10_000, 0))
        var player: ShadowMediaPlayer? = null
        // Captures the shadow of the player the viewer creates; the later player!! calls assume it
        // exists once "00:10" is shown.
        ShadowMediaPlayer.setCreateListener { _, shadow -> player = shadow }
        // These values are LiveData set with value, which must happen on the main thread.
        compose.runOnUiThread { pages.selPage.value = page; pages.selPageContentFile.value = media }
        compose.setContent { MediaViewer(mutableStateOf(-360f)) }
        fun shown(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()
        fun marks() = runBlocking { MediaMarkViewModel.getInstance().list(page.id) }
        // The duration label appears once the player has prepared.
        waitFor { shown("00:10") }
        compose.onNodeWithText("play").performClick()
        waitFor { player!!.state == ShadowMediaPlayer.State.STARTED }
        compose.onNodeWithText("pause").performClick()
        waitFor { player!!.state == ShadowMediaPlayer.State.PAUSED }
        compose.onNodeWithText("forward").performClick()
        // From the paused position, one forward press lands on 00:05, where A is set.
        waitFor { shown("00:05") }

        // A at 5 s, B at 10 s. The naming dialog edits a copy, so the selection is still A only.
        compose.onNodeWithText("A").performClick()
        compose.onNodeWithText("forward").performClick()
        // The current time must also have left 00:05, so the second A press is made at 10 s.
        waitFor { shown("00:10") && !shown("00:05") }
        compose.onNodeWithText("A").performClick()
        waitFor { shown(context.getString(R.string.loop_section)) }
        assertFalse(shown(context.getString(R.string.exit_loop)))
        compose.onNode(hasSetTextAction()).performTextInput("Chorus")
        compose.onNodeWithText(context.getString(R.string.submit)).performClick()
        // Exactly one mark must exist, with type 1, the typed title and times in milliseconds,
        // e.g. startTime 5000 / 1000 = 5 and endTime 10000 / 1000 = 10.
        waitFor { marks().singleOrNull()?.run { listOf(type, title, startTime / 1000, endTime / 1000) } == listOf(1, "Chorus", 5L, 10L) }

        // Top bar: back, speed, marks, share. A free user asking for 2x meets the purchase prompt
        // (the speed is held to 0.9-1.1x); back closes the speed bar.
        val buttons = compose.onAllNodes(SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button))
        buttons[1].performClick()
        val end = compose.onNodeWithText("2x").fetchSemanticsNode().boundsInRoot
        // Taps 6 px left of the "2x" label, at its vertical centre, to ask for a speed near the
        // top of the bar.
        compose.onRoot().performTouchInput { click(Offset(end.left - 6f, end.center.y)) }
        // The purchase prompt is detected through the feature string in AppViewModel's dialog
        // config, not through its visible text.
        waitFor { AppViewModel.getInstance().purchaseDialogConfig.value?.feature == context.getString(R.string.pro_feature_18) }
        // Back is dispatched on the UI thread through the activity's back dispatcher.
        compose.runOnUiThread { compose.activity.onBackPressedDispatcher.onBackPressed() }
        waitFor { !shown("2x") }

        // The marks list removes a mark on long press.
        buttons[2].performClick()
        compose.onNodeWithText("Chorus").performTouchInput { longClick() }
        compose.onNodeWithText(context.getString(R.string.remove)).performClick()
        // The long-press removal must also reach the database, so the mark list read from it is
        // polled until empty.
        waitFor { marks().isEmpty() }
    }

    @Test
    fun imagePageSwipesZoomsCopiesSavesSharesEditsAndDeletes() {
        // One 8×8 PNG in red and one in blue, so the blue bytes used as the crop result differ
        // from the first image's bytes.
        val files = listOf(Color.RED, Color.BLUE).mapIndexed { i, c ->
            File(context.cacheDir, "p$i.png").apply {
                outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).apply { eraseColor(c) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
            }
        }
        val page = runBlocking { pages.create("Pics", "image", "", parentId = "root-folder", pageImages = files) }
        compose.runOnUiThread { pages.selPage.value = page }
        // The image list is read on IO and posted, which lands on the main looper; the content
        // observes it with an empty default.
        pages.selPageTypeImageFileList.postValue(runBlocking(Dispatchers.IO) { page.pageImageDataList })
        compose.setContent {
            val list by pages.selPageTypeImageFileList.observeAsState(listOf())
            ImageViewer(mutableStateOf(-360f), list)
        }
        fun count(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().size
        // Each image is long-pressed (on its "n/size" label) for its menu.
        fun menu(label: String, item: Int) {
            // The first node carrying the label is long-pressed.
            compose.onAllNodesWithText(label)[0].performTouchInput { longClick() }
            compose.onNodeWithText(context.getString(item)).performClick()
            compose.waitForIdle()
        }
        // The menus are opened only once two nodes carry the "1/2" label.
        waitFor { count("1/2") == 2 }
        menu("1/2", R.string.copy_image_to_clipboard)
        val clip = context.getSystemService(ClipboardManager::class.java)!!.primaryClip!!
        // The clipboard holds a content URI from the app's file provider, not a plain file path.
        assertTrue(clip.getItemAt(0).uri.toString().startsWith("content://com.norlalix.neatify.provider/files/"))
        menu("1/2", R.string.save_picture_to_album)
        waitFor { ShadowToast.getTextOfLatestToast() == context.getString(R.string.saved_to_album) }
        menu("1/2", R.string.share)
        // nextStartedActivity also removes the intent from the shadow's queue, so later checks
        // start from an empty queue.
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(compose.activity).nextStartedActivity.action)
        menu("1/2", R.string.preview)
        compose.onNodeWithContentDescription("preview").assertExists()
        // Back must close only the preview, which the next line checks.
        compose.runOnUiThread { compose.activity.onBackPressedDispatcher.onBackPressed() }
        compose.onNodeWithContentDescription("preview").assertDoesNotExist()

        // Edit: the editor page gets the image, crops it and hands back a new one, which replaces the file.
        menu("1/2", R.string.edit)
        // The editor is the only web view on screen at this point.
        val editor = webViews().single()
        val bridge = shadowOf(editor).getJavascriptInterface("androidNative") as ImageEditorWebViewInterface
        // The editor page's initDone is what makes the viewer send the image.
        bridge.postMessage("""{"method":"initDone","type":0}""")
        val first = runBlocking(Dispatchers.IO) { page.pageImageDataList[0].file }
        val b64 = { b: ByteArray -> Base64.encodeToString(b, Base64.NO_WRAP) }
        // The exact init call is expected, with the first image's current bytes base64-encoded
        // without line breaks.
        waitFor { lastJs(editor) == "window.doka.init('data:image/png;base64,${b64(first.readBytes())}',1,true)" }
        val cropped = files[1].readBytes()
        // The crop result is the blue image's bytes, sent back base64-encoded as src.
        bridge.postMessage("""{"method":"cropDone","type":0,"src":"${b64(cropped)}"}""")
        // The editor web view leaves the tree once the crop is handed back.
        waitFor { webViews().isEmpty() }
        // The same File now holds the cropped bytes, so the image was replaced in place.
        assertArrayEquals(cropped, first.readBytes())

        // The manager reorders by dragging an image (after a long press) just past the next one.
        val ids = runBlocking(Dispatchers.IO) { page.pageImageDataList.map { it.id } }
        compose.onNodeWithText("图片排序").performClick()
        waitFor { compose.onAllNodesWithContentDescription("images").fetchSemanticsNodes().size == 2 }
        val images = compose.onAllNodesWithContentDescription("images")
        val from = images[0].fetchSemanticsNode().boundsInRoot
        // One tenth of the vector between the two images' centres; 11 moves carry the drag 1.1
        // times that distance, ending just beyond the second image's centre.
        val step = (images[1].fetchSemanticsNode().boundsInRoot.center - from.center) / 10f
        images[0].performTouchInput { down(center) }
        // Holding for 1000 ms on the compose clock makes the press long before any movement.
        compose.mainClock.advanceTimeBy(1000)
        images[0].performTouchInput { repeat(11) { moveBy(step) }; up() }
        // With two images, dragging the first past the second swaps them, so the stored order is
        // the old order reversed.
        waitFor { runBlocking(Dispatchers.IO) { DbManager.pageDao().getById(page.id)!!.pageImageDataList.map { it.id } } == ids.reversed() }
        compose.onNodeWithText("xmark").performClick() // the sheet's close icon

        // Swipe to the second image, remove it; then save the whole group from the top bar menu.
        compose.onNode(SemanticsMatcher.keyIsDefined(SemanticsProperties.HorizontalScrollAxisRange)).performTouchInput { swipeLeft() }
        waitFor { count("2/2") == 2 }
        menu("2/2", R.string.remove)
        waitFor { count("1/1") == 2 }
        // The removal must reach the database as well as the labels.
        assertEquals(1, runBlocking(Dispatchers.IO) { DbManager.pageDao().getById(page.id)!!.pageImageDataList.size })
        // The last node with the Button role is taken as the top bar's menu.
        compose.onAllNodes(SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button)).onLast().performClick()
        compose.onNodeWithText(context.getString(R.string.save_photo_group_to_album)).performClick()
        // The single-image save earlier showed the first toast, so a count of 2 means the group
        // save showed one more.
        waitFor { ShadowToast.shownToastCount() == 2 }
    }

    @Test
    @Config(shadows = [ShadowPdfEngine::class])
    fun pdfPageRendersEveryPageAndBackSlidesItOut() {
        val pdf = File(context.cacheDir, "two.pdf").apply {
            // A minimal two-page PDF whose pages each have a 200×100 MediaBox; the shadow reads
            // only those boxes.
            writeText("%PDF-1.4\n1 0 obj << /Type /Catalog /Pages 2 0 R >> endobj\n2 0 obj << /Type /Pages /Kids [3 0 R 4 0 R] /Count 2 >> endobj\n" +
                (3..4).joinToString("") { "$it 0 obj << /Type /Page /MediaBox [0 0 200 100] /Parent 2 0 R >> endobj\n" } + "trailer << /Root 1 0 R >>\n%%EOF\n")
        }
        val page = runBlocking { pages.create("Doc", "pdf", "pdf", parentId = "root-folder", pageFile = pdf) }
        val file = runBlocking { AssetViewModel.getInstance().getAssetFile(page.contentId)!! }
        // The offset is held here so the test can read what back does to it: -320f before, 0f
        // after.
        val offset = mutableStateOf(-320f)
        compose.setContent { PDFViewer(offset, file) }
        // Each entry is [page index, bitmap width, bitmap height], so both pages must be rendered
        // at their MediaBox size of 200×100.
        waitFor { ShadowPdfEngine.rendered == listOf(listOf(0, 200, 100), listOf(1, 200, 100)) }
        compose.runOnUiThread { compose.activity.onBackPressedDispatcher.onBackPressed() }
        // Checked at once, without waiting, so back must change the offset while the UI-thread
        // call runs.
        assertEquals(0f, offset.value)
    }
}

/** Robolectric has no PDF engine (pdfium): this one takes the pages' sizes from the file's MediaBoxes and notes each page rendered. */
@Implements(PdfProcessor::class)
class ShadowPdfEngine {
    /**
     * One [width, height] pair per page, in file order.
     */
    private var sizes = listOf<List<Int>>()

    @Implementation
    fun create(input: ParcelFileDescriptor, params: LoadParams?) {
        // Reads the whole file through the descriptor and decodes it as UTF-8 text.
        val text = FileInputStream(input.fileDescriptor).readBytes().decodeToString()
        // The match needs the exact spacing "/Type /Page /MediaBox [0 0 w h]", so the "/Type
        // /Pages" node is skipped. For example, [0 0 200 100] gives [200, 100].
        sizes = Regex("""/Type /Page /MediaBox \[0 0 (\d+) (\d+)]""").findAll(text).map { m -> m.groupValues.drop(1).map { it.toInt() } }.toList()
        // The record is cleared on each open, so it lists only renders of the latest document.
        rendered.clear()
    }

    /**
     * Page count and sizes come from the parsed list; an index beyond it throws.
     */
    @Implementation fun getNumPages() = sizes.size
    @Implementation fun getPageWidth(i: Int) = sizes[i][0]
    @Implementation fun getPageHeight(i: Int) = sizes[i][1]
    @Implementation fun retainPage(i: Int) {}
    @Implementation fun releasePage(i: Int) {}
    @Implementation fun ensurePdfDestroyed() {}

    @Implementation
    fun renderPage(i: Int, bitmap: Bitmap, clip: Rect?, transform: Matrix?, params: RenderParams?, forPrint: Boolean) {
        // Records the page index and the target bitmap's size; the clip, transform and params are
        // ignored.
        rendered += listOf(i, bitmap.width, bitmap.height)
    }

    companion object {
        /**
         * Kept in the companion so the test can read it without the shadow instance. It is
         * synchronized so appends from the rendering thread and reads from the test thread do not
         * interleave.
         */
        val rendered: MutableList<List<Int>> = Collections.synchronizedList(mutableListOf())
    }
}
