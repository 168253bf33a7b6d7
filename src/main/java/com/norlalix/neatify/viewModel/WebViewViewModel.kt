/*
 * Holds UI state for the note and mind-map web views: observable flags that open dialogs and
 * editors, the current text format, the outline and remarks lists, and the two web-view interface
 * objects. The companion hands out one lazily created instance through getInstance() or instance,
 * so every caller shares the same state.
 */
package com.norlalix.neatify.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.norlalix.neatify.models.OutlineItem
import com.norlalix.neatify.models.RemarkItem
import com.norlalix.neatify.models.SelectedFormat
import com.norlalix.neatify.ui.page.catalog.right.mindMap.MindMapViewerInterface
import com.norlalix.neatify.ui.page.catalog.right.page.NoteWebViewInterface

class WebViewViewModel : ViewModel() {

    /**
     * Starts with a default SelectedFormat, so observers never receive null for it.
     */
    val format: MutableLiveData<SelectedFormat> = MutableLiveData<SelectedFormat>(SelectedFormat())

    val showEditLinkDialog = MutableLiveData<Boolean>(false)

    val showEditTitleDialog = MutableLiveData<Boolean>(false)

    val showEditRemarkDialog = MutableLiveData<Boolean>(false)

    val showEditRubyDialog = MutableLiveData<Boolean>(false)

    val showFindAndReplace = MutableLiveData<Boolean>(false)

    val showInsertPageOrBookmarkDialog = MutableLiveData<Boolean>(false)
    val showWordCounterDialog = MutableLiveData<Boolean>(false)

    val showCodeTypeSelector = MutableLiveData<Boolean>(false)

    val showVideoUrl = MutableLiveData<String>("")

    val lockMode = MutableLiveData<Boolean>(false)

    val noteWebViewInterface: NoteWebViewInterface = NoteWebViewInterface()

    val mindMapViewerInterface = MindMapViewerInterface()

    val showContentLoading = MutableLiveData(false)


    val showEditTagDialog = MutableLiveData<Boolean>(false)

    /**
     * Plain fields, not LiveData, so changing them notifies no observer.
     */
    var editTagPageId: String = ""

    var editImgId: String = ""

    val showImageEditor = MutableLiveData(false)

    /**
     * Both lists start empty rather than null.
     */
    val outlineJson = MutableLiveData<List<OutlineItem>>(arrayListOf())

    val remarks = MutableLiveData<List<RemarkItem>>(arrayListOf())

    companion object {

        // Created on first request and never reset in this class.
        private var instanceTemp: WebViewViewModel? = null

        // Synchronized so that concurrent first calls still create only one instance.
        @Synchronized
        fun getInstance(): WebViewViewModel {
            if (instanceTemp == null) {
                instanceTemp = WebViewViewModel()
            }
            return instanceTemp!!
        }
        // Callers use both forms; the getter gets its own JVM name beside getInstance().
        @get:JvmName("instance") val instance: WebViewViewModel get() = getInstance()
    }
}
