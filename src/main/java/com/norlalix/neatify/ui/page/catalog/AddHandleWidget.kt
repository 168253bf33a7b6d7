/*
 * Drives the "add" flow of the catalog screen, from picking what to create to opening the new
 * page. AddHandleWidget watches dialog flags in the shared AddHandleViewModel and shows one dialog
 * or document picker at a time. Each choice first records pageType and ext in that view model,
 * then collects a title, a file or images into local state. createHandle or addPdfWithOffice then
 * builds the page through PageViewModel, links the selected tags and selects the page. onFinish
 * closes the flow by posting false to every dialog flag, and each exit path ends with it.
 */
package com.norlalix.neatify.ui.page.catalog

import android.content.Context
import android.content.res.Configuration
import android.net.Uri
import android.widget.Toast
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.norlalix.neatify.R
import com.norlalix.neatify.database.DbManager
import com.norlalix.neatify.database.PageModel
import com.norlalix.neatify.database.TagModel
import com.norlalix.neatify.ui.common.dialog.AddClipDialog
import com.norlalix.neatify.ui.common.dialog.AddProjectDialog
import com.norlalix.neatify.ui.common.dialog.InputDialog
import com.norlalix.neatify.ui.common.dialog.MediaLoadingDialog
import com.norlalix.neatify.ui.common.dialog.OfficeToPdfLoadingDialog
import com.norlalix.neatify.ui.common.dialog.OfficeToPdfTipsDialog
import com.norlalix.neatify.ui.common.fontawesome.FaRegularIcon
import com.norlalix.neatify.ui.page.catalog.dialog.AddTypeMindMapInputDialog
import com.norlalix.neatify.ui.page.catalog.dialog.AddTypePageInputDialog
import com.norlalix.neatify.ui.page.catalog.right.page.NoteWebViewInterface
import com.norlalix.neatify.utils.OfficeToPdfUtils
import com.norlalix.neatify.viewModel.AddHandleViewModel
import com.norlalix.neatify.viewModel.AssetViewModel
import com.norlalix.neatify.viewModel.FolderViewModel
import com.norlalix.neatify.viewModel.PageViewModel
import com.norlalix.neatify.viewModel.TagViewModel
import java.io.File
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Dialogs are shown in plain if-blocks, so any flag that becomes true composes its dialog on the
 * next recomposition; several can be visible at once if more than one flag is set.
 */
@Composable
fun AddHandleWidget(noteWebViewInterface: NoteWebViewInterface, bottomToolbarScrollState: ScrollState, offsetXState: MutableState<Float>) {

    val context = LocalContext.current

    val scope = rememberCoroutineScope()

    val configuration = LocalConfiguration.current

    // Both view models come from getInstance, so their LiveData is shared with whatever else reads
    // these singletons, not scoped to this composable.
    val model = PageViewModel.getInstance()

    val addHandleViewModel = AddHandleViewModel.getInstance()

    // The initial values passed to observeAsState apply only until the LiveData emits; an unset
    // pageType reads as "page" and an unset ext as "json".
    val showAddProjectDialog = addHandleViewModel.showAddProjectDialog.observeAsState(false)

    val showInputTitleDialog = addHandleViewModel.showInputTitleDialog.observeAsState(false)

    val showAddClipDialogDialog = addHandleViewModel.showAddClipDialogDialog.observeAsState(false)

    val showAddTypePageInputDialog = addHandleViewModel.showAddTypePageInputDialog.observeAsState(false)

    val showAddTypeMindMapInputDialog = addHandleViewModel.showAddTypeMindMapInputDialog.observeAsState(false)

    val pageType = addHandleViewModel.pageType.observeAsState("page")

    // These hold the picked or converted files across recompositions; the loader helpers fill them
    // and createHandle reads them when the title is confirmed.
    val tempFile = remember { mutableStateOf<File?>(null) }

    val tempWaveFile = remember { mutableStateOf<File?>(null) }

    val tempImageList = remember { mutableStateOf(listOf<File>()) }

    val ext = addHandleViewModel.ext.observeAsState("json")

    val selTags = TagViewModel.getInstance().selTags.observeAsState(ArrayList())

    val showPageType = model.showPageType.observeAsState(0)

    // These three flags are local to the composable, unlike the view-model flags, so onFinish does
    // not reset them.
    val showOfficeToPdfTipsDialog = remember { mutableStateOf(false) }

    val showOfficeToPdfLoadingDialog = remember { mutableStateOf(false) }

    val showMediaLoadingDialog = remember { mutableStateOf(false) }

    val selectedUri = remember { mutableStateOf<Uri?>(null) }

    val mediaFileLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.OpenDocument()
    ) { uri ->
        uri?.let {
            // A cancelled picker yields a null uri, in which case no coroutine starts and nothing
            // is loaded.
            scope.launch {
                loadMediaFile(tempFile, context, it, showMediaLoadingDialog, tempWaveFile,addHandleViewModel)
            }
        }
    }

    val pdfFileLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.OpenDocument()
    ) { uri ->
        scope.launch {
            handlePdfFile(uri, tempFile, context, pageType, addHandleViewModel)
        }
    }

    val officeFileLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.OpenDocument()
    ) { uri ->
        scope.launch {
            handleOfficeFile(uri, tempFile, context, pageType, showOfficeToPdfTipsDialog, configuration, showOfficeToPdfLoadingDialog, offsetXState, selTags, showPageType, addHandleViewModel)
        }
    }

    // The chooser's confirm callback receives the chosen type string; its cancel callback clears
    // its own flag at once and then resets all the others through onFinish.
    if (showAddProjectDialog.value) {
        AddProjectDialog(
            onCancel = {
                addHandleViewModel.showAddProjectDialog.value = false
                scope.launch {
                    onFinish(addHandleViewModel)
                }
            }) {
            // pageType is stored before branching because createHandle and the title dialog read
            // it later to decide the page kind and the default title.
            addHandleViewModel.pageType.value = (it)
            // "page" and "mindmap" set ext to "json" and "pdf" and "office" set it to "pdf";
            // "clip", "media" and "image" keep whatever ext was last stored.
            when (it) {
                "page" -> {
                    addHandleViewModel.ext.value = ("json")
                    addHandleViewModel.showAddTypePageInputDialog.value = true
                }

                "mindmap" -> {
                    addHandleViewModel.ext.value = ("json")
                    addHandleViewModel.showAddTypeMindMapInputDialog.value = true
                }

                "clip" -> {
                    addHandleViewModel.showAddClipDialogDialog.value = true
                }

                "pdf" -> {
                    addHandleViewModel.ext.value = ("pdf")
                    pdfFileLauncher.launch(arrayOf("application/pdf"))
                }

                "media" -> {
                    mediaFileLauncher.launch(arrayOf("audio/*", "video/*"))
                }

                "office" -> {
                    addHandleViewModel.ext.value = ("pdf")
                    // OpenDocument only offers documents whose type matches one of these entries,
                    // so the picker hides other files.
                    val officeFileMimeTypes = arrayOf(
                        "application/vnd.openxmlformats-officedocument.wordprocessingml.document",  // .docx
                        "application/msword",  // .doc

                        "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",  // .xlsx
                        "application/vnd.ms-excel",  // .xls
                        "application/vnd.ms-excel.sheet.macroEnabled.12",  // .xlsm

                        "application/vnd.openxmlformats-officedocument.presentationml.presentation",  // .pptx
                        "application/vnd.ms-powerpoint",  // .ppt

                        "application/vnd.apple.pages",  // .pages 文字
                        "application/vnd.apple.keynote",  // .key 簡報
                        "application/vnd.ms-works" // .wks .wps
                    )
                    officeFileLauncher.launch(officeFileMimeTypes)
                }

                "image" -> {
                    scope.launch {
                        pickImagesForAddHandle(context, addHandleViewModel, pageType, tempFile, tempImageList)
                    }
                }
            }
            // The chooser is hidden after the branch has either raised the next dialog flag or
            // started a picker, so the flow moves on without it.
            addHandleViewModel.showAddProjectDialog.value = false
        }
    }

    if (showAddTypePageInputDialog.value) {
        // The 14-digit yyyyMMddHHmmss stamp (year, month, day, hour, minute, second) is the
        // suggested default title; it is rebuilt on each recomposition while the dialog is open.
        val sdf = SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault())
        val currentDateAndTime = sdf.format(Date())
        AddTypePageInputDialog(currentDateAndTime, onSubmit = { title, remark ->
            scope.launch {
                createHandle(pageType, ext, tempFile, tempImageList, tempWaveFile, model, noteWebViewInterface, bottomToolbarScrollState, offsetXState, configuration, showPageType, selTags, addHandleViewModel, title, remark)
            }
        }) {
            scope.launch {
                onFinish(addHandleViewModel)
            }
        }
    }

    if (showAddTypeMindMapInputDialog.value) {
        val sdf = SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault())
        val currentDateAndTime = sdf.format(Date())

        // Each page is inserted under the folder selected at insert time, with the same
        // marked-folder remapping as in createHandle. The list must hold at least one page,
        // because newPageList[0] becomes the selected page.
        val onPagesCreated: (List<PageModel>) -> Unit = { newPageList ->
            newPageList.forEach {
                // The folder is read again for each page; a null selected folder makes the !!
                // throw.
                val folder = FolderViewModel.getInstance().selFolder.value!!
                it.parentId = folder.id
                if (it.parentId == "marked-folder") {
                    it.marked = 1
                    it.parentId = "unknown-folder"
                }
                // Pages on this path go straight into the DAO rather than through model.create;
                // tag linking and selection of newPageList[0] happen only after every insert.
                DbManager.pageDao().insert(it)
            }
            if (showPageType.value == 1) {
                newPageList.forEach { page ->
                    selTags.value.forEach { tag ->
                        TagViewModel.getInstance().addPageId(tag.title, page.id, tag.sortOrder)
                    }
                }
            }
            model.selPage.postValue(newPageList[0])
            offsetXState.value = (-configuration.screenWidthDp.toFloat())
            scope.launch {
                onFinish(addHandleViewModel)
            }
        }

        // The dialog ends in one of two ways: a single title and content through onSubmit and
        // createHandle, or a ready list of pages through onPagesCreated.
        AddTypeMindMapInputDialog(
            defaultValue = currentDateAndTime,
            onNewPageList = onPagesCreated,
            onSubmit = { title, remark ->
                scope.launch {
                    createHandle(pageType, ext, tempFile, tempImageList, tempWaveFile, model, noteWebViewInterface, bottomToolbarScrollState, offsetXState, configuration, showPageType, selTags, addHandleViewModel, title, remark)
                }
            },
            onCancel = {
                scope.launch {
                    onFinish(addHandleViewModel)
                }
            }
        )
    }

    if (showInputTitleDialog.value) {
        // Despite its name, this value is the dialog heading picked by pageType, and it is passed
        // in both of the first two text slots of InputDialog.
        val currentDateAndTime = when (pageType.value) {
            "mindmap" -> stringResource(R.string.create_mind_map)
            "image" -> stringResource(R.string.create_graph_group)
            else -> stringResource(R.string.add_page)
        }

        val icon = FaRegularIcon.penToSquare

        // The branches are checked in order. A pdf picked as "report.pdf" suggests "report". For
        // "image" a non-null tempFile wins over the image list. Only when neither applies does the
        // timestamp apply.
        val defaultValue = if (pageType.value != "page" && tempFile.value != null) {
            tempFile.value!!.nameWithoutExtension
        } else if (pageType.value == "image" && tempImageList.value.isNotEmpty()) {
            tempImageList.value[0].nameWithoutExtension
        } else {
            val sdf = SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault())
            sdf.format(Date())
        }

        // This submit passes only the title, so createHandle gets name = null and saves an empty
        // remark.
        InputDialog(icon, currentDateAndTime, currentDateAndTime, defaultValue, true, true, false, 50, onCancel = {
            scope.launch {
                onFinish(addHandleViewModel)
            }
        }) {
            scope.launch {
                createHandle(pageType, ext, tempFile, tempImageList, tempWaveFile, model, noteWebViewInterface, bottomToolbarScrollState, offsetXState, configuration, showPageType, selTags, addHandleViewModel, it)
            }
        }
    }

    // The clip dialog returns a page it has already built, so only selection, the slide and
    // closing happen here, without createHandle.
    if (showAddClipDialogDialog.value) {
        AddClipDialog(onCancel = {
            scope.launch {
                onFinish(addHandleViewModel)
            }
        }) { page ->
            model.selPage.postValue(page)
            // The horizontal offset becomes minus the screen width in dp, for example -411f on a
            // 411 dp wide screen.
            offsetXState.value = (-configuration.screenWidthDp.toFloat())
            scope.launch {
                onFinish(addHandleViewModel)
            }
        }
    }

    if (showOfficeToPdfTipsDialog.value) {
        OfficeToPdfTipsDialog(
            onCancel = {
                showOfficeToPdfTipsDialog.value = false
                scope.launch {
                    onFinish(addHandleViewModel)
                }
            }) {
            showOfficeToPdfTipsDialog.value = false
            scope.launch {
                // Confirming the tip starts the import of the file already held in tempFile;
                // cancelling resets every dialog flag instead.
                importPdfInBackground(context, tempFile, configuration, showOfficeToPdfLoadingDialog, offsetXState, selTags, showPageType, addHandleViewModel)
            }
        }
    }

    if (showOfficeToPdfLoadingDialog.value) {
        OfficeToPdfLoadingDialog {
            // Dismissing only clears this local flag; it does not stop the work that raised it.
            showOfficeToPdfLoadingDialog.value = false
        }
    }

    if (showMediaLoadingDialog.value) {
        MediaLoadingDialog {
            showMediaLoadingDialog.value = false
        }
    }
}

/**
 * postValue from the Default dispatcher is allowed on any thread. The values reach observers later
 * on the main thread, so the dialogs close after this returns rather than during it.
 * showAddHandleWidget is cleared too, closing the whole widget.
 */
internal suspend fun onFinish(addHandleViewModel: AddHandleViewModel) {
    withContext(Dispatchers.Default) {
        addHandleViewModel.showInputTitleDialog.postValue(false)
        addHandleViewModel.showAddClipDialogDialog.postValue(false)
        addHandleViewModel.showAddHandleWidget.postValue(false)
        addHandleViewModel.showAddProjectDialog.postValue(false)
        addHandleViewModel.showAddTypePageInputDialog.postValue(false)
        addHandleViewModel.showAddTypeMindMapInputDialog.postValue(false)
    }
}

/**
 * Builds and opens a page from whatever the dialogs and loaders collected. It requires a selected
 * folder. After creation it runs the per-type follow-up, selects the page, slides the view by one
 * screen width and closes every dialog.
 */
internal suspend fun createHandle(
    pageType: State<String>,
    ext: State<String>,
    tempFile: MutableState<File?>,
    tempImageList: MutableState<List<File>>,
    tempWaveFile: MutableState<File?>,
    model: PageViewModel,
    noteWebViewInterface: NoteWebViewInterface,
    bottomToolbarScrollState: ScrollState,
    offsetXState: MutableState<Float>,
    configuration: Configuration,
    showPageType: State<Int>,
    selTags: State<List<TagModel>>,
    addHandleViewModel: AddHandleViewModel,
    title: String,
    name: String? = null
) {
    var parentId = FolderViewModel.getInstance().selFolder.value!!.id
    var hasMark = 0
    // While "marked-folder" is selected, the page is stored under "unknown-folder" with marked set
    // to 1.
    if (parentId == "marked-folder") {
        hasMark = 1
        parentId = "unknown-folder"
    }
    // The optional name argument is what the add dialogs hand over with the title: the content of
    // a note from a link or of an imported mind map, or "note://" for an empty note, which is saved
    // as its remark. The title-only dialog leaves it null.
    val content = name?.takeIf { it != "note://" }
    val page = model.create(title, pageType.value, ext.value, parentId = parentId, marked = hasMark, remark = if (content == null) name ?: "" else "", contentStr = content, pageFile = tempFile.value, pageImages = tempImageList.value, waveFile = tempWaveFile.value)
    // Tags are linked only when showPageType is 1, and then every selected tag is linked to the
    // new page with its own sortOrder.
    if (showPageType.value == 1) {
        selTags.value.forEach {
            TagViewModel.getInstance().addPageId(it.title, page.id, it.sortOrder)
        }
    }
    // "mindmap" and "clip" need no follow-up; "audio" and "video" share addMedia.
    when (pageType.value) {
        "page" -> {
            addPage(noteWebViewInterface, bottomToolbarScrollState, page)
        }

        "mindmap" -> {

        }

        "clip" -> {

        }

        "pdf" -> {
            addPdf(page)
        }

        "audio" -> {
            addMedia(page)
        }

        "video" -> {
            addMedia(page)
        }

        "image" -> {
            withContext(Dispatchers.IO) {
                // The image list is posted from the IO dispatcher; postValue delivers it to
                // observers on the main thread.
                model.selPageTypeImageFileList.postValue(page.pageImageDataList)
            }
        }
    }
    // Selection comes before onFinish, so the new page is already posted when the dialogs close.
    model.selPage.postValue(page)
    offsetXState.value = (-configuration.screenWidthDp.toFloat())
    onFinish(addHandleViewModel)
}

private suspend fun addPage(
    noteWebViewInterface: NoteWebViewInterface,
    bottomToolbarScrollState: ScrollState,
    page: PageModel
) {
    // The bottom toolbar is scrolled back to its start before the new note loads into the web
    // view.
    bottomToolbarScrollState.scrollTo(0)
    noteWebViewInterface.load(page)
}

private suspend fun addPdf(page: PageModel) {
    // The page's content is looked up by contentId and posted as the selected content file;
    // addMedia does the same for audio and video.
    PageViewModel.getInstance().selPageContentFile.postValue(AssetViewModel.getInstance().getAssetFile(page.contentId))
}

private suspend fun addMedia(page: PageModel) {
    PageViewModel.getInstance().selPageContentFile.postValue(AssetViewModel.getInstance().getAssetFile(page.contentId))
}

/**
 * Returns false when conversion yields no PDF and true once the page is created and selected. The
 * loading dialog flag is raised at the start and cleared on both paths.
 */
suspend fun addPdfWithOffice(
    context: Context,
    officeFile: File,
    selTags: List<TagModel>,
    showPageType: Int,
    configuration: Configuration,
    showOfficeToPdfLoadingDialog: MutableState<Boolean>,
    offsetXState: MutableState<Float>
): Boolean {
    val model = PageViewModel.getInstance()
    showOfficeToPdfLoadingDialog.value = true
    // A null result from the converter is treated as a failed import.
    val pdfFile = OfficeToPdfUtils.getInstance().convert(context, officeFile)
    if (pdfFile == null) {
        // The toast is shown on the main dispatcher because Toast needs the main thread.
        withContext(Dispatchers.Main) {
            Toast.makeText(context, context.getString(R.string.import_failed), Toast.LENGTH_SHORT).show()
        }
        showOfficeToPdfLoadingDialog.value = false
        return false
    }
    var parentId = FolderViewModel.getInstance().selFolder.value!!.id
    var hasMark = 0
    if (parentId == "marked-folder") {
        hasMark = 1
        parentId = "unknown-folder"
    }
    // The page takes its title from the converted file's name without extension, so "plan.pdf"
    // becomes "plan"; both type and ext are "pdf".
    val page = model.create(pdfFile.nameWithoutExtension, "pdf", "pdf", parentId = parentId, marked = hasMark, pageFile = pdfFile)
    if (showPageType == 1) {
        selTags.forEach {
            TagViewModel.getInstance().addPageId(it.title, page.id, it.sortOrder)
        }
    }
    addPdf(page)
    model.selPage.postValue(page)
    // The same one-screen-width slide as in createHandle, but onFinish is not called here.
    offsetXState.value = (-configuration.screenWidthDp.toFloat())
    showOfficeToPdfLoadingDialog.value = false
    return true
}
