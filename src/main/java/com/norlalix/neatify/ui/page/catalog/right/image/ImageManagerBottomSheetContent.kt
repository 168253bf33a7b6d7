/*
 * Builds the image manager bottom sheet. It sizes a grid from the screen width, keeps state local
 * to the sheet, and wires an activity-result launcher whose results feed back into that state. The
 * displayed list, the loading flag and the pending camera Uri are created here. They are shared by
 * reference with both ImageLauncherResultHandler and ImageManagerSheetContent, so a change made by
 * either one is seen by the other. The list is seeded once from the page view model's current
 * images, with a lock entry placed in front.
 */
package com.norlalix.neatify.ui.page.catalog.right.image

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import com.norlalix.neatify.models.PageImageData
import com.norlalix.neatify.ui.common.CommonPagePadding
import com.norlalix.neatify.viewModel.PageViewModel
import java.io.File

internal val ImageManagerBottomSheetContent: @Composable ColumnScope.(ModalBottomSheetState) -> Unit =
    { bottomSheetState ->
        val context = LocalContext.current
        val screenWidth =
            LocalConfiguration.current.screenWidthDp - 20//屏幕宽度，不包含padding
        val lineMaxNumberForOne = screenWidth / 100//和图片大小成反比
        val emptySpace = 20//空的距离
        val oneWidth =
            ((screenWidth / lineMaxNumberForOne) - emptySpace) / 1 //单个图片的宽度，取出padding

        val coroutineScope = rememberCoroutineScope()
        val pageViewModel = PageViewModel.getInstance()
        val loading = remember {
            // Kept across recompositions, but reset when the configuration changes because it uses
            // plain remember.
            mutableStateOf(false)
        }
        val tempCameraUri : MutableState<Uri?> = rememberSaveable {
            // rememberSaveable keeps the pending Uri across activity recreation, so the handler
            // can still read it afterwards.
            mutableStateOf(null)
        }
        val useList = remember {
            // Read only on first composition, so later changes to the view model list don't reseed
            // it; throws if that list is null.
            val list: List<PageImageData> = pageViewModel.selPageTypeImageFileList.value!!
            val mutableList = list.toMutableList()
            // Index 0 always holds the lock entry, whose file path is empty.
            mutableList.add(0, PageImageData("lock",File("")))
            mutableStateOf<List<PageImageData>>(
                mutableList
            )
        }
        val pickLauncher = rememberLauncherForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            ImageLauncherResultHandler(
                context,
                coroutineScope,
                tempCameraUri,
                useList,
                pageViewModel,
                loading,
            )
        )

        CommonPagePadding {
            // Grid sizing example: a screenWidthDp of 400 gives a usable width of 380, 3 images
            // per line (380/100 by integer division), and oneWidth 380/3 - 20 = 106.
            ImageManagerSheetContent(
                loading,
                lineMaxNumberForOne,
                coroutineScope,
                bottomSheetState,
                useList,
                oneWidth,
                context,
                pickLauncher,
                tempCameraUri,
                pageViewModel
            )
        }
    }
