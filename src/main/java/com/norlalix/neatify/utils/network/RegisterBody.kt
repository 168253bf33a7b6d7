/*
 * Holds a mail address and two password strings, all fixed at construction.
 */
package com.norlalix.neatify.utils.network

class RegisterBody(
    val mailAddress: String,
    val password: String,
    val passwordRe: String,
)
