/*
 * Shows a font picker inside a bottom sheet. On first composition it loads the extra font families
 * from FontListViewModel and the system fonts from FontUtils into two state lists on the IO
 * dispatcher, and shows a loading dialog while it does. It then passes these lists to
 * FontListBoxContent, along with the view model's download-index LiveData as state, a looping
 * rotation value, and the stored font family from StoreViewModel.
 */
package com.norlalix.neatify.ui.page.setting

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import com.norlalix.neatify.CustomFontFamily
import com.norlalix.neatify.ui.common.CommonBottomSheetModal
import com.norlalix.neatify.ui.common.CommonPagePadding
import com.norlalix.neatify.ui.common.dialog.LoadingDialog
import com.norlalix.neatify.ui.page.catalog.right.page.NoteWebViewInterface
import com.norlalix.neatify.utils.FontUtils
import com.norlalix.neatify.utils.FontUtilsFontFamily
import com.norlalix.neatify.viewModel.FontListViewModel
import com.norlalix.neatify.viewModel.StoreViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Composable
fun FontList(
    show: MutableState<Boolean>,
    noteWebViewInterface: NoteWebViewInterface
) {
    // The sheet passes its bottomSheetState to this content block, which hands it on to
    // FontListBoxContent.
    CommonBottomSheetModal(show = show) { bottomSheetState ->
        val scope = rememberCoroutineScope()

        // Both lists start empty and are filled only once, by the effect below.
        val systemList = remember { mutableStateListOf<FontUtilsFontFamily>() }
        val customizeList = remember { mutableStateListOf<FontUtilsFontFamily>() }
        val showPage = remember { mutableStateOf(false) }
        val loadingDialog = remember { mutableStateOf(false) }

        val infiniteTransition = rememberInfiniteTransition()
        // The value climbs linearly from 0 to 360 over 2000 ms and then restarts, giving a steady
        // spin. For example, it reads 90 at 500 ms.
        val rotation = infiniteTransition.animateFloat(
            initialValue = 0f,
            targetValue = 360f,
            animationSpec = infiniteRepeatable(
                animation = tween(durationMillis = 2000, easing = LinearEasing),
            )
        )

        val fontListViewModel = FontListViewModel.getInstance()
        // Both LiveData values start as an empty ArrayList, so content sees no indices until the
        // view model emits.
        val downloadingIndex = fontListViewModel.getDownloadingIndex().observeAsState(arrayListOf())
        val needDownloadIndex = fontListViewModel.getNeedDownloadIndex().observeAsState(arrayListOf())

        val storeViewModel = StoreViewModel.getInstance()
        // An empty built CustomFontFamily stands in until the store emits.
        val storeData = storeViewModel.fontFamily.observeAsState(CustomFontFamily.newBuilder().build())

        // The Unit key makes this run once each time the sheet content enters composition.
        LaunchedEffect(Unit) {
            scope.launch {
                withContext(Dispatchers.IO) {
                    // The dialog turns on before loading, and showPage becomes true only after
                    // both lists are filled.
                    loadingDialog.value = true
                    customizeList.addAll(fontListViewModel.getExtraFontFamily())
                    systemList.addAll(FontUtils.getList().toList())
                    showPage.value = true
                    loadingDialog.value = false
                }
            }
        }


        CommonPagePadding(
            modifier = Modifier.fillMaxSize()
        ) {
            FontListBoxContent(
                showPage,
                scope,
                bottomSheetState,
                customizeList,
                systemList,
                fontListViewModel,
                noteWebViewInterface,
                needDownloadIndex,
                downloadingIndex,
                rotation,
                storeData
            )
        }

        // The dialog reads the same loadingDialog state that the effect toggles.
        LoadingDialog(show = loadingDialog)
    }
}
