/*
 * Carries a token string and a message string as read-only properties.
 */
package com.norlalix.neatify.utils.focusNoteUtils.importFromRemote

class UserInfoResponse(
    val token: String,
    val message: String,
) {
}
