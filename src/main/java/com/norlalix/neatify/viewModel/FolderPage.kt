/*
 * Pairs a table name with a list of folder titles and an optional page or folder, both null by
 * default.
 */
package com.norlalix.neatify.viewModel

import com.norlalix.neatify.database.FolderModel
import com.norlalix.neatify.database.PageModel

class FolderPage(
    val folderTitle: List<String> = mutableListOf(),
    val tableName: String,
    val page: PageModel? = null,
    val folder: FolderModel? = null,
)
