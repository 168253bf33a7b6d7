/*
 * Runs the single export chosen in the export dialog, dispatching on the page type and the
 * selected option index. Note pages offer five formats and mind maps four, and each one is handled
 * by its own export function with the matching web view interface from the view model. After the
 * export call returns, the dialog state is cleared, while pages of any other type only get the
 * toast.
 */
package com.norlalix.neatify.ui.page.catalog.dialog

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.norlalix.neatify.R
import com.norlalix.neatify.database.PageModel
import com.norlalix.neatify.viewModel.WebViewViewModel
import java.io.File

// 导出页面的协程函数，接收多个参数
suspend fun exportPageCoroutine(
    context: Context, // 上下文
    page: PageModel, // 页面模型
    webViewViewModel: WebViewViewModel, // WebView视图模型
    index: Int, // 索引
    showExportImageDialog: MutableState<Boolean>, // 导出图像对话框是否显示的状态
    exportImageState: MutableState<File>, // 导出图像文件的状态
    showDialog: MutableState<Boolean>, // 对话框是否显示的状态
    show: MutableState<Boolean> // 是否显示的状态
) {
    // 显示处理中的Toast提示
    Toast.makeText(context, context.getString(R.string.processing), Toast.LENGTH_SHORT)
        .show()
    // Only "page" and "mindmap" are handled; any other type exports nothing and leaves every
    // dialog open.
    val type = page.type
    // 根据页面类型进行不同的导出操作
    if (type == "page") {
        val noteWebViewInterface = webViewViewModel.noteWebViewInterface
        // 根据索引进行不同的导出操作
        when (index) {
            // 导出为nf格式
            0 -> exportNf(context, page)
            // 导出为图像格式
            1 -> exportImage(
                context,
                page,
                noteWebViewInterface,
                showExportImageDialog,
                exportImageState
            )
            // 导出为PDF格式
            2 -> exportPDF(page, noteWebViewInterface)
            // 导出为Markdown格式
            3 -> exportMarkdown(context, page, noteWebViewInterface)
            // 导出为文本格式
            4 -> exportText(context, page)
        }
        // 根据导出操作隐藏对话框
        if (index == 1) {
            // Image export clears showDialog and leaves show untouched, while every other index,
            // including unmatched ones, clears show.
            showDialog.value = false
        } else {
            show.value = false
        }
    } else if (type == "mindmap") {
        // An index outside 0 to 3 exports nothing but still closes the dialog.
        val mindMapViewerInterface = webViewViewModel.mindMapViewerInterface
        // 根据索引进行不同的思维导图导出操作
        when (index) {
            // 导出为PNG格式
            0 -> exportPngFromMindMap(context, page, mindMapViewerInterface)
            // 导出为Markdown格式
            1 -> exportMarkdownFromMindMap(context, page, mindMapViewerInterface)
            // 导出为FreeMind格式
            2 -> exportFreeMind(context, page, mindMapViewerInterface)
            // 导出为OPML格式
            3 -> exportOPMLFromMindMap(context, page, mindMapViewerInterface)
        }
        // 隐藏对话框
        show.value = false
    }
}
