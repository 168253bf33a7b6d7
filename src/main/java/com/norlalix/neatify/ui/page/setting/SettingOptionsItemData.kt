package com.norlalix.neatify.ui.page.setting

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import com.norlalix.neatify.ui.common.CommonContextMenuItem
import com.norlalix.neatify.ui.common.fontawesome.FaIconType

/**
 * value and loading are plain vars, not Compose state, so changing them alone does not trigger
 * recomposition. Null defaults mean no menu, click handler or switch.
 */
class SettingOptionsItemData(
    val iconColor: Color,
    val icon: FaIconType,
    val title: String,
    var value: String = "",
    var loading: Boolean = false,
    val menuList: List<CommonContextMenuItem>? = null,
    val onclick: (() -> Unit)? = null,
    val switchValue: MutableState<Boolean>? = null,
    val onSwitchChange: ((Boolean) -> Unit)? = null,
)
