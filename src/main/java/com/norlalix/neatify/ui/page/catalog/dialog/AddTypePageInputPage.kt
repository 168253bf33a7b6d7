/*
 * Renders one page of a two-field input pager: index 0 shows a title field and every other index
 * shows a link field, each inside the same rounded, themed 50dp box. The constructor takes the
 * focus requesters and text states, so the caller owns them and can read the typed text or move
 * focus from outside; SubmitAction reads the same title state.
 */
package com.norlalix.neatify.ui.page.catalog.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp

import com.norlalix.neatify.ui.common.CommonTextField
import com.norlalix.neatify.ui.theme.CustomTheme

/**
 * Holds no state of its own; each field's value lives in a caller-supplied MutableState, so every
 * recomposition reads the current text from there.
 */
internal class AddTypePageInputPage(
    private val titleFocusRequester: FocusRequester,
    private val titleTextFieldValue: MutableState<TextFieldValue>,
    private val linkFocusRequester: FocusRequester,
    private val linkTextFieldValue: MutableState<TextFieldValue>,
) {
    @Composable
    fun PagerScope.invoke(index: Int) {
        if (index == 0) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(50.dp)
                    .background(CustomTheme.colors.primary, RoundedCornerShape(12.dp))
                    .padding(horizontal = 4.dp),
                contentAlignment = Alignment.TopStart,
            ) {
                // The focusRequester modifier ties this field to titleFocusRequester, so calling
                // requestFocus on that requester from outside moves focus here.
                CommonTextField(
                    modifier = Modifier.focusRequester(titleFocusRequester),
                    value = titleTextFieldValue.value,
                    hint = { Text(text = "Enter the title") },
                    onValueChange = remember {
                        { value: TextFieldValue ->
                            titleTextFieldValue.value = value
                        }
                    },
                )
            }
        } else {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(50.dp)
                    .background(CustomTheme.colors.primary, RoundedCornerShape(12.dp))
                    .padding(horizontal = 4.dp),
                contentAlignment = Alignment.TopStart,
            ) {
                // Same layout as the title branch, but bound to the link requester and state, so
                // typed text lands in linkTextFieldValue.
                CommonTextField(
                    modifier = Modifier.focusRequester(linkFocusRequester),
                    value = linkTextFieldValue.value,
                    hint = { Text(text = "Link") },
                    onValueChange = remember {
                        { value: TextFieldValue ->
                            linkTextFieldValue.value = value
                        }
                    },
                )
            }
        }
    }
}
