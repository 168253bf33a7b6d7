/*
 * Shows a bottom sheet listing the selected page's images and lets the user remove one through a
 * long-press context menu. ImageManager copies the page's image list into local state, and a long
 * press records the focused entry and opens Contextmenu. Its remove action launches updateData
 * with the remaining ids. updateData stores that order as the page remark, saves the page through
 * the view model, posts the resulting image list, and can refresh the local list behind a short
 * loading window. The sheet's local state exists only while show is true.
 */
package com.norlalix.neatify.ui.page.catalog.right.image

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.DpOffset
import com.norlalix.neatify.R
import com.norlalix.neatify.database.PageImageRemark
import com.norlalix.neatify.models.PageImageData
import com.norlalix.neatify.ui.common.CommonBottomSheetModal
import com.norlalix.neatify.ui.common.CommonContextMenu
import com.norlalix.neatify.ui.common.CommonContextMenuItem
import com.norlalix.neatify.ui.common.CommonText
import com.norlalix.neatify.viewModel.PageViewModel
import java.io.File
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ImageManager(show: MutableState<Boolean>) {
	if (show.value) {
		CommonBottomSheetModal(show) {
			val vm = PageViewModel.instance
			val selPage = vm.selPage
			// Requires a selected page when the sheet opens; the list is captured once here and
			// later changes arrive only through updateData.
			val useList = remember {
				mutableStateOf<List<PageImageData>>(selPage.value!!.pageImageDataList)
			}
			val loading = remember { mutableStateOf(false) }
			val scope = rememberCoroutineScope()
			val contextMenuVisiblility = remember { mutableStateOf(false) }
			val focused = remember { mutableStateOf<PageImageData?>(null) }

			LazyColumn {
				items(useList.value.filter { it.id != "lock" }) { data ->
					Box(Modifier.combinedClickable(onLongClick = {
						focused.value = data
						contextMenuVisiblility.value = true
					}) {}) {
						CommonText(data.id)
					}
				}
			}

			Contextmenu(contextMenuVisiblility, DpOffset.Zero) {
				val item = focused.value ?: return@Contextmenu
				scope.launch {
					// Example: ids [lock, a, b, c] with b focused give order [a, c], so the
					// placeholder is never saved into the remark.
					updateData(useList, useList.value.filter { it != item && it.id != "lock" }.map { it.id }, loading, useFresh = true)
				}
			}
		}
	}
}

@Composable
internal fun Contextmenu(expanded: MutableState<Boolean>, offset: DpOffset, onRemove: () -> Unit) {
	val l = listOf(CommonContextMenuItem(stringResource(R.string.remove), color = Color.Red) { onRemove() })
	CommonContextMenu(Modifier, expanded, offset, l, { expanded.value = false })
}

internal suspend fun updateData(useList: MutableState<List<PageImageData>>, order: List<String>, loading: MutableState<Boolean>, useFresh: Boolean = false) {
	val vm = PageViewModel.instance
	val curPage = vm.selPage.value!!
	curPage.remark = PageImageRemark(order).toString()
	vm.update(curPage)
	val ar = curPage.pageImageDataList
	// postValue delivers asynchronously, so observers may see the new list only after this call
	// returns.
	vm.selPageTypeImageFileList.postValue(ar)
	if (useFresh) {
		loading.value = true
		// Prepend a placeholder entry before the page images
		useList.value = listOf(PageImageData("lock", File("")), *(ar.toTypedArray())).toMutableList()
		// Loading stays true for 500 ms before it is cleared.
		delay(500L)
		loading.value = false
	}
}
