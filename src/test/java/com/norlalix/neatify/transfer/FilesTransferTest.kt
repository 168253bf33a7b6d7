/*
 * Tests backup export and import through the DataBackup composable, and the .focusnote importer
 * importFN called directly. File pickers are replaced by pickerAnswers, provided through
 * LocalActivityResultRegistryOwner, which answers each launch with the next queued Uri. The queued
 * Uris must therefore follow the order of the clicks that open a picker. The backup test writes a
 * zip, deletes the page, restores it, and then feeds a missing and a truncated archive to check
 * the failure toasts. The focusnote tests build archives in the cache directory and check what
 * importFN creates, or that it refuses.
 */
package com.norlalix.neatify.transfer

import android.content.Context
import android.net.Uri
import androidx.activity.compose.LocalActivityResultRegistryOwner
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.ActivityResultRegistryOwner
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.core.app.ActivityOptionsCompat
import androidx.test.core.app.ApplicationProvider
import com.norlalix.neatify.R
import com.norlalix.neatify.database.DbManager
import com.norlalix.neatify.database.PageModel
import com.norlalix.neatify.models.User
import com.norlalix.neatify.ui.page.setting.DataBackup
import com.norlalix.neatify.utils.focusNoteUtils.importFN
import com.norlalix.neatify.viewModel.PageViewModel
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipFile
import java.util.zip.ZipOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class FilesTransferTest {
    @get:Rule val compose = createComposeRule()
    private val ctx: Context = ApplicationProvider.getApplicationContext()

    private fun <T> io(block: suspend () -> T): T = runBlocking(Dispatchers.IO) { block() }

    /** The picker answers: each launch is handed the next Uri. */
    private fun pickerAnswers(vararg uris: Uri) = object : ActivityResultRegistryOwner {
        // Holds the Uris in launch order. removeFirst throws NoSuchElementException if more
        // pickers launch than Uris were given.
        val queue = ArrayDeque(uris.toList())
        override val activityResultRegistry = object : ActivityResultRegistry() {
            override fun <I, O> onLaunch(requestCode: Int, contract: ActivityResultContract<I, O>, input: I, options: ActivityOptionsCompat?) {
                // Answers inside onLaunch without starting any activity, and ignores the
                // contract's input and options.
                dispatchResult(requestCode, queue.removeFirst())
            }
        }
    }

    @Test
    fun backupSavesTheUserFolderAndImportRestoresIt() {
        startApp(ctx)
        Device(ctx, "backup").use()
        val page = io { PageViewModel.instance.create(title = "Kept", type = "page", ext = "json", parentId = "root-folder") }
        val saved = File(ctx.filesDir, "picked/backup.zip").apply { parentFile!!.mkdirs() }
        val missing = File(ctx.filesDir, "picked/missing.zip")
        val damaged = File(ctx.filesDir, "picked/damaged.zip")
        compose.setContent {
            // Four answers for four launches in order: the export save, the first import, then the
            // missing file, then the damaged one.
            CompositionLocalProvider(LocalActivityResultRegistryOwner provides pickerAnswers(Uri.fromFile(saved), Uri.fromFile(saved), Uri.fromFile(missing), Uri.fromFile(damaged))) {
                DataBackup(mutableStateOf(true))
            }
        }
        compose.onNodeWithText(ctx.getString(R.string.export_backup_files)).performClick()
        compose.onNodeWithText(ctx.getString(R.string.save_to_local)).performClick()
        // The save counts as done once the picked file has any bytes.
        waitUntil("backup saved") { saved.length() > 0 }
        val names = ZipFile(saved).use { z -> z.entries().toList().map { it.name } }
        // The zip must hold index.db and the page's JSON inside a directory named by the page id.
        assertTrue(names.containsAll(listOf("index.db", "${page.id}/${page.id}.json")))

        // Both the database row and the page directory are removed, so the checks below pass only
        // if the restore brings back each of them.
        io { PageViewModel.instance.deleteReal(page) }
        User.getPageDir(page.id).deleteRecursively()
        compose.onNodeWithText(ctx.getString(R.string.import_backup_files)).performClick()
        // More than one node carries this text, so the first is clicked.
        compose.onAllNodesWithText(ctx.getString(R.string.import_backup))[0].performClick()
        waitUntil("backup restored") { User.getAssetFile(page.id, "${page.id}.json").isFile }
        waitUntil("database restored") { io { DbManager.pageDao().getById(page.id) }?.title == "Kept" }
        // A backup that can't be read clears nothing, and one cut off halfway can't be unpacked; the user
        // is told of each.
        damaged.writeBytes(saved.readBytes().copyOf(saved.length().toInt() / 2))
        // The count is 1 for the missing file and 2 for the damaged one, matching the last two
        // queued Uris. Each pass waits for the toast count to reach it.
        for (failures in 1..2) {
            compose.onNodeWithText(ctx.getString(R.string.import_backup_files)).performClick()
            compose.onAllNodesWithText(ctx.getString(R.string.import_backup))[0].performClick()
            waitUntil("failure shown") { ShadowToast.shownToastCount() == failures }
            assertEquals(ctx.getString(R.string.import_failed), ShadowToast.getTextOfLatestToast())
            // The page file is checked only after the first failure, the unreadable one.
            if (failures == 1) assertTrue(User.getAssetFile(page.id, "${page.id}.json").isFile)
        }
    }

    @Test
    fun focusnoteFileBecomesAFolderWithItsPagesChildPagesAndAssets() {
        startApp(ctx)
        Device(ctx, "fn").use()
        val fn = File(ctx.cacheDir, "old.focusnote")
        ZipOutputStream(fn.outputStream()).use { z ->
            fun put(name: String, text: String) { z.putNextEntry(ZipEntry(name)); z.write(text.toByteArray()); z.closeEntry() }
            // meta.json lists p1 at the top level and names p2 as its child page.
            put("meta.json", """{"pages":["p1"],"p1":{"childPages":["p2"]}}""")
            // p1's ops embed the image img1, the mind map mm1 with kernel id kernel1, and a link
            // to p2. Each of these ids must be replaced by its new copy's id.
            put("p1.json", """{"id":"p1","title":"Parent","contents":{"ops":[{"insert":"top"},{"insert":{"image":"img1"}},""" +
                """{"insert":{"mind-map":"map"},"attributes":{"id":"kernel1","data-id":"mm1"}},""" +
                """{"insert":{"page-link-embed":{"pageId":"p2","title":"child"}}}]}}""")
            put("mm1.json", """{"data":{"name":"Map"}}""")
            put("p2.json", """{"id":"p2","title":"Child","contents":{"ops":[{"insert":"inner"}]}}""")
            // The image sits under assets/, while page and mind-map JSON sit at the archive root.
            put("assets/img1.png", "png")
        }
        assertTrue(runBlocking { importFN(ctx, fn, "Old notes", "root-folder") })
        io {
            // The new folder is the last id in the root folder's comma-separated folderIds.
            val folder = DbManager.folderDao().getById(DbManager.folderDao().getById("root-folder")!!.folderIds.split(",").last())!!
            assertEquals("Old notes", folder.title)
            // The child page is listed in the same folder as its parent, in order, parent first.
            val pages = folder.pageIds.split(",").map { DbManager.pageDao().getById(it)!! }
            assertEquals(listOf("Parent", "Child"), pages.map(PageModel::title))
            val parent = pages[0].contentStr!!
            val img = DbManager.assetDao().getByPageId(pages[0].id).first { it.name.endsWith(".png") }
            // p2 is checked with its quotes, since the link must now hold the child's new id.
            assertTrue(parent.contains(img.id) && parent.contains(pages[1].id) && !parent.contains("\"p2\""))
            // The mind map's id and kernel id both point at its new copy.
            val map = DbManager.mindMapDao().getByPageId(pages[0].id).single()
            assertTrue(parent.contains(map.id) && parent.contains(map.kernelId) && !parent.contains("kernel1"))
            assertEquals("png", img.file.readText())
        }
    }

    @Test
    fun focusnoteFileWithoutMetaIsRefused() {
        startApp(ctx)
        Device(ctx, "fnBad").use()
        val fn = File(ctx.cacheDir, "bad.focusnote")
        ZipOutputStream(fn.outputStream()).use { z -> z.putNextEntry(ZipEntry("p1.json")); z.write("{}".toByteArray()); z.closeEntry() }
        val before = io { DbManager.folderDao().all().size }
        // Without meta.json, importFN returns false and no folder is added.
        assertFalse(runBlocking { importFN(ctx, fn, "x", "root-folder") })
        assertEquals(before, io { DbManager.folderDao().all().size })
    }
}
