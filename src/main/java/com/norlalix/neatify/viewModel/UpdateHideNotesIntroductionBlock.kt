/*
 * Suspend block that saves the hide-notes-introduction flag by handing
 * UpdateHideNotesIntroductionTransform to appSettingsDataStore.updateData with the given value.
 */
package com.norlalix.neatify.viewModel

import kotlinx.coroutines.CoroutineScope

internal class UpdateHideNotesIntroductionBlock(
   private val viewModel: StoreViewModel,
   private val value: Boolean
) : suspend (CoroutineScope) -> Unit {
   override suspend fun invoke(scope: CoroutineScope) {
      this.viewModel.appSettingsDataStore.updateData(UpdateHideNotesIntroductionTransform(this.value))
   }
}
