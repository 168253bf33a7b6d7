/*
 * Shows a dialog of statistics and metadata for the currently selected page, opened and closed
 * through the shared showWordCounterDialog LiveData in WebViewViewModel. While the dialog is open,
 * it asks the note web view for word and character counts through a JavaScript call and stores the
 * parsed result in local Compose state. The page's timestamps and tags come from PageViewModel and
 * TagViewModel, and its folder path is built by walking parent links in FolderViewModel.
 * Everything is laid out as two bordered cards of label/value rows.
 */
package com.norlalix.neatify.ui.page.catalog.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.google.gson.Gson
import com.norlalix.neatify.R
import com.norlalix.neatify.database.FolderModel
import com.norlalix.neatify.database.PageModel
import com.norlalix.neatify.ui.common.CommonText
import com.norlalix.neatify.ui.common.dialog.CommonDialog
import com.norlalix.neatify.ui.common.modifier.borderSide
import com.norlalix.neatify.ui.page.catalog.right.page.NoteWebViewInterface
import com.norlalix.neatify.ui.theme.CustomTheme
import com.norlalix.neatify.viewModel.FolderViewModel
import com.norlalix.neatify.viewModel.PageViewModel
import com.norlalix.neatify.viewModel.TagViewModel
import com.norlalix.neatify.viewModel.WebViewViewModel

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Builds nothing unless the observed flag is true, so callers open the dialog by setting
 * showWordCounterDialog to true elsewhere.
 */
@Composable
fun WordCounter(noteWebViewInterface: NoteWebViewInterface) {
  // The initial value false keeps the dialog hidden until the LiveData has emitted. Dismissing
  // posts false back to the same LiveData, which removes the dialog on the next recomposition.
  val showWordCounterDialog by
      WebViewViewModel.instance.showWordCounterDialog.observeAsState(initial = false)

  if (showWordCounterDialog) {
    CommonDialog(
          title = stringResource(R.string.page_infomation),
          onDismissRequest = {
            WebViewViewModel.instance.showWordCounterDialog.postValue(false)
          },
    ) {
      // Both counts start at 0 and only change when the JavaScript callback below delivers a
      // parsed result.
      var wordsLen by remember { mutableStateOf(0) }
      var charLen by remember { mutableStateOf(0) }
      // The script is evaluated whenever this content composes. The remember call keeps one
      // callback lambda, which writes into the same wordsLen and charLen state across
      // recompositions.
      noteWebViewInterface.evaluateJavascript(
          "window.wordsCounter()",
          remember {
            { jsonString: String ->
              val wordsCounter = Gson().fromJson(jsonString, WordsCounter::class.java)
              // Gson returns null for input it reads as no object, and in that case the counts
              // keep their previous values.
              if (wordsCounter != null) {
                wordsLen = wordsCounter.currentPageWLen
                charLen = wordsCounter.currentPageCLen
              }
            }
          },
      )
      // Assumes a page is selected and that it is a PageModel; a null value or another type throws
      // here.
      val currentPage =
          PageViewModel.instance.selPage.value!! as PageModel
      // A zero updatedTime is shown as "-" instead of being formatted as the epoch. The time
      // fields are formatted with a fixed pattern and Locale.US in the default time zone.
      val lastSyncTime =
          if (currentPage.updatedTime == 0L) "-"
          else
              SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.US)
                  .format(Date(currentPage.updatedTime))
      val lastUpdatedTime =
          SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.US)
              .format(Date(currentPage.modifiedTime))
      val createdTime =
          SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.US).format(Date(currentPage.createdTime))
      // Tag titles are joined with the ideographic comma. A page with no tags yields an empty
      // string, which hides the tag row further down.
      val tags =
          TagViewModel.instance.getPageTagsById(pageId = currentPage.id).joinToString("、") {
            tag ->
            tag.title
          }
      // 获取路径
      var path = stringResource(R.string.unknown_folder)
      val parentFolders = mutableListOf<FolderModel>()
      if (currentPage.parentId != "unknown-folder") {
        val folders = FolderViewModel.instance.folders.value!!
        val findNode = folders.find { folder: FolderModel -> folder.id == currentPage.parentId }
        // Walks upward from the page's parent, following each folder's parentId until no folder
        // matches. This collects folders from nearest to outermost; for example, a page in B,
        // where B's parent is A and A's parent is root-folder, gives [B, A, root-folder].
        var tmpNode = findNode
        while (tmpNode != null) {
          parentFolders.add(tmpNode)
          tmpNode = folders.find { folder -> folder.id == tmpNode!!.parentId }
        }
      }
      // Reversing gives outermost-first order, so the example becomes "Root/A/B". The root-folder
      // entry shows the localized root name instead of its stored title.
      if (parentFolders.size > 0) {
        parentFolders.reverse()
        path =
            parentFolders
                .map { folder ->
                  var title = folder.title
                  if (folder.id == "root-folder") {
                    title = stringResource(R.string.root_folder)
                  }
                  title
                }
                .joinToString("/")
      }

      // The content scrolls vertically, so a long tag list or path does not push rows outside the
      // dialog. There is no top padding because the section header supplies its own vertical
      // spacing.
      Column(
          modifier =
              Modifier.verticalScroll(rememberScrollState())
                  .padding(start = 10.dp, end = 10.dp, bottom = 10.dp, top = 0.dp)
      ) {
        CommonText(
            text = stringResource(R.string.word_count_of_this_page),
            modifier = Modifier.padding(horizontal = 0.dp, vertical = 10.dp),
            color = CustomTheme.colors.secondary,
            fontSize = 11.sp,
        )
        // First card: word and character counts. Its 0.33dp border and background share the same
        // 4dp rounded shape, so the fill and outline line up at the corners.
        Column(
            modifier =
                Modifier.border(
                        1.dp * 0.33f,
                        CustomTheme.colors.line,
                        shape = RoundedCornerShape(4.dp),
                    )
                    .background(
                        CustomTheme.colors.primary,
                        shape = RoundedCornerShape(4.dp),
                    )
        ) {
          // In each row, the label takes one third of the width and the right-aligned value takes
          // two thirds, through weights 1 and 2.
          Row(
              modifier =
                  Modifier.height(40.dp).padding(horizontal = 10.dp, vertical = 0.dp),
              verticalAlignment = Alignment.CenterVertically,
          ) {
            CommonText(stringResource(R.string.number_of_words), modifier = Modifier.weight(1f))
            CommonText(
                wordsLen.toString(),
                modifier = Modifier.weight(2f),
                textAlign = TextAlign.End,
            )
          }
          // Every row after the first in a card draws a 0.33 top border through borderSide, which
          // acts as the separator between rows.
          Row(
              modifier =
                  Modifier.height(40.dp)
                      .borderSide("top", 0.33f, CustomTheme.colors.line)
                      .padding(horizontal = 10.dp, vertical = 0.dp),
              verticalAlignment = Alignment.CenterVertically,
          ) {
            CommonText(stringResource(R.string.character), modifier = Modifier.weight(1f))
            CommonText(
                charLen.toString(),
                modifier = Modifier.weight(2f),
                textAlign = TextAlign.End,
            )
          }
        }

        // Second card: page metadata in the order sync time, modification time, creation time,
        // optional tags, then folder path.
        CommonText(
            text = stringResource(R.string.page_infomation),
            modifier = Modifier.padding(horizontal = 0.dp, vertical = 10.dp),
            color = CustomTheme.colors.secondary,
            fontSize = 11.sp,
        )
        Column(
            modifier =
                Modifier.border(
                        1.dp * 0.33f,
                        CustomTheme.colors.line,
                        shape = RoundedCornerShape(4.dp),
                    )
                    .background(
                        CustomTheme.colors.primary,
                        shape = RoundedCornerShape(4.dp),
                    )
        ) {
          Row(
              modifier =
                  Modifier.height(40.dp).padding(horizontal = 10.dp, vertical = 0.dp),
              verticalAlignment = Alignment.CenterVertically,
          ) {
            // Shows lastSyncTime, which is "-" when updatedTime is zero.
            CommonText(
                stringResource(R.string.last_synchronization_time),
                modifier = Modifier.weight(1f),
            )
            CommonText(
                lastSyncTime,
                modifier = Modifier.weight(2f),
                textAlign = TextAlign.End,
            )
          }
          Row(
              modifier =
                  Modifier.height(40.dp)
                      .borderSide("top", 0.33f, CustomTheme.colors.line)
                      .padding(horizontal = 10.dp, vertical = 0.dp),
              verticalAlignment = Alignment.CenterVertically,
          ) {
            // modifiedTime is formatted with no zero check, unlike the sync time.
            CommonText(stringResource(R.string.last_modification_time), modifier = Modifier.weight(1f))
            CommonText(
                lastUpdatedTime,
                modifier = Modifier.weight(2f),
                textAlign = TextAlign.End,
            )
          }
          Row(
              modifier =
                  Modifier.height(40.dp)
                      .borderSide("top", 0.33f, CustomTheme.colors.line)
                      .padding(horizontal = 10.dp, vertical = 0.dp),
              verticalAlignment = Alignment.CenterVertically,
          ) {
            CommonText(stringResource(R.string.create_time), modifier = Modifier.weight(1f))
            CommonText(
                createdTime,
                modifier = Modifier.weight(2f),
                textAlign = TextAlign.End,
            )
          }
          // The row is omitted entirely for pages without tags. This keeps the folder row as the
          // last one, and it still draws its top separator.
          if (tags.isNotEmpty()) {
            Row(
                modifier =
                    Modifier.height(40.dp)
                        .borderSide("top", 0.33f, CustomTheme.colors.line)
                        .padding(horizontal = 10.dp, vertical = 0.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
              CommonText(stringResource(R.string.tag), modifier = Modifier.weight(1f))
              CommonText(
                  tags,
                  modifier = Modifier.weight(2f),
                  textAlign = TextAlign.End,
              )
            }
          }
          // Shows the path built above, or the unknown-folder label.
          Row(
              modifier =
                  Modifier.height(40.dp)
                      .borderSide("top", 0.33f, CustomTheme.colors.line)
                      .padding(horizontal = 10.dp, vertical = 0.dp),
              verticalAlignment = Alignment.CenterVertically,
          ) {
            CommonText(stringResource(R.string.folder), modifier = Modifier.weight(1f))
            CommonText(
                path,
                modifier = Modifier.weight(2f),
                textAlign = TextAlign.End,
            )
          }
        }
      }
    }
  }
}
