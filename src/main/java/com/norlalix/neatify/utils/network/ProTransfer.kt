/*
 * Carries a single oldPassword string.
 */
package com.norlalix.neatify.utils.network

class ProTransfer(
    val oldPassword: String
)
