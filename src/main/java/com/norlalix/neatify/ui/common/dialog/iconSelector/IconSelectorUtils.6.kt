package com.norlalix.neatify.ui.common.dialog.iconSelector

import com.norlalix.neatify.R
import com.norlalix.neatify.ui.common.fontawesome.FaIconType
import com.norlalix.neatify.ui.common.fontawesome.FaRegularIcon

/**
 * Groups Font Awesome regular icons into named categories for the icon selector dialog. Every
 * category and entry is built in the companion object.
 */
class IconSelectorUtils {

    /**
     * One selectable category. name is an Android string resource id, not display text, so it has
     * to be resolved against a Context before it is shown. children is a var, so code holding an
     * instance can swap its list.
     */
    class ClassData(
        val icon: FaIconType,
        val name: Int,
        var children: List<IconData>,
    )

    /**
     * The value is the kebab-case form of the icon's property name, with a hyphen before each
     * capital or digit run: bracketCurlyRight becomes "bracket-curly-right", columns3 becomes
     * "columns-3", iCursor becomes "i-cursor". A value is not unique across categories. "check",
     * "check-double" and "horizontal-rule" appear in both lists below, so any lookup by value
     * alone can match more than one entry.
     */
    class IconData(
        val icon: FaIconType,
        val value: String,
    )

    /**
     * The builders are private, so categories are reached only through members of this companion.
     */
    companion object {

        /**
         * Builds a new ClassData and a new list on every call. Replacing children on one result
         * never affects another result. The category's own icon, quoteLeft, is also listed as the
         * child "quote-left", so it can be picked as an ordinary icon. Entries are kept in
         * alphabetical order of value; new ones belong in that order so the list stays sorted.
         */
        private fun getPunctuationSymbols() = ClassData(
            icon = FaRegularIcon.quoteLeft,
            name = R.string.punctuation_symbols,
            children = listOf(
                IconData(FaRegularIcon.accentGrave, "accent-grave"),
                IconData(FaRegularIcon.alt, "alt"),
                IconData(FaRegularIcon.ampersand, "ampersand"),
                IconData(FaRegularIcon.apostrophe, "apostrophe"),
                IconData(FaRegularIcon.asterisk, "asterisk"),
                IconData(FaRegularIcon.at, "at"),
                IconData(FaRegularIcon.bracketCurly, "bracket-curly"),
                IconData(FaRegularIcon.bracketCurlyRight, "bracket-curly-right"),
                IconData(FaRegularIcon.bracketRound, "bracket-round"),
                IconData(FaRegularIcon.bracketRoundRight, "bracket-round-right"),
                IconData(FaRegularIcon.bracketSquare, "bracket-square"),
                IconData(FaRegularIcon.bracketSquareRight, "bracket-square-right"),
                IconData(FaRegularIcon.bracketsRound, "brackets-round"),
                IconData(FaRegularIcon.check, "check"),
                IconData(FaRegularIcon.checkDouble, "check-double"),
                IconData(FaRegularIcon.circleAmpersand, "circle-ampersand"),
                IconData(FaRegularIcon.circleExclamation, "circle-exclamation"),
                IconData(FaRegularIcon.circleQuestion, "circle-question"),
                IconData(FaRegularIcon.colon, "colon"),
                IconData(FaRegularIcon.comma, "comma"),
                IconData(FaRegularIcon.corner, "corner"),
                IconData(FaRegularIcon.dash, "dash"),
                IconData(FaRegularIcon.ditto, "ditto"),
                IconData(FaRegularIcon.equals, "equals"),
                IconData(FaRegularIcon.exclamation, "exclamation"),
                IconData(FaRegularIcon.greaterThan, "greater-than"),
                IconData(FaRegularIcon.hashtag, "hashtag"),
                IconData(FaRegularIcon.horizontalRule, "horizontal-rule"),
                IconData(FaRegularIcon.hyphen, "hyphen"),
                IconData(FaRegularIcon.interrobang, "interrobang"),
                IconData(FaRegularIcon.lessThan, "less-than"),
                IconData(FaRegularIcon.minus, "minus"),
                IconData(FaRegularIcon.option, "option"),
                IconData(FaRegularIcon.percent, "percent"),
                IconData(FaRegularIcon.period, "period"),
                IconData(FaRegularIcon.pipe, "pipe"),
                IconData(FaRegularIcon.plus, "plus"),
                IconData(FaRegularIcon.question, "question"),
                IconData(FaRegularIcon.quoteLeft, "quote-left"),
                IconData(FaRegularIcon.quoteRight, "quote-right"),
                IconData(FaRegularIcon.quotes, "quotes"),
                IconData(FaRegularIcon.section, "section"),
                IconData(FaRegularIcon.semicolon, "semicolon"),
                IconData(FaRegularIcon.slashBack, "slash-back"),
                IconData(FaRegularIcon.slashForward, "slash-forward"),
                IconData(FaRegularIcon.squareAmpersand, "square-ampersand"),
                IconData(FaRegularIcon.squareQuestion, "square-question"),
                IconData(FaRegularIcon.squareQuote, "square-quote"),
                IconData(FaRegularIcon.tick, "tick"),
                IconData(FaRegularIcon.tilde, "tilde"),
            )
        )

        /**
         * Builds a fresh ClassData on each call, like getPunctuationSymbols. The category icon
         * textSize is also the child "text-size". "check", "check-double" and "horizontal-rule"
         * repeat entries from the punctuation category with the same icon and value. Entries are
         * sorted by value, with "h1" through "h6" falling before "hashtag-lock" and "heading".
         */
        private fun getTextFormatting() = ClassData(
            icon = FaRegularIcon.textSize,
            name = R.string.text_formatting,
            children = listOf(
                IconData(FaRegularIcon.alignCenter, "align-center"),
                IconData(FaRegularIcon.alignJustify, "align-justify"),
                IconData(FaRegularIcon.alignLeft, "align-left"),
                IconData(FaRegularIcon.alignRight, "align-right"),
                IconData(FaRegularIcon.alignSlash, "align-slash"),
                IconData(FaRegularIcon.blockQuote, "block-quote"),
                IconData(FaRegularIcon.bold, "bold"),
                IconData(FaRegularIcon.borderAll, "border-all"),
                IconData(FaRegularIcon.borderBottom, "border-bottom"),
                IconData(FaRegularIcon.borderBottomRight, "border-bottom-right"),
                IconData(FaRegularIcon.borderCenterH, "border-center-h"),
                IconData(FaRegularIcon.borderCenterV, "border-center-v"),
                IconData(FaRegularIcon.borderInner, "border-inner"),
                IconData(FaRegularIcon.borderLeft, "border-left"),
                IconData(FaRegularIcon.borderNone, "border-none"),
                IconData(FaRegularIcon.borderOuter, "border-outer"),
                IconData(FaRegularIcon.borderRight, "border-right"),
                IconData(FaRegularIcon.borderTop, "border-top"),
                IconData(FaRegularIcon.borderTopLeft, "border-top-left"),
                IconData(FaRegularIcon.check, "check"),
                IconData(FaRegularIcon.checkDouble, "check-double"),
                IconData(FaRegularIcon.circleCheck, "circle-check"),
                IconData(FaRegularIcon.columns3, "columns-3"),
                IconData(FaRegularIcon.command, "command"),
                IconData(FaRegularIcon.fileDashedLine, "file-dashed-line"),
                IconData(FaRegularIcon.filterCircleXmark, "filter-circle-xmark"),
                IconData(FaRegularIcon.filterList, "filter-list"),
                IconData(FaRegularIcon.filterSlash, "filter-slash"),
                IconData(FaRegularIcon.filters, "filters"),
                IconData(FaRegularIcon.font, "font"),
                IconData(FaRegularIcon.fontCase, "font-case"),
                IconData(FaRegularIcon.h1, "h1"),
                IconData(FaRegularIcon.h2, "h2"),
                IconData(FaRegularIcon.h3, "h3"),
                IconData(FaRegularIcon.h4, "h4"),
                IconData(FaRegularIcon.h5, "h5"),
                IconData(FaRegularIcon.h6, "h6"),
                IconData(FaRegularIcon.hashtagLock, "hashtag-lock"),
                IconData(FaRegularIcon.heading, "heading"),
                IconData(FaRegularIcon.highlighter, "highlighter"),
                IconData(FaRegularIcon.horizontalRule, "horizontal-rule"),
                IconData(FaRegularIcon.iCursor, "i-cursor"),
                IconData(FaRegularIcon.icons, "icons"),
                IconData(FaRegularIcon.indent, "indent"),
                IconData(FaRegularIcon.italic, "italic"),
                IconData(FaRegularIcon.kerning, "kerning"),
                IconData(FaRegularIcon.lineColumns, "line-columns"),
                IconData(FaRegularIcon.lineHeight, "line-height"),
                IconData(FaRegularIcon.list, "list"),
                IconData(FaRegularIcon.listCheck, "list-check"),
                IconData(FaRegularIcon.listOl, "list-ol"),
                IconData(FaRegularIcon.listUl, "list-ul"),
                IconData(FaRegularIcon.lockA, "lock-a"),
                IconData(FaRegularIcon.lockHashtag, "lock-hashtag"),
                IconData(FaRegularIcon.outdent, "outdent"),
                IconData(FaRegularIcon.overline, "overline"),
                IconData(FaRegularIcon.paragraph, "paragraph"),
                IconData(FaRegularIcon.paragraphLeft, "paragraph-left"),
                IconData(FaRegularIcon.rectangleList, "rectangle-list"),
                IconData(FaRegularIcon.spellCheck, "spell-check"),
                IconData(FaRegularIcon.squareALock, "square-a-lock"),
                IconData(FaRegularIcon.squareCheck, "square-check"),
                IconData(FaRegularIcon.squareList, "square-list"),
                IconData(FaRegularIcon.strikethrough, "strikethrough"),
                IconData(FaRegularIcon.subscript, "subscript"),
                IconData(FaRegularIcon.superscript, "superscript"),
                IconData(FaRegularIcon.symbols, "symbols"),
                IconData(FaRegularIcon.table, "table"),
                IconData(FaRegularIcon.tableCells, "table-cells"),
                IconData(FaRegularIcon.tableCellsLarge, "table-cells-large"),
                IconData(FaRegularIcon.tableColumns, "table-columns"),
                IconData(FaRegularIcon.tableLayout, "table-layout"),
                IconData(FaRegularIcon.tableList, "table-list"),
                IconData(FaRegularIcon.tablePivot, "table-pivot"),
                IconData(FaRegularIcon.tableRows, "table-rows"),
                IconData(FaRegularIcon.text, "text"),
                IconData(FaRegularIcon.textHeight, "text-height"),
                IconData(FaRegularIcon.textSize, "text-size"),
                IconData(FaRegularIcon.textSlash, "text-slash"),
                IconData(FaRegularIcon.textWidth, "text-width"),
                IconData(FaRegularIcon.underline, "underline"),
            )
        )

    }

}
