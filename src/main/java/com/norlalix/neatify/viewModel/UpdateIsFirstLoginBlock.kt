/*
 * Suspend block that saves the first-login flag by handing UpdateIsFirstLoginTransform to
 * appSettingsDataStore.updateData with the given value.
 */
package com.norlalix.neatify.viewModel

import kotlinx.coroutines.CoroutineScope

internal class UpdateIsFirstLoginBlock(
   private val viewModel: StoreViewModel,
   private val value: Boolean
) : suspend (CoroutineScope) -> Unit {
   override suspend fun invoke(scope: CoroutineScope) {
      this.viewModel.appSettingsDataStore.updateData(UpdateIsFirstLoginTransform(this.value))
   }
}
