/*
 * Collects a new page either as a titled note or as a link to import, with two tabs driving a
 * pager that only tab taps can change. Title and link text live in remembered state shared with
 * AddTypePageInputPage, which renders each page with its focus requester. Submitting the note tab
 * calls onSubmit at once; submitting the link tab sets the view model's loading flag and mounts a
 * hidden TypeClip whose data goes to ArticleSubmit. The keyboard is shown shortly after opening
 * and hidden when the dialog leaves composition.
 */
package com.norlalix.neatify.ui.page.catalog.dialog

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.scale
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import com.norlalix.neatify.R
import com.norlalix.neatify.ui.common.PrimaryButton
import com.norlalix.neatify.ui.common.SecondaryButton
import com.norlalix.neatify.ui.common.dialog.CommonDialog
import com.norlalix.neatify.ui.common.render.typeClip.TypeClip
import com.norlalix.neatify.viewModel.AppViewModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.android.awaitFrame

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun AddTypePageInputDialog(
  defaultValue: String = "",
  onSubmit: (String, String) -> Unit,
  onCancel: () -> Unit,
) {
  val context = LocalContext.current
  val scope = rememberCoroutineScope()

  val vm = AppViewModel.getInstance()
  // The title starts with defaultValue fully selected, so "Recipes" gets selection 0..7 and the
  // first keystroke replaces it.
  val title = remember { mutableStateOf(TextFieldValue(defaultValue, TextRange(0, defaultValue.length))) }
  val link = remember { mutableStateOf(TextFieldValue()) }

  val tabs = listOf(stringResource(R.string.create_notes), stringResource(R.string.import_from_link))
  // The page count follows the tab list, so page 0 is the note tab and page 1 the link tab; the
  // focus and submit branches below rely on that order.
  val pagerState = rememberPagerState(pageCount = { tabs.size })

  // Gates composition of TypeClip; nothing here sets it back to false.
  val showTypeClip = remember { mutableStateOf(false) }

  val keyboardController = LocalSoftwareKeyboardController.current
  val titleFocusRequester = remember { FocusRequester() }
  val linkFocusRequester = remember { FocusRequester() }

  LaunchedEffect(Unit) {
    // Wait three frames before focusing the title field
    awaitFrame()
    awaitFrame()
    awaitFrame()

    // Focusing only after the waited frames gives the pager page time to attach
    // titleFocusRequester to its field, since Compose rejects focus requests on an unattached
    // requester.
    titleFocusRequester.requestFocus()
    keyboardController?.show()
  }

  DisposableEffect(Unit) {
    // Hiding on dispose keeps the keyboard from staying open after the dialog closes by either
    // button or dismissal.
    onDispose { keyboardController?.hide() }
  }

  CommonDialog(onDismissRequest = onCancel) {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
      TabRow(
        selectedTabIndex = pagerState.currentPage,
        modifier = Modifier.height(60.dp),
        backgroundColor = Color.Transparent,
        indicator = { tabPositions ->
          TabRowDefaults.Indicator(Modifier.tabIndicatorOffset(tabPositions[pagerState.currentPage]))
        },
        divider = {},
        tabs = {
          tabs.forEachIndexed { index, title ->
            Tab(
              selected = pagerState.currentPage == index,
              text = { Text(title) },
              onClick = {
                scope.launch {
                  // Focus is requested only after the scroll animation finishes, so the target
                  // page's field is laid out first.
                  pagerState.animateScrollToPage(index)
                  when (index) {
                    0 -> titleFocusRequester.requestFocus()
                    1 -> linkFocusRequester.requestFocus()
                  }
                }
              },
            )
          }
        })

      // With swiping disabled, page changes go only through tab clicks, which keep focus and the
      // submit branch in step with the visible page.
      HorizontalPager(state = pagerState, modifier = Modifier.padding(10.dp, 10.dp), userScrollEnabled = false) { page ->
        with(AddTypePageInputPage(titleFocusRequester, title, linkFocusRequester, link)) { invoke(page) }
      }

      Row(
        modifier = Modifier.padding(10.dp, 0.dp, 10.dp, 10.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top) {
          SecondaryButton(text = stringResource(R.string.cancel), modifier = Modifier.weight(1f), onClick = onCancel)
          Spacer(modifier = Modifier.width(10.dp))
          // Enabled only when the current tab's trimmed text is non-empty: "   " disables it,
          // while " a " enables it.
          PrimaryButton(
            text = stringResource(R.string.submit),
            modifier = Modifier.weight(1f),
            enabled = if (pagerState.currentPage == 0) title.value.text.trim().isNotEmpty() else link.value.text.trim().isNotEmpty(),
            onClick = {
              if (pagerState.currentPage == 0) {
                onSubmit(title.value.text.trim(), "note://")
              } else {
                // For a link, loading is flagged and the clip step below starts; its result goes
                // through ArticleSubmit.
                vm.isLoading = true
                showTypeClip.value = true
              }
            },
          )
        }
    }
  }

  // TypeClip is composed outside CommonDialog at zero alpha and scale, so it works without being
  // seen; its callback runs ArticleSubmit in this composable's scope and invokes the returned
  // value.
  if (showTypeClip.value) {
    TypeClip(
      modifier = Modifier.alpha(0F).scale(0f),
      url = link.value.text.trim()) { data ->
        scope.launch { ArticleSubmit(vm, data, onSubmit, context, onCancel)() }
      }
  }
}
