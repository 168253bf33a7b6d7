package com.norlalix.neatify.ui.page.setting

import com.norlalix.neatify.utils.FontUtilsFontFamily

// Key of a font family entry in the font list
internal val fontFamilyName: (FontUtilsFontFamily) -> Any? = { it.name }
