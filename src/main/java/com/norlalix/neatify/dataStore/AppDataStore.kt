/*
 * Exposes a per-Context AppSetting DataStore saved in the file app.pb through
 * AppSettingSerializer.
 */
package com.norlalix.neatify.dataStore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.dataStore
import com.norlalix.neatify.AppSetting

val Context.appSettingsDataStore: DataStore<AppSetting> by dataStore(
    fileName = "app.pb",
    serializer = AppSettingSerializer
)
