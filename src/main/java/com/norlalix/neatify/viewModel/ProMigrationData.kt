package com.norlalix.neatify.viewModel

/**
 * Both flags default to false, so a bare instance is not shown.
 */
class ProMigrationData(val show: Boolean = false, val isRegister: Boolean = false) {
    // The migration dialog's name for isRegister: a new registration gets the "later" tip.
    val showFirstTimeUserTip get() = isRegister
}
