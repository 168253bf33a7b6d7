package com.norlalix.neatify

import android.content.Context
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onChildren
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import com.norlalix.neatify.dataStore.appSettingsDataStore
import com.norlalix.neatify.database.FolderModel
import com.norlalix.neatify.ui.common.dialog.FolderStyleDialog
import com.norlalix.neatify.ui.common.dialog.FolderStyleDialogResult
import com.norlalix.neatify.ui.theme.CustomTheme
import com.norlalix.neatify.viewModel.StoreViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
// A small phone's width, where the group list and the icon grid share the dialog, with text
// measured as drawn.
@Config(qualifiers = "w320dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class IconSelectorTest {
    @get:Rule val rule = createComposeRule()
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun folderIconChosenByKeywordLeadsTheRecentIcons() {
        runBlocking { StoreViewModel.instance.init(context.appSettingsDataStore) }
        var result: FolderStyleDialogResult? = null
        rule.setContent { CustomTheme { FolderStyleDialog(FolderModel(title = "Work")) { result = it } } }

        rule.onNodeWithText(context.getString(R.string.icon)).performClick()
        val grid = rule.onNode(hasScrollToIndexAction())
        // The recent icons show once the selector's start-up has run.
        rule.waitUntil(5000) { grid.onChildren().fetchSemanticsNodes().isNotEmpty() }
        rule.onNode(hasSetTextAction()).performTextInput("lemon")
        // "All icons" is filled by a background thread; choosing the group refilters with the keyword.
        rule.waitUntil(5000) {
            rule.onNodeWithText(context.getString(R.string.all_icons)).performClick()
            grid.onChildren().fetchSemanticsNodes().size == 1
        }
        // The icon shows whole beside the group list: a long group word must not squeeze the grid.
        grid.onChildren().onFirst().assertIsDisplayed().performClick()
        rule.onAllNodesWithText(context.getString(R.string.submit)).assertCountEquals(2).onLast().performClick()
        rule.onNodeWithText(context.getString(R.string.submit)).performClick()

        assertEquals("lemon", result?.icon)
        assertEquals("lemon", StoreViewModel.instance.recentIconList.value?.first())
    }
}
