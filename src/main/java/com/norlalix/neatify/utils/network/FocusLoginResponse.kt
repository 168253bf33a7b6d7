/*
 * Login payload of an identity and credential plus the device body, with credential type
 * defaulting to 1 and identity type to email.
 */
package com.norlalix.neatify.utils.network

class FocusLoginResponse(
    val identity: String,
    val credentialType: Int = 1,
    val identityType: String = "email",
    val credential: String,
    val loginEquipmentBody: EquipmentBody
)
