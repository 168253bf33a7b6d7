/*
 * Bundles an icon, title and id with a callback to run on selection.
 */
package com.norlalix.neatify.ui.common.dialog

import com.norlalix.neatify.ui.common.fontawesome.FaIconType

internal class AddItem(val icon: FaIconType, val title: String, val id: String, val onSelect: () -> Unit)
