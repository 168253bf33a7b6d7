/*
 * Builds a copy of the AppSetting with a new keynote; viewModel.keynote is assigned first, when
 * updateData invokes the transform.
 */
package com.norlalix.neatify.viewModel

import com.norlalix.neatify.AppSetting

internal class UpdateKeynoteTransform(val viewModel: StoreViewModel, val value: String) : suspend (AppSetting) -> AppSetting {
   override suspend fun invoke(setting: AppSetting): AppSetting {
      this.viewModel.keynote = this.value
      return setting.toBuilder().setKeynote(this.value).build()
   }
}
