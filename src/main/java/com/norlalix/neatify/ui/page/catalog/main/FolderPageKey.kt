/*
 * Derives a list key from the page's id, remark and modified time, or else from the folder's id
 * and modified time, so editing those fields changes the key.
 */
package com.norlalix.neatify.ui.page.catalog.main

import com.norlalix.neatify.viewModel.FolderPage

internal object FolderPageKey : (FolderPage) -> String {
    override fun invoke(fp: FolderPage): String {
        // An entry with neither a page nor a folder gets an empty key.
        return when {
            fp.page != null -> "${fp.page.id}-${fp.page.remark}-${fp.page.modifiedTime}"
            fp.folder != null -> "${fp.folder.id}-${fp.folder.modifiedTime}"
            else -> ""
        }
    }

}
