/*
 * Holds two composable lambdas. One draws a top-aligned, width-filling image for a pager page
 * index, choosing among six drawables, and the other draws a Divider in a transparent color.
 */
package com.norlalix.neatify.ui.page.welcomePage

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.norlalix.neatify.R

object ComposableSingletonsWelcomeStep1Kt {
	/**
	 * Every page gets 60dp of top padding, and page 3 alone skips the 20dp side padding so that
	 * its image can fill the full width.
	 */
	internal val welcomeImagePage: @Composable PagerScope.(Int) -> Unit = { page ->
		val modifier = Modifier
			.fillMaxSize()
			.padding(top = 60.dp)
			.then(if (page == 3) Modifier else Modifier.padding(horizontal = 20.dp))
		Image(
			painter = when (page) {
				// Indices 0 through 5 each map to their own drawable; for example, page 4 shows
				// welcome_page_1_5.
				0 -> {
					painterResource(R.drawable.welcome_page_1_1)
				}

				1 -> {
					painterResource(R.drawable.welcome_page_1_2)
				}

				2 -> {
					painterResource(R.drawable.welcome_page_1_3)
				}

				3 -> {
					painterResource(R.drawable.welcome_page_1_4)
				}

				4 -> {
					painterResource(R.drawable.welcome_page_1_5)
				}

				5 -> {
					painterResource(R.drawable.welcome_page_1_6)
				}

				else -> {
					// Any index outside 0 to 5 falls back to the first image instead of failing.
					painterResource(R.drawable.welcome_page_1_1)
				}
			},
			contentDescription = "welcome page 1",
			modifier = modifier,
			alignment = Alignment.TopCenter,
			contentScale = ContentScale.FillWidth
		)
	}

	/**
	 * A transparent color keeps the Divider's space in the layout while drawing nothing visible.
	 */
	internal val transparentDivider: @Composable () -> Unit = {
		Divider(
			color = Color.Transparent,
		)
	}
}
