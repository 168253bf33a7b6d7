/*
 * Builds a tap modifier without a press ripple that empties the shared search keyword. It then
 * rebuilds the shown icon list through getShowIconDataList, using the class list and the current
 * class selection. It shares its state holders with the class tabs and the icon grid, so clearing
 * the keyword changes what the grid displays.
 */
package com.norlalix.neatify.ui.common.dialog.iconSelector

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue

import com.norlalix.neatify.ui.common.dialog.iconSelector.IconSelectorUtils.ClassData
import com.norlalix.neatify.ui.common.dialog.iconSelector.IconSelectorUtils.IconData

// Ripple-free click that clears the search keyword and refreshes the shown icons
internal class KeywordClearClickable(
  private val keyword: MutableState<TextFieldValue>,
  private val classDataList: List<ClassData>,
  private val selClassIndex: MutableState<Int>,
  private val showIconDataList: MutableState<List<IconData>>,
) {
  /**
   * This must be called during composition because remember keeps the interaction source across
   * recompositions.
   */
  @Composable
  operator fun invoke(modifier: Modifier): Modifier = modifier.run {
    clickable(
      interactionSource = remember { MutableInteractionSource() },
      indication = null
    ) {
      // An empty TextFieldValue has no text and its cursor at zero. It is set before the refresh
      // so the list is rebuilt with the cleared keyword.
      keyword.value = TextFieldValue()
      getShowIconDataList(
        classDataList = classDataList,
        selClassIndex = selClassIndex,
        keyword = keyword,
        showIconDataList = showIconDataList
      )
    }
  }
}
