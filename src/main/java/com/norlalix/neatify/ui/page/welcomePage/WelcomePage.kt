/*
 * Fades the welcome content in only once the shared store reports it is initialised, and only
 * while its welcomePageShown flag is still false.
 */
package com.norlalix.neatify.ui.page.welcomePage

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState

import com.norlalix.neatify.viewModel.StoreViewModel

@Composable()
fun WelcomePage() {
    val instance = StoreViewModel.instance
    val welcomePageShown by instance.welcomePageShown.observeAsState(false)
    val isInit by instance.isInit.observeAsState(false)

    // Both observed values start as false, so the content stays hidden until isInit turns true.
    AnimatedVisibility(
        visible = isInit && !welcomePageShown,
        enter = fadeIn(),
        exit = fadeOut(),
        content = `ComposableSingletons$WelcomePageKt`.welcomePagerContent
    )
}
