/*
 * Turns remote import callbacks into Compose state, and every callback clears the loading flag.
 * The step goes to 1 while progress updates, to 2 on finish and back to 0 on failure. A failure
 * also shows its message resource as a short toast. The toast is launched on the main dispatcher
 * of the given scope, so it appears on the main thread whatever thread reports the failure.
 */
package com.norlalix.neatify.ui.common.dialog

import android.content.Context
import android.widget.Toast

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

import com.norlalix.neatify.utils.focusNoteUtils.importFromRemote.ImportFromRemote

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ImportProgressListener(private val showLoading: MutableState<Boolean>, private val step: MutableIntState, private val progress: MutableFloatState, private val coroutineScope: CoroutineScope,private val context: Context):ImportFromRemote.Listener{
    override fun onProgress(current: Int, total: Int, percent: Float) {
        showLoading.value = false
        step.intValue = 1
        progress.floatValue = percent
    }

    override fun onFinish() {
        showLoading.value = false
        step.intValue = 2
    }

    override fun onFailed(msgId: Int) {
        showLoading.value = false
        step.intValue = 0
        coroutineScope.launch(Dispatchers.Main) {
            Toast.makeText(context,context.getString(msgId), Toast.LENGTH_SHORT).show()
        }

    }
}
