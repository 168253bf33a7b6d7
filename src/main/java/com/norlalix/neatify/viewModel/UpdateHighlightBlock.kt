/*
 * Suspend block that saves a highlight string through updateData, passing the view model so the
 * transform can mirror the value.
 */
package com.norlalix.neatify.viewModel

import kotlinx.coroutines.CoroutineScope

internal class UpdateHighlightBlock(val viewModel: StoreViewModel, val value: String) : suspend (CoroutineScope) -> Unit {
   override suspend fun invoke(scope: CoroutineScope) {
      this.viewModel.appSettingsDataStore.updateData(UpdateHighlightTransform(this.viewModel, this.value))
   }
}
