/*
 * Tests the mind-map features by calling the app's JavaScript bridges directly, with a PageStub
 * over each WebView standing in for the page. A stub's lambda maps the exact script the app
 * evaluates to a reply or null, its scripts list holds every script in order, await returns the
 * first script with a given start, and runUntil keeps the test going until a condition holds.
 * setUp resets the index database and pro flag, so every test starts from empty tables. Each test
 * then checks what the app wrote: content files, asset rows, log entries, gallery inserts, started
 * intents and exported temp files.
 */
package com.norlalix.neatify

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.activity.ComponentActivity
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.unit.DpOffset
import androidx.core.content.FileProvider
import androidx.test.core.app.ApplicationProvider
import com.norlalix.neatify.database.AssetModel
import com.norlalix.neatify.database.DbManager
import com.norlalix.neatify.database.FolderModel
import com.norlalix.neatify.database.PageModel
import com.norlalix.neatify.models.User
import com.norlalix.neatify.provider.ShareUtils
import com.norlalix.neatify.ui.common.render.typeMindMap.TypeMindMapInterface
import com.norlalix.neatify.ui.page.catalog.dialog.AddTypeMindMapInputDialog
import com.norlalix.neatify.ui.page.catalog.dialog.getMindMapContent
import com.norlalix.neatify.ui.page.catalog.left.CustomFolderContextMenu
import com.norlalix.neatify.ui.page.catalog.right.mindMap.MindMapViewer
import com.norlalix.neatify.ui.page.catalog.right.mindMap.MindMapViewerInterface
import com.norlalix.neatify.ui.page.catalog.showMindMapLegend
import com.norlalix.neatify.ui.page.mindMapEditor.MindMapEditor
import com.norlalix.neatify.ui.page.mindMapEditor.MindMapWebViewInterface
import com.norlalix.neatify.ui.theme.CustomTheme
import com.norlalix.neatify.utils.CommonUtils
import com.norlalix.neatify.viewModel.AppViewModel
import com.norlalix.neatify.viewModel.MindMapViewModel
import com.norlalix.neatify.viewModel.PageViewModel
import com.norlalix.neatify.viewModel.WebViewViewModel
import java.io.File
import kotlin.concurrent.thread
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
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

/** Mind-map pages, mind maps in notes, their images, links, imports, exports and the legend. */
@RunWith(RobolectricTestRunner::class)
class MindMapJobsTest {
    /**
     * The rule hosts a plain ComponentActivity, and most tests put a single composable into it
     * with setContent; the export test starts MainActivity beside it through startMainScreen.
     */
    @get:Rule val rule = createAndroidComposeRule<ComponentActivity>()
    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * The content the stubbed page returns for window.fnmm.getContents(); its child "New" tells
     * saved content apart from the fresh map content a new page starts with.
     */
    private val edited = """{"layout":"leftToRight","theme":{"lineColors":[]},"data":{"name":"Ideas","theme":{},"children":[{"name":"New"}]}}"""

    /**
     * Runs before every test, so no pages, assets or logs carry over from an earlier one.
     */
    @Before
    fun setUp() {
        User.filesDir = context.filesDir
        User.cacheDir = context.cacheDir
        runBlocking(Dispatchers.IO) { DbManager.init(context, User.userFilesDir, isReset = true) }
        // Pro is off, so the tests expect isPro: false in init options and the purchase offer for
        // the legend.
        AppViewModel.instance.isPro.value = false
        // FileProvider keeps the first test's data folder otherwise.
        ReflectionHelpers.getStaticField<MutableMap<*, *>>(FileProvider::class.java, "sCache").clear()
    }

    private fun <T> db(block: () -> T): T = runBlocking(Dispatchers.IO) { block() }

    /**
     * A page titled "Ideas" in the unknown folder, also made the selected page, which is the page
     * the viewers and bridges work on.
     */
    private fun newPage(type: String, contentStr: String? = null): PageModel = runBlocking {
        PageViewModel.instance.create("Ideas", type, "json", parentId = "unknown-folder", contentStr = contentStr)
            .also { PageViewModel.instance.selPage.value = it }
    }

    /**
     * Looks up the page's content asset to get its file name, then resolves that name under the
     * page's asset folder.
     */
    private fun contentFile(page: PageModel) = User.getAssetFile(page.id, db { DbManager.assetDao().getById(page.contentId)!!.name })

    // Opens the mind-map page in the right pane; returns the bridge the page calls.
    private fun openMindMapPage(): MindMapViewerInterface {
        rule.setContent { CustomTheme { MindMapViewer(mutableStateOf(0f)) } }
        // The bridge is the "androidNative" JavaScript interface registered on the first WebView
        // found in the activity's view tree.
        return shadowOf(findWebView(rule.activity.window.decorView)).getJavascriptInterface("androidNative") as MindMapViewerInterface
    }

    @Test
    fun mindMapPageLoadsItsContentAndSavesItOnLeaving() {
        val page = newPage("mindmap")
        // Version count before the test, so the save can be checked as exactly one more.
        val logs = db { DbManager.logDao().listByPageId(page.id).size }
        val mmvi = openMindMapPage()
        // Only getContents() gets an answer; any other script evaluates to null.
        val stub = PageStub(mmvi.webView) { if (it == "window.fnmm.getContents()") edited else null }
        // The page calls load() once it is ready.
        thread { mmvi.load() }.join()
        val init = stub.await("window.fnmm.init(")
        // The init call starts with the layout of a fresh map and ends with the options object,
        // where isPro is false because setUp cleared pro.
        assertTrue(init, init.startsWith("window.fnmm.init({\"layout\":\"leftToRight\"") && init.endsWith(", { enable: true, isPro: false })"))
        // The map JSON is the text between "init(" and the last ", {", which is where the options
        // start; a fresh map's root theme sets fontWeight to bold.
        assertEquals("bold", JSONObject(init.substringAfter("init(").substringBeforeLast(", {")).getJSONObject("data").getJSONObject("theme")["fontWeight"])
        // The back arrow saves the map into the page's content file and records a version.
        rule.onAllNodes(hasClickAction()).onFirst().performClick()
        // Back asks the page for getContents(), and the stub answers with edited, so the content
        // file has to end up holding that text.
        stub.runUntil { contentFile(page).readText() == edited }
        stub.runUntil { db { DbManager.logDao().listByPageId(page.id).size } == logs + 1 }
        // Opened again, the page gets the saved content.
        PageViewModel.instance.selPage.value = db { DbManager.pageDao().getById(page.id) }
        thread { mmvi.load() }.join()
        // A second init script shows that the second load() ran against the reselected page.
        stub.runUntil { stub.scripts.count { it.startsWith("window.fnmm.init(") } == 2 }
        // The second init carries the saved child "New", not the content of a fresh map.
        assertTrue(stub.scripts.last { it.startsWith("window.fnmm.init(") }.contains("\"name\":\"New\""))
    }

    @Test
    fun mindMapInANoteIsCreatedEditedAndShownUpdated() {
        newPage("page")
        val nwvi = WebViewViewModel.instance.noteWebViewInterface
        // The note bridge gets a WebView attached to the rule's activity before any note calls are
        // made.
        nwvi.buildWebViewStatus(attachedWebView(rule), context)
        val note = PageStub(nwvi.webView)
        // The editor's execCommand('mindMap') asks for a new map.
        nwvi.saveMindMap("k1")
        // saveMindMap makes a new map, and its callback carries the editor's key "k1" back with
        // the map JSON.
        val created = note.await("window.saveMindMapCB(")
        // editMindMap holds the map just created, and its id must appear in the callback.
        val mindMap = MindMapViewModel.instance.editMindMap!!
        assertTrue(created, created.startsWith("window.saveMindMapCB(\"k1\", {") && created.contains("\"id\":\"${mindMap.id}\""))
        assertEquals(true, MindMapViewModel.instance.showMindMapEditor.value)
        // The note screen's editor, with the callback Content.kt gives it.
        rule.setContent { CustomTheme { MindMapEditor { nwvi.reloadMindMapById(MindMapViewModel.instance.editMindMap!!.id) } } }
        val editorView = findWebView(rule.activity.window.decorView)!!
        val editor = PageStub(editorView) { if (it == "window.fnmm.getContents()") edited else null }
        (shadowOf(editorView).getJavascriptInterface("androidNative") as MindMapWebViewInterface).load()
        assertTrue(editor.await("window.fnmm.init(").endsWith(", { enable: true, isPro: false })"))
        // Back saves the map and the note reloads the frame, which asks for the content again.
        rule.onAllNodes(hasClickAction()).onFirst().performClick()
        // The map is stored as "<map id>.json" among the assets of the page that owns it, not as
        // that page's content file.
        editor.runUntil { User.getAssetFile(mindMap.pageId, "${mindMap.id}.json").readText() == edited }
        // The reload script the note evaluates declares the map's id as a constant.
        assertTrue(note.await("{").contains("const mindMapId = \"${mindMap.id}\";"))
        nwvi.getMindMapContentById(mindMap.id)
        // The content goes to the callback as raw JSON, not as a quoted string, after the quoted
        // map id.
        assertEquals("window.getMindMapContentByIdCB(\"${mindMap.id}\", $edited)", note.await("window.getMindMapContentByIdCB("))
    }

    @Test
    fun nodeImagesAndLinksGoThroughTheBridge() {
        val page = newPage("mindmap")
        // The asset's file name is its own id plus ".png", so the bridge can find it from the id
        // alone.
        val image = AssetModel(parentType = "page", parentId = page.id, pageId = page.id).apply { name = "$id.png" }
        db { DbManager.assetDao().insert(image); User.getAssetFile(page.id, image.name).writeBytes(byteArrayOf(1, 2, 3)) }
        val mmvi = openMindMapPage()
        val stub = PageStub(mmvi.webView)
        // The successedId 3 comes back as the callback's first argument, so the page can match the
        // reply to its request.
        mmvi.postMessage("""{"method":"loadAsset","assetId":"${image.id}","successedId":3}""")
        // Base64 of the bytes 1, 2, 3 is "AQID", so the data URL carries the file's exact
        // contents.
        assertEquals("window.fnmm.fileLoader.loadAssetCallback(3,\"data:image/png;base64,AQID\", \"${image.id}\")",
            stub.await("window.fnmm.fileLoader.loadAssetCallback"))
        // A node's image is saved to the gallery as a JPEG.
        mmvi.postMessage("""{"method":"downloadImage","id":"${image.id}"}""")
        val gallery = shadowOf(context.contentResolver)
        stub.runUntil { gallery.insertStatements.isNotEmpty() }
        // A single insert is made, with a JPEG MIME type even though the asset is a PNG.
        assertEquals("image/jpeg", gallery.insertStatements.single().contentValues.getAsString(MediaStore.MediaColumns.MIME_TYPE))
        // An image from the album becomes an asset of the page.
        mmvi.postMessage("""{"method":"uploadImageFromAlbum"}""")
        rule.waitForIdle()
        // The album request starts a picker for a result, which the test answers with a local
        // file.
        val pick = shadowOf(rule.activity).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_GET_CONTENT, pick.action)
        val picked = File(context.cacheDir, "p.png").apply { writeBytes(byteArrayOf(4, 5)) }
        shadowOf(rule.activity).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        val uploaded = stub.await("window.fnmm.uploadImageFromAlbumCallback(")
        // The new asset's id is the first single-quoted argument of the callback.
        val id = uploaded.substringAfter("('").substringBefore("'")
        val asset = db { DbManager.assetDao().getById(id)!! }
        // The returned URL is the appassets host plus "/files" plus the asset's path relative to
        // filesDir; for a file at filesDir/a/b.png it ends in "/files/a/b.png".
        assertEquals("window.fnmm.uploadImageFromAlbumCallback('$id','https://appassets.androidplatform.net/files${
            User.getAssetFile(page.id, asset.name).path.removePrefix(User.filesDir.path)}')", uploaded)
        // Links open in the browser.
        mmvi.postMessage("""{"method":"launchURL","url":"https://example.org/a"}""")
        // launchURL starts an activity whose data is the URL as given.
        assertEquals("https://example.org/a", shadowOf(rule.activity).nextStartedActivity.dataString)
    }

    // A phone's height: the add dialog's panel takes at most 60% of it, which then holds its Submit row.
    @Test
    @Config(qualifiers = "h860dp")
    fun importsOpmlAndXMindThroughTheNotePage() {
        val nwvi = WebViewViewModel.instance.noteWebViewInterface
        nwvi.buildWebViewStatus(attachedWebView(rule), context)
        val opml = """<opml version="2.0"><body><outline text="R &amp; D"/></body></opml>"""
        // The two converter calls get fixed replies; the XMind sheet points its image at the zip
        // entry "xap:resources/p.png".
        val stub = PageStub(nwvi.webView) {
            when {
                it.startsWith("window.MindMapUtils.getDataFromOpml(") -> """{"layout":"leftToRight","data":{"name":"R & D","children":[]}}"""
                it.startsWith("window.MindMapUtils.getDataFromXMind(") ->
                    """[{"layout":"leftToRight","data":{"name":"S1","slots":[{"type":"images","images":[{"id":"","src":"xap:resources/p.png"}]}],"children":[]}}]"""
                else -> null
            }
        }
        var submitted: Pair<String, String?>? = null
        var pages: List<PageModel>? = null
        val opmlFile = File(context.cacheDir, "m.opml").apply { writeText(opml) }
        // getMindMapContent runs in the stub's coroutine; its first callback records the title and
        // content it submits.
        stub.launch { getMindMapContent(opmlFile, { t, c -> submitted = t to c }, {}, {}) }
        stub.runUntil { submitted != null }
        // The OPML goes to the page URL-encoded inside single quotes, so its ampersand, angle
        // brackets and quotes cannot break the script.
        assertEquals("window.MindMapUtils.getDataFromOpml('${CommonUtils.encodeURIComponent(opml)}')", stub.scripts.last())
        // The title comes from the root name in the converter's reply.
        assertEquals("R & D", submitted!!.first)
        // XMind is a zip: content.json goes to the page, which returns one content per sheet.
        val xmind = File(context.cacheDir, "m.xmind")
        // The zip holds content.json, which is passed to the page, and resources/p.png, the image
        // the sheet refers to.
        ZipOutputStream(xmind.outputStream()).use { zip ->
            zip.putNextEntry(ZipEntry("content.json")); zip.write("""[{"rootTopic":{"title":"S1"}}]""".toByteArray())
            zip.putNextEntry(ZipEntry("resources/p.png")); zip.write(byteArrayOf(7, 8))
        }
        // Picked in the map dialog's import tab and submitted.
        rule.setContent { CustomTheme { AddTypeMindMapInputDialog(onNewPageList = { pages = it }, onSubmit = { _, _ -> }, onCancel = {}) } }
        rule.onNodeWithText(context.getString(R.string.import_from_file)).performClick()
        rule.onNodeWithText(context.getString(R.string.click_to_select_file)).performClick()
        val pick = shadowOf(rule.activity).nextStartedActivityForResult.intent
        shadowOf(rule.activity).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.fromFile(xmind)))
        rule.onNodeWithText(context.getString(R.string.submit)).performClick()
        // The dialog's coroutines run on the test clock.
        stub.runUntil { rule.mainClock.advanceTimeBy(50); pages != null }
        // "%5B%7B%22" is the URL encoding of the opening "[{\"" of content.json.
        assertTrue(stub.scripts.last().startsWith("window.MindMapUtils.getDataFromXMind('%5B%7B%22rootTopic"))
        // One sheet gives exactly one new page, titled after the sheet's root.
        val page = pages!!.single()
        assertEquals("S1", page.title)
        val saved = JSONObject(db { File(User.getAssetFile(page.id, DbManager.assetDao().getById(page.contentId)!!.name).path).readText() })
        val img = saved.getJSONObject("data").getJSONArray("slots").getJSONObject(0).getJSONArray("images").getJSONObject(0)
        // The saved src is rewritten to a local file path, and that file holds the zip entry's
        // bytes 7 and 8.
        assertEquals(listOf<Byte>(7, 8), File(img.getString("src")).readBytes().toList())
        // The image's id in the saved map names an asset row that exists.
        assertEquals(img.getString("id"), db { DbManager.assetDao().getById(img.getString("id"))!!.id })
    }

        @Test
        fun exportFromThePageMenuSharesTheFileAndExportOpensAgain() {
                newPage("mindmap")
                runBlocking { PageViewModel.instance.create("Plans", "mindmap", "json", parentId = "unknown-folder") }
                // Two mind-map pages now exist, "Ideas" and "Plans", and MainActivity shows both
                // in its list.
                val main = startMainScreen(rule)
                val mmvi = WebViewViewModel.instance.mindMapViewerInterface
                val stub = PageStub(mmvi.webView) {
                        when {
                                // The page answers exportPng with a message.
                                it == "window.fnmm.exportPng()" -> null.also { mmvi.postMessage("""{"method":"exportPngCallback","data":"data:image/png;base64,AQID"}""") }
                                // The other exporters reply with JSON-quoted strings; "\\n" in the
                                // Markdown reply becomes a newline once decoded.
                                it.startsWith("window.fnmm.toOPML(") -> "\"<opml/>\""
                                it.startsWith("window.fnmm.toMarkdown(") -> "\"# Plans\\n\""
                                it.startsWith("window.fnmm.toFreeMind(") -> "\"<map/>\""
                                else -> null
                        }
                }
                // The URI the FileProvider gives for a temp file; setUp clears its cache so it
                // uses this test's folders.
                fun shared(name: String) = ShareUtils.getUriForFile(context, File(User.tempDir, name))
                assertEquals(shared("Ideas.png"), exportFromPageMenu(rule, main, stub, "Ideas", context.getString(R.string.image)))
                assertEquals(listOf<Byte>(1, 2, 3), File(User.tempDir, "Ideas.png").readBytes().toList())
                // Export opens its list again, on another page, for each of the other types.
                listOf("Markdown" to "Plans.md", "FreeMind" to "Plans.mm", "OPML" to "Plans.opml").forEach { (item, name) ->
                        assertEquals(shared(name), exportFromPageMenu(rule, main, stub, "Plans", item))
                }
                // OPML export passes the map data of Plans, whose root is named "Plans".
                assertTrue(stub.scripts.any { it.startsWith("window.fnmm.toOPML({\"name\":\"Plans\"") })
                assertEquals(listOf("# Plans\n", "<map/>", "<opml/>"), listOf("md", "mm", "opml").map { File(User.tempDir, "Plans.$it").readText() })
        }

    @Test
    fun legendIsProOnlyAndShowsAPagesOutline() {
        // The note has a level-1 heading "A" followed by the word "key" highlighted yellow, which
        // the legend turns into a heading node with a highlight child.
        val note = """{"title":"Ideas","contents":{"ops":[{"insert":"A"},{"insert":"\n","attributes":{"header":{"value":1,"id":"h-0","text":"A","fold":""}}},""" +
            """{"insert":"key","attributes":{"highlight":"yellow"}},{"insert":"\n"}]}}"""
        val page = newPage("page", note)
        val str = mutableStateOf("")
        val show = mutableStateOf(false)
        rule.setContent {
            CustomTheme {
                // The menu is built with isPro false, so Show legend opens the purchase offer
                // instead of the legend.
                CustomFolderContextMenu(mutableStateOf(true), DpOffset.Zero, str, show, FolderModel(title = "F"), isPro = false)
                com.norlalix.neatify.ui.page.mindMapViewer.MindMapViewer(str, show)
            }
        }
        rule.onNodeWithText(context.getString(R.string.show_legend)).performClick()
        rule.waitForIdle()
        assertEquals(context.getString(R.string.pro_feature_9), AppViewModel.instance.purchaseDialogConfig.value!!.feature)
        // Without pro, show stays false and the legend viewer is never shown.
        assertEquals(false, show.value)
        // What the page's context menu runs for a pro user.
        PageStub(attachedWebView(rule)).launch { showMindMapLegend(str, context, page, show) }
        // The legend JSON in str has one child per heading; that child's _children hold the
        // highlighted text beneath it.
        val h1 = JSONObject(str.value).getJSONObject("data").getJSONArray("children").getJSONObject(0)
        assertEquals(listOf("A", "h1", "key", "highlight"), listOf(h1["name"], h1["type"],
            h1.getJSONArray("_children").getJSONObject(0)["name"], h1.getJSONArray("_children").getJSONObject(0)["type"]))
        rule.waitForIdle()
        val webView = findWebView(rule.activity.window.decorView)!!
        (shadowOf(webView).getJavascriptInterface("androidNative") as TypeMindMapInterface).load()
        val init = PageStub(webView).await("window.fnmm.init(")
        // The legend viewer starts the map with preview true and includes the highlighted word.
        assertTrue(init, init.contains("\"name\":\"key\"") && init.endsWith(", { enable: true, preview: true })"))
    }
}
