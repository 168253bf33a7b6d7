package com.norlalix.neatify.ui.common.dialog.iconSelector

import com.norlalix.neatify.R
import com.norlalix.neatify.ui.common.fontawesome.FaIconType
import com.norlalix.neatify.ui.common.fontawesome.FaRegularIcon

/**
 * Groups the icon-selector catalogue types and their data under one name. It carries no state of
 * its own.
 */
class IconSelectorUtils {
    
    /**
     * A named group of icons. icon is the group's own glyph. name holds a string resource id, such
     * as R.string.arrows, not display text, so it has to be resolved through the app's resources
     * before it can be shown. children is the only var here. It can be replaced on an instance,
     * but it is typed as a read-only List, so entries cannot be added through this reference.
     */
    class ClassData(
        val icon: FaIconType,
        val name: Int,
        var children: List<IconData>
    )
    
    /**
     * One selectable icon, pairing a glyph with its string key. In every entry shown, the key is
     * the FaRegularIcon property name in kebab case. Each capital letter or digit starts a new
     * lower-case segment: angleDown gives "angle-down", arrowDown19 gives "arrow-down-1-9",
     * arrowDownAZ gives "arrow-down-a-z", and repeat1 gives "repeat-1". Nothing enforces this
     * pairing. A key typed out of step with its icon still compiles and is stored as written. In
     * the shown list, no two entries share a value.
     */
    class IconData(
        val icon: FaIconType,
        val value: String
    )
    
    /**
     * Holds the catalogue so it can be reached through the class name without an instance. Each
     * group is private to this object.
     */
    companion object {
        
        /**
         * A getter rather than a stored value, so every read builds a new ClassData with a new
         * list of IconData. Two reads are never the same instance, so identity checks between them
         * fail. A list assigned to children on one instance is gone on the next read. Keep a
         * reference to one read if that matters. Entries are in ascending order of their value
         * string, with "-" sorting before letters: "down-to-line" comes before "download", and
         * "up-to-line" before "upload". listOf keeps that order. A new entry keeps the list sorted
         * only if it is placed by its value. The category's own icon, squareUpRight, also appears
         * among the children as "square-up-right".
         */
        private val arrows
            get() = ClassData(
                FaRegularIcon.squareUpRight, R.string.arrows, listOf(
                    IconData(FaRegularIcon.angleDown, "angle-down"),
                    IconData(FaRegularIcon.angleLeft, "angle-left"),
                    IconData(FaRegularIcon.angleRight, "angle-right"),
                    IconData(FaRegularIcon.angleUp, "angle-up"),
                    IconData(FaRegularIcon.anglesDown, "angles-down"),
                    IconData(FaRegularIcon.anglesLeft, "angles-left"),
                    IconData(FaRegularIcon.anglesRight, "angles-right"),
                    IconData(FaRegularIcon.anglesUp, "angles-up"),
                    IconData(FaRegularIcon.anglesUpDown, "angles-up-down"),
                    IconData(FaRegularIcon.arrowDown, "arrow-down"),
                    IconData(FaRegularIcon.arrowDown19, "arrow-down-1-9"),
                    IconData(FaRegularIcon.arrowDown91, "arrow-down-9-1"),
                    IconData(FaRegularIcon.arrowDownAZ, "arrow-down-a-z"),
                    IconData(FaRegularIcon.arrowDownArrowUp, "arrow-down-arrow-up"),
                    IconData(FaRegularIcon.arrowDownBigSmall, "arrow-down-big-small"),
                    IconData(FaRegularIcon.arrowDownFromArc, "arrow-down-from-arc"),
                    IconData(FaRegularIcon.arrowDownFromDottedLine, "arrow-down-from-dotted-line"),
                    IconData(FaRegularIcon.arrowDownFromLine, "arrow-down-from-line"),
                    IconData(FaRegularIcon.arrowDownLeft, "arrow-down-left"),
                    IconData(
                        FaRegularIcon.arrowDownLeftAndArrowUpRightToCenter,
                        "arrow-down-left-and-arrow-up-right-to-center"
                    ),
                    IconData(FaRegularIcon.arrowDownLong, "arrow-down-long"),
                    IconData(FaRegularIcon.arrowDownRight, "arrow-down-right"),
                    IconData(FaRegularIcon.arrowDownShortWide, "arrow-down-short-wide"),
                    IconData(FaRegularIcon.arrowDownSmallBig, "arrow-down-small-big"),
                    IconData(FaRegularIcon.arrowDownSquareTriangle, "arrow-down-square-triangle"),
                    IconData(FaRegularIcon.arrowDownToArc, "arrow-down-to-arc"),
                    IconData(FaRegularIcon.arrowDownToBracket, "arrow-down-to-bracket"),
                    IconData(FaRegularIcon.arrowDownToDottedLine, "arrow-down-to-dotted-line"),
                    IconData(FaRegularIcon.arrowDownToLine, "arrow-down-to-line"),
                    IconData(FaRegularIcon.arrowDownToSquare, "arrow-down-to-square"),
                    IconData(FaRegularIcon.arrowDownTriangleSquare, "arrow-down-triangle-square"),
                    IconData(FaRegularIcon.arrowDownUpAcrossLine, "arrow-down-up-across-line"),
                    IconData(FaRegularIcon.arrowDownUpLock, "arrow-down-up-lock"),
                    IconData(FaRegularIcon.arrowDownWideShort, "arrow-down-wide-short"),
                    IconData(FaRegularIcon.arrowDownZA, "arrow-down-z-a"),
                    IconData(FaRegularIcon.arrowLeft, "arrow-left"),
                    IconData(FaRegularIcon.arrowLeftFromArc, "arrow-left-from-arc"),
                    IconData(FaRegularIcon.arrowLeftFromLine, "arrow-left-from-line"),
                    IconData(FaRegularIcon.arrowLeftLong, "arrow-left-long"),
                    IconData(FaRegularIcon.arrowLeftLongToLine, "arrow-left-long-to-line"),
                    IconData(FaRegularIcon.arrowLeftToArc, "arrow-left-to-arc"),
                    IconData(FaRegularIcon.arrowLeftToLine, "arrow-left-to-line"),
                    IconData(FaRegularIcon.arrowPointer, "arrow-pointer"),
                    IconData(FaRegularIcon.arrowProgress, "arrow-progress"),
                    IconData(FaRegularIcon.arrowRight, "arrow-right"),
                    IconData(FaRegularIcon.arrowRightArrowLeft, "arrow-right-arrow-left"),
                    IconData(FaRegularIcon.arrowRightFromArc, "arrow-right-from-arc"),
                    IconData(FaRegularIcon.arrowRightFromBracket, "arrow-right-from-bracket"),
                    IconData(FaRegularIcon.arrowRightFromLine, "arrow-right-from-line"),
                    IconData(FaRegularIcon.arrowRightLong, "arrow-right-long"),
                    IconData(FaRegularIcon.arrowRightLongToLine, "arrow-right-long-to-line"),
                    IconData(FaRegularIcon.arrowRightToArc, "arrow-right-to-arc"),
                    IconData(FaRegularIcon.arrowRightToBracket, "arrow-right-to-bracket"),
                    IconData(FaRegularIcon.arrowRightToLine, "arrow-right-to-line"),
                    IconData(FaRegularIcon.arrowRotateLeft, "arrow-rotate-left"),
                    IconData(FaRegularIcon.arrowRotateRight, "arrow-rotate-right"),
                    IconData(FaRegularIcon.arrowTrendDown, "arrow-trend-down"),
                    IconData(FaRegularIcon.arrowTrendUp, "arrow-trend-up"),
                    IconData(FaRegularIcon.arrowTurnDown, "arrow-turn-down"),
                    IconData(FaRegularIcon.arrowTurnDownLeft, "arrow-turn-down-left"),
                    IconData(FaRegularIcon.arrowTurnDownRight, "arrow-turn-down-right"),
                    IconData(FaRegularIcon.arrowTurnUp, "arrow-turn-up"),
                    IconData(FaRegularIcon.arrowUp, "arrow-up"),
                    IconData(FaRegularIcon.arrowUp19, "arrow-up-1-9"),
                    IconData(FaRegularIcon.arrowUp91, "arrow-up-9-1"),
                    IconData(FaRegularIcon.arrowUpAZ, "arrow-up-a-z"),
                    IconData(FaRegularIcon.arrowUpArrowDown, "arrow-up-arrow-down"),
                    IconData(FaRegularIcon.arrowUpBigSmall, "arrow-up-big-small"),
                    IconData(FaRegularIcon.arrowUpFromArc, "arrow-up-from-arc"),
                    IconData(FaRegularIcon.arrowUpFromBracket, "arrow-up-from-bracket"),
                    IconData(FaRegularIcon.arrowUpFromDottedLine, "arrow-up-from-dotted-line"),
                    IconData(FaRegularIcon.arrowUpFromLine, "arrow-up-from-line"),
                    IconData(FaRegularIcon.arrowUpFromSquare, "arrow-up-from-square"),
                    IconData(FaRegularIcon.arrowUpLeft, "arrow-up-left"),
                    IconData(FaRegularIcon.arrowUpLeftFromCircle, "arrow-up-left-from-circle"),
                    IconData(FaRegularIcon.arrowUpLong, "arrow-up-long"),
                    IconData(FaRegularIcon.arrowUpRight, "arrow-up-right"),
                    IconData(
                        FaRegularIcon.arrowUpRightAndArrowDownLeftFromCenter,
                        "arrow-up-right-and-arrow-down-left-from-center"
                    ),
                    IconData(FaRegularIcon.arrowUpRightDots, "arrow-up-right-dots"),
                    IconData(FaRegularIcon.arrowUpRightFromSquare, "arrow-up-right-from-square"),
                    IconData(FaRegularIcon.arrowUpShortWide, "arrow-up-short-wide"),
                    IconData(FaRegularIcon.arrowUpSmallBig, "arrow-up-small-big"),
                    IconData(FaRegularIcon.arrowUpSquareTriangle, "arrow-up-square-triangle"),
                    IconData(FaRegularIcon.arrowUpToArc, "arrow-up-to-arc"),
                    IconData(FaRegularIcon.arrowUpToDottedLine, "arrow-up-to-dotted-line"),
                    IconData(FaRegularIcon.arrowUpToLine, "arrow-up-to-line"),
                    IconData(FaRegularIcon.arrowUpTriangleSquare, "arrow-up-triangle-square"),
                    IconData(FaRegularIcon.arrowUpWideShort, "arrow-up-wide-short"),
                    IconData(FaRegularIcon.arrowUpZA, "arrow-up-z-a"),
                    IconData(FaRegularIcon.arrowsCross, "arrows-cross"),
                    IconData(FaRegularIcon.arrowsDownToLine, "arrows-down-to-line"),
                    IconData(FaRegularIcon.arrowsFromDottedLine, "arrows-from-dotted-line"),
                    IconData(FaRegularIcon.arrowsFromLine, "arrows-from-line"),
                    IconData(FaRegularIcon.arrowsLeftRight, "arrows-left-right"),
                    IconData(FaRegularIcon.arrowsLeftRightToLine, "arrows-left-right-to-line"),
                    IconData(FaRegularIcon.arrowsMaximize, "arrows-maximize"),
                    IconData(FaRegularIcon.arrowsMinimize, "arrows-minimize"),
                    IconData(FaRegularIcon.arrowsRepeat, "arrows-repeat"),
                    IconData(FaRegularIcon.arrowsRepeat1, "arrows-repeat-1"),
                    IconData(FaRegularIcon.arrowsRetweet, "arrows-retweet"),
                    IconData(FaRegularIcon.arrowsRotate, "arrows-rotate"),
                    IconData(FaRegularIcon.arrowsSpin, "arrows-spin"),
                    IconData(FaRegularIcon.arrowsSplitUpAndLeft, "arrows-split-up-and-left"),
                    IconData(FaRegularIcon.arrowsToCircle, "arrows-to-circle"),
                    IconData(FaRegularIcon.arrowsToDot, "arrows-to-dot"),
                    IconData(FaRegularIcon.arrowsToDottedLine, "arrows-to-dotted-line"),
                    IconData(FaRegularIcon.arrowsToEye, "arrows-to-eye"),
                    IconData(FaRegularIcon.arrowsToLine, "arrows-to-line"),
                    IconData(FaRegularIcon.arrowsTurnRight, "arrows-turn-right"),
                    IconData(FaRegularIcon.arrowsTurnToDots, "arrows-turn-to-dots"),
                    IconData(FaRegularIcon.arrowsUpDown, "arrows-up-down"),
                    IconData(FaRegularIcon.arrowsUpDownLeftRight, "arrows-up-down-left-right"),
                    IconData(FaRegularIcon.arrowsUpToLine, "arrows-up-to-line"),
                    IconData(FaRegularIcon.caretDown, "caret-down"),
                    IconData(FaRegularIcon.caretLeft, "caret-left"),
                    IconData(FaRegularIcon.caretRight, "caret-right"),
                    IconData(FaRegularIcon.caretUp, "caret-up"),
                    IconData(FaRegularIcon.chevronDown, "chevron-down"),
                    IconData(FaRegularIcon.chevronLeft, "chevron-left"),
                    IconData(FaRegularIcon.chevronRight, "chevron-right"),
                    IconData(FaRegularIcon.chevronUp, "chevron-up"),
                    IconData(FaRegularIcon.chevronsDown, "chevrons-down"),
                    IconData(FaRegularIcon.chevronsLeft, "chevrons-left"),
                    IconData(FaRegularIcon.chevronsRight, "chevrons-right"),
                    IconData(FaRegularIcon.chevronsUp, "chevrons-up"),
                    IconData(FaRegularIcon.circleArrowDown, "circle-arrow-down"),
                    IconData(FaRegularIcon.circleArrowDownLeft, "circle-arrow-down-left"),
                    IconData(FaRegularIcon.circleArrowDownRight, "circle-arrow-down-right"),
                    IconData(FaRegularIcon.circleArrowLeft, "circle-arrow-left"),
                    IconData(FaRegularIcon.circleArrowRight, "circle-arrow-right"),
                    IconData(FaRegularIcon.circleArrowUp, "circle-arrow-up"),
                    IconData(FaRegularIcon.circleArrowUpLeft, "circle-arrow-up-left"),
                    IconData(FaRegularIcon.circleArrowUpRight, "circle-arrow-up-right"),
                    IconData(FaRegularIcon.circleCaretDown, "circle-caret-down"),
                    IconData(FaRegularIcon.circleCaretLeft, "circle-caret-left"),
                    IconData(FaRegularIcon.circleCaretRight, "circle-caret-right"),
                    IconData(FaRegularIcon.circleCaretUp, "circle-caret-up"),
                    IconData(FaRegularIcon.circleChevronDown, "circle-chevron-down"),
                    IconData(FaRegularIcon.circleChevronLeft, "circle-chevron-left"),
                    IconData(FaRegularIcon.circleChevronRight, "circle-chevron-right"),
                    IconData(FaRegularIcon.circleChevronUp, "circle-chevron-up"),
                    IconData(FaRegularIcon.circleDown, "circle-down"),
                    IconData(FaRegularIcon.circleDownLeft, "circle-down-left"),
                    IconData(FaRegularIcon.circleDownRight, "circle-down-right"),
                    IconData(FaRegularIcon.circleLeft, "circle-left"),
                    IconData(FaRegularIcon.circleRight, "circle-right"),
                    IconData(FaRegularIcon.circleUp, "circle-up"),
                    IconData(FaRegularIcon.circleUpLeft, "circle-up-left"),
                    IconData(FaRegularIcon.circleUpRight, "circle-up-right"),
                    IconData(FaRegularIcon.clockRotateLeft, "clock-rotate-left"),
                    IconData(FaRegularIcon.cloudArrowDown, "cloud-arrow-down"),
                    IconData(FaRegularIcon.cloudArrowUp, "cloud-arrow-up"),
                    IconData(FaRegularIcon.down, "down"),
                    IconData(FaRegularIcon.downFromDottedLine, "down-from-dotted-line"),
                    IconData(FaRegularIcon.downFromLine, "down-from-line"),
                    IconData(FaRegularIcon.downLeft, "down-left"),
                    IconData(
                        FaRegularIcon.downLeftAndUpRightToCenter,
                        "down-left-and-up-right-to-center"
                    ),
                    IconData(FaRegularIcon.downLong, "down-long"),
                    IconData(FaRegularIcon.downRight, "down-right"),
                    IconData(FaRegularIcon.downToBracket, "down-to-bracket"),
                    IconData(FaRegularIcon.downToDottedLine, "down-to-dotted-line"),
                    IconData(FaRegularIcon.downToLine, "down-to-line"),
                    IconData(FaRegularIcon.download, "download"),
                    IconData(FaRegularIcon.inboxIn, "inbox-in"),
                    IconData(FaRegularIcon.inboxOut, "inbox-out"),
                    IconData(FaRegularIcon.left, "left"),
                    IconData(FaRegularIcon.leftFromLine, "left-from-line"),
                    IconData(FaRegularIcon.leftLong, "left-long"),
                    IconData(FaRegularIcon.leftLongToLine, "left-long-to-line"),
                    IconData(FaRegularIcon.leftRight, "left-right"),
                    IconData(FaRegularIcon.leftToLine, "left-to-line"),
                    IconData(FaRegularIcon.locationArrow, "location-arrow"),
                    IconData(FaRegularIcon.maximize, "maximize"),
                    IconData(FaRegularIcon.merge, "merge"),
                    IconData(FaRegularIcon.recycle, "recycle"),
                    IconData(FaRegularIcon.repeat, "repeat"),
                    IconData(FaRegularIcon.repeat1, "repeat-1"),
                    IconData(FaRegularIcon.reply, "reply"),
                    IconData(FaRegularIcon.replyAll, "reply-all"),
                    IconData(FaRegularIcon.retweet, "retweet"),
                    IconData(FaRegularIcon.right, "right"),
                    IconData(FaRegularIcon.rightFromBracket, "right-from-bracket"),
                    IconData(FaRegularIcon.rightFromLine, "right-from-line"),
                    IconData(FaRegularIcon.rightLeft, "right-left"),
                    IconData(FaRegularIcon.rightLeftLarge, "right-left-large"),
                    IconData(FaRegularIcon.rightLong, "right-long"),
                    IconData(FaRegularIcon.rightLongToLine, "right-long-to-line"),
                    IconData(FaRegularIcon.rightToBracket, "right-to-bracket"),
                    IconData(FaRegularIcon.rightToLine, "right-to-line"),
                    IconData(FaRegularIcon.rotate, "rotate"),
                    IconData(FaRegularIcon.rotateLeft, "rotate-left"),
                    IconData(FaRegularIcon.rotateRight, "rotate-right"),
                    IconData(FaRegularIcon.share, "share"),
                    IconData(FaRegularIcon.shareAll, "share-all"),
                    IconData(FaRegularIcon.shareFromSquare, "share-from-square"),
                    IconData(FaRegularIcon.shuffle, "shuffle"),
                    IconData(FaRegularIcon.sort, "sort"),
                    IconData(FaRegularIcon.sortDown, "sort-down"),
                    IconData(FaRegularIcon.sortUp, "sort-up"),
                    IconData(FaRegularIcon.split, "split"),
                    IconData(FaRegularIcon.squareArrowDown, "square-arrow-down"),
                    IconData(FaRegularIcon.squareArrowDownLeft, "square-arrow-down-left"),
                    IconData(FaRegularIcon.squareArrowDownRight, "square-arrow-down-right"),
                    IconData(FaRegularIcon.squareArrowLeft, "square-arrow-left"),
                    IconData(FaRegularIcon.squareArrowRight, "square-arrow-right"),
                    IconData(FaRegularIcon.squareArrowUp, "square-arrow-up"),
                    IconData(FaRegularIcon.squareArrowUpLeft, "square-arrow-up-left"),
                    IconData(FaRegularIcon.squareArrowUpRight, "square-arrow-up-right"),
                    IconData(FaRegularIcon.squareCaretDown, "square-caret-down"),
                    IconData(FaRegularIcon.squareCaretLeft, "square-caret-left"),
                    IconData(FaRegularIcon.squareCaretRight, "square-caret-right"),
                    IconData(FaRegularIcon.squareCaretUp, "square-caret-up"),
                    IconData(FaRegularIcon.squareChevronDown, "square-chevron-down"),
                    IconData(FaRegularIcon.squareChevronLeft, "square-chevron-left"),
                    IconData(FaRegularIcon.squareChevronRight, "square-chevron-right"),
                    IconData(FaRegularIcon.squareChevronUp, "square-chevron-up"),
                    IconData(FaRegularIcon.squareDown, "square-down"),
                    IconData(FaRegularIcon.squareDownLeft, "square-down-left"),
                    IconData(FaRegularIcon.squareDownRight, "square-down-right"),
                    IconData(FaRegularIcon.squareLeft, "square-left"),
                    IconData(FaRegularIcon.squareRight, "square-right"),
                    IconData(FaRegularIcon.squareUp, "square-up"),
                    IconData(FaRegularIcon.squareUpLeft, "square-up-left"),
                    IconData(FaRegularIcon.squareUpRight, "square-up-right"),
                    IconData(FaRegularIcon.swap, "swap"),
                    IconData(FaRegularIcon.swapArrows, "swap-arrows"),
                    IconData(FaRegularIcon.turnDown, "turn-down"),
                    IconData(FaRegularIcon.turnDownLeft, "turn-down-left"),
                    IconData(FaRegularIcon.turnDownRight, "turn-down-right"),
                    IconData(FaRegularIcon.turnUp, "turn-up"),
                    IconData(FaRegularIcon.up, "up"),
                    IconData(FaRegularIcon.upDown, "up-down"),
                    IconData(FaRegularIcon.upDownLeftRight, "up-down-left-right"),
                    IconData(FaRegularIcon.upFromBracket, "up-from-bracket"),
                    IconData(FaRegularIcon.upFromDottedLine, "up-from-dotted-line"),
                    IconData(FaRegularIcon.upFromLine, "up-from-line"),
                    IconData(FaRegularIcon.upLeft, "up-left"),
                    IconData(FaRegularIcon.upLong, "up-long"),
                    IconData(FaRegularIcon.upRight, "up-right"),
                    IconData(
                        FaRegularIcon.upRightAndDownLeftFromCenter,
                        "up-right-and-down-left-from-center"
                    ),
                    IconData(FaRegularIcon.upRightFromSquare, "up-right-from-square"),
                    IconData(FaRegularIcon.upToDottedLine, "up-to-dotted-line"),
                    IconData(FaRegularIcon.upToLine, "up-to-line"),
                    IconData(FaRegularIcon.upload, "upload"),
                )
            )
    }
    
}
