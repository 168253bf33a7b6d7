/*
 * Lays out one step of the welcome flow as a full-screen stack of layers. Two fixed background
 * images are drawn first, then the caller's illustration, then a 300dp panel anchored to the
 * bottom that holds the title, two description lines and a continue button. Layers are drawn in
 * declaration order, so the panel covers whatever part of the illustration reaches the lower
 * 300dp. The only way out of the step is the `next` callback, which the button runs on each tap.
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
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.norlalix.neatify.R
import com.norlalix.neatify.ui.common.CommonText
import com.norlalix.neatify.ui.theme.CustomTheme

@Composable
fun WelcomeStepCommon(
    imagePainter: Painter,
    imageAlign: Alignment,
    title: String,
    desc1: String,
    desc2: String,
    next: () -> Unit,
) {
    // Height in dp for the second background, reaching to 240dp above the bottom of the screen; on
    // an 800dp-tall screen this gives 560dp.
    val screenHeightDp = LocalConfiguration.current.screenHeightDp - 240
    // A zero-radius clip keeps every layer within the box's rectangular bounds without rounding
    // its corners.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .clip(RoundedCornerShape(0.dp)),
        contentAlignment = Alignment.TopStart
    ) {
        // Full width at its natural aspect ratio and drawn at 10% opacity, so it only faintly
        // tints the top of the screen.
        Image(
            painter = painterResource(id = R.drawable.welcome_page_bg),
            contentDescription = "welcome page background",
            modifier = Modifier.fillMaxWidth(),
            alpha = .1F
        )
        // Crop scaling fills the computed width and height, trimming whatever overflows, rather
        // than leaving gaps.
        Image(
            painter = painterResource(id = R.drawable.welcome_page_bg2),
            contentDescription = "welcome page background 2",
            modifier = Modifier
                .fillMaxWidth()
                .height(screenHeightDp.dp),
            contentScale = ContentScale.Crop
        )

        // `imageAlign` is applied twice: the modifier places the image inside the box, and
        // `alignment` places the scaled picture inside the image's own bounds.
        Image(
            painter = imagePainter,
            contentDescription = "welcome page 1",
            modifier = Modifier
                .align(imageAlign)
                .fillMaxWidth(),
            alignment = imageAlign,
            contentScale = ContentScale.FillWidth
        )
        // The shadow is applied before the background so that it falls outside the opaque 300dp
        // panel that sits over the lower layers.
        Column(
            modifier = Modifier
                .align(Alignment.BottomStart)
                .fillMaxWidth()
                .height(300.dp)
                .shadow(20.dp)
                .background(CustomTheme.colors.background),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The two padding modifiers add together, giving 12dp above, 19dp below and 20dp on
            // each side.
            CommonText(
                title,
                modifier = Modifier
                    .padding(top = 12.dp, bottom = 19.dp)
                    .padding(horizontal = 20.dp),
                fontSize = 28.sp,
                fontWeight = FontWeight(700),
                selectable = true,
                textAlign = TextAlign.Center,
            )
            CommonText(
                desc1,
                modifier = Modifier
                    .padding(vertical = 6.dp)
                    .padding(horizontal = 20.dp),
                color = CustomTheme.colors.secondary,
                fontSize = 14.sp,
                fontWeight = FontWeight(400),
                selectable = true,
                textAlign = TextAlign.Center,
            )
            CommonText(
                desc2,
                modifier = Modifier
                    .padding(top = 6.dp, bottom = 36.dp)
                    .padding(horizontal = 20.dp),
                color = CustomTheme.colors.secondary,
                fontSize = 14.sp,
                fontWeight = FontWeight(400),
                selectable = true,
                textAlign = TextAlign.Center,
            )
            // The clip comes before the background and the click handler, so both the fill and the
            // pressed ripple follow the 20dp rounded corners.
            Box(
                modifier = Modifier
                    .clip(RoundedCornerShape(20.dp))
                    .background(CustomTheme.colors.extreme)
                    .size(width = 235.dp, height = 60.dp)
                    .clickable {
                        next()
                    },
                contentAlignment = Alignment.TopStart
            ) {
                // The label is centred by its own modifier, which overrides the box's TopStart
                // content alignment.
                CommonText(
                    stringResource(id = R.string.continue_text),
                    color = CustomTheme.colors.primary,
                    fontSize = 16.sp,
                    fontWeight = FontWeight(600),
                    modifier = Modifier.align(Alignment.Center)
                )
            }

        }
    }
}
