/*
 * Renders a collapsible tree by drawing one level of child rows and calling itself for each child
 * that has children of its own. Whether a level is shown depends only on whether its parent's key
 * is in the shared expandIds list. Tapping an arrow adds or removes a key, which recomposes the
 * list and animates that subtree in or out. Each deeper level adds 25 dp of start padding, and
 * every row reports its data through the same onclick callback.
 */
package com.norlalix.neatify.ui.common.tree

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.unit.dp
import com.norlalix.neatify.ui.common.CommonText
import com.norlalix.neatify.ui.common.fontawesome.FaIcon
import com.norlalix.neatify.ui.common.fontawesome.FaRegularIcon

/**
 * Draws the children of commonItem, not commonItem itself, so a caller must put the root's key in
 * expandIds for the first level to appear.
 */
@Composable
fun <T : Any> CommonTreeItem(
    paddingStart: Int = 0,
    expandIds: SnapshotStateList<String>,
    commonItem: CommonTreeItemOptions<T>,
    onclick: (T?) -> Unit
) {
    AnimatedVisibility(
        visible = expandIds.contains(commonItem.key),
        enter = fadeIn() + expandVertically(),
        exit = shrinkVertically() + fadeOut(),
    ) {
        Column(
            modifier = Modifier.fillMaxWidth()
        ) {
            commonItem.children.forEach {
                Row(
                    modifier = Modifier
                        .height(50.dp)
                        .fillMaxWidth()
                        .clickable {
                            // A row tap only forwards the row's data and never changes expansion.
                            onclick(it.data)
                        }
                        .padding(start = paddingStart.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    if (it.children.isNotEmpty()) {
                        val isExpand = expandIds.contains(it.key)
                        // At 0 degrees the angleDown icon points down for an open node; -90
                        // degrees turns it a quarter turn counterclockwise so it points right.
                        val angle = if (isExpand) 0f else -90f
                        Box(
                            modifier = Modifier
                                .size(40.dp)
                                .composed {
                                    // This inner clickable has no ripple, and since it is nested
                                    // inside the row's clickable it takes taps on the arrow box,
                                    // so they toggle expansion instead of calling onclick.
                                    clickable(indication = null,
                                        interactionSource = remember { MutableInteractionSource() }) {
                                        // Removing or adding only on the matching branch keeps a
                                        // key from being added twice through this toggle.
                                        if (isExpand) {
                                            expandIds.remove(it.key)
                                        } else {
                                            expandIds.add(it.key)
                                        }
                                    }
                                },
                            contentAlignment = Alignment.Center
                        ) {
                            val rotate by animateFloatAsState(
                                targetValue = angle,
                                animationSpec = tween(
                                    durationMillis = 200,
                                    easing = LinearEasing
                                )
                            )
                            FaIcon(icon = FaRegularIcon.angleDown, modifier = Modifier.rotate(rotate))
                        }
                    } else {
                        // This empty 40 dp box takes the arrow's place so leaf titles line up with
                        // parent titles.
                        Box(modifier = Modifier.size(40.dp))
                    }
                    if (it.icon != null) {
                        FaIcon(icon = it.icon!!, modifier = Modifier.padding(end = 10.dp))
                    }
                    // Weight 1 gives the title all the width left after the arrow and icon.
                    CommonText(text = it.title, modifier = Modifier.weight(1f))
                }
                // Nested children are rendered below the row, indented further
                if (it.children.isNotEmpty()) {
                    // The nested level is always composed for a parent row, but its own
                    // AnimatedVisibility keeps it hidden until it.key is in expandIds.
                    CommonTreeItem(
                        paddingStart = paddingStart + 25,
                        expandIds = expandIds,
                        commonItem = it,
                        onclick = onclick
                    )
                }
            }
        }
    }
}
