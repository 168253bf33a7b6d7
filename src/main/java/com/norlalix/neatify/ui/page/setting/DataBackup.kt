/*
 * Shows a bottom sheet of backup settings. Export zips the user's files and either shares the zip
 * through another app or saves it to a document the user picks. Import replaces those files with
 * the contents of a picked zip. DataBackup hosts the sheet and a loading dialog, and getList
 * builds the rows, the confirm dialog and two activity-result launchers, sharing one loading flag
 * with DataBackup. Every action stages its archive as backup.zip in User.tempDir on the IO
 * dispatcher, and import starts only from the dialog's confirm button.
 */
package com.norlalix.neatify.ui.page.setting

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.norlalix.neatify.R
import com.norlalix.neatify.database.DbManager
import com.norlalix.neatify.models.User
import com.norlalix.neatify.provider.ShareUtils
import com.norlalix.neatify.ui.common.CommonBottomSheetModal
import com.norlalix.neatify.ui.common.CommonContextMenuItem
import com.norlalix.neatify.ui.common.CommonPagePadding
import com.norlalix.neatify.ui.common.CommonTopAppBar
import com.norlalix.neatify.ui.common.dialog.LoadingDialog
import com.norlalix.neatify.ui.common.dialog.TextDialog
import com.norlalix.neatify.ui.common.fontawesome.FaIcon
import com.norlalix.neatify.ui.common.fontawesome.FaRegularIcon
import com.norlalix.neatify.ui.common.fontawesome.FaSolidIcon
import com.norlalix.neatify.ui.common.modifier.noRippleClickable
import com.norlalix.neatify.utils.FileUtils
import com.norlalix.neatify.utils.LogUtils
import com.norlalix.neatify.utils.ZipUtils
import java.io.File
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Composable
fun DataBackup(
    show: MutableState<Boolean>
) {
    CommonBottomSheetModal(show = show) { bottomSheetState ->
        val coroutineScope = rememberCoroutineScope()
        // One loading flag is created here and passed to both getList and LoadingDialog, so work
        // started from any option row shows the loading dialog over the sheet.
        val showLoading = remember { mutableStateOf(false) }
        val data = getList(showLoading)
        CommonPagePadding {
            Column {
                CommonTopAppBar(title = { DataBackupTitle() }) {
                    FaIcon(FaRegularIcon.xmark, Modifier.noRippleClickable(DataBackupHideSheet(coroutineScope, bottomSheetState)), 16.sp)
                }
                Column(modifier = Modifier.padding(start = 20.dp, end = 20.dp, bottom = 20.dp)) {
                    SettingOptions(data)
                }
            }
        }
        LoadingDialog(showLoading)
    }
}


/**
 * Builds the backup settings: export (share or save to a chosen location) and import, which asks
 * for confirmation first.
 */
// A Toast has to be shown from the main thread, so this can be called from the IO work below.
private suspend fun showImportFailedOnMain(context: Context) {
    withContext(Dispatchers.Main) {
        Toast.makeText(context, context.getString(R.string.import_failed), Toast.LENGTH_SHORT).show()
    }
}

@Composable
private fun getList(showLoading: MutableState<Boolean>): SettingOptionsData {

    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()
    val showConfirmDialog = remember { mutableStateOf(false) }
    // Holds the zip made by the save action until the document launcher's callback copies it out.
    // It stays null until a save has zipped successfully, and that callback reads it with a
    // non-null assertion.
    val exportFile = remember { mutableStateOf<File?>(null) }


    // Import picker. A null uri means the user cancelled, and then nothing runs and the loading
    // flag is never set.
    val launcher = rememberLauncherForActivityResult(
        ActivityResultContracts.GetContent()
    ) { uri: Uri? ->
        uri?.let {
            showLoading.value = true
            coroutineScope.launch {
                withContext(Dispatchers.IO) {
                    val zip = File(User.tempDir, "backup.zip")
                    // Removes any backup.zip left by an earlier export or import, so the exists
                    // check below sees only this copy.
                    zip.delete()
                    try {
                        FileUtils.uriToFile(context, it, zip)
                    } catch (e: IOException) {
                        // A backup that can't be read leaves no archive, so nothing is cleared
                        // below, and the user is told.
                        e.printStackTrace()
                        // Removing the partial copy makes the exists check false, so the user
                        // files are left untouched after a failed read.
                        zip.delete()
                        showImportFailedOnMain(context)
                    }
                    // Only an archive that was fully copied gets this far. The user files are
                    // deleted before unzip is tried, so an unzip failure leaves the folder empty
                    // or partly filled.
                    if (zip.exists()){
                        //recursive delete all files and folders
                        // Clears existing user files once the backup is copied, so only the
                        // backup's contents remain after unpacking.
                        FileUtils.deleteRecursive(User.userFilesDir, false)
                        try {
                            ZipUtils.unzip(zip, User.userFilesDir)
                            // The database is opened again once the backup's index.db is in place,
                            // since the old one was deleted with the user files.
                            DbManager.init(context, User.userFilesDir, true)
                            //delete the zip file
                            zip.delete()
                            val packageName = context.packageName
                            val packageManager = context.packageManager
                            // The app's own launch intent, used to start it again once the new
                            // data is in place.
                            val intent = packageManager.getLaunchIntentForPackage(packageName)!!
                            // restart the app in a fresh task so the imported data is loaded
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                            // Not reached when unpacking throws, so a failed import leaves the app
                            // running, logs the error and tells the user.
                            context.startActivity(intent)
                        }catch (e: IOException){
                            // The failure is both printed and written to the app log with its full
                            // stack trace, and then the Toast is shown from the main thread.
                            e.printStackTrace()
                            LogUtils.appendLog("import db error ${e.stackTraceToString()}")
                            showImportFailedOnMain(context)
                        }
                        //delete the zip file
                        zip.delete()
                    }
                    // Cleared on the success and failure paths alike, including after the restart
                    // intent has been sent.
                    showLoading.value = false
                }
            }
        }
    }

    // Save-to-location picker. The user chooses where a zip-typed document is created, with
    // zip.name offered as the name. If the user cancels, the uri is null, nothing is copied, and
    // backup.zip stays in the temp folder.
    val documentLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.CreateDocument("application/zip")
    ) { uri: Uri? ->
        uri?.let {
            // Copies the staged zip into the chosen document, without the loading dialog that the
            // other actions show.
            coroutineScope.launch {
                FileUtils.fileToUri(
                    context,
                    exportFile.value!!,
                    it
                )
            }
        }
    }



    // The dialog is shown only while the flag is set, and both dismiss and confirm clear it.
    // Confirm then opens the picker limited to the application/zip type.
    if (showConfirmDialog.value){
        TextDialog(
            icon = FaSolidIcon.circleInfo,
            title = stringResource(id = R.string.import_backup_files),
            description = stringResource(id = R.string.import_backup_file_msg),
            cancelText = stringResource(id = R.string.cancel),
            confirmText = stringResource(id = R.string.import_backup),
            onDismissRequest = {
                showConfirmDialog.value = false
            },
            onConfirm = {
                showConfirmDialog.value = false
                launcher.launch("application/zip")
            })
    }


    // Two rows. Export opens a menu with share and save to local, and import only raises the
    // confirmation dialog.
    val datas = listOf(
        SettingOptionsItemData(
            leftIcon = FaSolidIcon.fileExport,
            leftIconColor = Color(0xFF20C997),
            leftText = stringResource(id = R.string.export_backup_files),
            options = listOf(
                CommonContextMenuItem(
                    stringResource(id = R.string.share),
                    onClick = {
                        coroutineScope.launch {
                        withContext(Dispatchers.IO) {
                        // Set inside the IO block, so the loading dialog appears once the work has
                        // moved off the main thread.
                        showLoading.value = true

                        val zip = File(User.tempDir, "backup.zip")
                        zip.delete()
                        // Zips the whole user files folder. When this returns false, nothing is
                        // shared, the loading flag is simply cleared and no message is shown.
                        if (ZipUtils.zipFileAtPath(User.userFilesDir.path, zip.path)) {
                            // A content uri from ShareUtils, together with the read-permission
                            // flag below, lets the receiving app open the zip in the temp folder.
                            val fileUri: Uri = ShareUtils.getUriForFile(context, zip)
                            val shareIntent = Intent().apply {
                                action = Intent.ACTION_SEND
                                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                                putExtra(Intent.EXTRA_STREAM, fileUri)
                                putExtra(Intent.EXTRA_TITLE, zip.name)
                                type = "application/zip"
                            }
                            // The share sheet is started on the main thread, and the loading flag
                            // is cleared after it has been handed off.
                            withContext(Dispatchers.Main) {
                                context.startActivity(shareIntent)
                            }
                        }
                        showLoading.value = false
                        }
                        }

                    }
                ),
                CommonContextMenuItem(
                    stringResource(R.string.save_to_local),
                    onClick = {
                        //zip the folder with ZipUtils, then let the user pick where to save it
                        coroutineScope.launch {
                            withContext(Dispatchers.IO) {
                                showLoading.value = true
                                val zip = File(User.tempDir, "backup.zip")
                                zip.delete()
                                if (ZipUtils.zipFileAtPath(User.userFilesDir.path, zip.path)) {
                                    // Stored before the picker opens, because the picker's
                                    // callback reads it to find the file to copy.
                                    exportFile.value = zip
                                    withContext(Dispatchers.Main) {
                                        documentLauncher.launch(zip.name)
                                    }
                                }
                                showLoading.value = false
                            }
                        }
                    })
            ),
        ),
        SettingOptionsItemData(
            leftIcon = FaSolidIcon.fileImage,
            leftIconColor = Color(0xFF6C757D),
            leftText = stringResource(id = R.string.import_backup_files),
            onClick = {
                //ask for confirmation before importing a backup
                showConfirmDialog.value = true
            }
        )
    )

    return SettingOptionsData(
        "",
        datas = datas,
    )
}
