/*
 * Holds two integer lengths for the current page as one value.
 */
package com.norlalix.neatify.ui.page.catalog.dialog

class WordsCounter(
    val currentPageWLen: Int,
    val currentPageCLen: Int
)
