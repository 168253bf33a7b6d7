package com.norlalix.neatify.ui.common.image

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * "Remove" of a tile's menu: drops item from the list and reports the images left.
 */
internal class ImageItemMenuAction(
    private val coroutineScope: CoroutineScope,
    private val useList: MutableState<List<ImageItem>>,
    private val onChange: (List<ImageItem>) -> Unit,
    private val item: ImageItem,
) : () -> Unit {
    override fun invoke() {
        coroutineScope.launch {
            useList.value = useList.value.filter { it != item }
            onChange(useList.value.filter { it.asset != null })
        }
    }
}
