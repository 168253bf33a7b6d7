/*
 * Suspends the caller until the scaffold's drawer has finished closing.
 */
package com.norlalix.neatify.ui.page.catalog.main

import androidx.compose.material.ScaffoldState

suspend fun catalogMainCloseDrawer(scaffoldState: ScaffoldState) {
    scaffoldState.drawerState.close()
}
