/*
 * Clears recentlyUsedPageId first and then adds value, so earlier ids are dropped and an empty
 * value empties the field.
 */
package com.norlalix.neatify.viewModel

import com.norlalix.neatify.AppSetting

internal class UpdateRecentlyUsedPageIdListTransform(private val value: List<String>) {
    suspend operator fun invoke(appSettings: AppSetting): AppSetting =
        appSettings.toBuilder().clearRecentlyUsedPageId().addAllRecentlyUsedPageId(value).build()
}
