/*
 * Builds a copy of the AppSetting with a new highlight; viewModel.highlight is assigned first,
 * when updateData invokes the transform.
 */
package com.norlalix.neatify.viewModel

import com.norlalix.neatify.AppSetting

internal class UpdateHighlightTransform(val viewModel: StoreViewModel, val value: String) : suspend (AppSetting) -> AppSetting {
   override suspend fun invoke(setting: AppSetting): AppSetting {
      this.viewModel.highlight = this.value
      return setting.toBuilder().setHighlight(this.value).build()
   }
}
