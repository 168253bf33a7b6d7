/*
 * Holds a captcha, a mail address and two new-password strings, all read-only.
 */
package com.norlalix.neatify.utils.network

class VerifyResetPasswordBody(
    val captcha: String,
    val mailAddress: String,
    val newPwd: String,
    val newPwdRe: String
)
