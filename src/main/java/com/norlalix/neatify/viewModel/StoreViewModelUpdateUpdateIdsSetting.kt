/*
 * Clears the stored update ids before adding the new ones, so ids from earlier calls never
 * survive.
 */
package com.norlalix.neatify.viewModel

import com.norlalix.neatify.AppSetting

internal fun AppSetting.withUpdateIds(ids: List<String>): AppSetting {
    return toBuilder()
        .clearUpdateId()
        .addAllUpdateId(ids)
        .build()
}
