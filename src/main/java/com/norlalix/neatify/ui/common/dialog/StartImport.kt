package com.norlalix.neatify.ui.common.dialog

import android.content.Context
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.norlalix.neatify.utils.focusNoteUtils.importFromRemote.ImportFromRemote
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Signs in with identity and credential and imports the account's notes off the main thread. The
 * loading overlay shows until the first progress report or a failure.
 */
internal fun startImport(
    coroutineScope: CoroutineScope,
    showLoading: MutableState<Boolean>,
    context: Context,
    step: MutableIntState,
    progress: MutableFloatState,
    identity: MutableState<String>,
    credential: MutableState<String>,
) {
    coroutineScope.launch(Dispatchers.IO) {
        showLoading.value = true
        ImportFromRemote()
            .handle(ImportProgressListener(showLoading, step, progress, coroutineScope, context))
            .importFromRemote(context, identity.value, credential.value)
    }
}
