/*
 * A no-argument function object whose invoke does nothing when called.
 */
package com.norlalix.neatify.ui.common.render.typeMedia

internal object TypeMediaEmptyAction : () -> Unit {
    override fun invoke() {}
}
