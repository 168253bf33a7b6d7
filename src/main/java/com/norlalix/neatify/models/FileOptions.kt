/*
 * Holds a file's name, preview text and id as read-only strings.
 */
package com.norlalix.neatify.models

class FileOptions (
    val name: String,
    val preview: String,
    val id: String
)
