/*
 * Forwards each register response unchanged to the wrapped function, adding no handling of its
 * own.
 */
package com.norlalix.neatify.viewModel

import com.norlalix.neatify.utils.network.CommonResponse

class RegisterHandleCallback(private val callback: (CommonResponse<Int>) -> Unit) :
    (CommonResponse<Int>) -> Unit {
    override fun invoke(registerRes: CommonResponse<Int>) {
        callback(registerRes)
    }
}
