/*
 * Calls typeMediaPurchasePrompt on Dispatchers.Default so that a suspending caller can open the
 * purchase prompt.
 */
package com.norlalix.neatify.ui.common.render.typeMedia

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun typeMediaPurchaseLaunch(context: Context) {
    withContext(Dispatchers.Default) {
        typeMediaPurchasePrompt(
            context = context,
        )
    }
}
