/*
 * Checks that settings written through one StoreViewModel are read back by a new one built on the
 * same DataStore. The test updates the font size and the recent icon list, then polls the
 * DataStore until the list appears. It then starts a second store and compares both values. The
 * second store is constructed directly, so the values can only come from the stored file.
 */
package com.norlalix.neatify

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.norlalix.neatify.dataStore.appSettingsDataStore
import com.norlalix.neatify.viewModel.StoreViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DataLayerTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun settingsSurviveARestartOfTheStore() = runBlocking {
        // A fresh instance rather than the shared one, so no earlier test's in-memory state is
        // involved.
        val store = StoreViewModel()
        store.init(context.appSettingsDataStore)
        store.updateFontSize("20px")
        store.updateRecentIconList(listOf("star", "folder"))
        // The updates are written on the IO dispatcher; wait until the file has them.
        var tries = 0
        // At most 1000 rounds of about 20 ms; the main looper is idled each round so anything the
        // store posts there also runs.
        while (context.appSettingsDataStore.data.first().recentIconList != listOf("star", "folder") && tries++ < 1000) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        val restarted = StoreViewModel()
        restarted.init(context.appSettingsDataStore)
        // Read right after init returns, so the loaded values must already be in place.
        assertEquals("20px", restarted.fontSize.value)
        assertEquals(listOf("star", "folder"), restarted.recentIconList.value)
    }
}
