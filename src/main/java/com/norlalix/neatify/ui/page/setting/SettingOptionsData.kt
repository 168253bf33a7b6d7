package com.norlalix.neatify.ui.page.setting

/**
 * One group of settings: a tips string plus its items, in the order given.
 */
class SettingOptionsData(
    val tips: String,
    val options: List<SettingOptionsItemData>
)
