/*
 * Holds page state shared across screens: the page list streamed from the page DAO, the rows built
 * for the folder, tag or recently used view, and the selected page with its content file and
 * images. Write operations switch to the IO dispatcher and hand off to block functions.
 * getShowPages reads the selection held by FolderViewModel and TagViewModel and posts flattened
 * rows to folderPage, then queues pages that lack extracted text for text extraction. The
 * companion hands out one shared instance, and resetInstance drops it.
 */
package com.norlalix.neatify.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.norlalix.neatify.database.DbManager
import com.norlalix.neatify.database.FolderModel
import com.norlalix.neatify.database.PageModel
import com.norlalix.neatify.models.PageImageData
import com.norlalix.neatify.ui.page.pageViewer.PageViewerData
import com.norlalix.neatify.utils.ContentUtils
import com.norlalix.neatify.utils.RecentlyUsedPageIdUtils
import com.norlalix.neatify.utils.network.DownloadRecord
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PageViewModel : ViewModel() {
    /**
     * Declared var so resetInstance can swap it; its value stays null until the flow first emits,
     * and the functions below that read it with !! throw if called before then.
     */
    var pages: LiveData<List<PageModel>> = DbManager.pageDao().listFlow().asLiveData()

    /**
     * Flattened rows for the list UI, where a row built with tableName "folders" is a folder
     * header and one with tableName "pages" is a page.
     */
    val folderPage = MutableLiveData<List<FolderPage>>(arrayListOf())
    val selPage = MutableLiveData<PageModel?>()
    val selPageContentFile = MutableLiveData<File?>()
    val showPageType = MutableLiveData<Int>(0) // 0: folder pages, otherwise tagged pages
    val selPageTypeImageFileList = MutableLiveData<List<PageImageData>>(arrayListOf())

    suspend fun create(
        title: String,
        type: String,
        ext: String,
        remark: String = "",
        parentId: String,
        marked: Int = 0,
        contentStr: String? = null,
        pageFile: File? = null,
        pageImages: List<File> = emptyList(),
        waveFile: File? = null
    ): PageModel =
        withContext(Dispatchers.IO) {
            createBlock(
                title = title,
                type = type,
                ext = ext,
                remark = remark,
                parentId = parentId,
                marked = marked,
                contentStr = contentStr,
                pageFile = pageFile,
                pageImages = pageImages,
                waveFile = waveFile
            )
        }

    suspend fun update(
        vararg pages: PageModel,
        isModified: Boolean = true
    ) = withContext(Dispatchers.IO) {
        updateBlock(pages = pages, isModified = isModified)
    }

    /**
     * The trash block runs first, and then the same pages are saved through update with isModified
     * false.
     */
    suspend fun removeToTrash(vararg pages: PageModel) {
        withContext(Dispatchers.IO) {
            removeToTrashBlock(pages = pages)
        }
        update(*pages, isModified = false)
    }

    suspend fun recovery(vararg pages: PageModel) = withContext(Dispatchers.IO) {
        recoveryBlock(pages = pages)
    }

    suspend fun deleteRealTemp(vararg pages: PageModel) = withContext(Dispatchers.IO) {
        deleteRealTempPages(pages, this@PageViewModel)
    }

    suspend fun deleteRealTempFromTrash(vararg pages: PageModel) = withContext(Dispatchers.IO) {
        deleteRealTempFromTrashPages(pages, this@PageViewModel)
    }

    suspend fun deleteRealById(id: String) = withContext(Dispatchers.IO) {
        deleteRealByIdBlock(id = id)
    }

    suspend fun deleteReal(vararg pages: PageModel) = withContext(Dispatchers.IO) {
        deleteRealBlock(pages = pages)
    }

    /**
     * Returns the folder's pages with those named in folder.pageIds first, in that order, followed
     * by the rest in list order; for example, pageIds "b,a" over pages a, b, c gives b, a, c.
     */
    fun getPageByFolder(folder: FolderModel): List<PageModel> {
        val folderPages = arrayListOf<PageModel>()

        var pagesByFolder = if (folder.id == "marked-folder") {
            pages.value!!.filter { it.marked == 1 }.toMutableList()
        } else {
            pages.value!!.filter { it.parentId == folder.id }.toMutableList()
        }

        val folders = FolderViewModel.getInstance().folders.value!!
        // Orphans are pages whose parentId is neither "root-folder" nor the id of any folder in
        // FolderViewModel.
        if (folder.id == "unknown-folder") {
            // Pages whose parent folder no longer exists
            pages.value!!.forEach { page ->
                if (page.parentId != "root-folder" && folders.none { f -> f.id == page.parentId }) {
                    pagesByFolder.add(page)
                }
            }
        }

        if (folder.pageIds.isNotEmpty()) {
            // Each matched page is removed from the remaining list, so a repeated or unknown id
            // adds nothing.
            folder.pageIds.split(",").forEach { pageId ->
                pagesByFolder.firstOrNull { it.id == pageId }?.let {
                    folderPages.add(it)
                    pagesByFolder.remove(it)
                }
            }
        }
        folderPages.addAll(pagesByFolder)

        return folderPages
    }

    /**
     * Builds the rows on viewModelScope and posts them to folderPage.
     */
    fun getShowPages() {
        viewModelScope.launch {
            val folderPages = arrayListOf<FolderPage>()
            // Tag view: pages carried by any selected tag, grouped by tag and deduplicated. If the
            // selected tags or the pages are not loaded yet, an empty list is posted.
            if (showPageType.value != 0) {
                TagViewModel.getInstance().selTags.value?.let { selTags ->
                    pages.value?.let { pages ->
                        selTags.forEach { tag ->
                            pages.forEach { page ->
                                if (folderPages.firstOrNull { it.page == page } == null && tag.pageIds.contains(
                                        page.id
                                    )
                                ) {
                                    folderPages.add(
                                        FolderPage(
                                            page = page,
                                            tableName = "pages"
                                        )
                                    )
                                }
                            }
                        }
                    }
                }
            } else {
                val folderViewModel = FolderViewModel.getInstance()
                // Recently used view: page rows get an empty folderTitle and come in the order
                // RecentlyUsedPageIdUtils returns.
                if (folderViewModel.selRecentlyUsed.value == true) {
                    RecentlyUsedPageIdUtils.getPageList().forEach { page ->
                        folderPages.add(
                            FolderPage(
                                folderTitle = arrayListOf(),
                                page = page,
                                tableName = "pages"
                            )
                        )
                    }
                } else if (folderViewModel.selFolder.value != null && folderViewModel.folders.value != null) {
                    if (pages.value != null) {
                        folderPages.addAll(
                            getFolderPage(
                                folders = folderViewModel.folders.value!!,
                                currentFolder = folderViewModel.selFolder.value!!
                            )
                        )
                    } else {
                        // Returning here skips postValue, so folderPage keeps its previous rows
                        // until pages load.
                        return@launch
                    }
                } else {
                    return@launch
                }
            }
            folderPage.postValue(folderPages)
            // Pages of type "page" whose text is still empty get their text extracted in a
            // separate coroutine after the rows are posted.
            folderPages.mapNotNull { it.page }.filter { it.type == "page" && it.text.isEmpty() }
                .also { if (it.isNotEmpty()) updateTextWithPages(it) }
        }
    }

    /**
     * Recursively flattens a folder tree into rows. The title list holds the path of ancestor
     * titles and is copied at each call, so sibling branches never share it. For folder A with
     * child B and grandchild C, A's pages come without a header, then B gets the header [A, B] and
     * C gets [A, B, C].
     */
    private fun getFolderPage(
        folders: List<FolderModel>,
        currentFolder: FolderModel,
        title: List<String> = arrayListOf()
    ): List<FolderPage> {
        val titleCopy = title.toMutableList()
        // Only nested calls receive a non-empty title, so only they append their own title here.
        if (titleCopy.isNotEmpty()) {
            titleCopy.add(currentFolder.title)
        }

        val folderPages = arrayListOf<FolderPage>()

        val pagesCopy = if (currentFolder.id == "marked-folder") {
            pages.value!!.filter { page -> page.marked == 1 }.toMutableList()
        } else {
            pages.value!!.filter { page -> page.parentId == currentFolder.id }.toMutableList()
        }

        // Nested folders without pages get no header row, but their children are still visited
        // below.
        if (titleCopy.isNotEmpty() && pagesCopy.isNotEmpty()) {
            folderPages.add(
                FolderPage(
                    folderTitle = titleCopy,
                    tableName = "folders",
                    folder = currentFolder
                )
            )
        }

        if (currentFolder.id == "unknown-folder") {
            // Pages whose parent folder no longer exists
            pages.value!!.forEach { page ->
                if (page.parentId != "root-folder" && folders.none { folder ->
                        folder.id == page.parentId
                    }) {
                    pagesCopy.add(page)
                }
            }
        }

        if (currentFolder.pageIds.isNotEmpty()) {
            // Pages are ordered the same way as in getPageByFolder: pageIds first, then the rest.
            currentFolder.pageIds.split(",").forEach { pageId ->
                pagesCopy.firstOrNull { it.id == pageId }?.let {
                    folderPages.add(
                        FolderPage(
                            page = it,
                            tableName = "pages"
                        )
                    )
                    pagesCopy.remove(it)
                }
            }
        }

        pagesCopy.forEach { page ->
            folderPages.add(
                FolderPage(
                    page = page,
                    tableName = "pages"
                )
            )
        }


        // The top-level call seeds the path with its own title before recursing. The unknown
        // folder is never descended into.
        if (currentFolder.id != "unknown-folder" && currentFolder.children.isNotEmpty()) {
            if (titleCopy.isEmpty()) titleCopy.add(currentFolder.title)
            currentFolder.children.forEach { childFolder ->
                folderPages.addAll(
                    getFolderPage(
                        folders = folders,
                        currentFolder = childFolder,
                        title = titleCopy
                    )
                )
            }
        }

        return folderPages
    }

    fun updateTextWithPages(pages: List<PageModel>) {
        viewModelScope.launch {
            updateTextWithPagesBlock(pages = pages)
        }
    }

    /**
     * Runs on IO and fills in text for every page. It changes the PageModel objects held in
     * pages.value in place.
     */
    suspend fun getSearchPages(callback: (List<PageModel>) -> Unit) =
        withContext(Dispatchers.IO) {
            var pages = pages.value!!
            val total = pages.size
            var count = total
            val pagesWithContent = mutableListOf<PageModel>()

            pages.forEach { page ->
                if (page.type == "page") {
                    val content = ContentUtils.getContentStr(page)
                    // An empty result is stored as a single space, so the empty-text check in
                    // getShowPages does not select the page again.
                    page.text = ContentUtils.getText(content).ifEmpty { " " }
                } else {
                    page.text = " "
                }
                pagesWithContent.add(page)
                // The callback fires once, on the IO thread, after the last page has been handled.
                // With no pages the loop never runs, so the callback is never called.
                count--
                if (count == 0) {
                    callback(pagesWithContent)
                }
            }
        }

    fun insertOrUpdateByRecord(
        record: DownloadRecord,
        callback: (() -> Unit)? = null
    ) {
        viewModelScope.launch {
            // The coroutine starts on viewModelScope; the record handling and the optional
            // callback are left to insertOrUpdateByRecordInIo.
            insertOrUpdateByRecordInIo(record, this@PageViewModel, callback)
        }
    }

    suspend fun recoverPageFromLog(pageViewerData: PageViewerData) = withContext(Dispatchers.IO) {
        recoverPageFromLogBlock(pageViewerData = pageViewerData)
    }

    companion object {
        private var instanceTemp: PageViewModel? = null

        @Synchronized
        fun getInstance(): PageViewModel {
            if (instanceTemp == null) {
                instanceTemp = PageViewModel()
            }
            return instanceTemp!!
        }
        // Callers use both forms; the getter gets its own JVM name beside getInstance().
        @get:JvmName("instance") val instance: PageViewModel get() = getInstance()

        fun resetInstance() {
            instanceTemp?.run {
                // The dropped instance's pages is replaced by a liveData that runs
                // emitEmptyPages, and the next getInstance call builds a fresh instance.
                pages = liveData { emitEmptyPages() }
            }
            instanceTemp = null
        }
    }
}
