/*
 * Immutable pair of a visibility flag and a feature string, hidden by default.
 */
package com.norlalix.neatify.ui.page.purchase

class PurchaseDialogConfig(show: Boolean = false, feature: String = "") {
	val show: Boolean
	val feature: String

	init {
		this.show = show
		this.feature = feature
	}
}
