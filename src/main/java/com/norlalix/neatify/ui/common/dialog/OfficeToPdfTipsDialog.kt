/*
 * Shows a dialog before importing and converting office documents to PDF, built on CommonDialog
 * with a file-import icon and a localized title. Its body stacks an image, four localized tip
 * lines and a row holding a cancel and a convert button. The composable keeps no state of its own.
 * The caller decides when to show it and what each callback does; onCancel also goes to
 * CommonDialog as its dismiss request.
 */
package com.norlalix.neatify.ui.common.dialog

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.norlalix.neatify.R
import com.norlalix.neatify.ui.common.CommonText
import com.norlalix.neatify.ui.common.PrimaryButton
import com.norlalix.neatify.ui.common.SecondaryButton
import com.norlalix.neatify.ui.common.fontawesome.FaRegularIcon
import com.norlalix.neatify.ui.common.modifier.borderSide
import com.norlalix.neatify.ui.theme.CustomTheme

/**
 * onSubmit is wired only to the convert button, while onCancel serves both the cancel button and
 * dialog dismissal.
 */
@Composable
fun OfficeToPdfTipsDialog(
    onCancel: () -> Unit,
    onSubmit: () -> Unit
) {
    // Resolved during composition, so the tips follow the current locale; list order is display
    // order, and a new tip needs both a string resource and an entry here.
    val messageList = listOf(
        stringResource(R.string.office_to_pdf_message1),
        stringResource(R.string.office_to_pdf_message2),
        stringResource(R.string.office_to_pdf_message3),
        stringResource(R.string.office_to_pdf_message4)
    )

    CommonDialog(
        content = {
            Column(
                modifier = Modifier.padding(20.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Image(
                    painter = painterResource(id = R.drawable.office_to_pdf),
                    contentDescription = "office to pdf image",
                    modifier = Modifier
                        .padding(bottom = 20.dp),
                )

                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Each tip is selectable 16sp text with a 4dp gap below it.
                    for (message in messageList) {
                        CommonText(
                            text = message,
                            modifier = Modifier.padding(bottom = 4.dp),
                            selectable = true,
                            fontSize = 16.sp,
                        )
                    }
                }
            }

            Row(
                modifier = Modifier
                    .borderSide("top", 0.33f, CustomTheme.colors.line)
                    .padding(20.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // Both buttons take weight 1f, so they split the row's inner width less the 10dp
                // spacer equally; a 300dp inner width gives each 145dp.
                SecondaryButton(
                    text = stringResource(R.string.cancel),
                    onClick = onCancel,
                    modifier = Modifier.weight(1f)
                )

                Spacer(modifier = Modifier.width(10.dp))

                // Only this button reaches onSubmit.
                PrimaryButton(
                    text = stringResource(R.string.convert),
                    onClick = onSubmit,
                    modifier = Modifier.weight(1f)
                )
            }
        },
        icon = FaRegularIcon.fileImport,
        title = stringResource(R.string.import_and_convert),
        onDismissRequest = onCancel
    )
}
