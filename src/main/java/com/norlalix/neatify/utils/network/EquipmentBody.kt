/*
 * Identifies a login device; only loginEquipmentId must be given, while type and name have
 * defaults.
 */
package com.norlalix.neatify.utils.network

class EquipmentBody(
    val loginEquipmentType: Int = 1,
    val loginEquipment: String = "Neatify",
    val loginEquipmentId: String
)
