/*
 * Suspend block that stores a new font size string in the app settings by passing
 * UpdateFontSizeTransform to updateData.
 */
package com.norlalix.neatify.viewModel

import kotlinx.coroutines.CoroutineScope

internal class UpdateFontSizeBlock(
   private val viewModel: StoreViewModel,
   private val value: String
) : suspend (CoroutineScope) -> Unit {
   override suspend fun invoke(scope: CoroutineScope) {
      this.viewModel.appSettingsDataStore.updateData(UpdateFontSizeTransform(this.value))
   }
}
