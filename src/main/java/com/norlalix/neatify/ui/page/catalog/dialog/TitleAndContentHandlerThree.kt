/*
 * Function object that forwards every string it receives, plus its submit and cancel callbacks, to
 * getTitleAndContent.
 */
package com.norlalix.neatify.ui.page.catalog.dialog

class TitleAndContentHandlerThree(
    private val onSubmit: (String, String?) -> Unit,
    private val onCancel: () -> Unit,
) : (String) -> Unit {

    override fun invoke(contentStr: String) {
        getTitleAndContent(contentStr, onSubmit, onCancel)
    }
}
