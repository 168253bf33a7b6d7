/*
 * Keeps app-wide UI state as LiveData, such as pro status, theme, dialog triggers, import buffers,
 * players and loading, in one shared instance that getInstance() creates instead of a ViewModel
 * provider. checkProTransfer and firstLoginHandle query ApiViewModel and post their results with
 * postValue, so their callbacks may run off the main thread.
 */
package com.norlalix.neatify.viewModel

import android.content.Context
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.norlalix.neatify.R
import com.norlalix.neatify.ui.common.dialog.LoadingData
import com.norlalix.neatify.ui.common.dialog.SuccessDialogData
import com.norlalix.neatify.ui.page.purchase.PurchaseDialogConfig
import com.norlalix.neatify.utils.CustomPlayer
import java.io.File
import kotlinx.coroutines.delay

class AppViewModel : ViewModel() {
    val isPro = MutableLiveData(false)

    val themeName = MutableLiveData("defaultTheme")
    val purchaseDialogConfig = MutableLiveData(PurchaseDialogConfig())
    val openPurchasePageEmit = MutableLiveData(false)
    val showLogoutTips = MutableLiveData(false)
    val showProMigration = MutableLiveData(ProMigrationData())
    val showSyncNeedPurchaseDialog = MutableLiveData(false)
    val importTempFile = MutableLiveData<File?>(null)
    val importTempFileList = MutableLiveData<List<File>>(mutableListOf())
    val importClip = MutableLiveData<ImportClip?>(null)
    val successDialogData = MutableLiveData(SuccessDialogData())
    val purchaseData = MutableLiveData(PurchaseData())

    val playerList = mutableListOf<CustomPlayer>()
    val playingList = MutableLiveData<MutableList<String>>(mutableListOf())
    val usedExternalKeyboard = MutableLiveData(false)

    val showFirstLoginProDialog = MutableLiveData(false)
    val showFirstLoginHadDataDialog = MutableLiveData(false)

    val domCatcherData = MutableLiveData<DomCatcherData?>(null)

    val loadingData = MutableLiveData<LoadingData?>(null)
    var isLoading = false

    val testMessageList = MutableLiveData<MutableList<String>>(mutableListOf())

    fun checkProTransfer(context: Context, isRegister: Boolean = false) {
        ApiViewModel.getInstance().checkProTransfer {
            // The migration prompt appears only when the call succeeded and reports either
            // forever-pro or a non-empty expiration date; a null expirationDate counts as length 0
            // and falls through.
            if (it.success) {
                if (it.data?.foreverPro == true) {
                    showProMigration.postValue(ProMigrationData(true, isRegister))
                    return@checkProTransfer
                } else if ((it.data?.expirationDate?.length ?: 0) > 0) {
                    showProMigration.postValue(ProMigrationData(true, isRegister))
                    return@checkProTransfer
                }
            }
            // Any other outcome, including a failed call, shows the failure toast only outside
            // registration, so registration stays silent.
            if (!isRegister) {
                Toast.makeText(context, context.getString(R.string.resume_purchase_failed), Toast.LENGTH_SHORT).show()
            }
        }
    }

    suspend fun firstLoginHandle() {
        val storeViewModel = StoreViewModel.getInstance()
        // This runs only while the stored first-login flag is true; a null value also returns
        // early.
        if (storeViewModel.isFirstLogin.value != true) {
            return
        }

        delay(1000)

        // Pro users get the pro dialog directly; others get the had-data dialog only if the server
        // counts at least one item, e.g. 0 folders and 2 pages gives 2.
        if (isPro.value == true) {
            showFirstLoginProDialog.postValue(true)
        } else {
            ApiViewModel.getInstance().getCountRecords {
                if (it.success) {
                    if (it.data!!.folders + it.data!!.pages > 0) {
                        showFirstLoginHadDataDialog.postValue(true)
                    }
                }
            }
        }

        // The flag is cleared whether or not the count request succeeds, so this check is not
        // repeated.
        storeViewModel.updateIsFirstLogin(false)
    }

    companion object {
        private var instanceTemp: AppViewModel? = null

        @Synchronized
        fun getInstance(): AppViewModel {
            if (instanceTemp == null) {
                instanceTemp = AppViewModel()
            }
            return instanceTemp!!
        }
        // Callers use both forms; the getter gets its own JVM name beside getInstance().
        @get:JvmName("instance") val instance: AppViewModel get() = getInstance()
    }
}
