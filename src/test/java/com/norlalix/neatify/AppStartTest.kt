/*
 * Starts MainActivity under Robolectric through a Compose rule, waits for StoreViewModel's
 * settings to load, then marks the privacy notice and the welcome page as shown. After that it
 * swipes the drawer open and checks that the "star" entry of the folder tree is displayed.
 */
package com.norlalix.neatify

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeRight
import com.norlalix.neatify.viewModel.StoreViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @get:Rule val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun mainScreenShowsTheFolderTreeOncePrivacyAndWelcomeAreAccepted() {
        val store = StoreViewModel.getInstance()
        // The settings load on IO and land on the main looper.
        repeat(50) { if (store.isInit.value != true) { Thread.sleep(100); rule.waitForIdle() } }
        // The privacy flag is set with a plain call, while the welcome flag's update is a suspend
        // function and so runs inside runBlocking.
        store.updatePrivateShown(true)
        runBlocking { store.updateWelcomePageShown(true) }
        // Lets the composition catch up with both flags before the swipe, so the swipe reaches the
        // main screen rather than a start-up page.
        rule.waitForIdle()
        // The folder tree sits in the drawer, which a swipe opens.
        rule.onRoot().performTouchInput { swipeRight() }
        rule.onNodeWithText(rule.activity.getString(R.string.star)).assertIsDisplayed()
    }
}
