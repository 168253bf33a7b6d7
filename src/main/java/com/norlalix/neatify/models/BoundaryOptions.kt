package com.norlalix.neatify.models

/**
 * The outer frame (boundary) around the selection, with its title.
 */
class BoundaryOptions (
    val title: String = ""
)
