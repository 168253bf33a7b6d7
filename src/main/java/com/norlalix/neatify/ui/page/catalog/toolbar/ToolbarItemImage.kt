/*
 * Adds an image button to the note toolbar that opens a two-item menu: insert pictures one by one,
 * or insert them as a group. Either choice stores the mode in state and calls pickImage. pickImage
 * needs a selected page, lets the user pick images and stores each one as an asset of that page.
 * It then measures each image's aspect ratio and runs a JavaScript command in the note web view on
 * the main thread.
 */
package com.norlalix.neatify.ui.page.catalog.toolbar

import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource

import com.google.gson.Gson
import com.norlalix.neatify.R
import com.norlalix.neatify.models.User
import com.norlalix.neatify.ui.common.CommonContextMenuItem
import com.norlalix.neatify.ui.common.CommonDialogMenu
import com.norlalix.neatify.ui.common.fontawesome.FaRegularIcon
import com.norlalix.neatify.ui.common.toolbar.ToolbarItem
import com.norlalix.neatify.ui.page.catalog.right.page.NoteWebViewInterface
import com.norlalix.neatify.utils.ImageUtils
import com.norlalix.neatify.viewModel.AssetViewModel
import com.norlalix.neatify.viewModel.PageViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Composable
fun ToolbarItemImage(noteWebViewInterface: NoteWebViewInterface) {
    val context = LocalContext.current
    val coroutine = rememberCoroutineScope()
    // The toolbar button sets show to compose the dialog menu, and every menu path clears it
    // again.
    val show = remember { mutableStateOf(false) }
    // type is 0 for single inserts and 1 for a group; pickImage reads it only after the picker
    // returns, so it must be set before the call.
    val type = remember { mutableStateOf(0) }
    val uri = remember { mutableStateOf<Uri?>(null) }
    Box(contentAlignment = Alignment.TopStart) {
        ToolbarItem(icon = FaRegularIcon.images, onClick = {
            show.value = true
        })
        // Dialog
        if (show.value) {
            CommonDialogMenu(
                expanded = show.value, items = listOf(
                    CommonContextMenuItem(
                        title = stringResource(id = R.string.insert_picture),
                    ) {
                        show.value = false
                        type.value = 0
                        pickImage(coroutine, context, noteWebViewInterface, type)
                    },
                    CommonContextMenuItem(
                        title = stringResource(id = R.string.insert_picture_group),
                    ) {
                        show.value = false
                        type.value = 1
                        pickImage(coroutine, context, noteWebViewInterface, type)

                    },
                )
            ) {
                show.value = false
            }
        }
    }
}


private fun pickImage(
    coroutine: CoroutineScope,
    context: Context,
    nwvi: NoteWebViewInterface,
    type: MutableState<Int>
) {
    // With no selected page nothing is picked, because each asset uses that page's id as both page
    // and parent.
    val page = PageViewModel.instance.selPage.value ?: return
    coroutine.launch {
        val images = ImageUtils.pictureSelector(context)
        if (images.isEmpty()) return@launch
        val list = mutableListOf<ImageItem>()
        for (file in images) {
            val assetModel = AssetViewModel.instance.insert(
                context = context,
                file = file,
                pageId = page.id, parentId = page.id, parentType = "page"
            )
            // Files the asset store fails to insert are skipped, so list can be shorter than
            // images.
            if (assetModel == null) continue
            val imageFile = User.getAssetFile(assetModel.pageId, assetModel.name)
            // Images whose stored file is missing are left out as well.
            if (imageFile.exists()) {
                // 计算图片宽高比
                val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
                // With inJustDecodeBounds set, only the size is read into options and no bitmap is
                // built; for example, 1200x800 gives a ratio of 1.5.
                BitmapFactory.decodeFile(imageFile.path, options)
                val ratio = options.outWidth.toDouble() / options.outHeight.toDouble()
                // The path replaces the files directory prefix with a URL prefix, so the web view
                // can load the stored file.
                val item = ImageItem(
                    id = assetModel.id,
                    path = imageFile.path.replace(
                        User.filesDir.path,
                        "https://appassets.androidplatform.net/files"
                    ),
                    ratio = ratio
                )
                list.add(item)
            }
        }
        if (list.isEmpty() == false) {
            // The web view is called on the main thread, and nothing runs if every image was
            // skipped.
            withContext(Dispatchers.Main) {
                if (type.value == 0) {
                    for (item in list) {
                        // Single mode sends one 'img' command per image, in pick order.
                        nwvi.evaluateJavascript("execCommand('img', '${item.path}', null, null, '${item.id}')")
                    }
                } else {
                    val paths = list.map { it.path }
                    val ids = list.map { it.id }
                    val ratios = list.map { it.ratio }
                    val gson = Gson()
                    // Group mode sends one 'images' command whose three JSON arrays line up by
                    // index, so paths[0], ids[0] and ratios[0] describe the first image.
                    nwvi.evaluateJavascript("execCommand('images', ${gson.toJson(paths)}, ${gson.toJson(ids)}, ${gson.toJson(ratios)})")
                }
            }
        }
    }
}
