/*
 * Sets up the icon selector's starting state. The default icon is selected only when
 * FaRegularIcon.parse recognizes it. The first class is filled from the view model's recent icons,
 * or from twelve built-in names when there are none, and that list is shown at once. A background
 * thread then sets the second class to every class's children with duplicate values removed.
 * classDataList needs at least two entries.
 */
package com.norlalix.neatify.ui.common.dialog.iconSelector

import androidx.compose.runtime.MutableState
import com.norlalix.neatify.ui.common.fontawesome.FaRegularIcon
import com.norlalix.neatify.viewModel.StoreViewModel

fun iconSelectorInit(
    defaultIcon: String,
    storeViewModel: StoreViewModel,
    classDataList: List<IconSelectorUtils.ClassData>,
    icon: MutableState<String>,
    showIconDataList: MutableState<List<IconSelectorUtils.IconData>>
) {
    val faIcon = FaRegularIcon.parse(defaultIcon)
    if (faIcon != null) {
        // 默认图标是有效的fontawesome图标名称时才选中
        setIcon(
            icon = icon,
            newIcon = defaultIcon
        )
    }
    // recent
    val recentIconDataList = ArrayList<IconSelectorUtils.IconData>()
    val recentIcons = storeViewModel.recentIconList.value
    // Null and empty recent lists both fall back to the built-in names.
    val iconList: List<String> = if (recentIcons != null && recentIcons.isNotEmpty()) {
        storeViewModel.recentIconList.value!!
    } else {
        // 默认推荐
        listOf(
            "folder",
            "star",
            "image",
            "music",
            "heart",
            "paperclip",
            "film",
            "inbox",
            "book",
            "code",
            "circle-check",
            "calendar-days"
        )
    }
    // A name that fails to parse is shown with the folder glyph but keeps its original string as
    // value.
    iconList.forEach {
        recentIconDataList.add(
            IconSelectorUtils.IconData(
                icon = FaRegularIcon.parse(
                    name = it,
                    defaultValue = FaRegularIcon.folder
                ),
                value = it
            )
        )
    }
    classDataList[0].children = recentIconDataList
    setShowIconDataList(
        showIconDataList = showIconDataList,
        faIconList = recentIconDataList
    )
    // all
    Thread {
        val iconDataList = ArrayList<IconSelectorUtils.IconData>()
        // This also collects index 0's freshly set recent list and index 1's current children.
        classDataList.forEach {
            iconDataList.addAll(it.children)
        }
        // distinctBy keeps the first entry for each value, so "star" in the recent list wins over
        // a later "star" from another class.
        classDataList[1].children = iconDataList.distinctBy { it.value }.toMutableList()
    }.start()
}
