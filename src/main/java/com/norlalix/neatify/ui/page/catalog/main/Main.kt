/*
 * Builds the catalog's main screen as a Compose Material Scaffold: a 300dp left drawer holds
 * CatalogLeft, and the content pane slides right as the drawer opens, with search, wastepaper
 * basket, inbox, mind map viewer and dialogs layered around it. View models from getInstance are
 * read as LiveData state, and local remembered flags decide which overlays are composed. Children
 * and callbacks flip those flags, so setting one to true makes its block below appear on the next
 * recomposition. Pending imports held in AppViewModel open a folder picker, whose answer either
 * starts the import or clears everything pending. Helpers after the screen check select-all,
 * import Office files as PDF and sort folders.
 */
package com.norlalix.neatify.ui.page.catalog.main

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.material.DrawerState
import androidx.compose.material.DrawerValue
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberDrawerState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.max
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.material.ExperimentalMaterialApi
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberMultiplePermissionsState
import com.norlalix.neatify.R
import com.norlalix.neatify.UserInfo
import com.norlalix.neatify.database.FolderModel
import com.norlalix.neatify.database.PageModel
import com.norlalix.neatify.ui.common.CommonPagePadding
import com.norlalix.neatify.ui.common.dialog.EditTagDialog
import com.norlalix.neatify.ui.common.dialog.FolderSelectDialog
import com.norlalix.neatify.ui.common.dialog.InputDialog
import com.norlalix.neatify.ui.common.dialog.MediaLoadingDialog
import com.norlalix.neatify.ui.common.dialog.MovePageDialog
import com.norlalix.neatify.ui.common.dialog.OfficeToPdfLoadingDialog
import com.norlalix.neatify.ui.common.dialog.OfficeToPdfTipsDialog
import com.norlalix.neatify.ui.common.dialog.TextDialog
import com.norlalix.neatify.ui.common.fontawesome.FaRegularIcon
import com.norlalix.neatify.ui.common.fontawesome.FaSolidIcon
import com.norlalix.neatify.ui.page.catalog.AddHandleWidget
import com.norlalix.neatify.ui.page.catalog.Search
import com.norlalix.neatify.ui.page.catalog.WastepaperBasket
import com.norlalix.neatify.ui.page.catalog.catalogLeftShape
import com.norlalix.neatify.ui.page.catalog.dialog.ExportDialog
import com.norlalix.neatify.ui.page.catalog.left.CatalogLeft
import com.norlalix.neatify.ui.page.catalog.right.page.NoteWebViewInterface
import com.norlalix.neatify.ui.page.inbox.Inbox
import com.norlalix.neatify.ui.page.mindMapViewer.MindMapViewer
import com.norlalix.neatify.ui.theme.CustomTheme
import com.norlalix.neatify.utils.OfficeToPdfUtils
import com.norlalix.neatify.viewModel.AddHandleViewModel
import com.norlalix.neatify.viewModel.AppViewModel
import com.norlalix.neatify.viewModel.FolderPage
import com.norlalix.neatify.viewModel.FolderViewModel
import com.norlalix.neatify.viewModel.PageViewModel
import com.norlalix.neatify.viewModel.StoreViewModel
import com.norlalix.neatify.viewModel.TagViewModel
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.io.nameWithoutExtension
import kotlin.text.contains

/**
 * Single entry point for the screen. Most state is created here and handed down, so dialogs and
 * the content pane talk only through these shared MutableState flags and the view models.
 */
@SuppressLint("CoroutineCreationDuringComposition")
@Composable
@OptIn(ExperimentalPermissionsApi::class, ExperimentalMaterialApi::class, ExperimentalFoundationApi::class, ExperimentalPagerApi::class)
fun CatalogMain(
    appWidth: Int, rightDrawerState: DrawerState, noteWebViewInterface: NoteWebViewInterface, bottomToolbarScrollState: ScrollState,
    offsetXState: MutableState<Float>, showSetting: MutableState<Boolean>, showFeedbackSelectDialog: MutableState<Boolean>
) {
    val context = LocalContext.current
    val pageViewModel = PageViewModel.getInstance()
    val appViewModel = AppViewModel.getInstance()
    val storeViewModel = StoreViewModel.getInstance()
    val folderViewModel = FolderViewModel.getInstance()
    val addHandleViewModel = AddHandleViewModel.getInstance()

    val showEditPageDialog = remember { mutableStateOf(false) }
    val showEditTagDialog = remember { mutableStateOf(false) }
    // The page that the edit-title, tag, copy, move and share dialogs act on; the content pane
    // sets it before raising one of those flags.
    val editPage = remember { mutableStateOf(PageModel()) }
    val openSync = storeViewModel.openSync.observeAsState(false)
    val hideNotesIntroduction = storeViewModel.hideNotesIntroduction.observeAsState(false)
    val selFolder = folderViewModel.selFolder.observeAsState(FolderModel())
    val rootFolder by folderViewModel.rootFolder.observeAsState(FolderModel())
    val selRecentlyUsed = folderViewModel.selRecentlyUsed.observeAsState(false)
    val selTags by TagViewModel.getInstance().selTags.observeAsState(mutableListOf())
    val userInfo = storeViewModel.userInfo.observeAsState(UserInfo.newBuilder().build())
    // Observed with an initial value of 1, so until the LiveData emits, the title below comes from
    // the selected tags rather than the folder branch.
    val showPageType = pageViewModel.showPageType.observeAsState(1)

    // A showPageType of 0 builds a folder-style title: recently used, the two special folder ids,
    // or the folder's own title. Any other value joins the selected tag titles, so tags "Work" and
    // "Ideas" give "Work、Ideas", and no tags give an empty title.
    val contentTitle = when (showPageType.value == 0) {
        true -> {
            when (selRecentlyUsed.value) {
                true -> stringResource(R.string.recently_used)
                else -> when (selFolder.value!!.id) {
                    "unknown-folder" -> stringResource(R.string.unknown_folder)
                    "marked-folder" -> stringResource(R.string.star,)
                    else -> selFolder.value!!.title
                }
            }
        }
        else -> {
            selTags.joinToString("、") {
                it.title
            }
        }
    }

    val drawerState = rememberDrawerState(DrawerValue.Closed)
    val coroutineScope = rememberCoroutineScope()
    // Derived from the drawer offset so the content box recomposes as the drawer moves. An offset
    // worth -300dp gives 0dp, and one worth -100dp gives 200dp.
    val contentOffset = remember {
        derivedStateOf { drawerState.offset }
    }

    // The scaffold wraps this same drawerState, so the back handler, the inbox callback and
    // contentOffset all follow one drawer.
    val scaffoldState = rememberScaffoldState(drawerState = drawerState)
    val showSearch = remember { mutableStateOf(false) }
    val showWastepaperBasket = remember { mutableStateOf(false) }
    val showInbox = remember { mutableStateOf(false) }
    val showCopyTitleDialog = remember { mutableStateOf(false) }
    val showMovePageDialog = remember { mutableStateOf(false) }
    val showShareDialog = remember { mutableStateOf(false) }

    val configuration = LocalConfiguration.current

    val isPro = appViewModel.isPro.observeAsState(false)
    val importTempFile = appViewModel.importTempFile.observeAsState(null)
    val importTempFileList = appViewModel.importTempFileList.observeAsState(mutableListOf())
    val importClip = appViewModel.importClip.observeAsState(null)
    val showLegend = remember { mutableStateOf(false) }
    val showLegendContentStr = remember { mutableStateOf("") }
    val showAddHandleWidget = addHandleViewModel.showAddHandleWidget.observeAsState(false)
    val showUnknownTypeDialog = remember { mutableStateOf(false) }
    val showOfficeToPdfTipsDialog = remember { mutableStateOf(false) }
    val showOfficeToPdfLoadingDialog = remember { mutableStateOf(false) }
    val showMediaLoadingDialog = remember { mutableStateOf(false) }
    val selectToImportFolder = remember { mutableStateOf<FolderModel?>(null) }
    val showMoveToFolderByPageIdList = remember { mutableStateOf(false) }
    val isSelectMode = remember { mutableStateOf(false) }
    val isSelectAll = remember { mutableStateOf(false) }
    // Ids of pages picked in select mode; computedIsSelectAll compares this list against the pages
    // shown in folderPage.
    val selPageIdList = remember { mutableStateListOf<String>() }
    val folderPage = pageViewModel.folderPage.observeAsState(mutableListOf())
    val showReorderList = remember { mutableStateOf(true) }
    val density = LocalDensity.current
    // appWidth arrives in pixels and is converted with the current density; its float value is
    // passed down as dp.
    val appWidthDp: Dp = with(density) { appWidth.toDp() }
    // Below Android 13 (TIRAMISU) the list asks for legacy external storage read and write; from
    // 13 on it asks for the audio, video and image media permissions. Camera is in both lists.
    val storePermissionsState = rememberMultiplePermissionsState(
        when {
            Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU -> listOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
            )
            else -> listOf(
                Manifest.permission.READ_MEDIA_AUDIO,
                Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.CAMERA
            )
        }
    )

    // Enabled only while the drawer is open, so back presses close it first and otherwise fall
    // through to other handlers. close() suspends, hence the launch.
    BackHandler(scaffoldState.drawerState.isOpen) {
        coroutineScope.launch {
            scaffoldState.drawerState.close()
        }
    }

    Scaffold(
        scaffoldState = scaffoldState,
        drawerContent = {
            Box(Modifier.width(300.dp), contentAlignment = Alignment.TopStart) {
                CatalogLeft(showLegendContentStr, showLegend, onShowInbox = {
                    coroutineScope.launch {
                        // The call returns a function, which is invoked at once inside the
                        // launched coroutine.
                        CatalogMainOpenInbox(coroutineScope, scaffoldState, showInbox)()
                    }
                })
            }
        },
        drawerShape = catalogLeftShape(),
        drawerElevation = 0.dp,
        drawerBackgroundColor = CustomTheme.colors.background,
        drawerScrimColor = Color.Transparent,
        content = {
            // The content is shifted right along with the opening drawer, never past its left edge
            Box(Modifier.offset(x = max(0.dp, with(density) { contentOffset.value.toDp() } + 300.dp)), contentAlignment = Alignment.TopStart) {
                CommonPagePadding {
                    // Returns a composable lambda that is invoked immediately. It receives nearly
                    // every flag, so the content can open dialogs, toggle selection and open
                    // pages.
                    CatalogMainBoxContent(
                        scaffoldState, contentTitle, showSetting, showFeedbackSelectDialog, folderPage, isSelectMode, isSelectAll, selFolder,
                        showPageType, selRecentlyUsed, openSync, userInfo, showInbox, showSearch, showWastepaperBasket, selPageIdList,
                        storePermissionsState, showMoveToFolderByPageIdList, coroutineScope, pageViewModel, showReorderList, appWidth,
                        rightDrawerState, bottomToolbarScrollState, noteWebViewInterface, showUnknownTypeDialog, offsetXState, appWidthDp.value,
                        context, editPage, showEditPageDialog, showEditTagDialog, showCopyTitleDialog, showMovePageDialog, showShareDialog,
                        hideNotesIntroduction, isPro, showLegend, showLegendContentStr
                    )()
                }

                // Composed inside the offset box, so it moves with the content when the drawer
                // slides.
                if (showAddHandleWidget.value) {
                    AddHandleWidget(noteWebViewInterface, bottomToolbarScrollState, offsetXState)
                }

                if (showEditPageDialog.value) {
                    // Prefilled with the current title and capped at 50 characters; the confirmed
                    // text goes to ConfirmEditPageTitle, which also gets the flag to close the
                    // dialog.
                    InputDialog(
                        FaRegularIcon.penToSquare,
                        stringResource(R.string.edit_title),
                        editPage.value!!.title,
                        editPage.value!!.title,
                        true,
                        true,
                        maxLength = 50,
                        onCancel = { showEditPageDialog.value = false },
                        onConfirm = { title ->
                            coroutineScope.launch {
                                ConfirmEditPageTitle(coroutineScope, editPage, pageViewModel, showEditPageDialog)(title)
                            }
                        }
                    )
                }

                if (showEditTagDialog.value) {
                    // Rebuilt on every recomposition while the dialog is shown: each tag whose
                    // pageIds contains the edited page id adds its title. If the tags LiveData has
                    // no value, the list stays empty.
                    val tags = mutableListOf<String>()
                    TagViewModel.getInstance().tags.value?.apply {
                        this.forEach { tag ->
                            if (tag.pageIds.contains(editPage.value!!.id)) {
                                tags.add(tag.title)
                            }
                        }
                    }
                    EditTagDialog(
                        tags = tags,
                        onCancel = { showEditTagDialog.value = false },
                        onSubmit = { tagTitles ->
                            SaveEditPageTags(editPage, showEditTagDialog)(tagTitles)
                        }
                    )
                }

                if (showCopyTitleDialog.value) {
                    // For a page titled Notes, the default is the duplicate string, an underscore,
                    // then Notes.
                    val copyTitle = stringResource(id = R.string.duplicate) + "_" + editPage.value!!.title
                    InputDialog(
                        FaRegularIcon.penToSquare,
                        stringResource(R.string.edit_title),
                        copyTitle,
                        copyTitle,
                        true,
                        true,
                        maxLength = 50,
                        onCancel = { showCopyTitleDialog.value = false },
                        onConfirm = { title ->
                            coroutineScope.launch {
                                ConfirmCopyTitle(coroutineScope, showCopyTitleDialog, editPage)(title)
                            }
                        }
                    )
                }
            }
        }
    )

    // Picking a match opens it through openPage with the same toolbar, web view, unknown-type flag
    // and offset state used elsewhere on this screen.
    Search(showSearch, offsetXState) { matchPage ->
        coroutineScope.launch {
            openPage(
                pageViewModel,
                matchPage,
                bottomToolbarScrollState,
                noteWebViewInterface,
                showUnknownTypeDialog,
                offsetXState,
                configuration,
                context,
            )
        }
    }

    // The basket and the inbox are composed on every pass; they show or hide themselves from the
    // flags passed in.
    WastepaperBasket(showWastepaperBasket)

    Inbox(showInbox)

    if (showMovePageDialog.value) {
        // Moves the single page held in editPage, choosing from the tree under rootFolder.
        MovePageDialog(showMovePageDialog, rootFolder!!, editPage.value!!)
    }

    if (showMoveToFolderByPageIdList.value) {
        // Batch move: the picked folder and the selected ids go to moveSelectedPages, along with
        // the folder page list, the selected folder and the flags that control select mode and
        // list refresh.
        FolderSelectDialog(rootFolder!!) { folder ->
            coroutineScope.launch {
                moveSelectedPages(
                    folder, selPageIdList, pageViewModel, folderPage, selFolder, showReorderList, showMoveToFolderByPageIdList, isSelectMode
                )
            }
        }
    }

    if (showShareDialog.value) {
        // Runs on every recomposition while sharing is open. A "page" is loaded into the note web
        // view and a "mindmap" is posted as the selected page, before ExportDialog is composed.
        // Other types get no preparation.
        when (editPage.value!!.type) {
            "page" -> {
                noteWebViewInterface.load(editPage.value!!, false)
            }
            "mindmap" -> {
                pageViewModel.selPage.postValue(editPage.value!!)
            }
        }
        ExportDialog(
            show = showShareDialog,
            page = editPage.value!!,
            true
        )
    }
    // Something is waiting to be imported: ask for the target folder
    if (((importTempFile.value != null || importTempFileList.value.isNotEmpty() || importClip.value != null) && rootFolder != null)) {
        // Shown while a single temp file, a file list or a clip is pending and the root folder is
        // known.
        FolderSelectDialog(rootFolder) { folder ->
            when (folder) {
                // A null folder means the choice was cancelled. importTempFile is deleted from
                // disk, and every pending import is cleared here. postValue applies later, so the
                // dialog condition is re-checked on a following frame.
                null -> {
                    importTempFile.value?.delete()
                    appViewModel.importTempFile.postValue(null)
                    appViewModel.importTempFileList.postValue(mutableListOf())
                    appViewModel.importClip.postValue(null)
                }
                else -> {
                    // For a chosen folder, importFileTask gets the pending items, the Pro flag and
                    // the dialog flags it may raise. selectToImportFolder lets the Office tips
                    // dialog later reuse the chosen folder.
                    coroutineScope.launch {
                        importFileTask(
                            folder, pageViewModel, appViewModel, context, noteWebViewInterface, storeViewModel,
                            selectToImportFolder, showOfficeToPdfTipsDialog, showOfficeToPdfLoadingDialog, showMediaLoadingDialog,
                            importClip, importTempFileList, isPro, importTempFile, coroutineScope
                        )
                    }
                }
            }
        }
    }
    if (showUnknownTypeDialog.value) {
        // Cannot be dismissed by tapping outside; the confirm callback below is the only way to
        // clear the flag.
        TextDialog(
            icon = FaSolidIcon.fileLines,
            title = stringResource(R.string.tips),
            description = stringResource(R.string.unsupported_file_types),
            confirmText = stringResource(R.string.submit),
            dismissOnClickOutside = false
        ) {
            showUnknownTypeDialog.value = false
        }
    }
    // Shares showLegend and its content string with CatalogLeft, which sets them when a legend
    // should be shown.
    MindMapViewer(showLegendContentStr, showLegend)
    if (showOfficeToPdfTipsDialog.value) {
        // Submitting hides the tips first, then converts the pending temp file into the folder
        // saved in selectToImportFolder.
        OfficeToPdfTipsDialog(onCancel = { showOfficeToPdfTipsDialog.value = false }, onSubmit = {
            showOfficeToPdfTipsDialog.value = false
            coroutineScope.launch {
                addOfficePdfTask(context, selectToImportFolder, showOfficeToPdfLoadingDialog, appViewModel, importTempFile)
            }
        })
    }
    if (showOfficeToPdfLoadingDialog.value) {
        // The two loading dialogs only report hiding back through onHide; the import code raises
        // their flags.
        OfficeToPdfLoadingDialog(onHide = { showOfficeToPdfLoadingDialog.value = false })
    }
    if (showMediaLoadingDialog.value) {
        MediaLoadingDialog(onHide = { showMediaLoadingDialog.value = false })
    }
}

/**
 * Takes the ids of entries that carry a page (folder entries are skipped), sorts both sides and
 * compares them. Pages a and b with selection [b, a] give true, and selection [a] gives false. A
 * duplicated id makes the sizes differ and gives false. An empty list with an empty selection
 * gives true.
 */
internal fun computedIsSelectAll(selList: SnapshotStateList<String>, folderPage: State<List<FolderPage>>, isSelectAll: MutableState<Boolean>) {
    val targetArray = folderPage.value.filter {
        it.page != null
    }.map {
        it.page!!.id
    }.sorted()
    isSelectAll.value = selList.sorted() == targetArray
}

/**
 * Raises the loading flag, then converts the Office file. A non-null result is created as a "pdf"
 * page in folderId and returns true. A null result shows an import-failed toast and returns false.
 * Both paths lower the flag before returning.
 */
suspend fun addPdfWithOffice(
    context: Context,
    officeFile: File,
    folderId: String,
    showOfficeToPdfLoadingDialog: MutableState<Boolean>
): Boolean {
    val pageViewModel = PageViewModel.getInstance()
    showOfficeToPdfLoadingDialog.value = true
    OfficeToPdfUtils.getInstance().convert(context, officeFile)?.also { file ->
        pageViewModel.create(
            file.nameWithoutExtension, "pdf", "pdf", parentId = folderId, pageFile = file
        )
        showOfficeToPdfLoadingDialog.value = false
        return true
    }
    // Toast must be shown on the main thread, so the call switches dispatchers whatever context
    // the caller used.
    withContext(Dispatchers.Main) {
        Toast.makeText(context, context.getString(R.string.import_failed), Toast.LENGTH_SHORT).show()
    }
    showOfficeToPdfLoadingDialog.value = false
    return false
}

/**
 * Sorts the selected folder (skipped when null), then every folder entry in the list in list
 * order, each with the same sortType through FolderViewModel.
 */
suspend fun folderPageSort(selFolder: FolderModel?, folderPageList: List<FolderPage>, sortType: Int) {
    val folders = mutableListOf<FolderModel>()
    selFolder?.also { folder ->
        folders += folder
    }
    // Entries without a folder are pages and add nothing to the list.
    folderPageList.forEach {
        it.folder?.also { fp ->
            folders += fp
        }
    }
    folders.forEach { folder ->
        FolderViewModel.getInstance().sortFolder(folder, sortType)
    }
}
