/*
 * Serves as a no-argument callback that opens the page dialog only when all storage permissions
 * are granted, and otherwise starts the permission request.
 */
package com.norlalix.neatify.ui.page.catalog

import androidx.compose.runtime.MutableState
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.MultiplePermissionsState
import com.norlalix.neatify.database.PageModel
import com.norlalix.neatify.utils.LogUtils
import com.norlalix.neatify.viewModel.FolderViewModel

/** 检查存储权限；已授权则打开新建页面对话框，未授权则申请。 */
@OptIn(ExperimentalPermissionsApi::class)
internal class PermissionGatedAction(
    private val storePermissionsState: MultiplePermissionsState,
    private val showContextMenuIndex: MutableState<Int?>,
    private val editPage: MutableState<PageModel?>,
    private val showEditPageDialog: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        // After a request, this callback does not run again by itself. The dialog opens only on a
        // later call once permissions are granted.
        if (storePermissionsState.allPermissionsGranted) {
            // 已经有存储权限可以弹出创建
            LogUtils.setHasPermission(true)
            // The context-menu index becomes -1 and editPage is cleared, so the dialog opens with
            // no page attached.
            showContextMenuIndex.value = -1
            editPage.value = null
            // With no selected folder, no dialog opens, although the menu index and edit page are
            // already cleared.
            if (FolderViewModel.getInstance().selFolder.value != null) {
                showEditPageDialog.value = true
            }
        } else {
            // 没有存储权限，申请存储权限
            storePermissionsState.launchMultiplePermissionRequest()
        }
    }
}
