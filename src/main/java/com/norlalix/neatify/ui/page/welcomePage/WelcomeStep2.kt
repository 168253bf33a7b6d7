/*
 * Draws the second welcome screen as layers stacked in one Box: a faint background image, a
 * cropped image sized from the screen height, an enlarged and shifted illustration, and a 300dp
 * panel pinned to the bottom with a title, two message lines and a continue button. The composable
 * keeps no state, and its only output is calling the caller's next callback when the button is
 * tapped.
 */
package com.norlalix.neatify.ui.page.welcomePage

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.norlalix.neatify.R
import com.norlalix.neatify.ui.common.CommonText
import com.norlalix.neatify.ui.theme.CustomTheme

/**
 * The next callback runs on every tap of the continue button, and any navigation after that is up
 * to the caller.
 */
@Composable
fun WelcomeStep2(
  next: () -> Unit,
) {
  val configuration = LocalConfiguration.current
  // The screen height in dp sizes the second image to stop 240dp above the bottom. On an 800dp
  // screen it is 560dp tall, so it reaches 60dp into the 300dp bottom panel, which starts at
  // 500dp.
  val screenHeightDp = configuration.screenHeightDp
  // Box draws its children in declaration order, so each later image and then the panel paint over
  // the ones before.
  Box(modifier = Modifier.fillMaxSize().clip(RoundedCornerShape(0.dp))) {
    Image(
      painter = painterResource(R.drawable.welcome_page_bg),
      contentDescription = "welcome page background",
      alpha = 0.1f,
      modifier = Modifier.fillMaxWidth(),
    )
    Image(
      painter = painterResource(R.drawable.welcome_page_bg2),
      contentDescription = "welcome page background 2",
      modifier = Modifier.fillMaxWidth().height((screenHeightDp - 240).dp),
      contentScale = ContentScale.Crop,
    )
    // scale enlarges only the drawing by 1.35 and leaves the measured size alone. The offset then
    // moves it 60dp right and 110dp down, so parts of it can fall outside the screen.
    Image(
      painter = painterResource(R.drawable.welcome_page_2),
      contentDescription = "welcome page 2",
      modifier = Modifier.fillMaxWidth().scale(1.35f).offset(60.dp, 110.dp),
    )
    // The shadow is applied before the background, so it falls from the panel's edge onto the
    // images behind it.
    Column(
      verticalArrangement = Arrangement.Center,
      horizontalAlignment = Alignment.CenterHorizontally,
      modifier =
        Modifier.align(Alignment.BottomStart)
          .fillMaxWidth()
          .height(300.dp)
          .shadow(20.dp)
          .background(CustomTheme.colors.background),
    ) {
      CommonText(
        stringResource(R.string.efficient_reading),
        modifier = Modifier.padding(top = 12.dp, bottom = 19.dp),
        fontSize = 28.sp,
        fontWeight = FontWeight.Bold,
      )
      CommonText(
        stringResource(R.string.welcome_page_message_3_1),
        modifier = Modifier.padding(vertical = 6.dp),
        color = CustomTheme.colors.secondary,
        fontSize = 14.sp,
        fontWeight = FontWeight.Normal,
      )
      CommonText(
        stringResource(R.string.welcome_page_message_4_1),
        modifier = Modifier.padding(top = 6.dp, bottom = 36.dp),
        color = CustomTheme.colors.secondary,
        fontSize = 14.sp,
        fontWeight = FontWeight.Normal,
      )
      // The clip comes first so both the background fill and the clickable touch area take the
      // 20dp rounded shape of the 235x60dp button.
      Box(
        modifier =
          Modifier.clip(RoundedCornerShape(20.dp))
            .background(CustomTheme.colors.extreme)
            .size(235.dp, 60.dp)
            .clickable(onClick = next)
      ) {
        CommonText(
          stringResource(R.string.continue_text),
          modifier = Modifier.align(Alignment.Center),
          color = CustomTheme.colors.primary,
          fontSize = 16.sp,
          fontWeight = FontWeight.SemiBold,
        )
      }
    }
  }
}
