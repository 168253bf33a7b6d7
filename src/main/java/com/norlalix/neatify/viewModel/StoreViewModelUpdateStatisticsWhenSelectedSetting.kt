/*
 * Builds a copy of the setting with only the statistics-when-selected flag replaced.
 */
package com.norlalix.neatify.viewModel

import com.norlalix.neatify.AppSetting

internal fun AppSetting.withStatisticsWhenSelected(value: Boolean): AppSetting {
    return toBuilder()
        .setStatisticsWhenSelected(value)
        .build()
}
