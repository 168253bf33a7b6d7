/*
 * Two-value enum distinguishing context menu from dialog.
 */
package com.norlalix.neatify.ui.common

enum class Type {
    ContextMenu, Dialog
}
