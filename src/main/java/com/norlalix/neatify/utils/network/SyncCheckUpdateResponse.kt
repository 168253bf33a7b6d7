/*
 * Groups two UpdateRecord lists, deleted and updated, with one Long version stamp.
 */
package com.norlalix.neatify.utils.network

class SyncCheckUpdateResponse(
    val deleted: List<UpdateRecord>,
    val updated: List<UpdateRecord>,
    val maxVersionStamp: Long
)
