/*
 * Bundles an integer value with fold, id and text strings, all read-only.
 */
package com.norlalix.neatify.models

class HeaderOptions (
    val value: Int,
    val fold: String,
    val id:String,
    val text: String
)
