package com.norlalix.neatify.ui.common

/** Title and content of an article. */
class ArticleData(val title: String = "", val content: String = "")
