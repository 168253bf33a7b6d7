/*
 * Carries only the mail address for a password reset request.
 */
package com.norlalix.neatify.utils.network

class MailResetPasswordBody(
    val mailAddress: String
)
