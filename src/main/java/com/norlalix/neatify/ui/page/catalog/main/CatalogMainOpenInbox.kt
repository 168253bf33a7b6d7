/*
 * Packs the inbox-opening action into a plain function object: each invoke launches a coroutine in
 * the given scope that closes the drawer and then sets showInbox.
 */
package com.norlalix.neatify.ui.page.catalog.main

import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.MutableState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class CatalogMainOpenInbox(
    private val coroutineScope: CoroutineScope,
    private val scaffoldState: ScaffoldState,
    private val showInbox: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        coroutineScope.launch {
            catalogMainCloseDrawer(scaffoldState)
            // This runs only after the suspending close call returns, so the inbox appears once
            // the drawer is shut.
            showInbox.value = true
        }
    }
}
