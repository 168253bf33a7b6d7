/*
 * Builds the catalog page's top app bar as a composable function object. The constructor captures
 * the scaffold, screen width, title and shared state holders. Each composition splits them among
 * the navigation icon, title and actions contents passed to CommonTopAppBar.
 */
package com.norlalix.neatify.ui.page.catalog

import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.norlalix.neatify.UserInfo
import com.norlalix.neatify.ui.common.CommonTopAppBar
import kotlinx.coroutines.CoroutineScope

class CatalogTopAppBar(
    private val coroutineScope: CoroutineScope,
    private val scaffoldState: ScaffoldState,
    private val screenWidthDp: Int,
    private val title: String,
    private val openSyncState: State<Boolean>,
    private val showSearch: MutableState<Boolean>,
    private val moreExpanded: MutableState<Boolean>,
    private val showInbox: MutableState<Boolean>,
    private val showWastepaperBasket: MutableState<Boolean>,
    private val showSetting: MutableState<Boolean>,
    private val dirty: Int,
    private val userInfoState: State<UserInfo?>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        CommonTopAppBar(
            NavigationIconContent(coroutineScope, scaffoldState),
            TitleContent(screenWidthDp, title, openSyncState),
            ActionsContent(
                showSearch,
                moreExpanded,
                openSyncState,
                showInbox,
                showWastepaperBasket,
                showSetting,
                dirty,
                userInfoState,
            )
        )
    }
}
