/*
 * Adds the LaTeX formula button to the note editor toolbar. Pro users get a multi-line input
 * dialog, and the formula they enter is escaped and sent into the web view as a JavaScript
 * execCommand('formula', ...) call. Other users get a request for the purchase dialog instead.
 * Whether the dialog is visible is held in one remembered boolean, which the button sets and both
 * dialog outcomes clear.
 */
package com.norlalix.neatify.ui.page.catalog.toolbar

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.norlalix.neatify.R
import com.norlalix.neatify.ui.common.ProWidget
import com.norlalix.neatify.ui.common.dialog.InputDialog
import com.norlalix.neatify.ui.common.fontawesome.FaRegularIcon
import com.norlalix.neatify.ui.common.toolbar.ToolbarItem
import com.norlalix.neatify.ui.page.catalog.right.page.NoteWebViewInterface
import com.norlalix.neatify.ui.page.purchase.PurchaseDialogConfig
import com.norlalix.neatify.viewModel.AppViewModel

@Composable
fun ToolbarItemMathematicalFormula(noteWebViewInterface: NoteWebViewInterface) {
    val context = LocalContext.current
    // isPro is read each time the button is tapped, so a change in purchase status applies to the
    // next tap.
    val instance = AppViewModel.instance
    val showDialogState = remember { mutableStateOf(false) }

    // The dialog is composed only while the flag is true, and both cancel and confirm set it back
    // to false.
    if (showDialogState.value) {
        InputDialog(
            icon = FaRegularIcon.penToSquare,
            title = stringResource(id = R.string.mathematical_formule),
            placeholder = stringResource(id = R.string.support_latex_mathematical_formula),
            singleLine = false,
            onCancel = {
                showDialogState.value = false
            },
        ) {
            // Escape backslashes for the JS template literal, keeping LaTeX commands that start with "\n"
            val formula = it
                .replace("\\", "\\\\")
                .replace("\\\\", "\\\\\\\\")
                .replace(Regex("\\\\n([\\s\\n\\r])")) { matchResult ->
                    "\\\\\\\\" + matchResult.groupValues[1]
                }
                .replace("`", "\\`")
                .replace("\$", "\\\$")
            // After the first two replacements, each backslash in the input has become four, so
            // \alpha turns into \\\\alpha. Backticks and dollar signs are escaped so the text
            // cannot end the template literal or start a ${} substitution.
            noteWebViewInterface.evaluateJavascript("execCommand('formula', `$formula`)")

            showDialogState.value = false
        }
    }

    Box(
        contentAlignment = Alignment.TopStart,
    ) {
        ToolbarItem(
            icon = FaRegularIcon.function,
            onAction = {
                if (instance.isPro.value == true) {
                    // A null isPro fails the == true check, so it is handled the same as not pro.
                    showDialogState.value = true
                } else {
                    // Focus is taken out of the Quill editor before the purchase dialog is
                    // requested.
                    noteWebViewInterface.evaluateJavascript("window.quill.blur()")
                    // postValue hands the config to LiveData observers, which show the dialog
                    // naming this feature.
                    instance.purchaseDialogConfig.postValue(
                        PurchaseDialogConfig(
                            show = true,
                            feature = context.getString(R.string.pro_feature_11),
                        )
                    )
                }
            },
        )

        // Pins the pro badge to the top-right corner of the toolbar item, shifted down 5dp.
        ProWidget(
            modifier = Modifier
                .align(Alignment.TopEnd)
                .offset(y = 5.dp)
        )
    }
}
