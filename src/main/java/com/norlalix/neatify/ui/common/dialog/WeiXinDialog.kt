/*
 * Shows a contact dialog with a QR code image, two lines of instruction text and two full-width
 * buttons. One button decodes the same drawable into a bitmap and passes it to
 * ImageUtils.saveMediaToStorage. The other copies a fixed ID string through ClipboardUtils. Each
 * button then shows a short toast. The dialog keeps no state of its own, and closing is left to
 * the caller through onClose.
 */
package com.norlalix.neatify.ui.common.dialog

import android.graphics.BitmapFactory
import android.widget.Toast
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.norlalix.neatify.R
import com.norlalix.neatify.ui.common.CommonText
import com.norlalix.neatify.ui.common.PrimaryButton
import com.norlalix.neatify.ui.common.SecondaryButton
import com.norlalix.neatify.ui.common.fontawesome.FaSolidIcon
import com.norlalix.neatify.ui.common.modifier.advancedShadow
import com.norlalix.neatify.ui.theme.CustomTheme
import com.norlalix.neatify.utils.ClipboardUtils
import com.norlalix.neatify.utils.ImageUtils

@Composable
fun WeiXinDialog(onClose: () -> Unit) {
    // The context is read once during composition because LocalContext.current is only readable in
    // composable scope, while the click lambdas below run outside it.
    val context = LocalContext.current
    // onClose is passed straight through as the dismiss request, so dismissing the dialog relies
    // on the caller removing it from composition.
    CommonDialog(
        icon = FaSolidIcon.message,
        title = stringResource(R.string.contact_us),
        onDismissRequest = onClose,
        widthFraction = 0.9f
    ) {
        Column(
            modifier = Modifier.padding(horizontal = 40.dp, vertical = 30.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // fillMaxWidth with ContentScale.FillWidth makes the image span the column's inner
            // width, and its height follows the drawable's aspect ratio.
            Image(
                painter = painterResource(R.drawable.we_chat),
                contentDescription = "WeChat QRCode",
                modifier = Modifier
                    .padding(bottom = 20.dp)
                    .fillMaxWidth()
                    .advancedShadow(
                        alpha = 0.3f,
                        offsetY = 4.dp,
                    ),
                contentScale = ContentScale.FillWidth
            )
            CommonText(
                text = stringResource(R.string.add_we_chat_message_1),
                textSize = 12.sp,
                textColor = CustomTheme.colors.secondary,
                lineHeight = 20.sp,
            )
            CommonText(
                text = stringResource(R.string.add_we_chat_message_2),
                textSize = 12.sp,
                textColor = CustomTheme.colors.secondary,
                lineHeight = 20.sp,
            )
            // This padding adds to the outer column's 40dp, so the buttons sit 50dp in from each
            // side and are 20dp narrower in total than the image above them.
            Column(
                modifier = Modifier
                    .padding(top = 30.dp)
                    .padding(horizontal = 10.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // stringResource is composable, so the label is resolved here rather than inside
                // the button.
                val saveToAlbum = stringResource(R.string.save_to_album)
                // Each tap decodes the drawable afresh, and the toast appears once
                // saveMediaToStorage returns.
                PrimaryButton(
                    text = saveToAlbum,
                    onClick = {
                        val originBitmap = BitmapFactory.decodeResource(context.resources, R.drawable.we_chat)
                        ImageUtils.saveMediaToStorage(context, originBitmap)
                        Toast.makeText(context, context.getString(R.string.saved_to_album), Toast.LENGTH_SHORT).show()
                    },
                    modifier = Modifier.fillMaxWidth()
                )
                Spacer(modifier = Modifier.height(10.dp))
                val copyId = stringResource(R.string.copy_wechat)
                // The copied value is a literal rather than a string resource; the toast text uses
                // context.getString because the lambda is not composable.
                SecondaryButton(
                    text = copyId,
                    onClick = {
                        ClipboardUtils.copyText(context, "contact_id_01")
                        Toast.makeText(context, context.getString(R.string.copied_to_pasteboard), Toast.LENGTH_SHORT).show()
                    },
                    modifier = Modifier.fillMaxWidth()
                )
            }

        }
    }
}
