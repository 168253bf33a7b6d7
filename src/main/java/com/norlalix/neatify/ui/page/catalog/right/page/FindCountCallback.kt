package com.norlalix.neatify.ui.page.catalog.right.page

import java.util.regex.PatternSyntaxException

internal class FindCountCallback(
    private val keyword: String,
    private val callback: (Int) -> Unit
) : (String) -> Unit {
    override fun invoke(text: String) {
        // The keyword is compiled as a regex, not literal text, matched ignoring case. As in the
        // editor's search, one that does not compile is matched as literal text, and empty
        // matches are not counted.
        val regex = try {
            Regex(keyword, RegexOption.IGNORE_CASE)
        } catch (e: PatternSyntaxException) {
            Regex(Regex.escape(keyword), RegexOption.IGNORE_CASE)
        }
        callback(regex.findAll(text).count { it.value.isNotEmpty() })
    }
}
