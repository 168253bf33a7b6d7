/*
 * Clearing first makes the given titles replace the stored list rather than extend it, so an empty
 * list leaves none.
 */
package com.norlalix.neatify.viewModel

import com.norlalix.neatify.AppSetting

internal fun AppSetting.withToolbarTitleList(titles: List<Int>): AppSetting {
    return toBuilder()
        .clearToolbarTitle()
        .addAllToolbarTitle(titles)
        .build()
}
