/*
 * Renders a find-and-replace bar for a note shown in a web view. FindAndReplace holds the query
 * text, the replace-panel toggle and the match counters, and hands them to Find and Replace so
 * both read and write the same counts. Typing a query calls noteWebViewInterface.find, whose
 * callback sets total and a 1-based current. The arrow buttons and the Done key step current
 * locally, wrapping at either end, and run exportApi.findNext or findPrevious in the page. Replace
 * runs exportApi.replace with the query, the replacement and the one-or-all flag, then calls find
 * again to refresh the counts, and each string this file puts into script text goes through
 * escapeJs first.
 */
package com.norlalix.neatify.ui.page.catalog.right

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
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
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
import androidx.compose.ui.composed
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
import com.norlalix.neatify.ui.page.catalog.right.page.NoteWebViewInterface
import com.norlalix.neatify.ui.theme.CustomTheme
import kotlinx.coroutines.android.awaitFrame

// Escapes text for use inside a single-quoted JavaScript string literal
private fun escapeJs(text: String): String =
  text.replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n").replace("\r", "\\r")

/**
 * Owns the shared state so that a replace, which changes how many matches exist, can update the
 * same counter that Find displays.
 */
@Composable
fun FindAndReplace(
  modifier: Modifier = Modifier,
  noteWebViewInterface: NoteWebViewInterface
) {
  val textFieldValue = remember { mutableStateOf(TextFieldValue()) }
  val showReplace = remember { mutableStateOf(false) }
  // Both counters start at 0, so the bar reads 0/0 until the first non-empty query reports back.
  val total = remember { mutableStateOf(0) }
  val current = remember { mutableStateOf(0) }

  Column(
    modifier = modifier.then(
      Modifier
        .background(CustomTheme.colors.background, RoundedCornerShape(4.dp))
        .border(0.33.dp, CustomTheme.colors.line, RoundedCornerShape(4.dp))
    )
  ) {
    Find(
      noteWebViewInterface,
      textFieldValue,
      showReplace,
      total,
      current
    )
    AnimatedVisibility(
      visible = showReplace.value,
      enter = fadeIn() + expandVertically(),
      exit = shrinkVertically() + fadeOut(),
    ) {
      // Replace receives the query's current value, not its state holder, so it recomposes on
      // every keystroke and its handlers always see the latest query.
      Replace(noteWebViewInterface, textFieldValue.value, total, current)
    }
  }
}

@Composable
fun Find(
  noteWebViewInterface: NoteWebViewInterface,
  textFieldValue: MutableState<TextFieldValue>,
  showReplace: MutableState<Boolean>,
  total: MutableState<Int>,
  current: MutableState<Int>
) {
  val focusRequester = remember { FocusRequester() }
  // Waits two frames before asking for focus, giving the text field time to be composed and
  // attached to its focusRequester, because a request made before the modifier is attached fails.
  LaunchedEffect(Unit) {
    awaitFrame()
    awaitFrame()
    focusRequester.requestFocus()
  }

  // The caret turns 180 degrees over 200 ms while the replace row is open and turns back when it
  // closes.
  val angle by animateFloatAsState(
    targetValue = if (showReplace.value) 180f else 0f,
    animationSpec = tween(durationMillis = 200, easing = LinearEasing)
  )

  Row(verticalAlignment = Alignment.CenterVertically) {
    Row(
      modifier = Modifier
        .composed {
          clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null
          ) {
            showReplace.value = !showReplace.value
          }
        }
        .size(60.dp, 50.dp)
        .padding(start = 10.dp),
      verticalAlignment = Alignment.CenterVertically
    ) {
      CommonText(stringResource(R.string.find))
      Spacer(modifier = Modifier.width(5.dp))
      FaIcon(
        faIcon = FaSolidIcon.caretDown,
        modifier = Modifier.rotate(angle)
      )
    }

    Row(
      modifier = Modifier
        .size(180.dp, 30.dp)
        .background(CustomTheme.colors.primary, RoundedCornerShape(4.dp))
        .border(0.33.dp, CustomTheme.colors.line, RoundedCornerShape(4.dp)),
      verticalAlignment = Alignment.CenterVertically
    ) {
      // This field is the only place a new query is sent to find; the buttons and the Done key
      // only step through the results of the last find.
      CommonTextField(
        value = textFieldValue.value,
        onValueChange = {
          textFieldValue.value = it

          if (it.text.isEmpty()) {
            // An empty query stores the text but skips find, so total and current keep the
            // previous search's numbers and the counter keeps showing them.
            return@CommonTextField
          }

          noteWebViewInterface.find(it.text) { (totalMatches, currentIndex) ->
            total.value = totalMatches
            // The callback's index is 0-based and the counter is 1-based, so the first of three
            // matches reports 0 and shows as 1/3.
            current.value = currentIndex + 1
          }
        },
        modifier = Modifier
          .weight(1f)
          .focusRequester(focusRequester),
        contentPadding = PaddingValues(horizontal = 10.dp),
        placeholder = {
          CommonText(stringResource(R.string.find))
        },
        keyboardOptions = KeyboardOptions.Default.copy(imeAction = ImeAction.Done),
        keyboardActions = KeyboardActions(
          onDone = {
            if (total.value <= 0) {
              // With no matches there is nothing to step to, so neither the counter nor the page
              // is touched.
              return@KeyboardActions
            }

            if (total.value > current.value) {
              // Moves forward and wraps past the end: with total 3, current 2 becomes 3 and
              // current 3 becomes 1. The counter changes here in Kotlin before the script runs and
              // does not read the page's position back.
              current.value += 1
            } else {
              current.value = 1
            }

            noteWebViewInterface.evaluateJavascript(
              "window.exportApi.findNext('${escapeJs(textFieldValue.value.text)}')"
            )
          }
        )
      )
      // Shows current/total, for example 2/5.
      Row {
        CommonText(
          current.value.toString(),
          color = CustomTheme.colors.secondary,
        )
        CommonText("/", color = CustomTheme.colors.secondary)
        CommonText(
          total.value.toString(),
          color = CustomTheme.colors.secondary,
        )
      }
      Spacer(modifier = Modifier.width(10.dp))
    }

    Spacer(modifier = Modifier.width(10.dp))
    Row(
      modifier = Modifier.width(90.dp),
    ) {
      Box(
        modifier = Modifier
          .size(30.dp, 50.dp)
          .composed {
            clickable(
              interactionSource = remember { MutableInteractionSource() },
              indication = null
            ) {
              // Same guard as the Done key, so an empty result set ignores the button.
              if (total.value <= 0) {
                return@clickable
              }

              // Moves backward and wraps: with total 4, current 1 becomes 4 and current 3 becomes
              // 2.
              if (current.value == 1) {
                  current.value = total.value
              } else {
                  current.value -= 1
              }
              // The script receives the query text, escaped so quotes, backslashes and line breaks
              // cannot end the single-quoted literal.
              noteWebViewInterface.evaluateJavascript("window.exportApi.findPrevious('${escapeJs(textFieldValue.value.text)}')")
            }
          }
      ) {
        FaIcon(FaSolidIcon.circleChevronUp, Modifier.align(Alignment.Center))
      }
      Box(
        modifier = Modifier
          .size(30.dp, 50.dp)
          .composed {
            clickable(
              interactionSource = remember { MutableInteractionSource() },
              indication = null
            ) {
              if (total.value <= 0) {
                return@clickable
              }

              // Same forward step and wrap as the Done key, followed by the same findNext call.
              if (total.value > current.value) {
                  current.value += 1
              } else {
                  current.value = 1
              }
              noteWebViewInterface.evaluateJavascript("window.exportApi.findNext('${escapeJs(textFieldValue.value.text)}')")
            }
          }
      ) {
        FaIcon(FaSolidIcon.circleChevronDown, Modifier.align(Alignment.Center))
      }
      Box(
        modifier = Modifier
          .size(30.dp, 50.dp)
          .composed {
            clickable(
              interactionSource = remember { MutableInteractionSource() },
              indication = null
            ) {
            }
          }
      ) {
        FaIcon(FaSolidIcon.circleXmark, Modifier.align(Alignment.Center))
      }
    }
    Spacer(modifier = Modifier.width(10.dp))
  }
}

@Composable
fun Replace(
  noteWebViewInterface: NoteWebViewInterface,
  keywordTextFieldValue: TextFieldValue,
  total: MutableState<Int>,
  current: MutableState<Int>
) {
  // The replacement text, the menu state and the mode live only in this row. isReplaceAll starts
  // true, so the button first reads as replace all.
  val replaceTextFieldValue = remember { mutableStateOf(TextFieldValue()) }
  val expanded = remember { mutableStateOf(false) }
  val isReplaceAll = remember { mutableStateOf(true) }

  Row(
    modifier = Modifier.padding(start = 10.dp, bottom = 10.dp),
    verticalAlignment = Alignment.CenterVertically
  ) {
    CommonText(
      stringResource(R.string.replace),
      modifier = Modifier.width(40.dp)
    )
    Spacer(modifier = Modifier.width(10.dp))
    CommonTextField(
      value = replaceTextFieldValue.value,
      onValueChange = { replaceTextFieldValue.value = it },
      modifier = Modifier
        .size(180.dp, 30.dp)
        .background(CustomTheme.colors.primary, RoundedCornerShape(4.dp))
        .border(0.33.dp, CustomTheme.colors.line, RoundedCornerShape(4.dp)),
      contentPadding = PaddingValues(horizontal = 10.dp),
      keyboardOptions = KeyboardOptions.Default.copy(imeAction = ImeAction.Done),
      keyboardActions = KeyboardActions(
        onDone = {
          noteWebViewInterface.evaluateJavascript(
            "window.exportApi.replace('${escapeJs(keywordTextFieldValue.text)}', " +
              "'${escapeJs(replaceTextFieldValue.value.text)}', ${isReplaceAll.value})"
          )
          noteWebViewInterface.find(keywordTextFieldValue.text) { (totalMatches, currentIndex) ->
            total.value = totalMatches
            current.value = currentIndex + 1
          }
        }
      )
    )

    // A split button: the left part runs the replace, and the caret on the right opens a menu that
    // picks the mode.
    Row(
      modifier = Modifier
        .size(110.dp, 30.dp)
        .padding(horizontal = 10.dp)
        .background(CustomTheme.colors.cursor, RoundedCornerShape(4.dp))
    ) {
      Box(
        modifier = Modifier
          .weight(1f)
          .fillMaxHeight()
          .composed {
            clickable(
              interactionSource = remember { MutableInteractionSource() },
              indication = null
            ) {
              // Does the same work as the Done key in the replacement field: it runs the replace,
              // then calls find again so the counter matches the new text.
              noteWebViewInterface.evaluateJavascript(
                "window.exportApi.replace('${escapeJs(keywordTextFieldValue.text)}', " +
                  "'${escapeJs(replaceTextFieldValue.value.text)}', ${isReplaceAll.value})"
              )
              noteWebViewInterface.find(keywordTextFieldValue.text) { (totalMatches, currentIndex) ->
                total.value = totalMatches
                current.value = currentIndex + 1
              }
            }
          }
      ) {
        // The label follows isReplaceAll, so it always names the action that a tap will run.
        CommonText(
          text = if (isReplaceAll.value) stringResource(R.string.replace_all) else stringResource(
            R.string.replace
          ),
          color = CustomTheme.colors.primary,
          fontSize = 11.sp,
          modifier = Modifier.align(Alignment.Center)
        )
      }
      Box(
        modifier = Modifier
          .fillMaxHeight()
          .borderSide("left", 0.33f, CustomTheme.colors.line)
          .padding(horizontal = 10.dp)
          .composed {
            clickable(
              interactionSource = remember { MutableInteractionSource() },
              indication = null
            ) {
              // Toggles the menu; tapping outside the menu closes it through onDismissRequest.
              expanded.value = !expanded.value
            }
          }
      ) {
        FaIcon(
          FaSolidIcon.caretDown,
          modifier = Modifier.align(Alignment.Center),
          fontSize = 11.sp,
          color = CustomTheme.colors.primary
        )
      }

      DropdownMenu(
        expanded = expanded.value,
        onDismissRequest = { expanded.value = false }
      ) {
        // Picking an item only closes the menu and sets the mode; no replacement happens until the
        // button or the Done key is used.
        DropdownMenuItem(onClick = {
          expanded.value = false
          isReplaceAll.value = false
        }) {
          CommonText(stringResource(R.string.replace))
        }
        DropdownMenuItem(onClick = {
          expanded.value = false
          isReplaceAll.value = true
        }) {
          CommonText(stringResource(R.string.replace_all))
        }
      }
    }
  }
}
