/*
 * Builds a settings transform that replaces the whole deleted list, clearing it first so entries
 * are not appended; an empty list empties it.
 */
package com.norlalix.neatify.viewModel

import com.norlalix.neatify.AppSetting
import com.norlalix.neatify.Deleted

internal fun deletedListUpdate(value: List<Deleted>): suspend (AppSetting) -> AppSetting = { setting ->
    setting.toBuilder()
        .clearDeleted()
        .addAllDeleted(value)
        .build()
}
