/*
 * Holds the app's settings in memory and keeps them in step with a protobuf-backed DataStore of
 * AppSetting. A single shared instance comes from getInstance(). init() must run first: it stores
 * the DataStore, reads one snapshot, and copies it into LiveData fields for observers and plain
 * fields for direct reads. On first launch it instead writes the initial flags. Each update method
 * then changes the in-memory value and writes the same field back to the store on the IO
 * dispatcher.
 */
package com.norlalix.neatify.viewModel

import androidx.datastore.core.DataStore
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norlalix.neatify.AppSetting
import com.norlalix.neatify.CustomFontFamily
import com.norlalix.neatify.Deleted
import com.norlalix.neatify.PurchaseItem
import com.norlalix.neatify.UserInfo
import com.norlalix.neatify.utils.FontUtils
import java.io.File
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Settings live in this one object rather than per screen, so every caller of getInstance() shares
 * the same LiveData and the same viewModelScope.
 */
class StoreViewModel: ViewModel() {

    companion object {
        private var instanceTemp: StoreViewModel?=null
        @Synchronized
        fun getInstance(): StoreViewModel {
            if (instanceTemp == null) {
                instanceTemp = StoreViewModel()
            }
            return instanceTemp!!
        }
        // Callers use both forms; the getter gets its own JVM name beside getInstance().
        @get:JvmName("instance") val instance: StoreViewModel get() = getInstance()

    }


    /**
     * Becomes true only as the last step of init(), in both the first-launch and the
     * stored-settings branches.
     */
    val isInit: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * Set only by init(); calling any update method before init() throws
     * UninitializedPropertyAccessException when it touches the store.
     */
    internal lateinit var appSettingsDataStore: DataStore<AppSetting>

    var toolbarTitleList: MutableLiveData<List<Int>> = MutableLiveData(listOf())

    /**
     * Unlike the LiveData fields, these three are plain fields, so a change is not pushed to
     * observers.
     */
    var keynote: String = ""
    var highlight: String = ""
    var color: String = ""
    internal val statisticsWhenSelected: MutableLiveData<Boolean> = MutableLiveData(true)
    val showBottomRemarks: MutableLiveData<Boolean> = MutableLiveData(true)
    val fontSize: MutableLiveData<String> = MutableLiveData("s")
    val enableMarkdown: MutableLiveData<Boolean> = MutableLiveData(true)
    val lineHeight: MutableLiveData<Double> = MutableLiveData(1.75)
    val align: MutableLiveData<String> = MutableLiveData("left")
    val codeAutoBreak: MutableLiveData<Boolean> = MutableLiveData(false)
    val codeDefaultStyle: MutableLiveData<String> = MutableLiveData("default")
    val codeDefaultType: MutableLiveData<String> = MutableLiveData("javascript")

    /**
     * An empty UserInfo has accountId 0, which init() and updateUserInfo() treat as signed out.
     */
    val userInfo: MutableLiveData<UserInfo> = MutableLiveData(UserInfo.newBuilder().build())
    val purchaseList: MutableLiveData<List<PurchaseItem>> = MutableLiveData(listOf())
    val avatarUrl: MutableLiveData<String> = MutableLiveData("")
    val fontFamily: MutableLiveData<CustomFontFamily> = MutableLiveData(CustomFontFamily.newBuilder().build())
    val lastFolderId: MutableLiveData<String> = MutableLiveData("unknown-folder")

    val openSync: MutableLiveData<Boolean> = MutableLiveData(false)


    var versionStamp: Long = 0L
    /**
     * A random UUID with its hyphens removed, giving 32 hex characters. On first launch this value
     * is written to the store. On later launches init() replaces it with the stored one, so it
     * stays the same across restarts.
     */
    var deviceUUID: String = UUID.randomUUID().toString().replace("-","")
    var updateIds: List<String> = listOf()
    /**
     * Replaced as a whole by updateDeletedList(), never edited in place.
     */
    internal var deletedList: List<Deleted> = listOf()


    val usePasswordLock: MutableLiveData<Boolean> = MutableLiveData(false)
    val passwordLockPassword: MutableLiveData<String> = MutableLiveData("")

    val welcomePageShown: MutableLiveData<Boolean> = MutableLiveData(false)
    val privateShown: MutableLiveData<Boolean> = MutableLiveData(false)
    val isFirstLogin: MutableLiveData<Boolean> = MutableLiveData(false)
    var officeToPdfTipsShown: Boolean = false

    val hideNotesIntroduction: MutableLiveData<Boolean> = MutableLiveData(false)



    /**
     * These defaults apply only until init() loads a stored setting; a stored empty list replaces
     * them.
     */
    val recentIconList: MutableLiveData<List<String>> = MutableLiveData(listOf(
        "folder", "star", "image", "music", "heart", "paperclip", "film", "inbox", "book", "code", "circle-check", "calendar-days"))
    val recentlyUsedPageIdList: MutableLiveData<List<String>> = MutableLiveData(listOf())





    /**
     * Must run on the main thread because it assigns LiveData through value. It reads only the
     * first emission of the store, so later outside writes to the DataStore are not picked up
     * here.
     */
    suspend fun init(dataStore: DataStore<AppSetting>) {
        this.appSettingsDataStore = dataStore
        val data = appSettingsDataStore.data.first()
       if (data.appSettingInited) {

           this.toolbarTitleList.value = data.toolbarTitleList
           this.keynote = data.keynote
           this.highlight = data.highlight
           this.color = data.color
           this.statisticsWhenSelected.value = data.statisticsWhenSelected
           this.showBottomRemarks.value = data.showBottomRemarks
           this.fontSize.value = data.fontSize
           this.enableMarkdown.value = data.enableMarkdown
           this.lineHeight.value = data.lineHeight
           this.align.value = data.align
           this.codeAutoBreak.value = data.codeAutoBreak
           this.codeDefaultStyle.value = data.codeDefaultStyle
           this.codeDefaultType.value = data.codeDefaultType
           this.userInfo.value = data.userInfo

           // 登出以后禁用同步
           this.openSync.value = if (data.userInfo.accountId == 0 && data.openSync) false else data.openSync

           this.purchaseList.value = data.purchaseList
           this.avatarUrl.value = data.avatarUrl
           this.lastFolderId.value = data.lastFolderId

           this.versionStamp = data.versionStamp
           this.deviceUUID = data.deviceUUID
           this.updateIds = data.updateIdList
           this.deletedList = data.deletedList


           this.usePasswordLock.value = data.usePasswordLock
           this.passwordLockPassword.value = data.passwordLockPassword

           this.welcomePageShown.value = data.welcomePageShown
           this.privateShown.value = data.privateShown
           this.isFirstLogin.value = data.isFirstLogin
           this.officeToPdfTipsShown = data.officeToPdfTipsShown


           this.recentIconList.value = data.recentIconList


           this.hideNotesIntroduction.value = data.hideNotesIntroduction

           this.recentlyUsedPageIdList.value = data.recentlyUsedPageIdList


           // 判断字体文件是否存在 若不存在初始化为系统字体
           var allExists = true
           // A single missing file sets allExists to false. An empty path list leaves it true, so
           // the stored family is kept.
           for(path in data.fontFamily.fontPathList) {
               val font = File(path)
               if(!font.exists()) allExists = false
           }

           if(allExists) {
               // This is posted rather than set, so observers get it on a later main-thread pass,
               // after isInit is already true.
               this.fontFamily.postValue(data.fontFamily)
           } else {
               // Also writes the default family back to the store, so the missing paths are not
               // checked again on the next launch.
               updateFontFamily(FontUtils.getDefaultFontFamily())
           }

           // Pro needs both a signed-in account and at least one purchase. For example, accountId
           // 5 with an empty purchase list gives false.
           AppViewModel.getInstance().isPro.postValue(data.userInfo.accountId != 0 && data.purchaseList.isNotEmpty())
           // A signed-in user without purchases cannot keep sync on. Unlike the signed-out case
           // above, this persists false and also clears SyncViewModel's isSyncInit.
           if(data.openSync && data.userInfo.accountId != 0 && data.purchaseList.isEmpty()) updateOpenSync(false)

       } else {
           // No stored settings yet, meaning first launch.
           this.welcomePageShown.postValue(false)
           this.privateShown.postValue(false)
           // first launch: store the initial settings
           appSettingsDataStore.updateData {
               it.toBuilder()
                   .setAppSettingInited(true)
                   .setDeviceUUID(deviceUUID)
                   .build()
           }
           // Kept in memory only; updateIsFirstLogin() is what persists this flag.
           this.isFirstLogin.value = true
       }
        this.isInit.value = true
    }

    /**
     * Most setters share this pattern: they post the new value, then launch a store write on IO
     * and return without waiting. Because of postValue, a read of toolbarTitleList right after
     * this call can still return the old list.
     */
    fun updateToolbarTitleList(value: List<Int>) {
        toolbarTitleList.postValue(value)
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                appSettingsDataStore.updateData {
                    // Clearing before adding replaces the stored repeated field instead of
                    // appending to it.
                    it.toBuilder().clearToolbarTitle().addAllToolbarTitle(value).build()
                }
            }
        }
    }

    /**
     * Assigned synchronously, so reads right after the call see the new value even before the
     * store write finishes.
     */
    fun updateKeynote(value: String) {
        keynote = value
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                appSettingsDataStore.updateData { it.toBuilder().setKeynote(value).build() }
            }
        }
    }

    fun updateHighlight(value: String) {
        highlight = value
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                appSettingsDataStore.updateData { it.toBuilder().setHighlight(value).build() }
            }
        }
    }

    fun updateColor(value: String) {
        color = value
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                appSettingsDataStore.updateData { it.toBuilder().setColor(value).build() }
            }
        }
    }

    fun updateStatisticsWhenSelected(value: Boolean) {
        statisticsWhenSelected.postValue(value)
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                appSettingsDataStore.updateData { it.toBuilder().setStatisticsWhenSelected(value).build() }
            }
        }
    }


    fun updateShowBottomRemarks(value: Boolean) {
        showBottomRemarks.postValue(value)
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                appSettingsDataStore.updateData { it.toBuilder().setShowBottomRemarks(value).build() }
            }
        }
    }


    fun updateFontSize(value: String) {
        fontSize.postValue(value)
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                appSettingsDataStore.updateData { it.toBuilder().setFontSize(value).build() }
            }
        }
    }

    fun updateEnableMarkdown(value: Boolean) {
        enableMarkdown.postValue(value)
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                appSettingsDataStore.updateData { it.toBuilder().setEnableMarkdown(value).build() }
            }
        }
    }


    fun updateLineHeight(value: Double) {
        lineHeight.postValue(value)
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                appSettingsDataStore.updateData { it.toBuilder().setLineHeight(value).build() }
            }
        }
    }


    fun updateAlign(value: String) {
        align.postValue(value)
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                appSettingsDataStore.updateData { it.toBuilder().setAlign(value).build() }
            }
        }
    }


    fun updateCodeAutoBreak(value: Boolean) {
        codeAutoBreak.postValue(value)
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                appSettingsDataStore.updateData { it.toBuilder().setCodeAutoBreak(value).build() }
            }
        }
    }

    fun updateCodeDefaultStyle(value: String) {
        // Set at once (the callers are clicks): the editor reload that follows reads it on another thread.
        codeDefaultStyle.value = value
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                appSettingsDataStore.updateData { it.toBuilder().setCodeDefaultStyle(value).build() }
            }
        }
    }


    fun updateCodeDefaultType(value: String) {
        // Set through value like codeDefaultStyle, which means the call must come from the main
        // thread.
        codeDefaultType.value = value
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                appSettingsDataStore.updateData { it.toBuilder().setCodeDefaultType(value).build() }
            }
        }
    }

    /**
     * Switches to Main for the LiveData writes, then to IO to persist, and returns only after the
     * store write ends. With accountId 0, openSync is turned off in memory only.
     * updatePurchaseList(listOf()) both clears and persists the purchases and sets isPro to false.
     */
    suspend fun updateUserInfo(value: UserInfo) {
        withContext(Dispatchers.Main) {
            userInfo.value = value
            if (value.accountId == 0) {
                openSync.value = false
                updatePurchaseList(listOf())
            }
        }
        withContext(Dispatchers.IO){
            appSettingsDataStore.updateData { it.toBuilder().setUserInfo(value).build() }
        }

    }

    // Signing out stores an empty UserInfo, which also turns sync off and clears the purchases.
    fun signOut() {
        viewModelScope.launch { updateUserInfo(UserInfo.newBuilder().build()) }
    }

    /**
     * Sets purchaseList through value, so callers must be on the main thread, as updateUserInfo
     * ensures. Here isPro depends only on the list being non-empty, with no account check.
     */
    fun updatePurchaseList(value: List<PurchaseItem>) {
        purchaseList.value = value
        AppViewModel.getInstance().isPro.postValue(value.isNotEmpty())
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                appSettingsDataStore.updateData {
                    // The whole stored purchase list is replaced by value.
                    it.toBuilder().clearPurchase().addAllPurchase(value).build()
                }
            }
        }

    }

    fun updateAvatarUrl(value: String) {
        avatarUrl.postValue(value)
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                appSettingsDataStore.updateData { it.toBuilder().setAvatarUrl(value).build() }
            }
        }
    }

    /**
     * Callers pass either a user-chosen family or, from init(), the FontUtils default when a
     * stored font file is missing.
     */
    fun updateFontFamily(value: CustomFontFamily) {
        fontFamily.postValue(value)
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                appSettingsDataStore.updateData { it.toBuilder().setFontFamily(value).build() }
            }
        }
    }

    fun updateLastFolderId(value: String) {
        lastFolderId.postValue(value)
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                appSettingsDataStore.updateData { it.toBuilder().setLastFolderId(value).build() }
            }
        }
    }

    /**
     * Also sets SyncViewModel's isSyncInit to the same value at once, before the LiveData post is
     * delivered.
     */
    fun updateOpenSync(value: Boolean) {
        openSync.postValue(value)
        SyncViewModel.getInstance().isSyncInit = value
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                appSettingsDataStore.updateData { it.toBuilder().setOpenSync(value).build() }
            }
        }
    }



    /**
     * A plain field read directly, so the new stamp is visible at once while the write runs in the
     * background.
     */
    fun updateVersionStamp(value: Long) {
        versionStamp = value
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                appSettingsDataStore.updateData { it.toBuilder().setVersionStamp(value).build() }
            }
        }
    }


    /**
     * Replaces the stored update id list with value.
     */
    fun updateUpdateIds(value: List<String>) {
        updateIds = value
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                appSettingsDataStore.updateData {
                    it.toBuilder().clearUpdateId().addAllUpdateId(value).build()
                }
            }
        }
    }


    /**
     * Suspends until the store write ends, unlike the launch-based setters, so the caller knows
     * the list is persisted when this returns.
     */
    suspend fun updateDeletedList(value: List<Deleted>) {
        deletedList = value
        withContext(Dispatchers.IO) {
            appSettingsDataStore.updateData {
                it.toBuilder().clearDeleted().addAllDeleted(value).build()
            }
        }
    }



    fun updateUsePasswordLock(value: Boolean) {
        usePasswordLock.postValue(value)
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                appSettingsDataStore.updateData { it.toBuilder().setUsePasswordLock(value).build() }
            }
        }
    }

    /**
     * Stored as given, with no change to the string on the way into the store.
     */
    fun updatePasswordLockPassword(value: String) {
        passwordLockPassword.postValue(value)
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                appSettingsDataStore.updateData { it.toBuilder().setPasswordLockPassword(value).build() }
            }
        }
    }


    /**
     * Also suspends until the write ends, but the LiveData change is only posted, so observers may
     * see it after this returns.
     */
    suspend fun updateWelcomePageShown(value: Boolean) {
        welcomePageShown.postValue(value)
        withContext(Dispatchers.IO) {
            appSettingsDataStore.updateData { it.toBuilder().setWelcomePageShown(value).build() }
        }
    }





    /**
     * Init's first-launch branch posts false here without persisting it; this setter is what
     * stores the flag.
     */
    fun updatePrivateShown(value: Boolean) {
        privateShown.postValue(value)
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                appSettingsDataStore.updateData { it.toBuilder().setPrivateShown(value).build() }
            }
        }
    }


    fun updateIsFirstLogin(value: Boolean) {
        isFirstLogin.postValue(value)
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                appSettingsDataStore.updateData { it.toBuilder().setIsFirstLogin(value).build() }
            }
        }
    }




    /**
     * A plain field with no observers; the new value is readable at once.
     */
    fun updateOfficeToPdfTipsShown(value: Boolean) {
        officeToPdfTipsShown = value
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                appSettingsDataStore.updateData { it.toBuilder().setOfficeToPdfTipsShown(value).build() }
            }
        }
    }

    fun updateHideNotesIntroduction(value: Boolean) {
        hideNotesIntroduction.postValue(value)
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                appSettingsDataStore.updateData { it.toBuilder().setHideNotesIntroduction(value).build() }
            }
        }
    }

    /**
     * The stored list is replaced in the order given, so callers decide what counts as most
     * recent.
     */
    fun updateRecentIconList(value: List<String>) {
        recentIconList.postValue(value)
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                appSettingsDataStore.updateData {
                    it.toBuilder().clearRecentIcon().addAllRecentIcon(value).build()
                }
            }
        }
    }


    /**
     * Same replace-whole-list write as the recent icons, for page ids.
     */
    fun updateRecentlyUsedPageIdList(value: List<String>) {
        recentlyUsedPageIdList.postValue(value)
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                appSettingsDataStore.updateData {
                    it.toBuilder().clearRecentlyUsedPageId().addAllRecentlyUsedPageId(value).build()
                }
            }
        }
    }





}
