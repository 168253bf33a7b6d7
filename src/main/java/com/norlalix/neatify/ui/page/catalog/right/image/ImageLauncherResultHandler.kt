/*
 * Handles the result of an image-picking activity by turning it into files, checking an import
 * limit, and registering each file as an asset of the selected page. The handler class is itself
 * an (ActivityResult) -> Unit, so it can be handed straight to an activity-result launcher. For a
 * non-empty file list it launches importImages on the IO dispatcher in the caller's coroutine
 * scope. importImages works on the shared list and view-model state it is given and passes the
 * merged id list to updateData along with the loading flag.
 */
package com.norlalix.neatify.ui.page.catalog.right.image

import android.content.Context
import android.net.Uri
import androidx.activity.result.ActivityResult
import androidx.compose.runtime.MutableState
import com.norlalix.neatify.models.PageImageData
import com.norlalix.neatify.utils.CommonUtils
import com.norlalix.neatify.viewModel.AppViewModel
import com.norlalix.neatify.viewModel.AssetViewModel
import com.norlalix.neatify.viewModel.PageViewModel
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class ImageLauncherResultHandler(
    private val context: Context,
    private val scope: CoroutineScope,
    private val tempCameraUri: MutableState<Uri?>,
    private val useList: MutableState<List<PageImageData>>,
    private val pageViewModel: PageViewModel,
    private val loading: MutableState<Boolean>
) : (ActivityResult) -> Unit {

    override fun invoke(result: ActivityResult) {

        // The current tempCameraUri value is passed along with the result; an empty file list
        // launches no work at all.
        val selectedFiles = CommonUtils.getFilesFromActivityResult(context, result, tempCameraUri.value)
        if (selectedFiles.isNotEmpty()) {
            scope.launch {
                withContext(Dispatchers.IO) {
                    importImages(
                        context,
                        selectedFiles,
                        useList,
                        pageViewModel,
                        loading
                    )
                }
            }
        }
    }
}

private suspend fun importImages(
    context: Context,
    tempFileList: List<File>,
    useList: MutableState<List<PageImageData>>,
    pageViewModel: PageViewModel,
    loading: MutableState<Boolean>
) {
    // Non-null asserted, so this throws if the pro flag has not been set yet.
    val isPro = AppViewModel.getInstance().isPro.value!!
    // The limit check gets each new file's size in bytes and counts only listed entries whose file
    // still exists.
    val canImport = CommonUtils.canImport(
        context,
        isPro,
        "image",
        tempFileList.map { it.length() },
        useList.value.filter { it.file.exists() }.size,
    )
    if (canImport) {
        val page = pageViewModel.selPage.value!!
        val selectedLogoIds = mutableListOf<String>()

        // Each temp file is deleted after create is called, whether or not an asset came back;
        // only non-null assets add an id.
        tempFileList.forEach { f ->
            val asset = AssetViewModel.getInstance().create(f.absolutePath, page.id, page.id, "page")
            if (asset != null) selectedLogoIds.add(asset.id)
            f.delete()
        }

        if (selectedLogoIds.isNotEmpty()) {
            // New ids come first and the page's existing image ids follow, so two new and three
            // existing images give five ids with the new two at the front.
            val originIds = pageViewModel.selPageTypeImageFileList.value!!
            if (originIds.isNotEmpty()) {
                selectedLogoIds.addAll(originIds.map { it.id })
            }
            updateData(useList, selectedLogoIds, loading, true)
        }
    }else{
        // When the import is refused, the temp files are still removed.
        tempFileList.forEach { it.delete() }
    }

}
