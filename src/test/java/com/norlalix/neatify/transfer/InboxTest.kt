/*
 * Walks the inbox using a server seeded with 34 items: paging, preview, saving each kind of item,
 * moving and deleting. Items load through InboxViewModel's paging data collected in a composition,
 * and the same LazyPagingItems is handed to every action. The actions are called directly, with
 * plain mutable states standing in for dialog flags. The final checks compare the server's
 * remaining items, the refreshed count and the pages saved into the folder In.
 */
package com.norlalix.neatify.transfer

import android.content.Context
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.test.core.app.ApplicationProvider
import com.norlalix.neatify.database.DbManager
import com.norlalix.neatify.database.PageModel
import com.norlalix.neatify.ui.common.ArticleData
import com.norlalix.neatify.ui.page.inbox.InboxViewModel
import com.norlalix.neatify.ui.page.inbox.clipToNote
import com.norlalix.neatify.ui.page.inbox.contextMenuCallbackHandle
import com.norlalix.neatify.ui.page.inbox.deleteSelectedInboxItems
import com.norlalix.neatify.ui.page.inbox.saveInboxAsPage
import com.norlalix.neatify.ui.page.pageViewer.PageViewerData
import com.norlalix.neatify.utils.network.InBoxItem
import com.norlalix.neatify.viewModel.FolderViewModel
import com.norlalix.neatify.viewModel.PageViewModel
import com.norlalix.neatify.ui.page.inbox.SaveOpsLauncher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class InboxTest {
    @get:Rule val compose = createComposeRule()
    private val ctx: Context = ApplicationProvider.getApplicationContext()
    private val mail = "inbox@example.com"

    private fun <T> io(block: suspend () -> T): T = runBlocking(Dispatchers.IO) { block() }

    @Test
    fun itemsArePagedPreviewedSavedMovedAndDeleted() {
        val server = startApp(ctx, mail, pro = false)
        Device(ctx, "inbox").use()
        val folder = io { FolderViewModel.instance.create(title = "In", currentFolderId = null, parentFolder = DbManager.folderDao().getById("root-folder")!!) }
        // Thirty filler items, then four of different kinds: 34 in all.
        repeat(30) { server.addInboxItem(mail, "text", "old $it", subject = "old text $it") }
        val text = server.addInboxItem(mail, "text", "Idea", subject = "remember the milk")
        val link = server.addInboxItem(mail, "link", "", subject = "https://example.com/a")
        val clip = server.addInboxItem(mail, "link", "Article", subject = "https://example.com/b")
        val md = server.addInboxItem(mail, "page", "Markdown", subject = "# Heading")

        lateinit var items: LazyPagingItems<InBoxItem>
        compose.setContent { items = remember { InboxViewModel() }.pagingData.collectAsLazyPagingItems() }
        // The first load holds 30 items. Reading index 29, the last loaded, makes paging fetch the
        // remaining four.
        waitUntil("first page") { items.itemCount == 30 }
        items[29]
        waitUntil("second page") { items.itemCount == 34 }
        // Finds an item by the id that addInboxItem returned.
        fun item(id: Int) = items.itemSnapshotList.first { it?.id == id }!!
        assertEquals("https://example.com/a", item(link).title) // no title: the subject stands in

        // Preview of a text item shows its subject.
        val viewer = mutableStateOf(PageViewerData())
        val showViewer = mutableStateOf(false)
        // Each call makes a new false flag for a dialog state the test never reads.
        val no = { mutableStateOf(false) }
        contextMenuCallbackHandle(ctx, "preview", item(text), items, viewer, showViewer, no(), no(), no())
        assertTrue(showViewer.value)
        assertEquals("remember the milk", viewer.value.text)

        // Save to a folder: text as a page, link as a clip, a link turned into a note, markdown as a note.
        val pages = PageViewModel.instance
        runBlocking { saveInboxAsPage(mutableStateOf(item(text)), mutableStateOf(folder.id), pages, "Milk", items, no(), no(), no()) }
        val sel = mutableStateOf<InBoxItem?>(item(link))
        val showFolders = no()
        // The link item saves as a clip titled by its subject.
        runBlocking { com.norlalix.neatify.ui.page.inbox.ClipSaveAction(pages, sel, folder, items, no(), no(), showFolders).save() }
        sel.value = item(clip)
        // clipToNote is given the article's JSON directly and must open the folder chooser, seen
        // through showFolders. PageSaveAction then saves that article into the folder.
        runBlocking { clipToNote(no(), sel, ArticleData("Article", """{"title":"Article","contents":{"ops":[{"insert":"body"}]}}"""), showFolders, no()) }
        assertTrue(showFolders.value)
        runBlocking { com.norlalix.neatify.ui.page.inbox.PageSaveAction(sel, folder, pages, items, no(), no(), showFolders).save() }
        // The note page turns the markdown into ops; its answer goes to SaveOpsLauncher.
        SaveOpsLauncher(CoroutineScope(Dispatchers.IO), mutableStateOf(item(md)), folder, pages, items, no(), no(), no())("""[{"insert":"Heading\n"}]""")

        // Move two items at once, then delete one.
        val moved = items.itemSnapshotList.filterNotNull().filter { it.title == "old 0" || it.title == "old 1" }.map { it.id }
        runBlocking { deleteSelectedInboxItems(mutableStateListOf(*moved.toTypedArray()), items, pages, folder, no(), no(), no()) }
        val gone = items.itemSnapshotList.first { it?.title == "old 2" }!!
        contextMenuCallbackHandle(ctx, "remove", gone, items, viewer, showViewer, no(), no(), no())

        // Seven items leave the server: the four saved ones, the two moved and the one removed.
        waitUntil("server emptied") { server.inboxItems(mail).size == 34 - 7 }
        waitUntil("list refreshed") { items.itemCount == 27 }
        val saved = io { DbManager.pageDao().getPagesByParentId(folder.id) }.associateBy(PageModel::title)
        // Milk comes from the save call and the clip takes the link's subject. old 2 was removed
        // without being saved, so it is absent.
        assertEquals(setOf("Milk", "https://example.com/a", "Article", "Markdown", "old 0", "old 1"), saved.keys)
        assertTrue(io { saved["Milk"]!!.contentStr!! }.contains("remember the milk"))
        assertEquals("clip" to "https://example.com/a", saved["https://example.com/a"]!!.let { it.type to it.remark })
        assertTrue(io { saved["Article"]!!.contentStr!! }.contains("body"))
        assertEquals("page", saved["old 0"]!!.type)
        assertTrue(io { saved["old 0"]!!.contentStr!! }.contains("old text 0"))
    }
}
