package com.norlalix.neatify.ui.page.setting

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import com.norlalix.neatify.ui.common.CommonContextMenuItem
import com.norlalix.neatify.ui.common.fontawesome.FaIconType

/**
 * rightText and loading are plain vars, not Compose state, so changing them alone does not trigger
 * recomposition. Null defaults mean no menu, click handler or switch.
 */
class SettingOptionsItemData(
    val leftIconColor: Color,
    val leftIcon: FaIconType,
    val leftText: String,
    var rightText: String = "",
    var loading: Boolean = false,
    val options: List<CommonContextMenuItem>? = null,
    val onClick: (() -> Unit)? = null,
    val switch: MutableState<Boolean>? = null,
    val onSwitch: ((Boolean) -> Unit)? = null,
)
