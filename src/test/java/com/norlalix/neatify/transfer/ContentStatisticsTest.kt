/*
 * Checks the content statistics sheet against the server returned by startApp, across two devices
 * in a single test. Device A creates a folder and two pages and waits for both pages to upload.
 * Device B then starts a new sync session with sync off. There the sheet must show 0 local and 2
 * cloud pages, restore everything from the cloud, and then back every row up again. All database
 * and view-model calls go through io.
 */
package com.norlalix.neatify.transfer

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.norlalix.neatify.R
import com.norlalix.neatify.database.DbManager
import com.norlalix.neatify.ui.page.setting.ContentStatistics
import com.norlalix.neatify.viewModel.FolderViewModel
import com.norlalix.neatify.viewModel.PageViewModel
import com.norlalix.neatify.viewModel.StoreViewModel
import com.norlalix.neatify.viewModel.SyncViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ContentStatisticsTest {
    @get:Rule val compose = createComposeRule()
    private val ctx: Context = ApplicationProvider.getApplicationContext()
    private val mail = "stats@example.com"

    /**
     * Runs the suspend block on Dispatchers.IO and blocks the test until it returns, so DAO and
     * view-model calls can be made from plain test code.
     */
    private fun <T> io(block: suspend () -> T): T = runBlocking(Dispatchers.IO) { block() }

    /** The page counts shown, local then cloud: the text after each "Page" label. */
    private fun pageCounts(): List<String> {
        val texts = compose.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsProperties.Text), useUnmergedTree = true)
            .fetchSemanticsNodes().map { it.config[SemanticsProperties.Text].joinToString() }
        // Relies on each count being the next text node after its Page label in tree order. A Page
        // label that was the last node would make texts[it + 1] throw.
        return texts.indices.filter { texts[it] == ctx.getString(R.string.page) }.map { texts[it + 1] }
    }

    @Test
    fun countsThenFullDownloadAndFullUploadOnAnotherDevice() {
        val server = startApp(ctx, mail)
        Device(ctx, "deviceA").use()
        StoreViewModel.instance.updateOpenSync(true)
        SyncViewModel.instance.init(ctx)
        val root = io { DbManager.folderDao().getById("root-folder")!! }
        val folder = io { FolderViewModel.instance.create(title = "Work", currentFolderId = null, parentFolder = root) }
        val page = io { PageViewModel.instance.create(title = "P1", type = "page", ext = "json", parentId = folder.id) }
        io { PageViewModel.instance.create(title = "P2", type = "page", ext = "json", parentId = folder.id) }
        // Counts only pages records that carry data, so the wait ends once both pages' contents
        // are on the server.
        waitUntil("uploads") { server.syncRecords(mail).count { it.recordType == "pages" && it.dataJson.isNotEmpty() } == 2 }

        // A second device in a new session, logged in, sync off: the sheet shows 0 local and 2 cloud pages.
        Device(ctx, "deviceB").use()
        freshSyncSession()
        StoreViewModel.instance.updateOpenSync(false)
        compose.setContent { ContentStatistics(mutableStateOf(true)) }
        waitUntil("counts") { pageCounts() == listOf("0", "2") }

        compose.onNodeWithText(ctx.getString(R.string.restore_content_from_cloud_to_local)).performClick()
        // Records are written by separate coroutines, so the pages may land before their folder.
        waitUntil("full download") {
            // Besides both pages and the folder being present, the wait needs StoreViewModel's
            // updateIds to be empty.
            io { DbManager.pageDao().getExistCount() == 2 && DbManager.folderDao().getById(folder.id) != null } && StoreViewModel.instance.updateIds.isEmpty()
        }
        assertEquals("Work", io { DbManager.folderDao().getById(folder.id)!!.title })

        // Full upload sends every row again, synced ones too (sync switched on, as its gate wants).
        StoreViewModel.instance.updateOpenSync(true)
        // The page's server stamp before the backup. A larger stamp written by deviceB shows the
        // page was sent again even though it was already synced.
        val before = server.syncRecords(mail).first { it.id == page.id }.versionStamp
        compose.onNodeWithText(ctx.getString(R.string.backup_local_data_to_the_cloud)).performClick()
        waitUntil("full upload") { server.syncRecords(mail).first { it.id == page.id }.let { it.versionStamp > before && it.device == "deviceB" } }
    }
}
