package com.norlalix.neatify.ui.page.catalog.right.page

internal class FindCountCallback(
    private val keyword: String,
    private val callback: (Int) -> Unit
) : (String) -> Unit {
    override fun invoke(text: String) {
        // The keyword is compiled as a regex, not literal text, matched ignoring case.
        val regex = Regex(keyword, RegexOption.IGNORE_CASE)
        callback(regex.findAll(text).count())
    }
}
