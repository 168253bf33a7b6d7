/*
 * Renders a rounded floating bar of play/pause, share and delete buttons for one audio asset in a
 * note. Play/pause and delete are handed to JavaScript functions in the note's web view. The play
 * button shows pause while the asset's id is in the app view model's playing list. Share runs in a
 * coroutine: it copies the asset file into the user's temp directory under the given title on the
 * IO dispatcher, then opens a system chooser on the main thread.
 */
package com.norlalix.neatify.ui.page.catalog.floatActionBar

import android.content.Intent
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.norlalix.neatify.models.User
import com.norlalix.neatify.provider.ShareUtils
import com.norlalix.neatify.ui.common.actionBar.ActionBarItem
import com.norlalix.neatify.ui.common.fontawesome.FaSolidIcon
import com.norlalix.neatify.ui.page.catalog.right.page.NoteWebViewInterface
import com.norlalix.neatify.ui.theme.CustomTheme
import com.norlalix.neatify.viewModel.AppViewModel
import com.norlalix.neatify.viewModel.AssetViewModel
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Composable
fun AudioActionBar(
    noteWebViewInterface: NoteWebViewInterface,
    id: String,
    title: String
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val appViewModel = AppViewModel.instance
    // Observing the LiveData recomposes the bar whenever the playing list changes; until the first
    // value arrives the list is empty, so the play icon shows.
    val playingList by appViewModel.playingList.observeAsState(ArrayList())
    Row(
        modifier = Modifier
            .background(
                color = CustomTheme.colors.primary,
                shape = RoundedCornerShape(8.dp)
            )
            .border(
                width = 0.33.dp,
                color = CustomTheme.colors.line,
                shape = RoundedCornerShape(8.dp)
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        ActionBarItem(
            if (playingList.contains(id)) FaSolidIcon.pause else FaSolidIcon.play
        ) {
            noteWebViewInterface.evaluateJavascript("window.menuPlayAudio()")
        }

        ActionBarItem(
            FaSolidIcon.share
        ) {
            scope.launch {
                // If no file exists for the id, sharing quietly does nothing.
                val file = AssetViewModel.instance.getAssetFile(id) ?: return@launch
                val targetFile = File(User.tempDir, title)

                withContext(Dispatchers.IO) {
                    // Any earlier copy is deleted first, since copyTo without overwrite throws
                    // when the target already exists.
                    targetFile.delete()
                    file.copyTo(targetFile)
                }
                withContext(Dispatchers.Main) {
                    val intent = Intent()
                    intent.action = Intent.ACTION_SEND
                    // The read grant lets the receiving app open the content URI without its own
                    // file access.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    intent.putExtra(Intent.EXTRA_STREAM, ShareUtils.getUriForFile(context, targetFile))
                    intent.type = "audio/*"

                    context.startActivity(Intent.createChooser(intent, title))
                }
            }
        }

        ActionBarItem(
            FaSolidIcon.trashCan
        ) {
            noteWebViewInterface.evaluateJavascript("window.menuDeleteAudio()")
        }
    }
}
