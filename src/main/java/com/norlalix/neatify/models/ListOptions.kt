/*
 * Bundles a string value with fold and id strings, all read-only.
 */
package com.norlalix.neatify.models

class ListOptions (
    val value: String,
    val fold: String,
    val id: String
)
