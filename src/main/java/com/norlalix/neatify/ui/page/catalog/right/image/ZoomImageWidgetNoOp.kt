package com.norlalix.neatify.ui.page.catalog.right.image

// Default callback for ZoomImageWidget; does nothing.
internal val ZoomImageWidgetNoOp: () -> Unit = {}
