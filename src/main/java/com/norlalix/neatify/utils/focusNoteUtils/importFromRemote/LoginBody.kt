/*
 * Login request; credentialType and identityType default, and equipment details are required.
 */
package com.norlalix.neatify.utils.focusNoteUtils.importFromRemote

class LoginBody(
    val identity: String,
    val credential: String,
    val credentialType: Int = 1,
    val identityType: String = "email",
    val loginEquipmentBody: LoginEquipmentBody
)
