/*
 * Shows a dialog for picking an icon: a search field on top, a column of icon classes on the left,
 * a grid of matching icons on the right, and cancel and submit buttons below. The composable keeps
 * the chosen icon name, keyword, selected class index and visible icon list as Compose state and
 * passes that state to the top-level helpers. Those helpers recompute the visible list as the
 * selected class's children filtered by the keyword. Choosing an icon, or resetting to the folder
 * icon, also puts it at the front of class 0's list and sends that order to StoreViewModel. The
 * dialog reports the chosen name on submit and null on cancel or dismiss.
 */
package com.norlalix.neatify.ui.common.dialog.iconSelector

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.norlalix.neatify.R
import com.norlalix.neatify.ui.common.CommonText
import com.norlalix.neatify.ui.common.CommonTextField
import com.norlalix.neatify.ui.common.PrimaryButton
import com.norlalix.neatify.ui.common.SecondaryButton
import com.norlalix.neatify.ui.common.dialog.CommonDialog
import com.norlalix.neatify.ui.common.fontawesome.FaIcon
import com.norlalix.neatify.ui.common.fontawesome.FaRegularIcon
import com.norlalix.neatify.ui.common.fontawesome.FaSolidIcon
import com.norlalix.neatify.ui.common.modifier.noRippleClickable
import com.norlalix.neatify.ui.theme.CustomTheme
import com.norlalix.neatify.viewModel.StoreViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Composable
fun IconSelector(selectedIconName: String, onFinish: (String?) -> Unit) {
    // Holds the chosen icon's name. Each grid cell compares it with IconData.value to draw its
    // highlight, submit returns it, and it is handed to iconSelectorInit along with
    // selectedIconName.
    val icon = remember { mutableStateOf("folder") }
    // Class list whose first entry is the recent-icon list. selectIconData replaces that entry's
    // children in place, so this ClassData object, not Compose state, holds the recent order.
    val classDataList = remember { IconSelectorUtils.classDataList }
    // The icons the grid renders. It starts empty, so the grid shows nothing until the launched
    // effect fills it.
    val showIconDataList = remember { mutableStateOf<List<IconSelectorUtils.IconData>>(emptyList()) }
    // Index into classDataList. Index 0 is the recent-icon class, the only class whose visible
    // list selectIconData refreshes.
    val selClassIndex = remember { mutableStateOf<Int>(0) }
    val storeViewModel = StoreViewModel.instance
    val keyword = remember { mutableStateOf(TextFieldValue()) }

    // Runs once per entry into composition, since the key Unit never changes, and does the init
    // work on Dispatchers.Default. Afterwards the visible list is set to class 0's unfiltered
    // children, which matches the initial class index 0 and the empty keyword.
    LaunchedEffect(Unit) {
        withContext(Dispatchers.Default) {
            iconSelectorInit(selectedIconName, storeViewModel, classDataList, icon, showIconDataList)
            showIconDataList.value = classDataList[0].children
        }
    }

    CommonDialog(
        icon = FaRegularIcon.symbols,
        title = stringResource(R.string.select_icon),
        onDismissRequest = {
            onFinish(null)
        },
        extraHeaderRight = {
            Box (Modifier
                .size(50.dp, 60.dp)
                .noRippleClickable {
                    // Clears the search and selects the folder icon, which also moves it to the
                    // front of the recent list and sends that list to the model. The selected
                    // class stays as it was.
                    reset(keyword, classDataList, storeViewModel, selClassIndex, showIconDataList, icon)
                }, Alignment.TopStart) {
                FaIcon(
                    FaSolidIcon.rotateLeft,
                    fontSize = 14.sp,
                    modifier = Modifier
                        .align(Alignment.Center)
                )
            }
        },
        content = {
            Row(
                Modifier
                .padding(top = 10.dp)
                .padding(horizontal = 10.dp)
                .fillMaxWidth()
                .height(40.dp)
                .background(CustomTheme.colors.primary, RoundedCornerShape(8.dp)),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
            ) {
                Box(Modifier.size(30.dp, 30.dp), Alignment.TopStart) {
                    FaIcon(
                        FaRegularIcon.magnifyingGlass,
                            modifier = Modifier
                                .align(Alignment.Center),
                    )
                }
                // Each edit stores the new value first, because getShowIconDataList reads the
                // keyword from state, and then filters the current class with it.
                CommonTextField(
                    value = keyword.value,
                    modifier = Modifier
                        .weight(1f)
                        .height(40.dp),
                    onValueChange = { it: TextFieldValue ->
                        keyword.value = it
                        getShowIconDataList(
                            classDataList = classDataList,
                            selClassIndex = selClassIndex,
                            keyword = keyword,
                            showIconDataList = showIconDataList
                        )
                    },
                    contentPadding = PaddingValues(),
                )
                // The clear button appears only while the field holds text. Clicking it empties
                // the keyword and re-filters, which restores the class's full list.
                if (keyword.value.text.isNotEmpty()) {
                    Box(
                        modifier = Modifier.size(40.dp, 40.dp).noRippleClickable {
                            keyword.value = TextFieldValue()
                            getShowIconDataList(
                                classDataList = classDataList,
                                selClassIndex = selClassIndex,
                                keyword = keyword,
                                showIconDataList = showIconDataList
                            )
                        }, Alignment.TopStart) {
                        FaIcon(
                            FaSolidIcon.circleXmark,
                            fontSize = 11.sp,
                            modifier = Modifier
                                .align(Alignment.Center),
                        )
                    }
                }
            }
            Row(
                Modifier
                    .padding(10.dp)
                    .weight(1f)
                    .background(CustomTheme.colors.primary, RoundedCornerShape(8.dp))
                    .border(
                        width = 0.33.dp,
                        color = CustomTheme.colors.line,
                        RoundedCornerShape(8.dp)
                    ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Column(
                    Modifier
                        .fillMaxHeight()
                        .verticalScroll(rememberScrollState())
                        .padding(vertical = 10.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // One row per class. Clicking a row switches the class but keeps the current
                    // keyword, so the new class is shown already filtered. The selected row gets
                    // the line-colored background.
                    classDataList.forEachIndexed { index: Int, data: IconSelectorUtils.ClassData ->
                        Row(Modifier
                            .height(40.dp)
                            .padding(horizontal = 10.dp)
                            .background(
                                if (selClassIndex.value == index) 
                                    CustomTheme.colors.line 
                                else 
                                    Color.Transparent, 
                                RoundedCornerShape(8.dp)
                            )
                            .noRippleClickable {
                                selClassIndex.value = index
                                getShowIconDataList(
                                    classDataList = classDataList,
                                    selClassIndex = selClassIndex,
                                    keyword = keyword,
                                    showIconDataList = showIconDataList
                                )
                            }
                            .padding(horizontal = 10.dp),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically) {
                            FaIcon(
                                data.icon,
                            )
                            CommonText(
                                text = stringResource(data.name),
                                modifier = Modifier.padding(start = 5.dp),
                                fontSize = 13.sp
                            )
                        }
                    }
                }
                Box(Modifier
                    .width(0.33.dp)
                    .fillMaxHeight()
                    .background(CustomTheme.colors.line))
                // The column count adapts to the available width, with each cell at least 40dp
                // wide. Items are added without keys, so the grid identifies them by position.
                LazyVerticalGrid(
                    columns = GridCells.Adaptive(minSize = 40.dp),
                    modifier = Modifier.fillMaxSize(),
                    contentPadding = PaddingValues(10.dp)
                ) {
                    showIconDataList.value.forEachIndexed { _, data: IconSelectorUtils.IconData ->
                        item {
                            Box(Modifier
                                .size(40.dp)
                                .background(
                                    if (icon.value == data.value) 
                                        CustomTheme.colors.line 
                                    else 
                                        Color.Transparent, 
                                    RoundedCornerShape(8.dp)
                                )
                                .noRippleClickable {
                                    // The recent list and the model are updated at selection time,
                                    // before submit, so cancelling the dialog afterwards does not
                                    // undo the reorder.
                                    selectIconData(
                                        list = classDataList,
                                        model = storeViewModel,
                                        selClassIndex = selClassIndex,
                                        keyword = keyword,
                                        showIconDataList = showIconDataList,
                                        icon = icon,
                                        data = data
                                    )
                                }, 
                                Alignment.Center
                            ) {
                                FaIcon(
                                    data.icon,
                                    fontSize = 14.sp,
                                )
                            }
                        }
                    }
                }
            }
            Row(
                Modifier
                    .padding(horizontal = 10.dp)
                    .padding(bottom = 10.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                SecondaryButton(
                    text = stringResource(R.string.cancel),
                    modifier = Modifier.weight(1F),
                    onClick = {
                        onFinish(null)
                    },
                )
                Spacer(Modifier.width(10.dp))
                // Returns the name held in state. If the user never clicked a cell, this is the
                // name left by initialisation or the default "folder".
                PrimaryButton(
                    text = stringResource(R.string.submit),
                    modifier = Modifier
                        .weight(1F)
                        .background(CustomTheme.colors.background),
                    onClick = {
                        onFinish(icon.value)
                    }
                )
            }
        }
    )
}

/**
 * Rebuilds the visible list from the selected class's children, keeping only icons whose name
 * contains the keyword text. The match is a case-sensitive substring test: for example, keyword
 * "old" keeps "folder" but "Old" does not. An empty keyword keeps every icon. selClassIndex must
 * be a valid index into classDataList, or the lookup throws.
 */
internal fun getShowIconDataList(
    classDataList: List<IconSelectorUtils.ClassData>,
    selClassIndex: MutableState<Int>,
    keyword: MutableState<TextFieldValue>,
    showIconDataList: MutableState<List<IconSelectorUtils.IconData>>,
) {
    showIconDataList.value = classDataList[selClassIndex.value].children.filter {
        it.value.contains(keyword.value.text)
    }
}

// Moves the chosen icon to the front of the recent list (class 0) and selects it
internal fun selectIconData(
    list: List<IconSelectorUtils.ClassData>,
    model: StoreViewModel,
    selClassIndex: MutableState<Int>,
    keyword: MutableState<TextFieldValue>,
    showIconDataList: MutableState<List<IconSelectorUtils.IconData>>,
    icon: MutableState<String>,
    data: IconSelectorUtils.IconData,
) {
    // Prepending and then applying distinctBy on the name keeps the first occurrence, so an icon
    // already in the list moves to the front instead of appearing twice. For example, recent [a,
    // b, c] with b chosen becomes [b, a, b, c] and then [b, a, c]. The list length is not capped
    // here.
    val children1 = list[0].children.toMutableList()
    children1.add(0, data)
    val children2 = children1.distinctBy {
        it.value
    }
    val children3 = children2.toMutableList()
    // The model receives only the icon names, in the new order.
    model.updateRecentIconList(
        children3.map {
            it.value
        }
    )
    // children is assigned directly and is not observed by Compose, so the grid changes only
    // through the showIconDataList refresh below.
    list[0].children = children3
    // When another class is shown, its visible list does not depend on class 0, so it needs no
    // refresh.
    if (selClassIndex.value == 0) {
        getShowIconDataList(list, selClassIndex, keyword, showIconDataList)
    }
    icon.value = data.value
}

internal fun reset(
    keyword: MutableState<TextFieldValue>,
    list: List<IconSelectorUtils.ClassData>,
    model: StoreViewModel,
    selClassIndex: MutableState<Int>,
    showIconDataList: MutableState<List<IconSelectorUtils.IconData>>,
    icon: MutableState<String>,
) {
    // The keyword is cleared before selectIconData runs so that, when class 0 is shown, its
    // refresh already uses the empty keyword.
    keyword.value = TextFieldValue()
    selectIconData(
        list = list,
        model = model,
        selClassIndex = selClassIndex,
        keyword = keyword,
        showIconDataList = showIconDataList,
        icon = icon,
        data = IconSelectorUtils.IconData(
            FaRegularIcon.folder,
            "folder"
        )
    )
    // Refreshes unconditionally because selectIconData refreshes only when class 0 is shown. For
    // any other class, this call is what removes the cleared filter.
    getShowIconDataList(list, selClassIndex, keyword, showIconDataList)
}

/**
 * Plain setter for the keyword state. It does not re-filter the visible list, unlike the search
 * field's change handler.
 */
internal fun setKeyword(keyword: MutableState<TextFieldValue>, newKeyword: TextFieldValue) { keyword.value = newKeyword }

/**
 * Sets the chosen name only. Unlike selectIconData, it leaves the recent list and StoreViewModel
 * untouched.
 */
internal fun setIcon(icon: MutableState<String>, newIcon: String) { icon.value = newIcon }

/**
 * Replaces the visible list with the given one, with no class or keyword filtering applied.
 */
internal fun setShowIconDataList(
    showIconDataList: MutableState<List<IconSelectorUtils.IconData>>,
    faIconList: List<IconSelectorUtils.IconData>,
) { showIconDataList.value = faIconList }
