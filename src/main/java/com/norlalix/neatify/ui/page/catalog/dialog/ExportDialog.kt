/*
 * Shows a chooser of export formats for a note page or a mind map and runs the chosen exporter in
 * a coroutine that outlives the list. The listed formats depend on page.type, and the clicked
 * row's index selects the exporter, so the list order and the when branches must stay in step.
 * Most exporters produce a file in User.tempDir named after the sanitized page title and hand it
 * to an ACTION_SEND chooser; the PDF path goes to the system print service instead. The note image
 * export is different: it stores the PNG in state and opens ExportImageDialog rather than sharing
 * directly. Content comes either from page.contentStr or from JavaScript run in the note or
 * mind-map web view, whose results arrive in callbacks after the exporter has returned.
 */
package com.norlalix.neatify.ui.page.catalog.dialog

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.print.PrintAttributes
import android.print.PrintDocumentAdapter
import android.print.PrintManager
import android.util.Base64
import android.widget.Toast
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.norlalix.neatify.R
import com.norlalix.neatify.database.DbManager
import com.norlalix.neatify.database.PageModel
import com.norlalix.neatify.models.MindMapContent
import com.norlalix.neatify.models.User
import com.norlalix.neatify.provider.ShareUtils
import com.norlalix.neatify.ui.common.CommonText
import com.norlalix.neatify.ui.common.dialog.CommonDialog
import com.norlalix.neatify.ui.common.dialog.LoadingData
import com.norlalix.neatify.ui.common.modifier.borderSide
import com.norlalix.neatify.ui.page.catalog.right.mindMap.MindMapViewerInterface
import com.norlalix.neatify.ui.page.catalog.right.page.NoteWebViewInterface
import com.norlalix.neatify.ui.theme.CustomTheme
import com.norlalix.neatify.utils.CommonUtils
import com.norlalix.neatify.utils.ContentUtils
import com.norlalix.neatify.utils.ExportNF
import com.norlalix.neatify.viewModel.AppViewModel
import com.norlalix.neatify.viewModel.PageViewModel
import com.norlalix.neatify.viewModel.WebViewViewModel
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * show is owned by the caller and ends the whole flow when set false; shouldSetPageNull also
 * clears the selected page, but only on the dialog's dismiss request.
 */
@Composable
fun ExportDialog(
    show: MutableState<Boolean>,
    page: PageModel,
    shouldSetPageNull: Boolean
) {
    // Singleton holding the current note and mind-map web view interfaces; they are read at click
    // time, not at composition.
    val webViewViewModel = WebViewViewModel.getInstance()
    // Local to this flow: it hides the format list once a row is picked, while show stays true
    // until the export no longer needs this composable.
    val showDialog = remember { mutableStateOf(true) }
    val showExportImageDialog = remember { mutableStateOf(false) }
    // Receives the PNG written by exportImage; ExportImageDialog only reads it after
    // showExportImageDialog turns true, which exportImage sets after this value.
    val exportImage = remember { mutableStateOf(File("")) }
    // Taken outside the list, so hiding the list does not cancel the export it started.
    val coroutine = rememberCoroutineScope()

    if (showDialog.value) {
        // Remembered per show and shouldSetPageNull so the dismiss callback is not rebuilt on
        // every recomposition; postValue delivers the cleared selection on the main thread from
        // any caller.
        val onCancel = remember(show, shouldSetPageNull) {
            {
                show.value = false
                if (shouldSetPageNull) {
                    PageViewModel.getInstance().selPage.postValue(null)
                }
                // Gives the lambda an explicit Unit result so it fits the dismiss callback type.
                Unit
            }
        }
        // Back press and outside taps are disabled, so the list closes only through a format row
        // or the Cancel row.
        CommonDialog(
            onDismissRequest = onCancel,
            properties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false)
        ) {
            val mContext = LocalContext.current

            // Index order here is the contract with the click handler below, e.g. "PDF" is index 2
            // for pages; any other page type gets an empty list, leaving only the title and
            // Cancel.
            val list = when (page.type) {
                "page" -> listOf(
                    stringResource(R.string.file) + " (.nf)",
                    stringResource(R.string.image), "PDF", "Markdown", "Text"
                )

                "mindmap" -> listOf(
                    stringResource(R.string.image), "Markdown", "FreeMind", "OPML"
                )

                else -> listOf()
            }
            Column(
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.Top,
                modifier = Modifier
            ) {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Center,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(60.dp)
                        .borderSide("bottom", 0.33f, CustomTheme.colors.line)
                ) {
                    CommonText(
                        stringResource(R.string.select_export_type),
                        fontWeight = FontWeight.Bold,
                    )
                }

                list.forEachIndexed { index, it ->
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Center,
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(50.dp)
                            .borderSide("bottom", 0.33f, CustomTheme.colors.line)
                            .clickable {
                                // Hides the list at once so it cannot be tapped twice while the
                                // export runs.
                                showDialog.value = false
                                coroutine.launch {
                                    when (page.type) {
                                        "page" -> {
                                            // Read inside the coroutine, so the export uses
                                            // whatever note web view is current when the row is
                                            // clicked.
                                            val webViewInterface = webViewViewModel.noteWebViewInterface
                                            // Indices follow the "page" list above: 0 .nf, 1
                                            // image, 2 PDF, 3 Markdown, 4 Text.
                                            when (index) {
                                                0 -> exportNf(mContext, page)
                                                1 -> exportImage(
                                                    mContext,
                                                    page,
                                                    webViewInterface,
                                                    showExportImageDialog,
                                                    exportImage
                                                )
                                                2 -> exportPDF(page, webViewInterface)
                                                3 -> exportMarkdown(mContext, page, webViewInterface)
                                                4 -> exportText(mContext, page)
                                            }
                                        }

                                        "mindmap" -> {
                                            val mindMapViewerInterface = webViewViewModel.mindMapViewerInterface
                                            // Mind-map order differs from the note order: 0 image,
                                            // 1 Markdown, 2 FreeMind, 3 OPML.
                                            when (index) {
                                                0 -> exportPngFromMindMap(mContext, page, mindMapViewerInterface)
                                                1 -> exportMarkdownFromMindMap(mContext, page, mindMapViewerInterface)
                                                2 -> exportFreeMind(mContext, page, mindMapViewerInterface)
                                                3 -> exportOPMLFromMindMap(mContext, page, mindMapViewerInterface)
                                            }
                                        }
                                    }
                                    // The image export keeps the flow open for its own dialog
                                    if (!(page.type == "page" && index == 1)) {
                                        // Runs after the exporter returns; callback-based
                                        // exporters return once their script is queued, so the
                                        // share chooser can still appear after this point.
                                        show.value = false
                                    }
                                }
                            }
                    ) {
                        CommonText(it)
                    }
                }

                // Cancel Button
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Center,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(50.dp)
                        .clip(RoundedCornerShape(0.dp, 0.dp, 12.dp, 12.dp))
                        .clickable(
                            onClick = remember(show) {
                                { show.value = false }
                            }
                        )
                ) {
                    CommonText(
                        stringResource(R.string.cancel),
                        fontWeight = FontWeight.Bold,
                    )
                }
            }
        }
    }

    // Lives outside the showDialog block so it can appear after the format list has been hidden;
    // exportImage's callback turns it on and it receives show.
    if (showExportImageDialog.value) {
        ExportImageDialog(
            showExportImageDialog,
            exportImage,
            show
        )
    }
}

/**
 * A null result from ExportNF ends the export silently with nothing shared.
 */
suspend fun exportNf(context: Context, page: PageModel) {
    val file = ExportNF(context, page).exportPage() ?: return
    // Share a single file
    val intentShareFile = Intent()
    intentShareFile.setAction(Intent.ACTION_SEND)
    // The read grant lets the receiving app open the content URI produced by ShareUtils.
    intentShareFile.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    intentShareFile.putExtra(Intent.EXTRA_STREAM, ShareUtils.getUriForFile(context, file))
    intentShareFile.type = "application/zip"
    // The chooser is started on the main dispatcher regardless of where the caller resumed.
    withContext(Dispatchers.Main) {
        context.startActivity(
            Intent.createChooser(
                intentShareFile,
                file.name
            )
        )
    }
}

/**
 * Waits a second, then asks the page script to prepare for print; that script returns JSON with
 * width and height. The callback draws the web view into a bitmap of that size, writes it as PNG
 * to the temp dir and publishes it through the two states. The function returns as soon as the
 * script is queued.
 */
suspend fun exportImage(
    context: Context,
    page: PageModel,
    webViewInterface: NoteWebViewInterface,
    showExportImageDialog: MutableState<Boolean>,
    exportImage: MutableState<File>
) {
    delay(1000)
    webViewInterface.evaluateJavascript(
        "window.exportApi.prepareForPrint()"
    ) {
        // The callback receives the script result as JSON text; getInt throws if width or height
        // is absent.
        val sizeJSON = JSONObject(it)
        val width = sizeJSON.getInt("width")
        val height = sizeJSON.getInt("height")
        // The callback is not suspending, so drawing and writing run in the view model's scope,
        // whose lifetime does not depend on this dialog.
        WebViewViewModel.getInstance().viewModelScope.launch {
            // Render the prepared page into a bitmap of the reported size
            val webView = webViewInterface.webView
            // ARGB_8888 costs 4 bytes per pixel, e.g. 1080 by 5000 reported pixels needs about
            // 21.6 MB.
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            webView.draw(Canvas(bitmap))
            val imageFile = File(
                User.tempDir,
                CommonUtils.replaceFilenameToValid(page.title) + ".png"
            )
            // Removes an earlier export with the same sanitized title before writing.
            imageFile.delete()
            imageFile.outputStream().use { out ->
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
            }
            // Set before the flag so the dialog's first composition already sees the new file.
            exportImage.value = imageFile
            showExportImageDialog.value = true
        }
    }
}

/**
 * Runs two scripts in sequence, the second only inside the first one's callback, then prints the
 * note web view through the system print service; no file is written here.
 */
suspend fun exportPDF(
    page: PageModel,
    webViewInterface: NoteWebViewInterface
) {
    val model = WebViewViewModel.getInstance()
    delay(1000)
    webViewInterface.evaluateJavascript(
        "window.exportApi.prepareForPrint()"
    ) {
        webViewInterface.evaluateJavascript(
            "window.prepareForPrint(210)"
        ) {
            val webView = webViewInterface.webView
            val printManager =
                webView.context.getSystemService(Context.PRINT_SERVICE) as PrintManager

            // An empty title falls back to a 14-digit yyyyMMddHHmmss timestamp; Locale.US keeps
            // the digits ASCII.
            val jobName = page.title.ifEmpty { SimpleDateFormat(
                "yyyyMMddHHmmss", Locale.US
            ).format(Date()) }

            val printAdapter: PrintDocumentAdapter =
                webView.createPrintDocumentAdapter(jobName)

            // The minimum margins are set to none and the print adapter renders the web view's own
            // content.
            printManager.print(
                jobName, printAdapter,
                PrintAttributes.Builder().setMinMargins(PrintAttributes.Margins.NO_MARGINS).build()
            )
        }
    }
}

/**
 * Prints the mind-map web view on the main thread, because WebView methods must run on the UI
 * thread.
 */
private suspend fun exportPDFFromMindMap(
    context: Context,
    page: PageModel,
    mindMapViewerInterface: MindMapViewerInterface
) {
    delay(1000)
    withContext(Dispatchers.Main) {
        val printManager =
            context.getSystemService(Context.PRINT_SERVICE) as PrintManager

        val jobName = page.title.ifEmpty { SimpleDateFormat(
            "yyyyMMddHHmmss", Locale.US
        ).format(Date()) }

        val printAdapter: PrintDocumentAdapter =
            mindMapViewerInterface.webView.createPrintDocumentAdapter(jobName)

        printManager.print(
            jobName, printAdapter,
            PrintAttributes.Builder().setMinMargins(PrintAttributes.Margins.NO_MARGINS).build()
        )
    }
}

/**
 * Shows the loading overlay, asks the mind-map script to export a PNG, then polls exportPngBase64
 * once a second for up to 10 seconds. A non-null result counts as success, and an empty string
 * shares nothing and shows no error. Null content or a timeout ends with the failure toast.
 */
suspend fun exportPngFromMindMap(
    context: Context,
    page: PageModel,
    mindMapViewerInterface: MindMapViewerInterface
) {
    var isSuccess = false
    val model = AppViewModel.getInstance()
    // The overlay set here is cleared at the end on each normal path, whether the export succeeded
    // or not.
    model.loadingData.postValue(LoadingData())
    delay(1000)
    val contentStr = withContext(Dispatchers.IO) {
        page.contentStr
    }
    // Null content skips the script entirely and is reported as a failure.
    if (contentStr != null) {
        mindMapViewerInterface.evaluateJavascript("window.fnmm.exportPng()")
        val st = System.currentTimeMillis()
        while (true) {
            // Elapsed time is checked before each one-second sleep, so a result arriving at 2.3 s
            // is noticed at about 3 s, and a timeout takes 10 to 11 s.
            if (System.currentTimeMillis() - st >= 10000) break
            if (mindMapViewerInterface.exportPngBase64 != null) {
                break
            }
            delay(1000)
        }
        val json = mindMapViewerInterface.exportPngBase64
        if (json != null) {
            isSuccess = true
            // Reset so the next export waits for a fresh result instead of reusing this one.
            mindMapViewerInterface.exportPngBase64 = null
            if (json.isNotEmpty()) {
                val pngFile = File(
                    User.tempDir, CommonUtils.replaceFilenameToValid(page.title) + ".png"
                )
                pngFile.delete()
                val pureBase64Encoded =
                    json.replace(Regex("data:image/.*?;base64,"), "")
                // Base64.DEFAULT also accepts line breaks in the encoded text.
                val decodedBytes = Base64.decode(
                    pureBase64Encoded, Base64.DEFAULT
                )
                pngFile.writeBytes(decodedBytes)

                // Share a single file
                val intentShareFile = Intent()
                intentShareFile.setAction(Intent.ACTION_SEND)
                intentShareFile.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                intentShareFile.putExtra(
                    Intent.EXTRA_STREAM,
                    ShareUtils.getUriForFile(context, pngFile)
                )
                intentShareFile.type = "image/png"
                context.startActivity(
                    Intent.createChooser(
                        intentShareFile,
                        pngFile.name
                    )
                )
            }
        }
    }
    model.loadingData.postValue(null)
    if (!isSuccess) {
        // Toasts must be shown on the main thread.
        withContext(Dispatchers.Main) {
            Toast.makeText(
                context,
                context.getString(R.string.failed),
                Toast.LENGTH_SHORT
            ).show()
        }
    }
}

/**
 * Parses the stored JSON into MindMapContent and passes its data back to the script as a JSON
 * literal spliced into the call. The callback receives the result JSON-encoded, decodes it to
 * plain text, writes a .opml file and shares it. Null content shows the failure toast.
 */
suspend fun exportOPMLFromMindMap(
    context: Context,
    page: PageModel,
    mindMapViewerInterface: MindMapViewerInterface
) {
    val contentStr = withContext(Dispatchers.IO) {
        page.contentStr
    }
    if (contentStr != null) {
        val gson = Gson()
        val mindMapContent =
            gson.fromJson(contentStr, MindMapContent::class.java)
        // gson.toJson yields text that is also a valid JavaScript object literal, so it can be
        // placed straight into the call.
        mindMapViewerInterface.evaluateJavascript(
            "window.fnmm.toOPML(" + gson.toJson(mindMapContent.data) + ")",
        ) {
            val opmlFile = File(
                User.tempDir,
                CommonUtils.replaceFilenameToValid(page.title) + ".opml"
            )
            opmlFile.delete()
            // The callback value is the script's string as a quoted, escaped JSON string; Gson
            // turns it back into the raw text.
            val opml = gson.fromJson(it, String::class.java)
            opmlFile.writeText(opml)

            // Share a single file
            val intentShareFile = Intent()
            intentShareFile.setAction(Intent.ACTION_SEND)
            intentShareFile.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intentShareFile.putExtra(Intent.EXTRA_STREAM,
                ShareUtils.getUriForFile(context, opmlFile)
            )
            intentShareFile.type = "application/xml"
            // Unlike the image and .nf shares, the chooser title here is the page title, not the
            // file name.
            context.startActivity(
                Intent.createChooser(
                    intentShareFile,
                    page.title
                )
            )
        }
        // Returns as soon as the script is queued, skipping the toast; the write and share happen
        // later in the callback.
        return
    }
    withContext(Dispatchers.Main) {
        Toast.makeText(
            context,
            context.getString(R.string.failed),
            Toast.LENGTH_SHORT
        ).show()
    }
}

/**
 * Same flow as the OPML export, using the script's toMarkdown and writing a .md file shared as
 * text/markdown.
 */
suspend fun exportMarkdownFromMindMap(
    context: Context,
    page: PageModel,
    mindMapViewerInterface: MindMapViewerInterface
) {
    val contentStr = withContext(Dispatchers.IO) {
        page.contentStr
    }
    if (contentStr != null) {
        val gson = Gson()
        val mindMapContent =
            gson.fromJson(contentStr, MindMapContent::class.java)
        mindMapViewerInterface.evaluateJavascript(
            "window.fnmm.toMarkdown(" + gson.toJson(mindMapContent.data) + ")",
        ) {
            val opmlFile = File(
                User.tempDir,
                CommonUtils.replaceFilenameToValid(page.title) + ".md"
            )
            opmlFile.delete()
            val opml = gson.fromJson(it, String::class.java)
            opmlFile.writeText(opml)

            // Share a single file
            val intentShareFile = Intent()
            intentShareFile.setAction(Intent.ACTION_SEND)
            intentShareFile.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intentShareFile.putExtra(Intent.EXTRA_STREAM,
                ShareUtils.getUriForFile(context, opmlFile)
            )
            intentShareFile.type = "text/markdown"
            context.startActivity(
                Intent.createChooser(
                    intentShareFile,
                    page.title
                )
            )
        }
        return
    }
    withContext(Dispatchers.Main) {
        Toast.makeText(
            context,
            context.getString(R.string.failed),
            Toast.LENGTH_SHORT
        ).show()
    }
}

/**
 * Same flow as the OPML export, using the script's toFreeMind and writing a .mm file shared as
 * application/xml.
 */
suspend fun exportFreeMind(
    context: Context,
    page: PageModel,
    mindMapViewerInterface: MindMapViewerInterface
) {
    val contentStr = withContext(Dispatchers.IO) {
        page.contentStr
    }
    if (contentStr != null) {
        val gson = Gson()
        val mindMapContent =
            gson.fromJson(contentStr, MindMapContent::class.java)
        mindMapViewerInterface.evaluateJavascript(
            "window.fnmm.toFreeMind(" + gson.toJson(mindMapContent.data) + ")",
        ) {
            val opmlFile = File(
                User.tempDir,
                CommonUtils.replaceFilenameToValid(page.title) + ".mm"
            )
            opmlFile.delete()
            val opml = gson.fromJson(it, String::class.java)
            opmlFile.writeText(opml)

            // Share a single file
            val intentShareFile = Intent()
            intentShareFile.setAction(Intent.ACTION_SEND)
            intentShareFile.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intentShareFile.putExtra(Intent.EXTRA_STREAM,
                ShareUtils.getUriForFile(context, opmlFile)
            )
            intentShareFile.type = "application/xml"
            context.startActivity(
                Intent.createChooser(
                    intentShareFile,
                    page.title
                )
            )
        }
        return
    }
    withContext(Dispatchers.Main) {
        Toast.makeText(
            context,
            context.getString(R.string.failed),
            Toast.LENGTH_SHORT
        ).show()
    }
}

/**
 * contentStr is spliced into the script call unquoted, so it must itself be a valid JavaScript
 * expression such as a JSON object. Null content returns without any message.
 */
suspend fun exportMarkdown(
    context: Context,
    page: PageModel,
    webViewInterface: NoteWebViewInterface
) {
    val contentStr = withContext(Dispatchers.IO) {
        page.contentStr
    }
    if (contentStr != null) {
        webViewInterface.evaluateJavascript(
            "window.getMarkdown($contentStr)"
        ) {
            val mdFile = File(
                User.tempDir,
                CommonUtils.replaceFilenameToValid(page.title) + ".md"
            )
            mdFile.delete()
            // The result is JSON text, as in the mind-map exports above.
            mdFile.writeText(Gson().fromJson(it, String::class.java))
            // Share a single file
            val intentShareFile = Intent()
            intentShareFile.setAction(Intent.ACTION_SEND)
            intentShareFile.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intentShareFile.putExtra(Intent.EXTRA_STREAM,
                ShareUtils.getUriForFile(context, mdFile)
            )
            intentShareFile.type = "text/markdown"
            context.startActivity(
                Intent.createChooser(
                    intentShareFile,
                    page.title
                )
            )
        }
    }
}

/**
 * Looks up the page's asset by contentId on the IO dispatcher and reads the asset file. It
 * extracts the text with ContentUtils, writes a .txt file and shares it as text/plain. A missing
 * asset row or a missing file ends the export with nothing shared and no message.
 */
suspend fun exportText(context: Context, page: PageModel) {
    withContext(Dispatchers.IO) {
        DbManager.assetDao().getById(page.contentId)?.let { asset ->
            val contentFile = User.getAssetFile(asset.pageId, asset.name)
            if (contentFile.exists()) {
                val str = contentFile.readText()
                val text = ContentUtils.getText(str)
                val textFile = File(
                    User.tempDir, CommonUtils.replaceFilenameToValid(page.title) + ".txt"
                )
                textFile.delete()
                textFile.writeText(text)
                // Share a single file
                val intentShareFile = Intent()
                intentShareFile.action = Intent.ACTION_SEND
                intentShareFile.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                intentShareFile.putExtra(Intent.EXTRA_STREAM, ShareUtils.getUriForFile(context, textFile))
                intentShareFile.type = "text/plain"
                // Only the chooser launch moves to the main thread; the database and file work
                // stays on IO.
                withContext(Dispatchers.Main) {
                    context.startActivity(
                        Intent.createChooser(
                            intentShareFile,
                            page.title
                        )
                    )
                }
            }
        }
    }
}
