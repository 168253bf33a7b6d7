/*
 * Carries an account's mail address, old password and the new password entered twice.
 */
package com.norlalix.neatify.utils.network

class ChangePasswordBody(
    val mailAddress: String,
    val newPwd: String,
    val newPwdRe: String,
    val oldPwd: String,
)
