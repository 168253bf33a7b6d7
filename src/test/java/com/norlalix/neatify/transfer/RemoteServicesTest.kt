/*
 * Drives the remote import dialog for an old-service account against a server replacement: a wrong
 * password must bring a refusal toast, and the right one must import every record kind into the
 * index database. Stored objects and records are seeded on the server before the dialog is
 * composed. The import's results are then read back through the DAOs, and the test checks that the
 * cache keeps no focus_note folder and that the dialog's close callback runs.
 */
package com.norlalix.neatify.transfer

import android.content.Context
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ApplicationProvider
import com.norlalix.neatify.R
import com.norlalix.neatify.database.DbManager
import com.norlalix.neatify.ui.common.dialog.ImportFocusNoteFromRemoteDialog
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class RemoteServicesTest {
    @get:Rule val compose = createComposeRule()
    private val ctx: Context = ApplicationProvider.getApplicationContext()

    /**
     * Blocks the test thread until the suspending DAO calls finish on the IO dispatcher.
     */
    private fun <T> io(block: suspend () -> T): T = runBlocking(Dispatchers.IO) { block() }

    /**
     * The extra fields are appended with map plus, so a field whose key matches one of the base
     * keys replaces that key's value.
     */
    private fun record(id: String, table: String, vararg fields: Pair<String, Any>) =
        mapOf("id" to id, "tableName" to table, "createdDate" to "2023-05-01 10:00:00", "modifiedDate" to "2023-05-02 10:00:00") + fields

    @Test
    fun oldServiceAccountImportsPagesMindMapsAssetsGroupsAndTags() {
        val server = startApp(ctx)
        Device(ctx, "fnRemote").use()
        val old = "old@example.com"
        server.addFnAccount(old, "secret1")
        // Each record's url is this prefix plus the name of an object stored below under
        // user_note/u1/ in the bucket.
        val url = "https://files.example/user_note/u1/"
        server.putObject(server.fnBucket, "user_note/u1/m1.json", """{"data":{"text":"root"}}""".toByteArray())
        server.putObject(server.fnBucket, "user_note/u1/p1.json",
            """{"title":"Remote page","contents":{"ops":[{"insert":"hi"},{"insert":{"image":"a1"}}]}}""".toByteArray())
        server.putObject(server.fnBucket, "user_note/u1/a1.png", byteArrayOf(7, 7))
        // The records point at each other by id: page p1 lies in group g1 and lists asset a1, and
        // tag t1 lists p1. The checks after the import expect these links to hold in the database.
        listOf(
            record("m1", "mindMaps", "url" to url + "m1.json", "title" to "Map"),
            record("p1", "pages", "url" to url + "p1.json", "title" to "Remote page", "parentId" to "g1", "assets" to listOf("a1")),
            record("a1", "assets", "url" to url + "a1.png", "name" to "pic"),
            record("g1", "groups", "title" to "Old group", "parentId" to "all-files", "notes" to listOf<String>()),
            record("t1", "tags", "title" to "old-tag", "pages" to listOf("p1")),
        ).forEach { server.addFnRecord(old, it) }

        var closed = false
        compose.setContent { ImportFocusNoteFromRemoteDialog { closed = true } }
        // The first field takes the account address and the second the password.
        val fields = compose.onAllNodes(hasSetTextAction())
        fields[0].performTextReplacement(old)
        fields[1].performTextReplacement("wrong1")
        compose.onNodeWithText(ctx.getString(R.string.submit)).performClick()
        // The wrong password must bring its refusal toast before the retry with the right
        // password.
        waitUntil("refusal") { ShadowToast.getTextOfLatestToast() == ctx.getString(R.string.identity_or_pass_error) }

        fields[1].performTextReplacement("secret1")
        compose.onNodeWithText(ctx.getString(R.string.submit)).performClick()
        waitUntil("import") { compose.onAllNodesWithText(ctx.getString(R.string.import_completed)).fetchSemanticsNodes().isNotEmpty() }
        io {
            assertEquals("Old group", DbManager.folderDao().getById("g1")!!.title)
            val page = DbManager.pageDao().getById("p1")!!
            assertEquals("g1", page.parentId)
            assertTrue(page.contentStr!!.contains("Remote page"))
            val asset = DbManager.assetDao().getById("a1")!!
            assertEquals("p1", asset.pageId)
            assertTrue(asset.file.readBytes().contentEquals(byteArrayOf(7, 7)))
            // The mindMaps record is stored as a page whose type is mindmap.
            assertEquals("mindmap", DbManager.pageDao().getById("m1")!!.type)
            assertEquals("p1", DbManager.tagDao().getById("t1")!!.pageIds)
        }
        // Nothing may be left in the cache under focus_note once the import has completed.
        assertTrue(!File(ctx.cacheDir, "focus_note").exists())
        compose.onNodeWithText(ctx.getString(R.string.i_got_it)).performClick()
        // Only the dialog's close callback sets closed, here after the user confirms with
        // i_got_it.
        assertTrue(closed)
    }
}
