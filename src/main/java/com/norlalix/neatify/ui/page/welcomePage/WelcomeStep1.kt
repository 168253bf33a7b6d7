/*
 * Draws the first welcome screen as a stack: two background images, a horizontal pager with one
 * page per tab, and a bottom panel holding a scrollable tab row, a title, two messages and a
 * continue button. The pager state is shared by the pager and the tabs. A swipe changes
 * currentPage, which then drives the selected tab, the indicator and the icon and text colours.
 * Tapping a tab scrolls the pager from a coroutine. The continue button only calls the next
 * callback it was given, so the caller decides what happens afterwards.
 */
package com.norlalix.neatify.ui.page.welcomePage

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ScrollableTabRow
import androidx.compose.material.Tab
import androidx.compose.material.TabRowDefaults.tabIndicatorOffset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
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
import com.norlalix.neatify.ui.common.fontawesome.FaIcon
import com.norlalix.neatify.ui.common.fontawesome.FaSolidIcon
import com.norlalix.neatify.ui.common.modifier.borderSide
import com.norlalix.neatify.ui.theme.CustomTheme
import kotlinx.coroutines.launch

/**
 * The opt-in is required because HorizontalPager and rememberPagerState are marked as experimental
 * foundation API.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun WelcomeStep1(next: () -> Unit) {

    // The scope is tied to this composition. Tab clicks launch the suspend call scrollToPage in
    // it, and those jobs are cancelled if the screen leaves composition.
    val coroutineScope = rememberCoroutineScope()
    // The screen height in dp is read from the current configuration on each recomposition and is
    // used only to size the second background.
    val screenHeight = LocalConfiguration.current.screenHeightDp

    // The list order fixes the page indices: notes is 0 and PDF is 5. Titles are resolved through
    // stringResource in the current locale, except the PDF title, which is a literal.
    val tabs = listOf(
        TabItem(icon = FaSolidIcon.notes, title = stringResource(R.string.note)),
        TabItem(icon = FaSolidIcon.diagramSankey, title = stringResource(R.string.mind_map)),
        TabItem(icon = FaSolidIcon.linkHorizontal, title = stringResource(R.string.clipping2)),
        TabItem(icon = FaSolidIcon.images, title = stringResource(R.string.image)),
        TabItem(icon = FaSolidIcon.waveformLines, title = stringResource(R.string.audio_and_video)),
        TabItem(icon = FaSolidIcon.filePdf, title = "PDF")
    )

    // The page count is read from tabs.size, here 6, so the pages run 0 to 5. The tab row uses the
    // same indices, so both stay in step as long as both come from this list.
    val pagerState = rememberPagerState { tabs.size }

    // Children are drawn in declaration order, so the backgrounds sit at the bottom, the pager
    // goes over them, and the bottom panel is drawn last on top of the pager. A clip with 0dp
    // corners is a plain rectangular clip to the bounds.
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = Modifier
            .fillMaxSize()
            .clip(RoundedCornerShape(0.dp))
    ) {

        // The first background is drawn at 10% opacity across the full width, and its height
        // follows the image itself.
        Image(
            painter = painterResource(id = R.drawable.welcome_page_bg),
            contentDescription = "welcome page background",
            alpha = 0.1f,
            modifier = Modifier
                .fillMaxWidth()
        )

        // Crop fills the given box and cuts off whatever overflows. For example, an 800dp tall
        // screen gives this image a height of 800 - 240 = 560dp.
        Image(
            painter = painterResource(id = R.drawable.welcome_page_bg2),
            contentDescription = "welcome page background 2",
            contentScale = ContentScale.Crop,
            modifier = Modifier
                .fillMaxWidth()
                .height((screenHeight - 240).dp)
        )



        // Each page index is passed, together with the pager scope, to welcomeImagePage, which
        // draws that page's content.
        HorizontalPager(
            state = pagerState
        ) { page ->
            ComposableSingletonsWelcomeStep1Kt.welcomeImagePage(this, page)
        }

        // The panel is aligned to the bottom of the Box. The shadow comes before the background in
        // the chain, so a 20dp shadow falls on the pager behind the panel, and the themed
        // background hides what lies beneath.
        Column(
            modifier = Modifier
                .align(Alignment.BottomStart)
                .shadow(20.dp)
                .background(CustomTheme.colors.background)
        ) {
            // The selected tab follows pagerState.currentPage, so swiping the pager also moves the
            // selection and the indicator. The indicator looks up tabPositions at that same index.
            ScrollableTabRow(
                selectedTabIndex = pagerState.currentPage,
                indicator = { tabPositions ->
                    Box(
                        Modifier
                            .tabIndicatorOffset(tabPositions[pagerState.currentPage])
                            .padding(horizontal = 10.dp)
                            .height(3.dp)
                            .background(
                                CustomTheme.colors.cursor,
                                RoundedCornerShape(3.dp)
                            )
                    )
                },
                divider = {
                    CustomDivider(
                        type = "horizontal",
                        color = CustomTheme.colors.line,
                        thickness = 0.33f
                    )
                },
                backgroundColor = Color.Transparent,
                edgePadding = 0.dp,
                modifier = Modifier
                    .height(60.dp)
                    .borderSide("bottom", 0.33f, CustomTheme.colors.line)
            ) {
                // Each index emits exactly one Row containing the tab and its separator. The tab
                // row therefore measures one child per tab, and tabPositions lines up with the
                // tabs list index for index.
                tabs.forEachIndexed { index, item ->
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // The same currentPage == index test is repeated below to pick the icon
                        // and text colours, so the selection state and the colours always agree.
                        Tab(selected = pagerState.currentPage == index,
                            onClick = {
                                coroutineScope.launch {
                                    // scrollToPage jumps straight to the page without animating.
                                    // Once it finishes, currentPage updates and the tab row
                                    // recomposes.
                                    pagerState.scrollToPage(index)
                                }
                            },
                            text = {
                                Row(
                                    verticalAlignment = Alignment.CenterVertically,
                                    horizontalArrangement = Arrangement.Center,
                                    modifier = Modifier
                                        .fillMaxWidth()
                                ) {
                                    FaIcon(
                                        faIcon = item.icon,
                                        modifier = Modifier
                                            .padding(end = 4.dp),
                                        size = 12.sp,
                                        tint = if (pagerState.currentPage == index) {
                                            // The active tab uses the cursor colour, which is also
                                            // the indicator colour.
                                            CustomTheme.colors.cursor
                                        } else {
                                            CustomTheme.colors.secondary
                                        },
                                    )
                                    CommonText(
                                        text = item.title,
                                        modifier = Modifier
                                            .padding(0.dp),
                                        size = 13.sp,
                                        lineHeight = 14.sp,
                                        lines = 1,
                                        color = if (pagerState.currentPage == index) {
                                            // Text colour follows the same rule as the icon tint:
                                            // cursor when selected, secondary otherwise.
                                            CustomTheme.colors.cursor
                                        } else {
                                            CustomTheme.colors.secondary
                                        }
                                    )

                                }
                            },
                            modifier = Modifier.height(60.dp)
                        )
                        // A separator is drawn after every tab except the last, so six tabs give
                        // five 1x30dp separators.
                        if(index!= tabs.lastIndex) {
                            Box(modifier = Modifier
                                .size(1.dp, 30.dp)
                                .background(
                                    CustomTheme.colors.line,
                                    RoundedCornerShape(0.5.dp)
                                )
                            )
                        }

                    }
                }
            }

            // The text and button area has a fixed height of 300dp, with its contents centred both
            // vertically and horizontally.
            Column(
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(300.dp)
            ) {

                // The title is 28sp bold and centred, with 20dp side margins on top of its
                // vertical padding.
                CommonText(
                    text = stringResource(R.string.welcome_page_title_1),
                    modifier = Modifier
                        .padding(top = 12.dp, bottom = 19.dp)
                        .padding(horizontal = 20.dp),
                    size = 28.sp,
                    fontWeight = FontWeight.W700,
                    align = TextAlign.Center,
                    noAdjust = true
                )

                // The first message is drawn in the secondary colour at 14sp. The padding calls
                // are chained, so the vertical and horizontal amounts add together.
                CommonText(
                    text = stringResource(R.string.welcome_page_message_1_1),
                    modifier = Modifier
                        .padding(vertical = 6.dp)
                        .padding(horizontal = 20.dp),
                    color = CustomTheme.colors.secondary,
                    size = 14.sp,
                    fontWeight = FontWeight.W400,
                    align = TextAlign.Center,
                    noAdjust = true
                )

                // The 36dp bottom padding sets the gap between the second message and the continue
                // button.
                CommonText(
                    text = stringResource(R.string.welcome_page_message_1_2),
                    modifier = Modifier
                        .padding(top = 6.dp, bottom = 36.dp)
                        .padding(horizontal = 20.dp),
                    color = CustomTheme.colors.secondary,
                    size = 14.sp,
                    fontWeight = FontWeight.W400,
                    align = TextAlign.Center,
                    noAdjust = true
                )

                // The clip comes before the background and the click handler, so both the fill and
                // the touch ripple follow the 20dp rounded corners. The whole 235x60dp area
                // responds to taps.
                Box(
                    modifier = Modifier
                        .clip(RoundedCornerShape(20.dp))
                        .background(CustomTheme.colors.extreme)
                        .size(235.dp, 60.dp)
                        .clickable {
                            next()
                        }
                ) {
                    // The label is centred inside the button and drawn in the primary colour over
                    // the extreme background colour.
                    CommonText(
                        text = stringResource(id = R.string.continue_text),
                        color = CustomTheme.colors.primary,
                        size = 16.sp,
                        fontWeight = FontWeight.W600,
                        modifier = Modifier.align(Alignment.Center)
                    )
                }

            }
        }

    }
}
