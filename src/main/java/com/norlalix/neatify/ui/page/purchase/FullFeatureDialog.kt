/*
 * Shows a dialog listing ten pro feature strings whenever the caller's shared Boolean state is
 * true. The caller opens it by setting that state. Both the dismiss request and the "got it"
 * button set it back to false, which removes the dialog on the next recomposition. The features
 * sit in a fixed 300 dp scrolling column, followed by a 100 dp box holding the button.
 */
package com.norlalix.neatify.ui.page.purchase

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.norlalix.neatify.R
import com.norlalix.neatify.ui.common.PrimaryButton
import com.norlalix.neatify.ui.common.dialog.CommonDialog
import com.norlalix.neatify.ui.common.fontawesome.FaSolidIcon
import com.norlalix.neatify.ui.page.welcomePage.FeatureItem
import com.norlalix.neatify.ui.theme.CustomTheme

@Composable
fun FullFeatureDialog(show: MutableState<Boolean>) {
	// Nothing is composed while the flag is false, so the strings are resolved only while the
	// dialog is visible.
	if (show.value) {
		// Items
		val items = listOf(
			stringResource(R.string.pro_feature_4),
			stringResource(R.string.pro_feature_5),
			stringResource(R.string.pro_feature_6),
			stringResource(R.string.pro_feature_7),
			stringResource(R.string.pro_feature_8),
			stringResource(R.string.pro_feature_9),
			stringResource(R.string.pro_feature_10),
			stringResource(R.string.pro_feature_11),
			stringResource(R.string.pro_feature_12),
			stringResource(R.string.pro_feature_13)
		)

		CommonDialog(
			onDismissRequest = { show.value = false },
			icon = FaSolidIcon.crown,
			title = stringResource(R.string.full_payment_function),
			content = {
				// Scrollable content in a separate column
				Column(
					modifier = Modifier
						.fillMaxWidth()
						.height(300.dp)
						.background(CustomTheme.colors.primary)
						.verticalScroll(rememberScrollState())
						.padding(horizontal = 20.dp, vertical = 5.dp)
				) {
					// Each string becomes one row, in the order of the list above.
					for (item in items) {
						FeatureItem(item)
					}
				}

				// "Got it" button in a separate container
				Box(
					modifier = Modifier
						.fillMaxWidth()
						.height(100.dp),
					contentAlignment = Alignment.TopStart
				) {
					// The button is centred in its 100 dp box, overriding the box's TopStart
					// content alignment.
					PrimaryButton(
						text = stringResource(R.string.i_got_it),
						onClick = { show.value = false },
						modifier = Modifier
							.align(Alignment.Center)
							.size(163.dp, 50.dp)
					)
				}
			}
		)
	}
}
