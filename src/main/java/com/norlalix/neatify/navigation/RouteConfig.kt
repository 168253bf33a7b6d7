/*
 * Holds route strings for navigation, where CATALOG is the start destination that Router uses.
 */
package com.norlalix.neatify.navigation

object RouteConfig {



    // List Screens !
    const val CATALOG = "catalog"

}
