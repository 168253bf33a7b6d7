/*
 * Builds a tap modifier for one icon class entry without a press ripple. A tap stores that entry's
 * index in the shared selected-class state, then calls getShowIconDataList to rebuild the shown
 * icon list from the class list, that selection and the current keyword. The state holders are the
 * same ones the other selector pieces read and write, so changes appear across the dialog.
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

// Ripple-free click that selects an icon class and refreshes the shown icons
internal class ClassIndexClickable(
  private val index: Int,
  private val selClassIndex: MutableState<Int>,
  private val classDataList: List<ClassData>,
  private val keyword: MutableState<TextFieldValue>,
  private val showIconDataList: MutableState<List<IconData>>,
) {
  /**
   * This must be called during composition because it uses remember, which keeps one interaction
   * source per call site across recompositions.
   */
  @Composable
  operator fun invoke(modifier: Modifier): Modifier = modifier.run {
    clickable(
      interactionSource = remember { MutableInteractionSource() },
      indication = null
    ) {
      // The index is set before the refresh so getShowIconDataList reads the new selection and not
      // the old one.
      selClassIndex.value = index
      getShowIconDataList(
        classDataList = classDataList,
        selClassIndex = selClassIndex,
        keyword = keyword,
        showIconDataList = showIconDataList
      )
    }
  }
}
