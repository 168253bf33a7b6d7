/*
 * Opens a page's detail view. It posts the page as selected and resolves its asset file for every
 * type except clip and image. A missing file shows a toast, clears the selection and stops.
 * Otherwise it branches on the type to post the file, the image list or a note load. Except for
 * unknown types, it then sets offsetX to minus the screen width in dp after 100 ms.
 */
package com.norlalix.neatify.ui.page.catalog.main

import android.content.Context
import android.content.res.Configuration
import android.widget.Toast
import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableState
import com.norlalix.neatify.R
import com.norlalix.neatify.ui.page.catalog.MatchPage
import com.norlalix.neatify.ui.page.catalog.right.page.NoteWebViewInterface
import com.norlalix.neatify.viewModel.AssetViewModel
import com.norlalix.neatify.viewModel.PageViewModel
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import org.json.JSONObject

// 打开页面详情
suspend fun openPage(
    pageViewModel: PageViewModel,
    matchPage: MatchPage,
    bottomToolbarScrollState: ScrollState,
    noteWebViewInterface: NoteWebViewInterface,
    showUnknownTypeDialog: MutableState<Boolean>,
    offsetXState: MutableState<Float >,
    configuration: Configuration,
    context: Context
) {
    pageViewModel.selPage.postValue(matchPage.page)
    val contentType = matchPage.page.type
    // Clip and image pages have no single asset, so only other types are looked up by contentId.
    val contentFile: File? =
        if (contentType in listOf("clip", "image")) {
            null
        } else {
            AssetViewModel.getInstance().getAssetFile(matchPage.page.contentId)
        }
    if ((contentType !in listOf("clip", "image")) && contentFile == null) {
        // The toast is made on the main dispatcher.
        withContext(Dispatchers.Main) {
            Toast.makeText(context, context.getString(R.string.content_no_found), Toast.LENGTH_SHORT).show()
        }
        pageViewModel.selPage.postValue(null)
        return
    }
    when (contentType) {
        "pdf" -> {
            // pdf, video and audio all pass the resolved file through selPageContentFile.
            pageViewModel.selPageContentFile.postValue(contentFile)
        }

        "page" -> {
            bottomToolbarScrollState.scrollTo(0)
            // For a content-type match, once the note has loaded, the callback jumps to the
            // keyword hit at searchIndex.
            noteWebViewInterface.load(matchPage.page) {
                if (matchPage.type == "content") {
                    // 关键词作为 JS 字符串字面量传入
                    noteWebViewInterface.evaluateJavascript("window.jumpToSearch(${JSONObject.quote(matchPage.keyword)}, ${matchPage.searchIndex})")
                }
            }
        }

        "mindmap" -> {

        }

        "video" -> {
            pageViewModel.selPageContentFile.postValue(contentFile)
        }

        "audio" -> {
            pageViewModel.selPageContentFile.postValue(contentFile)
        }

        "clip" -> {

        }

        "image" -> {
            withContext(Dispatchers.IO) {
                pageViewModel.selPageTypeImageFileList.postValue(matchPage.page.pageImageDataList)
            }
        }

        else -> {
            // Unknown types return here before the offset change, so selPage stays posted.
            showUnknownTypeDialog.value = true
            return
        }
    }
    delay(100)
    // For example, a screenWidthDp of 411 gives an offsetX of -411f.
    offsetXState.value = -configuration.screenWidthDp.toFloat()
}
