package com.norlalix.neatify

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.norlalix.neatify.dataStore.appSettingsDataStore
import com.norlalix.neatify.database.DbManager
import com.norlalix.neatify.models.User
import com.norlalix.neatify.viewModel.FolderViewModel
import com.norlalix.neatify.viewModel.PageViewModel
import com.norlalix.neatify.viewModel.StoreViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DataLayerTest {
  private val context: Context = ApplicationProvider.getApplicationContext()

  @Before
  fun openDatabase() {
    User.filesDir = context.filesDir
    User.cacheDir = context.cacheDir
    runBlocking(Dispatchers.IO) { DbManager.init(context, User.userFilesDir, isReset = true) }
  }

  @Test
  fun folderAndPageAreStoredInTheIndexDatabase() = runBlocking {
    val root = withContext(Dispatchers.IO) { DbManager.folderDao().getById("root-folder")!! }
    val folder = FolderViewModel.instance.create(title = "Work", currentFolderId = null, parentFolder = root)
    val page = PageViewModel.instance.create(title = "Plan", type = "page", ext = "json", parentId = folder.id)

    withContext(Dispatchers.IO) {
      assertEquals("Work", DbManager.folderDao().getById(folder.id)!!.title)
      assertTrue(DbManager.folderDao().getById("root-folder")!!.folderIds.split(",").contains(folder.id))
      val stored = DbManager.pageDao().getPagesByParentId(folder.id).single()
      assertEquals(page.id, stored.id)
      assertEquals("Plan", stored.title)
      assertTrue(User.getAssetFile(page.id, "${page.id}.json").readText().contains("Plan"))
    }
  }

  @Test
  fun settingsSurviveARestartOfTheStore() = runBlocking {
    val store = StoreViewModel()
    store.init(context.appSettingsDataStore)
    store.updateFontSize("20px")
    store.updateRecentIconList(listOf("star", "folder"))
    // The updates are written on the IO dispatcher; wait until the file has them.
    var tries = 0
    while (context.appSettingsDataStore.data.first().recentIconList != listOf("star", "folder") && tries++ < 1000) {
      shadowOf(Looper.getMainLooper()).idle()
      Thread.sleep(20)
    }

    val restarted = StoreViewModel()
    restarted.init(context.appSettingsDataStore)
    assertEquals("20px", restarted.fontSize.value)
    assertEquals(listOf("star", "folder"), restarted.recentIconList.value)
  }
}
