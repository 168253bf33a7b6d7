/*
 * Holds one record's string id and string record type, fixed at construction.
 */
package com.norlalix.neatify.utils.network

class UpdateRecord(
    val id: String,
    val recordType: String
)
