/*
 * A shared no-op callback that does nothing when invoked.
 */
package com.norlalix.neatify.ui.page.proMigration

internal object EmptyProMigrationAction : () -> Unit {
    override fun invoke() = Unit
}
