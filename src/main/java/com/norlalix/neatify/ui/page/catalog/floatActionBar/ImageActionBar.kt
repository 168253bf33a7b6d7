/*
 * Renders a rounded toolbar of six actions for one image in a note, identified by imgId. Width,
 * alignment and delete send JavaScript calls to the page through noteWebViewInterface. Edit and
 * view instead post values to LiveData fields on the WebViewViewModel and AssetViewModel
 * singletons. Two remembered flags decide whether the width and alignment popups are shown; each
 * button sets its flag to true and hands it to ActionBarPopup. Download reads and decodes the
 * asset on Dispatchers.IO, then switches back to Main to show a Toast.
 */
package com.norlalix.neatify.ui.page.catalog.floatActionBar

import android.graphics.BitmapFactory
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.google.gson.Gson
import com.norlalix.neatify.R
import com.norlalix.neatify.ui.common.CommonText
import com.norlalix.neatify.ui.common.actionBar.ActionBarItem
import com.norlalix.neatify.ui.common.actionBar.ActionBarPopup
import com.norlalix.neatify.ui.common.fontawesome.FaSolidIcon
import com.norlalix.neatify.ui.common.modifier.borderSide
import com.norlalix.neatify.ui.page.catalog.right.page.NoteWebViewInterface
import com.norlalix.neatify.ui.theme.CustomTheme
import com.norlalix.neatify.utils.ImageUtils
import com.norlalix.neatify.viewModel.AssetViewModel
import com.norlalix.neatify.viewModel.WebViewViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * imgId is used only to pick the image to edit and to look up its asset file. The JavaScript calls
 * carry no id, so they act on whichever image the page treats as current.
 */
@Composable
fun ImageActionBar(
    noteWebViewInterface: NoteWebViewInterface,
    imgId: String,
) {
    val context = LocalContext.current
    // Jobs launched in this scope are cancelled when ImageActionBar leaves the composition. An
    // unfinished download or lookup is then dropped.
    val coroutineScope = rememberCoroutineScope()

    // ActionBarPopup receives the MutableState object, not its value. The button and the popup
    // therefore share one flag, and it survives recomposition through remember.
    val showWidthActionBar = remember { mutableStateOf(false) }
    val showAlignActionBar = remember { mutableStateOf(false) }

    Row(
        modifier = Modifier
            .background(CustomTheme.colors.primary, RoundedCornerShape(8.dp))
            .border(0.33f.dp, CustomTheme.colors.line, RoundedCornerShape(8.dp)),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {

        ActionBarItem(FaSolidIcon.penToSquare) {
            val webViewViewModel = WebViewViewModel.instance
            webViewViewModel.editImgId = imgId
            // postValue hands the value to observers on the main thread later, not during this
            // click handler.
            webViewViewModel.showImageEditor.postValue(true)
        }

        ActionBarItem(FaSolidIcon.magnifyingGlass, onclick = {
            coroutineScope.launch {
                // This lookup runs on the scope's default dispatcher, not Dispatchers.IO as in
                // download. If it returns null, nothing is posted and the click has no visible
                // effect.
                val imgFile = AssetViewModel.instance.getAssetFile(imgId)
                imgFile?.run {
                    AssetViewModel.instance.viewImageFile.postValue(this)
                }
            }
        })

        Column {
            if (showWidthActionBar.value) {
                ActionBarPopup(show = showWidthActionBar) {
                    Column(
                        modifier = Modifier.background(CustomTheme.colors.background, RoundedCornerShape(8.dp))
                    ) {
                        // Each percentage goes into the script as a bare number, so 50 produces
                        // window.exportApi.setImageWidth(50). The last entry, 20, gets a
                        // transparent bottom border, which leaves no divider under the final row.
                        listOf(100, 50, 33, 25, 20).forEach {
                            Box(
                                modifier = Modifier
                                    .size(100.dp, 50.dp)
                                    .borderSide(
                                        "bottom",
                                        borderWidth = 0.33F,
                                        borderColor = if (it == 20) Color.Transparent else CustomTheme.colors.line
                                    )
                                    .clickable {
                                        // it is captured separately for each row, so every Box
                                        // sends its own percentage.
                                        noteWebViewInterface.evaluateJavascript("window.exportApi.setImageWidth($it)")
                                    }
                                    .padding(start = 20.dp),
                            ) {
                                CommonText(
                                    text = "$it%", modifier = Modifier.align(Alignment.CenterStart)
                                )
                            }
                        }
                    }
                }
            }
            ActionBarItem(FaSolidIcon.arrowsLeftRight) {
                showWidthActionBar.value = true
            }
        }

        Column {
            if (showAlignActionBar.value) {
                ActionBarPopup(show = showAlignActionBar) {
                    Column(
                        modifier = Modifier.background(CustomTheme.colors.background, RoundedCornerShape(8.dp))
                    ) {
                        // The list mixes a Boolean and Strings, so each element is typed as a
                        // common supertype. Left alignment is represented by false, not by a
                        // string.
                        listOf(false, "center", "right").forEach {
                            Box(
                                modifier = Modifier
                                    .size(100.dp, 50.dp)
                                    .borderSide(
                                        "bottom",
                                        borderWidth = 0.33F,
                                        borderColor = if (it == "right") Color.Transparent else CustomTheme.colors.line
                                    )
                                    .clickable {
                                        // false is passed as a raw JS literal, strings are JSON-quoted
                                        val p = if (it == false) it else Gson().toJson(it)
                                        // Tracing both cases: "center" becomes
                                        // setImageAlign("center") with the quotes added by Gson,
                                        // while false becomes setImageAlign(false).
                                        noteWebViewInterface.evaluateJavascript("window.exportApi.setImageAlign($p)")
                                    }
                                    .padding(start = 20.dp),
                            ) {
                                CommonText(
                                    text = when (it) {
                                        // The else branch never matches these three values, but
                                        // the when needs it because it is not a closed type.
                                        false -> stringResource(id = R.string.align_left)
                                        "center" -> stringResource(id = R.string.align_center)
                                        "right" -> stringResource(id = R.string.align_right)
                                        else -> ""
                                    }, modifier = Modifier.align(Alignment.CenterStart)
                                )
                            }
                        }
                    }
                }
            }
            ActionBarItem(FaSolidIcon.alignLeft) {
                showAlignActionBar.value = true
            }
        }

        ActionBarItem(FaSolidIcon.download) {
            coroutineScope.launch {
                // File lookup, bitmap decoding and saving all run off the main thread.
                withContext(Dispatchers.IO) {
                    val imgFile = AssetViewModel.instance.getAssetFile(imgId)
                    // With no asset file for imgId, or one that can't be decoded, nothing is saved
                    // and no Toast appears.
                    imgFile?.run {
                        // return@run leaves only the run block, so both saving and the Toast are
                        // skipped when decoding yields null.
                        val bitmap = BitmapFactory.decodeFile(this.absolutePath) ?: return@run
                        ImageUtils.saveMediaToStorage(context, bitmap)
                        withContext(Dispatchers.Main) {
                            // Toast must be shown on the main thread, hence the switch to Main.
                            // context is the one read from LocalContext during composition.
                            Toast.makeText(context, context.getText(R.string.saved_to_album), Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            }
        }

        ActionBarItem(FaSolidIcon.trashCan) {
            // Deletion happens only on the page side; nothing here removes the asset file or
            // changes either view model.
            noteWebViewInterface.evaluateJavascript("window.exportApi.deleteImage()")
        }

    }


}
