/*
 * Draws the privacy consent card entirely from state the caller owns, with nothing remembered
 * here. Every link tap writes the same webViewSrc and showWebView pair. The message links go
 * through the message's click handler, and the link texts in the check line go through their
 * modifiers. isChecked is read by both the checkbox and the agree button, so ticking the box
 * recomposes the card and enables agreement.
 */
package com.norlalix.neatify.ui.page.privatePage

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.google.accompanist.flowlayout.FlowCrossAxisAlignment
import com.google.accompanist.flowlayout.FlowRow
import com.norlalix.neatify.R
import com.norlalix.neatify.ui.common.CommonCheckbox
import com.norlalix.neatify.ui.common.CommonText
import com.norlalix.neatify.ui.common.PrimaryButton
import com.norlalix.neatify.ui.common.SecondaryButton
import com.norlalix.neatify.ui.theme.CustomTheme

/**
 * The privacy consent card: the message with its two links, the "I have read" check, then agree
 * (needs the check) and disagree (closes the app).
 */
@Composable
fun PrivatePageBox(
    annotatedString: AnnotatedString,
    privateStartIndex: Int,
    privateText: String,
    termsStartIndex: Int,
    termsText: String,
    isChecked: MutableState<Boolean>,
    webViewSrc: MutableState<String>,
    showWebView: MutableState<Boolean>,
    context: Context,
) {
    Column(modifier = Modifier.fillMaxWidth().padding(20.dp)) {
        CommonText(stringResource(R.string.privacy), fontSize = 20.sp, bold = true, modifier = Modifier.padding(bottom = 20.dp))
        // ClickableText passes the tapped character offset to its handler. The start offsets given
        // here must be positions in this same annotatedString, with privateText and termsText as
        // the link texts found there.
        ClickableText(
            text = annotatedString,
            style = TextStyle(color = CustomTheme.colors.cursor, fontSize = 14.sp, lineHeight = 24.sp),
            onClick = AnnotatedTextClickHandler(privateStartIndex, privateText, webViewSrc, showWebView, termsStartIndex, termsText)
        )
        Row(modifier = Modifier.padding(vertical = 20.dp), verticalAlignment = Alignment.CenterVertically) {
            // PrivacyCheckedChangeHandler is the only code in this card that receives isChecked to
            // write it. Everything else only reads isChecked.value.
            CommonCheckbox(checked = isChecked.value, onCheckedChange = PrivacyCheckedChangeHandler(isChecked))
            // The line wraps between its parts; the strings carry the spaces a language puts between them.
            FlowRow(crossAxisAlignment = FlowCrossAxisAlignment.Center) {
                // The fixed words come from resources, so each translation decides the wording
                // around the two link names.
                CommonText(stringResource(R.string.i_have_read), fontSize = 12.sp)
                // The link names reuse the texts that are linked in the message, drawn in the
                // theme's third colour. Their modifiers write the same web view state as the
                // message links.
                CommonText(privateText, fontSize = 12.sp, color = CustomTheme.colors.third, modifier = ShowPrivacyModifier(Modifier, webViewSrc, showWebView))
                CommonText(stringResource(R.string.and), fontSize = 12.sp)
                CommonText(termsText, fontSize = 12.sp, color = CustomTheme.colors.third, modifier = ShowTermsModifier(Modifier, webViewSrc, showWebView))
            }
        }
        Row(horizontalArrangement = Arrangement.Center) {
            // Both buttons carry weight 1f, so they split the row's width equally after the 10dp
            // spacer.
            SecondaryButton(
                text = stringResource(R.string.disagree),
                onClick = FinishActivityAction(context),
                modifier = Modifier.weight(1f)
            )
            Spacer(modifier = Modifier.width(10.dp))
            // enabled follows isChecked.value, so AcceptPrivacyAction cannot be reached until the
            // box is ticked.
            PrimaryButton(
                text = stringResource(R.string.agree_and_enter),
                onClick = AcceptPrivacyAction(context),
                enabled = isChecked.value,
                modifier = Modifier.weight(1f)
            )
        }
    }
}
