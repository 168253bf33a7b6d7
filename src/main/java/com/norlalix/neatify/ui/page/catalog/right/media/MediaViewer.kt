/*
 * Shows the selected page's media full-screen. It loads the page's waveform and saved marks into
 * local snapshot lists and hands them, with callbacks, to TypeMedia. Every insert, update or
 * delete of a mark is followed by a full reload of the marks. Closing resets the horizontal offset
 * and clears the selected page after a short pause. It expects pageViewModel.selPage and
 * selPageContentFile to be non-null whenever it is composed.
 */
package com.norlalix.neatify.ui.page.catalog.right.media

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import com.norlalix.neatify.database.MediaMarkModel
import com.norlalix.neatify.ui.common.render.typeMedia.TypeMedia
import com.norlalix.neatify.viewModel.AppViewModel
import com.norlalix.neatify.viewModel.MediaMarkViewModel
import com.norlalix.neatify.viewModel.PageViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Composable
fun MediaViewer(offsetXState: MutableState<Float>) {
    val coroutineScope = rememberCoroutineScope()
    val configuration = LocalConfiguration.current
    val screenWidth = configuration.screenWidthDp.toFloat()
    val appViewModel = AppViewModel.instance
    val pageViewModel = PageViewModel.instance
    val mediaMarkViewModel = MediaMarkViewModel.instance
    val waveData = remember { mutableStateListOf<Float>() }
    val markList = remember { mutableStateListOf<MediaMarkModel>() }
    val selectingMark = remember { mutableStateOf<MediaMarkModel?>(null) }
    // Starts as false until the LiveData emits, so TypeMedia gets a non-null flag on the first
    // frame.
    val isPro by appViewModel.isPro.observeAsState(false)

    // Replaces markList with the marks stored under the selected page's id. Clearing before adding
    // keeps stale or duplicate entries out. It throws if selPage is null.
    suspend fun freshMarksData(
        mediaMarkViewModel: MediaMarkViewModel,
        pageViewModel: PageViewModel,
        markList: SnapshotStateList<MediaMarkModel>,
    ) {
        val marks = mediaMarkViewModel.list(pageViewModel.selPage.value!!.id)
        markList.clear()
        markList.addAll(marks.toMutableList())
    }

    // Slides the viewer back and clears the selected page once the animation has run.
    fun finish(
        offsetXState: MutableState<Float>,
        coroutineScope: CoroutineScope,
        pageViewModel: PageViewModel
    ) {
        offsetXState.value = 0F
        coroutineScope.launch {
            delay(200)
            // postValue delivers the null on the main thread, so the launched coroutine can set it
            // from any dispatcher.
            pageViewModel.selPage.postValue(null)
        }
    }
    
    // The Unit key makes this load run once each time the viewer enters composition, and the reads
    // happen on the IO dispatcher.
    LaunchedEffect(Unit) {
        withContext(Dispatchers.IO) {
            val selPage = pageViewModel.selPage.value!!
            waveData.clear()
            waveData.addAll(selPage.waveData)
            
            freshMarksData(mediaMarkViewModel, pageViewModel, markList)
        }
    }
    // Back is intercepted only while the viewer is fully slid in. For example, on a 360 dp wide
    // screen the offset must be exactly -360.
    BackHandler(offsetXState.value == -screenWidth) {
        finish(offsetXState, coroutineScope, pageViewModel)
    }
    Box(contentAlignment = Alignment.TopStart) {
        val selPage = pageViewModel.selPage.value!!
        val selPageContentFile = pageViewModel.selPageContentFile.value!!
        val selPageCover = null
        val imgOnly = selPage.type == "video"
        
        // A mark with an empty pageId is new, so it is stamped with the current page id and
        // inserted. Any other mark is updated. Either way the list is reloaded so TypeMedia sees
        // what is stored.
        val mark2Jump: (MediaMarkModel) -> Unit = { mediaMark ->
            coroutineScope.launch {
                if(mediaMark.pageId.isNotEmpty()){
                    mediaMarkViewModel.update(arrayOf(mediaMark))
                }else{
                    mediaMark.pageId = pageViewModel.selPage.value!!.id
                    mediaMarkViewModel.insert(arrayOf(mediaMark))
                }
                freshMarksData(mediaMarkViewModel, pageViewModel, markList)
            }
        }
        TypeMedia(
            Modifier,
            selPageContentFile,
            imgOnly,
            waveData,
            isPro!!,
            selPage.title,
            markList,
            selectingMark.value,
            mark2Jump,
            { markInPlay ->
                selectingMark.value = markInPlay
            },
            {  mark ->
                coroutineScope.launch {
                    // Deletes by id and then reloads, so the removed mark disappears from
                    // markList.
                    mediaMarkViewModel.deleteRealTemp(mark.id)
                    freshMarksData(mediaMarkViewModel, pageViewModel, markList)
                }
            },
            {
                // The close action inside the media view shares the same slide-out-then-clear path
                // as the back button.
                finish(offsetXState, coroutineScope, pageViewModel)
            },
        )
    }
}
