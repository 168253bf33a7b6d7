package com.norlalix.neatify.ui.common.fontawesome

/**
 * One Font Awesome icon. src is its code point; the subtype picks the font it is drawn with.
 * Plain classes, so two members are equal only when they are the same object.
 */
sealed class FaIconType(val src: Int) {
    class SolidIcon(src: Int) : FaIconType(src)

    class RegularIcon(src: Int) : FaIconType(src)

    /** The member's name as the sources write it (play, listUl), the word FaIcon shows. */
    val name: String get() = names[this] ?: ""

    private companion object {
        val names: Map<FaIconType, String> by lazy {
            listOf(FaSolidIcon, FaRegularIcon).flatMap { members ->
                members.javaClass.fields.filter { FaIconType::class.java.isAssignableFrom(it.type) }
                    .map { it.get(null) as FaIconType to it.name }
            }.toMap()
        }
    }
}
