/*
 * Holds the fields that Gson reads from an archive's meta.json.
 */
package com.norlalix.neatify.utils

internal class NfMeta(
    val title: String,
    val pageId: String,
)
