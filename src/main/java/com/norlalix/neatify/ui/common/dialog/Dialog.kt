/*
 * Two composables draw a rounded dialog card: an optional header row (icon or spacer, weighted
 * title, close button) sits above content supplied by the caller. CommonDialog puts the card in a
 * platform Dialog window and leaves back and outside-tap handling to the DialogProperties it is
 * given. CustomDialog instead draws a dimmed backdrop that fills its parent, not a separate
 * window, and dismisses when tapped. Both send every dismissal through onDismissRequest. Both cap
 * the card's height at maxHeightRate of the screen height taken from LocalConfiguration.
 */
package com.norlalix.neatify.ui.common.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.norlalix.neatify.ui.common.CommonText
import com.norlalix.neatify.ui.common.fontawesome.FaIcon
import com.norlalix.neatify.ui.common.fontawesome.FaIconType
import com.norlalix.neatify.ui.common.fontawesome.FaRegularIcon
import com.norlalix.neatify.ui.common.modifier.borderSide
import com.norlalix.neatify.ui.common.modifier.noRippleClickable
import com.norlalix.neatify.ui.theme.CustomTheme

/**
 * The width is fixed only when widthFraction is given; otherwise the card sizes to its content
 * within the platform dialog's width limits. For example, screenWidthDp 400 with widthFraction 0.9
 * gives 360.dp, and maxHeightRate 0.6 on an 800dp-tall screen caps the height at 480.dp.
 */
@Composable
fun CommonDialog(
  modifier: Modifier = Modifier,
  icon: FaIconType? = null,
  title: String = "",
  onDismissRequest: () -> Unit,
  showHeader: Boolean = true,
  showClose: Boolean = true,
  widthFraction: Float? = null,
  maxHeightRate: Float = 0.6f,
  horizontalAlignment: Alignment.Horizontal = Alignment.Start,
  properties: DialogProperties = DialogProperties(),
  extraHeaderRight: @Composable RowScope.() -> Unit = {},
  content: @Composable ColumnScope.() -> Unit,
) {
  val configuration = LocalConfiguration.current
  Dialog(onDismissRequest = onDismissRequest, properties = properties) {
    // The caller's modifier comes first in the chain, so its constraints apply before the width
    // and height limits below.
    Column(
      modifier = modifier
        .then(if (widthFraction != null) Modifier.width((configuration.screenWidthDp * widthFraction).dp) else Modifier)
        .heightIn(max = (configuration.screenHeightDp * (maxHeightRate)).dp)
        .shadow(
          elevation = 10.dp,
          shape = RoundedCornerShape(12.dp),
          spotColor = CustomTheme.colors.line,
        )
        .background(
          color = CustomTheme.colors.background,
          shape = RoundedCornerShape(12.dp),
        ),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = horizontalAlignment,
    ) {
      if (showHeader) {
        Row(
          modifier = Modifier,
          horizontalArrangement = Arrangement.Start,
          verticalAlignment = Alignment.CenterVertically,
        ) {
          if (icon != null) {
            Box(
              modifier = Modifier
                .size(50.dp, 60.dp),
              contentAlignment = Alignment.TopStart,
            ) {
              FaIcon(
                icon = icon,
                modifier = Modifier.align(Alignment.Center),
                fontSize = 14.sp,
              )
            }
          } else {
            // Without an icon, this 20dp gap keeps the title off the card's left edge.
            Spacer(modifier = Modifier.width(20.dp))
          }

          // The weight makes the title take all leftover width, which pushes the extra header
          // content and the close button to the right end.
          CommonText(
            modifier = Modifier.weight(1f),
            text = title,
          )

          // Extra header content sits between the title and the close button.
          extraHeaderRight()

          // This 50x60dp tap area has no ripple. When showClose is false, the header has no close
          // control, and dismissal depends on the properties passed in or on the extra header
          // content.
          if (showClose) Box(
            modifier = Modifier
              .size(50.dp, 60.dp)
              .noRippleClickable {
                onDismissRequest()
              },
            contentAlignment = Alignment.TopStart,
          ) {
            FaIcon(
              icon = FaRegularIcon.xmark,
              modifier = Modifier.align(Alignment.Center),
              fontSize = 14.sp,
            )
          }
        }
      }

      // This 0.33dp divider is drawn even when showHeader is false, so the content always starts
      // below a hairline.
      Box(
        modifier = Modifier
          .fillMaxWidth()
          .height(.33f.dp)
          .background(color = CustomTheme.colors.line),
      )

      content()
    }
  }
}

/**
 * Here widthFraction defaults to 0.9 and acts as a maximum through widthIn, so narrow content
 * keeps the card narrower. No DialogProperties exist here, and this code handles no back press.
 */
@Composable
fun CustomDialog(
  icon: FaIconType? = null,
  title: String = "",
  onDismissRequest: () -> Unit,
  showHeader: Boolean = true,
  widthFraction: Float = 0.9f,
  maxHeightRate: Float = 0.6f,
  horizontalAlignment: Alignment.Horizontal = Alignment.Start,
  content: @Composable ColumnScope.() -> Unit,
) {
  // The background and the dismiss click come before systemBarsPadding and imePadding, so the dim
  // and tap-to-dismiss cover the whole area, bars included. The card is then centred in the space
  // left above the system bars and keyboard.
  Box(
    modifier = Modifier
      .fillMaxSize()
      .background(color = Color.Black.copy(alpha = .3f))
      .noRippleClickable {
        onDismissRequest()
      }
      .systemBarsPadding()
      .imePadding(),
    contentAlignment = Alignment.Center,
  ) {
    val configuration = LocalConfiguration.current
    Column(
      modifier = Modifier
        .widthIn(max = (configuration.screenWidthDp * (widthFraction)).dp)
        .heightIn(max = (configuration.screenHeightDp * (maxHeightRate)).dp)
        .background(
          color = CustomTheme.colors.background,
          shape = RoundedCornerShape(12.dp),
        )
        // Consume taps so they don't reach the dismissing backdrop
        .pointerInput(Unit) {
          detectTapGestures(
            onPress = {},
            onTap = {
            },
          )
        },
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = horizontalAlignment,
    ) {
      if (showHeader) {
        // Here the divider is the header row's bottom border, so no line appears when showHeader
        // is false.
        Row(
          modifier = Modifier
            .borderSide(
              side = "bottom",
              width = .33f,
              color = CustomTheme.colors.line,
            ),
          horizontalArrangement = Arrangement.Start,
          verticalAlignment = Alignment.CenterVertically,
        ) {
          if (icon != null) {
            Box(
              modifier = Modifier
                .size(50.dp, 60.dp),
              contentAlignment = Alignment.TopStart,
            ) {
              FaIcon(
                icon = icon,
                modifier = Modifier.align(Alignment.Center),
                fontSize = 14.sp,
              )
            }
          } else {
            Spacer(modifier = Modifier.width(20.dp))
          }

          CommonText(
            modifier = Modifier.weight(1f),
            text = title,
          )

          // Unlike CommonDialog, this close button cannot be turned off; it is shown whenever the
          // header is.
          Box(
            modifier = Modifier
              .size(50.dp, 60.dp)
              .noRippleClickable {
                onDismissRequest()
              },
            contentAlignment = Alignment.TopStart,
          ) {
            FaIcon(
              icon = FaRegularIcon.xmark,
              modifier = Modifier.align(Alignment.Center),
              fontSize = 14.sp,
            )
          }
        }
      }

      // Content is laid out in the card's column with the caller's horizontalAlignment, below the
      // header when there is one.
      content()
    }
  }
}
