package com.norlalix.neatify.ui.common.dialog.iconSelector

import com.norlalix.neatify.R
import com.norlalix.neatify.ui.common.fontawesome.FaIconType
import com.norlalix.neatify.ui.common.fontawesome.FaRegularIcon

/**
 * Groups the icon catalogue used by the icon selector dialog. The nested types hold the data, and
 * the companion holds the category definitions. The class declares no state of its own, so there
 * is no reason to create an instance.
 */
class IconSelectorUtils {
    /**
     * Pairs a regular-style icon with its string value. The value is the icon's property name
     * rewritten in lower case with hyphens, and digit runs become their own segment. For example,
     * grid2Plus becomes "grid-2-plus" and circleEllipsisVertical becomes
     * "circle-ellipsis-vertical". The value is written by hand rather than derived from the icon,
     * so renaming either one does not update the other. A mismatch is not detected here. Both
     * fields are read-only once constructed.
     */
    class IconData(val icon: FaIconType, val value: String)

    // name is a string resource id for the category title
    class ClassData(
        val icon: FaIconType,
        val name: Int,
        var children: List<IconData>
    )

    /**
     * Categories live in the companion object, so they need no IconSelectorUtils instance. Each
     * category is a ClassData whose name is a string resource id. That id must exist in R.string
     * for the build to compile, and its text is resolved by whoever displays the title. Because
     * editing is private, only code in this class can reach it. A new category should follow the
     * same shape: an icon, a title resource and a children list of IconData.
     */
    companion object {
        /**
         * Declared with a getter rather than an initializer, so every read builds a fresh
         * ClassData and a fresh children list. Nothing is cached between reads, so a caller that
         * reassigns children on one instance never affects the next read. The cost is that each
         * access allocates all of the entries below again, so a caller that reads it repeatedly
         * should keep the result. The category icon is penLine, which also appears among its own
         * children. The entries are kept in ascending order of their value strings, so
         * "pen-to-square" sorts before "pencil" because '-' sorts before 'c'. Keep that order when
         * inserting, because the list is used in the order written. Nothing here rejects a
         * repeated icon or value, so check for an existing entry before adding one.
         */
        private val editing: ClassData
            get() = ClassData(
                icon = FaRegularIcon.penLine,
                name = R.string.editing,
                children = listOf(
                    IconData(FaRegularIcon.arrowsRotate, "arrows-rotate"),
                    IconData(FaRegularIcon.bandage, "bandage"),
                    IconData(FaRegularIcon.bars, "bars"),
                    IconData(FaRegularIcon.barsFilter, "bars-filter"),
                    IconData(FaRegularIcon.barsSort, "bars-sort"),
                    IconData(FaRegularIcon.brush, "brush"),
                    IconData(FaRegularIcon.chartSimple, "chart-simple"),
                    IconData(FaRegularIcon.check, "check"),
                    IconData(FaRegularIcon.checkDouble, "check-double"),
                    IconData(FaRegularIcon.circleCheck, "circle-check"),
                    IconData(FaRegularIcon.circleDashed, "circle-dashed"),
                    IconData(FaRegularIcon.circleEllipsis, "circle-ellipsis"),
                    IconData(FaRegularIcon.circleEllipsisVertical, "circle-ellipsis-vertical"),
                    IconData(FaRegularIcon.circleHalfStroke, "circle-half-stroke"),
                    IconData(FaRegularIcon.circleQuarterStroke, "circle-quarter-stroke"),
                    IconData(FaRegularIcon.circleThreeQuartersStroke, "circle-three-quarters-stroke"),
                    IconData(FaRegularIcon.circleTrash, "circle-trash"),
                    IconData(FaRegularIcon.command, "command"),
                    IconData(FaRegularIcon.crop, "crop"),
                    IconData(FaRegularIcon.cropSimple, "crop-simple"),
                    IconData(FaRegularIcon.cube, "cube"),
                    IconData(FaRegularIcon.dash, "dash"),
                    IconData(FaRegularIcon.deleteLeft, "delete-left"),
                    IconData(FaRegularIcon.deleteRight, "delete-right"),
                    IconData(FaRegularIcon.diagramVenn, "diagram-venn"),
                    IconData(FaRegularIcon.dial, "dial"),
                    IconData(FaRegularIcon.dialHigh, "dial-high"),
                    IconData(FaRegularIcon.dialLow, "dial-low"),
                    IconData(FaRegularIcon.dialMax, "dial-max"),
                    IconData(FaRegularIcon.dialMed, "dial-med"),
                    IconData(FaRegularIcon.dialMedLow, "dial-med-low"),
                    IconData(FaRegularIcon.dialMin, "dial-min"),
                    IconData(FaRegularIcon.dialOff, "dial-off"),
                    IconData(
                        FaRegularIcon.distributeSpacingHorizontal,
                        "distribute-spacing-horizontal"
                    ),
                    IconData(
                        FaRegularIcon.distributeSpacingVertical,
                        "distribute-spacing-vertical"
                    ),
                    IconData(FaRegularIcon.ellipsis, "ellipsis"),
                    IconData(FaRegularIcon.ellipsisStroke, "ellipsis-stroke"),
                    IconData(FaRegularIcon.ellipsisStrokeVertical, "ellipsis-stroke-vertical"),
                    IconData(FaRegularIcon.ellipsisVertical, "ellipsis-vertical"),
                    IconData(FaRegularIcon.eyeDropper, "eye-dropper"),
                    IconData(FaRegularIcon.eyeDropperFull, "eye-dropper-full"),
                    IconData(FaRegularIcon.eyeDropperHalf, "eye-dropper-half"),
                    IconData(FaRegularIcon.eyeSlash, "eye-slash"),
                    IconData(FaRegularIcon.galleryThumbnails, "gallery-thumbnails"),
                    IconData(FaRegularIcon.gear, "gear"),
                    IconData(FaRegularIcon.grid, "grid"),
                    IconData(FaRegularIcon.grid2, "grid-2"),
                    IconData(FaRegularIcon.grid2Plus, "grid-2-plus"),
                    IconData(FaRegularIcon.grid4, "grid-4"),
                    IconData(FaRegularIcon.grid5, "grid-5"),
                    IconData(FaRegularIcon.gridDividers, "grid-dividers"),
                    IconData(FaRegularIcon.gridHorizontal, "grid-horizontal"),
                    IconData(FaRegularIcon.gridRound, "grid-round"),
                    IconData(FaRegularIcon.gridRound2, "grid-round-2"),
                    IconData(FaRegularIcon.gridRound2Plus, "grid-round-2-plus"),
                    IconData(FaRegularIcon.gridRound4, "grid-round-4"),
                    IconData(FaRegularIcon.gridRound5, "grid-round-5"),
                    IconData(FaRegularIcon.grip, "grip"),
                    IconData(FaRegularIcon.gripDots, "grip-dots"),
                    IconData(FaRegularIcon.gripDotsVertical, "grip-dots-vertical"),
                    IconData(FaRegularIcon.gripLines, "grip-lines"),
                    IconData(FaRegularIcon.gripLinesVertical, "grip-lines-vertical"),
                    IconData(FaRegularIcon.gripVertical, "grip-vertical"),
                    IconData(FaRegularIcon.hexagonCheck, "hexagon-check"),
                    IconData(FaRegularIcon.lasso, "lasso"),
                    IconData(FaRegularIcon.lassoSparkles, "lasso-sparkles"),
                    IconData(FaRegularIcon.link, "link"),
                    IconData(FaRegularIcon.linkSimple, "link-simple"),
                    IconData(FaRegularIcon.linkSimpleSlash, "link-simple-slash"),
                    IconData(FaRegularIcon.linkSlash, "link-slash"),
                    IconData(FaRegularIcon.minus, "minus"),
                    IconData(FaRegularIcon.objectsAlignBottom, "objects-align-bottom"),
                    IconData(
                        FaRegularIcon.objectsAlignCenterHorizontal,
                        "objects-align-center-horizontal"
                    ),
                    IconData(
                        FaRegularIcon.objectsAlignCenterVertical,
                        "objects-align-center-vertical"
                    ),
                    IconData(FaRegularIcon.objectsAlignLeft, "objects-align-left"),
                    IconData(FaRegularIcon.objectsAlignRight, "objects-align-right"),
                    IconData(FaRegularIcon.objectsAlignTop, "objects-align-top"),
                    IconData(FaRegularIcon.objectsColumn, "objects-column"),
                    IconData(FaRegularIcon.octagonCheck, "octagon-check"),
                    IconData(FaRegularIcon.paintbrush, "paintbrush"),
                    IconData(FaRegularIcon.paintbrushFine, "paintbrush-fine"),
                    IconData(FaRegularIcon.paintbrushPencil, "paintbrush-pencil"),
                    IconData(FaRegularIcon.pen, "pen"),
                    IconData(FaRegularIcon.penCircle, "pen-circle"),
                    IconData(FaRegularIcon.penClip, "pen-clip"),
                    IconData(FaRegularIcon.penClipSlash, "pen-clip-slash"),
                    IconData(FaRegularIcon.penFancy, "pen-fancy"),
                    IconData(FaRegularIcon.penFancySlash, "pen-fancy-slash"),
                    IconData(FaRegularIcon.penField, "pen-field"),
                    IconData(FaRegularIcon.penLine, "pen-line"),
                    IconData(FaRegularIcon.penNib, "pen-nib"),
                    IconData(FaRegularIcon.penNibSlash, "pen-nib-slash"),
                    IconData(FaRegularIcon.penPaintbrush, "pen-paintbrush"),
                    IconData(FaRegularIcon.penRuler, "pen-ruler"),
                    IconData(FaRegularIcon.penSlash, "pen-slash"),
                    IconData(FaRegularIcon.penSwirl, "pen-swirl"),
                    IconData(FaRegularIcon.penToSquare, "pen-to-square"),
                    IconData(FaRegularIcon.pencil, "pencil"),
                    IconData(FaRegularIcon.pencilMechanical, "pencil-mechanical"),
                    IconData(FaRegularIcon.pencilSlash, "pencil-slash"),
                    IconData(FaRegularIcon.plus, "plus"),
                    IconData(FaRegularIcon.plusLarge, "plus-large"),
                    IconData(FaRegularIcon.rabbitRunning, "rabbit-running"),
                    IconData(FaRegularIcon.rectanglesMixed, "rectangles-mixed"),
                    IconData(FaRegularIcon.rotate, "rotate"),
                    IconData(FaRegularIcon.scissors, "scissors"),
                    IconData(FaRegularIcon.scribble, "scribble"),
                    IconData(FaRegularIcon.signature, "signature"),
                    IconData(FaRegularIcon.signatureLock, "signature-lock"),
                    IconData(FaRegularIcon.signatureSlash, "signature-slash"),
                    IconData(FaRegularIcon.sliders, "sliders"),
                    IconData(FaRegularIcon.slidersSimple, "sliders-simple"),
                    IconData(FaRegularIcon.slidersUp, "sliders-up"),
                    IconData(FaRegularIcon.squareCheck, "square-check"),
                    IconData(FaRegularIcon.squareDashed, "square-dashed"),
                    IconData(FaRegularIcon.squareDashedCirclePlus, "square-dashed-circle-plus"),
                    IconData(FaRegularIcon.squareEllipsis, "square-ellipsis"),
                    IconData(FaRegularIcon.squareEllipsisVertical, "square-ellipsis-vertical"),
                    IconData(FaRegularIcon.squarePen, "square-pen"),
                    IconData(FaRegularIcon.trash, "trash"),
                    IconData(FaRegularIcon.trashArrowUp, "trash-arrow-up"),
                    IconData(FaRegularIcon.trashCan, "trash-can"),
                    IconData(FaRegularIcon.trashCanArrowUp, "trash-can-arrow-up"),
                    IconData(FaRegularIcon.trashCanCheck, "trash-can-check"),
                    IconData(FaRegularIcon.trashCanClock, "trash-can-clock"),
                    IconData(FaRegularIcon.trashCanList, "trash-can-list"),
                    IconData(FaRegularIcon.trashCanPlus, "trash-can-plus"),
                    IconData(FaRegularIcon.trashCanSlash, "trash-can-slash"),
                    IconData(FaRegularIcon.trashCanUndo, "trash-can-undo"),
                    IconData(FaRegularIcon.trashCanXmark, "trash-can-xmark"),
                    IconData(FaRegularIcon.trashCheck, "trash-check"),
                    IconData(FaRegularIcon.trashClock, "trash-clock"),
                    IconData(FaRegularIcon.trashList, "trash-list"),
                    IconData(FaRegularIcon.trashPlus, "trash-plus"),
                    IconData(FaRegularIcon.trashSlash, "trash-slash"),
                    IconData(FaRegularIcon.trashUndo, "trash-undo"),
                    IconData(FaRegularIcon.trashXmark, "trash-xmark"),
                    IconData(FaRegularIcon.turtle, "turtle"),
                    IconData(FaRegularIcon.wandMagic, "wand-magic"),
                    IconData(FaRegularIcon.wandMagicSparkles, "wand-magic-sparkles"),
                    IconData(FaRegularIcon.xmark, "xmark"),
                    IconData(FaRegularIcon.xmarkLarge, "xmark-large"),
                )
            )
    }
}
