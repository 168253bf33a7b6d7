/*
 * Handles a keyword edit. It first stores the new TextFieldValue with setKeyword, then passes the
 * same keyword state to getShowIconDataList together with the class list, the selected class index
 * and the shown list. The order matters because getShowIconDataList is handed the state only after
 * it already holds the new keyword.
 */
package com.norlalix.neatify.ui.common.dialog.iconSelector

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

class IconSelectorKeywordChange(
    private val keywordDelegate: MutableState<TextFieldValue>,
    private val classDataList: List<IconSelectorUtils.ClassData>,
    private val selClassIndexDelegate: MutableState<Int>,
    private val showIconDataListDelegate: MutableState<List<IconSelectorUtils.IconData>>
) : Function1<TextFieldValue, Unit> {
    override fun invoke(it: TextFieldValue) {
        setKeyword(keyword = keywordDelegate, newKeyword = it)
        getShowIconDataList(
            classDataList = classDataList,
            selClassIndex = selClassIndexDelegate,
            keyword = keywordDelegate,
            showIconDataList = showIconDataListDelegate
        )
    }
}
