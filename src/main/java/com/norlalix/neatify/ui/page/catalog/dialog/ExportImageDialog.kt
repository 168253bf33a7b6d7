/*
 * Shows a dialog that exports the image file held in exportImage, either by saving it to the album
 * or by sharing it through the system chooser. Each option runs in a coroutine, and when it
 * finishes it calls closeHandle, which clears both show and showParent. Cancel and dismissal call
 * closeHandle too, so every way out of this dialog also hides the parent dialog.
 */
package com.norlalix.neatify.ui.page.catalog.dialog

import android.content.Intent
import android.graphics.BitmapFactory
import android.widget.Toast
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.norlalix.neatify.R
import com.norlalix.neatify.provider.ShareUtils
import com.norlalix.neatify.ui.common.CommonText
import com.norlalix.neatify.ui.common.dialog.CommonDialog
import com.norlalix.neatify.ui.common.modifier.borderSide
import com.norlalix.neatify.ui.theme.CustomTheme
import com.norlalix.neatify.utils.ImageUtils
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The caller owns all three states: show controls this dialog, showParent controls the dialog that
 * opened it, and exportImage.value is read only when an option is tapped.
 */
@Composable
fun ExportImageDialog(show: MutableState<Boolean>, exportImage: MutableState<File>, showParent: MutableState<Boolean>) {
    // A dismiss request is handled like Cancel and closes both dialogs.
    CommonDialog(onDismissRequest = { closeHandle(show, showParent) }) {
        val context = LocalContext.current
        // Coroutines started from this scope are cancelled if this composable leaves the
        // composition.
        val coroutineScope = rememberCoroutineScope()
        // Each option's index picks its branch in the when below, so the order of this list must
        // stay in step with those branches.
        val items = listOf(
            stringResource(R.string.album),
            stringResource(R.string.share)
        )
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            // Header row, 60dp tall, with a bottom divider that separates the title from the
            // options.
            Row(modifier = Modifier
                .fillMaxWidth()
                .height(60.dp)
                .borderSide(side = "bottom", 0.33f, CustomTheme.colors.line), horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically) {
                CommonText(
                    text = stringResource(id = R.string.select_export_method),
                    fontWeight = FontWeight.Bold
                )
            }
            items.forEachIndexed { index, s ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(50.dp)
                        .borderSide(side = "bottom", 0.33f, CustomTheme.colors.line)
                        .clickable {
                            coroutineScope.launch {
                                // 0: save to album, 1: share
                                when (index) {
                                    0 -> {
                                        // The file is decoded from its path when the option is
                                        // tapped, so the bitmap comes from whatever file
                                        // exportImage holds at that moment.
                                        val bitmap = BitmapFactory.decodeFile(exportImage.value.absolutePath)
                                        ImageUtils.saveMediaToStorage(context = context, bitmap = bitmap!!)
                                        Toast.makeText(context, context.getText(R.string.saved_to_album), Toast.LENGTH_SHORT).show()
                                    }
                                    1 -> {
                                        // The grant flag gives the receiving app read access to
                                        // the URI that ShareUtils builds for the file.
                                        val shareIntent = Intent().apply {
                                            action = Intent.ACTION_SEND
                                            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                                            putExtra(Intent.EXTRA_STREAM, ShareUtils.getUriForFile(context, exportImage.value))
                                            // The MIME type is always set to PNG, whatever the
                                            // file's actual format.
                                            type = "image/png"
                                        }
                                        // The chooser uses the file name as its title.
                                        withContext(Dispatchers.Main) {
                                            context.startActivity(
                                                Intent.createChooser(
                                                    shareIntent,
                                                    exportImage.value.name
                                                )
                                            )
                                        }
                                    }
                                }
                                // This runs after either branch returns; for sharing, that means
                                // once the chooser has been launched, not when the share
                                // completes.
                                closeHandle(show, showParent)
                            }
                        },
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    CommonText(
                        text = s
                    )
                }
            }
            // The Cancel row is clipped before it is made clickable, so its press ripple keeps the
            // 12dp rounded bottom corners.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(50.dp)
                    .clip(RoundedCornerShape(0.dp, 0.dp, 12.dp, 12.dp))
                    .clickable {
                        closeHandle(show, showParent)
                    },
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                CommonText(
                    text = stringResource(R.string.cancel),
                    fontWeight = FontWeight.Bold
                )
            }
        }
    }
}

/**
 * Both flags are cleared together, so the parent dialog is not left open once this dialog closes.
 */
private fun closeHandle(show: MutableState<Boolean>, showParent: MutableState<Boolean>) {
    show.value = false
    showParent.value = false
}
