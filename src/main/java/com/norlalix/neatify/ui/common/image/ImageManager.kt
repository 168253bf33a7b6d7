/*
 * Shows a bottom sheet for managing a page's images. It sizes an image grid from the screen width
 * and keeps the image list in Compose state, with a leading placeholder entry. It also registers
 * an activity-result launcher whose result handler is built by ImageLauncher from that same state.
 * ImageManagerBoxContent builds the sheet body from these pieces. Contextmenu offers a single red
 * remove action for an item.
 */
package com.norlalix.neatify.ui.common.image

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.DpOffset
import com.norlalix.neatify.R
import com.norlalix.neatify.ui.common.CommonBottomSheetModal
import com.norlalix.neatify.ui.common.CommonContextMenu
import com.norlalix.neatify.ui.common.CommonContextMenuItem
import com.norlalix.neatify.ui.common.CommonPagePadding
import java.io.File

@Composable
fun ImageManager(show: MutableState<Boolean>, imageList: List<ImageItem>, pageId: String, onChange: (newImageList: List<ImageItem>) -> Unit) {
  CommonBottomSheetModal(show) { bottomSheetState ->
    val context = LocalContext.current
    val configuration = LocalConfiguration.current
    // Width in dp minus a 20 dp margin. For example, 400 dp gives 380, then 380 / 100 = 3 columns
    // and itemWidth 380 / 3 - 20 = 106 dp, all with integer division.
    val screenWidth = configuration.screenWidthDp - 20
    val numColumns = screenWidth / 100
    val itemWidth = screenWidth / numColumns - 20

    val coroutineScope = rememberCoroutineScope()

    val expanded = remember {
      mutableStateOf(false)
    }
    // Kept with rememberSaveable so the Uri survives activity recreation while an external
    // activity is in front.
    val tempCameraUri = rememberSaveable {
      mutableStateOf<Uri?>(null)
    }

    // Seeded from imageList only on first composition; later imageList values passed in are not
    // picked up here.
    val images = remember {
      val images = imageList.toMutableList()
      // Placeholder entry kept at the head of the list
      images.add(0, ImageItem(null, File("")))
      mutableStateOf<List<ImageItem>>(images)
    }

    // ImageLauncher receives the same images and tempCameraUri state objects that the grid content
    // below also gets.
    val imageRequestCode = ImageLauncher(context, coroutineScope, tempCameraUri, images, pageId, onChange)

    val imageRequestLauncher = rememberLauncherForActivityResult(contract = ActivityResultContracts.StartActivityForResult(), onResult = imageRequestCode)

    CommonPagePadding {
      // ImageManagerBoxContent returns a function of the padding scope, which is invoked at once
      // with this.
      ImageManagerBoxContent(
        expanded,
        onChange,
        numColumns,
        coroutineScope,
        bottomSheetState,
        images,
        itemWidth,
        context,
        imageRequestLauncher,
        tempCameraUri,
      )(this)
    }
  }
}

/**
 * Builds a context menu with one red Remove item that runs onRemove when clicked.
 */
@Composable
internal fun Contextmenu(expanded: MutableState<Boolean>, offset: DpOffset, onRemove: () -> Unit) {
  // The dismiss lambda is remembered per expanded state object and only sets it to false, which
  // closes the menu.
  CommonContextMenu(
    expanded = expanded,
    offset = offset,
    items = listOf(
      CommonContextMenuItem(
        title = stringResource(id = R.string.remove),
        color = Color.Red,
        onClick = onRemove
      )
    ),
    onDismissRequest = remember(expanded) { { expanded.value = false } })
}
