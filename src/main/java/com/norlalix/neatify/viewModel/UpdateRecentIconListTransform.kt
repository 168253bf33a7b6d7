/*
 * Clears recentIcon before adding value, so the stored list becomes exactly value, in the same
 * order.
 */
package com.norlalix.neatify.viewModel

import com.norlalix.neatify.AppSetting

internal class UpdateRecentIconListTransform(private val value: List<String>) {
    suspend operator fun invoke(appSettings: AppSetting): AppSetting =
        appSettings.toBuilder().clearRecentIcon().addAllRecentIcon(value).build()
}
