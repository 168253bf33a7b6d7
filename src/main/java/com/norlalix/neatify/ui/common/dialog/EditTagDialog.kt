/*
 * Edits a set of tag strings in a dialog. The chosen tags live in a local state list, and the
 * dialog lists all tags from the shared TagViewModel as toggles. Tags can also be typed in, are
 * added on the keyboard's Done action, and the list goes to onSubmit only when the submit button
 * is pressed. Focus goes to the text field once after the dialog opens, and the keyboard is hidden
 * again when the dialog leaves composition. TagItem draws each chip as filled or outlined, based
 * on its status string.
 */
package com.norlalix.neatify.ui.common.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.google.accompanist.flowlayout.FlowCrossAxisAlignment
import com.google.accompanist.flowlayout.FlowRow
import com.norlalix.neatify.R
import com.norlalix.neatify.ui.common.CommonText
import com.norlalix.neatify.ui.common.CommonTextField
import com.norlalix.neatify.ui.common.PrimaryButton
import com.norlalix.neatify.ui.common.SecondaryButton
import com.norlalix.neatify.ui.common.fontawesome.FaRegularIcon
import com.norlalix.neatify.ui.common.modifier.dashedBorder
import com.norlalix.neatify.ui.theme.CustomTheme
import com.norlalix.neatify.viewModel.TagViewModel
import kotlinx.coroutines.android.awaitFrame

@Composable
fun EditTagDialog(
    tags: List<String>,
    onCancel: () -> Unit,
    onSubmit: (tags: List<String>) -> Unit
) {
    // Holds the tag being typed. onValueChange caps it at 10 characters, and confirming a tag or
    // pressing submit clears it.
    var textFieldValue by remember {
        mutableStateOf(TextFieldValue(""))
    }
    val tagVm = TagViewModel.getInstance()
    // Until the LiveData emits, this is an empty list, so only the chosen tags and the text field
    // show. Items are matched against useTags by their title.
    val existTags by tagVm.tags.observeAsState(emptyList())

    // Seeded once from tags, because remember has no key. Later changes to tags do not
    // reset it, and edits stay local until submit.
    val useTags = remember {
        mutableStateListOf(*tags.toTypedArray())
    }

    val keyboardController = LocalSoftwareKeyboardController.current
    val focusRequester = remember { FocusRequester() }
    // Keyed on Unit, so this runs once per entry into composition. It waits three frames before
    // requesting focus, so the request comes after the dialog content has been composed. If
    // keyboardController is null, focus is still requested but no keyboard is shown.
    LaunchedEffect(Unit) {
        awaitFrame()
        awaitFrame()
        awaitFrame()
        focusRequester.requestFocus()
        keyboardController?.show()
    }

    // Runs whichever way the dialog closes (cancel, submit or dismiss), so the keyboard never
    // stays open after it.
    DisposableEffect(Unit) {
        onDispose {
            keyboardController?.hide()
        }
    }

    CommonDialog(
        icon = FaRegularIcon.hashtag,
        title = stringResource(R.string.tag),
        onDismissRequest = onCancel,
    ) {
        Column(
            Modifier.padding(start = 10.dp, end = 10.dp, top = 10.dp, bottom = 20.dp)
        ) {
            // The weight lets this area take the height left over. A long tag list then scrolls
            // inside it rather than pushing the button row.
            Column(Modifier.weight(1f).verticalScroll(rememberScrollState())) {
                FlowRow(
                    Modifier
                        .fillMaxWidth()
                        .background(
                            CustomTheme.colors.primary,
                            RoundedCornerShape(12.dp)
                        )
                        .padding(10.dp),
                    mainAxisSpacing = 5.dp,
                    crossAxisAlignment = FlowCrossAxisAlignment.Center,
                    crossAxisSpacing = 5.dp,
                ) {
                    // Chips for the current selection, drawn outlined. Tapping one removes it. A
                    // chosen tag that is also in existTags appears twice: outlined here and filled
                    // in the loop below.
                    for (tag in useTags) {
                        TagItem("exist", tag) {
                            useTags.remove(tag)
                        }
                    }

                    // An edit that would go over 10 characters is dropped whole, not truncated.
                    // For example, pasting 12 characters into an empty field leaves the field
                    // empty.
                    CommonTextField(
                        value = textFieldValue,
                        onValueChange = {
                            if (it.text.length > 10) return@CommonTextField
                            textFieldValue = it
                        },
                        modifier = Modifier
                            .widthIn(0.dp)
                            .height(30.dp)
                            .dashedBorder(
                                0.5.dp,
                                CustomTheme.colors.third,
                                RoundedCornerShape(15.dp),
                                4.dp,
                                4.dp
                            )
                            .focusRequester(focusRequester),
                        keyboardOptions = KeyboardOptions.Default.copy(
                            imeAction = ImeAction.Done
                        ),
                        keyboardActions = KeyboardActions(
                            onDone = {
                                val tag = textFieldValue.text.trim()
                                if (tag.isNotEmpty() && !useTags.contains(tag)) {
                                    // The text is trimmed first. Blank input or an exact duplicate
                                    // is ignored, but the field is cleared in every case. For
                                    // example, "  work " adds "work" unless "work" is already
                                    // chosen.
                                    useTags.add(tag)
                                }
                                textFieldValue = TextFieldValue("")
                            }
                        ),
                        textStyle = TextStyle(textAlign = TextAlign.Center),
                        contentPadding = PaddingValues(horizontal = 15.dp),
                    )
                    // Each known tag toggles its title in useTags. isSelect is read at
                    // composition, and the state change recomposes the chip with the other status.
                    for (tag in existTags) {
                        val isSelect = useTags.contains(tag.title)
                        TagItem(status = if (isSelect) "select" else "exist", title = tag.title) {
                            if (isSelect) {
                                useTags.remove(tag.title)
                            } else {
                                useTags.add(tag.title)
                            }
                        }
                    }
                }
            }

            Row(
                modifier = Modifier.padding(top = 20.dp),
                verticalAlignment = Alignment.Top
            ) {
                SecondaryButton(
                    modifier = Modifier.weight(1f),
                    text = stringResource(id = R.string.cancel),
                    onClick = onCancel
                )
                Spacer(modifier = Modifier.width(10.dp))
                // Commits any typed but unconfirmed text with the same trim and duplicate rules as
                // onDone, so a tag typed without pressing Done still ends up in the result.
                PrimaryButton(modifier = Modifier.weight(1f), text = stringResource(id = R.string.submit),
                    onClick = {
                        val tag = textFieldValue.text.trim()
                        if (tag.isNotEmpty() && !useTags.contains(tag)) {
                            // After the clear, onSubmit receives useTags itself, the state list,
                            // not a copy of it.
                            useTags.add(tag)
                        }
                        textFieldValue = TextFieldValue("")
                        onSubmit.invoke(useTags)
                    }
                )
            }
        }

    }
}

/**
 * Draws one rounded, clickable chip. The exact status "select" fills it with the third color and
 * uses primary text. Any other status string gives a transparent background with third-colored
 * text. Both states have a 0.5 dp border in the third color.
 */
@Composable
fun TagItem(
    status: String = "exist", // [exist, select]
    title: String,
    onclick: () -> Unit
) {
    val shape = RoundedCornerShape(15.dp)
    val isSelect = status == "select"
    val textColor = if (isSelect) CustomTheme.colors.primary else CustomTheme.colors.third
    val backgroundColor = if (isSelect) CustomTheme.colors.third else Color.Transparent

    // clip comes before clickable, so the touch ripple stays inside the rounded shape.
    Box(
        Modifier
            .clip(shape)
            .clickable { onclick.invoke() }
            .height(30.dp)
            .background(backgroundColor, shape)
            .border(0.5.dp, CustomTheme.colors.third, shape)
            .padding(horizontal = 15.dp)
    ) {
        CommonText(
            title,
            Modifier.align(Alignment.Center),
            textColor,
        )
    }
}
