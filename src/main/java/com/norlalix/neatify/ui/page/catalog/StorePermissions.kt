/*
 * Marks LogUtils as having permission when every storage permission in the state is granted.
 * Otherwise it changes nothing and never resets the flag to false.
 */
package com.norlalix.neatify.ui.page.catalog

import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.MultiplePermissionsState
import com.norlalix.neatify.utils.LogUtils

@OptIn(ExperimentalPermissionsApi::class)
suspend fun checkStorePermissions(storePermissionsState: MultiplePermissionsState) {
    if (storePermissionsState.allPermissionsGranted) {
        LogUtils.setHasPermission(true)
    }
}
