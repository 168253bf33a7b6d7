/*
 * Builds the catalog screen: a Scaffold whose drawer holds CatalogLeft and whose body holds the
 * page list, plus the dialogs that list's actions open. CatalogMain owns a set of Boolean
 * MutableState flags and passes them down to CatalogMainContent and, through it, to
 * PageContextMenu. Setting a flag to true makes CatalogMain draw the matching dialog, and that
 * dialog clears the flag on cancel or confirm. editPageId names the page each dialog acts on, and
 * a null value turns the title dialog into "add page". Data comes from singleton view models read
 * as Compose state through observeAsState.
 */
package com.norlalix.neatify.ui.page.catalog

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.DrawerValue
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberDrawerState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.max
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewModelScope
import com.norlalix.neatify.R
import com.norlalix.neatify.UserInfo
import com.norlalix.neatify.database.FolderModel
import com.norlalix.neatify.database.PageModel
import com.norlalix.neatify.ui.common.CommonContextMenu
import com.norlalix.neatify.ui.common.CommonContextMenuItem
import com.norlalix.neatify.ui.common.CommonPagePadding
import com.norlalix.neatify.ui.common.CommonText
import com.norlalix.neatify.ui.common.dialog.EditTagDialog
import com.norlalix.neatify.ui.common.dialog.FolderSelectDialog
import com.norlalix.neatify.ui.common.dialog.InputDialog
import com.norlalix.neatify.ui.common.dialog.MovePageDialog
import com.norlalix.neatify.ui.common.fontawesome.FaIcon
import com.norlalix.neatify.ui.common.fontawesome.FaRegularIcon
import com.norlalix.neatify.ui.common.fontawesome.FaSolidIcon
import com.norlalix.neatify.ui.common.modifier.borderSide
import com.norlalix.neatify.ui.page.catalog.dialog.ExportDialog
import com.norlalix.neatify.ui.page.catalog.left.CatalogLeft
import com.norlalix.neatify.ui.page.catalog.right.NoteWebViewInterface
import com.norlalix.neatify.ui.page.inbox.Inbox
import com.norlalix.neatify.ui.page.mindMapViewer.MindMapViewer
import com.norlalix.neatify.ui.theme.CustomTheme
import com.norlalix.neatify.viewModel.AppViewModel
import com.norlalix.neatify.viewModel.FolderViewModel
import com.norlalix.neatify.viewModel.PageViewModel
import com.norlalix.neatify.viewModel.StoreViewModel
import com.norlalix.neatify.viewModel.TagViewModel
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.launch

/**
 * Gathers view model state, holds the shared dialog flags, and lays out the drawer, the page
 * content and every dialog. The Search, WastepaperBasket, Inbox, move, export, import and
 * MindMapViewer parts sit outside the Scaffold, so they draw over both drawer and body.
 */
@Composable
fun CatalogMain(
    noteWebViewInterface: NoteWebViewInterface,
    bottomToolbarScrollState: ScrollState,
    offsetXState: MutableState<Float>,
    showSetting: MutableState<Boolean>
){
    val context = LocalContext.current
    val pageViewModel = PageViewModel.instance
    val appViewModel = AppViewModel.instance
    val showEditTitleDialog = remember { mutableStateOf(false) }
    val showEditTagDialog = remember { mutableStateOf(false) }
    val editPageId = remember { mutableStateOf<PageModel?>(null) }
    val openSync = StoreViewModel.instance.openSync.observeAsState(false)
    val selFolder = FolderViewModel.instance.selFolder.observeAsState(FolderModel())
    val selTags = TagViewModel.instance.selTags.observeAsState(listOf())
    val userInfo = StoreViewModel.instance.userInfo.observeAsState(UserInfo.newBuilder().build())
    // Page type defaults to 0 until the LiveData emits, so the first frame takes the folder branch
    // of the title below.
    val showPageType = pageViewModel.showPageType.observeAsState(0)
    // Type 0 shows the selected folder, any other type the selected tags
    val title = when(showPageType.value){
        0 -> {
            // A folder whose id is exactly "unknown-folder" gets the localized string resource as
            // its title instead of its stored title. Both branches require selFolder to be
            // non-null, which the FolderModel() default on the line above covers.
            if(selFolder.value!!.id == "unknown-folder"){
                stringResource(R.string.unknown_folder)
            }else{
                selFolder.value!!.title
            }
        }
        else -> selTags.value.joinToString("、") {
            it.title
        }
    }
    /*drawer*/
    val drawerState = rememberDrawerState(DrawerValue.Closed)
    val scope = rememberCoroutineScope()
    val drawerOffsetState = remember{ mutableStateOf(drawerState.offset.value) }
    // Reads the drawer's pixel offset inside derivedStateOf, so only readers of this state, here
    // the body offset below, recompose as the drawer slides.
    val drawerOffsetDpState = remember{ derivedStateOf { drawerState.offset.value } }
    val scaffoldState = rememberScaffoldState(drawerState = drawerState)
    val showSearch = remember{ mutableStateOf(false) }
    val showWastepaperBasket = remember { mutableStateOf(false) }
    val showInbox = remember{ mutableStateOf(false) }
    val showCopyTitleDialog = remember{ mutableStateOf(false) }
    val showMovePageDialog = remember{ mutableStateOf(false) }
    val showShareDialog = remember{ mutableStateOf(false) }
    val moreExpanded = remember{ mutableStateOf(false) }

    val configuration = LocalConfiguration.current
    val screenWidth = configuration.screenWidthDp
    val isPro = appViewModel.isPro.observeAsState(false)
    val importPageFile = appViewModel.importTempFile.observeAsState(null)
    val showLegend = remember { mutableStateOf(false) }
    val showLegendContent = remember { mutableStateOf("") }

    // Runs after every successful composition and copies the drawer offset only while the stored
    // value is still exactly 0F, so a value is captured once the drawer reports a non-zero offset.
    SideEffect {
        if(drawerOffsetState.value == 0F){
            drawerOffsetState.value = drawerState.offset.value
        }
    }
    // Enabled only while the drawer is open, so Back first closes the drawer. When the drawer is
    // closed, Back falls through to other handlers.
    BackHandler(enabled = scaffoldState.drawerState.isOpen) {
        scope.launch {
            scaffoldState.drawerState.close()
        }
    }
    Scaffold(
        scaffoldState = scaffoldState,
        drawerContent = {
            Box(modifier = Modifier
                .width(300.dp)){
                CatalogLeft(showLegendContent, showLegend)
            }
        },
        drawerShape = catalogLeftShape(),
        drawerElevation = 0.dp,
        drawerBackgroundColor = CustomTheme.colors.background,
        drawerScrimColor = Color.Transparent,
        content = {
            val density = LocalDensity.current
            Box(modifier = Modifier.offset(x = max(0.dp, with(density){ drawerOffsetDpState.value.toDp() } + 300.dp))){
                CommonPagePadding {
                    CatalogMainContent(
                        scope = scope,
                        scaffoldState = scaffoldState,
                        screenWidth = screenWidth,
                        title = title,
                        openSync = openSync.value,
                        showSearch = showSearch,
                        moreExpanded = moreExpanded,
                        showInbox = showInbox,
                        showWastepaperBasket = showWastepaperBasket,
                        showSetting = showSetting,
                        userInfo = userInfo.value,
                        pageViewModel = pageViewModel,
                        showPageType = showPageType,
                        editPageId = editPageId,
                        showEditPageDialog = showEditTitleDialog,
                        selFolder = selFolder.value,
                        bottomToolbarScrollState = bottomToolbarScrollState,
                        noteWebViewInterface = noteWebViewInterface,
                        offsetX = offsetXState,
                        configuration = configuration,
                        showEditTagDialog = showEditTagDialog,
                        showCopyTitleDialog = showCopyTitleDialog,
                        showMovePageDialog = showMovePageDialog,
                        showShareDialog = showShareDialog,
                        showLegend = showLegend,
                        showLegendContent = showLegendContent,
                        isPro = isPro.value
                    )
                }
                // A null editPageId means "add page": the field is prefilled with the add_page
                // text and the placeholder is the current time formatted as yyyyMMddHHmmss.
                // Otherwise the page's current title fills both.
                if(showEditTitleDialog.value){
                    InputDialog(
                        icon = FaRegularIcon.penToSquare,
                        title = if(editPageId.value == null) stringResource(R.string.add_page) else stringResource(R.string.edit_title),
                        defaultValue = if(editPageId.value == null) stringResource(R.string.add_page) else editPageId.value!!.title,
                        placeholder = if(editPageId.value == null) SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(
                            Date()) else editPageId.value!!.title,
                        singleLine = true,
                        autoFocus = true,
                        maxLength = 50,
                        onCancel = {
                            showEditTitleDialog.value = false
                        },
                        onConfirm = {
                            scope.launch {
                                // Reads the page once into a local so the null check and the
                                // update use the same value even if the state changes while the
                                // coroutine runs.
                                val editPage = editPageId.value
                                if(editPage != null){
                                    editPage.title = it
                                    pageViewModel.updatePage(editPage)
                                }else{
                                    // The new page goes into the currently selected folder, and a
                                    // null folder id becomes an empty string.
                                    val newPage = PageModel(
                                        folder = selFolder.value!!.id ?: "",
                                        title = it,
                                    )
                                    pageViewModel.addPage(newPage)
                                    // Scrolls the bottom toolbar back to its start before
                                    // selecting the new page, then opens that page with the
                                    // current page type and screen configuration.
                                    bottomToolbarScrollState.scrollTo(0)
                                    pageViewModel.selectPage(newPage, showPageType.value, noteWebViewInterface, offsetXState, configuration)
                                }
                                // Cleared only after the suspend calls above return, so the dialog
                                // stays on screen until the save or add has finished.
                                showEditTitleDialog.value = false
                            }
                        }
                    )
                }
                if(showEditTagDialog.value){
                    // Builds the titles of the tags already attached to the page by checking each
                    // tag's pageIds for the page id. It reads the LiveData's current value
                    // directly, so a null tag list counts as no tags. editPageId must be set
                    // before this flag is raised.
                    val tags = TagViewModel.instance.tags.value ?: listOf()
                    val pageTags = mutableListOf<String>()
                    tags.forEach {
                        if(editPageId.value!!.id in it.pageIds){
                            pageTags.add(it.title)
                        }
                    }
                    // onSubmit hands the edited tag titles together with the page id to
                    // TagViewModel.upsert, then closes the dialog.
                    EditTagDialog(
                        tags = pageTags,
                        onCancel = {
                            showEditTagDialog.value = false
                        },
                        onSubmit = {
                            TagViewModel.instance.upsert(it, editPageId.value!!.id)
                            showEditTagDialog.value = false
                        }
                    )
                }
                if(showCopyTitleDialog.value){
                    // For a page titled Notes the suggested title is the duplicate string, an
                    // underscore, then Notes. That value serves as both the prefilled text and the
                    // placeholder.
                    val copyTitle = stringResource(R.string.duplicate) + "_" + editPageId.value!!.title
                    InputDialog(
                        icon = FaRegularIcon.penToSquare,
                        title = stringResource(R.string.edit_title),
                        defaultValue = copyTitle,
                        placeholder = copyTitle,
                        singleLine = true,
                        autoFocus = true,
                        maxLength = 50,
                        onCancel = {
                            showCopyTitleDialog.value = false
                        },
                        onConfirm = { title ->
                            scope.launch {
                                // Copies the page under the confirmed title and closes the dialog
                                // only after copyPage returns.
                                PageViewModel.instance.copyPage(editPageId.value!!, title)
                                showCopyTitleDialog.value = false
                            }
                        }
                    )
                }
            }
        }
    )
    // When a search result is chosen, the toolbar scrolls back to its start and the matching page
    // is opened through selectMatchPage.
    Search(showSearch, offsetXState) {
        scope.launch {
            bottomToolbarScrollState.scrollTo(0)
            pageViewModel.selectMatchPage(it, noteWebViewInterface, offsetXState, configuration)
        }
    }
    // These composables take their visibility flags as parameters instead of being wrapped in an
    // if here.
    WastepaperBasket(showWastepaperBasket)
    Inbox(showInbox)
    if(showMovePageDialog.value){
        // Requires both the root folder LiveData and editPageId to be non-null while the flag is
        // true.
        MovePageDialog(showMovePageDialog, FolderViewModel.instance.rootFolder.value!!, editPageId.value!!)
    }
    if(showShareDialog.value){
        // Loads the page into the web view with false as the second argument before the export
        // dialog uses it. Because this call sits in composition, it runs again on each
        // recomposition while the flag stays true.
        noteWebViewInterface.load(editPageId.value!!, false)
        ExportDialog(
            showExportDialog = showShareDialog,
            noteWebViewInterface = noteWebViewInterface,
            page = editPageId.value!!
        )
    }
    // Shown whenever a temporary import file is pending. Both outcomes delete the file and post
    // null, which removes the dialog on the next main-thread update because postValue is
    // asynchronous.
    if(importPageFile.value != null){
        FolderSelectDialog(
            folders = FolderViewModel.instance.rootFolder.value!!,
            closeFolderDialog = { folder ->
                if(folder != null){
                    scope.launch {
                        // importPage runs to completion first, so the file is deleted and cleared
                        // only after it has been read.
                        pageViewModel.importPage(noteWebViewInterface, folder, importPageFile.value!!, context, scope)
                        importPageFile.value!!.delete()
                        appViewModel.importTempFile.postValue(null)
                    }
                }else{
                    // Picking no folder discards the pending file without importing it.
                    importPageFile.value!!.delete()
                    appViewModel.importTempFile.postValue(null)
                }
            }
        )
    }
    // Receives the legend HTML string and its flag; PageContextMenu fills the string before
    // raising the flag.
    MindMapViewer(showLegendContent, showLegend)
}

/**
 * Draws one 100dp row of the page list. An optional elevation state drives the shadow, and a null
 * state or null value gives 0dp.
 */
@Composable
fun PageWidget(pageModel: PageModel, elevation: State<Dp>?=null){
    Row(
        modifier = Modifier
            .height(100.dp)
            .shadow(
                elevation = elevation?.value?:0.dp
            )
            .background(CustomTheme.colors.background)
            .borderSide("top", 0.33F, CustomTheme.colors.line)
            .borderSide("bottom", 0.33F, CustomTheme.colors.line)
            .padding(horizontal = 20.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ){
        // weight(1f) lets the text column take all width left over after the trailing arrow icon.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = 15.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ){
            // The icon and the title share one 30dp box. The 25dp start padding places the title
            // to the right of the icon instead of over it.
            Box(modifier = Modifier.height(30.dp), contentAlignment = Alignment.TopStart){
                FaIcon(
                    faIcon = FaSolidIcon.fileLines,
                    modifier = Modifier.align(Alignment.CenterStart).shadow(10.dp, clip = false, spotColor = Color.Black.copy(alpha = 0.1F)),
                    tint = Color.White
                )
                CommonText(
                    text = pageModel.title,
                    modifier = Modifier.padding(start = 25.dp).align(Alignment.CenterStart),
                    fontSize = 14.sp
                )
            }
            // The 20dp preview line uses the same 25dp indent so it lines up under the title
            // rather than the icon.
            Box(modifier = Modifier.height(20.dp) , contentAlignment = Alignment.TopStart){
                CommonText(
                    text = pageModel.text,
                    modifier = Modifier.padding(start = 25.dp).align(Alignment.CenterStart),
                    color = CustomTheme.colors.secondary,
                    fontSize = 12.sp
                )
            }
        }
        // The trailing chevron uses the secondary color and takes only its own width, since the
        // column before it fills the rest.
        FaIcon(
            faIcon = FaRegularIcon.angleRight,
            tint = CustomTheme.colors.secondary
        )
    }
}


/**
 * Builds the per-page menu from a fixed list of actions, adding the sync action only when sync is
 * open. Most items just raise a flag that CatalogMain turns into a dialog. Sync, legend and remove
 * instead run their work directly.
 */
@Composable
fun PageContextMenu(expanded: MutableState<Boolean>, showEditPageDialog: MutableState<Boolean>, showEditTagDialog: MutableState<Boolean>, showCopyTitleDialog: MutableState<Boolean>, showMovePageDialog: MutableState<Boolean>, showShareDialog: MutableState<Boolean>, showLegend: MutableState<Boolean>, showLegendContentStr: MutableState<String>, offset: DpOffset, page: PageModel, openSync: Boolean, isPro: Boolean, onHide:() -> Unit){
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // Kept as a mutable list so the optional sync item can be inserted after export and before the
    // legend and remove items.
    val items = mutableListOf(
        CommonContextMenuItem(
            title = stringResource(R.string.rename),
            onClick = {
                showEditPageDialog.value = true
            }
        ),
        CommonContextMenuItem(
            title = stringResource(R.string.move_to) + "...",
            onClick = {
                showMovePageDialog.value = true
            }
        ),
        CommonContextMenuItem(
            title = stringResource(R.string.add_tag),
            onClick = {
                showEditTagDialog.value = true
            }
        ),
        CommonContextMenuItem(
            title = stringResource(R.string.create_copy),
            onClick = {
                showCopyTitleDialog.value = true
            }
        ),
        CommonContextMenuItem(
            title = stringResource(R.string.export),
            onClick = {
                showShareDialog.value = true
            }
        )
    )
    val pageViewModel = PageViewModel.instance
    // The sync item appears only when sync is open, and it syncs just this page with true as the
    // first argument.
    if(openSync){
        items.add(
            CommonContextMenuItem(
                title = stringResource(R.string.sync_page),
                onClick = {
                    pageViewModel.viewModelScope.launch {
                        // Launched in the view model's scope rather than the menu's, so the sync
                        // can keep running after the menu leaves composition.
                        pageViewModel.sync(true, page)
                    }
                }
            )
        )
    }
    items.addAll(
        listOf(
            CommonContextMenuItem(
                title = stringResource(R.string.show_legend),
                onClick = {
                    scope.launch {
                        // Reads the legend template from app assets and replaces every {PAGE_ID}
                        // with this page's id. Only after that does it raise showLegend, so
                        // MindMapViewer never opens with stale content. The file read runs in this
                        // menu's coroutine scope.
                        showLegendContentStr.value = context.assets.open("mindMap${File.separator}assets${File.separator}template_legend.html").bufferedReader().use {
                            it.readText()
                        }.replace("{PAGE_ID}", page.id)
                        showLegend.value = true
                    }
                },
                pro = !isPro,
                feature = stringResource(R.string.pro_feature_9)
            ),
            CommonContextMenuItem(
                title = stringResource(R.string.remove),
                onClick = {
                    pageViewModel.viewModelScope.launch {
                        // Removes the page and then calls sync(true) with no page argument, in
                        // order, in the view model's scope.
                        pageViewModel.removePage(page)
                        pageViewModel.sync(true)
                    }
                },
                color = Color.Red
            )
        )
    )
    // onHide is passed as the dismiss callback, so closing the menu is left to the caller.
    CommonContextMenu(
        expanded = expanded,
        offset = offset,
        items = items,
        onDismissRequest = onHide
    )
}
