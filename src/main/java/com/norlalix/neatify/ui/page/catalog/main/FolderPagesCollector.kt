/*
 * Copies each new list from folderPages2 into folderPages. snapshotFlow emits only values that
 * differ from the previous one, and collect keeps suspending until the calling coroutine is
 * cancelled.
 */
package com.norlalix.neatify.ui.page.catalog.main

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import com.norlalix.neatify.viewModel.FolderPage
import kotlinx.coroutines.CoroutineScope

internal class FolderPagesCollector(
    private val folderPages2: State<List<FolderPage>>,
    private val folderPages: MutableState<List<FolderPage>>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        snapshotFlow { folderPages2.value }.collect { folderPages.value = it }
    }

}
