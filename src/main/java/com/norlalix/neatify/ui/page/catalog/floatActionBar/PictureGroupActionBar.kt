/*
 * Draws a rounded toolbar of five buttons that act on a picture group shown in a note web view.
 * Each button first runs a script in the page through evaluateJavascript, and the page returns its
 * result as JSON text, which Gson parses. The buttons then open an image manager with the group's
 * images, view, share or save the current image, or leave deletion to the page. Database and file
 * work runs on the IO dispatcher, and intents and toasts run on Main, inside a coroutine scope
 * tied to this composable. The two MutableState parameters belong to the caller, which shows the
 * image manager when the flag turns true.
 */
package com.norlalix.neatify.ui.page.catalog.floatActionBar

import android.content.Intent
import android.graphics.BitmapFactory
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.google.gson.Gson
import com.norlalix.neatify.R
import com.norlalix.neatify.database.DbManager
import com.norlalix.neatify.models.User
import com.norlalix.neatify.provider.ShareUtils
import com.norlalix.neatify.ui.common.actionBar.ActionBarItem
import com.norlalix.neatify.ui.common.fontawesome.FaSolidIcon
import com.norlalix.neatify.ui.common.image.ImageItem
import com.norlalix.neatify.ui.page.catalog.right.page.NoteWebViewInterface
import com.norlalix.neatify.ui.theme.CustomTheme
import com.norlalix.neatify.utils.ImageUtils
import com.norlalix.neatify.viewModel.AssetViewModel
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Composable
fun PictureGroupActionBar(
    noteWebViewInterface: NoteWebViewInterface,
    imgId: String,
    showImageManager: MutableState<Boolean>,
    imageListForImageManager: MutableState<List<ImageItem>>,
) {
    val context = LocalContext.current
    // Coroutines started from this scope are cancelled when the toolbar leaves composition, so a
    // pending share or save can stop partway.
    val coroutineScope = rememberCoroutineScope()
    Row(
        modifier = Modifier
            .background(CustomTheme.colors.primary, RoundedCornerShape(8.dp))
            .border(0.33.dp, CustomTheme.colors.line, RoundedCornerShape(8.dp)),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start
    ) {
        ActionBarItem(
            faIcon = FaSolidIcon.ellipsisVertical,
            onclick = {
                noteWebViewInterface.evaluateJavascript("window.sortImages()") {
                    // The script result arrives as JSON text, for example ["a","b"], and is parsed
                    // into an array of asset ids in the page's order.
                    val list = Gson().fromJson(it, Array<String>::class.java)
                    coroutineScope.launch {
                        withContext(Dispatchers.IO) {
                            val listItems = arrayListOf<ImageItem>()
                            // Ids with no asset row or no existing file are skipped, and order is
                            // kept. For ids a, b and c, where b has no file, the manager gets a
                            // and c.
                            list.forEach { it ->
                                DbManager.assetDao().getById(it)?.let { asset ->
                                    asset.existFile?.let {
                                        listItems.add(ImageItem(asset, it))
                                    }
                                }
                            }
                            // The list is set before the flag so the manager opens with the new
                            // images.
                            imageListForImageManager.value = listItems
                            showImageManager.value = true
                        }
                    }
                }
            }
        )
        ActionBarItem(
            faIcon = FaSolidIcon.magnifyingGlass,
            onclick = {
                noteWebViewInterface.evaluateJavascript("window.exportApi.getCurrentImageIdInPictureGroup()") {
                    coroutineScope.launch {
                        // The result is a JSON string literal, so a page value of "abc" arrives
                        // with quotes, and Gson strips them to give abc.
                        val id = Gson().fromJson(it, String::class.java)
                        val file = AssetViewModel.instance.getAssetFile(id)
                        file?.let {
                            // Observers of viewImageFile receive the file. If the id resolves to
                            // no file, nothing happens.
                            AssetViewModel.instance.viewImageFile.postValue(file)
                        }
                    }
                }

            },
        )
        ActionBarItem(
            faIcon = FaSolidIcon.share,
            onclick = {
                noteWebViewInterface.evaluateJavascript("window.exportApi.getCurrentImageIdInPictureGroup()") {
                    coroutineScope.launch {
                        val id = Gson().fromJson(it, String::class.java)
                        val file = AssetViewModel.instance.getAssetFile(id) ?: return@launch
                        // The file is shared as a copy in the user's temp directory, under the
                        // same name.
                        val fileFinal = File(User.tempDir, file.name)
                        withContext(Dispatchers.IO) {
                            // copyTo without overwrite throws if the target exists, so any copy
                            // left by an earlier share is removed first.
                            fileFinal.delete()
                            file.copyTo(fileFinal)
                        }
                        withContext(Dispatchers.Main) {
                            val intent = Intent().apply {
                                this.action = Intent.ACTION_SEND
                                // This flag lets the receiving app read the content URI that
                                // ShareUtils builds for the copy.
                                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                                putExtra(
                                    Intent.EXTRA_STREAM, ShareUtils.getUriForFile(
                                        context, fileFinal
                                    )
                                )
                                this.type = "image/*"
                            }
                            // The chooser is titled with the file name.
                            context.startActivity(Intent.createChooser(intent, fileFinal.name))
                        }
                    }
                }
            },
        )
        ActionBarItem(
            faIcon = FaSolidIcon.download,
            onclick = {
                noteWebViewInterface.evaluateJavascript("window.exportApi.getCurrentImageIdInPictureGroup()") {
                    coroutineScope.launch {
                        withContext(Dispatchers.IO) {
                            val id = Gson().fromJson(it, String::class.java)
                            val file = AssetViewModel.instance.getAssetFile(id)
                            file?.let {
                                // If the file cannot be decoded as a bitmap, the step ends
                                // quietly, with no save and no toast.
                                val bmp = BitmapFactory.decodeFile(it.absolutePath) ?: return@let
                                ImageUtils.saveMediaToStorage(context, bmp)
                                // A toast has to be shown from the main thread, so this step
                                // switches back to Main after the IO save.
                                withContext(Dispatchers.Main) {
                                    Toast.makeText(
                                        context, context.getText(R.string.saved_to_album),
                                        Toast.LENGTH_SHORT
                                    ).show()
                                }
                            }
                        }
                    }
                }
            }
        )
        ActionBarItem(
            faIcon = FaSolidIcon.trashCan,
            onclick = {
                noteWebViewInterface.evaluateJavascript("window.deleteImages()")
            }
        )
    }
}
