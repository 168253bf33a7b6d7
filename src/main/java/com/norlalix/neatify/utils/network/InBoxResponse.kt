/*
 * Wraps a list of InBoxItem records with current, size and total counters for paging.
 */
package com.norlalix.neatify.utils.network

import androidx.annotation.Keep

@Keep
class InBoxResponse(
    val current: Int,
    val records: List<InBoxItem>,
    val size: Int,
    val total: Int
)
