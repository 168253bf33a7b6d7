/*
 * Groups two file-private string constants that name tag status values.
 */
package com.norlalix.neatify.ui.common.dialog

private object TagStatus {
    const val default_ = "exist";
    const val select = "select";
}
