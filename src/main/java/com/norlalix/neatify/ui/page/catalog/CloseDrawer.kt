/*
 * Suspends until the scaffold's navigation drawer has closed, so it must be called from a
 * coroutine.
 */
package com.norlalix.neatify.ui.page.catalog

import androidx.compose.material.ScaffoldState

internal suspend fun closeDrawer(scaffoldState: ScaffoldState) {
    scaffoldState.drawerState.close()
}
