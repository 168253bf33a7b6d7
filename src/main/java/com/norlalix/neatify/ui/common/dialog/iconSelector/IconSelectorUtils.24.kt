package com.norlalix.neatify.ui.common.dialog.iconSelector

import com.norlalix.neatify.R
import com.norlalix.neatify.ui.common.fontawesome.FaIconType
import com.norlalix.neatify.ui.common.fontawesome.FaRegularIcon

// Icon groups for the icon selector: each group has an icon, a name string resource
// and its icon entries, each entry pairing an icon with its icon name.
class IconSelectorUtils {

    /**
     * A group of icons for the selector. `name` is a string resource id such as `R.string.social`,
     * not display text, so it must be resolved through the resources before it is shown.
     * `children` is a `var` holding a read-only `List`. It can be swapped for another list, but
     * the list it holds is not changed in place.
     */
    class ClassData(val icon: FaIconType, val name: Int, var children: List<IconData>)

    /**
     * One selectable icon. `value` is the icon's name in kebab case, derived from the property
     * name: `arrowsRetweet` gives "arrows-retweet". A digit becomes its own segment, so `angle90`
     * gives "angle-90", `columns3` gives "columns-3" and `grid2Plus` gives "grid-2-plus". When
     * adding an entry, keep `icon` and `value` naming the same icon, because nothing here checks
     * that they agree.
     */
    class IconData(val icon: FaIconType, val value: String)

    /**
     * Each group below is a getter with no backing field. Every read builds a new `ClassData`, a
     * new list and new `IconData` objects. Two reads therefore never return the same instance.
     * Reassigning `children` on one result does not carry over to the next read.
     */
    companion object {

        /**
         * Social group, headed by `hashtag`, which is also one of its own 43 entries. Entries are
         * kept in plain character order of `value`. Because '-' sorts before letters, "user-plus"
         * comes before "users" and "share" before "share-from-square". A new entry should go in at
         * its sorted place to keep that order. "icons" and "symbols" also appear in the design
         * group, so a `value` alone does not tell which group an entry came from.
         */
        private val social: ClassData
            get() {
                // Built fresh on each access, so the whole list is allocated again every time
                // `social` is read. If it is read often, such as once per list item, the caller
                // should keep the result rather than read the property again.
                return ClassData(
                    FaRegularIcon.hashtag,
                    R.string.social,
                    listOf(
                        IconData(FaRegularIcon.arrowsRetweet, "arrows-retweet"),
                        IconData(FaRegularIcon.bagsShopping, "bags-shopping"),
                        IconData(FaRegularIcon.bell, "bell"),
                        IconData(FaRegularIcon.bird, "bird"),
                        IconData(FaRegularIcon.cakeCandles, "cake-candles"),
                        IconData(FaRegularIcon.camera, "camera"),
                        IconData(FaRegularIcon.circleEnvelope, "circle-envelope"),
                        IconData(FaRegularIcon.circleUser, "circle-user"),
                        IconData(FaRegularIcon.comment, "comment"),
                        IconData(FaRegularIcon.envelope, "envelope"),
                        IconData(FaRegularIcon.hashtag, "hashtag"),
                        IconData(FaRegularIcon.heart, "heart"),
                        IconData(FaRegularIcon.icons, "icons"),
                        IconData(FaRegularIcon.image, "image"),
                        IconData(FaRegularIcon.images, "images"),
                        IconData(FaRegularIcon.locationDot, "location-dot"),
                        IconData(FaRegularIcon.locationPin, "location-pin"),
                        IconData(FaRegularIcon.message, "message"),
                        IconData(FaRegularIcon.paperPlaneTop, "paper-plane-top"),
                        IconData(FaRegularIcon.photoFilm, "photo-film"),
                        IconData(FaRegularIcon.photoFilmMusic, "photo-film-music"),
                        IconData(FaRegularIcon.retweet, "retweet"),
                        IconData(FaRegularIcon.share, "share"),
                        IconData(
                            FaRegularIcon.shareFromSquare, "share-from-square"
                        ),
                        IconData(FaRegularIcon.shareNodes, "share-nodes"),
                        IconData(FaRegularIcon.signalStream, "signal-stream"),
                        IconData(FaRegularIcon.sparkles, "sparkles"),
                        IconData(
                            FaRegularIcon.squarePollHorizontal,
                            "square-poll-horizontal"
                        ),
                        IconData(
                            FaRegularIcon.squarePollVertical,
                            "square-poll-vertical"
                        ),
                        IconData(
                            FaRegularIcon.squareShareNodes, "square-share-nodes"
                        ),
                        IconData(FaRegularIcon.star, "star"),
                        IconData(FaRegularIcon.symbols, "symbols"),
                        IconData(FaRegularIcon.thumbsDown, "thumbs-down"),
                        IconData(FaRegularIcon.thumbsUp, "thumbs-up"),
                        IconData(FaRegularIcon.thumbtack, "thumbtack"),
                        IconData(FaRegularIcon.user, "user"),
                        IconData(FaRegularIcon.userCrown, "user-crown"),
                        IconData(FaRegularIcon.userGroup, "user-group"),
                        IconData(FaRegularIcon.userGroupCrown, "user-group-crown"),
                        IconData(
                            FaRegularIcon.userGroupSimple, "user-group-simple"
                        ),
                        IconData(FaRegularIcon.userPlus, "user-plus"),
                        IconData(FaRegularIcon.users, "users"),
                        IconData(FaRegularIcon.video, "video"),
                    )
                )
            }

        /**
         * Design group, headed by `palette`, which is also listed among its entries. The same
         * plain character order of `value` applies. "object-union" sorts before
         * "objects-align-bottom", "pen-to-square" before "pencil" and "paint-roller" before
         * "paintbrush", all because '-' sorts before letters. "icons" and "symbols" are shared
         * with the social group, and in each group they sit at their own sorted place.
         */
        private val design: ClassData
            get() {
                // Built fresh on each access like `social`. This list is the longer of the two, so
                // repeated reads cost more.
                return ClassData(
                    FaRegularIcon.palette,
                    R.string.design,
                    listOf(
                        IconData(FaRegularIcon.angle, "angle"),
                        IconData(FaRegularIcon.angle90, "angle-90"),
                        IconData(FaRegularIcon.ballPile, "ball-pile"),
                        IconData(FaRegularIcon.bezierCurve, "bezier-curve"),
                        IconData(FaRegularIcon.bookFont, "book-font"),
                        IconData(FaRegularIcon.bringForward, "bring-forward"),
                        IconData(FaRegularIcon.bringFront, "bring-front"),
                        IconData(FaRegularIcon.broomWide, "broom-wide"),
                        IconData(FaRegularIcon.brush, "brush"),
                        IconData(
                            FaRegularIcon.cameraPolaroid, "camera-polaroid"
                        ),
                        IconData(FaRegularIcon.circleDashed, "circle-dashed"),
                        IconData(
                            FaRegularIcon.circleHalfStroke, "circle-half-stroke"
                        ),
                        IconData(FaRegularIcon.circleNodes, "circle-nodes"),
                        IconData(
                            FaRegularIcon.circleQuarterStroke,
                            "circle-quarter-stroke"
                        ),
                        IconData(
                            FaRegularIcon.circleThreeQuartersStroke,
                            "circle-three-quarters-stroke"
                        ),
                        IconData(
                            FaRegularIcon.circlesOverlap, "circles-overlap"
                        ),
                        IconData(FaRegularIcon.clone, "clone"),
                        IconData(FaRegularIcon.columns3, "columns-3"),
                        IconData(
                            FaRegularIcon.compassDrafting, "compass-drafting"
                        ),
                        IconData(FaRegularIcon.copy, "copy"),
                        IconData(FaRegularIcon.crop, "crop"),
                        IconData(FaRegularIcon.cropSimple, "crop-simple"),
                        IconData(FaRegularIcon.crosshairs, "crosshairs"),
                        IconData(
                            FaRegularIcon.crosshairsSimple, "crosshairs-simple"
                        ),
                        IconData(FaRegularIcon.cube, "cube"),
                        IconData(FaRegularIcon.cubes, "cubes"),
                        IconData(
                            FaRegularIcon.distributeSpacingHorizontal,
                            "distribute-spacing-horizontal"
                        ),
                        IconData(
                            FaRegularIcon.distributeSpacingVertical,
                            "distribute-spacing-vertical"
                        ),
                        IconData(FaRegularIcon.drawCircle, "draw-circle"),
                        IconData(FaRegularIcon.drawPolygon, "draw-polygon"),
                        IconData(FaRegularIcon.drawSquare, "draw-square"),
                        IconData(FaRegularIcon.droplet, "droplet"),
                        IconData(FaRegularIcon.dropletSlash, "droplet-slash"),
                        IconData(FaRegularIcon.eraser, "eraser"),
                        IconData(FaRegularIcon.eye, "eye"),
                        IconData(FaRegularIcon.eyeDropper, "eye-dropper"),
                        IconData(
                            FaRegularIcon.eyeDropperFull, "eye-dropper-full"
                        ),
                        IconData(
                            FaRegularIcon.eyeDropperHalf, "eye-dropper-half"
                        ),
                        IconData(FaRegularIcon.eyeSlash, "eye-slash"),
                        IconData(FaRegularIcon.fill, "fill"),
                        IconData(FaRegularIcon.fillDrip, "fill-drip"),
                        IconData(FaRegularIcon.floppyDisk, "floppy-disk"),
                        IconData(FaRegularIcon.fontAwesome, "font-awesome"),
                        IconData(FaRegularIcon.frame, "frame"),
                        IconData(
                            FaRegularIcon.galleryThumbnails,
                            "gallery-thumbnails"
                        ),
                        IconData(FaRegularIcon.grid, "grid"),
                        IconData(FaRegularIcon.grid2, "grid-2"),
                        IconData(FaRegularIcon.grid2Plus, "grid-2-plus"),
                        IconData(FaRegularIcon.grid4, "grid-4"),
                        IconData(FaRegularIcon.grid5, "grid-5"),
                        IconData(
                            FaRegularIcon.gridDividers, "grid-dividers"
                        ),
                        IconData(FaRegularIcon.gridRound, "grid-round"),
                        IconData(
                            FaRegularIcon.gridRound2, "grid-round-2"
                        ),
                        IconData(
                            FaRegularIcon.gridRound2Plus,
                            "grid-round-2-plus"
                        ),
                        IconData(
                            FaRegularIcon.gridRound4, "grid-round-4"
                        ),
                        IconData(
                            FaRegularIcon.gridRound5, "grid-round-5"
                        ),
                        IconData(
                            FaRegularIcon.highlighter, "highlighter"
                        ),
                        IconData(
                            FaRegularIcon.highlighterLine,
                            "highlighter-line"
                        ),
                        IconData(FaRegularIcon.icons, "icons"),
                        IconData(
                            FaRegularIcon.imagePolaroid, "image-polaroid"
                        ),
                        IconData(FaRegularIcon.lasso, "lasso"),
                        IconData(
                            FaRegularIcon.lassoSparkles, "lasso-sparkles"
                        ),
                        IconData(FaRegularIcon.layerGroup, "layer-group"),
                        IconData(FaRegularIcon.layerMinus, "layer-minus"),
                        IconData(FaRegularIcon.layerPlus, "layer-plus"),
                        IconData(
                            FaRegularIcon.linesLeaning, "lines-leaning"
                        ),
                        IconData(FaRegularIcon.marker, "marker"),
                        IconData(FaRegularIcon.notebook, "notebook"),
                        IconData(
                            FaRegularIcon.objectExclude, "object-exclude"
                        ),
                        IconData(
                            FaRegularIcon.objectGroup, "object-group"
                        ),
                        IconData(
                            FaRegularIcon.objectIntersect, "object-intersect"
                        ),
                        IconData(
                            FaRegularIcon.objectSubtract, "object-subtract"
                        ),
                        IconData(
                            FaRegularIcon.objectUngroup, "object-ungroup"
                        ),
                        IconData(FaRegularIcon.objectUnion, "object-union"),
                        IconData(
                            FaRegularIcon.objectsAlignBottom, "objects-align-bottom"
                        ),
                        IconData(
                            FaRegularIcon.objectsAlignCenterHorizontal,
                            "objects-align-center-horizontal"
                        ),
                        IconData(
                            FaRegularIcon.objectsAlignCenterVertical,
                            "objects-align-center-vertical"
                        ),
                        IconData(
                            FaRegularIcon.objectsAlignLeft, "objects-align-left"
                        ),
                        IconData(
                            FaRegularIcon.objectsAlignRight, "objects-align-right"
                        ),
                        IconData(
                            FaRegularIcon.objectsAlignTop, "objects-align-top"
                        ),
                        IconData(
                            FaRegularIcon.objectsColumn, "objects-column"
                        ),
                        IconData(FaRegularIcon.paintRoller, "paint-roller"),
                        IconData(FaRegularIcon.paintbrush, "paintbrush"),
                        IconData(
                            FaRegularIcon.paintbrushFine, "paintbrush-fine"
                        ),
                        IconData(
                            FaRegularIcon.paintbrushPencil, "paintbrush-pencil"
                        ),
                        IconData(FaRegularIcon.palette, "palette"),
                        IconData(FaRegularIcon.paste, "paste"),
                        IconData(FaRegularIcon.pen, "pen"),
                        IconData(FaRegularIcon.penCircle, "pen-circle"),
                        IconData(FaRegularIcon.penClip, "pen-clip"),
                        IconData(FaRegularIcon.penFancy, "pen-fancy"),
                        IconData(FaRegularIcon.penNib, "pen-nib"),
                        IconData(FaRegularIcon.penNibSlash, "pen-nib-slash"),
                        IconData(FaRegularIcon.penRuler, "pen-ruler"),
                        IconData(FaRegularIcon.penToSquare, "pen-to-square"),
                        IconData(FaRegularIcon.pencil, "pencil"),
                        IconData(
                            FaRegularIcon.pencilMechanical, "pencil-mechanical"
                        ),
                        IconData(FaRegularIcon.rectanglePro, "rectangle-pro"),
                        IconData(
                            FaRegularIcon.rectanglesMixed, "rectangles-mixed"
                        ),
                        IconData(
                            FaRegularIcon.rulerCombined, "ruler-combined"
                        ),
                        IconData(
                            FaRegularIcon.rulerHorizontal, "ruler-horizontal"
                        ),
                        IconData(
                            FaRegularIcon.rulerVertical, "ruler-vertical"
                        ),
                        IconData(FaRegularIcon.scannerImage, "scanner-image"),
                        IconData(FaRegularIcon.scissors, "scissors"),
                        IconData(FaRegularIcon.scribble, "scribble"),
                        IconData(FaRegularIcon.sendBack, "send-back"),
                        IconData(FaRegularIcon.sendBackward, "send-backward"),
                        IconData(FaRegularIcon.sparkle, "sparkle"),
                        IconData(FaRegularIcon.splotch, "splotch"),
                        IconData(FaRegularIcon.sprayCan, "spray-can"),
                        IconData(FaRegularIcon.squareDashed, "square-dashed"),
                        IconData(
                            FaRegularIcon.squareDashedCirclePlus,
                            "square-dashed-circle-plus"
                        ),
                        IconData(FaRegularIcon.stamp, "stamp"),
                        IconData(FaRegularIcon.stapler, "stapler"),
                        IconData(FaRegularIcon.swatchbook, "swatchbook"),
                        IconData(FaRegularIcon.symbols, "symbols"),
                        IconData(FaRegularIcon.vectorCircle, "vector-circle"),
                        IconData(
                            FaRegularIcon.vectorPolygon, "vector-polygon"
                        ),
                        IconData(FaRegularIcon.vectorSquare, "vector-square"),
                        IconData(FaRegularIcon.wandMagic, "wand-magic"),
                        IconData(
                            FaRegularIcon.wandMagicSparkles, "wand-magic-sparkles"
                        ),
                        IconData(FaRegularIcon.wrenchSimple, "wrench-simple"),
                    )
                )
            }
    }

}
