/*
 * Holds a single integer type that defaults to 0.
 */
package com.norlalix.neatify.viewModel

class PurchaseData(val type: Int = 0)
