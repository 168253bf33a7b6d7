package com.norlalix.neatify.scratch

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.performTextReplacement
import com.norlalix.neatify.ui.common.dialog.EditFolderDialog
import com.norlalix.neatify.ui.common.dialog.InputDialog
import com.norlalix.neatify.ui.common.fontawesome.FaRegularIcon
import com.norlalix.neatify.ui.theme.CustomTheme
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ScratchTest {
  @get:Rule val rule = createComposeRule()
  @Test fun folderDialog() {
    rule.setContent { CustomTheme { EditFolderDialog("", {}, {}) } }
    rule.onNode(hasSetTextAction()).performTextReplacement("Work")
    rule.waitForIdle()
  }
  @Test fun inputDialog() {
    rule.setContent { CustomTheme { InputDialog(FaRegularIcon.folder, "t", "p", "d", onCancel = {}, onConfirm = {}) } }
    rule.onNode(hasSetTextAction()).performTextReplacement("Work")
    rule.waitForIdle()
  }
}
