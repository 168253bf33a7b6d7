/*
 * Holds a page title that can be changed and defaults to an empty string.
 */
package com.norlalix.neatify.models

class PageContent (
    var title: String = ""
)
