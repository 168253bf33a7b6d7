/*
 * Builds the callback run when the user accepts the privacy prompt: it records that the prompt was
 * shown, then starts Umeng analytics with automatic page collection.
 */
package com.norlalix.neatify.ui.page.privatePage

import android.content.Context
import androidx.compose.runtime.Composable
import com.norlalix.neatify.viewModel.StoreViewModel
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure

@Composable
internal fun AcceptPrivacyAction(context: Context): () -> Unit {
    return {
        StoreViewModel.getInstance().updatePrivateShown(true)
        // This runs only when the returned callback fires, not while composing, and comes after
        // the shown flag is stored.
        UMConfigure.init(context, "YOUR_UMENG_APPKEY", "Neatify_Android", 1, "")
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO)
    }
}
