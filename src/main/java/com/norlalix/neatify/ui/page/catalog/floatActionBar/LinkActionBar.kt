/*
 * Shows a rounded, bordered row of three buttons that act on the link currently selected in the
 * note's web view: edit, open and remove. Edit and open work through the shared WebViewViewModel
 * singleton, while remove sends JavaScript to the page through the given NoteWebViewInterface.
 * WebViewViewModel.instance.format must hold the selected item before open is tapped, because it
 * is read with a non-null assertion.
 */
package com.norlalix.neatify.ui.page.catalog.floatActionBar

import android.util.Log
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.unit.dp
import com.norlalix.neatify.R
import com.norlalix.neatify.ui.common.actionBar.ActionBarItem
import com.norlalix.neatify.ui.common.fontawesome.FaSolidIcon
import com.norlalix.neatify.ui.page.catalog.right.page.NoteWebViewInterface
import com.norlalix.neatify.ui.theme.CustomTheme
import com.norlalix.neatify.viewModel.WebViewViewModel

@Composable
fun LinkActionBar(
    noteWebViewInterface: NoteWebViewInterface,
) {
    // CompositionLocal values can only be read during composition, so they are captured here for
    // use inside the non-composable click lambdas below.
    val uriHandler = LocalUriHandler.current
    val context = LocalContext.current

    Row(
        modifier =
            Modifier
                .background(CustomTheme.colors.primary, RoundedCornerShape(8.dp))
                .border(
                    0.33.dp,
                    CustomTheme.colors.line,
                    RoundedCornerShape(8.dp),
                ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // postValue lets the flag be set from any thread; the edit dialog is shown by whatever
        // observes showEditLinkDialog.
        ActionBarItem(
            faIcon = FaSolidIcon.penToSquare,
            onclick = { WebViewViewModel.instance.showEditLinkDialog.postValue(true) },
        )

        ActionBarItem(
            faIcon = FaSolidIcon.squareArrowUpRight,
            onclick = {
                val item = WebViewViewModel.instance.format.value!!
                val url =
                    when {
                        // value wins over link, so value "a.com" with link "b.com" opens "a.com";
                        // when both are empty the url is "" and nothing is opened.
                        item.value.isNotEmpty() -> item.value
                        item.link.isNotEmpty() -> item.link
                        else -> ""
                    }
                if (url.isNotEmpty()) {
                    // openUri can throw, for example when no app can handle the URI, so the
                    // failure becomes a localized toast plus a log line instead of a crash.
                    try {
                        uriHandler.openUri(url)
                    } catch (e: Throwable) {
                        Toast.makeText(
                            context,
                            context.getString(R.string.illegal_url),
                            Toast.LENGTH_SHORT,
                        ).show()
                        Log.e("launch", e.toString())
                    }
                }
            },
        )

        // The removal happens inside the page's JavaScript and no Kotlin state is changed here.
        ActionBarItem(
            faIcon = FaSolidIcon.linkHorizontalSlash,
            onclick = {
                noteWebViewInterface.evaluateJavascript(
                    "window.exportApi.removeFormat()",
                )
            },
        )
    }
}
