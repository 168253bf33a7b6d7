/*
 * Holds an imported clip's title and remark, both empty by default.
 */
package com.norlalix.neatify.viewModel

class ImportClip(val title: String = "", val remark: String = "")
