/*
 * Shows a progress dialog for the initial sync, driven by two LiveData values on the shared
 * SyncViewModel. The dialog is drawn only while syncInitData's show flag is set. On each
 * recomposition the progress count is rebuilt from how many syncList entries still have type
 * "download". Finishing, a dismiss request and the button all post a fresh default SyncInitData().
 */
package com.norlalix.neatify.ui.common.dialog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import com.norlalix.neatify.R
import com.norlalix.neatify.ui.common.CommonText
import com.norlalix.neatify.ui.common.PrimaryButton
import com.norlalix.neatify.ui.common.fontawesome.FaSolidIcon
import com.norlalix.neatify.viewModel.SyncInitData
import com.norlalix.neatify.viewModel.SyncViewModel

@Composable
fun SyncInitDialog(){
    val syncVM = SyncViewModel.getInstance()
    // The default SyncInitData() is used until the LiveData delivers its first value.
    val syncInit = syncVM.syncInitData.observeAsState(SyncInitData())
    if(syncInit.value.show){
        // Starting from null keeps a list that has not loaded yet apart from an empty one.
        val syncList = syncVM.syncList.observeAsState(null)
        var total = syncInit.value.total
        // Items still waiting for download count as not yet processed
        var processTotal = total - (syncList.value?.filter { it.type == "download" }?.size ?: syncInit.value.total)
        // With total 10 and 3 download entries, processTotal is 10 - 3 = 7. While syncList is
        // still null it is 10 - 10 = 0. When the loaded list has no download entries, the count
        // equals total and the reset is posted from composition.
        if(syncList.value !== null && processTotal == syncInit.value.total){
            syncVM.syncInitData.postValue(SyncInitData())
        }
        CommonDialog(
            icon = FaSolidIcon.circleInfo,
            title = stringResource(id = R.string.sync_init),
            onDismissRequest = {
                syncVM.syncInitData.postValue(SyncInitData())
            },
            properties = DialogProperties(
                dismissOnClickOutside = false,
            )
        ) {
            Column (
                modifier = Modifier.padding(20.dp),
            ){
                Column (
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 20.dp),
                ){
                    // The label reads as processed out of total, for example (7/10).
                    CommonText(
                        text = "${stringResource(id = R.string.sync_initing)}(${processTotal}/${syncInit.value.total})",
                        selectable = true,
                        modifier = Modifier.padding(bottom = 10.dp)
                    )
                    CommonText(
                        text = stringResource(id = R.string.sync_init_message),
                        selectable = true,
                    )
                }
                Row (
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.Start
                ){
                    // This only resets syncInitData, and nothing here stops the sync itself.
                    PrimaryButton(
                        text = stringResource(id = R.string.background_synchronization),
                        modifier = Modifier.weight(1f),
                        onClick = {
                            syncVM.syncInitData.postValue(SyncInitData())
                        }
                    )
                }
            }
        }
    }
}
