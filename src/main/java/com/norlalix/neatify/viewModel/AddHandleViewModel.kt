/*
 * Holds observable flags for which add dialogs and widgets are shown, along with the current
 * extension and page type. It keeps them in one process-wide instance that getInstance() creates
 * on its first call.
 */
package com.norlalix.neatify.viewModel

import androidx.lifecycle.MutableLiveData

class AddHandleViewModel {
    val showAddTypePageInputDialog = MutableLiveData(false)
    val showAddTypeMindMapInputDialog = MutableLiveData(false)
    val showAddHandleWidget = MutableLiveData(false)
    val showInputTitleDialog = MutableLiveData(false)
    val showAddClipDialogDialog = MutableLiveData(false)
    val showAddProjectDialog = MutableLiveData(false)
    val ext = MutableLiveData("json")
    val pageType = MutableLiveData("page")

    companion object {
        private var instanceTemp: AddHandleViewModel? = null

        @Synchronized
        fun getInstance(): AddHandleViewModel {
            // @Synchronized keeps concurrent first calls from creating two instances, so every
            // caller shares the same flags.
            if (instanceTemp == null) {
                instanceTemp = AddHandleViewModel()
            }
            return instanceTemp!!
        }
        // Callers use both forms; the getter gets its own JVM name beside getInstance().
        @get:JvmName("instance") val instance: AddHandleViewModel get() = getInstance()
    }
}
