/*
 * Builds a find-and-replace panel for a note shown in a web view, with a find row and a
 * collapsible replace row. FindAndReplace owns the search text, the show-replace flag and the
 * match counters, and hands the same MutableState objects to Find and Replace so both rows read
 * and write one shared position. Typing a keyword calls noteWebViewInterface.find, whose callback
 * writes back the total and current match. Moving between matches and replacing both run script
 * functions under window.exportApi with JSON-quoted arguments. The Kotlin side keeps the
 * current/total counter in step with the page.
 */
package com.norlalix.neatify.ui.page.catalog.right.page

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.norlalix.neatify.R
import com.norlalix.neatify.ui.common.CommonText
import com.norlalix.neatify.ui.common.CommonTextField
import com.norlalix.neatify.ui.common.fontawesome.FaIcon
import com.norlalix.neatify.ui.common.fontawesome.FaSolidIcon
import com.norlalix.neatify.ui.common.modifier.borderSide
import com.norlalix.neatify.ui.common.modifier.noRippleClickable
import com.norlalix.neatify.ui.theme.CustomTheme
import kotlinx.coroutines.android.awaitFrame
import org.json.JSONObject

/**
 * Lays out the panel inside a bordered rounded box, with the find row always shown and the replace
 * row animated in or out under it.
 */
@Composable
fun FindAndReplace(
    modifier: Modifier = Modifier,
    noteWebViewInterface: NoteWebViewInterface
) {
    // The search text is passed as the MutableState itself so Find can write it. Replace only gets
    // the current value, which is read again on each recomposition, so its handlers always see the
    // latest keyword.
    var textFieldValue = remember { mutableStateOf(TextFieldValue()) }
    val showReplace = remember { mutableStateOf(false) }
    // Holds the number of matches last reported by find. It stays 0 until a non-empty keyword has
    // been searched.
    val totalCount = remember { mutableStateOf(0) }
    // Holds the 1-based position of the selected match, shown as the left side of the counter. 0
    // means no match has been reported yet.
    val currentIndex = remember { mutableStateOf(0) }
    Column(
        modifier = modifier
            .background(CustomTheme.colors.background, RoundedCornerShape(4.dp))
            .border(
                0.33.dp,
                CustomTheme.colors.line,
                shape = RoundedCornerShape(4.dp)
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Find(
            noteWebViewInterface, textFieldValue,
            showReplace,
            totalCount,
            currentIndex
        )
        // Once the exit animation ends, AnimatedVisibility removes Replace from the composition.
        // The replacement text and the mode it remembers are then reset the next time the row is
        // shown.
        AnimatedVisibility(
            visible = showReplace.value,
            enter = fadeIn() + expandVertically(),
            exit = shrinkVertically() + fadeOut()
        ) {
            Replace(
                noteWebViewInterface,
                textFieldValue.value,
                totalCount, currentIndex
            )
        }
    }

}

/**
 * Draws the find row: a toggle that shows or hides the replace row, the keyword field with its
 * counter, and the previous, next and clear buttons. It updates the shared counters before asking
 * the page to move its selection.
 */
@Composable
fun Find(
    noteWebViewInterface: NoteWebViewInterface,
    textFieldValue: MutableState<TextFieldValue>,
    showReplace: MutableState<Boolean>,
    total: MutableState<Int>,
    current: MutableState<Int>
) {
    val focusRequester = remember { FocusRequester() }
    // Unit as the key makes this run only once, when Find first enters the composition. It does
    // not run again on recomposition.
    LaunchedEffect(Unit) {
        // wait a few frames so the text field is attached before requesting focus
        awaitFrame()
        awaitFrame()
        awaitFrame()
        focusRequester.requestFocus()
    }
    // Turns the caret from 0 to 180 degrees over 200 ms at a steady rate, so it points up while
    // the replace row is open.
    val angle by animateFloatAsState(
        targetValue = if (showReplace.value) 180f else 0f,
        animationSpec = tween(200, 0, LinearEasing)
    )
    Row(
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .noRippleClickable {
                    showReplace.value = !showReplace.value
                }
                .size(60.dp, 50.dp)
                .padding(start = 10.dp)
        ) {
            CommonText(
                text = stringResource(R.string.find)
            )
            Spacer(modifier = Modifier.width(5.dp))
            FaIcon(
                faIcon = FaSolidIcon.caretDown,
                modifier = Modifier
                    .rotate(angle)
            )
        }
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .size(180.dp, 30.dp)
                .background(
                    CustomTheme.colors.primary,
                    shape = RoundedCornerShape(4.dp)
                )
                .border(
                    0.33.dp,
                    CustomTheme.colors.line,
                    shape = RoundedCornerShape(4.dp)
                )
        ) {
            CommonTextField(
                value = textFieldValue.value,
                onValueChange = {
                    textFieldValue.value = it
                    if (it.text.isNotEmpty()) {
                        // Runs a new search on every non-empty edit. When the field is cleared, no
                        // search runs, so the counter keeps its last values. The callback result
                        // is destructured into the match total and current index.
                        noteWebViewInterface.find(it.text) { (foundTotal, foundCurrent) ->
                            total.value = foundTotal
                            current.value = foundCurrent
                        }
                    }
                },
                modifier = Modifier
                    .weight(1f)
                    .focusRequester(focusRequester),
                placeholder = {
                    CommonText(
                        text = stringResource(R.string.find)
                    )
                },
                keyboardOptions = KeyboardOptions.Default.copy(imeAction = ImeAction.Done),
                keyboardActions = KeyboardActions(onDone = {
                    if (total.value > 0) {
                        // The Done key steps forward and wraps. With total 4, current 2 becomes 3,
                        // and current 4 goes back to 1. This path has no check for current being
                        // 0, so total 3 with current 0 moves to 1.
                        if (total.value > current.value) {
                            current.value = current.value + 1
                        } else {
                            current.value = 1
                        }
                        // JSONObject.quote turns the keyword into a JSON string literal, which is
                        // also a valid JavaScript string. The input a"b becomes "a\"b", so quotes
                        // in the keyword cannot end the script argument.
                        noteWebViewInterface.evaluateJavascript("window.exportApi.findNext(${JSONObject.quote(textFieldValue.value.text)})")
                    }
                }),
                contentPadding = PaddingValues(horizontal = 10.dp)
            )
            // Shows the counter as current/total, for example 2/7, or 0/0 before any search.
            Row {
                CommonText(
                    text = current.value.toString(),
                    fontColor = CustomTheme.colors.secondary
                )
                CommonText(
                    text = "/",
                    fontColor = CustomTheme.colors.secondary
                )
                CommonText(
                    text = total.value.toString(),
                    fontColor = CustomTheme.colors.secondary
                )
            }
            Spacer(modifier = Modifier.width(10.dp))
        }
        Spacer(modifier = Modifier.width(10.dp))
        Row(
            modifier = Modifier.width(90.dp),
            verticalAlignment = Alignment.Top
        ) {
            //上一处
            Box(modifier = Modifier
                .size(30.dp, 50.dp)
                .noRippleClickable {
                    // Nothing happens when no match is known, or when find has not yet set a
                    // current position.
                    if (total.value <= 0) return@noRippleClickable
                    if (current.value == 0) return@noRippleClickable
                    // Steps back and wraps. With total 5, current 3 becomes 2, and current 1 goes
                    // to 5. The counter changes before the script runs, so it assumes the page
                    // moves in the same way.
                    if (current.value > 1) {
                        current.value = current.value - 1
                    } else {
                        current.value = total.value
                    }
                    noteWebViewInterface.evaluateJavascript("window.exportApi.findPrevious(${JSONObject.quote(textFieldValue.value.text)})")
                }
            ) {
                FaIcon(
                    faIcon = FaSolidIcon.circleChevronUp,
                    modifier = Modifier.align(Alignment.Center)
                )
            }
            //下一处
            Box(modifier = Modifier
                .size(30.dp, 50.dp)
                .noRippleClickable {
                    // The same guards as the previous button. Unlike the Done key, this button
                    // does nothing while current is still 0.
                    if (total.value <= 0) return@noRippleClickable
                    if (current.value == 0) return@noRippleClickable
                    // With total 5, current 5 wraps to 1. Any smaller value goes up by one before
                    // findNext is sent.
                    if (total.value > current.value) {
                        current.value = current.value + 1
                    } else {
                        current.value = 1
                    }
                    noteWebViewInterface.evaluateJavascript("window.exportApi.findNext(${JSONObject.quote(textFieldValue.value.text)})")
                }) {
                FaIcon(
                    faIcon = FaSolidIcon.circleChevronDown,
                    modifier = Modifier.align(Alignment.Center)
                )
            }
            //清除
            Box(modifier = Modifier
                .size(30.dp, 50.dp)
                .noRippleClickable {
                }) {
                FaIcon(
                    faIcon = FaSolidIcon.circleXmark,
                    modifier = Modifier.align(Alignment.Center)
                )
            }
        }
        Spacer(modifier = Modifier.width(10.dp))
    }
}

/**
 * Draws the replace row: the replacement field, a button that replaces the keyword in the note,
 * and a dropdown that picks between replacing all matches or one. After each replacement, find
 * runs again, so the shared counter shows the matches that are left.
 */
@Composable
fun Replace(
    noteWebViewInterface: NoteWebViewInterface,
    keywordTextFieldValue: TextFieldValue,
    total: MutableState<Int>,
    current: MutableState<Int>
) {
    // Holds the replacement text. It is local to this row and not shared with Find.
    var textFieldValue = remember { mutableStateOf(TextFieldValue()) }
    val expanded = remember { mutableStateOf(false) }
    // Decides whether the next replacement covers every match (true, the default) or one. It is
    // passed to the script as a bare true or false.
    val isAll = remember { mutableStateOf(true) }
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .padding(start = 10.dp, bottom = 10.dp)
    ) {
        CommonText(
            text = stringResource(R.string.replace),
            modifier = Modifier.width(40.dp)
        )
        Spacer(modifier = Modifier.width(10.dp))
        // The Done key here does the same as the replace button: a blank keyword does nothing,
        // otherwise it replaces and then searches again.
        CommonTextField(
            value = textFieldValue.value,
            onValueChange = {
                textFieldValue.value = it
            },
            modifier = Modifier
                .size(180.dp, 30.dp)
                .background(
                    CustomTheme.colors.primary,
                    shape = RoundedCornerShape(4.dp)
                )
                .border(
                    0.33.dp,
                    CustomTheme.colors.line,
                    shape = RoundedCornerShape(4.dp)
                ),
            keyboardOptions = KeyboardOptions.Default.copy(imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(onDone = {
                if (keywordTextFieldValue.text.isBlank()) return@KeyboardActions
                noteWebViewInterface.evaluateJavascript("window.exportApi.replace(${JSONObject.quote(keywordTextFieldValue.text)}, ${JSONObject.quote(textFieldValue.value.text)}, ${isAll.value})")
                noteWebViewInterface.find(keywordTextFieldValue.text) { (foundTotal, foundCurrent) ->
                    total.value = foundTotal
                    // Done in the replacement field replaces and re-searches the same way as the
                    // button, and likewise ignores a blank keyword.
                    current.value = foundCurrent
                }
            }),
            contentPadding = PaddingValues(horizontal = 10.dp)
        )
        // Joins the replace action and the dropdown arrow into one button. A left border line
        // separates the two parts.
        Row(
            verticalAlignment = Alignment.Top,
            modifier = Modifier
                .size(110.dp, 30.dp)
                .padding(horizontal = 10.dp)
                .background(
                    CustomTheme.colors.cursor,
                    shape = RoundedCornerShape(4.dp)
                )
        ) {
            // 替换
            Box(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight()
                    .noRippleClickable {
                        // isBlank also rejects a keyword made only of spaces, so such a keyword is
                        // never searched for or replaced. An empty replacement text is still
                        // allowed.
                        if (keywordTextFieldValue.text.isBlank()) return@noRippleClickable
                        // Both strings are quoted with JSONObject.quote, and isAll is inserted as
                        // a literal, for example replace("cat", "dog", true).
                        noteWebViewInterface.evaluateJavascript("window.exportApi.replace(${JSONObject.quote(keywordTextFieldValue.text)}, ${JSONObject.quote(textFieldValue.value.text)}, ${isAll.value})")
                        // Searching again right after the replacement refreshes the totals. It can
                        // set current to whatever position the page reports, not the one the user
                        // had.
                        noteWebViewInterface.find(keywordTextFieldValue.text) { (foundTotal, foundCurrent) ->
                            total.value = foundTotal
                            current.value = foundCurrent
                        }
                    }
            ) {
                // The label shows the mode that will be used, so picking an entry in the dropdown
                // also changes this text.
                CommonText(
                    text = if (isAll.value) stringResource(R.string.replace_all) else stringResource(
                        R.string.replace
                    ),
                    modifier = Modifier.align(Alignment.Center),
                    fontColor = CustomTheme.colors.primary,
                    fontSize = 11.sp
                )
            }
            //展开
            Box(
                modifier = Modifier
                    .fillMaxHeight()
                    .borderSide("left", 0.33f, CustomTheme.colors.line)
                    .padding(horizontal = 10.dp)
                    .noRippleClickable {
                        // Tapping the arrow opens or closes the mode menu. Tapping outside the
                        // menu closes it through onDismissRequest.
                        expanded.value = !expanded.value
                    }) {
                FaIcon(
                    faIcon = FaSolidIcon.caretDown, modifier = Modifier.align(Alignment.Center),
                    fontColor = CustomTheme.colors.primary,
                    fontSize = 11.sp
                )
            }
            // Picking either entry sets the mode and closes the menu. The choice lasts only while
            // this row stays in the composition.
            DropdownMenu(
                expanded = expanded.value,
                onDismissRequest = { expanded.value = false }
            ) {
                DropdownMenuItem(onClick = {
                    isAll.value = true
                    expanded.value = false
                }) {
                    CommonText(
                        text = stringResource(R.string.replace_all)
                    )
                }
                DropdownMenuItem(onClick = {
                    isAll.value = false
                    expanded.value = false
                }) {
                    CommonText(
                        text = stringResource(R.string.replace)
                    )
                }
            }
        }
    }
}
