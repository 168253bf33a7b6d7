package com.norlalix.neatify.ui.page.welcomePage

import com.norlalix.neatify.ui.common.fontawesome.FaIconType

/**
 * A tab of the first welcome step.
 */
data class TabItem(val icon: FaIconType, val title: String)
