/*
 * A single font file: its Compose Font or null, its path and its download URL.
 */
package com.norlalix.neatify.utils

import androidx.compose.ui.text.font.Font

class FontUtilsFont (val font:Font?,val path:String,val downloadUrl:String = ""){

}
