/*
 * Fills a lazy grid with one 40dp cell for each entry in the shown icon list. Each cell draws its
 * FaIcon and gets a rounded highlight when its value equals the shared selected icon string.
 * Tapping a cell writes its value into that shared state. The next recomposition then moves the
 * highlight, and ConfirmIconAction later reports that same value. The list itself is replaced
 * elsewhere by getShowIconDataList, and the grid simply renders whatever list is current.
 */
package com.norlalix.neatify.ui.common.dialog.iconSelector

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp

import com.norlalix.neatify.ui.common.dialog.iconSelector.IconSelectorUtils.ClassData
import com.norlalix.neatify.ui.common.dialog.iconSelector.IconSelectorUtils.IconData
import com.norlalix.neatify.ui.common.fontawesome.FaIcon
import com.norlalix.neatify.ui.common.modifier.noRippleClickable
import com.norlalix.neatify.ui.theme.CustomTheme
import com.norlalix.neatify.viewModel.StoreViewModel

internal class IconGridContent(
  private val showIconDataList: MutableState<List<IconData>>,
  private val icon: MutableState<String>,
  private val classDataList: List<ClassData>,
  private val storeViewModel: StoreViewModel,
  private val selClassIndex: MutableState<Int>,
  private val keyword: MutableState<TextFieldValue>,
) : (LazyGridScope) -> Unit {

  override fun invoke(scope: LazyGridScope): Unit = scope.run {
    // The count and each lookup read the current list, so cell i shows the i-th entry of the list
    // most recently stored.
    items(count = showIconDataList.value.size, itemContent = { index ->
      val data = showIconDataList.value[index]
      Box(
        modifier = Modifier
          .size(40.dp)
          // The currently chosen icon gets a highlighted background
          .background(
            color = when {
              // The match is by string value, so if two entries share a value, both cells are
              // highlighted.
              data.value == icon.value -> CustomTheme.colors.line
              else -> Color.Transparent
            },
            shape = RoundedCornerShape(8.dp)
          )
          .noRippleClickable {
            // Tapping the cell that is already selected writes the same value again, and the
            // selection stays as it is.
            icon.value = data.value
          },
        contentAlignment = Alignment.Center
      ) { FaIcon(data.icon) }
    })
  }
}
