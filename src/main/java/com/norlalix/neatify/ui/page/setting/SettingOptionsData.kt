package com.norlalix.neatify.ui.page.setting

/**
 * One group of settings: a title string plus its items, in the order given.
 */
class SettingOptionsData(
    val title: String,
    val datas: List<SettingOptionsItemData>
)
