/*
 * Builds the navigation host starting at the catalog route, after registering its controller with
 * the shared AppViewModel instance.
 */
package com.norlalix.neatify.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController

import com.norlalix.neatify.ui.page.catalog.Catalog
import com.norlalix.neatify.viewModel.AppViewModel

@Composable
fun Router()
{
    val navController = rememberNavController()
    // Must run before NavHost, which reads the controller back from the view model.
    AppViewModel.getInstance().setNavController(navController)
    NavHost(navController = AppViewModel.getInstance().getNavController(), startDestination = RouteConfig.CATALOG)
    {
        composable(RouteConfig.CATALOG){ Catalog() }
    }
}
