/*
 * Persists a new version stamp through DataStore's atomic read-modify-write update of AppSetting.
 */
package com.norlalix.neatify.viewModel

import androidx.datastore.core.DataStore
import com.norlalix.neatify.AppSetting

suspend fun updateVersionStamp(store: DataStore<AppSetting>, value: Long) {
    store.updateData { setting -> applyVersionStamp(setting, value) }
}
