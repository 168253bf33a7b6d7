/*
 * Loading dialog options, whose defaults block dismissal and show no message.
 */
package com.norlalix.neatify.ui.common.dialog

class LoadingData(
    val dismissOnBackPress: Boolean = false,
    val dismissOnClickOutside: Boolean = false,
    val message: String? = null
    )
