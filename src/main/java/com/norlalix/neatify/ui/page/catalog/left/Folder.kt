/*
 * Renders the catalog's left folder panel: fixed rows for the unknown folder, the starred folder,
 * a cloud inbox shown only for accounts with a non-zero id, and recently used, then an indented
 * tree of user folders under the root folder. Data arrives from the FolderViewModel,
 * StoreViewModel and AppViewModel singletons as observed LiveData. Dialog and menu state lives in
 * remembered MutableState values in Folder and is passed down into TreeItem and the context menus.
 * A long press stores the touch point and the target folders and opens a menu; a menu item sets
 * editType and a show flag, and Folder then shows the matching dialog and launches the view-model
 * call. Which folders are open is kept as a list of ids that TreeItem reads both to show children
 * and to turn the arrow.
 */
package com.norlalix.neatify.ui.page.catalog.left

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewModelScope
import com.norlalix.neatify.UserInfo
import com.norlalix.neatify.database.FolderModel
import com.norlalix.neatify.ui.common.CommonContextMenu
import com.norlalix.neatify.ui.common.CommonContextMenuItem
import com.norlalix.neatify.ui.common.CommonPlaceholder
import com.norlalix.neatify.ui.common.CommonText
import com.norlalix.neatify.ui.common.dialog.EditFolderDialog
import com.norlalix.neatify.ui.common.dialog.FolderStyleDialog
import com.norlalix.neatify.ui.common.dialog.MoveFolderDialog
import com.norlalix.neatify.ui.common.fontawesome.FaIcon
import com.norlalix.neatify.ui.common.fontawesome.FaRegularIcon
import com.norlalix.neatify.ui.common.fontawesome.FaSolidIcon
import com.norlalix.neatify.ui.common.modifier.noRippleClickable
import com.norlalix.neatify.ui.page.catalog.BottomButton
import com.norlalix.neatify.ui.page.catalog.dialog.ViewTemplateDialog
import com.norlalix.neatify.ui.theme.CustomTheme
import com.norlalix.neatify.utils.ColorUtils
import com.norlalix.neatify.viewModel.AppViewModel
import com.norlalix.neatify.viewModel.FolderViewModel
import com.norlalix.neatify.viewModel.StoreViewModel
import kotlinx.coroutines.launch
import java.util.Locale
import com.norlalix.neatify.R

/**
 * Owns all dialog state for the panel; the caller owns showLegendContentStr and showLegend, which
 * the context menus fill with legend text and then switch on, and onShowInbox is only invoked from
 * the inbox row.
 */
@Composable
fun Folder(
    showLegendContentStr: MutableState<String>,
    showLegend: MutableState<Boolean>,
    onShowInbox: () -> Unit
) {

    // Seeded with "root-folder"; TreeItem shows a folder's children only while that folder's id is
    // in this list, so the top level is open at first only if the root's id equals this string.
    val expandIds = remember { mutableStateListOf("root-folder") }
    // Set by the bottom button, the placeholder link and the context menus; the edit dialog's
    // confirm handler reads it to choose between renaming ("edit") and creating, and, when
    // creating, to pick the parent folder.
    val editType = remember { mutableStateOf("create") }
    val showDialog = remember { mutableStateOf(false) }
    val showMoveDialog = remember { mutableStateOf(false) }
    val showViewTemplateDialog = remember { mutableStateOf(false) }
    val showFolderStyleDialog = remember { mutableStateOf(false) }
    // Set on a tree row's long press to the pressed folder; the rename, child, move and style
    // actions act on it, and it is set to null for top-level creation.
    val editFolder = remember { mutableStateOf<FolderModel?>(null) }
    // Holds the folder whose children list contains the long-pressed row, so "createAbove" and
    // "createBelow" insert a sibling under the same parent; set to the root for top-level
    // creation.
    val parentFolder = remember { mutableStateOf<FolderModel?>(null) }
    // Shared by every row: each long press overwrites it with the touch point converted to dp, and
    // menus read it as their anchor when they compose.
    val offset = remember { mutableStateOf(DpOffset(0.dp, 0.dp)) }
    val model = FolderViewModel.getInstance()
    // The freshly built UserInfo is the fallback until the LiveData delivers a value, and it
    // decides whether the inbox row is shown.
    val userInfo by StoreViewModel.getInstance().userInfo.observeAsState(UserInfo.newBuilder().build())
    // Kept as a State rather than delegated, because TreeItem receives it, so each row reads the
    // selection itself and recomposes when it changes.
    val selFolder = model.selFolder.observeAsState()
    val rootFolder by model.rootFolder.observeAsState()
    // While true, the recently used row is highlighted and the unknown folder row is not, even if
    // it is the selected folder; tapping a tree row sets it back to false.
    val selRecentlyUsed by model.selRecentlyUsed.observeAsState(false)
    val isPro by AppViewModel.getInstance().isPro.observeAsState(false)
    // Read once per composition rather than observed; each special row is drawn only when its
    // folder is non-null.
    val unknownFolder = model.unknownFolder
    val markedFolder = model.markedFolder
    val screenHeightDp = LocalConfiguration.current.screenHeightDp
    // Bound to this composable; the rename, create, style and template calls launch here.
    val scope = rememberCoroutineScope()


    // A Box lets the create button float over the scrolling column instead of taking a place in
    // it.
    Box(modifier = Modifier.fillMaxSize()) {
        // The 100 dp bottom padding lets the last rows scroll clear of the button, which sits 40
        // dp above the bottom.
        Column(modifier = Modifier
            .verticalScroll(rememberScrollState())
            .padding(bottom = 100.dp)) {

            // Inside run the folder is the receiver, so id is its id and this@run is the folder
            // given to the tap handler and menu.
            unknownFolder?.run {
                val expand = remember { mutableStateOf(false) }
                val interactionSource = remember { mutableStateOf(MutableInteractionSource()) }

                Box(
                ) {
                    Row(
                        modifier = Modifier
                            .height(60.dp)
                            .background(if (selFolder.value?.id == id && !selRecentlyUsed) CustomTheme.colors.active else Color.Transparent)
                            .pointerInput(Unit) {
                                detectTapGestures(
                                    onLongPress = { position ->
                                        offset.value = DpOffset(position.x.toDp(), position.y.toDp())
                                        expand.value = true
                                    },
                                    onPress = { position ->
                                        val press = PressInteraction.Press(position)
                                        interactionSource.value.emit(press)
                                        tryAwaitRelease()
                                        interactionSource.value.emit(PressInteraction.Release(press))
                                    },
                                    onTap = selectUnknownFolder(model, this@run)
                                )
                            },
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        FaIcon(
                            FaRegularIcon.folderXmark,
                            Modifier.padding(start = 16.dp))
                        CommonText(
                            stringResource(R.string.unknown_folder),
                            modifier = Modifier
                                .padding(start = 10.dp)
                                .weight(1f),
                        )
                    }
                    // Special folders get only the legend item; the row's tree actions such as
                    // rename or move are not offered here.
                    CustomFolderContextMenu(
                        expand,
                        offset.value,
                        showLegendContentStr,
                        showLegend,
                        this@run,
                        isPro!!
                    )
                }
            }

            // Same layout as the unknown folder row, but the highlight depends on selFolder alone
            // and ignores selRecentlyUsed.
            markedFolder?.run {
                val expand = remember { mutableStateOf(false) }
                val interactionSource = remember { mutableStateOf(MutableInteractionSource()) }

                Box(
                ) {
                    Row(
                        modifier = Modifier
                            .height(60.dp)
                            .background(if (selFolder.value?.id == id) CustomTheme.colors.active else Color.Transparent)
                            .pointerInput(Unit) {
                                detectTapGestures(
                                    onLongPress = { position ->
                                        offset.value = DpOffset(position.x.toDp(), position.y.toDp())
                                        expand.value = true
                                    },
                                    onPress = { position ->
                                        val press = PressInteraction.Press(position)
                                        interactionSource.value.emit(press)
                                        tryAwaitRelease()
                                        interactionSource.value.emit(PressInteraction.Release(press))
                                    },
                                    onTap = selectMarkedFolder(model, this@run)
                                )
                            },
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        FaIcon(
                            FaSolidIcon.star,
                            Modifier.padding(start = 16.dp))
                        CommonText(
                            stringResource(R.string.star),
                            modifier = Modifier
                                .padding(start = 10.dp)
                                .weight(1f),
                        )
                    }
                    CustomFolderContextMenu(expand, offset.value, showLegendContentStr, showLegend, this@run, isPro!!)
                }
            }

            // 云端收件箱
            if (userInfo.accountId != 0) {
                // Tapping only calls onShowInbox; neither selFolder nor selRecentlyUsed changes
                // here, so the inbox row is never highlighted.
                Row(
                    modifier = Modifier
                        .height(60.dp)
                        .clickable {
                            onShowInbox()
                        },
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    FaIcon(
                        FaSolidIcon.inboxFull,
                        Modifier.padding(start = 16.dp))
                    CommonText(
                        stringResource(R.string.inbox),
                        modifier = Modifier
                            .padding(start = 10.dp)
                            .weight(1f),
                    )
                }
            }

            // SelectRecentlyUsedAction(model) is evaluated when the row composes, and its result
            // is passed to noRippleClickable as the click action.
            Row(
                modifier = Modifier
                    .height(60.dp)
                    .background(if (selRecentlyUsed) CustomTheme.colors.active else Color.Transparent)
                    .noRippleClickable(SelectRecentlyUsedAction(model)),
                verticalAlignment = Alignment.CenterVertically
            ) {
                FaIcon(
                    FaSolidIcon.rectangleHistory,
                    Modifier.padding(start = 16.dp))
                CommonText(
                    stringResource(R.string.recently_used),
                    modifier = Modifier
                        .padding(start = 10.dp)
                        .weight(1f),
                )
            }
            // A hairline separator between the fixed rows and the user folder tree.
            Box(modifier = Modifier
                .padding(bottom = 10.dp)
                .fillMaxWidth()
                .height(0.33.dp)
                .background(CustomTheme.colors.line))
            // Nothing is drawn below the separator until rootFolder has a value; an empty root
            // shows the placeholder, otherwise the tree.
            rootFolder?.let { root ->
                if (root.children.isEmpty()) {
                    // The height fills the screen minus 240 dp, e.g. a 800 dp tall screen gives a
                    // 560 dp placeholder.
                    CommonPlaceholder(
                        FaSolidIcon.folderXmark,
                        stringResource(R.string.no_folder),
                        Modifier
                            .height(screenHeightDp.dp - 240.dp)
                            .padding(top = 40.dp), extraContents = {
                        CommonText(
                            stringResource(R.string.create_folder),
                            Modifier
                                .padding(top = 8.dp)
                                .noRippleClickable {
                                    // Same state as the bottom button: top-level creation under
                                    // the root with no reference folder.
                                    editType.value = "create"
                                    editFolder.value = null
                                    parentFolder.value = rootFolder!!
                                    showDialog.value = true
                                },
                            color = CustomTheme.colors.third,
                            fontSize = 14.sp,
                            textDecoration = TextDecoration.Underline
                        )

                        CommonText(
                            stringResource(R.string.view_template),
                            Modifier
                                .padding(top = 8.dp)
                                .noRippleClickable {
                                    showViewTemplateDialog.value = true
                                },color = CustomTheme.colors.third,
                            fontSize = 14.sp,
                            textDecoration = TextDecoration.Underline
                        )
                    })
                } else {
                    // Starts at 16 dp indent with the root itself; TreeItem draws the root's
                    // children, and each deeper level adds 25 dp (16, 41, 66...).
                    TreeItem(
                        16,
                        expandIds,
                        selFolder,
                        root,
                        editFolder,
                        parentFolder,
                        showDialog,
                        showMoveDialog,
                        showFolderStyleDialog,
                        editType,
                        showLegendContentStr,
                        showLegend,
                        offset,
                        isPro!!
                    )
                }
            }
        }

        BottomButton(
            stringResource(R.string.create_folder),
            Modifier.align(Alignment.BottomCenter).offset(y = (-40).dp),
            {
                // editFolder is cleared so createFolder receives null as the reference folder for
                // a plain "create".
                editType.value = "create"
                editFolder.value = null
                parentFolder.value = rootFolder!!
                showDialog.value = true
            })

        // isEdit is computed when the dialog composes; the dialog starts with the folder's title
        // when renaming and with empty text for every creation mode.
        if (showDialog.value) {
            val isEdit = editType.value == "edit"
            EditFolderDialog(if (isEdit) editFolder.value!!.title else "", {
                    showDialog.value = false
                }) {
                // The dialog closes before the input is checked, so confirming with empty text
                // just dismisses it.
                showDialog.value = false
                if (it.isNotEmpty()) {
                    if (isEdit) {
                        // Renames only when the title changed; the folder object is changed in
                        // place, and then updateFolder persists it.
                        if (editFolder.value!!.title != it) {
                            editFolder.value!!.title = it
                            scope.launch {
                                FolderViewModel.getInstance().updateFolder(editFolder.value!!)
                            }
                        }
                        // Stops here so a rename never falls through to folder creation.
                        return@EditFolderDialog
                    }
                    // Parent choice: "create" keeps the root, "createAbove" and "createBelow" use
                    // parentFolder, and "createChild" uses editFolder; e.g. a long press on B
                    // inside A then "add below" calls createFolder(title, "createBelow", B, A).
                    var parent = rootFolder!!
                    when (editType.value) {
                        "create" -> {}
                        "createAbove" -> parent = parentFolder.value!!
                        "createBelow" -> parent = parentFolder.value!!
                        "createChild" -> parent = editFolder.value!!
                    }
                    scope.launch {
                        // editFolder goes along as the reference folder, which is the sibling for
                        // above/below inserts and null for top-level creation.
                        FolderViewModel.getInstance().createFolder(it, editType.value, editFolder.value, parent)
                    }
                }
            }
        }

        if (showMoveDialog.value) {
            // Both states are set again on every composition, so the dialog opens with no target
            // chosen and with the folder from the latest long press.
            val moveTargetFolder = remember { mutableStateOf<FolderModel?>(null) }
            val moveFolder = remember { mutableStateOf(editFolder.value!!) }
            moveTargetFolder.value = null
            moveFolder.value = editFolder.value!!
            // The callback here only hides the dialog; the move dialog receives the tree, the
            // folder to move and expandIds.
            MoveFolderDialog(rootFolder, moveTargetFolder, moveFolder, expandIds) {
                showMoveDialog.value = false
            }
        }

        if (showFolderStyleDialog.value) {
            // The style dialog edits the long-pressed folder; a null result means no change and
            // only closes the dialog.
            val folder = editFolder.value!!
            FolderStyleDialog(
                folder
            ) {result->
                scope.launch {
                    // The dialog is hidden inside the coroutine before updateFolderStyle runs.
                    showFolderStyleDialog.value = false
                    if(result != null) {
                        FolderViewModel.getInstance().updateFolderStyle(
                            folder,
                            result.icon,
                            result.color
                        )
                    }
                }
            }
        }

        // Composed unconditionally and given the visibility state itself; the titles chosen are
        // created as folders under the root.
        ViewTemplateDialog(
            showViewTemplateDialog
        ) {titleList->
            scope.launch {
                FolderViewModel.getInstance().createFolderFromDefaultTemplates(titleList, rootFolder!!)
            }
        }
    }
}

/**
 * Recursive: draws the children of folder inside an AnimatedVisibility that is visible only while
 * folder.id is in expandIds, and calls itself for every child that has children. Hiding a folder
 * removes its whole subtree with one animation, while the ids of nested folders stay in expandIds,
 * so they reopen in their previous state.
 */
@Composable
private fun TreeItem(
    paddingStart: Int,
    expandIds: SnapshotStateList<String>,
    selFolder: State<FolderModel?>,
    folder: FolderModel,
    editFolder: MutableState<FolderModel?>,
    parentFolder: MutableState<FolderModel?>,
    showDialog: MutableState<Boolean>,
    showMoveDialog: MutableState<Boolean>,
    showFolderStyleDialog: MutableState<Boolean>,
    editType: MutableState<String>,
    showLegendContentStr: MutableState<String>,
    showLegend: MutableState<Boolean>,
    offset: MutableState<DpOffset>,
    isPro: Boolean
) {
    AnimatedVisibility(
        visible = expandIds.contains(folder.id),
        enter = fadeIn() + expandVertically(),
        exit = shrinkVertically() + fadeOut()
    ) {
        Column(
            modifier = Modifier.fillMaxWidth()
        ) {
            // The loop has no key, so the remembered values below belong to a child's position in
            // the list, not to its folder.
            folder.children.forEach{
                val expand = remember { mutableStateOf(false) }
                val interactionSource = remember { mutableStateOf(MutableInteractionSource()) }
                // Updated on every composition so the gesture handlers, installed once by
                // pointerInput(Unit), act on the folder now at this position rather than the one
                // captured first.
                val currentFolder = remember { mutableStateOf(it) }
                currentFolder.value = it
                if(currentFolder.value.id != it.id) {
                    interactionSource.value = MutableInteractionSource()
                }
                // Fills display fields on the model each time it composes: an unknown icon name
                // falls back to the folder icon.
                it.showIcon = FaRegularIcon.parse(it.icon, FaRegularIcon.folder)
                // The color "343A40", in any letter case, maps to the theme cursor color; any
                // other value gets a "#" prefix and is parsed, e.g. "ff5733" becomes "#ff5733",
                // with the cursor color as the fallback.
                it.showColor = if(it.color.uppercase(Locale.getDefault()) == "343A40") CustomTheme.colors.cursor else ColorUtils.colorFromHex("#" + it.color, CustomTheme.colors.cursor)

                // indication reads the same interactionSource that onPress feeds, so the row shows
                // the platform press feedback even though detectTapGestures handles the touch.
                Row(
                    modifier = Modifier
                        .indication(interactionSource.value, LocalIndication.current)
                        .background(if (selFolder.value?.id == currentFolder.value.id) CustomTheme.colors.active else Color.Transparent)
                        .height(50.dp)
                        .fillMaxWidth()
                        .pointerInput(Unit) {
                            detectTapGestures(
                                onLongPress = { position ->
                                    offset.value = DpOffset(position.x.toDp(), position.y.toDp())
                                    parentFolder.value = folder
                                    editFolder.value = currentFolder.value
                                    expand.value = true
                                },
                                onPress = { position ->
                                    val press = PressInteraction.Press(position)
                                    interactionSource.value.emit(press)
                                    tryAwaitRelease()
                                    interactionSource.value.emit(PressInteraction.Release(press))
                                },
                                onTap = {
                                    FolderViewModel.getInstance().selRecentlyUsed.value = false
                                    FolderViewModel.getInstance().selectFolder(currentFolder.value)
                                }
                            )
                        },
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // selected
                    Box(modifier = Modifier
                        .size(3.dp, 50.dp)
                        .background(
                            if (selFolder.value?.id == currentFolder.value.id)
                                CustomTheme.colors.cursor else Color.Transparent,
                            RoundedCornerShape(1.5.dp)
                        ))

                    // paddingStart sets the indent for this depth, and the icon and title use the
                    // folder's resolved color.
                    FaIcon(
                        it.showIcon,
                        Modifier.padding(start = paddingStart.dp),
                        tint = it.showColor
                    )
                    CommonText(
                        it.title,
                        modifier = Modifier
                            .padding(start = 10.dp)
                            .weight(1f),
                        color = it.showColor
                    )
                    // The arrow appears only for folders with children; tapping it adds or removes
                    // the id in expandIds, which opens or closes the nested TreeItem below.
                    if(it.children.isNotEmpty()) {
                        val rotate = expandIds.contains(it.id)
                        Box(
                            modifier = Modifier
                                .size(50.dp, 50.dp)
                                .noRippleClickable {
                                    if (rotate) expandIds.remove(it.id) else expandIds.add(it.id)
                                },
                            contentAlignment = Alignment.Center
                        ) {
                            // 0° when open and -90° when closed, animated linearly over 200 ms.
                            val angle   : Float by animateFloatAsState(
                                if(rotate) 0f else -90f,
                                animationSpec = tween(200, easing = LinearEasing)
                            )
                            FaIcon(
                                FaRegularIcon.angleDown,
                                Modifier.rotate(angle)
                            )
                        }

                    }

                    // The menu receives the row's folder directly, which remove and legend use;
                    // the other items rely on editFolder and parentFolder set by the long press.
                    FolderContextMenu(
                        expand,
                        offset.value,
                        showDialog,
                        showMoveDialog,
                        showFolderStyleDialog,
                        editType,
                        showLegendContentStr,
                        showLegend,
                        folder = it,
                        isPro
                    )
                }

                if (it.children.isNotEmpty()) {
                    // Placed after the row so an open folder's children appear directly beneath
                    // it, indented 25 dp more.
                    TreeItem(
                        paddingStart + 25,
                        expandIds,
                        selFolder,
                        it,
                        editFolder,
                        parentFolder,
                        showDialog,
                        showMoveDialog,
                        showFolderStyleDialog,
                        editType,
                        showLegendContentStr,
                        showLegend,
                        offset,
                        isPro
                    )
                }

            }
        }
    }
}

/**
 * Menu for the unknown and starred folders with a single legend item; pro = !isPro flags the item
 * as a pro feature for users who are not pro.
 */
@Composable
fun CustomFolderContextMenu(
    expanded: MutableState<Boolean>,
    offset: DpOffset,
    showLegendContentStr: MutableState<String>,
    showLegend: MutableState<Boolean>,
    folder: FolderModel,
    isPro: Boolean
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()

    CommonContextMenu(
        expanded = expanded,
        offset = offset,
        items = listOf(
            CommonContextMenuItem(
                stringResource(R.string.show_legend),
                FaSolidIcon.diagramSankey,
                pro = !isPro,
                feature = stringResource(R.string.pro_feature_9)
            ) {
                scope.launch {
                    // The content is fetched before showLegend is set, so the legend view shows
                    // the text of this folder.
                    showLegendContentStr.value = FolderViewModel.getInstance().getFolderLegendContent(context, folder)
                    showLegend.value = true
                }
            }
        )
    )

}

/**
 * Most items only set editType and a show flag, and Folder's dialogs do the work. Remove and
 * legend act at once on the folder passed in.
 */
@Composable
private fun FolderContextMenu(
    expanded: MutableState<Boolean>,
    offset: DpOffset,
    showDialog: MutableState<Boolean>,
    showMoveDialog: MutableState<Boolean>,
    showFolderStyleDialog: MutableState<Boolean>,
    editType: MutableState<String>,
    showLegendContentStr: MutableState<String>,
    showLegend: MutableState<Boolean>,
    folder: FolderModel,
    isPro: Boolean
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()

    CommonContextMenu(
        expanded = expanded,
        offset = offset,
        items = listOf(
            CommonContextMenuItem(
                stringResource(R.string.add_folder_above),
                FaSolidIcon.upFromLine
            ) {
                // The new folder goes in parentFolder, next to editFolder, as resolved in Folder's
                // confirm handler.
                editType.value = "createAbove"
                showDialog.value = true
            },
            CommonContextMenuItem(
                stringResource(R.string.add_folder_below),
                FaSolidIcon.downFromLine
            ) {
                editType.value = "createBelow"
                showDialog.value = true
            },
            CommonContextMenuItem(
                stringResource(R.string.add_child_folder),
                FaSolidIcon.folderTree,
                hasDivider = true
            )  {
                // The long-pressed folder becomes the parent of the new folder.
                editType.value = "createChild"
                showDialog.value = true
            },
            CommonContextMenuItem(
                "${stringResource(R.string.move_to)}...",
                FaSolidIcon.squareArrowUpRight
            ) {
                // Only opens the move dialog, which takes its folder from editFolder; no code
                // shown here reads "move" from editType.
                editType.value = "move"
                showMoveDialog.value = true
            },
            CommonContextMenuItem(
                stringResource(R.string.rename),
                FaSolidIcon.penToSquare
            ) {
                // The edit dialog opens prefilled with editFolder's title, and the confirm handler
                // takes the rename path.
                editType.value = "edit"
                showDialog.value = true
            },
            CommonContextMenuItem(
                stringResource(R.string.style),
                FaSolidIcon.shirt,
                pro = !isPro,
                feature = stringResource(R.string.pro_feature_19)
            ) {
                // Opens the style dialog for editFolder; editType is left unchanged.
                showFolderStyleDialog.value = true
            },
            CommonContextMenuItem(
                stringResource(R.string.remove),
                FaSolidIcon.trashCan
            ) {
                // No dialog opens for removal; the call runs on the view model's scope, so it is
                // not tied to this menu's composition.
                editType.value = "remove"
                val folderViewModel = FolderViewModel.getInstance()
                folderViewModel.viewModelScope.launch {
                    folderViewModel.removeFolder(folder)
                }
            },
            CommonContextMenuItem(
                stringResource(R.string.show_legend),
                FaSolidIcon.diagramSankey,
                pro = !isPro,
                feature = stringResource(R.string.pro_feature_9)
            ) {
                scope.launch {
                    showLegendContentStr.value = FolderViewModel.getInstance().getFolderLegendContent(context, folder)
                    showLegend.value = true
                }
            }
        )
    )



}
