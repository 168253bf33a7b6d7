/*
 * Wraps startImport as a no-argument callback, so it can be passed wherever a () -> Unit is
 * expected. It captures the scope, the context, the loading and progress states, and the identity
 * and credential states.
 */
package com.norlalix.neatify.ui.common.dialog

import android.content.Context

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

import kotlinx.coroutines.CoroutineScope

internal class StartImportAction(private val coroutineScope: CoroutineScope, private val showLoading: MutableState<Boolean>, private val context: Context, private val step: MutableIntState, private val progress: MutableFloatState, private val identity: MutableState<String>, private val credential: MutableState<String>):()->Unit{
    override fun invoke() {
        // The states are passed as objects rather than values, so edits made after this object is
        // built are visible to startImport.
        startImport(coroutineScope = coroutineScope, showLoading = showLoading, context = context, step = step, progress = progress, identity = identity, credential = credential)
    }
}
