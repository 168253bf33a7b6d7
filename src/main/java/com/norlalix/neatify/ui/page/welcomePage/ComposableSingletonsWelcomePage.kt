/*
 * Holds a composable lambda that runs a four-page horizontal welcome pager over the theme
 * background color. Page 0 has its own layout, and pages 1 to 3 share WelcomeStepCommon with a
 * different image, image alignment and text each. Every page gets a "next" callback that launches
 * a coroutine in a remembered scope. On the first three pages that coroutine animates to the
 * following page, and on the last page it sets the welcome-page-shown flag through StoreViewModel.
 * Bottom system-bar inset padding is added only when JustifyBox passes true.
 */
package com.norlalix.neatify.ui.page.welcomePage

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.norlalix.neatify.R
import com.norlalix.neatify.ui.common.JustifyBox
import com.norlalix.neatify.ui.theme.CustomTheme
import com.norlalix.neatify.viewModel.StoreViewModel
import kotlinx.coroutines.launch

object `ComposableSingletons$WelcomePageKt` {
	internal val welcomePagerContent: @Composable AnimatedVisibilityScope.() -> Unit = {
		val pagerState =
			androidx.compose.foundation.pager.rememberPagerState(pageCount = { 4 }, initialPage = 0)
		val scope = rememberCoroutineScope()
		JustifyBox { systemBarPadding ->
			val modifier = Modifier
				.fillMaxSize()
				.background(CustomTheme.colors.background)
			// The pageCount of 4 must match the branches 0 to 3 of the when below, so adding a
			// page means changing both.
			HorizontalPager(
				state = pagerState,
				modifier = if (systemBarPadding)
					modifier.windowInsetsPadding(WindowInsets.systemBars.only(WindowInsetsSides.Bottom))
				else modifier,
			) { page ->
				when (page) {
					0 -> WelcomeStep1(
						next = {
							scope.launch {
								// animateScrollToPage is a suspend function, so it has to run
								// inside scope.launch and cannot be called directly from the click
								// lambda.
								pagerState.animateScrollToPage(1)
							}
						},
					)

					1 -> WelcomeStepCommon(
						imagePainter = painterResource(R.drawable.welcome_page_2),
						imageAlign = Alignment.TopEnd,
						title = stringResource(R.string.welcome_page_title_2),
						desc1 = stringResource(R.string.welcome_page_message_2_1),
						desc2 = stringResource(R.string.welcome_page_message_2_2),
						next = {
							scope.launch {
								pagerState.animateScrollToPage(2)
							}
						},
					)

					2 -> WelcomeStepCommon(
						imagePainter = painterResource(R.drawable.welcome_page_3),
						imageAlign = Alignment.TopEnd,
						title = stringResource(R.string.welcome_page_title_3),
						desc1 = stringResource(R.string.welcome_page_message_3_1),
						desc2 = stringResource(R.string.welcome_page_message_3_2),
						next = {
							scope.launch {
								pagerState.animateScrollToPage(3)
							}
						},
					)

					// The last page passes an empty desc2 and aligns its image TopCenter instead
					// of TopEnd.
					3 -> WelcomeStepCommon(
						imagePainter = painterResource(R.drawable.welcome_page_4),
						imageAlign = Alignment.TopCenter,
						title = stringResource(R.string.welcome_page_title_4),
						desc1 = stringResource(R.string.welcome_page_message_4_1),
						desc2 = "",
						next = {
							scope.launch {
								// With no page 4 to scroll to, the final "next" sets the flag to
								// true instead; updateWelcomePageShown is called from inside a
								// launched coroutine.
								StoreViewModel.instance.updateWelcomePageShown(true)
							}
						},
					)
				}
			}
		}
	}
}
