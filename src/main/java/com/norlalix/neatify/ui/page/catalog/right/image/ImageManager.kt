package com.norlalix.neatify.ui.page.catalog.right.image

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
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
import com.norlalix.neatify.viewModel.PageViewModel
import java.io.File
import kotlinx.coroutines.delay

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ImageManager(show: MutableState<Boolean>) {
	if (show.value) {
		// The reorderable grid of the page's images (drag to reorder, tap to remove, add tile).
		CommonBottomSheetModal(show, content = ImageManagerBottomSheetContent)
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
	// Read only after the new remark is saved.
	val ar = curPage.pageImageDataList
	vm.selPageTypeImageFileList.postValue(ar)
	if (useFresh) {
		loading.value = true
		// Prepend a placeholder entry before the page images
		useList.value = listOf(PageImageData("lock", File("")), *(ar.toTypedArray())).toMutableList()
		// loading stays true for 500 ms after the list is replaced.
		delay(500L)
		loading.value = false
	}
}
