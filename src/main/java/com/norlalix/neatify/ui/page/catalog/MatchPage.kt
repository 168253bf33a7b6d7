/*
 * Holds one search hit: the highlighted title and text, the keyword, its page model, two positions
 * and a type.
 */
package com.norlalix.neatify.ui.page.catalog

import androidx.compose.ui.text.AnnotatedString

import com.norlalix.neatify.database.PageModel

class MatchPage(val title: AnnotatedString, val text: AnnotatedString, val searchIndex: Int, val keyword: String, val page: PageModel, val index: Int, val type: String)
