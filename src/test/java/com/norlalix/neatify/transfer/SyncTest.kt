package com.norlalix.neatify.transfer

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.norlalix.neatify.database.DbManager
import com.norlalix.neatify.database.MediaMarkModel
import com.norlalix.neatify.models.User
import com.norlalix.neatify.viewModel.BookmarkViewModel
import com.norlalix.neatify.viewModel.FolderViewModel
import com.norlalix.neatify.viewModel.MediaMarkViewModel
import com.norlalix.neatify.viewModel.MindMapViewModel
import com.norlalix.neatify.viewModel.PageViewModel
import com.norlalix.neatify.viewModel.StoreViewModel
import com.norlalix.neatify.viewModel.SyncViewModel
import com.norlalix.neatify.viewModel.TagViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SyncTest {
    private val ctx: Context = ApplicationProvider.getApplicationContext()
    private val mail = "sync@example.com"

    private fun <T> io(block: suspend () -> T): T = runBlocking(Dispatchers.IO) { block() }

    @Test
    fun localChangesReachAnotherDeviceAndDeletionsComeBack() {
        val server = startApp(ctx, mail)
        val a = Device(ctx, "deviceA").use()
        // The account card's switch: store the flag, then init the sync.
        StoreViewModel.instance.updateOpenSync(true)
        SyncViewModel.instance.init(ctx)
        waitUntil("COS base info") { SyncViewModel.instance.region.isNotEmpty() }

        val root = io { DbManager.folderDao().getById("root-folder")!! }
        val folder = io { FolderViewModel.instance.create(title = "Work", currentFolderId = null, parentFolder = root) }
        val page = io { PageViewModel.instance.create(title = "Plan", type = "page", ext = "json", parentId = folder.id) }
        TagViewModel.instance.addPageId("todo", page.id, 0)
        BookmarkViewModel.instance.updateByFields("k1", "Mark", page.id)
        io { MediaMarkViewModel.instance.insert(arrayOf(MediaMarkModel(title = "m1", pageId = page.id))) }
        MindMapViewModel.instance.insert(ctx, page.id, "k2") { MindMapViewModel.instance.update(it) }
        val types = setOf("folders", "pages", "assets", "tags", "bookmarks", "mediaMarks", "mindMaps")
        waitUntil("uploads") { server.syncRecords(mail).map { it.recordType }.toSet() == types }
        val accountId = server.accountId(mail)
        assertNotNull(server.getObject(server.syncBucket, "user-file/$accountId/${page.id}/${page.id}.json"))

        Device(ctx, "deviceB").use()
        SyncViewModel.instance.fetch() // pull to refresh
        waitUntil("download") {
            io { DbManager.pageDao().getById(page.id) != null && DbManager.mediaMarkDao().getByPageId(page.id).isNotEmpty() } &&
                User.getAssetFile(page.id, "${page.id}.json").isFile && StoreViewModel.instance.updateIds.isEmpty()
        }
        io {
            assertEquals("Work", DbManager.folderDao().getById(folder.id)!!.title)
            assertEquals(page.id, DbManager.tagDao().getByTitle("todo")!!.pageIds)
            assertNotNull(DbManager.bookmarkDao().getByKernelId("k1"))
            assertEquals(1, DbManager.mindMapDao().getByPageId(page.id).size)
        }
        // Deleted for good on B: the server record turns deleted, and A removes its row.
        val bPage = io { DbManager.pageDao().getById(page.id)!! }
        io { PageViewModel.instance.deleteRealTemp(bPage) }
        waitUntil("deletion upload") { server.syncRecords(mail).first { it.id == page.id }.deleted == 1 }
        a.use()
        SyncViewModel.instance.fetch()
        waitUntil("deletion download") { io { DbManager.pageDao().getById(page.id) == null } }

        // The next start with sync left on builds the COS client again (downloads and uploads need it).
        freshSyncSession()
        com.norlalix.neatify.init(ctx)
        waitUntil("COS client at start") { SyncViewModel.instance.region.isNotEmpty() }
    }

    @Test
    fun withoutProNothingIsUploaded() {
        val server = startApp(ctx, mail, pro = false)
        Device(ctx, "free").use()
        StoreViewModel.instance.updateOpenSync(true)
        SyncViewModel.instance.init(ctx)
        waitUntil("COS base info") { SyncViewModel.instance.region.isNotEmpty() }
        io { PageViewModel.instance.create(title = "Local", type = "page", ext = "json", parentId = "root-folder") }
        SyncViewModel.instance.fetch()
        val end = System.currentTimeMillis() + 1500
        waitUntil("a while") { System.currentTimeMillis() > end }
        assertEquals(0, server.syncRecords(mail).size)
    }
}
