/*
 * A WebView that adds caller-supplied entries to every action mode menu it starts; each entry runs
 * its action and then finishes the mode.
 */
package com.norlalix.neatify.ui.common

import android.content.Context
import android.content.res.Configuration
import android.view.ActionMode
import android.webkit.WebView

class CustomActionWebView(context: Context) : WebView(context) {

    private var mActionMode: ActionMode? = null

    /**
     * Keys are passed to Menu.add(int), which treats them as string resource IDs for the titles,
     * so HashMap iteration order decides the order of the menu entries.
     */
    var actionList = hashMapOf<Int, () -> Unit>()

    override fun startActionMode(callback: ActionMode.Callback?): ActionMode? {
        // Both overloads let the platform build the mode first, and only then add the custom
        // entries to its menu.
        val actionMode = super.startActionMode(callback)
        return resolveActionMode(actionMode)
    }


    override fun startActionMode(callback: ActionMode.Callback?, type: Int): ActionMode? {
        val actionMode = super.startActionMode(callback, type)
        return resolveActionMode(actionMode)
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
    }

    private fun resolveActionMode(actionMode: ActionMode?): ActionMode? {
        // If the platform started no mode, the null is returned unchanged and no entries are
        // added.
        if (actionMode != null) {
            val menu = actionMode.menu
            mActionMode = actionMode
            for (list in actionList) {
                val title = list.key
                val onclick = list.value
                menu.add(title)?.setOnMenuItemClickListener {
                    onclick.invoke()
                    // Finishing the mode closes the menu after the action runs, and returning true
                    // marks the click as handled.
                    releaseAction()
                    true
                }
            }
            mActionMode = actionMode
        }
        return actionMode
    }

    private fun releaseAction() {
        val actionMode = this.mActionMode
        if (actionMode != null) {
            actionMode.finish()
            // Clearing the reference makes a second release do nothing.
            mActionMode = null
        }
    }
}
