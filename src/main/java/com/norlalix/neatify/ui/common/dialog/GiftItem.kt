/*
 * Holds a gift's icon, message, numeric price and price text for display.
 */
package com.norlalix.neatify.ui.common.dialog

class GiftItem(val icon: String, val message: String, val price: Int, val showPrice: String)
