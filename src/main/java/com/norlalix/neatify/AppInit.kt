package com.norlalix.neatify

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.norlalix.neatify.dataStore.appSettingsDataStore
import com.norlalix.neatify.database.DbManager
import com.norlalix.neatify.models.User
import com.norlalix.neatify.utils.FileUtils
import com.norlalix.neatify.utils.URIPathHelper
import com.norlalix.neatify.viewModel.AppViewModel
import com.norlalix.neatify.viewModel.FolderViewModel
import com.norlalix.neatify.viewModel.ImportClip
import com.norlalix.neatify.viewModel.PageViewModel
import com.norlalix.neatify.viewModel.StoreViewModel
import com.norlalix.neatify.viewModel.SyncViewModel
import com.norlalix.neatify.viewModel.TagViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * Runs in onCreate before setContent. The database is open when this returns, because the view
 * models read their DAOs on construction; Room refuses the main thread, so it opens on IO.
 */
fun init(context: Context) {
    User.filesDir = context.filesDir
    User.cacheDir = context.cacheDir
    runBlocking(Dispatchers.IO) { DbManager.init(context, User.userFilesDir) }

    val storeViewModel = StoreViewModel.getInstance()
    storeViewModel.viewModelScope.launch {
        // Settings first: the folder tree falls back to lastFolderId for its first selection.
        storeViewModel.init(context.appSettingsDataStore)
        // Sync left on builds its COS client again, as switching it on does; init then fetches.
        if (storeViewModel.openSync.value == true) SyncViewModel.getInstance().init(context)
        val folderViewModel = FolderViewModel.getInstance()
        val pageViewModel = PageViewModel.getInstance()
        // The folder and page lists load from the database only while observed. The tree is rebuilt
        // when folders change, the page list when its source or the selection changes.
        folderViewModel.folders.observeForever { folderViewModel.refreshRootFolder(context) }
        val refreshPages = Observer<Any?> { pageViewModel.getShowPages() }
        listOf<LiveData<*>>(
            folderViewModel.folders, folderViewModel.selFolder, folderViewModel.selRecentlyUsed,
            pageViewModel.pages, pageViewModel.showPageType, TagViewModel.getInstance().selTags
        ).forEach { it.observeForever(refreshPages) }
    }
}

/**
 * A shared link becomes importClip; shared or opened files are copied to User.tempDir and become
 * importTempFile, or importTempFileList for images. Main then asks for the target folder.
 */
fun intentHandler(context: Context, intent: Intent?) {
    val appViewModel = AppViewModel.getInstance()
    val uris: List<Uri> = when (intent?.action) {
        Intent.ACTION_SEND -> {
            val stream = intent.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)
            val text = intent.getStringExtra(Intent.EXTRA_TEXT)
            // A shared file wins over the text some apps send along with it.
            if (stream == null && text != null) {
                // As in AddClipDialog: the first URL is the link, or the whole text when there is none.
                val link = Regex("\\b(https?|ftp|file)://[-A-Z0-9+&@#/%?=~_|!:,.;]*[-A-Z0-9+&@#/%=~_|]", RegexOption.IGNORE_CASE)
                    .find(text)?.value ?: text.trim()
                val title = intent.getStringExtra(Intent.EXTRA_SUBJECT) ?: context.getString(R.string.untitled_link)
                appViewModel.importClip.postValue(ImportClip(title, link))
                return
            }
            listOfNotNull(stream)
        }
        Intent.ACTION_SEND_MULTIPLE -> intent.getParcelableArrayListExtra<Uri>(Intent.EXTRA_STREAM) ?: listOf()
        Intent.ACTION_VIEW -> listOfNotNull(intent.data)
        else -> return
    }
    if (uris.isEmpty()) return
    appViewModel.viewModelScope.launch(Dispatchers.IO) {
        val uriPathHelper = URIPathHelper()
        val (images, others) = uris.partition { uriPathHelper.getMimeType(context, it).startsWith("image/") }
        val imageFiles = images.mapNotNull { FileUtils.uriToTempFile(context, it) }
        if (imageFiles.isNotEmpty()) appViewModel.importTempFileList.postValue(imageFiles)
        // Only one single file waits at a time, so the first one is taken.
        others.firstOrNull()?.let { FileUtils.uriToTempFile(context, it) }?.let { appViewModel.importTempFile.postValue(it) }
    }
}
