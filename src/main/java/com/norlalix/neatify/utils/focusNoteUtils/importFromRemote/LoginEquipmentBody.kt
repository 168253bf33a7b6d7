/*
 * Device details sent with login; only the equipment id must be given.
 */
package com.norlalix.neatify.utils.focusNoteUtils.importFromRemote

class LoginEquipmentBody(
    val loginEquipmentType: Int = 1,
    val loginEquipment: String = "Neatify",
    val loginEquipmentId: String
)
