/*
 * Turns a parsed article into a JSON payload and passes it with the article title to onSubmit, or
 * reports failure when there is no article; it first clears the shared loading state with
 * postValue, which may be called off the main thread.
 */
package com.norlalix.neatify.ui.page.catalog.dialog

import android.content.Context

import com.norlalix.neatify.ui.common.ArticleData
import com.norlalix.neatify.viewModel.AppViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.json.JSONObject

internal class ArticleSubmit(
    private val appViewModel: AppViewModel,
    private val article: ArticleData?,
    private val onSubmit: (catalogName: String, content: String) -> Unit,
    private val context: Context,
    private val onCancel: () -> Unit,
) {
    suspend operator fun invoke() {
        appViewModel.loadingData.postValue(null)
        if (article != null) {
            val contents = JSONObject().apply {
                put("html", article.content)
            }
            // For title "A" and content "<p>x</p>" the payload holds title "A", type "html" and
            // contents {"html":"<p>x</p>"}.
            val data = JSONObject().apply {
                put("title", article.title)
                put("type", "html")
                put("contents", contents)
            }
            onSubmit(article.title, data.toString())
        } else {
            // The toast and onCancel are moved to the main thread.
            withContext(Dispatchers.Main) {
                ParseFailedHandler(
                    context = context,
                    onCancel = onCancel,
                ).invoke()
            }
        }
    }
}
