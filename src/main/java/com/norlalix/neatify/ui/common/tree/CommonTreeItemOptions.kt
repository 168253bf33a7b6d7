/*
 * A tree node with optional icon, key and title, a typed payload, and a mutable list of nested
 * child nodes.
 */
package com.norlalix.neatify.ui.common.tree

import com.norlalix.neatify.ui.common.fontawesome.FaIconType

class CommonTreeItemOptions<T>(
  val icon: FaIconType? = null,
  val key: String = "",
  val title: String = "",
  val children: MutableList<CommonTreeItemOptions<T>> = mutableListOf(),
  val data: T
)
