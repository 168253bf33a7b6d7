/*
 * Carries a method, id and src, each defaulting to an empty string.
 */
package com.norlalix.neatify.models

class PageMessage (
    val method: String = "",
    val id: String = "",
    val src: String = ""
)
