/*
 * Draws the code block style title: the localized string is shown through CommonText and centered
 * in the surrounding Box.
 */
package com.norlalix.neatify.ui.page.setting

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.norlalix.neatify.R
import com.norlalix.neatify.ui.common.CommonText

object CodeBlockStyleLambda1 : @Composable (BoxScope) -> Unit {
    @Composable
    override fun invoke(boxScope: BoxScope) {
        CommonText(
            text = stringResource(R.string.code_block_style),
            modifier = with(boxScope) {
                Modifier.align(Alignment.Center)
            }
        )
    }

}
