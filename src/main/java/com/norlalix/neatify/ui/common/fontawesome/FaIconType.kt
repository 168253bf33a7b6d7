package com.norlalix.neatify.ui.common.fontawesome

/**
 * One Font Awesome glyph. src is its code point; the subtype picks the font it is drawn with.
 * Plain classes, so two members are equal only when they are the same object.
 */
sealed class FaIconType(val src: Int) {
  class SolidIcon(src: Int) : FaIconType(src)

  class RegularIcon(src: Int) : FaIconType(src)
}
