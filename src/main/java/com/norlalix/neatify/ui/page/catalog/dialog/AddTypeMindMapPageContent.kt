/*
 * Renders the pages of a horizontal pager inside the add-mind-map dialog by acting as the pager's
 * composable page lambda, taking the scope and the page index. All state is hoisted to the caller.
 * Title edits are written straight into titleTextFieldValue, and titleFocusRequester lets the
 * caller move focus to that field. The import page only reads importFile to choose its label and
 * hands file picking to the caller's launcher, so whatever the caller stores in importFile after a
 * pick is what gets shown.
 */
package com.norlalix.neatify.ui.page.catalog.dialog

import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.material.Text
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.norlalix.neatify.R
import com.norlalix.neatify.ui.common.CommonText
import com.norlalix.neatify.ui.common.CommonTextField
import com.norlalix.neatify.ui.common.fontawesome.FaIcon
import com.norlalix.neatify.ui.common.fontawesome.FaSolidIcon
import com.norlalix.neatify.ui.common.modifier.dashedBorder
import com.norlalix.neatify.ui.theme.CustomTheme
import java.io.File

/**
 * Callers must opt in to the experimental foundation API because the page lambda is typed on
 * PagerScope.
 */
@ExperimentalFoundationApi
internal class AddTypeMindMapPageContent(
    private val titleFocusRequester: FocusRequester,
    private val titleTextFieldValue: MutableState<TextFieldValue>,
    private val launcher: ManagedActivityResultLauncher<String, Uri?>,
    private val importFile: MutableState<File?>,
) : @Composable (PagerScope, Int) -> Unit {
    // Page 0 holds the title input; any other page shows the file import picker.
    @Composable
    override fun invoke(scope: PagerScope, page: Int) {
        // Background comes before padding, so the primary colour fills the full 50dp box and the
        // text field is inset by 4dp on each side.
        if (page == 0) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(50.dp)
                    .background(
                        color = CustomTheme.colors.primary,
                        shape = RoundedCornerShape(12.dp)
                    )
                    .padding(horizontal = 4.dp),
                contentAlignment = Alignment.TopStart
            ) {
                // remember keeps one onValueChange lambda across recompositions, and because the
                // lambda writes to the caller's MutableState, each keystroke triggers
                // recomposition with the new value.
                CommonTextField(
                    value = titleTextFieldValue.value,
                    onValueChange = remember { { value: TextFieldValue -> titleTextFieldValue.value = value } },
                    modifier = Modifier
                        .focusRequester(titleFocusRequester),
                    placeholder = {
                        Text(text = stringResource(R.string.title))
                    }
                )
            }
        } else {
            // Every index other than 0 lands here, so a pager with more than two pages would
            // repeat the import section.
            prepareFileImportSection()
        }
    }

    @Composable
    private fun prepareFileImportSection() {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .height(160.dp)
                .dashedBorder(
                    0.5.dp,
                    CustomTheme.colors.line,
                    RoundedCornerShape(12.dp),
                    4.dp,
                    4.dp,
                )
                .background(
                    color = CustomTheme.colors.primary,
                    shape = RoundedCornerShape(12.dp)
                )
                .clickable(
                    onClick = { launcher.launch("*/*") }
                ),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            FaIcon(
                faIcon = FaSolidIcon.plus,
                tint = CustomTheme.colors.secondary,
                size = 36.sp
            )

            // While importFile is null the localized prompt is shown; otherwise File.name gives
            // only the last path segment, so a pick stored as /cache/plan.xmind displays
            // "plan.xmind".
            CommonText(
                modifier = Modifier.padding(top = 10.dp),
                text = if (importFile.value == null)
                    stringResource(R.string.click_to_select_file)
                else importFile.value!!.name,
                color = CustomTheme.colors.secondary,
                fontSize = 11.sp,
            )

            // The hint is the localized "support" string followed by a fixed list of extensions;
            // it is display text only.
            CommonText(
                text = (stringResource(R.string.support) + " .mm/.xmind/.md/.opml"),
                modifier = Modifier.padding(top = 5.dp),
                color = CustomTheme.colors.secondary,
                fontSize = 11.sp,
            )
        }
    }
}
