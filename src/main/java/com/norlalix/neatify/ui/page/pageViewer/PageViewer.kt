/*
 * Shows a page viewer overlay that fades in and out with the shared show flag, and each close path
 * here (system back, the clip's back callback, the top bar arrow) just sets that flag to false.
 * The viewer data picks the body: a clip type renders TypeClip, and any other type renders
 * PageViewerScaffoldContent inside the common page padding.
 */
package com.norlalix.neatify.ui.page.pageViewer

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.norlalix.neatify.ui.common.CommonPagePadding
import com.norlalix.neatify.ui.common.CommonTopAppBar
import com.norlalix.neatify.ui.common.fontawesome.FaIcon
import com.norlalix.neatify.ui.common.fontawesome.FaRegularIcon
import com.norlalix.neatify.ui.common.render.typeClip.TypeClip
import com.norlalix.neatify.ui.theme.CustomTheme

@Composable
fun PageViewer(
    show: MutableState<Boolean>,
    pageViewerData: MutableState<PageViewerData>,
    rightIcons: @Composable RowScope.() -> Unit = {}
) {
    AnimatedVisibility(
        visible = show.value,
        enter = fadeIn(),
        exit = fadeOut()
    ) {

        // The back handler is only in composition while the animated content is, so it intercepts
        // back presses only while the viewer is shown or fading out.
        BackHandler {
            show.value = false
        }

        // This is an exact, case-sensitive string match, so any other type value, including an
        // empty one, falls through to the padded scaffold branch.
        if (pageViewerData.value.type == "clip") {

            // For clips, the remark field carries the URL to load.
            TypeClip(
                url = pageViewerData.value.remark,
                shouldOverrideUrlLoading = true,
                rightIcons = rightIcons,
                back = {
                    show.value = false
                }
            )

        } else {
            CommonPagePadding {

                pageViewerPaddingContent(rightIcons, show, pageViewerData)
            }
        }

    }
}

@Composable
private fun pageViewerPaddingContent(
    rightIcons: @Composable RowScope.() -> Unit,
    show: MutableState<Boolean>,
    pageViewerData: MutableState<PageViewerData>
) {
    PageViewerScaffoldContent(rightIcons, show, pageViewerData).Content()
}

@Composable
internal fun PageViewerTopBar(
    rightIcons: @Composable RowScope.() -> Unit = {},
    show: MutableState<Boolean>
) {
    // The 40 by 40 dp box gives the 14 sp arrow a larger tap target, and tapping it hides the
    // viewer.
    CommonTopAppBar(
        leftIcon = {
            Box(
                Modifier
                    .size(40.dp, 40.dp)
                    .clickable {
                        show.value = false
                    }, contentAlignment = Alignment.Center
            ) {
                FaIcon(
                    faIcon = FaRegularIcon.arrowLeft,
                    size = 14.sp,
                    tint = CustomTheme.colors.cursor
                )
            }
        },
        rightIcons = rightIcons
    )
}
