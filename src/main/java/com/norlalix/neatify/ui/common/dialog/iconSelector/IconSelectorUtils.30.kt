package com.norlalix.neatify.ui.common.dialog.iconSelector

import com.norlalix.neatify.R
import com.norlalix.neatify.ui.common.fontawesome.FaIconType
import com.norlalix.neatify.ui.common.fontawesome.FaRegularIcon

// Icon groups offered by the icon selector dialog. Each group has an icon, a
// string resource for its title and the icons it contains.
class IconSelectorUtils {
    /**
     * A group shown in the selector. name is a string resource id (R.string.*), not the text
     * itself, so it has to be resolved against a Context before display. children is a var, so the
     * list can be replaced after construction, e.g. with a filtered subset, while icon and name
     * stay fixed.
     */
    class ClassData(val icon: FaIconType, val name: Int, var children: List<IconData>)
    /**
     * value is the kebab-case form of the FaRegularIcon property name, e.g. handsAslInterpreting
     * -> "hands-asl-interpreting". A value is unique within one group but not across groups:
     * "bookmark", "file" and "folder" appear under both writing and shapes. Anything keyed on
     * value alone can match entries in two groups.
     */
    class IconData(val icon: FaIconType, val value: String)

    /**
     * Each builder below returns a new ClassData with a new list on every call. Reassigning
     * children on one result therefore never affects what a later call returns.
     */
    companion object {
        /**
         * In every group the header icon is also one of its children, here universal-access.
         * Children are listed alphabetically by value. Since '-' sorts before letters,
         * "book-open-cover" comes before "bookmark".
         */
        private fun getAccessibility() = ClassData(
            FaRegularIcon.universalAccess, R.string.accessibility,
            listOf(
                IconData(FaRegularIcon.addressCard, "address-card"),
                IconData(FaRegularIcon.audioDescription, "audio-description"),
                IconData(FaRegularIcon.audioDescriptionSlash, "audio-description-slash"),
                IconData(FaRegularIcon.braille, "braille"),
                IconData(FaRegularIcon.brightness, "brightness"),
                IconData(FaRegularIcon.brightnessLow, "brightness-low"),
                IconData(FaRegularIcon.circleInfo, "circle-info"),
                IconData(FaRegularIcon.circleQuestion, "circle-question"),
                IconData(FaRegularIcon.closedCaptioning, "closed-captioning"),
                IconData(FaRegularIcon.closedCaptioningSlash, "closed-captioning-slash"),
                IconData(FaRegularIcon.commentCaptions, "comment-captions"),
                IconData(FaRegularIcon.dogLeashed, "dog-leashed"),
                IconData(FaRegularIcon.ear, "ear"),
                IconData(FaRegularIcon.earDeaf, "ear-deaf"),
                IconData(FaRegularIcon.earListen, "ear-listen"),
                IconData(FaRegularIcon.eye, "eye"),
                IconData(FaRegularIcon.eyeLowVision, "eye-low-vision"),
                IconData(FaRegularIcon.fingerprint, "fingerprint"),
                IconData(FaRegularIcon.hands, "hands"),
                IconData(FaRegularIcon.handsAslInterpreting, "hands-asl-interpreting"),
                IconData(FaRegularIcon.handshakeAngle, "handshake-angle"),
                IconData(FaRegularIcon.headSideHeart, "head-side-heart"),
                IconData(FaRegularIcon.keyboardBrightness, "keyboard-brightness"),
                IconData(FaRegularIcon.keyboardBrightnessLow, "keyboard-brightness-low"),
                IconData(FaRegularIcon.messageCaptions, "message-captions"),
                IconData(FaRegularIcon.personCane, "person-cane"),
                IconData(FaRegularIcon.personWalkingWithCane, "person-walking-with-cane"),
                IconData(FaRegularIcon.phoneVolume, "phone-volume"),
                IconData(FaRegularIcon.question, "question"),
                IconData(FaRegularIcon.squareInfo, "square-info"),
                IconData(FaRegularIcon.squareQuestion, "square-question"),
                IconData(FaRegularIcon.tty, "tty"),
                IconData(FaRegularIcon.ttyAnswer, "tty-answer"),
                IconData(FaRegularIcon.universalAccess, "universal-access"),
                IconData(FaRegularIcon.wheelchair, "wheelchair"),
                IconData(FaRegularIcon.wheelchairMove, "wheelchair-move")
            )
        )

        /**
         * The notdef entry is listed like any other icon and takes no special handling here.
         * Header icon typewriter is the last child.
         */
        private fun getWriting() = ClassData(
            FaRegularIcon.typewriter, R.string.writing,
            listOf(
                IconData(FaRegularIcon.blog, "blog"),
                IconData(FaRegularIcon.book, "book"),
                IconData(FaRegularIcon.bookArrowRight, "book-arrow-right"),
                IconData(FaRegularIcon.bookArrowUp, "book-arrow-up"),
                IconData(FaRegularIcon.bookBookmark, "book-bookmark"),
                IconData(FaRegularIcon.bookCircleArrowRight, "book-circle-arrow-right"),
                IconData(FaRegularIcon.bookCircleArrowUp, "book-circle-arrow-up"),
                IconData(FaRegularIcon.bookCopy, "book-copy"),
                IconData(FaRegularIcon.bookFont, "book-font"),
                IconData(FaRegularIcon.bookOpenCover, "book-open-cover"),
                IconData(FaRegularIcon.bookmark, "bookmark"),
                IconData(FaRegularIcon.bookmarkSlash, "bookmark-slash"),
                IconData(FaRegularIcon.boxArchive, "box-archive"),
                IconData(FaRegularIcon.circleBookOpen, "circle-book-open"),
                IconData(FaRegularIcon.circleBookmark, "circle-bookmark"),
                IconData(FaRegularIcon.envelope, "envelope"),
                IconData(FaRegularIcon.envelopeOpen, "envelope-open"),
                IconData(FaRegularIcon.eraser, "eraser"),
                IconData(FaRegularIcon.file, "file"),
                IconData(FaRegularIcon.fileLines, "file-lines"),
                IconData(FaRegularIcon.folder, "folder"),
                IconData(FaRegularIcon.folderOpen, "folder-open"),
                IconData(FaRegularIcon.highlighterLine, "highlighter-line"),
                IconData(FaRegularIcon.inputNumeric, "input-numeric"),
                IconData(FaRegularIcon.inputPipe, "input-pipe"),
                IconData(FaRegularIcon.inputText, "input-text"),
                IconData(FaRegularIcon.keyboard, "keyboard"),
                IconData(FaRegularIcon.memo, "memo"),
                IconData(FaRegularIcon.memoCircleCheck, "memo-circle-check"),
                IconData(FaRegularIcon.memoCircleInfo, "memo-circle-info"),
                IconData(FaRegularIcon.memoPad, "memo-pad"),
                IconData(FaRegularIcon.newspaper, "newspaper"),
                IconData(FaRegularIcon.notdef, "notdef"),
                IconData(FaRegularIcon.note, "note"),
                IconData(FaRegularIcon.noteSticky, "note-sticky"),
                IconData(FaRegularIcon.notebook, "notebook"),
                IconData(FaRegularIcon.notes, "notes"),
                IconData(FaRegularIcon.paperPlane, "paper-plane"),
                IconData(FaRegularIcon.paperclip, "paperclip"),
                IconData(FaRegularIcon.paperclipVertical, "paperclip-vertical"),
                IconData(FaRegularIcon.paragraph, "paragraph"),
                IconData(FaRegularIcon.pen, "pen"),
                IconData(FaRegularIcon.penCircle, "pen-circle"),
                IconData(FaRegularIcon.penClip, "pen-clip"),
                IconData(FaRegularIcon.penClipSlash, "pen-clip-slash"),
                IconData(FaRegularIcon.penFancySlash, "pen-fancy-slash"),
                IconData(FaRegularIcon.penField, "pen-field"),
                IconData(FaRegularIcon.penLine, "pen-line"),
                IconData(FaRegularIcon.penSlash, "pen-slash"),
                IconData(FaRegularIcon.penSwirl, "pen-swirl"),
                IconData(FaRegularIcon.penToSquare, "pen-to-square"),
                IconData(FaRegularIcon.pencil, "pencil"),
                IconData(FaRegularIcon.pencilMechanical, "pencil-mechanical"),
                IconData(FaRegularIcon.pencilSlash, "pencil-slash"),
                IconData(FaRegularIcon.quoteLeft, "quote-left"),
                IconData(FaRegularIcon.quoteRight, "quote-right"),
                IconData(FaRegularIcon.quotes, "quotes"),
                IconData(FaRegularIcon.signature, "signature"),
                IconData(FaRegularIcon.squarePen, "square-pen"),
                IconData(FaRegularIcon.squareQuote, "square-quote"),
                IconData(FaRegularIcon.thumbtack, "thumbtack"),
                IconData(FaRegularIcon.typewriter, "typewriter")
            )
        )

        /**
         * bookmark, file and folder are repeated from the writing group, so the same icon is
         * offered in two places. Header icon shapes is also a child.
         */
        private fun getShapes() = ClassData(
            FaRegularIcon.shapes, R.string.shapes,
            listOf(
                IconData(FaRegularIcon.badge, "badge"),
                IconData(FaRegularIcon.ballPile, "ball-pile"),
                IconData(FaRegularIcon.bookmark, "bookmark"),
                IconData(FaRegularIcon.burst, "burst"),
                IconData(FaRegularIcon.calendar, "calendar"),
                IconData(FaRegularIcon.certificate, "certificate"),
                IconData(FaRegularIcon.circle, "circle"),
                IconData(FaRegularIcon.circleBolt, "circle-bolt"),
                IconData(FaRegularIcon.circleDashed, "circle-dashed"),
                IconData(FaRegularIcon.circleHalf, "circle-half"),
                IconData(FaRegularIcon.circleHalfStroke, "circle-half-stroke"),
                IconData(FaRegularIcon.circleHeart, "circle-heart"),
                IconData(FaRegularIcon.circleQuarter, "circle-quarter"),
                IconData(FaRegularIcon.circleQuarterStroke, "circle-quarter-stroke"),
                IconData(FaRegularIcon.circleQuarters, "circle-quarters"),
                IconData(FaRegularIcon.circleSmall, "circle-small"),
                IconData(FaRegularIcon.circleStar, "circle-star"),
                IconData(FaRegularIcon.circleThreeQuarters, "circle-three-quarters"),
                IconData(FaRegularIcon.circleThreeQuartersStroke, "circle-three-quarters-stroke"),
                IconData(FaRegularIcon.circlesOverlap, "circles-overlap"),
                IconData(FaRegularIcon.cloud, "cloud"),
                IconData(FaRegularIcon.clover, "clover"),
                IconData(FaRegularIcon.club, "club"),
                IconData(FaRegularIcon.comment, "comment"),
                IconData(FaRegularIcon.crown, "crown"),
                IconData(FaRegularIcon.cubesStacked, "cubes-stacked"),
                IconData(FaRegularIcon.diamond, "diamond"),
                IconData(FaRegularIcon.diamondHalf, "diamond-half"),
                IconData(FaRegularIcon.diamondHalfStroke, "diamond-half-stroke"),
                IconData(FaRegularIcon.file, "file"),
                IconData(FaRegularIcon.folder, "folder"),
                IconData(FaRegularIcon.heart, "heart"),
                IconData(FaRegularIcon.heartCrack, "heart-crack"),
                IconData(FaRegularIcon.heartHalf, "heart-half"),
                IconData(FaRegularIcon.heartHalfStroke, "heart-half-stroke"),
                IconData(FaRegularIcon.hexagon, "hexagon"),
                IconData(FaRegularIcon.linesLeaning, "lines-leaning"),
                IconData(FaRegularIcon.locationPin, "location-pin"),
                IconData(FaRegularIcon.octagon, "octagon"),
                IconData(FaRegularIcon.play, "play"),
                IconData(FaRegularIcon.rectangle, "rectangle"),
                IconData(FaRegularIcon.rectangleVertical, "rectangle-vertical"),
                IconData(FaRegularIcon.rectangleWide, "rectangle-wide"),
                IconData(FaRegularIcon.rhombus, "rhombus"),
                IconData(FaRegularIcon.seal, "seal"),
                IconData(FaRegularIcon.shapes, "shapes"),
                IconData(FaRegularIcon.shield, "shield"),
                IconData(FaRegularIcon.spade, "spade"),
                IconData(FaRegularIcon.sparkle, "sparkle"),
                IconData(FaRegularIcon.square, "square"),
                IconData(FaRegularIcon.squareBolt, "square-bolt"),
                IconData(FaRegularIcon.squareDashed, "square-dashed"),
                IconData(FaRegularIcon.squareDashedCirclePlus, "square-dashed-circle-plus"),
                IconData(FaRegularIcon.squareQuarters, "square-quarters"),
                IconData(FaRegularIcon.squareRing, "square-ring"),
                IconData(FaRegularIcon.squareSmall, "square-small"),
                IconData(FaRegularIcon.squareStar, "square-star"),
                IconData(FaRegularIcon.star, "star"),
                IconData(FaRegularIcon.starSharp, "star-sharp"),
                IconData(FaRegularIcon.starSharpHalf, "star-sharp-half"),
                IconData(FaRegularIcon.starSharpHalfStroke, "star-sharp-half-stroke"),
                IconData(FaRegularIcon.ticketSimple, "ticket-simple"),
                IconData(FaRegularIcon.triangle, "triangle")
            )
        )

        /**
         * Header icon venusMars is also the last child, "venus-mars".
         */
        private fun getGender() = ClassData(
            FaRegularIcon.venusMars, R.string.gender,
            listOf(
                IconData(FaRegularIcon.genderless, "genderless"),
                IconData(FaRegularIcon.mars, "mars"),
                IconData(FaRegularIcon.marsAndVenus, "mars-and-venus"),
                IconData(FaRegularIcon.marsDouble, "mars-double"),
                IconData(FaRegularIcon.marsStroke, "mars-stroke"),
                IconData(FaRegularIcon.marsStrokeRight, "mars-stroke-right"),
                IconData(FaRegularIcon.marsStrokeUp, "mars-stroke-up"),
                IconData(FaRegularIcon.mercury, "mercury"),
                IconData(FaRegularIcon.neuter, "neuter"),
                IconData(FaRegularIcon.personHalfDress, "person-half-dress"),
                IconData(FaRegularIcon.transgender, "transgender"),
                IconData(FaRegularIcon.venus, "venus"),
                IconData(FaRegularIcon.venusDouble, "venus-double"),
                IconData(FaRegularIcon.venusMars, "venus-mars")
            )
        )

    }
}
