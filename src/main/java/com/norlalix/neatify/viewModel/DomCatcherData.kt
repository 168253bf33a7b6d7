/*
 * Immutable holder of a url, dom text and a Long delay, defaulting to empty or zero.
 */
package com.norlalix.neatify.viewModel

class DomCatcherData(
    val url: String = "",
    val dom: String = "",
    val delay: Long = 0,
)
