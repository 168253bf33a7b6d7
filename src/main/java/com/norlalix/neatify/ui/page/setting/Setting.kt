/*
 * Builds the settings bottom sheet and the sub-pages and dialogs it can open. Setting wraps five
 * section builders (note, password, help, more, data) in a modal sheet, and each builder returns a
 * SettingOptionsData whose rows carry an icon, labels and either a click handler, a switch or a
 * list of pop-up choices. Setting owns a set of remembered Boolean flags. Most row handlers only
 * set a flag to true, and the matching sub-page or dialog composed after the sheet reads that flag
 * to show itself. Note-editor choices write to StoreViewModel first and then push the same value
 * into the web editor through evaluateJavascript, so the stored setting and the open editor agree.
 * The caller-owned states (showUnLogin, webViewSrc, showWebView, showFeedback, showWeiXinDialog)
 * let rows reach views that the caller controls.
 */
package com.norlalix.neatify.ui.page.setting

import android.widget.Toast
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import com.norlalix.neatify.R
import com.norlalix.neatify.ui.common.CommonBottomSheetModal
import com.norlalix.neatify.ui.common.CommonContextMenuItem
import com.norlalix.neatify.ui.common.CommonPagePadding
import com.norlalix.neatify.ui.common.dialog.EditPasswordLockDialog
import com.norlalix.neatify.ui.common.dialog.FeedbackSelectDialog
import com.norlalix.neatify.ui.common.dialog.GiftDialog
import com.norlalix.neatify.ui.common.dialog.TextDialog
import com.norlalix.neatify.ui.common.fontawesome.FaSolidIcon
import com.norlalix.neatify.ui.page.catalog.right.page.NoteWebViewInterface
import com.norlalix.neatify.ui.page.history.HistoryRecord
import com.norlalix.neatify.utils.SPUtils
import com.norlalix.neatify.utils.network.VersionResponse
import com.norlalix.neatify.viewModel.StoreViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * 设置顶层组件
 */
@Composable
fun Setting(
    // 控制显示
    show: MutableState<Boolean>,
    showUnLogin: MutableState<Boolean>,
    // 交互 hook
    noteWebViewInterface: NoteWebViewInterface,
    // 显示其他组件
    webViewSrc: MutableState<String>,
    showWebView: MutableState<Boolean>,
    showFeedback: MutableState<Boolean>,
    showWeiXinDialog: MutableState<Boolean>,
) {
    // Returning before any remember call means none of the flags below stay in composition while
    // the sheet is hidden, so every flag starts again at false the next time show becomes true.
    if (!show.value) return

    val uriHandler = LocalUriHandler.current

    // Each flag is handed to one section builder, which sets it to true, and to one sub-page or
    // dialog further down, which reads it; keep both ends paired when adding an entry.
    val showFontList = remember { mutableStateOf(false) }
    val showCodeBlockSetting = remember { mutableStateOf(false) }
    val showUserInfoManager = remember { mutableStateOf(false) }
    val showContentStatistics = remember { mutableStateOf(false) }
    val showFeedbackSelector = remember { mutableStateOf(false) }
    val showDataBackup = remember { mutableStateOf(false) }
    val showHistoryRecord = remember { mutableStateOf(false) }
    val showGiftDialog = remember { mutableStateOf(false) }
    val showEditPasswordLockDialog = remember { mutableStateOf(false) }
    // checkingNewVersion drives the loading indicator of the version row, while the two flags
    // after it choose between the up-to-date dialog and the new-version dialog.
    val checkingNewVersion = remember { mutableStateOf(false) }
    val showIsLatestDialog = remember { mutableStateOf(false) }
    val showNewVersionDialog = remember { mutableStateOf(false) }
    // Holds the result of the most recent version check; only its downloadUrl is read here, when
    // the user confirms the upgrade dialog.
    val newVersionData = remember { mutableStateOf(VersionResponse("", "")) }

    val storeViewModel: StoreViewModel = StoreViewModel.getInstance()
    CommonBottomSheetModal(
        show = show,
    ) { bottomSheetState: ModalBottomSheetState ->
        val coroutineScope: CoroutineScope = rememberCoroutineScope()
        // The section builders are composables that observe StoreViewModel LiveData, so calling
        // them inside the sheet content rebuilds the rows and their right-hand labels whenever a
        // stored setting changes.
        val noteList: SettingOptionsData = getNoteList(
            noteWebViewInterface,
            storeViewModel,
            showCodeBlockSetting,
            showFontList,
        )
        val passwordList: SettingOptionsData = getPasswordList(
            storeViewModel,
            showEditPasswordLockDialog,
        )
        val helpList: SettingOptionsData = getHelpList(showFeedbackSelector)
        val moreList: SettingOptionsData = getMoreList(
            showGiftDialog,
            webViewSrc,
            showWebView,
            checkingNewVersion,
            showIsLatestDialog,
            showNewVersionDialog,
            newVersionData,
        )
        val dataList: SettingOptionsData = getDataList(
            showDataBackup,
            showHistoryRecord,
            showContentStatistics,
        )
        // The order of the options arguments passed to SettingContent does not by itself fix the
        // section order; that is up to SettingContent.
        CommonPagePadding {
            SettingContent(
                coroutineScope = coroutineScope,
                bottomSheetState = bottomSheetState,
                showUnLogin = showUnLogin,
                showUserInfoManager = showUserInfoManager,
                noteOptions = noteList,
                passwordOptions = passwordList,
                helpOptions = helpList,
                moreOptions = moreList,
                dataOptions = dataList,
            )
        }
    }
    // These sub-pages and dialogs are composed beside the sheet rather than inside it, each gated
    // by its own flag, so they can appear over the sheet and keep their flag after a row click.
    UserInfoManager(show = showUserInfoManager)
    FontList(show = showFontList, noteWebViewInterface = noteWebViewInterface)
    CodeBlockSetting(show = showCodeBlockSetting, noteWebViewInterface = noteWebViewInterface)
    // The selector's last lambda clears its own flag, and it is given the caller's showFeedback
    // and showWeiXinDialog so it can open those views.
    if (showFeedbackSelector.value) FeedbackSelectDialog(showFeedback, showWeiXinDialog) { showFeedbackSelector.value = false }
    ContentStatistics(show = showContentStatistics)
    DataBackup(show = showDataBackup)
    HistoryRecord(show = showHistoryRecord)
    GiftDialog(show = showGiftDialog)
    EditPasswordLockDialog(show = showEditPasswordLockDialog)
    // 展示一个提示 TextDialog，是最新版本
    if (showIsLatestDialog.value) {
        // Both buttons only clear the flag; this dialog has no cancel text, so it offers a single
        // confirm action.
        TextDialog(
            icon = FaSolidIcon.circleInfo,
            title = stringResource(R.string.tips),
            description = stringResource(R.string.currently_the_latest_version),
            confirmText = stringResource(R.string.i_got_it),
            loading = false,
            onDismissRequest = { showIsLatestDialog.value = false },
            onConfirm = { showIsLatestDialog.value = false },
        )
    }
    // 存在新版本的提示
    if (showNewVersionDialog.value) {
        // Clearing the flag before opening the link makes the dialog go away even when the URI
        // handler moves the user to another app.
        TextDialog(
            icon = FaSolidIcon.circleInfo,
            title = stringResource(R.string.tips),
            description = stringResource(R.string.new_version_detected),
            confirmText = stringResource(R.string.go_to_upgrade),
            cancelText = stringResource(R.string.cancel),
            loading = false,
            onDismissRequest = { showNewVersionDialog.value = false },
            onConfirm = {
                showNewVersionDialog.value = false
                // 跳转到新版本的下载地址
                uriHandler.openUri(newVersionData.value.downloadUrl)
            },
        )
    }
}

/**
 * 编辑器相关设置
 */
@Composable
fun getNoteList(
    noteWebViewInterface: NoteWebViewInterface,
    storeViewModel: StoreViewModel,
    showCodeBlockSetting: MutableState<Boolean>,
    showFontList: MutableState<Boolean>,
): SettingOptionsData {
    // The observeAsState defaults only apply until the LiveData has a value, so they also set what
    // each row's label shows on a first launch with nothing stored.
    val showBottomRemarks: State<Boolean> = storeViewModel.showBottomRemarks.observeAsState(true)
    val fontSize: State<String> = storeViewModel.fontSize.observeAsState("m")
    val enableMarkdown: State<Boolean> = storeViewModel.enableMarkdown.observeAsState(true)
    val lineHeight: State<Double> = storeViewModel.lineHeight.observeAsState(1.75)
    val align: State<String> = storeViewModel.align.observeAsState("left")
    val hideNotesIntroduction: State<Boolean> = storeViewModel.hideNotesIntroduction.observeAsState(false)
    // Every choice below follows the same two steps: update the stored value through
    // StoreViewModel, then call the matching window.exportApi function so the loaded editor
    // changes without a reload.
    return SettingOptionsData(
        title = stringResource(R.string.note),
        datas = listOf(
            SettingOptionsItemData(
                leftIconColor = Color(0xFF28A745),
                leftIcon = FaSolidIcon.code,
                leftText = stringResource(R.string.code_block_setting),
                onClick = remember(showCodeBlockSetting) { { showCodeBlockSetting.value = true } },
            ),
            SettingOptionsItemData(
                leftIconColor = Color(0xFF6C757D),
                leftIcon = FaSolidIcon.note,
                leftText = stringResource(R.string.footnote),
                rightText = stringResource(if (showBottomRemarks.value) R.string.show else R.string.hide),
                options = listOf(
                    CommonContextMenuItem(title = stringResource(R.string.show)) {
                        // The footnote choice passes a JavaScript boolean literal, true or false,
                        // matching the stored Boolean.
                        storeViewModel.updateShowBottomRemarks(true)
                        noteWebViewInterface.evaluateJavascript("window.exportApi.showBottomRemarks(true)")
                    },
                    CommonContextMenuItem(title = stringResource(R.string.hide)) {
                        storeViewModel.updateShowBottomRemarks(false)
                        noteWebViewInterface.evaluateJavascript("window.exportApi.showBottomRemarks(false)")
                    },
                ),
            ),
            SettingOptionsItemData(
                leftIconColor = Color(0xFF1964AC),
                leftIcon = FaSolidIcon.font,
                leftText = stringResource(R.string.default_font),
                onClick = remember(showFontList) { { showFontList.value = true } },
            ),
            SettingOptionsItemData(
                leftIconColor = Color(0xFF17A2B8),
                leftIcon = FaSolidIcon.textSize,
                leftText = stringResource(R.string.font_size),
                rightText = stringResource(
                    when (fontSize.value) {
                        "xl" -> R.string.extra_big
                        "l" -> R.string.big
                        "s" -> R.string.small
                        else -> R.string.normal
                    },
                ),
                options = listOf(
                    CommonContextMenuItem(stringResource(R.string.small)) {
                        // The font-size codes are "s", "m", "l" and "xl"; the label above maps
                        // "xl", "l" and "s" to their strings, and any other value, "m" included,
                        // shows as normal.
                        storeViewModel.updateFontSize("s")
                        noteWebViewInterface.evaluateJavascript("window.exportApi.setFontSize('s')")
                    },
                    CommonContextMenuItem(stringResource(R.string.normal)) {
                        storeViewModel.updateFontSize("m")
                        noteWebViewInterface.evaluateJavascript("window.exportApi.setFontSize('m')")
                    },
                    CommonContextMenuItem(stringResource(R.string.big)) {
                        storeViewModel.updateFontSize("l")
                        noteWebViewInterface.evaluateJavascript("window.exportApi.setFontSize('l')")
                    },
                    CommonContextMenuItem(stringResource(R.string.extra_big)) {
                        storeViewModel.updateFontSize("xl")
                        noteWebViewInterface.evaluateJavascript("window.exportApi.setFontSize('xl')")
                    },
                ),
            ),
            SettingOptionsItemData(
                leftIconColor = Color(0xFF5B8FF9),
                leftIcon = FaSolidIcon.asterisk,
                leftText = stringResource(R.string.quick_syntax),
                rightText = stringResource(if (enableMarkdown.value) R.string.on else R.string.off),
                options = listOf(
                    CommonContextMenuItem(stringResource(R.string.on)) {
                        // Quick syntax toggles Markdown shortcuts in the editor through
                        // enableMarkdown, stored as a Boolean.
                        storeViewModel.updateEnableMarkdown(true)
                        noteWebViewInterface.evaluateJavascript("window.exportApi.enableMarkdown(true)")
                    },
                    CommonContextMenuItem(stringResource(R.string.off)) {
                        storeViewModel.updateEnableMarkdown(false)
                        noteWebViewInterface.evaluateJavascript("window.exportApi.enableMarkdown(false)")
                    },
                ),
            ),
            SettingOptionsItemData(
                leftIconColor = Color(0xFFF7B500),
                leftIcon = FaSolidIcon.lineHeight,
                leftText = stringResource(R.string.line_height),
                rightText = lineHeight.value.toString().replace(".0", ""),
                options = listOf(
                    CommonContextMenuItem("1") {
                        // The Double stored in StoreViewModel and the number written into the
                        // script must agree; whole values are written without a decimal, such as
                        // 1.0 stored and 1 sent.
                        storeViewModel.updateLineHeight(1.0)
                        noteWebViewInterface.evaluateJavascript("window.exportApi.setLineHeight(1)")
                    },
                    CommonContextMenuItem("1.25") {
                        storeViewModel.updateLineHeight(1.25)
                        noteWebViewInterface.evaluateJavascript("window.exportApi.setLineHeight(1.25)")
                    },
                    CommonContextMenuItem("1.5") {
                        storeViewModel.updateLineHeight(1.5)
                        noteWebViewInterface.evaluateJavascript("window.exportApi.setLineHeight(1.5)")
                    },
                    CommonContextMenuItem("1.75") {
                        storeViewModel.updateLineHeight(1.75)
                        noteWebViewInterface.evaluateJavascript("window.exportApi.setLineHeight(1.75)")
                    },
                    CommonContextMenuItem("2") {
                        storeViewModel.updateLineHeight(2.0)
                        noteWebViewInterface.evaluateJavascript("window.exportApi.setLineHeight(2)")
                    },
                    CommonContextMenuItem("3") {
                        storeViewModel.updateLineHeight(3.0)
                        noteWebViewInterface.evaluateJavascript("window.exportApi.setLineHeight(3)")
                    },
                ),
            ),
            SettingOptionsItemData(
                leftIconColor = Color(0xFF343A40),
                leftIcon = FaSolidIcon.alignLeft,
                leftText = stringResource(R.string.title_alignment),
                rightText = stringResource(if (align.value == "left") R.string.align_left else R.string.align_center),
                options = listOf(
                    CommonContextMenuItem(stringResource(R.string.align_center)) {
                        // The stored value is "left" or "center"; the label shows left alignment
                        // only for "left" and centered for anything else.
                        storeViewModel.updateAlign("center")
                        noteWebViewInterface.evaluateJavascript("window.exportApi.setTitleAlign('center')")
                    },
                    CommonContextMenuItem(stringResource(R.string.align_left)) {
                        storeViewModel.updateAlign("left")
                        noteWebViewInterface.evaluateJavascript("window.exportApi.setTitleAlign('left')")
                    },
                ),
            ),
            SettingOptionsItemData(
                leftIconColor = Color(0xFFFD7E14),
                leftIcon = FaSolidIcon.memo,
                leftText = stringResource(R.string.notes_introduction),
                rightText = stringResource(if (hideNotesIntroduction.value) R.string.hide else R.string.show),
                options = listOf(
                    CommonContextMenuItem(stringResource(R.string.show)) {
                        // Unlike the other note options, this one only updates the store and sends
                        // nothing to the web editor.
                        storeViewModel.updateHideNotesIntroduction(false)
                    },
                    CommonContextMenuItem(stringResource(R.string.hide)) {
                        storeViewModel.updateHideNotesIntroduction(true)
                    },
                ),
            ),
        ),
    )
}

/**
 * 密码锁设置
 */
@Composable
fun getPasswordList(
    storeViewModel: StoreViewModel,
    showEditPasswordLockDialog: MutableState<Boolean>,
): SettingOptionsData {
    // The password is observed only to learn whether one has been set; its text is never shown
    // here.
    val usePasswordLock: State<Boolean> = storeViewModel.usePasswordLock.observeAsState(false)
    val password: State<String> = storeViewModel.passwordLockPassword.observeAsState("")
    // The switch gets its own MutableState, which is overwritten from the stored flag on every
    // composition, so a tap that the handler does not accept snaps back to the stored value on the
    // next recomposition.
    val useState: MutableState<Boolean> = remember { mutableStateOf(false) }
    useState.value = usePasswordLock.value
    // Switching off always succeeds; switching on succeeds only when a password already exists,
    // otherwise the edit dialog opens and the lock stays off until the store changes.
    val options: () -> Unit = {
        if (usePasswordLock.value) {
            storeViewModel.updateUsePasswordLock(!usePasswordLock.value)
        } else if (password.value.isNotEmpty()) {
            storeViewModel.updateUsePasswordLock(!usePasswordLock.value)
        } else {
            showEditPasswordLockDialog.value = true
        }
    }
    // The list is mutable so the change-password row can be added only while the lock is on.
    val datas: MutableList<SettingOptionsItemData> = mutableListOf(
        SettingOptionsItemData(
            leftIconColor = Color(0xFF17A2B8),
            leftIcon = FaSolidIcon.lockKeyhole,
            leftText = stringResource(R.string.password_lock),
            switch = useState,
            onSwitch = { options() },
        ),
    )
    if (usePasswordLock.value) {
        // Index 1 places the row right after the switch; with a single row in the list this equals
        // appending.
        datas.add(
            1,
            SettingOptionsItemData(
                leftIconColor = Color(0xFF9B9B9B),
                leftIcon = FaSolidIcon.penToSquare,
                leftText = stringResource(R.string.change_password),
                onClick = remember(showEditPasswordLockDialog) { { showEditPasswordLockDialog.value = true } },
            ),
        )
    }
    // The section title is a string resource, so it follows the app language chosen in the more
    // section.
    return SettingOptionsData(
        title = stringResource(R.string.password),
        datas = datas,
    )
}

/**
 * 帮助和反馈
 */
@Composable
fun getHelpList(
    showFeedbackSelector: MutableState<Boolean>,
): SettingOptionsData {
    // The URI handler opens external links, so the two pages below leave the app instead of using
    // the in-app web view.
    val uriHandler = LocalUriHandler.current
    return SettingOptionsData(
        title = stringResource(R.string.help_and_feedback),
        datas = listOf(
            SettingOptionsItemData(
                leftIconColor = Color(0xFF32C5FF),
                leftIcon = FaSolidIcon.browser,
                leftText = stringResource(R.string.official_website),
                onClick = { uriHandler.openUri("https://website.example") },
            ),
            SettingOptionsItemData(
                leftIconColor = Color(0xFF6C757D),
                leftIcon = FaSolidIcon.circleQuestion,
                leftText = stringResource(R.string.help_center),
                onClick = { uriHandler.openUri("https://help.website.example") },
            ),
            SettingOptionsItemData(
                leftIconColor = Color(0xFF28A745),
                leftIcon = FaSolidIcon.squareEnvelope,
                leftText = stringResource(R.string.feedback),
                onClick = remember(showFeedbackSelector) { { showFeedbackSelector.value = true } },
            ),
        ),
    )
}

/**
 * 更多
 */
@Composable
fun getMoreList(
    showGiftDialog: MutableState<Boolean>,
    webViewSrc: MutableState<String>,
    showWebView: MutableState<Boolean>,
    checkingNewVersion: MutableState<Boolean>,
    showIsLatestDialog: MutableState<Boolean>,
    showNewVersionDialog: MutableState<Boolean>,
    newVersionData: MutableState<VersionResponse>,
): SettingOptionsData {
    // The context is needed both for string lookup inside click handlers, which run outside
    // composition, and for SPUtils and Toast.
    val uriHandler = LocalUriHandler.current
    val context = LocalContext.current
    // This scope belongs to this builder's place in the composition, so a running version check is
    // cancelled when the sheet leaves composition.
    val coroutineScope = rememberCoroutineScope()
    // Rows are listed in display order, and the gift row is appended at the end only when the
    // account check further down allows it.
    val datas: MutableList<SettingOptionsItemData> = mutableListOf(
        SettingOptionsItemData(
            leftIconColor = Color(0xFF007BFF),
            leftIcon = FaSolidIcon.laptopMobile,
            leftText = stringResource(R.string.learn_about_the_neatify_client),
            onClick = { uriHandler.openUri(context.getString(R.string.official_website_uri)) },
        ),
        SettingOptionsItemData(
            leftIconColor = Color(0xFFE83E8C),
            leftIcon = FaSolidIcon.circleInfo,
            leftText = stringResource(R.string.check_for_new_versions),
            rightText = stringResource(R.string.current_version) + " 2.13.9(350)",
            loading = checkingNewVersion.value,
            onClick = {
                checkingNewVersion.value = true
                coroutineScope.launch {
                    // Setting checkingNewVersion before launching shows the loading state at once;
                    // checkNewVersion receives that flag together with the result holder and both
                    // dialog flags.
                    checkNewVersion(
                        checkingNewVersion,
                        context,
                        newVersionData,
                        showNewVersionDialog,
                        showIsLatestDialog,
                    )
                }
            },
        ),
        SettingOptionsItemData(
            leftIconColor = Color(0xFF32C5FF),
            leftIcon = FaSolidIcon.language,
            leftText = stringResource(R.string.language_selection),
            options = listOf(
                CommonContextMenuItem("English") {
                    // Only the preference is written, keyed "language" with "en" or "zh-rCN", and
                    // the toast tells the user that a restart is needed before it takes effect.
                    SPUtils.put(context, "language", "en")
                    Toast.makeText(context, context.getString(R.string.need_to_restart_the_application_to_take_effect), Toast.LENGTH_SHORT).show()
                },
                CommonContextMenuItem("简体中文") {
                    SPUtils.put(context, "language", "zh-rCN")
                    Toast.makeText(context, context.getString(R.string.need_to_restart_the_application_to_take_effect), Toast.LENGTH_SHORT).show()
                },
            ),
        ),
        SettingOptionsItemData(
            leftIconColor = Color(0xFF6F42C1),
            leftIcon = FaSolidIcon.userShield,
            leftText = stringResource(R.string.privacy),
            onClick = remember(webViewSrc, showWebView) {
                {
                    // The address is assigned before the show flag so that the web view, once
                    // shown, loads this bundled page and not the previous one.
                    webViewSrc.value = "https://appassets.androidplatform.net/assets/privacy.html"
                    showWebView.value = true
                }
            },
        ),
        SettingOptionsItemData(
            leftIconColor = Color(0xFF5B8FF9),
            leftIcon = FaSolidIcon.asterisk,
            leftText = stringResource(R.string.terms),
            onClick = remember(webViewSrc, showWebView) {
                {
                    // The terms row works like the privacy row, sharing the same two caller
                    // states, so whichever row is tapped last decides the page.
                    webViewSrc.value = "https://appassets.androidplatform.net/assets/terms.html"
                    showWebView.value = true
                }
            },
        ),
    )
    // userInfo.value is read directly, not observed, so a change to the user alone does not
    // rebuild this list; it takes effect on the next recomposition caused by something else.
    val userInfo = StoreViewModel.getInstance().userInfo.value
    // The gift row is shown when no user is loaded, or when the loaded user's accountId is
    // anything other than 0; it is hidden only for a user whose accountId is 0.
    if (null == userInfo || userInfo.accountId != 0) {
        datas.add(
            SettingOptionsItemData(
                leftIconColor = Color(0xFF28A745),
                leftIcon = FaSolidIcon.partyHorn,
                leftText = stringResource(R.string.give_gift),
                onClick = remember(showGiftDialog) { { showGiftDialog.value = true } },
            ),
        )
    }
    // The more section is assembled last and returned like the others, with its row count
    // depending on the account check above.
    return SettingOptionsData(
        title = stringResource(R.string.more),
        datas = datas,
    )
}

/**
 * 数据管理
 */
@Composable
fun getDataList(
    showDataBackup: MutableState<Boolean>,
    showHistoryRecord: MutableState<Boolean>,
    showContentStatistics: MutableState<Boolean>,
): SettingOptionsData = SettingOptionsData(
    title = stringResource(R.string.data),
    datas = listOf(
        SettingOptionsItemData(
            leftIconColor = Color(0xFF9B9B9B),
            leftIcon = FaSolidIcon.clockRotateLeft,
            leftText = stringResource(R.string.historical_version),
            onClick = remember(showHistoryRecord) { { showHistoryRecord.value = true } },
        ),
        SettingOptionsItemData(
            leftIconColor = Color(0xFF9B9B9B),
            leftIcon = FaSolidIcon.cabinetFiling,
            leftText = stringResource(R.string.data_backup),
            onClick = remember(showDataBackup) { { showDataBackup.value = true } },
        ),
        SettingOptionsItemData(
            leftIconColor = Color(0xFF9B9B9B),
            leftIcon = FaSolidIcon.memoCircleInfo,
            leftText = stringResource(R.string.content_statistics),
            onClick = remember(showContentStatistics) { { showContentStatistics.value = true } },
        ),
    ),
)
