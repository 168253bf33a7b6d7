/*
 * Wraps the export arguments into a no-argument callback that can be handed to a click handler.
 * Each invoke launches a fresh coroutine in the supplied scope that runs exportPageCoroutine with
 * the values captured at construction, so repeated clicks start separate exports that run at the
 * same time.
 */
package com.norlalix.neatify.ui.page.catalog.dialog

import android.content.Context
import androidx.compose.runtime.MutableState
import com.norlalix.neatify.database.PageModel
import com.norlalix.neatify.viewModel.WebViewViewModel
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// 定义一个导出页面的类，实现了一个无参数的函数类型
internal class ExportPageLauncher(
    // 协程作用域，用于启动协程
    private val coroutineScope: CoroutineScope,
    // 上下文
    private val context: Context,
    // 页面模型
    private val page: PageModel,
    // WebView视图模型
    private val webViewViewModel: WebViewViewModel,
    // 索引
    private val index: Int,
    // 是否显示导出图像对话框
    private val showExportImageDialog: MutableState<Boolean>,
    // 导出图像状态
    private val exportImageState: MutableState<File>,
    // 是否显示对话框
    private val showDialog: MutableState<Boolean>,
    // 是否显示
    private val show: MutableState<Boolean>
) : () -> Unit {
    // 重写invoke方法，启动协程并执行导出页面的逻辑
    override fun invoke() {
        // The coroutine belongs to the given scope, so cancelling that scope also cancels an
        // export still in progress.
        coroutineScope.launch {
            exportPageCoroutine(
                context, page, webViewViewModel,
                index, showExportImageDialog, exportImageState, showDialog, show
            )
        }
    }
}
