/*
 * Turns whichever import is currently staged in shared view-model state into a new page under the
 * given folder. It checks three sources in a fixed priority: a staged clip, then a list of
 * temporary image files, then a single temporary file chosen by its extension. Most branches first
 * ask CommonUtils.canImport for permission, passing the pro flag, a category name and the file
 * sizes; on refusal they delete the temp file and clear the staged value. After a successful
 * import, each branch deletes the temp file and posts null or an empty list back to AppViewModel,
 * so the same import is not handled again.
 */
package com.norlalix.neatify.ui.page.catalog.main

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.norlalix.neatify.database.FolderModel
import com.norlalix.neatify.ui.page.catalog.right.page.NoteWebViewInterface
import com.norlalix.neatify.utils.CommonUtils
import com.norlalix.neatify.utils.MediaFileExtractor
import com.norlalix.neatify.utils.focusNoteUtils.importFN
import com.norlalix.neatify.utils.importNF
import com.norlalix.neatify.viewModel.AppViewModel
import com.norlalix.neatify.viewModel.ImportClip
import com.norlalix.neatify.viewModel.PageViewModel
import com.norlalix.neatify.viewModel.StoreViewModel
import java.io.File
import kotlinx.coroutines.CoroutineScope
import org.json.JSONArray
import org.json.JSONObject

/**
 * Handles at most one source per call and returns as soon as that branch finishes. For example, if
 * both a clip and a temp image list are staged, only the clip page is created and the list stays
 * staged.
 */
internal suspend fun catalogMainImport(
    folder: FolderModel,
    pageViewModel: PageViewModel,
    appViewModel: AppViewModel,
    context: Context,
    noteWebViewInterface: NoteWebViewInterface,
    storeViewModel: StoreViewModel,
    selectToImportFolder: MutableState<FolderModel?>,
    showOfficeToPdfTipsDialog: MutableState<Boolean>,
    showOfficeToPdfLoadingDialog: MutableState<Boolean>,
    showMediaLoadingDialog: MutableState<Boolean>,
    importClip: State<ImportClip?>,
    importTempFileList: State<List<File>>,
    isPro: State<Boolean>,
    importTempFile: State<File?>,
    coroutineScope: CoroutineScope,
) {
    // A clip needs no size check and no file; it becomes a "clip" page with an empty ext. Clearing
    // importClip afterwards lets the next call fall through to the file sources.
    importClip.value?.let { clip ->
        pageViewModel.create(
            title = clip.title,
            type = "clip",
            ext = "",
            remark = clip.remark,
            parentId = folder.id
        )
        appViewModel.importClip.postValue(null)
        return
    }

    // The list is read once into a local, so the permission check, the title and the page creation
    // all work on the same snapshot.
    val readImportTempFileList = importTempFileList.value
    readImportTempFileList.takeIf { it.isNotEmpty() }?.let {
        val isPro = isPro.value
        // Every file's byte length is passed in a single call, so permission is decided for the
        // whole batch at once.
        if (!CommonUtils.canImport(
                context = context,
                isPro,
                "image",
                readImportTempFileList.map { file -> file.length() })
        ) {
            appViewModel.importTempFileList.postValue(arrayListOf())
            return
        }
        // The page title comes from the first file only. For example, [IMG_01.jpg, IMG_02.jpg]
        // gives the title "IMG_01".
        pageViewModel.create(
            title = readImportTempFileList[0].nameWithoutExtension,
            type = "image",
            ext = "",
            parentId = folder.id,
            pageImages = readImportTempFileList
        )
        // The images are deleted only after create has returned, because create receives these
        // same File objects as pageImages.
        readImportTempFileList.forEach {
            it.delete()
        }
        appViewModel.importTempFileList.postValue(arrayListOf())
        return
    }

    // With no single temp file staged, there is nothing left to import.
    val readImportTempFile = importTempFile.value ?: return
    val title = readImportTempFile.nameWithoutExtension
    // File.extension is the text after the last dot, and it is matched case-sensitively with no
    // else branch. So "Report.PDF" matches nothing, and the file stays staged without being
    // deleted.
    when (readImportTempFile.extension) {
        "md" -> {
            val isPro = isPro.value
            if (!CommonUtils.canImport(
                    context = context,
                    isPro,
                    "page",
                    listOf(readImportTempFile.length())
                )
            ) {
                readImportTempFile.delete()
                appViewModel.importTempFile.postValue(null)
                return
            }
            // Markdown is converted by JavaScript in the web view. URI-encoding the text keeps
            // quotes and newlines from breaking the single-quoted JS string, and
            // decodeURIComponent restores the text on the JS side. This branch neither deletes the
            // file nor clears importTempFile; the handler receives the folder, both view models
            // and the importTempFile state instead.
            val content = CommonUtils.encodeURIComponent(readImportTempFile.readText())
            noteWebViewInterface.evaluateJavascript(
                "window.markdownToDelta(decodeURIComponent('$content'))",
                ImportOpsHandler(
                    coroutineScope, title,
                    pageViewModel,
                    folder,
                    appViewModel,
                    importTempFile,
                )
            )
        }

        "nf" -> {
            // .nf files bypass canImport entirely and are deleted once importNF returns.
            importNF(readImportTempFile, title, folder.id)
            readImportTempFile.delete()
            appViewModel.importTempFile.postValue(null)
        }

        "mp4" -> {
            val isPro = isPro.value
            // Media checks also pass 0 and the file's absolute path, unlike the page and pdf
            // checks.
            if (!CommonUtils.canImport(
                    context = context,
                    isPro,
                    "video",
                    listOf(readImportTempFile.length()),
                    0,
                    mediaPath = readImportTempFile.absolutePath,
                )
            ) {
                readImportTempFile.delete()
                appViewModel.importTempFile.postValue(null)
                return
            }
            // The loading dialog stays visible through extraction, wave-data generation and page
            // creation. It is reset only after all three have returned.
            showMediaLoadingDialog.value = true
            val mediaFile = MediaFileExtractor.getMediaFile(
                context,
                readImportTempFile,
                "mp4"
            )
            // Wave data is derived from the extracted mediaFile, not from the original temp file.
            val waveDataFile = MediaFileExtractor.getWaveDataFile(context, mediaFile)
            pageViewModel.create(
                title = title,
                type = "video",
                ext = mediaFile.extension,
                parentId = folder.id,
                pageFile = mediaFile,
                waveFile = waveDataFile
            )
            showMediaLoadingDialog.value = false
            readImportTempFile.delete()
            appViewModel.importTempFile.postValue(null)
        }

        "aac", "mp3", "m4a", "flac" -> {
            val isPro = isPro.value
            if (!CommonUtils.canImport(
                    context = context,
                    isPro,
                    "audio",
                    listOf(readImportTempFile.length()),
                    0,
                    mediaPath = readImportTempFile.absolutePath,
                )
            ) {
                readImportTempFile.delete()
                appViewModel.importTempFile.postValue(null)
                return
            }
            showMediaLoadingDialog.value = true
            // Every audio format is requested with the target "mp3", and the page ext is read from
            // the returned file. For example, song.flac is stored with whatever extension
            // getMediaFile produces.
            val mediaFile = MediaFileExtractor.getMediaFile(
                context,
                readImportTempFile,
                "mp3"
            )
            val waveDataFile = MediaFileExtractor.getWaveDataFile(context, mediaFile)
            pageViewModel.create(
                title = title,
                type = "audio",
                ext = mediaFile.extension,
                parentId = folder.id,
                pageFile = mediaFile,
                waveFile = waveDataFile
            )
            showMediaLoadingDialog.value = false
            readImportTempFile.delete()
            appViewModel.importTempFile.postValue(null)
        }

        "pdf" -> {
            val isPro = isPro.value
            if (!CommonUtils.canImport(
                    context = context,
                    isPro,
                    "pdf",
                    listOf(readImportTempFile.length())
                )
            ) {
                readImportTempFile.delete()
                appViewModel.importTempFile.postValue(null)
                return
            }
            // The PDF is handed to create as is, and the temp file is deleted as soon as create
            // returns.
            pageViewModel.create(
                title = title,
                type = "pdf",
                ext = readImportTempFile.extension,
                parentId = folder.id,
                pageFile = readImportTempFile
            )
            readImportTempFile.delete()
            appViewModel.importTempFile.postValue(null)
        }

        "txt" -> {
            val isPro = isPro.value
            if (!CommonUtils.canImport(
                    context = context,
                    isPro,
                    "page",
                    listOf(readImportTempFile.length())
                )
            ) {
                readImportTempFile.delete()
                appViewModel.importTempFile.postValue(null)
                return
            }
            // Plain text is wrapped as a delta with one insert op holding the whole text. For
            // example, notes.txt containing "hi" gives
            // {"title":"notes","contents":{"ops":[{"insert":"hi"}]}}.
            val deltaJSON = JSONObject()
            val contentsJSON = JSONObject()
            val opsJSONArray = JSONArray()
            val opsJSON = JSONObject()
            opsJSON.put("insert", readImportTempFile.readText())
            opsJSONArray.put(opsJSON)
            contentsJSON.put("ops", opsJSONArray)
            deltaJSON.put("title", title)
            deltaJSON.put("contents", contentsJSON)
            pageViewModel.create(
                title = title,
                type = "page",
                ext = "json",
                parentId = folder.id,
                contentStr = deltaJSON.toString()
            )
            readImportTempFile.delete()
            appViewModel.importTempFile.postValue(null)
        }

        "focusnote" -> {
            // Only this branch maps "unknown-folder" to "root-folder" before importing.
            importFN(
                context,
                readImportTempFile,
                title,
                if (folder.id == "unknown-folder") "root-folder" else folder.id
            )
            readImportTempFile.delete()
            appViewModel.importTempFile.postValue(null)
        }

        "numbers", "et", "doc", "dpt", "key", "ppt", "wps", "xls", "docx", "pptx", "xlsm", "xlsx", "pages" -> {
            val isPro = isPro.value
            // Office documents are checked under the "pdf" category, matching the PDF conversion
            // they go through below.
            if (!CommonUtils.canImport(
                    context = context,
                    isPro,
                    "pdf",
                    listOf(readImportTempFile.length())
                )
            ) {
                readImportTempFile.delete()
                appViewModel.importTempFile.postValue(null)
                return
            }
            // The first office import only shows the conversion tips dialog
            if (!storeViewModel.officeToPdfTipsShown) {
                // The folder is remembered and the temp file is neither deleted nor cleared, so it
                // stays staged for after the dialog. The flag is stored before the dialog is
                // shown, so the tips appear only once.
                selectToImportFolder.value = folder
                storeViewModel.updateOfficeToPdfTipsShown(true)
                showOfficeToPdfTipsDialog.value = true
                return
            }
            // The conversion receives the loading-dialog state to drive. The temp file is deleted
            // only after the conversion returns.
            addPdfWithOffice(
                context, readImportTempFile,
                folder.id,
                showOfficeToPdfLoadingDialog
            )
            readImportTempFile.delete()
            appViewModel.importTempFile.postValue(null)
        }
    }
}
