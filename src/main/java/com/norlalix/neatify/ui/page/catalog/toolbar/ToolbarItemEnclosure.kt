/*
 * Adds a paperclip toolbar button that opens the system document picker for any file type and
 * attaches the chosen file to the currently selected page. The picker callback first runs an
 * import-limit check through CommonUtils.canImport. It then launches a coroutine that stores the
 * file as a page asset through AssetViewModel and checks that the asset file exists on disk.
 * Finally it tells the note's web editor to insert the file by running a JavaScript execCommand
 * call on the main thread.
 */
package com.norlalix.neatify.ui.page.catalog.toolbar

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import com.norlalix.neatify.models.User
import com.norlalix.neatify.ui.common.fontawesome.FaRegularIcon
import com.norlalix.neatify.ui.common.toolbar.ToolbarItem
import com.norlalix.neatify.ui.page.catalog.right.page.NoteWebViewInterface
import com.norlalix.neatify.utils.CommonUtils
import com.norlalix.neatify.utils.URIPathHelper
import com.norlalix.neatify.viewModel.AppViewModel
import com.norlalix.neatify.viewModel.AssetViewModel
import com.norlalix.neatify.viewModel.PageViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Composable
fun ToolbarItemEnclosure(noteWebViewInterface: NoteWebViewInterface) {
  val context = LocalContext.current
  val coroutineScope = rememberCoroutineScope()
  val pickMedia =
      rememberLauncherForActivityResult(
          ActivityResultContracts.OpenDocument(),
      ) { uri ->
        if (null != uri && PageViewModel.instance.selPage.value != null) {
          val page = PageViewModel.instance.selPage.value!!

          // The picked file's name and size are read here. If they cannot be read, the pick is
          // dropped with no message.
          val fileData = URIPathHelper().getUriFileData(context, uri) ?: return@rememberLauncherForActivityResult

          val isPro: Boolean = AppViewModel.instance.isPro.value!!

          // The size is passed as a one-element list, so the check covers only this single file.
          if (!CommonUtils.canImport(context, isPro, "page", listOf(fileData.size))) {
            if (!isPro) {
              // When the import is refused, only non-pro users also get the Quill editor blurred.
              noteWebViewInterface.evaluateJavascript("window.quill.blur()")
            }

            return@rememberLauncherForActivityResult
          }

          coroutineScope.launch {
            // insert asset to database
            val assetModel =
                AssetViewModel.instance.insert(
                    context,
                    uri,
                    pageId = page.id,
                    parentId = page.id,
                    parentType = "page",
                ) ?: return@launch

            val assetFile = User.getAssetFile(assetModel.pageId, assetModel.name)

            // Nothing is inserted into the editor unless the stored asset file is actually on
            // disk.
            if (!assetFile.exists()) return@launch

            // escaped for use inside a single-quoted JavaScript string
            val fileName = fileData.name.replace("\\", "\\\\").replace("'", "\\'")

            // The escaped name is passed as both the second and third argument.
            withContext(Dispatchers.Main) {
              noteWebViewInterface.evaluateJavascript("execCommand('file', '${assetModel.id}', '$fileName', '$fileName')")
            }
          }
        }
      }

  ToolbarItem(
      FaRegularIcon.paperclipVertical,
      onClick = { pickMedia.launch(arrayOf("*/*")) },
  )
}
