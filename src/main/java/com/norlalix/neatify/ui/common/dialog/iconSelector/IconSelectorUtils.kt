package com.norlalix.neatify.ui.common.dialog.iconSelector

import androidx.annotation.StringRes
import androidx.compose.runtime.Immutable
import com.norlalix.neatify.R
import com.norlalix.neatify.ui.common.fontawesome.FaIconType
import com.norlalix.neatify.ui.common.fontawesome.FaRegularIcon

// Icon data classes and the predefined icon groups offered by the icon selector.
class IconSelectorUtils {

    /**
     * Pairs an icon with its string value. In the shown group the value is always the kebab-case
     * form of the icon's property name, for example badgeSheriff becomes "badge-sheriff". It is a
     * plain class, not a data class, so == compares references: two instances with the same value
     * are not equal. Match on value instead.
     */
    @Immutable
    class IconData(val icon: FaIconType, val value: String)

    /**
     * A named group of icons. icon is the group's own symbol, name is a string resource id
     * (R.string.*) rather than literal text, and children holds the group's entries. children is a
     * var, so callers can replace the list on an instance after it is built.
     */
    class ClassData(
        val icon: FaIconType,
        @StringRes val name: Int,
        var children: List<IconData>,
    )

    /**
     * Each factory here returns a new ClassData rather than a shared constant, so callers may
     * mutate children without affecting later calls.
     */
    companion object {
        /**
         * Builds a new instance on every call, so assigning children on one result never changes
         * another. The list starts empty because the selector has no predefined entries for this
         * group.
         */
        private fun getRecentlyUsed(): ClassData =
            ClassData(
                icon = FaRegularIcon.clockRotateLeft,
                name = R.string.recently_used,
                children = listOf(),
            )

        /**
         * Starts with an empty children list and is rebuilt on every call, like the recently used
         * group. Its entries are never listed here, unlike the security group.
         */
        private fun getAllIcons() =
            ClassData(
                icon = FaRegularIcon.symbols,
                name = R.string.all_icons,
                children = listOf(),
            )

        /**
         * Each call allocates a fresh group of about a hundred IconData objects. Entries are kept
         * in alphabetical order of value, and listOf preserves that order, so add new icons in
         * sorted position. The group's own icon, shield, also appears as a child.
         */
        private fun getSecurity(): ClassData =
            ClassData(
                icon = FaRegularIcon.shield,
                name = R.string.security,
                children = listOf(
                    IconData(FaRegularIcon.badgeSheriff, "badge-sheriff"),
                    IconData(FaRegularIcon.ban, "ban"),
                    IconData(FaRegularIcon.banBug, "ban-bug"),
                    IconData(FaRegularIcon.blanketFire, "blanket-fire"),
                    IconData(FaRegularIcon.blockBrickFire, "block-brick-fire"),
                    IconData(FaRegularIcon.bookSection, "book-section"),
                    IconData(FaRegularIcon.bug, "bug"),
                    IconData(FaRegularIcon.bugSlash, "bug-slash"),
                    IconData(FaRegularIcon.buildingLock, "building-lock"),
                    IconData(FaRegularIcon.buildingShield, "building-shield"),
                    IconData(FaRegularIcon.buoyMooring, "buoy-mooring"),
                    IconData(FaRegularIcon.burst, "burst"),
                    IconData(FaRegularIcon.cameraCctv, "camera-cctv"),
                    IconData(FaRegularIcon.carOn, "car-on"),
                    IconData(FaRegularIcon.diamondExclamation, "diamond-exclamation"),
                    IconData(FaRegularIcon.doNotEnter, "do-not-enter"),
                    IconData(FaRegularIcon.doorClosed, "door-closed"),
                    IconData(FaRegularIcon.doorOpen, "door-open"),
                    IconData(FaRegularIcon.dungeon, "dungeon"),
                    IconData(FaRegularIcon.explosion, "explosion"),
                    IconData(FaRegularIcon.eye, "eye"),
                    IconData(FaRegularIcon.eyeSlash, "eye-slash"),
                    IconData(FaRegularIcon.faceViewfinder, "face-viewfinder"),
                    IconData(FaRegularIcon.fileCertificate, "file-certificate"),
                    IconData(FaRegularIcon.fileContract, "file-contract"),
                    IconData(FaRegularIcon.fileLock, "file-lock"),
                    IconData(FaRegularIcon.fileShield, "file-shield"),
                    IconData(FaRegularIcon.fileSignature, "file-signature"),
                    IconData(FaRegularIcon.fingerprint, "fingerprint"),
                    IconData(FaRegularIcon.gun, "gun"),
                    IconData(FaRegularIcon.gunSlash, "gun-slash"),
                    IconData(FaRegularIcon.handcuffs, "handcuffs"),
                    IconData(FaRegularIcon.handsBound, "hands-bound"),
                    IconData(FaRegularIcon.handsHoldingChild, "hands-holding-child"),
                    IconData(FaRegularIcon.handsHoldingCircle, "hands-holding-circle"),
                    IconData(FaRegularIcon.houseFire, "house-fire"),
                    IconData(FaRegularIcon.houseLock, "house-lock"),
                    IconData(FaRegularIcon.idBadge, "id-badge"),
                    IconData(FaRegularIcon.idCard, "id-card"),
                    IconData(FaRegularIcon.idCardClip, "id-card-clip"),
                    IconData(FaRegularIcon.key, "key"),
                    IconData(FaRegularIcon.keySkeleton, "key-skeleton"),
                    IconData(FaRegularIcon.landMineOn, "land-mine-on"),
                    IconData(FaRegularIcon.lightEmergency, "light-emergency"),
                    IconData(FaRegularIcon.lightEmergencyOn, "light-emergency-on"),
                    IconData(FaRegularIcon.lock, "lock"),
                    IconData(FaRegularIcon.lockKeyhole, "lock-keyhole"),
                    IconData(FaRegularIcon.lockKeyholeOpen, "lock-keyhole-open"),
                    IconData(FaRegularIcon.lockOpen, "lock-open"),
                    IconData(FaRegularIcon.marsAndVenusBurst, "mars-and-venus-burst"),
                    IconData(FaRegularIcon.mask, "mask"),
                    IconData(FaRegularIcon.octagonExclamation, "octagon-exclamation"),
                    IconData(FaRegularIcon.panelEws, "panel-ews"),
                    IconData(FaRegularIcon.panelFire, "panel-fire"),
                    IconData(FaRegularIcon.passport, "passport"),
                    IconData(FaRegularIcon.peoplePulling, "people-pulling"),
                    IconData(FaRegularIcon.peopleRobbery, "people-robbery"),
                    IconData(FaRegularIcon.personBurst, "person-burst"),
                    IconData(FaRegularIcon.personDressBurst, "person-dress-burst"),
                    IconData(FaRegularIcon.personFallingBurst, "person-falling-burst"),
                    IconData(FaRegularIcon.personHarassing, "person-harassing"),
                    IconData(FaRegularIcon.personMilitaryPointing, "person-military-pointing"),
                    IconData(FaRegularIcon.personMilitaryRifle, "person-military-rifle"),
                    IconData(FaRegularIcon.personMilitaryToPerson, "person-military-to-person"),
                    IconData(FaRegularIcon.personRifle, "person-rifle"),
                    IconData(FaRegularIcon.personShelter, "person-shelter"),
                    IconData(FaRegularIcon.personThroughWindow, "person-through-window"),
                    IconData(FaRegularIcon.personToDoor, "person-to-door"),
                    IconData(FaRegularIcon.phoneIntercom, "phone-intercom"),
                    IconData(FaRegularIcon.roadSpikes, "road-spikes"),
                    IconData(FaRegularIcon.shield, "shield"),
                    IconData(FaRegularIcon.shieldCat, "shield-cat"),
                    IconData(FaRegularIcon.shieldCheck, "shield-check"),
                    IconData(FaRegularIcon.shieldDog, "shield-dog"),
                    IconData(FaRegularIcon.shieldExclamation, "shield-exclamation"),
                    IconData(FaRegularIcon.shieldHalved, "shield-halved"),
                    IconData(FaRegularIcon.shieldHeart, "shield-heart"),
                    IconData(FaRegularIcon.shieldKeyhole, "shield-keyhole"),
                    IconData(FaRegularIcon.shieldMinus, "shield-minus"),
                    IconData(FaRegularIcon.shieldPlus, "shield-plus"),
                    IconData(FaRegularIcon.shieldSlash, "shield-slash"),
                    IconData(FaRegularIcon.shieldXmark, "shield-xmark"),
                    IconData(FaRegularIcon.siren, "siren"),
                    IconData(FaRegularIcon.sirenOn, "siren-on"),
                    IconData(FaRegularIcon.skullCrossbones, "skull-crossbones"),
                    IconData(FaRegularIcon.sprinklerCeiling, "sprinkler-ceiling"),
                    IconData(FaRegularIcon.squarePersonConfined, "square-person-confined"),
                    IconData(FaRegularIcon.towerObservation, "tower-observation"),
                    IconData(FaRegularIcon.unlock, "unlock"),
                    IconData(FaRegularIcon.unlockKeyhole, "unlock-keyhole"),
                    IconData(FaRegularIcon.usbDrive, "usb-drive"),
                    IconData(FaRegularIcon.userLock, "user-lock"),
                    IconData(FaRegularIcon.userPolice, "user-police"),
                    IconData(FaRegularIcon.userPoliceTie, "user-police-tie"),
                    IconData(FaRegularIcon.userSecret, "user-secret"),
                    IconData(FaRegularIcon.userShield, "user-shield"),
                    IconData(FaRegularIcon.userUnlock, "user-unlock"),
                    IconData(FaRegularIcon.vault, "vault"),
                    IconData(FaRegularIcon.whistle, "whistle"),
                ),
            )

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

        /**
         * A custom getter with no backing field builds a new ClassData and a new list on every
         * read. Two reads never share an instance, so reassigning children on one result does not
         * change what the next read returns.
         */
        private val charity: ClassData
            get() {
                // Entries are kept in alphabetical order of value and no value repeats within the
                // group. Keep both rules when inserting an icon.
                val values = listOf(
                    IconData(FaRegularIcon.bookHeart, "book-heart"),
                    IconData(FaRegularIcon.boxDollar, "box-dollar"),
                    IconData(FaRegularIcon.boxHeart, "box-heart"),
                    IconData(FaRegularIcon.circleDollar, "circle-dollar"),
                    IconData(FaRegularIcon.circleDollarToSlot, "circle-dollar-to-slot"),
                    IconData(FaRegularIcon.circleHeart, "circle-heart"),
                    IconData(FaRegularIcon.dollarSign, "dollar-sign"),
                    IconData(FaRegularIcon.dove, "dove"),
                    IconData(FaRegularIcon.gift, "gift"),
                    IconData(FaRegularIcon.globe, "globe"),
                    IconData(FaRegularIcon.handHeart, "hand-heart"),
                    IconData(FaRegularIcon.handHoldingDollar, "hand-holding-dollar"),
                    IconData(FaRegularIcon.handHoldingDroplet, "hand-holding-droplet"),
                    IconData(FaRegularIcon.handHoldingHand, "hand-holding-hand"),
                    IconData(FaRegularIcon.handHoldingHeart, "hand-holding-heart"),
                    IconData(FaRegularIcon.handHoldingSeedling, "hand-holding-seedling"),
                    IconData(FaRegularIcon.handsHoldingChild, "hands-holding-child"),
                    IconData(FaRegularIcon.handsHoldingCircle, "hands-holding-circle"),
                    IconData(FaRegularIcon.handsHoldingDollar, "hands-holding-dollar"),
                    IconData(FaRegularIcon.handsHoldingHeart, "hands-holding-heart"),
                    IconData(FaRegularIcon.handshake, "handshake"),
                    IconData(FaRegularIcon.handshakeAngle, "handshake-angle"),
                    IconData(FaRegularIcon.handshakeSimple, "handshake-simple"),
                    IconData(FaRegularIcon.heart, "heart"),
                    IconData(FaRegularIcon.houseChimneyHeart, "house-chimney-heart"),
                    IconData(FaRegularIcon.houseHeart, "house-heart"),
                    IconData(FaRegularIcon.leaf, "leaf"),
                    IconData(FaRegularIcon.leafHeart, "leaf-heart"),
                    IconData(FaRegularIcon.moneyCheckDollarPen, "money-check-dollar-pen"),
                    IconData(FaRegularIcon.moneyCheckPen, "money-check-pen"),
                    IconData(FaRegularIcon.parachuteBox, "parachute-box"),
                    IconData(FaRegularIcon.piggyBank, "piggy-bank"),
                    IconData(FaRegularIcon.ribbon, "ribbon"),
                    IconData(FaRegularIcon.seedling, "seedling"),
                    IconData(FaRegularIcon.squareDollar, "square-dollar"),
                    IconData(FaRegularIcon.squareHeart, "square-heart")
                )
                // The group symbol handsHoldingHeart also appears as one of the entries above. The
                // label comes from the charity string resource, so its text is resolved from the
                // app's resources.
                return ClassData(FaRegularIcon.handsHoldingHeart, R.string.charity, values)
            }

        /**
         * Like charity, this getter rebuilds the whole group on every access instead of caching
         * it.
         */
        private val coding: ClassData
            get() {
                // Same layout as the charity group: alphabetical by value with no repeats. The
                // list holds some icons that are not obviously code-related, such as bath,
                // mugSaucer and fireExtinguisher, so membership follows this list and not the
                // icon's meaning.
                val values = listOf(
                    IconData(FaRegularIcon.banBug, "ban-bug"),
                    IconData(FaRegularIcon.barcode, "barcode"),
                    IconData(FaRegularIcon.bars, "bars"),
                    IconData(FaRegularIcon.barsFilter, "bars-filter"),
                    IconData(FaRegularIcon.barsSort, "bars-sort"),
                    IconData(FaRegularIcon.barsStaggered, "bars-staggered"),
                    IconData(FaRegularIcon.bath, "bath"),
                    IconData(FaRegularIcon.binary, "binary"),
                    IconData(FaRegularIcon.binaryCircleCheck, "binary-circle-check"),
                    IconData(FaRegularIcon.binaryLock, "binary-lock"),
                    IconData(FaRegularIcon.binarySlash, "binary-slash"),
                    IconData(FaRegularIcon.boxArchive, "box-archive"),
                    IconData(FaRegularIcon.bracketCurly, "bracket-curly"),
                    IconData(FaRegularIcon.bracketCurlyRight, "bracket-curly-right"),
                    IconData(FaRegularIcon.bracketRound, "bracket-round"),
                    IconData(FaRegularIcon.bracketRoundRight, "bracket-round-right"),
                    IconData(FaRegularIcon.bracketSquare, "bracket-square"),
                    IconData(FaRegularIcon.bracketSquareRight, "bracket-square-right"),
                    IconData(FaRegularIcon.bracketsCurly, "brackets-curly"),
                    IconData(FaRegularIcon.bracketsRound, "brackets-round"),
                    IconData(FaRegularIcon.bracketsSquare, "brackets-square"),
                    IconData(FaRegularIcon.brainCircuit, "brain-circuit"),
                    IconData(FaRegularIcon.browser, "browser"),
                    IconData(FaRegularIcon.browsers, "browsers"),
                    IconData(FaRegularIcon.bug, "bug"),
                    IconData(FaRegularIcon.bugSlash, "bug-slash"),
                    IconData(FaRegularIcon.circleNodes, "circle-nodes"),
                    IconData(FaRegularIcon.cloudBinary, "cloud-binary"),
                    IconData(FaRegularIcon.code, "code"),
                    IconData(FaRegularIcon.codeBranch, "code-branch"),
                    IconData(FaRegularIcon.codeCommit, "code-commit"),
                    IconData(FaRegularIcon.codeCompare, "code-compare"),
                    IconData(FaRegularIcon.codeFork, "code-fork"),
                    IconData(FaRegularIcon.codeMerge, "code-merge"),
                    IconData(FaRegularIcon.codePullRequest, "code-pull-request"),
                    IconData(FaRegularIcon.codePullRequestClosed, "code-pull-request-closed"),
                    IconData(FaRegularIcon.codePullRequestDraft, "code-pull-request-draft"),
                    IconData(FaRegularIcon.codeSimple, "code-simple"),
                    IconData(FaRegularIcon.cube, "cube"),
                    IconData(FaRegularIcon.cubes, "cubes"),
                    IconData(FaRegularIcon.diagramProject, "diagram-project"),
                    IconData(FaRegularIcon.file, "file"),
                    IconData(FaRegularIcon.fileCode, "file-code"),
                    IconData(FaRegularIcon.fileLines, "file-lines"),
                    IconData(FaRegularIcon.filter, "filter"),
                    IconData(FaRegularIcon.fireExtinguisher, "fire-extinguisher"),
                    IconData(FaRegularIcon.folder, "folder"),
                    IconData(FaRegularIcon.folderOpen, "folder-open"),
                    IconData(FaRegularIcon.fontAwesome, "font-awesome"),
                    IconData(FaRegularIcon.gear, "gear"),
                    IconData(FaRegularIcon.gearCode, "gear-code"),
                    IconData(FaRegularIcon.gearComplex, "gear-complex"),
                    IconData(FaRegularIcon.gearComplexCode, "gear-complex-code"),
                    IconData(FaRegularIcon.gears, "gears"),
                    IconData(FaRegularIcon.headSideGear, "head-side-gear"),
                    IconData(FaRegularIcon.keySkeletonLeftRight, "key-skeleton-left-right"),
                    IconData(FaRegularIcon.keyboard, "keyboard"),
                    IconData(FaRegularIcon.laptopBinary, "laptop-binary"),
                    IconData(FaRegularIcon.laptopCode, "laptop-code"),
                    IconData(FaRegularIcon.laptopMobile, "laptop-mobile"),
                    IconData(FaRegularIcon.merge, "merge"),
                    IconData(FaRegularIcon.microchip, "microchip"),
                    IconData(FaRegularIcon.mugSaucer, "mug-saucer"),
                    IconData(FaRegularIcon.networkWired, "network-wired"),
                    IconData(FaRegularIcon.notdef, "notdef"),
                    IconData(FaRegularIcon.octagonExclamation, "octagon-exclamation"),
                    IconData(FaRegularIcon.qrcode, "qrcode"),
                    IconData(FaRegularIcon.rectangleCode, "rectangle-code"),
                    IconData(FaRegularIcon.rectangleTerminal, "rectangle-terminal"),
                    IconData(FaRegularIcon.rectangleXmark, "rectangle-xmark"),
                    IconData(FaRegularIcon.shield, "shield"),
                    IconData(FaRegularIcon.shieldCheck, "shield-check"),
                    IconData(FaRegularIcon.shieldHalved, "shield-halved"),
                    IconData(FaRegularIcon.sidebar, "sidebar"),
                    IconData(FaRegularIcon.sidebarFlip, "sidebar-flip"),
                    IconData(FaRegularIcon.sitemap, "sitemap"),
                    IconData(FaRegularIcon.split, "split"),
                    IconData(FaRegularIcon.squareCode, "square-code"),
                    IconData(FaRegularIcon.squareTerminal, "square-terminal"),
                    IconData(FaRegularIcon.terminal, "terminal"),
                    IconData(FaRegularIcon.userSecret, "user-secret"),
                    IconData(FaRegularIcon.webhook, "webhook"),
                    IconData(FaRegularIcon.window, "window"),
                    IconData(FaRegularIcon.windowFlip, "window-flip"),
                    IconData(FaRegularIcon.windowMaximize, "window-maximize"),
                    IconData(FaRegularIcon.windowMinimize, "window-minimize"),
                    IconData(FaRegularIcon.windowRestore, "window-restore"),
                    IconData(FaRegularIcon.wrenchSimple, "wrench-simple")
                )
                // The group symbol code is also one of the entries listed above. The label is the
                // coding string resource.
                return ClassData(FaRegularIcon.code, R.string.coding, values)
            }

        // Icon group shown under the "maps" category of the icon selector.
        private val maps
            get() =
                ClassData(
                    FaRegularIcon.Map,
                    R.string.maps,
                    listOf(
                        IconData(FaRegularIcon.Anchor, "anchor"),
                        IconData(FaRegularIcon.BagShopping, "bag-shopping"),
                        IconData(FaRegularIcon.BagsShopping, "bags-shopping"),
                        IconData(FaRegularIcon.BanParking, "ban-parking"),
                        IconData(FaRegularIcon.BasketShopping, "basket-shopping"),
                        IconData(FaRegularIcon.Bath, "bath"),
                        IconData(FaRegularIcon.Bed, "bed"),
                        IconData(FaRegularIcon.BeerMugEmpty, "beer-mug-empty"),
                        IconData(FaRegularIcon.Bell, "bell"),
                        IconData(FaRegularIcon.BellSlash, "bell-slash"),
                        IconData(FaRegularIcon.Bicycle, "bicycle"),
                        IconData(FaRegularIcon.Binoculars, "binoculars"),
                        IconData(FaRegularIcon.Bomb, "bomb"),
                        IconData(FaRegularIcon.Book, "book"),
                        IconData(FaRegularIcon.BookAtlas, "book-atlas"),
                        IconData(FaRegularIcon.Bookmark, "bookmark"),
                        IconData(FaRegularIcon.Bridge, "bridge"),
                        IconData(FaRegularIcon.BridgeSuspension, "bridge-suspension"),
                        IconData(FaRegularIcon.BridgeWater, "bridge-water"),
                        IconData(FaRegularIcon.Briefcase, "briefcase"),
                        IconData(FaRegularIcon.Building, "building"),
                        IconData(FaRegularIcon.BuildingColumns, "building-columns"),
                        IconData(FaRegularIcon.CakeCandles, "cake-candles"),
                        IconData(FaRegularIcon.CameraCctv, "camera-cctv"),
                        IconData(FaRegularIcon.Car, "car"),
                        IconData(FaRegularIcon.CartShopping, "cart-shopping"),
                        IconData(FaRegularIcon.CircleDollar, "circle-dollar"),
                        IconData(FaRegularIcon.CircleInfo, "circle-info"),
                        IconData(FaRegularIcon.CircleLocationArrow, "circle-location-arrow"),
                        IconData(FaRegularIcon.CircleParking, "circle-parking"),
                        IconData(FaRegularIcon.CompassSlash, "compass-slash"),
                        IconData(FaRegularIcon.Crosshairs, "crosshairs"),
                        IconData(FaRegularIcon.CrosshairsSimple, "crosshairs-simple"),
                        IconData(FaRegularIcon.DiamondTurnRight, "diamond-turn-right"),
                        IconData(FaRegularIcon.DoNotEnter, "do-not-enter"),
                        IconData(FaRegularIcon.DollarSign, "dollar-sign"),
                        IconData(FaRegularIcon.DrawCircle, "draw-circle"),
                        IconData(FaRegularIcon.DrawPolygon, "draw-polygon"),
                        IconData(FaRegularIcon.DrawSquare, "draw-square"),
                        IconData(FaRegularIcon.Droplet, "droplet"),
                        IconData(FaRegularIcon.Eye, "eye"),
                        IconData(FaRegularIcon.EyeLowVision, "eye-low-vision"),
                        IconData(FaRegularIcon.EyeSlash, "eye-slash"),
                        IconData(FaRegularIcon.Fire, "fire"),
                        IconData(FaRegularIcon.FireExtinguisher, "fire-extinguisher"),
                        IconData(FaRegularIcon.FireFlameCurved, "fire-flame-curved"),
                        IconData(FaRegularIcon.Flag, "flag"),
                        IconData(FaRegularIcon.FlagCheckered, "flag-checkered"),
                        IconData(FaRegularIcon.Flask, "flask"),
                        IconData(FaRegularIcon.Fork, "fork"),
                        IconData(FaRegularIcon.ForkKnife, "fork-knife"),
                        IconData(FaRegularIcon.Gamepad, "gamepad"),
                        IconData(FaRegularIcon.Gavel, "gavel"),
                        IconData(FaRegularIcon.Gift, "gift"),
                        IconData(FaRegularIcon.Globe, "globe"),
                        IconData(FaRegularIcon.GraduationCap, "graduation-cap"),
                        IconData(FaRegularIcon.Heart, "heart"),
                        IconData(FaRegularIcon.HeartPulse, "heart-pulse"),
                        IconData(FaRegularIcon.Helicopter, "helicopter"),
                        IconData(FaRegularIcon.HelicopterSymbol, "helicopter-symbol"),
                        IconData(FaRegularIcon.Hospital, "hospital"),
                        IconData(FaRegularIcon.House, "house"),
                        IconData(FaRegularIcon.Image, "image"),
                        IconData(FaRegularIcon.Images, "images"),
                        IconData(FaRegularIcon.Industry, "industry"),
                        IconData(FaRegularIcon.IndustryWindows, "industry-windows"),
                        IconData(FaRegularIcon.Info, "info"),
                        IconData(FaRegularIcon.JetFighter, "jet-fighter"),
                        IconData(FaRegularIcon.Key, "key"),
                        IconData(FaRegularIcon.Knife, "knife"),
                        IconData(FaRegularIcon.Landmark, "landmark"),
                        IconData(FaRegularIcon.LandmarkFlag, "landmark-flag"),
                        IconData(FaRegularIcon.LayerGroup, "layer-group"),
                        IconData(FaRegularIcon.LayerMinus, "layer-minus"),
                        IconData(FaRegularIcon.LayerPlus, "layer-plus"),
                        IconData(FaRegularIcon.Leaf, "leaf"),
                        IconData(FaRegularIcon.Lemon, "lemon"),
                        IconData(FaRegularIcon.LifeRing, "life-ring"),
                        IconData(FaRegularIcon.Lightbulb, "lightbulb"),
                        IconData(FaRegularIcon.Lighthouse, "lighthouse"),
                        IconData(FaRegularIcon.LocationArrow, "location-arrow"),
                        IconData(FaRegularIcon.LocationCheck, "location-check"),
                        IconData(FaRegularIcon.LocationCrosshairs, "location-crosshairs"),
                        IconData(
                            FaRegularIcon.LocationCrosshairsSlash,
                            "location-crosshairs-slash",
                        ),
                        IconData(FaRegularIcon.LocationDot, "location-dot"),
                        IconData(FaRegularIcon.LocationDotSlash, "location-dot-slash"),
                        IconData(
                            FaRegularIcon.LocationExclamation,
                            "location-exclamation",
                        ),
                        IconData(FaRegularIcon.LocationMinus, "location-minus"),
                        IconData(FaRegularIcon.LocationPen, "location-pen"),
                        IconData(FaRegularIcon.LocationPin, "location-pin"),
                        IconData(FaRegularIcon.LocationPinLock, "location-pin-lock"),
                        IconData(FaRegularIcon.LocationPinSlash, "location-pin-slash"),
                        IconData(FaRegularIcon.LocationPlus, "location-plus"),
                        IconData(FaRegularIcon.LocationQuestion, "location-question"),
                        IconData(FaRegularIcon.LocationSmile, "location-smile"),
                        IconData(FaRegularIcon.LocationXmark, "location-xmark"),
                        IconData(FaRegularIcon.Magnet, "magnet"),
                        IconData(FaRegularIcon.MagnifyingGlass, "magnifying-glass"),
                        IconData(
                            FaRegularIcon.MagnifyingGlassMinus,
                            "magnifying-glass-minus",
                        ),
                        IconData(
                            FaRegularIcon.MagnifyingGlassPlus,
                            "magnifying-glass-plus",
                        ),
                        IconData(FaRegularIcon.Map, "map"),
                        IconData(FaRegularIcon.MapPin, "map-pin"),
                        IconData(FaRegularIcon.MartiniGlassEmpty, "martini-glass-empty"),
                        IconData(FaRegularIcon.MoneyBill, "money-bill"),
                        IconData(FaRegularIcon.MoneyBill1, "money-bill-1"),
                        IconData(FaRegularIcon.Monument, "monument"),
                        IconData(FaRegularIcon.Motorcycle, "motorcycle"),
                        IconData(FaRegularIcon.MountainSun, "mountain-sun"),
                        IconData(FaRegularIcon.MugSaucer, "mug-saucer"),
                        IconData(FaRegularIcon.Music, "music"),
                        IconData(FaRegularIcon.Newspaper, "newspaper"),
                        IconData(FaRegularIcon.Paw, "paw"),
                        IconData(FaRegularIcon.Person, "person"),
                        IconData(
                            FaRegularIcon.PersonWalkingWithCane,
                            "person-walking-with-cane",
                        ),
                        IconData(FaRegularIcon.Phone, "phone"),
                        IconData(FaRegularIcon.PhoneFlip, "phone-flip"),
                        IconData(FaRegularIcon.PhoneVolume, "phone-volume"),
                        IconData(FaRegularIcon.Plane, "plane"),
                        IconData(FaRegularIcon.PlaneEngines, "plane-engines"),
                        IconData(FaRegularIcon.Plug, "plug"),
                        IconData(FaRegularIcon.Plus, "plus"),
                        IconData(FaRegularIcon.Print, "print"),
                        IconData(FaRegularIcon.Recycle, "recycle"),
                        IconData(FaRegularIcon.Restroom, "restroom"),
                        IconData(FaRegularIcon.Road, "road"),
                        IconData(FaRegularIcon.Rocket, "rocket"),
                        IconData(FaRegularIcon.Route, "route"),
                        IconData(FaRegularIcon.RouteHighway, "route-highway"),
                        IconData(FaRegularIcon.RouteInterstate, "route-interstate"),
                        IconData(FaRegularIcon.ScaleBalanced, "scale-balanced"),
                        IconData(FaRegularIcon.ScaleUnbalanced, "scale-unbalanced"),
                        IconData(
                            FaRegularIcon.ScaleUnbalancedFlip,
                            "scale-unbalanced-flip",
                        ),
                        IconData(FaRegularIcon.Ship, "ship"),
                        IconData(FaRegularIcon.ShoePrints, "shoe-prints"),
                        IconData(FaRegularIcon.Shower, "shower"),
                        IconData(FaRegularIcon.SignsPost, "signs-post"),
                        IconData(FaRegularIcon.SkullCow, "skull-cow"),
                        IconData(FaRegularIcon.Snowplow, "snowplow"),
                        IconData(FaRegularIcon.Spoon, "spoon"),
                        IconData(FaRegularIcon.SquareDollar, "square-dollar"),
                        IconData(FaRegularIcon.SquareH, "square-h"),
                        IconData(FaRegularIcon.SquareInfo, "square-info"),
                        IconData(FaRegularIcon.SquareParking, "square-parking"),
                        IconData(
                            FaRegularIcon.SquareParkingSlash,
                            "square-parking-slash",
                        ),
                        IconData(FaRegularIcon.SquarePhone, "square-phone"),
                        IconData(FaRegularIcon.SquarePhoneFlip, "square-phone-flip"),
                        IconData(FaRegularIcon.SquarePlus, "square-plus"),
                        IconData(FaRegularIcon.StreetView, "street-view"),
                        IconData(FaRegularIcon.Suitcase, "suitcase"),
                        IconData(FaRegularIcon.SuitcaseMedical, "suitcase-medical"),
                        IconData(FaRegularIcon.Swap, "swap"),
                        IconData(FaRegularIcon.SwapArrows, "swap-arrows"),
                        IconData(FaRegularIcon.Tag, "tag"),
                        IconData(FaRegularIcon.Tags, "tags"),
                        IconData(FaRegularIcon.Taxi, "taxi"),
                        IconData(FaRegularIcon.Thumbtack, "thumbtack"),
                        IconData(FaRegularIcon.Ticket, "ticket"),
                        IconData(FaRegularIcon.TicketSimple, "ticket-simple"),
                        IconData(FaRegularIcon.TrafficCone, "traffic-cone"),
                        IconData(FaRegularIcon.TrafficLight, "traffic-light"),
                        IconData(FaRegularIcon.TrafficLightGo, "traffic-light-go"),
                        IconData(FaRegularIcon.TrafficLightSlow, "traffic-light-slow"),
                        IconData(FaRegularIcon.TrafficLightStop, "traffic-light-stop"),
                        IconData(FaRegularIcon.Train, "train"),
                        IconData(FaRegularIcon.TrainSubway, "train-subway"),
                        IconData(FaRegularIcon.TrainTrack, "train-track"),
                        IconData(FaRegularIcon.TrainTram, "train-tram"),
                        IconData(FaRegularIcon.Tree, "tree"),
                        IconData(FaRegularIcon.TreeDeciduous, "tree-deciduous"),
                        IconData(FaRegularIcon.Trophy, "trophy"),
                        IconData(FaRegularIcon.TrophyStar, "trophy-star"),
                        IconData(FaRegularIcon.Truck, "truck"),
                        IconData(FaRegularIcon.TruckMedical, "truck-medical"),
                        IconData(FaRegularIcon.TruckPlow, "truck-plow"),
                        IconData(FaRegularIcon.Tty, "tty"),
                        IconData(FaRegularIcon.Umbrella, "umbrella"),
                        IconData(FaRegularIcon.Utensils, "utensils"),
                        IconData(FaRegularIcon.Vest, "vest"),
                        IconData(FaRegularIcon.VestPatches, "vest-patches"),
                        IconData(FaRegularIcon.Wheelchair, "wheelchair"),
                        IconData(FaRegularIcon.WheelchairMove, "wheelchair-move"),
                        IconData(FaRegularIcon.Wifi, "wifi"),
                        IconData(FaRegularIcon.WineGlass, "wine-glass"),
                        IconData(FaRegularIcon.Wrench, "wrench"),
                    ),
                )

        /**
         * Builds a fresh ClassData and a fresh children list on every call, and nothing is cached.
         * Reassigning children on one result does not affect what the next call returns.
         */
        private fun getAnimals(): ClassData {
            // name is a string resource id, not the title text. It must be resolved through
            // Android resources before display.
            return ClassData(
                icon = FaRegularIcon.Cat,
                name = R.string.animals,
                children = listOf(
                    IconData(FaRegularIcon.Alicorn, "alicorn"),
                    IconData(FaRegularIcon.BadgerHoney, "badger-honey"),
                    IconData(FaRegularIcon.Bat, "bat"),
                    IconData(FaRegularIcon.Bee, "bee"),
                    IconData(FaRegularIcon.Bird, "bird"),
                    IconData(FaRegularIcon.Bugs, "bugs"),
                    IconData(FaRegularIcon.Cat, "cat"),
                    IconData(FaRegularIcon.CatSpace, "cat-space"),
                    IconData(FaRegularIcon.Cow, "cow"),
                    IconData(FaRegularIcon.Crab, "crab"),
                    IconData(FaRegularIcon.Crow, "crow"),
                    IconData(FaRegularIcon.Deer, "deer"),
                    IconData(FaRegularIcon.DeerRudolph, "deer-rudolph"),
                    IconData(FaRegularIcon.Dinosaur, "dinosaur"),
                    IconData(FaRegularIcon.Dog, "dog"),
                    IconData(FaRegularIcon.DogLeashed, "dog-leashed"),
                    IconData(FaRegularIcon.Dolphin, "dolphin"),
                    IconData(FaRegularIcon.Dove, "dove"),
                    IconData(FaRegularIcon.Dragon, "dragon"),
                    IconData(FaRegularIcon.Duck, "duck"),
                    IconData(FaRegularIcon.Elephant, "elephant"),
                    IconData(FaRegularIcon.Feather, "feather"),
                    IconData(FaRegularIcon.FeatherPointed, "feather-pointed"),
                    IconData(FaRegularIcon.Fish, "fish"),
                    IconData(FaRegularIcon.FishBones, "fish-bones"),
                    IconData(FaRegularIcon.FishFins, "fish-fins"),
                    IconData(FaRegularIcon.Frog, "frog"),
                    IconData(FaRegularIcon.Hippo, "hippo"),
                    IconData(FaRegularIcon.Horse, "horse"),
                    IconData(FaRegularIcon.HorseHead, "horse-head"),
                    IconData(FaRegularIcon.HorseSaddle, "horse-saddle"),
                    IconData(FaRegularIcon.KiwiBird, "kiwi-bird"),
                    IconData(FaRegularIcon.Lobster, "lobster"),
                    IconData(FaRegularIcon.Locust, "locust"),
                    IconData(FaRegularIcon.Monkey, "monkey"),
                    IconData(FaRegularIcon.Mosquito, "mosquito"),
                    IconData(FaRegularIcon.MouseField, "mouse-field"),
                    IconData(FaRegularIcon.Narwhal, "narwhal"),
                    IconData(FaRegularIcon.Otter, "otter"),
                    IconData(FaRegularIcon.Paw, "paw"),
                    IconData(FaRegularIcon.PawClaws, "paw-claws"),
                    IconData(FaRegularIcon.PawSimple, "paw-simple"),
                    IconData(FaRegularIcon.Pegasus, "pegasus"),
                    IconData(FaRegularIcon.Pig, "pig"),
                    IconData(FaRegularIcon.Rabbit, "rabbit"),
                    IconData(FaRegularIcon.RabbitRunning, "rabbit-running"),
                    IconData(FaRegularIcon.Raccoon, "raccoon"),
                    IconData(FaRegularIcon.Ram, "ram"),
                    IconData(FaRegularIcon.Sheep, "sheep"),
                    IconData(FaRegularIcon.ShieldCat, "shield-cat"),
                    IconData(FaRegularIcon.ShieldDog, "shield-dog"),
                    IconData(FaRegularIcon.Shrimp, "shrimp"),
                    IconData(FaRegularIcon.SkullCow, "skull-cow"),
                    IconData(FaRegularIcon.Snake, "snake"),
                    IconData(FaRegularIcon.Spider, "spider"),
                    IconData(FaRegularIcon.SpiderBlackWidow, "spider-black-widow"),
                    IconData(FaRegularIcon.Squid, "squid"),
                    IconData(FaRegularIcon.Squirrel, "squirrel"),
                    IconData(FaRegularIcon.TeddyBear, "teddy-bear"),
                    IconData(FaRegularIcon.Turtle, "turtle"),
                    IconData(FaRegularIcon.Unicorn, "unicorn"),
                    IconData(FaRegularIcon.Whale, "whale"),
                    IconData(FaRegularIcon.Worm, "worm")
                )
            )
        }

        /**
         * Builds a new group on every call, like the other getters. The group icon Balloons is
         * also listed as a child. This group shares "duck" and "teddy-bear" with animals and
         * "mitten" with clothing.
         */
        private fun getChildhood(): ClassData {
            return ClassData(
                icon = FaRegularIcon.Balloons,
                name = R.string.childhood,
                children = listOf(
                    IconData(FaRegularIcon.AppleWhole, "apple-whole"),
                    IconData(FaRegularIcon.Baby, "baby"),
                    IconData(FaRegularIcon.BabyCarriage, "baby-carriage"),
                    IconData(FaRegularIcon.Backpack, "backpack"),
                    IconData(FaRegularIcon.BallPile, "ball-pile"),
                    IconData(FaRegularIcon.Balloon, "balloon"),
                    IconData(FaRegularIcon.Balloons, "balloons"),
                    IconData(FaRegularIcon.BaseballBatBall, "baseball-bat-ball"),
                    IconData(FaRegularIcon.BasketballHoop, "basketball-hoop"),
                    IconData(FaRegularIcon.Bath, "bath"),
                    IconData(FaRegularIcon.BellSchool, "bell-school"),
                    IconData(FaRegularIcon.BellSchoolSlash, "bell-school-slash"),
                    IconData(FaRegularIcon.Block, "block"),
                    IconData(FaRegularIcon.BlockQuestion, "block-question"),
                    IconData(FaRegularIcon.BowlSoftServe, "bowl-soft-serve"),
                    IconData(FaRegularIcon.Bucket, "bucket"),
                    IconData(FaRegularIcon.CakeCandles, "cake-candles"),
                    IconData(FaRegularIcon.CakeSlice, "cake-slice"),
                    IconData(FaRegularIcon.Candy, "candy"),
                    IconData(FaRegularIcon.CandyBar, "candy-bar"),
                    IconData(FaRegularIcon.Child, "child"),
                    IconData(FaRegularIcon.ChildDress, "child-dress"),
                    IconData(FaRegularIcon.ChildReaching, "child-reaching"),
                    IconData(FaRegularIcon.Children, "children"),
                    IconData(FaRegularIcon.Cookie, "cookie"),
                    IconData(FaRegularIcon.CookieBite, "cookie-bite"),
                    IconData(FaRegularIcon.CubesStacked, "cubes-stacked"),
                    IconData(FaRegularIcon.Cupcake, "cupcake"),
                    IconData(FaRegularIcon.Duck, "duck"),
                    IconData(FaRegularIcon.Family, "family"),
                    IconData(FaRegularIcon.FamilyDress, "family-dress"),
                    IconData(FaRegularIcon.FamilyPants, "family-pants"),
                    IconData(FaRegularIcon.FerrisWheel, "ferris-wheel"),
                    IconData(FaRegularIcon.Flashlight, "flashlight"),
                    IconData(FaRegularIcon.GameConsoleHandheld, "game-console-handheld"),
                    IconData(FaRegularIcon.Gamepad, "gamepad"),
                    IconData(FaRegularIcon.GamepadModern, "gamepad-modern"),
                    IconData(FaRegularIcon.GlobeSnow, "globe-snow"),
                    IconData(FaRegularIcon.GunSquirt, "gun-squirt"),
                    IconData(FaRegularIcon.HandsHoldingChild, "hands-holding-child"),
                    IconData(FaRegularIcon.IceCream, "ice-cream"),
                    IconData(FaRegularIcon.Lollipop, "lollipop"),
                    IconData(FaRegularIcon.Mitten, "mitten"),
                    IconData(FaRegularIcon.PersonBiking, "person-biking"),
                    IconData(FaRegularIcon.PersonBreastfeeding, "person-breastfeeding"),
                    IconData(FaRegularIcon.PersonSledding, "person-sledding"),
                    IconData(FaRegularIcon.Pinata, "pinata"),
                    IconData(FaRegularIcon.Pool8Ball, "pool-8-ball"),
                    IconData(FaRegularIcon.Popsicle, "popsicle"),
                    IconData(FaRegularIcon.Pretzel, "pretzel"),
                    IconData(FaRegularIcon.Puzzle, "puzzle"),
                    IconData(FaRegularIcon.PuzzlePiece, "puzzle-piece"),
                    IconData(FaRegularIcon.Robot, "robot"),
                    IconData(FaRegularIcon.RollerCoaster, "roller-coaster"),
                    IconData(FaRegularIcon.School, "school"),
                    IconData(FaRegularIcon.Shapes, "shapes"),
                    IconData(FaRegularIcon.Snowman, "snowman"),
                    IconData(FaRegularIcon.SnowmanHead, "snowman-head"),
                    IconData(FaRegularIcon.SoftServe, "soft-serve"),
                    IconData(FaRegularIcon.TeddyBear, "teddy-bear"),
                    IconData(FaRegularIcon.ThoughtBubble, "thought-bubble"),
                    IconData(FaRegularIcon.Tricycle, "tricycle")
                )
            )
        }

        /**
         * Builds a new group on every call. The group icon Shirt is also one of its children.
         * "mitten" is shared with childhood, so the same value can come from either group.
         */
        private fun getClothingFashion(): ClassData {
            return ClassData(
                icon = FaRegularIcon.Shirt,
                name = R.string.clothing_fashion,
                children = listOf(
                    IconData(FaRegularIcon.Boot, "boot"),
                    IconData(FaRegularIcon.BootHeeled, "boot-heeled"),
                    IconData(FaRegularIcon.ClothesHanger, "clothes-hanger"),
                    IconData(FaRegularIcon.EarMuffs, "ear-muffs"),
                    IconData(FaRegularIcon.Glasses, "glasses"),
                    IconData(FaRegularIcon.GlassesRound, "glasses-round"),
                    IconData(FaRegularIcon.GraduationCap, "graduation-cap"),
                    IconData(FaRegularIcon.HatBeach, "hat-beach"),
                    IconData(FaRegularIcon.HatCowboy, "hat-cowboy"),
                    IconData(FaRegularIcon.HatCowboySide, "hat-cowboy-side"),
                    IconData(FaRegularIcon.HatSanta, "hat-santa"),
                    IconData(FaRegularIcon.HatWinter, "hat-winter"),
                    IconData(FaRegularIcon.HatWitch, "hat-witch"),
                    IconData(FaRegularIcon.HatWizard, "hat-wizard"),
                    IconData(FaRegularIcon.HoodCloak, "hood-cloak"),
                    IconData(FaRegularIcon.IceSkate, "ice-skate"),
                    IconData(FaRegularIcon.Mitten, "mitten"),
                    IconData(FaRegularIcon.Mustache, "mustache"),
                    IconData(FaRegularIcon.PipeSmoking, "pipe-smoking"),
                    IconData(FaRegularIcon.Reel, "reel"),
                    IconData(FaRegularIcon.Scarf, "scarf"),
                    IconData(FaRegularIcon.Shirt, "shirt"),
                    IconData(FaRegularIcon.ShirtLongSleeve, "shirt-long-sleeve"),
                    IconData(FaRegularIcon.ShirtRunning, "shirt-running"),
                    IconData(FaRegularIcon.ShirtTankTop, "shirt-tank-top"),
                    IconData(FaRegularIcon.ShoePrints, "shoe-prints"),
                    IconData(FaRegularIcon.SkiBoot, "ski-boot"),
                    IconData(FaRegularIcon.Socks, "socks"),
                    IconData(FaRegularIcon.Stocking, "stocking"),
                    IconData(FaRegularIcon.Sunglasses, "sunglasses"),
                    IconData(FaRegularIcon.UniformMartialArts, "uniform-martial-arts"),
                    IconData(FaRegularIcon.UserTie, "user-tie"),
                    IconData(FaRegularIcon.Vest, "vest"),
                    IconData(FaRegularIcon.VestPatches, "vest-patches")
                )
            )
        }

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

        /**
         * Each call builds a new ClassData and a new list, so replacing children on one result
         * never affects another. The group icon, messageDots, also appears among the children as
         * an ordinary choice.
         */
        private fun getCommunication() = ClassData(
            icon = FaRegularIcon.messageDots, name = R.string.communication,
            children = listOf(
                IconData(FaRegularIcon.addressBook, "address-book"),
                IconData(FaRegularIcon.addressCard, "address-card"),
                IconData(FaRegularIcon.at, "at"),
                IconData(FaRegularIcon.blenderPhone, "blender-phone"),
                IconData(FaRegularIcon.bullhorn, "bullhorn"),
                IconData(FaRegularIcon.circleEnvelope, "circle-envelope"),
                IconData(FaRegularIcon.circlePhone, "circle-phone"),
                IconData(FaRegularIcon.circlePhoneFlip, "circle-phone-flip"),
                IconData(FaRegularIcon.circlePhoneHangup, "circle-phone-hangup"),
                IconData(FaRegularIcon.comment, "comment"),
                IconData(FaRegularIcon.commentArrowDown, "comment-arrow-down"),
                IconData(FaRegularIcon.commentArrowUp, "comment-arrow-up"),
                IconData(FaRegularIcon.commentArrowUpRight, "comment-arrow-up-right"),
                IconData(FaRegularIcon.commentCaptions, "comment-captions"),
                IconData(FaRegularIcon.commentCheck, "comment-check"),
                IconData(FaRegularIcon.commentCode, "comment-code"),
                IconData(FaRegularIcon.commentDots, "comment-dots"),
                IconData(FaRegularIcon.commentExclamation, "comment-exclamation"),
                IconData(FaRegularIcon.commentHeart, "comment-heart"),
                IconData(FaRegularIcon.commentImage, "comment-image"),
                IconData(FaRegularIcon.commentLines, "comment-lines"),
                IconData(FaRegularIcon.commentMedical, "comment-medical"),
                IconData(FaRegularIcon.commentMiddle, "comment-middle"),
                IconData(FaRegularIcon.commentMiddleTop, "comment-middle-top"),
                IconData(FaRegularIcon.commentMinus, "comment-minus"),
                IconData(FaRegularIcon.commentMusic, "comment-music"),
                IconData(FaRegularIcon.commentPen, "comment-pen"),
                IconData(FaRegularIcon.commentPlus, "comment-plus"),
                IconData(FaRegularIcon.commentQuestion, "comment-question"),
                IconData(FaRegularIcon.commentQuote, "comment-quote"),
                IconData(FaRegularIcon.commentSlash, "comment-slash"),
                IconData(FaRegularIcon.commentSmile, "comment-smile"),
                IconData(FaRegularIcon.commentSms, "comment-sms"),
                IconData(FaRegularIcon.commentText, "comment-text"),
                IconData(FaRegularIcon.commentXmark, "comment-xmark"),
                IconData(FaRegularIcon.comments, "comments"),
                IconData(FaRegularIcon.commentsQuestion, "comments-question"),
                IconData(FaRegularIcon.commentsQuestionCheck, "comments-question-check"),
                IconData(FaRegularIcon.crystalBall, "crystal-ball"),
                IconData(FaRegularIcon.earListen, "ear-listen"),
                IconData(FaRegularIcon.envelope, "envelope"),
                IconData(FaRegularIcon.envelopeCircleCheck, "envelope-circle-check"),
                IconData(FaRegularIcon.envelopeDot, "envelope-dot"),
                IconData(FaRegularIcon.envelopeOpen, "envelope-open"),
                IconData(FaRegularIcon.envelopes, "envelopes"),
                IconData(FaRegularIcon.faceAwesome, "face-awesome"),
                IconData(FaRegularIcon.faceFrown, "face-frown"),
                IconData(FaRegularIcon.faceMeh, "face-meh"),
                IconData(FaRegularIcon.faceSmile, "face-smile"),
                IconData(FaRegularIcon.faceSmilePlus, "face-smile-plus"),
                IconData(FaRegularIcon.fax, "fax"),
                IconData(FaRegularIcon.handsAslInterpreting, "hands-asl-interpreting"),
                IconData(FaRegularIcon.hundredPoints, "hundred-points"),
                IconData(FaRegularIcon.icons, "icons"),
                IconData(FaRegularIcon.inbox, "inbox"),
                IconData(FaRegularIcon.inboxIn, "inbox-in"),
                IconData(FaRegularIcon.inboxOut, "inbox-out"),
                IconData(FaRegularIcon.language, "language"),
                IconData(FaRegularIcon.mailbox, "mailbox"),
                IconData(FaRegularIcon.mailboxFlagUp, "mailbox-flag-up"),
                IconData(FaRegularIcon.message, "message"),
                IconData(FaRegularIcon.messageArrowDown, "message-arrow-down"),
                IconData(FaRegularIcon.messageArrowUp, "message-arrow-up"),
                IconData(FaRegularIcon.messageArrowUpRight, "message-arrow-up-right"),
                IconData(FaRegularIcon.messageBot, "message-bot"),
                IconData(FaRegularIcon.messageCheck, "message-check"),
                IconData(FaRegularIcon.messageCode, "message-code"),
                IconData(FaRegularIcon.messageDots, "message-dots"),
                IconData(FaRegularIcon.messageExclamation, "message-exclamation"),
                IconData(FaRegularIcon.messageHeart, "message-heart"),
                IconData(FaRegularIcon.messageImage, "message-image"),
                IconData(FaRegularIcon.messageLines, "message-lines"),
                IconData(FaRegularIcon.messageMedical, "message-medical"),
                IconData(FaRegularIcon.messageMiddle, "message-middle"),
                IconData(FaRegularIcon.messageMiddleTop, "message-middle-top"),
                IconData(FaRegularIcon.messageMinus, "message-minus"),
                IconData(FaRegularIcon.messagePen, "message-pen"),
                IconData(FaRegularIcon.messagePlus, "message-plus"),
                IconData(FaRegularIcon.messageQuestion, "message-question"),
                IconData(FaRegularIcon.messageQuote, "message-quote"),
                IconData(FaRegularIcon.messageSlash, "message-slash"),
                IconData(FaRegularIcon.messageSmile, "message-smile"),
                IconData(FaRegularIcon.messageSms, "message-sms"),
                IconData(FaRegularIcon.messageText, "message-text"),
                IconData(FaRegularIcon.messageXmark, "message-xmark"),
                IconData(FaRegularIcon.messages, "messages"),
                IconData(FaRegularIcon.messagesQuestion, "messages-question"),
                IconData(FaRegularIcon.microphone, "microphone"),
                IconData(FaRegularIcon.microphoneLines, "microphone-lines"),
                IconData(FaRegularIcon.microphoneLinesSlash, "microphone-lines-slash"),
                IconData(FaRegularIcon.microphoneSlash, "microphone-slash"),
                IconData(FaRegularIcon.mobile, "mobile"),
                IconData(FaRegularIcon.mobileButton, "mobile-button"),
                IconData(FaRegularIcon.mobileNotch, "mobile-notch"),
                IconData(FaRegularIcon.mobileRetro, "mobile-retro"),
                IconData(FaRegularIcon.mobileScreen, "mobile-screen"),
                IconData(FaRegularIcon.mobileScreenButton, "mobile-screen-button"),
                IconData(FaRegularIcon.paperPlane, "paper-plane"),
                IconData(FaRegularIcon.paperPlaneTop, "paper-plane-top"),
                IconData(FaRegularIcon.phone, "phone"),
                IconData(FaRegularIcon.phoneArrowDownLeft, "phone-arrow-down-left"),
                IconData(FaRegularIcon.phoneArrowRight, "phone-arrow-right"),
                IconData(FaRegularIcon.phoneArrowUpRight, "phone-arrow-up-right"),
                IconData(FaRegularIcon.phoneFlip, "phone-flip"),
                IconData(FaRegularIcon.phoneHangup, "phone-hangup"),
                IconData(FaRegularIcon.phoneIntercom, "phone-intercom"),
                IconData(FaRegularIcon.phoneMissed, "phone-missed"),
                IconData(FaRegularIcon.phonePlus, "phone-plus"),
                IconData(FaRegularIcon.phoneSlash, "phone-slash"),
                IconData(FaRegularIcon.phoneVolume, "phone-volume"),
                IconData(FaRegularIcon.phoneXmark, "phone-xmark"),
                IconData(FaRegularIcon.poo, "poo"),
                IconData(FaRegularIcon.quoteLeft, "quote-left"),
                IconData(FaRegularIcon.quoteRight, "quote-right"),
                IconData(FaRegularIcon.rightLeftLarge, "right-left-large"),
                IconData(FaRegularIcon.squareEnvelope, "square-envelope"),
                IconData(FaRegularIcon.squarePhone, "square-phone"),
                IconData(FaRegularIcon.squarePhoneFlip, "square-phone-flip"),
                IconData(FaRegularIcon.squarePhoneHangup, "square-phone-hangup"),
                IconData(FaRegularIcon.squareQuote, "square-quote"),
                IconData(FaRegularIcon.squareRss, "square-rss"),
                IconData(FaRegularIcon.subtitles, "subtitles"),
                IconData(FaRegularIcon.subtitlesSlash, "subtitles-slash"),
                IconData(FaRegularIcon.symbols, "symbols"),
                IconData(FaRegularIcon.thoughtBubble, "thought-bubble"),
                IconData(FaRegularIcon.towerCell, "tower-cell"),
                IconData(FaRegularIcon.tty, "tty"),
                IconData(FaRegularIcon.ttyAnswer, "tty-answer"),
                IconData(FaRegularIcon.video, "video"),
                IconData(FaRegularIcon.videoPlus, "video-plus"),
                IconData(FaRegularIcon.videoSlash, "video-slash"),
                IconData(FaRegularIcon.voicemail, "voicemail"),
                IconData(FaRegularIcon.walkieTalkie, "walkie-talkie"),
            )
        )

        /**
         * Shopping category, headed by BagShopping, which is also its fifth child. Children are
         * sorted by value, and a bare name sorts before its longer forms: "nfc" comes before
         * "nfc-lock", and "truck" before "truck-bolt". Values here are unique within the list.
         */
        private fun getShopping() = ClassData(
            icon = FaRegularIcon.BagShopping,
            name = R.string.shopping,
            children = listOf(
                IconData(FaRegularIcon.Badge, "badge"),
                IconData(FaRegularIcon.BadgeCheck, "badge-check"),
                IconData(FaRegularIcon.BadgeDollar, "badge-dollar"),
                IconData(FaRegularIcon.BadgePercent, "badge-percent"),
                IconData(FaRegularIcon.BagShopping, "bag-shopping"),
                IconData(FaRegularIcon.BagsShopping, "bags-shopping"),
                IconData(FaRegularIcon.Balloon, "balloon"),
                IconData(FaRegularIcon.Balloons, "balloons"),
                IconData(FaRegularIcon.Barcode, "barcode"),
                IconData(FaRegularIcon.BarcodeRead, "barcode-read"),
                IconData(FaRegularIcon.BarcodeScan, "barcode-scan"),
                IconData(FaRegularIcon.BasketShopping, "basket-shopping"),
                IconData(FaRegularIcon.BasketShoppingSimple, "basket-shopping-simple"),
                IconData(FaRegularIcon.Bell, "bell"),
                IconData(FaRegularIcon.Bookmark, "bookmark"),
                IconData(FaRegularIcon.BoothCurtain, "booth-curtain"),
                IconData(FaRegularIcon.BoxOpenFull, "box-open-full"),
                IconData(FaRegularIcon.Bullhorn, "bullhorn"),
                IconData(FaRegularIcon.Camera, "camera"),
                IconData(FaRegularIcon.CameraRetro, "camera-retro"),
                IconData(FaRegularIcon.CartArrowDown, "cart-arrow-down"),
                IconData(FaRegularIcon.CartArrowUp, "cart-arrow-up"),
                IconData(FaRegularIcon.CartCircleArrowDown, "cart-circle-arrow-down"),
                IconData(FaRegularIcon.CartCircleArrowUp, "cart-circle-arrow-up"),
                IconData(FaRegularIcon.CartCircleCheck, "cart-circle-check"),
                IconData(FaRegularIcon.CartCircleExclamation, "cart-circle-exclamation"),
                IconData(FaRegularIcon.CartCirclePlus, "cart-circle-plus"),
                IconData(FaRegularIcon.CartCircleXmark, "cart-circle-xmark"),
                IconData(FaRegularIcon.CartMinus, "cart-minus"),
                IconData(FaRegularIcon.CartPlus, "cart-plus"),
                IconData(FaRegularIcon.CartShopping, "cart-shopping"),
                IconData(FaRegularIcon.CartShoppingFast, "cart-shopping-fast"),
                IconData(FaRegularIcon.CartXmark, "cart-xmark"),
                IconData(FaRegularIcon.CashRegister, "cash-register"),
                IconData(FaRegularIcon.Certificate, "certificate"),
                IconData(FaRegularIcon.CreditCard, "credit-card"),
                IconData(FaRegularIcon.CreditCardBlank, "credit-card-blank"),
                IconData(FaRegularIcon.CreditCardFront, "credit-card-front"),
                IconData(FaRegularIcon.Gem, "gem"),
                IconData(FaRegularIcon.Gift, "gift"),
                IconData(FaRegularIcon.GiftCard, "gift-card"),
                IconData(FaRegularIcon.Gifts, "gifts"),
                IconData(FaRegularIcon.HandHoldingBox, "hand-holding-box"),
                IconData(FaRegularIcon.Handshake, "handshake"),
                IconData(FaRegularIcon.Heart, "heart"),
                IconData(FaRegularIcon.HexagonImage, "hexagon-image"),
                IconData(FaRegularIcon.HexagonVerticalNft, "hexagon-vertical-nft"),
                IconData(FaRegularIcon.HexagonVerticalNftSlanted, "hexagon-vertical-nft-slanted"),
                IconData(FaRegularIcon.Key, "key"),
                IconData(FaRegularIcon.MobileSignal, "mobile-signal"),
                IconData(FaRegularIcon.MobileSignalOut, "mobile-signal-out"),
                IconData(FaRegularIcon.MoneyCheck, "money-check"),
                IconData(FaRegularIcon.MoneyCheckDollar, "money-check-dollar"),
                IconData(FaRegularIcon.MoneyCheckDollarPen, "money-check-dollar-pen"),
                IconData(FaRegularIcon.MoneyCheckPen, "money-check-pen"),
                IconData(FaRegularIcon.Moped, "moped"),
                IconData(FaRegularIcon.Nfc, "nfc"),
                IconData(FaRegularIcon.NfcLock, "nfc-lock"),
                IconData(FaRegularIcon.NfcMagnifyingGlass, "nfc-magnifying-glass"),
                IconData(FaRegularIcon.NfcPen, "nfc-pen"),
                IconData(FaRegularIcon.NfcSignal, "nfc-signal"),
                IconData(FaRegularIcon.NfcSlash, "nfc-slash"),
                IconData(FaRegularIcon.NfcSymbol, "nfc-symbol"),
                IconData(FaRegularIcon.NfcTrash, "nfc-trash"),
                IconData(FaRegularIcon.PersonBooth, "person-booth"),
                IconData(FaRegularIcon.Receipt, "receipt"),
                IconData(FaRegularIcon.RectangleBarcode, "rectangle-barcode"),
                IconData(FaRegularIcon.Shirt, "shirt"),
                IconData(FaRegularIcon.Shop, "shop"),
                IconData(FaRegularIcon.ShopLock, "shop-lock"),
                IconData(FaRegularIcon.ShopSlash, "shop-slash"),
                IconData(FaRegularIcon.Star, "star"),
                IconData(FaRegularIcon.StarExclamation, "star-exclamation"),
                IconData(FaRegularIcon.Store, "store"),
                IconData(FaRegularIcon.StoreLock, "store-lock"),
                IconData(FaRegularIcon.StoreSlash, "store-slash"),
                IconData(FaRegularIcon.Tag, "tag"),
                IconData(FaRegularIcon.Tags, "tags"),
                IconData(FaRegularIcon.ThumbsDown, "thumbs-down"),
                IconData(FaRegularIcon.ThumbsUp, "thumbs-up"),
                IconData(FaRegularIcon.Trophy, "trophy"),
                IconData(FaRegularIcon.TrophyStar, "trophy-star"),
                IconData(FaRegularIcon.Truck, "truck"),
                IconData(FaRegularIcon.TruckBolt, "truck-bolt"),
                IconData(FaRegularIcon.TruckClock, "truck-clock"),
                IconData(FaRegularIcon.TruckContainer, "truck-container"),
                IconData(FaRegularIcon.TruckFast, "truck-fast"),
            )
        )

        /**
         * Maritime category, headed by Anchor, which is also its first child. Children follow the
         * same ascending order by value as the other categories, with "anchor" before
         * "anchor-circle-check" and "fish" before "fish-bones". No value here repeats one from the
         * shopping or fruits lists.
         */
        private fun getMaritime() = ClassData(
            icon = FaRegularIcon.Anchor,
            name = R.string.maritime,
            children = listOf(
                IconData(FaRegularIcon.Anchor, "anchor"),
                IconData(FaRegularIcon.AnchorCircleCheck, "anchor-circle-check"),
                IconData(FaRegularIcon.AnchorCircleExclamation, "anchor-circle-exclamation"),
                IconData(FaRegularIcon.AnchorCircleXmark, "anchor-circle-xmark"),
                IconData(FaRegularIcon.AnchorLock, "anchor-lock"),
                IconData(FaRegularIcon.BridgeSuspension, "bridge-suspension"),
                IconData(FaRegularIcon.Buoy, "buoy"),
                IconData(FaRegularIcon.BuoyMooring, "buoy-mooring"),
                IconData(FaRegularIcon.Crab, "crab"),
                IconData(FaRegularIcon.Dolphin, "dolphin"),
                IconData(FaRegularIcon.Duck, "duck"),
                IconData(FaRegularIcon.Ferry, "ferry"),
                IconData(FaRegularIcon.Fish, "fish"),
                IconData(FaRegularIcon.FishBones, "fish-bones"),
                IconData(FaRegularIcon.FishCooked, "fish-cooked"),
                IconData(FaRegularIcon.FishFins, "fish-fins"),
                IconData(FaRegularIcon.FishingRod, "fishing-rod"),
                IconData(FaRegularIcon.Lighthouse, "lighthouse"),
                IconData(FaRegularIcon.Lobster, "lobster"),
                IconData(FaRegularIcon.Narwhal, "narwhal"),
                IconData(FaRegularIcon.Otter, "otter"),
                IconData(FaRegularIcon.PersonSwimming, "person-swimming"),
                IconData(FaRegularIcon.Sailboat, "sailboat"),
                IconData(FaRegularIcon.Ship, "ship"),
                IconData(FaRegularIcon.Shrimp, "shrimp"),
                IconData(FaRegularIcon.Squid, "squid"),
                IconData(FaRegularIcon.Water, "water"),
                IconData(FaRegularIcon.WaterArrowDown, "water-arrow-down"),
                IconData(FaRegularIcon.WaterArrowUp, "water-arrow-up"),
                IconData(FaRegularIcon.Whale, "whale"),
            )
        )

        /**
         * Fruits and vegetables category, headed by Strawberry, which also appears among its
         * children. The order is ascending by value, so "apple-core" comes before "apple-whole"
         * and "peanut" before "peanuts". New entries should be placed to keep this order rather
         * than appended at the end.
         */
        private fun getFruitsVegetables() = ClassData(
            icon = FaRegularIcon.Strawberry,
            name = R.string.fruits_vegetables,
            children = listOf(
                IconData(FaRegularIcon.AppleCore, "apple-core"),
                IconData(FaRegularIcon.AppleWhole, "apple-whole"),
                IconData(FaRegularIcon.Avocado, "avocado"),
                IconData(FaRegularIcon.Banana, "banana"),
                IconData(FaRegularIcon.Blueberries, "blueberries"),
                IconData(FaRegularIcon.Broccoli, "broccoli"),
                IconData(FaRegularIcon.Carrot, "carrot"),
                IconData(FaRegularIcon.Cherries, "cherries"),
                IconData(FaRegularIcon.Chestnut, "chestnut"),
                IconData(FaRegularIcon.Citrus, "citrus"),
                IconData(FaRegularIcon.CitrusSlice, "citrus-slice"),
                IconData(FaRegularIcon.Coconut, "coconut"),
                IconData(FaRegularIcon.CrateApple, "crate-apple"),
                IconData(FaRegularIcon.CrateEmpty, "crate-empty"),
                IconData(FaRegularIcon.Cucumber, "cucumber"),
                IconData(FaRegularIcon.Eggplant, "eggplant"),
                IconData(FaRegularIcon.Garlic, "garlic"),
                IconData(FaRegularIcon.Grapes, "grapes"),
                IconData(FaRegularIcon.KiwiFruit, "kiwi-fruit"),
                IconData(FaRegularIcon.Leaf, "leaf"),
                IconData(FaRegularIcon.LeafyGreen, "leafy-green"),
                IconData(FaRegularIcon.Lemon, "lemon"),
                IconData(FaRegularIcon.Mango, "mango"),
                IconData(FaRegularIcon.Melon, "melon"),
                IconData(FaRegularIcon.MelonSlice, "melon-slice"),
                IconData(FaRegularIcon.Mushroom, "mushroom"),
                IconData(FaRegularIcon.Olive, "olive"),
                IconData(FaRegularIcon.OliveBranch, "olive-branch"),
                IconData(FaRegularIcon.Onion, "onion"),
                IconData(FaRegularIcon.Peach, "peach"),
                IconData(FaRegularIcon.Peanut, "peanut"),
                IconData(FaRegularIcon.Peanuts, "peanuts"),
                IconData(FaRegularIcon.Peapod, "peapod"),
                IconData(FaRegularIcon.Pear, "pear"),
                IconData(FaRegularIcon.Pepper, "pepper"),
                IconData(FaRegularIcon.PepperHot, "pepper-hot"),
                IconData(FaRegularIcon.Pineapple, "pineapple"),
                IconData(FaRegularIcon.Potato, "potato"),
                IconData(FaRegularIcon.Pumpkin, "pumpkin"),
                IconData(FaRegularIcon.Salad, "salad"),
                IconData(FaRegularIcon.Seedling, "seedling"),
                IconData(FaRegularIcon.Strawberry, "strawberry"),
                IconData(FaRegularIcon.Tomato, "tomato"),
                IconData(FaRegularIcon.WatermelonSlice, "watermelon-slice"),
                IconData(FaRegularIcon.Wheat, "wheat"),
            )
        )

        /**
         * This is a custom getter, not an initialized property, so every read builds a new
         * ClassData and a new children list. Anything assigned to children on one result is gone
         * on the next read, and two reads never return the same instance, so == between them is
         * false.
         */
        private val logistics:ClassData
            get() {
                // The category icon truckFast also appears among the children as "truck-fast".
                // Children are kept in ascending order of value: "car-tunnel" comes before
                // "cart-flatbed" because '-' sorts before 't'. New entries should go where that
                // ordering puts them. Within this list, each value appears once.
                return ClassData(
                    icon = FaRegularIcon.truckFast,
                    name = R.string.logistics,
                    children = listOf(
                        IconData(icon = FaRegularIcon.anchor, value = "anchor"),
                        IconData(icon = FaRegularIcon.anchorCircleCheck, value = "anchor-circle-check"),
                        IconData(icon = FaRegularIcon.anchorCircleExclamation, value = "anchor-circle-exclamation"),
                        IconData(icon = FaRegularIcon.anchorCircleXmark, value = "anchor-circle-xmark"),
                        IconData(icon = FaRegularIcon.anchorLock, value = "anchor-lock"),
                        IconData(icon = FaRegularIcon.barcodeRead, value = "barcode-read"),
                        IconData(icon = FaRegularIcon.barcodeScan, value = "barcode-scan"),
                        IconData(icon = FaRegularIcon.box, value = "box"),
                        IconData(icon = FaRegularIcon.boxCheck, value = "box-check"),
                        IconData(icon = FaRegularIcon.boxCircleCheck, value = "box-circle-check"),
                        IconData(icon = FaRegularIcon.boxesPacking, value = "boxes-packing"),
                        IconData(icon = FaRegularIcon.boxesStacked, value = "boxes-stacked"),
                        IconData(icon = FaRegularIcon.bridge, value = "bridge"),
                        IconData(icon = FaRegularIcon.bridgeCircleCheck, value = "bridge-circle-check"),
                        IconData(icon = FaRegularIcon.bridgeCircleExclamation, value = "bridge-circle-exclamation"),
                        IconData(icon = FaRegularIcon.bridgeCircleXmark, value = "bridge-circle-xmark"),
                        IconData(icon = FaRegularIcon.bridgeLock, value = "bridge-lock"),
                        IconData(icon = FaRegularIcon.bridgeWater, value = "bridge-water"),
                        IconData(icon = FaRegularIcon.bus, value = "bus"),
                        IconData(icon = FaRegularIcon.busSimple, value = "bus-simple"),
                        IconData(icon = FaRegularIcon.car, value = "car"),
                        IconData(icon = FaRegularIcon.carTunnel, value = "car-tunnel"),
                        IconData(icon = FaRegularIcon.cartFlatbed, value = "cart-flatbed"),
                        IconData(icon = FaRegularIcon.cartFlatbedBoxes, value = "cart-flatbed-boxes"),
                        IconData(icon = FaRegularIcon.cartFlatbedEmpty, value = "cart-flatbed-empty"),
                        IconData(icon = FaRegularIcon.chartSimple, value = "chart-simple"),
                        IconData(icon = FaRegularIcon.chartSimpleHorizontal, value = "chart-simple-horizontal"),
                        IconData(icon = FaRegularIcon.clipboardCheck, value = "clipboard-check"),
                        IconData(icon = FaRegularIcon.clipboardList, value = "clipboard-list"),
                        IconData(icon = FaRegularIcon.clipboardQuestion, value = "clipboard-question"),
                        IconData(icon = FaRegularIcon.conveyorBelt, value = "conveyor-belt"),
                        IconData(icon = FaRegularIcon.conveyorBeltArm, value = "conveyor-belt-arm"),
                        IconData(icon = FaRegularIcon.conveyorBeltBoxes, value = "conveyor-belt-boxes"),
                        IconData(icon = FaRegularIcon.conveyorBeltEmpty, value = "conveyor-belt-empty"),
                        IconData(icon = FaRegularIcon.crateEmpty, value = "crate-empty"),
                        IconData(icon = FaRegularIcon.dolly, value = "dolly"),
                        IconData(icon = FaRegularIcon.dollyEmpty, value = "dolly-empty"),
                        IconData(icon = FaRegularIcon.ferry, value = "ferry"),
                        IconData(icon = FaRegularIcon.forklift, value = "forklift"),
                        IconData(icon = FaRegularIcon.gasPump, value = "gas-pump"),
                        IconData(icon = FaRegularIcon.gasPumpSlash, value = "gas-pump-slash"),
                        IconData(icon = FaRegularIcon.gearComplex, value = "gear-complex"),
                        IconData(icon = FaRegularIcon.gears, value = "gears"),
                        IconData(icon = FaRegularIcon.handHoldingBox, value = "hand-holding-box"),
                        IconData(icon = FaRegularIcon.handsHoldingDiamond, value = "hands-holding-diamond"),
                        IconData(icon = FaRegularIcon.helicopter, value = "helicopter"),
                        IconData(icon = FaRegularIcon.helicopterSymbol, value = "helicopter-symbol"),
                        IconData(icon = FaRegularIcon.helmetSafety, value = "helmet-safety"),
                        IconData(icon = FaRegularIcon.jetFighterUp, value = "jet-fighter-up"),
                        IconData(icon = FaRegularIcon.pallet, value = "pallet"),
                        IconData(icon = FaRegularIcon.palletBox, value = "pallet-box"),
                        IconData(icon = FaRegularIcon.palletBoxes, value = "pallet-boxes"),
                        IconData(icon = FaRegularIcon.personCarryBox, value = "person-carry-box"),
                        IconData(icon = FaRegularIcon.personDolly, value = "person-dolly"),
                        IconData(icon = FaRegularIcon.personDollyEmpty, value = "person-dolly-empty"),
                        IconData(icon = FaRegularIcon.planeCircleCheck, value = "plane-circle-check"),
                        IconData(icon = FaRegularIcon.planeCircleExclamation, value = "plane-circle-exclamation"),
                        IconData(icon = FaRegularIcon.planeCircleXmark, value = "plane-circle-xmark"),
                        IconData(icon = FaRegularIcon.planeLock, value = "plane-lock"),
                        IconData(icon = FaRegularIcon.rectangleBarcode, value = "rectangle-barcode"),
                        IconData(icon = FaRegularIcon.reel, value = "reel"),
                        IconData(icon = FaRegularIcon.road, value = "road"),
                        IconData(icon = FaRegularIcon.roadBarrier, value = "road-barrier"),
                        IconData(icon = FaRegularIcon.roadBridge, value = "road-bridge"),
                        IconData(icon = FaRegularIcon.roadCircleCheck, value = "road-circle-check"),
                        IconData(icon = FaRegularIcon.roadCircleExclamation, value = "road-circle-exclamation"),
                        IconData(icon = FaRegularIcon.roadCircleXmark, value = "road-circle-xmark"),
                        IconData(icon = FaRegularIcon.roadLock, value = "road-lock"),
                        IconData(icon = FaRegularIcon.sailboat, value = "sailboat"),
                        IconData(icon = FaRegularIcon.scannerGun, value = "scanner-gun"),
                        IconData(icon = FaRegularIcon.scannerKeyboard, value = "scanner-keyboard"),
                        IconData(icon = FaRegularIcon.scannerTouchscreen, value = "scanner-touchscreen"),
                        IconData(icon = FaRegularIcon.shelves, value = "shelves"),
                        IconData(icon = FaRegularIcon.shelvesEmpty, value = "shelves-empty"),
                        IconData(icon = FaRegularIcon.squareKanban, value = "square-kanban"),
                        IconData(icon = FaRegularIcon.squareNfi, value = "square-nfi"),
                        IconData(icon = FaRegularIcon.tabletRugged, value = "tablet-rugged"),
                        IconData(icon = FaRegularIcon.train, value = "train"),
                        IconData(icon = FaRegularIcon.trainSubway, value = "train-subway"),
                        IconData(icon = FaRegularIcon.trainSubwayTunnel, value = "train-subway-tunnel"),
                        IconData(icon = FaRegularIcon.truck, value = "truck"),
                        IconData(icon = FaRegularIcon.truckArrowRight, value = "truck-arrow-right"),
                        IconData(icon = FaRegularIcon.truckClock, value = "truck-clock"),
                        IconData(icon = FaRegularIcon.truckContainerEmpty, value = "truck-container-empty"),
                        IconData(icon = FaRegularIcon.truckFast, value = "truck-fast"),
                        IconData(icon = FaRegularIcon.truckField, value = "truck-field"),
                        IconData(icon = FaRegularIcon.truckFieldUn, value = "truck-field-un"),
                        IconData(icon = FaRegularIcon.truckFlatbed, value = "truck-flatbed"),
                        IconData(icon = FaRegularIcon.truckFront, value = "truck-front"),
                        IconData(icon = FaRegularIcon.truckPlane, value = "truck-plane"),
                        IconData(icon = FaRegularIcon.userHelmetSafety, value = "user-helmet-safety"),
                        IconData(icon = FaRegularIcon.warehouse, value = "warehouse"),
                        IconData(icon = FaRegularIcon.warehouseFull, value = "warehouse-full"),
                        IconData(icon = FaRegularIcon.xmarksLines, value = "xmarks-lines"),
                    )
                )
            }
        /**
         * This uses the same getter pattern as logistics: each access allocates a fresh ClassData
         * and list, and nothing is cached between reads.
         */
        private val mathematics:ClassData
            get() {
                // The category icon abacus is also the first child. Children follow the same
                // ascending order by value, so "tally" precedes "tally-1" through "tally-4", and
                // those precede "theta".
                return ClassData(
                    icon = FaRegularIcon.abacus,
                    name = R.string.mathematics,

                    children = listOf(
                        IconData(icon = FaRegularIcon.abacus, value = "abacus"),
                        IconData(icon = FaRegularIcon.calculator, value = "calculator"),
                        IconData(icon = FaRegularIcon.calculatorSimple, value = "calculator-simple"),
                        IconData(icon = FaRegularIcon.circleDivide, value = "circle-divide"),
                        IconData(icon = FaRegularIcon.circleMinus, value = "circle-minus"),
                        IconData(icon = FaRegularIcon.circlePlus, value = "circle-plus"),
                        IconData(icon = FaRegularIcon.circleXmark, value = "circle-xmark"),
                        IconData(icon = FaRegularIcon.divide, value = "divide"),
                        IconData(icon = FaRegularIcon.emptySet, value = "empty-set"),
                        IconData(icon = FaRegularIcon.equals, value = "equals"),
                        IconData(icon = FaRegularIcon.function, value = "function"),
                        IconData(icon = FaRegularIcon.greaterThan, value = "greater-than"),
                        IconData(icon = FaRegularIcon.greaterThanEqual, value = "greater-than-equal"),
                        IconData(icon = FaRegularIcon.hexagonDivide, value = "hexagon-divide"),
                        IconData(icon = FaRegularIcon.hexagonMinus, value = "hexagon-minus"),
                        IconData(icon = FaRegularIcon.hexagonPlus, value = "hexagon-plus"),
                        IconData(icon = FaRegularIcon.hexagonXmark, value = "hexagon-xmark"),
                        IconData(icon = FaRegularIcon.infinity, value = "infinity"),
                        IconData(icon = FaRegularIcon.integral, value = "integral"),
                        IconData(icon = FaRegularIcon.intersection, value = "intersection"),
                        IconData(icon = FaRegularIcon.lambda, value = "lambda"),
                        IconData(icon = FaRegularIcon.lessThan, value = "less-than"),
                        IconData(icon = FaRegularIcon.lessThanEqual, value = "less-than-equal"),
                        IconData(icon = FaRegularIcon.minus, value = "minus"),
                        IconData(icon = FaRegularIcon.notEqual, value = "not-equal"),
                        IconData(icon = FaRegularIcon.octagonDivide, value = "octagon-divide"),
                        IconData(icon = FaRegularIcon.octagonMinus, value = "octagon-minus"),
                        IconData(icon = FaRegularIcon.octagonPlus, value = "octagon-plus"),
                        IconData(icon = FaRegularIcon.octagonXmark, value = "octagon-xmark"),
                        IconData(icon = FaRegularIcon.omega, value = "omega"),
                        IconData(icon = FaRegularIcon.percent, value = "percent"),
                        IconData(icon = FaRegularIcon.pi, value = "pi"),
                        IconData(icon = FaRegularIcon.plus, value = "plus"),
                        IconData(icon = FaRegularIcon.plusMinus, value = "plus-minus"),
                        IconData(icon = FaRegularIcon.sigma, value = "sigma"),
                        IconData(icon = FaRegularIcon.squareDivide, value = "square-divide"),
                        IconData(icon = FaRegularIcon.squareMinus, value = "square-minus"),
                        IconData(icon = FaRegularIcon.squareRoot, value = "square-root"),
                        IconData(icon = FaRegularIcon.squareRootVariable, value = "square-root-variable"),
                        IconData(icon = FaRegularIcon.squareXmark, value = "square-xmark"),
                        IconData(icon = FaRegularIcon.subscript, value = "subscript"),
                        IconData(icon = FaRegularIcon.superscript, value = "superscript"),
                        IconData(icon = FaRegularIcon.tally, value = "tally"),
                        IconData(icon = FaRegularIcon.tally1, value = "tally-1"),
                        IconData(icon = FaRegularIcon.tally2, value = "tally-2"),
                        IconData(icon = FaRegularIcon.tally3, value = "tally-3"),
                        IconData(icon = FaRegularIcon.tally4, value = "tally-4"),
                        IconData(icon = FaRegularIcon.theta, value = "theta"),
                        IconData(icon = FaRegularIcon.tilde, value = "tilde"),
                        IconData(icon = FaRegularIcon.union, value = "union"),
                        IconData(icon = FaRegularIcon.valueAbsolute, value = "value-absolute"),
                        IconData(icon = FaRegularIcon.watchCalculator, value = "watch-calculator"),
                        IconData(icon = FaRegularIcon.waveSine, value = "wave-sine"),
                        IconData(icon = FaRegularIcon.waveSquare, value = "wave-square"),
                        IconData(icon = FaRegularIcon.waveTriangle, value = "wave-triangle"),
                        IconData(icon = FaRegularIcon.xmark, value = "xmark"),
                    )
                )
            }

        // --------------------------------------------------------------------------------------------
        // household
        // --------------------------------------------------------------------------------------------

        private val household: ClassData get() = ClassData(
            icon = FaRegularIcon.bedFront,
            name = R.string.household,
            children = listOf(
                IconData(FaRegularIcon.airConditioner, "air-conditioner"),
                IconData(FaRegularIcon.arrowUpFromWaterPump, "arrow-up-from-water-pump"),
                IconData(FaRegularIcon.bagSeedling, "bag-seedling"),
                IconData(FaRegularIcon.bath, "bath"),
                IconData(FaRegularIcon.bed, "bed"),
                IconData(FaRegularIcon.bedBunk, "bed-bunk"),
                IconData(FaRegularIcon.bedEmpty, "bed-empty"),
                IconData(FaRegularIcon.bedFront, "bed-front"),
                IconData(FaRegularIcon.bell, "bell"),
                IconData(FaRegularIcon.bellOn, "bell-on"),
                IconData(FaRegularIcon.binBottles, "bin-bottles"),
                IconData(FaRegularIcon.binBottlesRecycle, "bin-bottles-recycle"),
                IconData(FaRegularIcon.binRecycle, "bin-recycle"),
                IconData(FaRegularIcon.blanket, "blanket"),
                IconData(FaRegularIcon.blanketFire, "blanket-fire"),
                IconData(FaRegularIcon.blender, "blender"),
                IconData(FaRegularIcon.blinds, "blinds"),
                IconData(FaRegularIcon.blindsOpen, "blinds-open"),
                IconData(FaRegularIcon.blindsRaised, "blinds-raised"),
                IconData(FaRegularIcon.blockBrick, "block-brick"),
                IconData(FaRegularIcon.blockBrickFire, "block-brick-fire"),
                IconData(FaRegularIcon.books, "books"),
                IconData(FaRegularIcon.bowlSpoon, "bowl-spoon"),
                IconData(FaRegularIcon.boxTissue, "box-tissue"),
                IconData(FaRegularIcon.broomWide, "broom-wide"),
                IconData(FaRegularIcon.cameraCctv, "camera-cctv"),
                IconData(FaRegularIcon.cameraSecurity, "camera-security"),
                IconData(FaRegularIcon.cameraWeb, "camera-web"),
                IconData(FaRegularIcon.chair, "chair"),
                IconData(FaRegularIcon.chairOffice, "chair-office"),
                IconData(FaRegularIcon.chopsticks, "chopsticks"),
                IconData(FaRegularIcon.circleSort, "circle-sort"),
                IconData(FaRegularIcon.circleSortDown, "circle-sort-down"),
                IconData(FaRegularIcon.circleSortUp, "circle-sort-up"),
                IconData(FaRegularIcon.clockDesk, "clock-desk"),
                IconData(FaRegularIcon.clothesHanger, "clothes-hanger"),
                IconData(FaRegularIcon.coffeePot, "coffee-pot"),
                IconData(FaRegularIcon.computer, "computer"),
                IconData(FaRegularIcon.couch, "couch"),
                IconData(FaRegularIcon.doorClosed, "door-closed"),
                IconData(FaRegularIcon.doorOpen, "door-open"),
                IconData(FaRegularIcon.dryer, "dryer"),
                IconData(FaRegularIcon.dryerHeat, "dryer-heat"),
                IconData(FaRegularIcon.dungeon, "dungeon"),
                IconData(FaRegularIcon.fan, "fan"),
                IconData(FaRegularIcon.fanTable, "fan-table"),
                IconData(FaRegularIcon.faucet, "faucet"),
                IconData(FaRegularIcon.faucetDrip, "faucet-drip"),
                IconData(FaRegularIcon.fireBurner, "fire-burner"),
                IconData(FaRegularIcon.fireHydrant, "fire-hydrant"),
                IconData(FaRegularIcon.fireplace, "fireplace"),
                IconData(FaRegularIcon.flashlight, "flashlight"),
                IconData(FaRegularIcon.fork, "fork"),
                IconData(FaRegularIcon.forkKnife, "fork-knife"),
                IconData(FaRegularIcon.garage, "garage"),
                IconData(FaRegularIcon.garageCar, "garage-car"),
                IconData(FaRegularIcon.garageOpen, "garage-open"),
                IconData(FaRegularIcon.grill, "grill"),
                IconData(FaRegularIcon.grillFire, "grill-fire"),
                IconData(FaRegularIcon.grillHot, "grill-hot"),
                IconData(FaRegularIcon.heat, "heat"),
                IconData(FaRegularIcon.hose, "hose"),
                IconData(FaRegularIcon.hoseReel, "hose-reel"),
                IconData(FaRegularIcon.houseChimneyHeart, "house-chimney-heart"),
                IconData(FaRegularIcon.houseChimneyUser, "house-chimney-user"),
                IconData(FaRegularIcon.houseChimneyWindow, "house-chimney-window"),
                IconData(FaRegularIcon.houseDay, "house-day"),
                IconData(FaRegularIcon.houseFire, "house-fire"),
                IconData(FaRegularIcon.houseHeart, "house-heart"),
                IconData(FaRegularIcon.houseLaptop, "house-laptop"),
                IconData(FaRegularIcon.houseLock, "house-lock"),
                IconData(FaRegularIcon.houseNight, "house-night"),
                IconData(FaRegularIcon.housePersonLeave, "house-person-leave"),
                IconData(FaRegularIcon.housePersonReturn, "house-person-return"),
                IconData(FaRegularIcon.houseSignal, "house-signal"),
                IconData(FaRegularIcon.houseUser, "house-user"),
                IconData(FaRegularIcon.jar, "jar"),
                IconData(FaRegularIcon.jarWheat, "jar-wheat"),
                IconData(FaRegularIcon.jugBottle, "jug-bottle"),
                IconData(FaRegularIcon.jugDetergent, "jug-detergent"),
                IconData(FaRegularIcon.kitchenSet, "kitchen-set"),
                IconData(FaRegularIcon.knife, "knife"),
                IconData(FaRegularIcon.knifeKitchen, "knife-kitchen"),
                IconData(FaRegularIcon.lamp, "lamp"),
                IconData(FaRegularIcon.lampDesk, "lamp-desk"),
                IconData(FaRegularIcon.lampFloor, "lamp-floor"),
                IconData(FaRegularIcon.lightCeiling, "light-ceiling"),
                IconData(FaRegularIcon.lightSwitch, "light-switch"),
                IconData(FaRegularIcon.lightSwitchOff, "light-switch-off"),
                IconData(FaRegularIcon.lightSwitchOn, "light-switch-on"),
                IconData(FaRegularIcon.lightbulb, "lightbulb"),
                IconData(FaRegularIcon.lightbulbCfl, "lightbulb-cfl"),
                IconData(FaRegularIcon.lightbulbCflOn, "lightbulb-cfl-on"),
                IconData(FaRegularIcon.lightbulbOn, "lightbulb-on"),
                IconData(FaRegularIcon.loveseat, "loveseat"),
                IconData(FaRegularIcon.mailbox, "mailbox"),
                IconData(FaRegularIcon.mailboxFlagUp, "mailbox-flag-up"),
                IconData(FaRegularIcon.mattressPillow, "mattress-pillow"),
                IconData(FaRegularIcon.microwave, "microwave"),
                IconData(FaRegularIcon.mouseField, "mouse-field"),
                IconData(FaRegularIcon.mugSaucer, "mug-saucer"),
                IconData(FaRegularIcon.outlet, "outlet"),
                IconData(FaRegularIcon.oven, "oven"),
                IconData(FaRegularIcon.panFrying, "pan-frying"),
                IconData(FaRegularIcon.peopleRoof, "people-roof"),
                IconData(FaRegularIcon.personToDoor, "person-to-door"),
                IconData(FaRegularIcon.phoneIntercom, "phone-intercom"),
                IconData(FaRegularIcon.plateUtensils, "plate-utensils"),
                IconData(FaRegularIcon.plug, "plug"),
                IconData(FaRegularIcon.pump, "pump"),
                IconData(FaRegularIcon.pumpSoap, "pump-soap"),
                IconData(FaRegularIcon.refrigerator, "refrigerator"),
                IconData(FaRegularIcon.rug, "rug"),
                IconData(FaRegularIcon.sensor, "sensor"),
                IconData(FaRegularIcon.sensorCloud, "sensor-cloud"),
                IconData(FaRegularIcon.sensorFire, "sensor-fire"),
                IconData(FaRegularIcon.sensorOn, "sensor-on"),
                IconData(FaRegularIcon.sensorTriangleExclamation, "sensor-triangle-exclamation"),
                IconData(FaRegularIcon.sheetPlastic, "sheet-plastic"),
                IconData(FaRegularIcon.shower, "shower"),
                IconData(FaRegularIcon.showerDown, "shower-down"),
                IconData(FaRegularIcon.shutters, "shutters"),
                IconData(FaRegularIcon.signalStream, "signal-stream"),
                IconData(FaRegularIcon.sink, "sink"),
                IconData(FaRegularIcon.siren, "siren"),
                IconData(FaRegularIcon.sirenOn, "siren-on"),
                IconData(FaRegularIcon.snowflake, "snowflake"),
                IconData(FaRegularIcon.soap, "soap"),
                IconData(FaRegularIcon.speaker, "speaker"),
                IconData(FaRegularIcon.speakers, "speakers"),
                IconData(FaRegularIcon.spoon, "spoon"),
                IconData(FaRegularIcon.sprinkler, "sprinkler"),
                IconData(FaRegularIcon.sprinklerCeiling, "sprinkler-ceiling"),
                IconData(FaRegularIcon.squareRing, "square-ring"),
                IconData(FaRegularIcon.stairs, "stairs"),
                IconData(FaRegularIcon.tankWater, "tank-water"),
                IconData(FaRegularIcon.temperatureArrowDown, "temperature-arrow-down"),
                IconData(FaRegularIcon.temperatureArrowUp, "temperature-arrow-up"),
                IconData(FaRegularIcon.toilet, "toilet"),
                IconData(FaRegularIcon.toiletPaper, "toilet-paper"),
                IconData(FaRegularIcon.toiletPaperBlank, "toilet-paper-blank"),
                IconData(FaRegularIcon.toiletPaperBlankUnder, "toilet-paper-blank-under"),
                IconData(FaRegularIcon.toiletPaperSlash, "toilet-paper-slash"),
                IconData(FaRegularIcon.toiletPaperUnder, "toilet-paper-under"),
                IconData(FaRegularIcon.toiletPaperUnderSlash, "toilet-paper-under-slash"),
                IconData(FaRegularIcon.toiletPaperXmark, "toilet-paper-xmark"),
                IconData(FaRegularIcon.tv, "tv"),
                IconData(FaRegularIcon.tvRetro, "tv-retro"),
                IconData(FaRegularIcon.utensils, "utensils"),
                IconData(FaRegularIcon.utensilsSlash, "utensils-slash"),
                IconData(FaRegularIcon.vacuum, "vacuum"),
                IconData(FaRegularIcon.vacuumRobot, "vacuum-robot"),
                IconData(FaRegularIcon.ventDamper, "vent-damper"),
                IconData(FaRegularIcon.washingMachine, "washing-machine"),
                IconData(FaRegularIcon.windowFrame, "window-frame"),
                IconData(FaRegularIcon.windowFrameOpen, "window-frame-open"),
            ),
        )

        /**
         * The function builds a new ClassData and a new children list on every call instead of
         * sharing one stored value. So reassigning children on one result never changes what a
         * later call returns. The group icon personDigging is also listed as a child, so the glyph
         * appears both as the group marker and as a pickable entry.
         */
        private fun getConstruction() = ClassData(
            icon = FaRegularIcon.personDigging,
            name = R.string.construction,
            children = listOf(
                            IconData( FaRegularIcon.angle, "angle" ),
                            IconData( FaRegularIcon.angle90, "angle-90" ),
                            IconData( FaRegularIcon.arrowUpFromGroundWater, "arrow-up-from-ground-water" ),
                            IconData( FaRegularIcon.axe, "axe" ),
                            IconData( FaRegularIcon.block, "block" ),
                            IconData( FaRegularIcon.blockBrick, "block-brick" ),
                            IconData( FaRegularIcon.boreHole, "bore-hole" ),
                            IconData( FaRegularIcon.brush, "brush" ),
                            IconData( FaRegularIcon.bucket, "bucket" ),
                            IconData( FaRegularIcon.compassDrafting, "compass-drafting" ),
                            IconData( FaRegularIcon.dumpster, "dumpster" ),
                            IconData( FaRegularIcon.dumpsterFire, "dumpster-fire" ),
                            IconData( FaRegularIcon.forklift, "forklift" ),
                            IconData( FaRegularIcon.frame, "frame" ),
                            IconData( FaRegularIcon.grate, "grate" ),
                            IconData( FaRegularIcon.grateDroplet, "grate-droplet" ),
                            IconData( FaRegularIcon.hammer, "hammer" ),
                            IconData( FaRegularIcon.hammerCrash, "hammer-crash" ),
                            IconData( FaRegularIcon.helmetSafety, "helmet-safety" ),
                            IconData( FaRegularIcon.hose, "hose" ),
                            IconData( FaRegularIcon.hoseReel, "hose-reel" ),
                            IconData( FaRegularIcon.mound, "mound" ),
                            IconData( FaRegularIcon.paintRoller, "paint-roller" ),
                            IconData( FaRegularIcon.penRuler, "pen-ruler" ),
                            IconData( FaRegularIcon.pencil, "pencil" ),
                            IconData( FaRegularIcon.personDigging, "person-digging" ),
                            IconData( FaRegularIcon.reel, "reel" ),
                            IconData( FaRegularIcon.ruler, "ruler" ),
                            IconData( FaRegularIcon.rulerCombined, "ruler-combined" ),
                            IconData( FaRegularIcon.rulerHorizontal, "ruler-horizontal" ),
                            IconData( FaRegularIcon.rulerTriangle, "ruler-triangle" ),
                            IconData( FaRegularIcon.rulerVertical, "ruler-vertical" ),
                            IconData( FaRegularIcon.screwdriver, "screwdriver" ),
                            IconData( FaRegularIcon.screwdriverWrench, "screwdriver-wrench" ),
                            IconData( FaRegularIcon.sheetPlastic, "sheet-plastic" ),
                            IconData( FaRegularIcon.shovel, "shovel" ),
                            IconData( FaRegularIcon.shovelSnow, "shovel-snow" ),
                            IconData( FaRegularIcon.tarp, "tarp" ),
                            IconData( FaRegularIcon.tarpDroplet, "tarp-droplet" ),
                            IconData( FaRegularIcon.toiletPortable, "toilet-portable" ),
                            IconData( FaRegularIcon.toiletsPortable, "toilets-portable" ),
                            IconData( FaRegularIcon.toolbox, "toolbox" ),
                            IconData( FaRegularIcon.trafficCone, "traffic-cone" ),
                            IconData( FaRegularIcon.trianglePersonDigging, "triangle-person-digging" ),
                            IconData( FaRegularIcon.trowel, "trowel" ),
                            IconData( FaRegularIcon.trowelBricks, "trowel-bricks" ),
                            IconData( FaRegularIcon.truckContainer, "truck-container" ),
                            IconData( FaRegularIcon.truckPickup, "truck-pickup" ),
                            IconData( FaRegularIcon.userHelmetSafety, "user-helmet-safety" ),
                            IconData( FaRegularIcon.wrench, "wrench" ),
                            IconData( FaRegularIcon.wrenchSimple, "wrench-simple" )
            )
        )

        /**
         * The "toilet-portable" and "toilets-portable" entries also appear in the construction
         * group. Flattening both groups into one list gives those values twice, so any lookup or
         * set keyed by value across groups has to tolerate the duplicates. As in the construction
         * group, the group icon landmark is repeated as a child.
         */
        private fun getBuildings() = ClassData(
            icon = FaRegularIcon.landmark,
            name = R.string.buildings,
            children = listOf(
                            IconData( FaRegularIcon.apartment, "apartment" ),
                            IconData( FaRegularIcon.archway, "archway" ),
                            IconData( FaRegularIcon.arrowRightToCity, "arrow-right-to-city" ),
                            IconData( FaRegularIcon.bridgeSuspension, "bridge-suspension" ),
                            IconData( FaRegularIcon.building, "building" ),
                            IconData( FaRegularIcon.buildingCircleArrowRight, "building-circle-arrow-right" ),
                            IconData( FaRegularIcon.buildingCircleCheck, "building-circle-check" ),
                            IconData( FaRegularIcon.buildingCircleExclamation, "building-circle-exclamation" ),
                            IconData( FaRegularIcon.buildingCircleXmark, "building-circle-xmark" ),
                            IconData( FaRegularIcon.buildingColumns, "building-columns" ),
                            IconData( FaRegularIcon.buildingFlag, "building-flag" ),
                            IconData( FaRegularIcon.buildingLock, "building-lock" ),
                            IconData( FaRegularIcon.buildingNgo, "building-ngo" ),
                            IconData( FaRegularIcon.buildingShield, "building-shield" ),
                            IconData( FaRegularIcon.buildingUn, "building-un" ),
                            IconData( FaRegularIcon.buildingUser, "building-user" ),
                            IconData( FaRegularIcon.buildingWheat, "building-wheat" ),
                            IconData( FaRegularIcon.buildings, "buildings" ),
                            IconData( FaRegularIcon.cabin, "cabin" ),
                            IconData( FaRegularIcon.campground, "campground" ),
                            IconData( FaRegularIcon.carBuilding, "car-building" ),
                            IconData( FaRegularIcon.castle, "castle" ),
                            IconData( FaRegularIcon.chimney, "chimney" ),
                            IconData( FaRegularIcon.church, "church" ),
                            IconData( FaRegularIcon.city, "city" ),
                            IconData( FaRegularIcon.containerStorage, "container-storage" ),
                            IconData( FaRegularIcon.dungeon, "dungeon" ),
                            IconData( FaRegularIcon.farm, "farm" ),
                            IconData( FaRegularIcon.fence, "fence" ),
                            IconData( FaRegularIcon.ferrisWheel, "ferris-wheel" ),
                            IconData( FaRegularIcon.fort, "fort" ),
                            IconData( FaRegularIcon.garage, "garage" ),
                            IconData( FaRegularIcon.garageCar, "garage-car" ),
                            IconData( FaRegularIcon.garageOpen, "garage-open" ),
                            IconData( FaRegularIcon.gopuram, "gopuram" ),
                            IconData( FaRegularIcon.hospital, "hospital" ),
                            IconData( FaRegularIcon.hospitalUser, "hospital-user" ),
                            IconData( FaRegularIcon.hospitals, "hospitals" ),
                            IconData( FaRegularIcon.hotel, "hotel" ),
                            IconData( FaRegularIcon.house, "house" ),
                            IconData( FaRegularIcon.houseBlank, "house-blank" ),
                            IconData( FaRegularIcon.houseBuilding, "house-building" ),
                            IconData( FaRegularIcon.houseChimney, "house-chimney" ),
                            IconData( FaRegularIcon.houseChimneyBlank, "house-chimney-blank" ),
                            IconData( FaRegularIcon.houseChimneyCrack, "house-chimney-crack" ),
                            IconData( FaRegularIcon.houseChimneyMedical, "house-chimney-medical" ),
                            IconData( FaRegularIcon.houseChimneyWindow, "house-chimney-window" ),
                            IconData( FaRegularIcon.houseCircleCheck, "house-circle-check" ),
                            IconData( FaRegularIcon.houseCircleExclamation, "house-circle-exclamation" ),
                            IconData( FaRegularIcon.houseCircleXmark, "house-circle-xmark" ),
                            IconData( FaRegularIcon.houseCrack, "house-crack" ),
                            IconData( FaRegularIcon.houseDay, "house-day" ),
                            IconData( FaRegularIcon.houseFire, "house-fire" ),
                            IconData( FaRegularIcon.houseFlag, "house-flag" ),
                            IconData( FaRegularIcon.houseLock, "house-lock" ),
                            IconData( FaRegularIcon.houseMedical, "house-medical" ),
                            IconData( FaRegularIcon.houseMedicalCircleCheck, "house-medical-circle-check" ),
                            IconData( FaRegularIcon.houseMedicalCircleExclamation, "house-medical-circle-exclamation" ),
                            IconData( FaRegularIcon.houseMedicalCircleXmark, "house-medical-circle-xmark" ),
                            IconData( FaRegularIcon.houseMedicalFlag, "house-medical-flag" ),
                            IconData( FaRegularIcon.houseNight, "house-night" ),
                            IconData( FaRegularIcon.houseTree, "house-tree" ),
                            IconData( FaRegularIcon.houseTurret, "house-turret" ),
                            IconData( FaRegularIcon.houseWater, "house-water" ),
                            IconData( FaRegularIcon.houseWindow, "house-window" ),
                            IconData( FaRegularIcon.igloo, "igloo" ),
                            IconData( FaRegularIcon.industry, "industry" ),
                            IconData( FaRegularIcon.industryWindows, "industry-windows" ),
                            IconData( FaRegularIcon.kaaba, "kaaba" ),
                            IconData( FaRegularIcon.landmark, "landmark" ),
                            IconData( FaRegularIcon.landmarkDome, "landmark-dome" ),
                            IconData( FaRegularIcon.landmarkFlag, "landmark-flag" ),
                            IconData( FaRegularIcon.lighthouse, "lighthouse" ),
                            IconData( FaRegularIcon.monument, "monument" ),
                            IconData( FaRegularIcon.mosque, "mosque" ),
                            IconData( FaRegularIcon.mountainCity, "mountain-city" ),
                            IconData( FaRegularIcon.oilWell, "oil-well" ),
                            IconData( FaRegularIcon.placeOfWorship, "place-of-worship" ),
                            IconData( FaRegularIcon.rollerCoaster, "roller-coaster" ),
                            IconData( FaRegularIcon.school, "school" ),
                            IconData( FaRegularIcon.schoolCircleCheck, "school-circle-check" ),
                            IconData( FaRegularIcon.schoolCircleExclamation, "school-circle-exclamation" ),
                            IconData( FaRegularIcon.schoolCircleXmark, "school-circle-xmark" ),
                            IconData( FaRegularIcon.schoolFlag, "school-flag" ),
                            IconData( FaRegularIcon.schoolLock, "school-lock" ),
                            IconData( FaRegularIcon.shop, "shop" ),
                            IconData( FaRegularIcon.shopLock, "shop-lock" ),
                            IconData( FaRegularIcon.store, "store" ),
                            IconData( FaRegularIcon.storeLock, "store-lock" ),
                            IconData( FaRegularIcon.synagogue, "synagogue" ),
                            IconData( FaRegularIcon.tent, "tent" ),
                            IconData( FaRegularIcon.tentArrowDownToLine, "tent-arrow-down-to-line" ),
                            IconData( FaRegularIcon.tentArrowLeftRight, "tent-arrow-left-right" ),
                            IconData( FaRegularIcon.tentArrowTurnLeft, "tent-arrow-turn-left" ),
                            IconData( FaRegularIcon.tentArrowsDown, "tent-arrows-down" ),
                            IconData( FaRegularIcon.tents, "tents" ),
                            IconData( FaRegularIcon.toiletPortable, "toilet-portable" ),
                            IconData( FaRegularIcon.toiletsPortable, "toilets-portable" ),
                            IconData( FaRegularIcon.toriiGate, "torii-gate" ),
                            IconData( FaRegularIcon.towerObservation, "tower-observation" ),
                            IconData( FaRegularIcon.treeCity, "tree-city" ),
                            IconData( FaRegularIcon.vihara, "vihara" ),
                            IconData( FaRegularIcon.warehouse, "warehouse" ),
                            IconData( FaRegularIcon.warehouseFull, "warehouse-full" )
            )
        )

        // region Medical & Health

        private val medicalHealth: ClassData
            get() = ClassData(
                FaRegularIcon.stethoscope,
                R.string.medical_health,
                listOf(
                    IconData(FaRegularIcon.bacteria, "bacteria"),
                    IconData(FaRegularIcon.bacterium, "bacterium"),
                    IconData(FaRegularIcon.banSmoking, "ban-smoking"),
                    IconData(FaRegularIcon.bandage, "bandage"),
                    IconData(FaRegularIcon.bedPulse, "bed-pulse"),
                    IconData(FaRegularIcon.biohazard, "biohazard"),
                    IconData(FaRegularIcon.bone, "bone"),
                    IconData(FaRegularIcon.boneBreak, "bone-break"),
                    IconData(FaRegularIcon.bong, "bong"),
                    IconData(FaRegularIcon.bookMedical, "book-medical"),
                    IconData(FaRegularIcon.bookUser, "book-user"),
                    IconData(FaRegularIcon.booksMedical, "books-medical"),
                    IconData(FaRegularIcon.brain, "brain"),
                    IconData(FaRegularIcon.briefcaseMedical, "briefcase-medical"),
                    IconData(FaRegularIcon.cannabis, "cannabis"),
                    IconData(FaRegularIcon.capsules, "capsules"),
                    IconData(FaRegularIcon.cauldron, "cauldron"),
                    IconData(FaRegularIcon.circleH, "circle-h"),
                    IconData(FaRegularIcon.circleRadiation, "circle-radiation"),
                    IconData(FaRegularIcon.clipboardMedical, "clipboard-medical"),
                    IconData(FaRegularIcon.clipboardPrescription, "clipboard-prescription"),
                    IconData(FaRegularIcon.clipboardUser, "clipboard-user"),
                    IconData(FaRegularIcon.clockRotateLeft, "clock-rotate-left"),
                    IconData(FaRegularIcon.commentMedical, "comment-medical"),
                    IconData(FaRegularIcon.crutch, "crutch"),
                    IconData(FaRegularIcon.crutches, "crutches"),
                    IconData(FaRegularIcon.disease, "disease"),
                    IconData(FaRegularIcon.displayMedical, "display-medical"),
                    IconData(FaRegularIcon.dna, "dna"),
                    IconData(FaRegularIcon.ear, "ear"),
                    IconData(FaRegularIcon.eye, "eye"),
                    IconData(FaRegularIcon.eyeDropper, "eye-dropper"),
                    IconData(FaRegularIcon.eyes, "eyes"),
                    IconData(FaRegularIcon.faceHeadBandage, "face-head-bandage"),
                    IconData(FaRegularIcon.faceMask, "face-mask"),
                    IconData(FaRegularIcon.faceThermometer, "face-thermometer"),
                    IconData(FaRegularIcon.faceVomit, "face-vomit"),
                    IconData(FaRegularIcon.fileMedical, "file-medical"),
                    IconData(FaRegularIcon.filePrescription, "file-prescription"),
                    IconData(FaRegularIcon.fileWaveform, "file-waveform"),
                    IconData(FaRegularIcon.filesMedical, "files-medical"),
                    IconData(FaRegularIcon.fireFlameSimple, "fire-flame-simple"),
                    IconData(FaRegularIcon.flask, "flask"),
                    IconData(FaRegularIcon.flaskGear, "flask-gear"),
                    IconData(FaRegularIcon.flaskRoundPotion, "flask-round-potion"),
                    IconData(FaRegularIcon.flaskVial, "flask-vial"),
                    IconData(FaRegularIcon.folderMedical, "folder-medical"),
                    IconData(FaRegularIcon.handDots, "hand-dots"),
                    IconData(FaRegularIcon.handHoldingMedical, "hand-holding-medical"),
                    IconData(FaRegularIcon.headSideBrain, "head-side-brain"),
                    IconData(FaRegularIcon.headSideCough, "head-side-cough"),
                    IconData(FaRegularIcon.headSideCoughSlash, "head-side-cough-slash"),
                    IconData(FaRegularIcon.headSideMask, "head-side-mask"),
                    IconData(FaRegularIcon.headSideMedical, "head-side-medical"),
                    IconData(FaRegularIcon.headSideVirus, "head-side-virus"),
                    IconData(FaRegularIcon.heart, "heart"),
                    IconData(FaRegularIcon.heartCircleBolt, "heart-circle-bolt"),
                    IconData(FaRegularIcon.heartCircleCheck, "heart-circle-check"),
                    IconData(FaRegularIcon.heartCircleExclamation, "heart-circle-exclamation"),
                    IconData(FaRegularIcon.heartCircleMinus, "heart-circle-minus"),
                    IconData(FaRegularIcon.heartCirclePlus, "heart-circle-plus"),
                    IconData(FaRegularIcon.heartCircleXmark, "heart-circle-xmark"),
                    IconData(FaRegularIcon.heartPulse, "heart-pulse"),
                    IconData(FaRegularIcon.hospital, "hospital"),
                    IconData(FaRegularIcon.hospitalUser, "hospital-user"),
                    IconData(FaRegularIcon.hospitals, "hospitals"),
                    IconData(FaRegularIcon.houseChimneyMedical, "house-chimney-medical"),
                    IconData(FaRegularIcon.houseMedical, "house-medical"),
                    IconData(FaRegularIcon.houseMedicalCircleCheck, "house-medical-circle-check"),
                    IconData(
                        FaRegularIcon.houseMedicalCircleExclamation,
                        "house-medical-circle-exclamation"
                    ),
                    IconData(
                        FaRegularIcon.houseMedicalCircleXmark,
                        "house-medical-circle-xmark"
                    ),
                    IconData(FaRegularIcon.houseMedicalFlag, "house-medical-flag"),
                    IconData(FaRegularIcon.idCardClip, "id-card-clip"),
                    IconData(FaRegularIcon.inhaler, "inhaler"),
                    IconData(FaRegularIcon.joint, "joint"),
                    IconData(FaRegularIcon.kidneys, "kidneys"),
                    IconData(FaRegularIcon.kitMedical, "kit-medical"),
                    IconData(FaRegularIcon.laptopMedical, "laptop-medical"),
                    IconData(FaRegularIcon.lips, "lips"),
                    IconData(FaRegularIcon.lungs, "lungs"),
                    IconData(FaRegularIcon.lungsVirus, "lungs-virus"),
                    IconData(FaRegularIcon.maskFace, "mask-face"),
                    IconData(FaRegularIcon.maskVentilator, "mask-ventilator"),
                    IconData(FaRegularIcon.messageMedical, "message-medical"),
                    IconData(FaRegularIcon.microscope, "microscope"),
                    IconData(FaRegularIcon.monitorWaveform, "monitor-waveform"),
                    IconData(FaRegularIcon.mortarPestle, "mortar-pestle"),
                    IconData(FaRegularIcon.nose, "nose"),
                    IconData(FaRegularIcon.noteMedical, "note-medical"),
                    IconData(FaRegularIcon.notesMedical, "notes-medical"),
                    IconData(FaRegularIcon.pager, "pager"),
                    IconData(FaRegularIcon.personBreastfeeding, "person-breastfeeding"),
                    IconData(FaRegularIcon.personCane, "person-cane"),
                    IconData(FaRegularIcon.personDotsFromLine, "person-dots-from-line"),
                    IconData(FaRegularIcon.personHalfDress, "person-half-dress"),
                    IconData(FaRegularIcon.pills, "pills"),
                    IconData(FaRegularIcon.plus, "plus"),
                    IconData(FaRegularIcon.poop, "poop"),
                    IconData(FaRegularIcon.prescription, "prescription"),
                    IconData(FaRegularIcon.prescriptionBottle, "prescription-bottle"),
                    IconData(FaRegularIcon.prescriptionBottleMedical, "prescription-bottle-medical"),
                    IconData(FaRegularIcon.prescriptionBottlePill, "prescription-bottle-pill"),
                    IconData(FaRegularIcon.pumpMedical, "pump-medical"),
                    IconData(FaRegularIcon.radiation, "radiation"),
                    IconData(FaRegularIcon.receipt, "receipt"),
                    IconData(FaRegularIcon.scalpel, "scalpel"),
                    IconData(FaRegularIcon.scalpelLineDashed, "scalpel-line-dashed"),
                    IconData(FaRegularIcon.shieldVirus, "shield-virus"),
                    IconData(FaRegularIcon.skeleton, "skeleton"),
                    IconData(FaRegularIcon.skeletonRibs, "skeleton-ribs"),
                    IconData(FaRegularIcon.skull, "skull"),
                    IconData(FaRegularIcon.skullCrossbones, "skull-crossbones"),
                    IconData(FaRegularIcon.smoking, "smoking"),
                    IconData(FaRegularIcon.squareH, "square-h"),
                    IconData(FaRegularIcon.squarePlus, "square-plus"),
                    IconData(FaRegularIcon.squareVirus, "square-virus"),
                    IconData(FaRegularIcon.staffSnake, "staff-snake"),
                    IconData(FaRegularIcon.starOfLife, "star-of-life"),
                    IconData(FaRegularIcon.stethoscope, "stethoscope"),
                    IconData(FaRegularIcon.stomach, "stomach"),
                    IconData(FaRegularIcon.stretcher, "stretcher"),
                    IconData(FaRegularIcon.suitcaseMedical, "suitcase-medical"),
                    IconData(FaRegularIcon.syringe, "syringe"),
                    IconData(FaRegularIcon.tablets, "tablets"),
                    IconData(FaRegularIcon.teeth, "teeth"),
                    IconData(FaRegularIcon.teethOpen, "teeth-open"),
                    IconData(FaRegularIcon.thermometer, "thermometer"),
                    IconData(FaRegularIcon.tooth, "tooth"),
                    IconData(FaRegularIcon.toothbrush, "toothbrush"),
                    IconData(FaRegularIcon.truckMedical, "truck-medical"),
                    IconData(FaRegularIcon.userDoctor, "user-doctor"),
                    IconData(FaRegularIcon.userDoctorHair, "user-doctor-hair"),
                    IconData(FaRegularIcon.userDoctorHairLong, "user-doctor-hair-long"),
                    IconData(FaRegularIcon.userDoctorMessage, "user-doctor-message"),
                    IconData(FaRegularIcon.userNurse, "user-nurse"),
                    IconData(FaRegularIcon.userNurseHair, "user-nurse-hair"),
                    IconData(FaRegularIcon.userNurseHairLong, "user-nurse-hair-long"),
                    IconData(FaRegularIcon.usersMedical, "users-medical"),
                    IconData(FaRegularIcon.vial, "vial"),
                    IconData(FaRegularIcon.vialCircleCheck, "vial-circle-check"),
                    IconData(FaRegularIcon.vialVirus, "vial-virus"),
                    IconData(FaRegularIcon.vials, "vials"),
                    IconData(FaRegularIcon.virus, "virus"),
                    IconData(FaRegularIcon.virusCovid, "virus-covid"),
                    IconData(FaRegularIcon.virusCovidSlash, "virus-covid-slash"),
                    IconData(FaRegularIcon.virusSlash, "virus-slash"),
                    IconData(FaRegularIcon.viruses, "viruses"),
                    IconData(FaRegularIcon.walker, "walker"),
                    IconData(FaRegularIcon.watchFitness, "watch-fitness"),
                    IconData(FaRegularIcon.wavePulse, "wave-pulse"),
                    IconData(FaRegularIcon.weightScale, "weight-scale"),
                    IconData(FaRegularIcon.wheelchair, "wheelchair"),
                    IconData(FaRegularIcon.wheelchairMove, "wheelchair-move"),
                    IconData(FaRegularIcon.xRay, "x-ray"),
                )
            )

        // endregion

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

        /**
         * The category icon taxiBus is also one of the children, so the header icon can be picked
         * too. Some entries, such as rv and sleigh, also appear under holidays, so a value string
         * is not unique across categories. Any lookup by value over all categories can match more
         * than one category.
         */
        private fun getTransportation() = ClassData(
            FaRegularIcon.taxiBus,
            R.string.transportation,
            listOf(
                IconData(FaRegularIcon.babyCarriage, "baby-carriage"),
                IconData(FaRegularIcon.bicycle, "bicycle"),
                IconData(FaRegularIcon.bridgeSuspension, "bridge-suspension"),
                IconData(FaRegularIcon.bus, "bus"),
                IconData(FaRegularIcon.busSimple, "bus-simple"),
                IconData(FaRegularIcon.cableCar, "cable-car"),
                IconData(FaRegularIcon.car, "car"),
                IconData(FaRegularIcon.carBolt, "car-bolt"),
                IconData(FaRegularIcon.carBuilding, "car-building"),
                IconData(FaRegularIcon.carBump, "car-bump"),
                IconData(FaRegularIcon.carBurst, "car-burst"),
                IconData(FaRegularIcon.carBus, "car-bus"),
                IconData(FaRegularIcon.carCircleBolt, "car-circle-bolt"),
                IconData(FaRegularIcon.carRear, "car-rear"),
                IconData(FaRegularIcon.carSide, "car-side"),
                IconData(FaRegularIcon.carSideBolt, "car-side-bolt"),
                IconData(FaRegularIcon.carTilt, "car-tilt"),
                IconData(FaRegularIcon.carTunnel, "car-tunnel"),
                IconData(FaRegularIcon.cars, "cars"),
                IconData(FaRegularIcon.cartShopping, "cart-shopping"),
                IconData(FaRegularIcon.drone, "drone"),
                IconData(FaRegularIcon.droneFront, "drone-front"),
                IconData(FaRegularIcon.ferry, "ferry"),
                IconData(FaRegularIcon.fluxCapacitor, "flux-capacitor"),
                IconData(FaRegularIcon.helicopter, "helicopter"),
                IconData(FaRegularIcon.horse, "horse"),
                IconData(FaRegularIcon.horseSaddle, "horse-saddle"),
                IconData(FaRegularIcon.jetFighter, "jet-fighter"),
                IconData(FaRegularIcon.jetFighterUp, "jet-fighter-up"),
                IconData(FaRegularIcon.moped, "moped"),
                IconData(FaRegularIcon.motorcycle, "motorcycle"),
                IconData(FaRegularIcon.mound, "mound"),
                IconData(FaRegularIcon.paperPlane, "paper-plane"),
                IconData(FaRegularIcon.pegasus, "pegasus"),
                IconData(FaRegularIcon.personSkiLift, "person-ski-lift"),
                IconData(FaRegularIcon.personSnowmobiling, "person-snowmobiling"),
                IconData(FaRegularIcon.plane, "plane"),
                IconData(FaRegularIcon.planeEngines, "plane-engines"),
                IconData(FaRegularIcon.planeProp, "plane-prop"),
                IconData(FaRegularIcon.planeSlash, "plane-slash"),
                IconData(FaRegularIcon.planeTail, "plane-tail"),
                IconData(FaRegularIcon.planeUp, "plane-up"),
                IconData(FaRegularIcon.road, "road"),
                IconData(FaRegularIcon.roadBarrier, "road-barrier"),
                IconData(FaRegularIcon.roadSpikes, "road-spikes"),
                IconData(FaRegularIcon.robotAstromech, "robot-astromech"),
                IconData(FaRegularIcon.rocket, "rocket"),
                IconData(FaRegularIcon.rocketLaunch, "rocket-launch"),
                IconData(FaRegularIcon.rv, "rv"),
                IconData(FaRegularIcon.sailboat, "sailboat"),
                IconData(FaRegularIcon.seatAirline, "seat-airline"),
                IconData(FaRegularIcon.ship, "ship"),
                IconData(FaRegularIcon.shuttleSpace, "shuttle-space"),
                IconData(FaRegularIcon.sleigh, "sleigh"),
                IconData(FaRegularIcon.snowplow, "snowplow"),
                IconData(FaRegularIcon.starfighter, "starfighter"),
                IconData(FaRegularIcon.starfighterTwinIonEngine, "starfighter-twin-ion-engine"),
                IconData(
                    FaRegularIcon.starfighterTwinIonEngineAdvanced,
                    "starfighter-twin-ion-engine-advanced"
                ),
                IconData(FaRegularIcon.starship, "starship"),
                IconData(FaRegularIcon.starshipFreighter, "starship-freighter"),
                IconData(FaRegularIcon.taxi, "taxi"),
                IconData(FaRegularIcon.taxiBus, "taxi-bus"),
                IconData(FaRegularIcon.towerControl, "tower-control"),
                IconData(FaRegularIcon.tractor, "tractor"),
                IconData(FaRegularIcon.train, "train"),
                IconData(FaRegularIcon.trainSubway, "train-subway"),
                IconData(FaRegularIcon.trainSubwayTunnel, "train-subway-tunnel"),
                IconData(FaRegularIcon.trainTrack, "train-track"),
                IconData(FaRegularIcon.trainTram, "train-tram"),
                IconData(FaRegularIcon.trainTunnel, "train-tunnel"),
                IconData(FaRegularIcon.tricycle, "tricycle"),
                IconData(FaRegularIcon.tricycleAdult, "tricycle-adult"),
                IconData(FaRegularIcon.truck, "truck"),
                IconData(FaRegularIcon.truckArrowRight, "truck-arrow-right"),
                IconData(FaRegularIcon.truckBolt, "truck-bolt"),
                IconData(FaRegularIcon.truckContainerEmpty, "truck-container-empty"),
                IconData(FaRegularIcon.truckDroplet, "truck-droplet"),
                IconData(FaRegularIcon.truckField, "truck-field"),
                IconData(FaRegularIcon.truckFieldUn, "truck-field-un"),
                IconData(FaRegularIcon.truckFlatbed, "truck-flatbed"),
                IconData(FaRegularIcon.truckFront, "truck-front"),
                IconData(FaRegularIcon.truckMedical, "truck-medical"),
                IconData(FaRegularIcon.truckMonster, "truck-monster"),
                IconData(FaRegularIcon.truckPickup, "truck-pickup"),
                IconData(FaRegularIcon.truckPlane, "truck-plane"),
                IconData(FaRegularIcon.truckPlow, "truck-plow"),
                IconData(FaRegularIcon.truckTow, "truck-tow"),
                IconData(FaRegularIcon.ufo, "ufo"),
                IconData(FaRegularIcon.ufoBeam, "ufo-beam"),
                IconData(FaRegularIcon.vanShuttle, "van-shuttle"),
                IconData(FaRegularIcon.wheelchair, "wheelchair"),
                IconData(FaRegularIcon.wheelchairMove, "wheelchair-move")
            )
        )

        /**
         * Children are kept in ascending order of their value string. In that order "-" sorts
         * before letters, so "bell-school-slash" comes before "bell-slash". New entries should
         * keep this order so the grid stays alphabetical. The header icon graduationCap is also
         * listed as a child.
         */
        private fun getEducation() = ClassData(
            FaRegularIcon.graduationCap,
            R.string.education,
            listOf(
                IconData(FaRegularIcon.appleWhole, "apple-whole"),
                IconData(FaRegularIcon.atom, "atom"),
                IconData(FaRegularIcon.atomSimple, "atom-simple"),
                IconData(FaRegularIcon.award, "award"),
                IconData(FaRegularIcon.backpack, "backpack"),
                IconData(FaRegularIcon.bell, "bell"),
                IconData(FaRegularIcon.bellSchool, "bell-school"),
                IconData(FaRegularIcon.bellSchoolSlash, "bell-school-slash"),
                IconData(FaRegularIcon.bellSlash, "bell-slash"),
                IconData(FaRegularIcon.bookBlank, "book-blank"),
                IconData(FaRegularIcon.bookCopy, "book-copy"),
                IconData(FaRegularIcon.bookOpen, "book-open"),
                IconData(FaRegularIcon.bookOpenCover, "book-open-cover"),
                IconData(FaRegularIcon.bookOpenReader, "book-open-reader"),
                IconData(FaRegularIcon.books, "books"),
                IconData(FaRegularIcon.busSchool, "bus-school"),
                IconData(FaRegularIcon.chalkboard, "chalkboard"),
                IconData(FaRegularIcon.chalkboardUser, "chalkboard-user"),
                IconData(FaRegularIcon.diploma, "diploma"),
                IconData(FaRegularIcon.fileCertificate, "file-certificate"),
                IconData(FaRegularIcon.glassesRound, "glasses-round"),
                IconData(FaRegularIcon.globeStand, "globe-stand"),
                IconData(FaRegularIcon.graduationCap, "graduation-cap"),
                IconData(FaRegularIcon.laptopCode, "laptop-code"),
                IconData(FaRegularIcon.laptopFile, "laptop-file"),
                IconData(FaRegularIcon.masksTheater, "masks-theater"),
                IconData(FaRegularIcon.microscope, "microscope"),
                IconData(FaRegularIcon.music, "music"),
                IconData(FaRegularIcon.penPaintbrush, "pen-paintbrush"),
                IconData(FaRegularIcon.personChalkboard, "person-chalkboard"),
                IconData(FaRegularIcon.rulerTriangle, "ruler-triangle"),
                IconData(FaRegularIcon.school, "school"),
                IconData(FaRegularIcon.schoolCircleCheck, "school-circle-check"),
                IconData(FaRegularIcon.schoolCircleExclamation, "school-circle-exclamation"),
                IconData(FaRegularIcon.schoolCircleXmark, "school-circle-xmark"),
                IconData(FaRegularIcon.schoolFlag, "school-flag"),
                IconData(FaRegularIcon.schoolLock, "school-lock"),
                IconData(FaRegularIcon.screenUsers, "screen-users"),
                IconData(FaRegularIcon.shapes, "shapes"),
                IconData(FaRegularIcon.thoughtBubble, "thought-bubble"),
                IconData(FaRegularIcon.userGraduate, "user-graduate")
            )
        )

        /**
         * partyHorn is both the category icon and a child. rv and sleigh are shared with
         * transportation, so each of them appears twice when all categories are shown together.
         */
        private fun getHolidays() = ClassData(
            FaRegularIcon.partyHorn,
            R.string.holidays,
            listOf(
                IconData(FaRegularIcon.angel, "angel"),
                IconData(FaRegularIcon.bells, "bells"),
                IconData(FaRegularIcon.calendarHeart, "calendar-heart"),
                IconData(FaRegularIcon.candyCane, "candy-cane"),
                IconData(FaRegularIcon.carrot, "carrot"),
                IconData(FaRegularIcon.champagneGlass, "champagne-glass"),
                IconData(FaRegularIcon.champagneGlasses, "champagne-glasses"),
                IconData(FaRegularIcon.chestnut, "chestnut"),
                IconData(FaRegularIcon.cookieBite, "cookie-bite"),
                IconData(FaRegularIcon.cupcake, "cupcake"),
                IconData(FaRegularIcon.deer, "deer"),
                IconData(FaRegularIcon.deerRudolph, "deer-rudolph"),
                IconData(FaRegularIcon.dreidel, "dreidel"),
                IconData(FaRegularIcon.faceGrinHearts, "face-grin-hearts"),
                IconData(FaRegularIcon.faceKissWinkHeart, "face-kiss-wink-heart"),
                IconData(FaRegularIcon.fireplace, "fireplace"),
                IconData(FaRegularIcon.gift, "gift"),
                IconData(FaRegularIcon.gifts, "gifts"),
                IconData(FaRegularIcon.gingerbreadMan, "gingerbread-man"),
                IconData(FaRegularIcon.hatSanta, "hat-santa"),
                IconData(FaRegularIcon.headSideHeart, "head-side-heart"),
                IconData(FaRegularIcon.heart, "heart"),
                IconData(FaRegularIcon.hollyBerry, "holly-berry"),
                IconData(FaRegularIcon.jackOLantern, "jack-o-lantern"),
                IconData(FaRegularIcon.lightsHoliday, "lights-holiday"),
                IconData(FaRegularIcon.menorah, "menorah"),
                IconData(FaRegularIcon.mistletoe, "mistletoe"),
                IconData(FaRegularIcon.mugHot, "mug-hot"),
                IconData(FaRegularIcon.narwhal, "narwhal"),
                IconData(FaRegularIcon.ornament, "ornament"),
                IconData(FaRegularIcon.partyBell, "party-bell"),
                IconData(FaRegularIcon.partyHorn, "party-horn"),
                IconData(FaRegularIcon.pinata, "pinata"),
                IconData(FaRegularIcon.ringDiamond, "ring-diamond"),
                IconData(FaRegularIcon.ringsWedding, "rings-wedding"),
                IconData(FaRegularIcon.rv, "rv"),
                IconData(FaRegularIcon.sleigh, "sleigh"),
                IconData(FaRegularIcon.snowman, "snowman"),
                IconData(FaRegularIcon.snowmanHead, "snowman-head"),
                IconData(FaRegularIcon.starChristmas, "star-christmas"),
                IconData(FaRegularIcon.stocking, "stocking"),
                IconData(FaRegularIcon.treeChristmas, "tree-christmas"),
                IconData(FaRegularIcon.treeDecorated, "tree-decorated"),
                IconData(FaRegularIcon.turkey, "turkey"),
                IconData(FaRegularIcon.wreath, "wreath")
            )
        )

        /**
         * Toggle group, with on/off, level, brightness and signal-strength glyphs. Its header
         * glyph toggleOn also appears among the children as "toggle-on", so picking the header's
         * look as an icon yields that value.
         */
        private fun getToggle(): ClassData {
            // Children are kept in alphabetical order of value, and listOf preserves that order.
            // For example, "signal-bars-weak" comes before "signal-fair", and "toggle-large-off"
            // comes before "toggle-off". New entries go in their sorted place.
            return ClassData(
                icon = FaRegularIcon.toggleOn,
                name = R.string.toggle,
                children = listOf(
                    IconData(
                        FaRegularIcon.brightness,
                        "brightness"
                    ),
                    IconData(
                        FaRegularIcon.brightnessLow,
                        "brightness-low"
                    ),
                    IconData(
                        FaRegularIcon.bullseye,
                        "bullseye"
                    ),
                    IconData(
                        FaRegularIcon.bullseyeArrow,
                        "bullseye-arrow"
                    ),
                    IconData(
                        FaRegularIcon.circle,
                        "circle"
                    ),
                    IconData(
                        FaRegularIcon.circleCheck,
                        "circle-check"
                    ),
                    IconData(
                        FaRegularIcon.circleDot,
                        "circle-dot"
                    ),
                    IconData(
                        FaRegularIcon.dial,
                        "dial"
                    ),
                    IconData(
                        FaRegularIcon.dialHigh,
                        "dial-high"
                    ),
                    IconData(
                        FaRegularIcon.dialLow,
                        "dial-low"
                    ),
                    IconData(
                        FaRegularIcon.dialMax,
                        "dial-max"
                    ),
                    IconData(
                        FaRegularIcon.dialMed,
                        "dial-med"
                    ),
                    IconData(
                        FaRegularIcon.dialMedLow,
                        "dial-med-low"
                    ),
                    IconData(
                        FaRegularIcon.dialMin,
                        "dial-min"
                    ),
                    IconData(
                        FaRegularIcon.dialOff,
                        "dial-off"
                    ),
                    IconData(
                        FaRegularIcon.keyboardBrightness,
                        "keyboard-brightness"
                    ),
                    IconData(
                        FaRegularIcon.keyboardBrightnessLow,
                        "keyboard-brightness-low"
                    ),
                    IconData(
                        FaRegularIcon.locationCrosshairs,
                        "location-crosshairs"
                    ),
                    IconData(
                        FaRegularIcon.locationCrosshairsSlash,
                        "location-crosshairs-slash"
                    ),
                    IconData(
                        FaRegularIcon.microphone,
                        "microphone"
                    ),
                    IconData(
                        FaRegularIcon.microphoneSlash,
                        "microphone-slash"
                    ),
                    IconData(
                        FaRegularIcon.planeUp,
                        "plane-up"
                    ),
                    IconData(
                        FaRegularIcon.planeUpSlash,
                        "plane-up-slash"
                    ),
                    IconData(
                        FaRegularIcon.signal,
                        "signal"
                    ),
                    IconData(
                        FaRegularIcon.signalBars,
                        "signal-bars"
                    ),
                    IconData(
                        FaRegularIcon.signalBarsFair,
                        "signal-bars-fair"
                    ),
                    IconData(
                        FaRegularIcon.signalBarsGood,
                        "signal-bars-good"
                    ),
                    IconData(
                        FaRegularIcon.signalBarsSlash,
                        "signal-bars-slash"
                    ),
                    IconData(
                        FaRegularIcon.signalBarsWeak,
                        "signal-bars-weak"
                    ),
                    IconData(
                        FaRegularIcon.signalFair,
                        "signal-fair"
                    ),
                    IconData(
                        FaRegularIcon.signalGood,
                        "signal-good"
                    ),
                    IconData(
                        FaRegularIcon.signalSlash,
                        "signal-slash"
                    ),
                    IconData(
                        FaRegularIcon.signalStrong,
                        "signal-strong"
                    ),
                    IconData(
                        FaRegularIcon.signalWeak,
                        "signal-weak"
                    ),
                    IconData(
                        FaRegularIcon.slider,
                        "slider"
                    ),
                    IconData(
                        FaRegularIcon.slidersSimple,
                        "sliders-simple"
                    ),
                    IconData(
                        FaRegularIcon.star,
                        "star"
                    ),
                    IconData(
                        FaRegularIcon.starHalf,
                        "star-half"
                    ),
                    IconData(
                        FaRegularIcon.starHalfStroke,
                        "star-half-stroke"
                    ),
                    IconData(
                        FaRegularIcon.toggleLargeOff,
                        "toggle-large-off"
                    ),
                    IconData(
                        FaRegularIcon.toggleLargeOn,
                        "toggle-large-on"
                    ),
                    IconData(
                        FaRegularIcon.toggleOff,
                        "toggle-off"
                    ),
                    IconData(
                        FaRegularIcon.toggleOn,
                        "toggle-on"
                    ),
                    IconData(
                        FaRegularIcon.wifi,
                        "wifi"
                    ),
                    IconData(
                        FaRegularIcon.wifiExclamation,
                        "wifi-exclamation"
                    ),
                    IconData(
                        FaRegularIcon.wifiFair,
                        "wifi-fair"
                    ),
                    IconData(
                        FaRegularIcon.wifiSlash,
                        "wifi-slash"
                    ),
                    IconData(
                        FaRegularIcon.wifiWeak,
                        "wifi-weak"
                    )
                )
            )
        }

        /**
         * Science group. "atom" and "atom-simple" appear both here and in the science fiction
         * group. A value is unique within one group but not across groups, so any lookup by value
         * over all groups can match twice. The header glyph atomSimple is also a child.
         */
        private fun getScience(): ClassData {
            // Same alphabetical rule by value. "vial-circle-check" and "vial-virus" sort before
            // "vials" because '-' orders before 's'.
            return ClassData(
                icon = FaRegularIcon.atomSimple,
                name = R.string.science,
                children = listOf(
                    IconData(
                        FaRegularIcon.atom,
                        "atom"
                    ),
                    IconData(
                        FaRegularIcon.atomSimple,
                        "atom-simple"
                    ),
                    IconData(
                        FaRegularIcon.biohazard,
                        "biohazard"
                    ),
                    IconData(
                        FaRegularIcon.bookSparkles,
                        "book-sparkles"
                    ),
                    IconData(
                        FaRegularIcon.brain,
                        "brain"
                    ),
                    IconData(
                        FaRegularIcon.buoyMooring,
                        "buoy-mooring"
                    ),
                    IconData(
                        FaRegularIcon.capsules,
                        "capsules"
                    ),
                    IconData(
                        FaRegularIcon.cauldron,
                        "cauldron"
                    ),
                    IconData(
                        FaRegularIcon.chartMixed,
                        "chart-mixed"
                    ),
                    IconData(
                        FaRegularIcon.chartNetwork,
                        "chart-network"
                    ),
                    IconData(
                        FaRegularIcon.chartScatter,
                        "chart-scatter"
                    ),
                    IconData(
                        FaRegularIcon.circleRadiation,
                        "circle-radiation"
                    ),
                    IconData(
                        FaRegularIcon.clipboardCheck,
                        "clipboard-check"
                    ),
                    IconData(
                        FaRegularIcon.disease,
                        "disease"
                    ),
                    IconData(
                        FaRegularIcon.dna,
                        "dna"
                    ),
                    IconData(
                        FaRegularIcon.eyeDropper,
                        "eye-dropper"
                    ),
                    IconData(
                        FaRegularIcon.filter,
                        "filter"
                    ),
                    IconData(
                        FaRegularIcon.fire,
                        "fire"
                    ),
                    IconData(
                        FaRegularIcon.fireFlameCurved,
                        "fire-flame-curved"
                    ),
                    IconData(
                        FaRegularIcon.fireFlameSimple,
                        "fire-flame-simple"
                    ),
                    IconData(
                        FaRegularIcon.flask,
                        "flask"
                    ),
                    IconData(
                        FaRegularIcon.flaskGear,
                        "flask-gear"
                    ),
                    IconData(
                        FaRegularIcon.flaskRoundPoison,
                        "flask-round-poison"
                    ),
                    IconData(
                        FaRegularIcon.flaskRoundPotion,
                        "flask-round-potion"
                    ),
                    IconData(
                        FaRegularIcon.flaskVial,
                        "flask-vial"
                    ),
                    IconData(
                        FaRegularIcon.frog,
                        "frog"
                    ),
                    IconData(
                        FaRegularIcon.headSideBrain,
                        "head-side-brain"
                    ),
                    IconData(
                        FaRegularIcon.keySkeleton,
                        "key-skeleton"
                    ),
                    IconData(
                        FaRegularIcon.kite,
                        "kite"
                    ),
                    IconData(
                        FaRegularIcon.magnet,
                        "magnet"
                    ),
                    IconData(
                        FaRegularIcon.microscope,
                        "microscope"
                    ),
                    IconData(
                        FaRegularIcon.mortarPestle,
                        "mortar-pestle"
                    ),
                    IconData(
                        FaRegularIcon.pills,
                        "pills"
                    ),
                    IconData(
                        FaRegularIcon.prescriptionBottle,
                        "prescription-bottle"
                    ),
                    IconData(
                        FaRegularIcon.radiation,
                        "radiation"
                    ),
                    IconData(
                        FaRegularIcon.seedling,
                        "seedling"
                    ),
                    IconData(
                        FaRegularIcon.skullCrossbones,
                        "skull-crossbones"
                    ),
                    IconData(
                        FaRegularIcon.squareVirus,
                        "square-virus"
                    ),
                    IconData(
                        FaRegularIcon.syringe,
                        "syringe"
                    ),
                    IconData(
                        FaRegularIcon.tablets,
                        "tablets"
                    ),
                    IconData(
                        FaRegularIcon.tally,
                        "tally"
                    ),
                    IconData(
                        FaRegularIcon.temperatureHigh,
                        "temperature-high"
                    ),
                    IconData(
                        FaRegularIcon.temperatureLow,
                        "temperature-low"
                    ),
                    IconData(
                        FaRegularIcon.vial,
                        "vial"
                    ),
                    IconData(
                        FaRegularIcon.vialCircleCheck,
                        "vial-circle-check"
                    ),
                    IconData(
                        FaRegularIcon.vialVirus,
                        "vial-virus"
                    ),
                    IconData(
                        FaRegularIcon.vials,
                        "vials"
                    )
                )
            )
        }

        /**
         * Science fiction group, headed by raygun, which is also listed as a child with value
         * "raygun". It shares "atom" and "atom-simple" with the science group.
         */
        private fun getScienceFiction(): ClassData {
            // Numbered variants keep their digit as a separate segment and sort by it. The order
            // runs "transporter", then "transporter-1" through "transporter-7", then
            // "transporter-empty", since digits order before letters. A prefix sorts before its
            // longer forms, so "alien" precedes "alien-8bit" and "user-robot" precedes
            // "user-robot-xmarks".
            return ClassData(
                icon = FaRegularIcon.raygun,
                name = R.string.science_fiction,
                children = listOf(
                    IconData(
                        FaRegularIcon.alien,
                        "alien"
                    ),
                    IconData(
                        FaRegularIcon.alien8bit,
                        "alien-8bit"
                    ),
                    IconData(
                        FaRegularIcon.atom,
                        "atom"
                    ),
                    IconData(
                        FaRegularIcon.atomSimple,
                        "atom-simple"
                    ),
                    IconData(
                        FaRegularIcon.bookJournalWhills,
                        "book-journal-whills"
                    ),
                    IconData(
                        FaRegularIcon.catSpace,
                        "cat-space"
                    ),
                    IconData(
                        FaRegularIcon.cloudBinary,
                        "cloud-binary"
                    ),
                    IconData(
                        FaRegularIcon.drone,
                        "drone"
                    ),
                    IconData(
                        FaRegularIcon.droneFront,
                        "drone-front"
                    ),
                    IconData(
                        FaRegularIcon.explosion,
                        "explosion"
                    ),
                    IconData(
                        FaRegularIcon.fluxCapacitor,
                        "flux-capacitor"
                    ),
                    IconData(
                        FaRegularIcon.handSpock,
                        "hand-spock"
                    ),
                    IconData(
                        FaRegularIcon.headSideGear,
                        "head-side-gear"
                    ),
                    IconData(
                        FaRegularIcon.jedi,
                        "jedi"
                    ),
                    IconData(
                        FaRegularIcon.personFromPortal,
                        "person-from-portal"
                    ),
                    IconData(
                        FaRegularIcon.personToPortal,
                        "person-to-portal"
                    ),
                    IconData(
                        FaRegularIcon.policeBox,
                        "police-box"
                    ),
                    IconData(
                        FaRegularIcon.raygun,
                        "raygun"
                    ),
                    IconData(
                        FaRegularIcon.robot,
                        "robot"
                    ),
                    IconData(
                        FaRegularIcon.robotAstromech,
                        "robot-astromech"
                    ),
                    IconData(
                        FaRegularIcon.rocket,
                        "rocket"
                    ),
                    IconData(
                        FaRegularIcon.rocketLaunch,
                        "rocket-launch"
                    ),
                    IconData(
                        FaRegularIcon.spaceStationMoon,
                        "space-station-moon"
                    ),
                    IconData(
                        FaRegularIcon.spaceStationMoonConstruction,
                        "space-station-moon-construction"
                    ),
                    IconData(
                        FaRegularIcon.starfighter,
                        "starfighter"
                    ),
                    IconData(
                        FaRegularIcon.starfighterTwinIonEngine,
                        "starfighter-twin-ion-engine"
                    ),
                    IconData(
                        FaRegularIcon.starfighterTwinIonEngineAdvanced,
                        "starfighter-twin-ion-engine-advanced"
                    ),
                    IconData(
                        FaRegularIcon.starship,
                        "starship"
                    ),
                    IconData(
                        FaRegularIcon.starshipFreighter,
                        "starship-freighter"
                    ),
                    IconData(
                        FaRegularIcon.swordLaser,
                        "sword-laser"
                    ),
                    IconData(
                        FaRegularIcon.swordLaserAlt,
                        "sword-laser-alt"
                    ),
                    IconData(
                        FaRegularIcon.swordsLaser,
                        "swords-laser"
                    ),
                    IconData(
                        FaRegularIcon.transporter,
                        "transporter"
                    ),
                    IconData(
                        FaRegularIcon.transporter1,
                        "transporter-1"
                    ),
                    IconData(
                        FaRegularIcon.transporter2,
                        "transporter-2"
                    ),
                    IconData(
                        FaRegularIcon.transporter3,
                        "transporter-3"
                    ),
                    IconData(
                        FaRegularIcon.transporter4,
                        "transporter-4"
                    ),
                    IconData(
                        FaRegularIcon.transporter5,
                        "transporter-5"
                    ),
                    IconData(
                        FaRegularIcon.transporter6,
                        "transporter-6"
                    ),
                    IconData(
                        FaRegularIcon.transporter7,
                        "transporter-7"
                    ),
                    IconData(
                        FaRegularIcon.transporterEmpty,
                        "transporter-empty"
                    ),
                    IconData(
                        FaRegularIcon.ufo,
                        "ufo"
                    ),
                    IconData(
                        FaRegularIcon.ufoBeam,
                        "ufo-beam"
                    ),
                    IconData(
                        FaRegularIcon.userAlien,
                        "user-alien"
                    ),
                    IconData(
                        FaRegularIcon.userAstronaut,
                        "user-astronaut"
                    ),
                    IconData(
                        FaRegularIcon.userBountyHunter,
                        "user-bounty-hunter"
                    ),
                    IconData(
                        FaRegularIcon.userHairBuns,
                        "user-hair-buns"
                    ),
                    IconData(
                        FaRegularIcon.userRobot,
                        "user-robot"
                    ),
                    IconData(
                        FaRegularIcon.userRobotXmarks,
                        "user-robot-xmarks"
                    ),
                    IconData(
                        FaRegularIcon.userVisor,
                        "user-visor"
                    ),
                    IconData(
                        FaRegularIcon.watchCalculator,
                        "watch-calculator"
                    )
                )
            )
        }

        /**
         * Builds the connectivity category with 42 entries, sorted by `value` in ascending string
         * order. Within a prefix the hyphenated forms come first, for example "signal-bars-weak"
         * comes before "signal-fair". Insert new entries in the same order so the list stays
         * sorted. Each `value` here appears only once.
         */
        private fun getConnectivity(): ClassData {
            // SignalBars is used both as the category icon and as the "signal-bars" child. The
            // category icon does not have to be left out of `children`.
            return ClassData(
                FaRegularIcon.SignalBars,
                R.string.connectivity,
                listOf(
                    IconData(
                        FaRegularIcon.Bluetooth,
                        "bluetooth"
                    ),
                    IconData(
                        FaRegularIcon.CircleNodes,
                        "circle-nodes"
                    ),
                    IconData(
                        FaRegularIcon.Cloud,
                        "cloud"
                    ),
                    IconData(
                        FaRegularIcon.CloudArrowDown,
                        "cloud-arrow-down"
                    ),
                    IconData(
                        FaRegularIcon.CloudArrowUp,
                        "cloud-arrow-up"
                    ),
                    IconData(
                        FaRegularIcon.CloudCheck,
                        "cloud-check"
                    ),
                    IconData(
                        FaRegularIcon.CloudExclamation,
                        "cloud-exclamation"
                    ),
                    IconData(
                        FaRegularIcon.CloudMinus,
                        "cloud-minus"
                    ),
                    IconData(
                        FaRegularIcon.CloudPlus,
                        "cloud-plus"
                    ),
                    IconData(
                        FaRegularIcon.CloudQuestion,
                        "cloud-question"
                    ),
                    IconData(
                        FaRegularIcon.CloudSlash,
                        "cloud-slash"
                    ),
                    IconData(
                        FaRegularIcon.CloudXmark,
                        "cloud-xmark"
                    ),
                    IconData(
                        FaRegularIcon.Ethernet,
                        "ethernet"
                    ),
                    IconData(
                        FaRegularIcon.Globe,
                        "globe"
                    ),
                    IconData(
                        FaRegularIcon.GlobePointer,
                        "globe-pointer"
                    ),
                    IconData(
                        FaRegularIcon.HouseSignal,
                        "house-signal"
                    ),
                    IconData(
                        FaRegularIcon.LinkHorizontal,
                        "link-horizontal"
                    ),
                    IconData(
                        FaRegularIcon.LinkHorizontalSlash,
                        "link-horizontal-slash"
                    ),
                    IconData(
                        FaRegularIcon.MobileSignal,
                        "mobile-signal"
                    ),
                    IconData(
                        FaRegularIcon.MobileSignalOut,
                        "mobile-signal-out"
                    ),
                    IconData(
                        FaRegularIcon.NfcSignal,
                        "nfc-signal"
                    ),
                    IconData(
                        FaRegularIcon.Rss,
                        "rss"
                    ),
                    IconData(
                        FaRegularIcon.SatelliteDish,
                        "satellite-dish"
                    ),
                    IconData(
                        FaRegularIcon.Signal,
                        "signal"
                    ),
                    IconData(
                        FaRegularIcon.SignalBars,
                        "signal-bars"
                    ),
                    IconData(
                        FaRegularIcon.SignalBarsFair,
                        "signal-bars-fair"
                    ),
                    IconData(
                        FaRegularIcon.SignalBarsGood,
                        "signal-bars-good"
                    ),
                    IconData(
                        FaRegularIcon.SignalBarsSlash,
                        "signal-bars-slash"
                    ),
                    IconData(
                        FaRegularIcon.SignalBarsWeak,
                        "signal-bars-weak"
                    ),
                    IconData(
                        FaRegularIcon.SignalFair,
                        "signal-fair"
                    ),
                    IconData(
                        FaRegularIcon.SignalGood,
                        "signal-good"
                    ),
                    IconData(
                        FaRegularIcon.SignalSlash,
                        "signal-slash"
                    ),
                    IconData(
                        FaRegularIcon.SignalStream,
                        "signal-stream"
                    ),
                    IconData(
                        FaRegularIcon.SignalStreamSlash,
                        "signal-stream-slash"
                    ),
                    IconData(
                        FaRegularIcon.SignalStrong,
                        "signal-strong"
                    ),
                    IconData(
                        FaRegularIcon.SignalWeak,
                        "signal-weak"
                    ),
                    IconData(
                        FaRegularIcon.TowerBroadcast,
                        "tower-broadcast"
                    ),
                    IconData(
                        FaRegularIcon.TowerCell,
                        "tower-cell"
                    ),
                    IconData(
                        FaRegularIcon.Wifi,
                        "wifi"
                    ),
                    IconData(
                        FaRegularIcon.WifiExclamation, "wifi-exclamation"
                    ),
                    IconData(
                        FaRegularIcon.WifiFair,
                        "wifi-fair"
                    ),
                    IconData(
                        FaRegularIcon.WifiWeak,
                        "wifi-weak"
                    )
                ),
            )
        }

        /**
         * Builds the camping category with 67 entries, also sorted by `value`. Because '-' sorts
         * before letters, "mountain" and "mountain-sun" come before "mountains", and
         * "tent-arrow-turn-left" comes before "tent-arrows-down". No `value` is repeated here, and
         * none is shared with the connectivity list.
         */
        private fun getCamping(): ClassData {
            // Campfire is both the category icon and the "campfire" child, matching the pattern in
            // the connectivity category.
            return ClassData(
                FaRegularIcon.Campfire, R.string.camping, listOf(
                    IconData(
                        FaRegularIcon.Acorn,
                        "acorn"
                    ),
                    IconData(
                        FaRegularIcon.Axe,
                        "axe"
                    ),
                    IconData(
                        FaRegularIcon.Backpack,
                        "backpack"
                    ),
                    IconData(
                        FaRegularIcon.BenchTree,
                        "bench-tree"
                    ),
                    IconData(
                        FaRegularIcon.Binoculars,
                        "binoculars"
                    ),
                    IconData(
                        FaRegularIcon.Boot,
                        "boot"
                    ),
                    IconData(
                        FaRegularIcon.BottleWater,
                        "bottle-water"
                    ),
                    IconData(
                        FaRegularIcon.Bucket,
                        "bucket"
                    ),
                    IconData(
                        FaRegularIcon.Cabin,
                        "cabin"
                    ),
                    IconData(
                        FaRegularIcon.Campfire,
                        "campfire"
                    ),
                    IconData(
                        FaRegularIcon.Campground,
                        "campground"
                    ),
                    IconData(
                        FaRegularIcon.Caravan,
                        "caravan"
                    ),
                    IconData(
                        FaRegularIcon.CaravanSimple,
                        "caravan-simple"
                    ),
                    IconData(
                        FaRegularIcon.Cauldron,
                        "cauldron"
                    ),
                    IconData(
                        FaRegularIcon.Compass,
                        "compass"
                    ),
                    IconData(
                        FaRegularIcon.Faucet,
                        "faucet"
                    ),
                    IconData(
                        FaRegularIcon.FaucetDrip,
                        "faucet-drip"
                    ),
                    IconData(
                        FaRegularIcon.Fire,
                        "fire"
                    ),
                    IconData(
                        FaRegularIcon.FireBurner,
                        "fire-burner"
                    ),
                    IconData(
                        FaRegularIcon.FireFlameCurved,
                        "fire-flame-curved"
                    ),
                    IconData(
                        FaRegularIcon.FireSmoke,
                        "fire-smoke"
                    ),
                    IconData(
                        FaRegularIcon.FishingRod,
                        "fishing-rod"
                    ),
                    IconData(
                        FaRegularIcon.Flashlight,
                        "flashlight"
                    ),
                    IconData(
                        FaRegularIcon.Frog,
                        "frog"
                    ),
                    IconData(
                        FaRegularIcon.Grill,
                        "grill"
                    ),
                    IconData(
                        FaRegularIcon.GrillFire,
                        "grill-fire"
                    ),
                    IconData(
                        FaRegularIcon.GrillHot,
                        "grill-hot"
                    ),
                    IconData(
                        FaRegularIcon.KitMedical,
                        "kit-medical"
                    ),
                    IconData(
                        FaRegularIcon.Map,
                        "map"
                    ),
                    IconData(
                        FaRegularIcon.MapLocation,
                        "map-location"
                    ),
                    IconData(
                        FaRegularIcon.MapLocationDot,
                        "map-location-dot"
                    ),
                    IconData(
                        FaRegularIcon.MattressPillow,
                        "mattress-pillow"
                    ),
                    IconData(
                        FaRegularIcon.Mosquito,
                        "mosquito"
                    ),
                    IconData(
                        FaRegularIcon.MosquitoNet,
                        "mosquito-net"
                    ),
                    IconData(
                        FaRegularIcon.Mountain,
                        "mountain"
                    ),
                    IconData(
                        FaRegularIcon.MountainSun,
                        "mountain-sun"
                    ),
                    IconData(
                        FaRegularIcon.Mountains,
                        "mountains"
                    ),
                    IconData(
                        FaRegularIcon.PeopleRoof,
                        "people-roof"
                    ),
                    IconData(
                        FaRegularIcon.PersonBikingMountain,
                        "person-biking-mountain"
                    ),
                    IconData(
                        FaRegularIcon.PersonHiking,
                        "person-hiking"
                    ),
                    IconData(
                        FaRegularIcon.PersonShelter,
                        "person-shelter"
                    ),
                    IconData(
                        FaRegularIcon.Pickaxe,
                        "pickaxe"
                    ),
                    IconData(
                        FaRegularIcon.Route,
                        "route"
                    ),
                    IconData(
                        FaRegularIcon.Rv,
                        "rv"
                    ),
                    IconData(
                        FaRegularIcon.ShishKebab,
                        "shish-kebab"
                    ),
                    IconData(
                        FaRegularIcon.Shovel,
                        "shovel"
                    ),
                    IconData(
                        FaRegularIcon.SignsPost,
                        "signs-post"
                    ),
                    IconData(
                        FaRegularIcon.Squirrel,
                        "squirrel"
                    ),
                    IconData(
                        FaRegularIcon.Sunrise,
                        "sunrise"
                    ),
                    IconData(
                        FaRegularIcon.Sunset,
                        "sunset"
                    ),
                    IconData(
                        FaRegularIcon.TablePicnic,
                        "table-picnic"
                    ),
                    IconData(
                        FaRegularIcon.Tarp,
                        "tarp"
                    ),
                    IconData(
                        FaRegularIcon.TarpDroplet,
                        "tarp-droplet"
                    ),
                    IconData(
                        FaRegularIcon.TeddyBear,
                        "teddy-bear"
                    ),
                    IconData(
                        FaRegularIcon.Tent,
                        "tent"
                    ),
                    IconData(
                        FaRegularIcon.TentArrowDownToLine,
                        "tent-arrow-down-to-line"
                    ),
                    IconData(
                        FaRegularIcon.TentArrowLeftRight,
                        "tent-arrow-left-right"
                    ),
                    IconData(
                        FaRegularIcon.TentArrowTurnLeft,
                        "tent-arrow-turn-left"
                    ),
                    IconData(
                        FaRegularIcon.TentArrowsDown,
                        "tent-arrows-down"
                    ),
                    IconData(
                        FaRegularIcon.Tents,
                        "tents"
                    ),
                    IconData(
                        FaRegularIcon.ToiletPaper,
                        "toilet-paper"
                    ),
                    IconData(
                        FaRegularIcon.ToiletPaperBlank,
                        "toilet-paper-blank"
                    ),
                    IconData(
                        FaRegularIcon.Trailer,
                        "trailer"
                    ),
                    IconData(
                        FaRegularIcon.Tree,
                        "tree"
                    ),
                    IconData(
                        FaRegularIcon.TreeDeciduous,
                        "tree-deciduous"
                    ),
                    IconData(
                        FaRegularIcon.TreeLarge,
                        "tree-large"
                    ),
                    IconData(
                        FaRegularIcon.Trees,
                        "trees"
                    )
                )
            )
        }

        /**
         * The travel and hotel category. Its children are sorted alphabetically by value, and no
         * value appears twice. The category's own icon, spa, is also one of its children.
         */
        private fun getTravelHotel(): ClassData {
            // Each call builds a new ClassData and a new list, so replacing children on one result
            // never affects the list another call returns.
            return ClassData(
                icon = FaRegularIcon.spa,
                name = R.string.travel_hotel,
                children = listOf(
                    IconData(icon = FaRegularIcon.airConditioner, value = "air-conditioner"),
                    IconData(icon = FaRegularIcon.alarmClock, value = "alarm-clock"),
                    IconData(icon = FaRegularIcon.alarmSnooze, value = "alarm-snooze"),
                    IconData(icon = FaRegularIcon.archway, value = "archway"),
                    IconData(icon = FaRegularIcon.babyCarriage, value = "baby-carriage"),
                    IconData(icon = FaRegularIcon.banSmoking, value = "ban-smoking"),
                    IconData(icon = FaRegularIcon.bath, value = "bath"),
                    IconData(icon = FaRegularIcon.bed, value = "bed"),
                    IconData(icon = FaRegularIcon.bedBunk, value = "bed-bunk"),
                    IconData(icon = FaRegularIcon.bedEmpty, value = "bed-empty"),
                    IconData(icon = FaRegularIcon.bellConcierge, value = "bell-concierge"),
                    IconData(icon = FaRegularIcon.bookAtlas, value = "book-atlas"),
                    IconData(icon = FaRegularIcon.briefcase, value = "briefcase"),
                    IconData(icon = FaRegularIcon.bus, value = "bus"),
                    IconData(icon = FaRegularIcon.busSimple, value = "bus-simple"),
                    IconData(icon = FaRegularIcon.cableCar, value = "cable-car"),
                    IconData(icon = FaRegularIcon.cactus, value = "cactus"),
                    IconData(icon = FaRegularIcon.car, value = "car"),
                    IconData(icon = FaRegularIcon.carBuilding, value = "car-building"),
                    IconData(icon = FaRegularIcon.carBus, value = "car-bus"),
                    IconData(icon = FaRegularIcon.carGarage, value = "car-garage"),
                    IconData(icon = FaRegularIcon.caravan, value = "caravan"),
                    IconData(icon = FaRegularIcon.caravanSimple, value = "caravan-simple"),
                    IconData(icon = FaRegularIcon.cars, value = "cars"),
                    IconData(icon = FaRegularIcon.cartFlatbedSuitcase, value = "cart-flatbed-suitcase"),
                    IconData(icon = FaRegularIcon.dice, value = "dice"),
                    IconData(icon = FaRegularIcon.diceFive, value = "dice-five"),
                    IconData(icon = FaRegularIcon.doorClosed, value = "door-closed"),
                    IconData(icon = FaRegularIcon.doorOpen, value = "door-open"),
                    IconData(icon = FaRegularIcon.dryer, value = "dryer"),
                    IconData(icon = FaRegularIcon.dryerHeat, value = "dryer-heat"),
                    IconData(icon = FaRegularIcon.dumbbell, value = "dumbbell"),
                    IconData(icon = FaRegularIcon.earthAfrica, value = "earth-africa"),
                    IconData(icon = FaRegularIcon.earthAmericas, value = "earth-americas"),
                    IconData(icon = FaRegularIcon.earthAsia, value = "earth-asia"),
                    IconData(icon = FaRegularIcon.earthEurope, value = "earth-europe"),
                    IconData(icon = FaRegularIcon.earthOceania, value = "earth-oceania"),
                    IconData(icon = FaRegularIcon.elevator, value = "elevator"),
                    IconData(icon = FaRegularIcon.escalator, value = "escalator"),
                    IconData(icon = FaRegularIcon.fanTable, value = "fan-table"),
                    IconData(icon = FaRegularIcon.fireplace, value = "fireplace"),
                    IconData(icon = FaRegularIcon.fluxCapacitor, value = "flux-capacitor"),
                    IconData(icon = FaRegularIcon.forkKnife, value = "fork-knife"),
                    IconData(icon = FaRegularIcon.hatBeach, value = "hat-beach"),
                    IconData(icon = FaRegularIcon.heat, value = "heat"),
                    IconData(icon = FaRegularIcon.horseSaddle, value = "horse-saddle"),
                    IconData(icon = FaRegularIcon.hotTubPerson, value = "hot-tub-person"),
                    IconData(icon = FaRegularIcon.hotel, value = "hotel"),
                    IconData(icon = FaRegularIcon.infinity, value = "infinity"),
                    IconData(icon = FaRegularIcon.islandTropical, value = "island-tropical"),
                    IconData(icon = FaRegularIcon.key, value = "key"),
                    IconData(icon = FaRegularIcon.kitchenSet, value = "kitchen-set"),
                    IconData(icon = FaRegularIcon.lampDesk, value = "lamp-desk"),
                    IconData(icon = FaRegularIcon.map, value = "map"),
                    IconData(icon = FaRegularIcon.mapLocation, value = "map-location"),
                    IconData(icon = FaRegularIcon.mapLocationDot, value = "map-location-dot"),
                    IconData(icon = FaRegularIcon.martiniGlass, value = "martini-glass"),
                    IconData(icon = FaRegularIcon.martiniGlassCitrus, value = "martini-glass-citrus"),
                    IconData(icon = FaRegularIcon.martiniGlassEmpty, value = "martini-glass-empty"),
                    IconData(icon = FaRegularIcon.microwave, value = "microwave"),
                    IconData(icon = FaRegularIcon.monument, value = "monument"),
                    IconData(icon = FaRegularIcon.moped, value = "moped"),
                    IconData(icon = FaRegularIcon.mountainCity, value = "mountain-city"),
                    IconData(icon = FaRegularIcon.mugSaucer, value = "mug-saucer"),
                    IconData(icon = FaRegularIcon.outlet, value = "outlet"),
                    IconData(icon = FaRegularIcon.oven, value = "oven"),
                    IconData(icon = FaRegularIcon.passport, value = "passport"),
                    IconData(icon = FaRegularIcon.pawSimple, value = "paw-simple"),
                    IconData(icon = FaRegularIcon.personSeat, value = "person-seat"),
                    IconData(icon = FaRegularIcon.personSeatReclined, value = "person-seat-reclined"),
                    IconData(icon = FaRegularIcon.personSwimming, value = "person-swimming"),
                    IconData(icon = FaRegularIcon.personWalkingLuggage, value = "person-walking-luggage"),
                    IconData(icon = FaRegularIcon.phoneRotary, value = "phone-rotary"),
                    IconData(icon = FaRegularIcon.pineapple, value = "pineapple"),
                    IconData(icon = FaRegularIcon.plane, value = "plane"),
                    IconData(icon = FaRegularIcon.planeArrival, value = "plane-arrival"),
                    IconData(icon = FaRegularIcon.planeCircleCheck, value = "plane-circle-check"),
                    IconData(icon = FaRegularIcon.planeCircleExclamation, value = "plane-circle-exclamation"),
                    IconData(icon = FaRegularIcon.planeCircleXmark, value = "plane-circle-xmark"),
                    IconData(icon = FaRegularIcon.planeDeparture, value = "plane-departure"),
                    IconData(icon = FaRegularIcon.planeLock, value = "plane-lock"),
                    IconData(icon = FaRegularIcon.planeProp, value = "plane-prop"),
                    IconData(icon = FaRegularIcon.planeSlash, value = "plane-slash"),
                    IconData(icon = FaRegularIcon.planeTail, value = "plane-tail"),
                    IconData(icon = FaRegularIcon.planeUp, value = "plane-up"),
                    IconData(icon = FaRegularIcon.planeUpSlash, value = "plane-up-slash"),
                    IconData(icon = FaRegularIcon.plateUtensils, value = "plate-utensils"),
                    IconData(icon = FaRegularIcon.refrigerator, value = "refrigerator"),
                    IconData(icon = FaRegularIcon.restroomSimple, value = "restroom-simple"),
                    IconData(icon = FaRegularIcon.ringDiamond, value = "ring-diamond"),
                    IconData(icon = FaRegularIcon.ringsWedding, value = "rings-wedding"),
                    IconData(icon = FaRegularIcon.rv, value = "rv"),
                    IconData(icon = FaRegularIcon.seatAirline, value = "seat-airline"),
                    IconData(icon = FaRegularIcon.shower, value = "shower"),
                    IconData(icon = FaRegularIcon.slotMachine, value = "slot-machine"),
                    IconData(icon = FaRegularIcon.smoking, value = "smoking"),
                    IconData(icon = FaRegularIcon.snooze, value = "snooze"),
                    IconData(icon = FaRegularIcon.snowflake, value = "snowflake"),
                    IconData(icon = FaRegularIcon.spa, value = "spa"),
                    IconData(icon = FaRegularIcon.stairs, value = "stairs"),
                    IconData(icon = FaRegularIcon.suitcase, value = "suitcase"),
                    IconData(icon = FaRegularIcon.suitcaseRolling, value = "suitcase-rolling"),
                    IconData(icon = FaRegularIcon.taxi, value = "taxi"),
                    IconData(icon = FaRegularIcon.taxiBus, value = "taxi-bus"),
                    IconData(icon = FaRegularIcon.ticketAirline, value = "ticket-airline"),
                    IconData(icon = FaRegularIcon.ticketsAirline, value = "tickets-airline"),
                    IconData(icon = FaRegularIcon.toilet, value = "toilet"),
                    IconData(icon = FaRegularIcon.toiletPaper, value = "toilet-paper"),
                    IconData(icon = FaRegularIcon.toiletPaperBlankUnder, value = "toilet-paper-blank-under"),
                    IconData(icon = FaRegularIcon.toiletPaperCheck, value = "toilet-paper-check"),
                    IconData(icon = FaRegularIcon.toiletPaperUnder, value = "toilet-paper-under"),
                    IconData(icon = FaRegularIcon.toiletPaperUnderSlash, value = "toilet-paper-under-slash"),
                    IconData(icon = FaRegularIcon.toiletPaperXmark, value = "toilet-paper-xmark"),
                    IconData(icon = FaRegularIcon.towerControl, value = "tower-control"),
                    IconData(icon = FaRegularIcon.trainSubwayTunnel, value = "train-subway-tunnel"),
                    IconData(icon = FaRegularIcon.trainTram, value = "train-tram"),
                    IconData(icon = FaRegularIcon.treeCity, value = "tree-city"),
                    IconData(icon = FaRegularIcon.treePalm, value = "tree-palm"),
                    IconData(icon = FaRegularIcon.tv, value = "tv"),
                    IconData(icon = FaRegularIcon.tvRetro, value = "tv-retro"),
                    IconData(icon = FaRegularIcon.umbrellaBeach, value = "umbrella-beach"),
                    IconData(icon = FaRegularIcon.userChef, value = "user-chef"),
                    IconData(icon = FaRegularIcon.userPilot, value = "user-pilot"),
                    IconData(icon = FaRegularIcon.userPilotTie, value = "user-pilot-tie"),
                    IconData(icon = FaRegularIcon.utensils, value = "utensils"),
                    IconData(icon = FaRegularIcon.vacuum, value = "vacuum"),
                    IconData(icon = FaRegularIcon.vanShuttle, value = "van-shuttle"),
                    IconData(icon = FaRegularIcon.wagonCovered, value = "wagon-covered"),
                    IconData(icon = FaRegularIcon.washingMachine, value = "washing-machine"),
                    IconData(icon = FaRegularIcon.waterLadder, value = "water-ladder"),
                    IconData(icon = FaRegularIcon.wheelchair, value = "wheelchair"),
                    IconData(icon = FaRegularIcon.wheelchairMove, value = "wheelchair-move"),
                    IconData(icon = FaRegularIcon.wifi, value = "wifi"),
                    IconData(icon = FaRegularIcon.wifiSlash, value = "wifi-slash"),
                    IconData(icon = FaRegularIcon.wineGlass, value = "wine-glass"),
                    IconData(icon = FaRegularIcon.wineGlassEmpty, value = "wine-glass-empty"),
                )
            )
        }

        // Icon groups offered by the selector: a header icon, a title resource and the icons with their keys.
        private fun getMediaPlayback(): ClassData = ClassData(
            icon = FaRegularIcon.playPause,
            name = R.string.media_playback,
            children = listOf(
                IconData(icon = FaRegularIcon.arrowRotateLeft, value = "arrow-rotate-left"),
                IconData(icon = FaRegularIcon.arrowRotateRight, value = "arrow-rotate-right"),
                IconData(icon = FaRegularIcon.arrowsMaximize, value = "arrows-maximize"),
                IconData(icon = FaRegularIcon.arrowsRepeat, value = "arrows-repeat"),
                IconData(icon = FaRegularIcon.arrowsRepeat1, value = "arrows-repeat-1"),
                IconData(icon = FaRegularIcon.arrowsRotate, value = "arrows-rotate"),
                IconData(icon = FaRegularIcon.backward, value = "backward"),
                IconData(icon = FaRegularIcon.backwardFast, value = "backward-fast"),
                IconData(icon = FaRegularIcon.backwardStep, value = "backward-step"),
                IconData(icon = FaRegularIcon.circlePause, value = "circle-pause"),
                IconData(icon = FaRegularIcon.circlePlay, value = "circle-play"),
                IconData(icon = FaRegularIcon.circleStop, value = "circle-stop"),
                IconData(icon = FaRegularIcon.compress, value = "compress"),
                IconData(icon = FaRegularIcon.compressWide, value = "compress-wide"),
                IconData(icon = FaRegularIcon.downLeftAndUpRightToCenter, value = "down-left-and-up-right-to-center"),
                IconData(icon = FaRegularIcon.eject, value = "eject"),
                IconData(icon = FaRegularIcon.expand, value = "expand"),
                IconData(icon = FaRegularIcon.expandWide, value = "expand-wide"),
                IconData(icon = FaRegularIcon.forward, value = "forward"),
                IconData(icon = FaRegularIcon.forwardFast, value = "forward-fast"),
                IconData(icon = FaRegularIcon.forwardStep, value = "forward-step"),
                IconData(icon = FaRegularIcon.maximize, value = "maximize"),
                IconData(icon = FaRegularIcon.minimize, value = "minimize"),
                IconData(icon = FaRegularIcon.music, value = "music"),
                IconData(icon = FaRegularIcon.pause, value = "pause"),
                IconData(icon = FaRegularIcon.phoneVolume, value = "phone-volume"),
                IconData(icon = FaRegularIcon.play, value = "play"),
                IconData(icon = FaRegularIcon.playPause, value = "play-pause"),
                IconData(icon = FaRegularIcon.plusMinus, value = "plus-minus"),
                IconData(icon = FaRegularIcon.repeat, value = "repeat"),
                IconData(icon = FaRegularIcon.repeat1, value = "repeat-1"),
                IconData(icon = FaRegularIcon.rotate, value = "rotate"),
                IconData(icon = FaRegularIcon.rotateLeft, value = "rotate-left"),
                IconData(icon = FaRegularIcon.rotateRight, value = "rotate-right"),
                IconData(icon = FaRegularIcon.rss, value = "rss"),
                IconData(icon = FaRegularIcon.scrubber, value = "scrubber"),
                IconData(icon = FaRegularIcon.shuffle, value = "shuffle"),
                IconData(icon = FaRegularIcon.sliders, value = "sliders"),
                IconData(icon = FaRegularIcon.slidersUp, value = "sliders-up"),
                IconData(icon = FaRegularIcon.stop, value = "stop"),
                IconData(icon = FaRegularIcon.subtitles, value = "subtitles"),
                IconData(icon = FaRegularIcon.subtitlesSlash, value = "subtitles-slash"),
                IconData(icon = FaRegularIcon.upRightAndDownLeftFromCenter, value = "up-right-and-down-left-from-center"),
                IconData(icon = FaRegularIcon.volume, value = "volume"),
                IconData(icon = FaRegularIcon.volumeHigh, value = "volume-high"),
                IconData(icon = FaRegularIcon.volumeLow, value = "volume-low"),
                IconData(icon = FaRegularIcon.volumeOff, value = "volume-off"),
                IconData(icon = FaRegularIcon.volumeSlash, value = "volume-slash"),
                IconData(icon = FaRegularIcon.volumeXmark, value = "volume-xmark"),
            ),
        )

        /**
         * The children are in alphabetical order of value, as in the other groups. A new icon
         * should go in its sorted place, not at the end, to keep that order. This group shares
         * atom, atomSimple, fan and sun with the spinners group. Changing the key of one of those
         * entries here does not change it there, so both lists have to be edited together.
         */
        private fun getEnergy(): ClassData = ClassData(
            icon = FaRegularIcon.bolt,
            name = R.string.energy,
            children = listOf(
                IconData(icon = FaRegularIcon.arrowUpFromGroundWater, value = "arrow-up-from-ground-water"),
                IconData(icon = FaRegularIcon.atom, value = "atom"),
                IconData(icon = FaRegularIcon.atomSimple, value = "atom-simple"),
                IconData(icon = FaRegularIcon.batteryBolt, value = "battery-bolt"),
                IconData(icon = FaRegularIcon.batteryEmpty, value = "battery-empty"),
                IconData(icon = FaRegularIcon.batteryExclamation, value = "battery-exclamation"),
                IconData(icon = FaRegularIcon.batteryFull, value = "battery-full"),
                IconData(icon = FaRegularIcon.batteryHalf, value = "battery-half"),
                IconData(icon = FaRegularIcon.batteryLow, value = "battery-low"),
                IconData(icon = FaRegularIcon.batteryQuarter, value = "battery-quarter"),
                IconData(icon = FaRegularIcon.batterySlash, value = "battery-slash"),
                IconData(icon = FaRegularIcon.batteryThreeQuarters, value = "battery-three-quarters"),
                IconData(icon = FaRegularIcon.bolt, value = "bolt"),
                IconData(icon = FaRegularIcon.burrito, value = "burrito"),
                IconData(icon = FaRegularIcon.carBattery, value = "car-battery"),
                IconData(icon = FaRegularIcon.carBolt, value = "car-bolt"),
                IconData(icon = FaRegularIcon.carCircleBolt, value = "car-circle-bolt"),
                IconData(icon = FaRegularIcon.carSideBolt, value = "car-side-bolt"),
                IconData(icon = FaRegularIcon.chargingStation, value = "charging-station"),
                IconData(icon = FaRegularIcon.circleRadiation, value = "circle-radiation"),
                IconData(icon = FaRegularIcon.explosion, value = "explosion"),
                IconData(icon = FaRegularIcon.fan, value = "fan"),
                IconData(icon = FaRegularIcon.fire, value = "fire"),
                IconData(icon = FaRegularIcon.fireFlameCurved, value = "fire-flame-curved"),
                IconData(icon = FaRegularIcon.fireFlameSimple, value = "fire-flame-simple"),
                IconData(icon = FaRegularIcon.gasPump, value = "gas-pump"),
                IconData(icon = FaRegularIcon.gasPumpSlash, value = "gas-pump-slash"),
                IconData(icon = FaRegularIcon.grate, value = "grate"),
                IconData(icon = FaRegularIcon.grateDroplet, value = "grate-droplet"),
                IconData(icon = FaRegularIcon.heat, value = "heat"),
                IconData(icon = FaRegularIcon.houseDay, value = "house-day"),
                IconData(icon = FaRegularIcon.houseNight, value = "house-night"),
                IconData(icon = FaRegularIcon.industry, value = "industry"),
                IconData(icon = FaRegularIcon.industryWindows, value = "industry-windows"),
                IconData(icon = FaRegularIcon.lampStreet, value = "lamp-street"),
                IconData(icon = FaRegularIcon.leaf, value = "leaf"),
                IconData(icon = FaRegularIcon.lightbulb, value = "lightbulb"),
                IconData(icon = FaRegularIcon.lightbulbCfl, value = "lightbulb-cfl"),
                IconData(icon = FaRegularIcon.manhole, value = "manhole"),
                IconData(icon = FaRegularIcon.meter, value = "meter"),
                IconData(icon = FaRegularIcon.meterBolt, value = "meter-bolt"),
                IconData(icon = FaRegularIcon.meterDroplet, value = "meter-droplet"),
                IconData(icon = FaRegularIcon.meterFire, value = "meter-fire"),
                IconData(icon = FaRegularIcon.oilWell, value = "oil-well"),
                IconData(icon = FaRegularIcon.outlet, value = "outlet"),
                IconData(icon = FaRegularIcon.pedestal, value = "pedestal"),
                IconData(icon = FaRegularIcon.pipeCircleCheck, value = "pipe-circle-check"),
                IconData(icon = FaRegularIcon.pipeCollar, value = "pipe-collar"),
                IconData(icon = FaRegularIcon.pipeSection, value = "pipe-section"),
                IconData(icon = FaRegularIcon.pipeValve, value = "pipe-valve"),
                IconData(icon = FaRegularIcon.plug, value = "plug"),
                IconData(icon = FaRegularIcon.plugCircleBolt, value = "plug-circle-bolt"),
                IconData(icon = FaRegularIcon.plugCircleCheck, value = "plug-circle-check"),
                IconData(icon = FaRegularIcon.plugCircleExclamation, value = "plug-circle-exclamation"),
                IconData(icon = FaRegularIcon.plugCircleMinus, value = "plug-circle-minus"),
                IconData(icon = FaRegularIcon.plugCirclePlus, value = "plug-circle-plus"),
                IconData(icon = FaRegularIcon.plugCircleXmark, value = "plug-circle-xmark"),
                IconData(icon = FaRegularIcon.poop, value = "poop"),
                IconData(icon = FaRegularIcon.powerOff, value = "power-off"),
                IconData(icon = FaRegularIcon.radiation, value = "radiation"),
                IconData(icon = FaRegularIcon.seedling, value = "seedling"),
                IconData(icon = FaRegularIcon.solarPanel, value = "solar-panel"),
                IconData(icon = FaRegularIcon.sun, value = "sun"),
                IconData(icon = FaRegularIcon.towerBroadcast, value = "tower-broadcast"),
                IconData(icon = FaRegularIcon.transformerBolt, value = "transformer-bolt"),
                IconData(icon = FaRegularIcon.truckBolt, value = "truck-bolt"),
                IconData(icon = FaRegularIcon.utilityPole, value = "utility-pole"),
                IconData(icon = FaRegularIcon.utilityPoleDouble, value = "utility-pole-double"),
                IconData(icon = FaRegularIcon.ventDamper, value = "vent-damper"),
                IconData(icon = FaRegularIcon.water, value = "water"),
                IconData(icon = FaRegularIcon.wind, value = "wind"),
                IconData(icon = FaRegularIcon.windTurbine, value = "wind-turbine"),
            ),
        )

        /**
         * The header icon rotate is also a child in the media playback group. A key stored from
         * either group resolves to the same icon. The list is sorted by value, like the other
         * groups.
         */
        private fun getSpinners(): ClassData = ClassData(
            icon = FaRegularIcon.rotate,
            name = R.string.spinners,
            children = listOf(
                IconData(icon = FaRegularIcon.arrowsSpin, value = "arrows-spin"),
                IconData(icon = FaRegularIcon.asterisk, value = "asterisk"),
                IconData(icon = FaRegularIcon.atom, value = "atom"),
                IconData(icon = FaRegularIcon.atomSimple, value = "atom-simple"),
                IconData(icon = FaRegularIcon.badge, value = "badge"),
                IconData(icon = FaRegularIcon.bahai, value = "bahai"),
                IconData(icon = FaRegularIcon.bullseyeArrow, value = "bullseye-arrow"),
                IconData(icon = FaRegularIcon.certificate, value = "certificate"),
                IconData(icon = FaRegularIcon.circleNotch, value = "circle-notch"),
                IconData(icon = FaRegularIcon.compactDisc, value = "compact-disc"),
                IconData(icon = FaRegularIcon.compass, value = "compass"),
                IconData(icon = FaRegularIcon.crosshairs, value = "crosshairs"),
                IconData(icon = FaRegularIcon.dharmachakra, value = "dharmachakra"),
                IconData(icon = FaRegularIcon.fan, value = "fan"),
                IconData(icon = FaRegularIcon.gear, value = "gear"),
                IconData(icon = FaRegularIcon.hurricane, value = "hurricane"),
                IconData(icon = FaRegularIcon.lifeRing, value = "life-ring"),
                IconData(icon = FaRegularIcon.loader, value = "loader"),
                IconData(icon = FaRegularIcon.moonOverSun, value = "moon-over-sun"),
                IconData(icon = FaRegularIcon.palette, value = "palette"),
                IconData(icon = FaRegularIcon.ring, value = "ring"),
                IconData(icon = FaRegularIcon.rotate, value = "rotate"),
                IconData(icon = FaRegularIcon.slash, value = "slash"),
                IconData(icon = FaRegularIcon.snowflake, value = "snowflake"),
                IconData(icon = FaRegularIcon.spiderWeb, value = "spider-web"),
                IconData(icon = FaRegularIcon.spinner, value = "spinner"),
                IconData(icon = FaRegularIcon.spinnerThird, value = "spinner-third"),
                IconData(icon = FaRegularIcon.starChristmas, value = "star-christmas"),
                IconData(icon = FaRegularIcon.steeringWheel, value = "steering-wheel"),
                IconData(icon = FaRegularIcon.stroopwafel, value = "stroopwafel"),
                IconData(icon = FaRegularIcon.sun, value = "sun"),
                IconData(icon = FaRegularIcon.tire, value = "tire"),
                IconData(icon = FaRegularIcon.tireRugged, value = "tire-rugged"),
                IconData(icon = FaRegularIcon.wreath, value = "wreath"),
                IconData(icon = FaRegularIcon.yinYang, value = "yin-yang"),
            ),
        )

        /**
         * Builds the money category. Its header icon, moneyBillSimpleWave, also appears as an
         * entry in its own list. Entries are sorted alphabetically by their value string, and a
         * hyphen sorts before a letter, so "coin-vertical" comes before "coins". Insert new
         * entries at their sorted position so the order stays the same.
         */
        private fun getMoney(): ClassData {
            // Each value is the icon's property name converted from camelCase to lower-case
            // hyphenated form, with digits as their own segment. For example, moneyBill1Wave
            // becomes "money-bill-1-wave" and chartMixedUpCircleDollar becomes
            // "chart-mixed-up-circle-dollar". A new entry must follow the same conversion so that
            // icon and value stay paired. Each value appears once in this list.
            return ClassData(
                FaRegularIcon.moneyBillSimpleWave,
                R.string.money,
                listOf(
                    IconData(FaRegularIcon.australSign, "austral-sign"),
                    IconData(FaRegularIcon.badgeDollar, "badge-dollar"),
                    IconData(FaRegularIcon.badgePercent, "badge-percent"),
                    IconData(FaRegularIcon.bahtSign, "baht-sign"),
                    IconData(FaRegularIcon.bangladeshiTakaSign, "bangladeshi-taka-sign"),
                    IconData(FaRegularIcon.bitcoinSign, "bitcoin-sign"),
                    IconData(FaRegularIcon.brazilianRealSign, "brazilian-real-sign"),
                    IconData(FaRegularIcon.cashRegister, "cash-register"),
                    IconData(FaRegularIcon.cediSign, "cedi-sign"),
                    IconData(FaRegularIcon.centSign, "cent-sign"),
                    IconData(FaRegularIcon.chartLine, "chart-line"),
                    IconData(FaRegularIcon.chartLineDown, "chart-line-down"),
                    IconData(FaRegularIcon.chartMixed, "chart-mixed"),
                    IconData(
                        FaRegularIcon.chartMixedUpCircleCurrency, "chart-mixed-up-circle-currency"
                    ),
                    IconData(FaRegularIcon.chartMixedUpCircleDollar, "chart-mixed-up-circle-dollar"),
                    IconData(FaRegularIcon.chartPie, "chart-pie"),
                    IconData(FaRegularIcon.chartPieSimple, "chart-pie-simple"),
                    IconData(
                        FaRegularIcon.chartPieSimpleCircleCurrency, "chart-pie-simple-circle-currency"
                    ),
                    IconData(
                        FaRegularIcon.chartPieSimpleCircleDollar, "chart-pie-simple-circle-dollar"
                    ),
                    IconData(FaRegularIcon.chfSign, "chf-sign"),
                    IconData(FaRegularIcon.circleDollar, "circle-dollar"),
                    IconData(FaRegularIcon.circleDollarToSlot, "circle-dollar-to-slot"),
                    IconData(FaRegularIcon.circleEuro, "circle-euro"),
                    IconData(FaRegularIcon.circleSterling, "circle-sterling"),
                    IconData(FaRegularIcon.circleYen, "circle-yen"),
                    IconData(FaRegularIcon.coin, "coin"),
                    IconData(FaRegularIcon.coinBlank, "coin-blank"),
                    IconData(FaRegularIcon.coinFront, "coin-front"),
                    IconData(FaRegularIcon.coinVertical, "coin-vertical"),
                    IconData(FaRegularIcon.coins, "coins"),
                    IconData(FaRegularIcon.colonSign, "colon-sign"),
                    IconData(FaRegularIcon.commentDollar, "comment-dollar"),
                    IconData(FaRegularIcon.commentsDollar, "comments-dollar"),
                    IconData(FaRegularIcon.creditCard, "credit-card"),
                    IconData(FaRegularIcon.creditCardBlank, "credit-card-blank"),
                    IconData(FaRegularIcon.creditCardFront, "credit-card-front"),
                    IconData(FaRegularIcon.cruzeiroSign, "cruzeiro-sign"),
                    IconData(FaRegularIcon.displayChartUp, "display-chart-up"),
                    IconData(
                        FaRegularIcon.displayChartUpCircleCurrency, "display-chart-up-circle-currency"
                    ),
                    IconData(
                        FaRegularIcon.displayChartUpCircleDollar, "display-chart-up-circle-dollar"
                    ),
                    IconData(FaRegularIcon.dollarSign, "dollar-sign"),
                    IconData(FaRegularIcon.dongSign, "dong-sign"),
                    IconData(FaRegularIcon.euroSign, "euro-sign"),
                    IconData(FaRegularIcon.fileChartColumn, "file-chart-column"),
                    IconData(FaRegularIcon.fileChartPie, "file-chart-pie"),
                    IconData(FaRegularIcon.fileInvoice, "file-invoice"),
                    IconData(FaRegularIcon.fileInvoiceDollar, "file-invoice-dollar"),
                    IconData(FaRegularIcon.florinSign, "florin-sign"),
                    IconData(FaRegularIcon.francSign, "franc-sign"),
                    IconData(FaRegularIcon.guaraniSign, "guarani-sign"),
                    IconData(FaRegularIcon.handHoldingDollar, "hand-holding-dollar"),
                    IconData(FaRegularIcon.handsHoldingDollar, "hands-holding-dollar"),
                    IconData(FaRegularIcon.hryvniaSign, "hryvnia-sign"),
                    IconData(FaRegularIcon.indianRupeeSign, "indian-rupee-sign"),
                    IconData(FaRegularIcon.kipSign, "kip-sign"),
                    IconData(FaRegularIcon.landmark, "landmark"),
                    IconData(FaRegularIcon.lariSign, "lari-sign"),
                    IconData(FaRegularIcon.liraSign, "lira-sign"),
                    IconData(FaRegularIcon.litecoinSign, "litecoin-sign"),
                    IconData(FaRegularIcon.manatSign, "manat-sign"),
                    IconData(FaRegularIcon.messageDollar, "message-dollar"),
                    IconData(FaRegularIcon.messagesDollar, "messages-dollar"),
                    IconData(FaRegularIcon.millSign, "mill-sign"),
                    IconData(FaRegularIcon.moneyBill, "money-bill"),
                    IconData(FaRegularIcon.moneyBill1, "money-bill-1"),
                    IconData(FaRegularIcon.moneyBill1Wave, "money-bill-1-wave"),
                    IconData(FaRegularIcon.moneyBillSimple, "money-bill-simple"),
                    IconData(FaRegularIcon.moneyBillSimpleWave, "money-bill-simple-wave"),
                    IconData(FaRegularIcon.moneyBillTransfer, "money-bill-transfer"),
                    IconData(FaRegularIcon.moneyBillTrendUp, "money-bill-trend-up"),
                    IconData(FaRegularIcon.moneyBillWave, "money-bill-wave"),
                    IconData(FaRegularIcon.moneyBillWheat, "money-bill-wheat"),
                    IconData(FaRegularIcon.moneyBills, "money-bills"),
                    IconData(FaRegularIcon.moneyBillsSimple, "money-bills-simple"),
                    IconData(FaRegularIcon.moneyCheck, "money-check"),
                    IconData(FaRegularIcon.moneyCheckDollar, "money-check-dollar"),
                    IconData(FaRegularIcon.moneyFromBracket, "money-from-bracket"),
                    IconData(
                        FaRegularIcon.moneySimpleFromBracket, "money-simple-from-bracket"
                    ),
                    IconData(FaRegularIcon.nairaSign, "naira-sign"),
                    IconData(FaRegularIcon.percent, "percent"),
                    IconData(FaRegularIcon.pesetaSign, "peseta-sign"),
                    IconData(FaRegularIcon.pesoSign, "peso-sign"),
                    IconData(FaRegularIcon.piggyBank, "piggy-bank"),
                    IconData(FaRegularIcon.receipt, "receipt"),
                    IconData(FaRegularIcon.rubleSign, "ruble-sign"),
                    IconData(FaRegularIcon.rupeeSign, "rupee-sign"),
                    IconData(FaRegularIcon.rupiahSign, "rupiah-sign"),
                    IconData(FaRegularIcon.sack, "sack"),
                    IconData(FaRegularIcon.sackDollar, "sack-dollar"),
                    IconData(FaRegularIcon.sackXmark, "sack-xmark"),
                    IconData(FaRegularIcon.scaleBalanced, "scale-balanced"),
                    IconData(FaRegularIcon.scaleUnbalanced, "scale-unbalanced"),
                    IconData(FaRegularIcon.scaleUnbalancedFlip, "scale-unbalanced-flip"),
                    IconData(FaRegularIcon.shekelSign, "shekel-sign"),
                    IconData(FaRegularIcon.squareDollar, "square-dollar"),
                    IconData(FaRegularIcon.stamp, "stamp"),
                    IconData(FaRegularIcon.sterlingSign, "sterling-sign"),
                    IconData(FaRegularIcon.tally, "tally"),
                    IconData(FaRegularIcon.tengeSign, "tenge-sign"),
                    IconData(FaRegularIcon.treasureChest, "treasure-chest"),
                    IconData(FaRegularIcon.tugrikSign, "tugrik-sign"),
                    IconData(FaRegularIcon.turkishLiraSign, "turkish-lira-sign"),
                    IconData(FaRegularIcon.vault, "vault"),
                    IconData(FaRegularIcon.wallet, "wallet"),
                    IconData(FaRegularIcon.wonSign, "won-sign"),
                    IconData(FaRegularIcon.yenSign, "yen-sign"),
                )
            )
        }

        /**
         * Builds the automotive category with carSide as its header icon. carSide is also listed
         * as an entry. As in the money category, entries are sorted alphabetically by value, so
         * "car-wrench" comes before "caravan" and "caravan-simple" comes before "cars".
         */
        private fun getAutomotive(): ClassData {
            // Values follow the same camelCase-to-hyphen conversion. For example, truckFieldUn
            // becomes "truck-field-un", tirePressureWarning becomes "tire-pressure-warning", and a
            // single-word name like rv stays "rv". No value is repeated in this list.
            return ClassData(
                FaRegularIcon.carSide,
                R.string.automotive,
                listOf(
                    IconData(
                        FaRegularIcon.brakeWarning, "brake-warning"
                    ),
                    IconData(FaRegularIcon.bus, "bus"),
                    IconData(FaRegularIcon.busSimple, "bus-simple"),
                    IconData(FaRegularIcon.car, "car"),
                    IconData(FaRegularIcon.carBattery, "car-battery"),
                    IconData(FaRegularIcon.carBolt, "car-bolt"),
                    IconData(FaRegularIcon.carBuilding, "car-building"),
                    IconData(FaRegularIcon.carBump, "car-bump"),
                    IconData(FaRegularIcon.carBurst, "car-burst"),
                    IconData(FaRegularIcon.carBus, "car-bus"),
                    IconData(FaRegularIcon.carCircleBolt, "car-circle-bolt"),
                    IconData(FaRegularIcon.carGarage, "car-garage"),
                    IconData(FaRegularIcon.carMirrors, "car-mirrors"),
                    IconData(FaRegularIcon.carOn, "car-on"),
                    IconData(FaRegularIcon.carRear, "car-rear"),
                    IconData(FaRegularIcon.carSide, "car-side"),
                    IconData(FaRegularIcon.carSideBolt, "car-side-bolt"),
                    IconData(FaRegularIcon.carTilt, "car-tilt"),
                    IconData(FaRegularIcon.carTunnel, "car-tunnel"),
                    IconData(FaRegularIcon.carWash, "car-wash"),
                    IconData(FaRegularIcon.carWrench, "car-wrench"),
                    IconData(FaRegularIcon.caravan, "caravan"),
                    IconData(FaRegularIcon.caravanSimple, "caravan-simple"),
                    IconData(FaRegularIcon.cars, "cars"),
                    IconData(FaRegularIcon.chargingStation, "charging-station"),
                    IconData(FaRegularIcon.engine, "engine"),
                    IconData(FaRegularIcon.engineWarning, "engine-warning"),
                    IconData(FaRegularIcon.fluxCapacitor, "flux-capacitor"),
                    IconData(FaRegularIcon.garage, "garage"),
                    IconData(FaRegularIcon.garageCar, "garage-car"),
                    IconData(FaRegularIcon.garageOpen, "garage-open"),
                    IconData(FaRegularIcon.gasPump, "gas-pump"),
                    IconData(FaRegularIcon.gasPumpSlash, "gas-pump-slash"),
                    IconData(FaRegularIcon.gauge, "gauge"),
                    IconData(FaRegularIcon.gaugeCircleBolt, "gauge-circle-bolt"),
                    IconData(FaRegularIcon.gaugeCircleMinus, "gauge-circle-minus"),
                    IconData(FaRegularIcon.gaugeCirclePlus, "gauge-circle-plus"),
                    IconData(FaRegularIcon.gaugeHigh, "gauge-high"),
                    IconData(FaRegularIcon.gaugeLow, "gauge-low"),
                    IconData(FaRegularIcon.gaugeMax, "gauge-max"),
                    IconData(FaRegularIcon.gaugeMin, "gauge-min"),
                    IconData(FaRegularIcon.gaugeSimple, "gauge-simple"),
                    IconData(FaRegularIcon.gaugeSimpleHigh, "gauge-simple-high"),
                    IconData(FaRegularIcon.gaugeSimpleLow, "gauge-simple-low"),
                    IconData(FaRegularIcon.gaugeSimpleMax, "gauge-simple-max"),
                    IconData(FaRegularIcon.gaugeSimpleMin, "gauge-simple-min"),
                    IconData(FaRegularIcon.moped, "moped"),
                    IconData(FaRegularIcon.motorcycle, "motorcycle"),
                    IconData(FaRegularIcon.oilCan, "oil-can"),
                    IconData(FaRegularIcon.oilCanDrip, "oil-can-drip"),
                    IconData(FaRegularIcon.oilTemperature, "oil-temperature"),
                    IconData(FaRegularIcon.pump, "pump"),
                    IconData(FaRegularIcon.rv, "rv"),
                    IconData(FaRegularIcon.sprayCanSparkles, "spray-can-sparkles"),
                    IconData(FaRegularIcon.steeringWheel, "steering-wheel"),
                    IconData(FaRegularIcon.tankWater, "tank-water"),
                    IconData(FaRegularIcon.taxi, "taxi"),
                    IconData(FaRegularIcon.tire, "tire"),
                    IconData(FaRegularIcon.tireFlat, "tire-flat"),
                    IconData(
                        FaRegularIcon.tirePressureWarning, "tire-pressure-warning"
                    ),
                    IconData(FaRegularIcon.tireRugged, "tire-rugged"),
                    IconData(FaRegularIcon.trailer, "trailer"),
                    IconData(FaRegularIcon.truck, "truck"),
                    IconData(FaRegularIcon.truckBolt, "truck-bolt"),
                    IconData(FaRegularIcon.truckField, "truck-field"),
                    IconData(FaRegularIcon.truckFieldUn, "truck-field-un"),
                    IconData(FaRegularIcon.truckMedical, "truck-medical"),
                    IconData(FaRegularIcon.truckMonster, "truck-monster"),
                    IconData(FaRegularIcon.truckPickup, "truck-pickup"),
                    IconData(FaRegularIcon.vanShuttle, "van-shuttle"),
                    IconData(FaRegularIcon.wagonCovered, "wagon-covered")
                )
            )
        }

        // Icon group shown under the humanitarian category.
        private val humanitarian: ClassData
            get() = ClassData(
                FaRegularIcon.parachuteBox, R.string.humanitarian, listOf(
                    IconData(FaRegularIcon.anchor, "anchor"),
                    IconData(FaRegularIcon.anchorCircleCheck, "anchor-circle-check"),
                    IconData(FaRegularIcon.anchorCircleExclamation, "anchor-circle-exclamation"),
                    IconData(FaRegularIcon.anchorCircleXmark, "anchor-circle-xmark"),
                    IconData(FaRegularIcon.anchorLock, "anchor-lock"),
                    IconData(FaRegularIcon.arrowDownUpAcrossLine, "arrow-down-up-across-line"),
                    IconData(FaRegularIcon.arrowDownUpLock, "arrow-down-up-lock"),
                    IconData(FaRegularIcon.arrowRightToCity, "arrow-right-to-city"),
                    IconData(FaRegularIcon.arrowUpFromGroundWater, "arrow-up-from-ground-water"),
                    IconData(FaRegularIcon.arrowUpFromWaterPump, "arrow-up-from-water-pump"),
                    IconData(FaRegularIcon.arrowUpRightDots, "arrow-up-right-dots"),
                    IconData(FaRegularIcon.arrowUpRightFromSquare, "arrow-up-right-from-square"),
                    IconData(FaRegularIcon.arrowsDownToLine, "arrows-down-to-line"),
                    IconData(FaRegularIcon.arrowsDownToPeople, "arrows-down-to-people"),
                    IconData(FaRegularIcon.arrowsLeftRightToLine, "arrows-left-right-to-line"),
                    IconData(FaRegularIcon.arrowsSpin, "arrows-spin"),
                    IconData(FaRegularIcon.arrowsSplitUpAndLeft, "arrows-split-up-and-left"),
                    IconData(FaRegularIcon.arrowsToCircle, "arrows-to-circle"),
                    IconData(FaRegularIcon.arrowsToDot, "arrows-to-dot"),
                    IconData(FaRegularIcon.arrowsToEye, "arrows-to-eye"),
                    IconData(FaRegularIcon.arrowsTurnRight, "arrows-turn-right"),
                    IconData(FaRegularIcon.arrowsTurnToDots, "arrows-turn-to-dots"),
                    IconData(FaRegularIcon.arrowsUpToLine, "arrows-up-to-line"),
                    IconData(FaRegularIcon.baby, "baby"),
                    IconData(FaRegularIcon.bacterium, "bacterium"),
                    IconData(FaRegularIcon.ban, "ban"),
                    IconData(FaRegularIcon.bed, "bed"),
                    IconData(FaRegularIcon.biohazard, "biohazard"),
                    IconData(FaRegularIcon.bookBookmark, "book-bookmark"),
                    IconData(FaRegularIcon.boreHole, "bore-hole"),
                    IconData(FaRegularIcon.bottleDroplet, "bottle-droplet"),
                    IconData(FaRegularIcon.bottleWater, "bottle-water"),
                    IconData(FaRegularIcon.bowlFood, "bowl-food"),
                    IconData(FaRegularIcon.bowlRice, "bowl-rice"),
                    IconData(FaRegularIcon.boxesPacking, "boxes-packing"),
                    IconData(FaRegularIcon.bridge, "bridge"),
                    IconData(FaRegularIcon.bridgeCircleCheck, "bridge-circle-check"),
                    IconData(FaRegularIcon.bridgeCircleExclamation, "bridge-circle-exclamation"),
                    IconData(FaRegularIcon.bridgeCircleXmark, "bridge-circle-xmark"),
                    IconData(FaRegularIcon.bridgeLock, "bridge-lock"),
                    IconData(FaRegularIcon.bridgeWater, "bridge-water"),
                    IconData(FaRegularIcon.bucket, "bucket"),
                    IconData(FaRegularIcon.bugs, "bugs"),
                    IconData(FaRegularIcon.building, "building"),
                    IconData(
                        FaRegularIcon.buildingCircleArrowRight,
                        "building-circle-arrow-right"
                    ),
                    IconData(FaRegularIcon.buildingCircleCheck, "building-circle-check"),
                    IconData(
                        FaRegularIcon.buildingCircleExclamation,
                        "building-circle-exclamation"
                    ),
                    IconData(FaRegularIcon.buildingCircleXmark, "building-circle-xmark"),
                    IconData(FaRegularIcon.buildingColumns, "building-columns"),
                    IconData(FaRegularIcon.buildingFlag, "building-flag"),
                    IconData(FaRegularIcon.buildingLock, "building-lock"),
                    IconData(FaRegularIcon.buildingNgo, "building-ngo"),
                    IconData(FaRegularIcon.buildingShield, "building-shield"),
                    IconData(FaRegularIcon.buildingUn, "building-un"),
                    IconData(FaRegularIcon.buildingUser, "building-user"),
                    IconData(FaRegularIcon.buildingWheat, "building-wheat"),
                    IconData(FaRegularIcon.burst, "burst"),
                    IconData(FaRegularIcon.bus, "bus"),
                    IconData(FaRegularIcon.car, "car"),
                    IconData(FaRegularIcon.carOn, "car-on"),
                    IconData(FaRegularIcon.carTunnel, "car-tunnel"),
                    IconData(FaRegularIcon.childCombatant, "child-combatant"),
                    IconData(FaRegularIcon.children, "children"),
                    IconData(FaRegularIcon.church, "church"),
                    IconData(FaRegularIcon.circleH, "circle-h"),
                    IconData(FaRegularIcon.circleNodes, "circle-nodes"),
                    IconData(FaRegularIcon.clipboardQuestion, "clipboard-question"),
                    IconData(FaRegularIcon.clipboardUser, "clipboard-user"),
                    IconData(FaRegularIcon.cloudBolt, "cloud-bolt"),
                    IconData(FaRegularIcon.cloudShowersHeavy, "cloud-showers-heavy"),
                    IconData(FaRegularIcon.cloudShowersWater, "cloud-showers-water"),
                    IconData(FaRegularIcon.computer, "computer"),
                    IconData(FaRegularIcon.cow, "cow"),
                    IconData(FaRegularIcon.cubesStacked, "cubes-stacked"),
                    IconData(FaRegularIcon.display, "display"),
                    IconData(FaRegularIcon.droplet, "droplet"),
                    IconData(FaRegularIcon.envelope, "envelope"),
                    IconData(FaRegularIcon.envelopeCircleCheck, "envelope-circle-check"),
                    IconData(FaRegularIcon.explosion, "explosion"),
                    IconData(FaRegularIcon.faucetDrip, "faucet-drip"),
                    IconData(FaRegularIcon.fax, "fax"),
                    IconData(FaRegularIcon.ferry, "ferry"),
                    IconData(FaRegularIcon.file, "file"),
                    IconData(FaRegularIcon.fileCircleCheck, "file-circle-check"),
                    IconData(FaRegularIcon.fileCircleExclamation, "file-circle-exclamation"),
                    IconData(FaRegularIcon.fileCircleMinus, "file-circle-minus"),
                    IconData(FaRegularIcon.fileCirclePlus, "file-circle-plus"),
                    IconData(FaRegularIcon.fileCircleQuestion, "file-circle-question"),
                    IconData(FaRegularIcon.fileCircleXmark, "file-circle-xmark"),
                    IconData(FaRegularIcon.fileCsv, "file-csv"),
                    IconData(FaRegularIcon.filePdf, "file-pdf"),
                    IconData(FaRegularIcon.filePen, "file-pen"),
                    IconData(FaRegularIcon.fileShield, "file-shield"),
                    IconData(FaRegularIcon.fireBurner, "fire-burner"),
                    IconData(FaRegularIcon.fireFlameSimple, "fire-flame-simple"),
                    IconData(FaRegularIcon.fishFins, "fish-fins"),
                    IconData(FaRegularIcon.flag, "flag"),
                    IconData(FaRegularIcon.flaskVial, "flask-vial"),
                    IconData(FaRegularIcon.gasPump, "gas-pump"),
                    IconData(FaRegularIcon.glassWater, "glass-water"),
                    IconData(FaRegularIcon.glassWaterDroplet, "glass-water-droplet"),
                    IconData(FaRegularIcon.gopuram, "gopuram"),
                    IconData(FaRegularIcon.groupArrowsRotate, "group-arrows-rotate"),
                    IconData(FaRegularIcon.hammer, "hammer"),
                    IconData(FaRegularIcon.handHoldingHand, "hand-holding-hand"),
                    IconData(FaRegularIcon.handcuffs, "handcuffs"),
                    IconData(FaRegularIcon.handsBound, "hands-bound"),
                    IconData(FaRegularIcon.handsBubbles, "hands-bubbles"),
                    IconData(FaRegularIcon.handsHoldingChild, "hands-holding-child"),
                    IconData(FaRegularIcon.handsHoldingCircle, "hands-holding-circle"),
                    IconData(FaRegularIcon.handshakeSimple, "handshake-simple"),
                    IconData(FaRegularIcon.headset, "headset"),
                    IconData(FaRegularIcon.heartCircleBolt, "heart-circle-bolt"),
                    IconData(FaRegularIcon.heartCircleCheck, "heart-circle-check"),
                    IconData(FaRegularIcon.heartCircleExclamation, "heart-circle-exclamation"),
                    IconData(FaRegularIcon.heartCircleMinus, "heart-circle-minus"),
                    IconData(FaRegularIcon.heartCirclePlus, "heart-circle-plus"),
                    IconData(FaRegularIcon.heartCircleXmark, "heart-circle-xmark"),
                    IconData(FaRegularIcon.helicopter, "helicopter"),
                    IconData(FaRegularIcon.helicopterSymbol, "helicopter-symbol"),
                    IconData(FaRegularIcon.helmetUn, "helmet-un"),
                    IconData(FaRegularIcon.hillAvalanche, "hill-avalanche"),
                    IconData(FaRegularIcon.hillRockslide, "hill-rockslide"),
                    IconData(FaRegularIcon.hospital, "hospital"),
                    IconData(FaRegularIcon.hotel, "hotel"),
                    IconData(FaRegularIcon.houseChimney, "house-chimney"),
                    IconData(FaRegularIcon.houseChimneyCrack, "house-chimney-crack"),
                    IconData(FaRegularIcon.houseCircleCheck, "house-circle-check"),
                    IconData(FaRegularIcon.houseCircleExclamation, "house-circle-exclamation"),
                    IconData(FaRegularIcon.houseCircleXmark, "house-circle-xmark"),
                    IconData(FaRegularIcon.houseFire, "house-fire"),
                    IconData(FaRegularIcon.houseFlag, "house-flag"),
                    IconData(FaRegularIcon.houseFloodWater, "house-flood-water"),
                    IconData(
                        FaRegularIcon.houseFloodWaterCircleArrowRight,
                        "house-flood-water-circle-arrow-right"
                    ),
                    IconData(FaRegularIcon.houseLock, "house-lock"),
                    IconData(FaRegularIcon.houseMedical, "house-medical"),
                    IconData(FaRegularIcon.houseMedicalCircleCheck, "house-medical-circle-check"),
                    IconData(
                        FaRegularIcon.houseMedicalCircleExclamation,
                        "house-medical-circle-exclamation"
                    ),
                    IconData(FaRegularIcon.houseMedicalCircleXmark, "house-medical-circle-xmark"),
                    IconData(FaRegularIcon.houseMedicalFlag, "house-medical-flag"),
                    IconData(FaRegularIcon.houseSignal, "house-signal"),
                    IconData(FaRegularIcon.houseTsunami, "house-tsunami"),
                    IconData(FaRegularIcon.hurricane, "hurricane"),
                    IconData(FaRegularIcon.idCard, "id-card"),
                    IconData(FaRegularIcon.jar, "jar"),
                    IconData(FaRegularIcon.jarWheat, "jar-wheat"),
                    IconData(FaRegularIcon.jetFighterUp, "jet-fighter-up"),
                    IconData(FaRegularIcon.jugDetergent, "jug-detergent"),
                    IconData(FaRegularIcon.kitchenSet, "kitchen-set"),
                    IconData(FaRegularIcon.landMineOn, "land-mine-on"),
                    IconData(FaRegularIcon.landmark, "landmark"),
                    IconData(FaRegularIcon.landmarkDome, "landmark-dome"),
                    IconData(FaRegularIcon.landmarkFlag, "landmark-flag"),
                    IconData(FaRegularIcon.laptop, "laptop"),
                    IconData(FaRegularIcon.laptopFile, "laptop-file"),
                    IconData(FaRegularIcon.lifeRing, "life-ring"),
                    IconData(FaRegularIcon.linesLeaning, "lines-leaning"),
                    IconData(FaRegularIcon.locationPinLock, "location-pin-lock"),
                    IconData(FaRegularIcon.locust, "locust"),
                    IconData(FaRegularIcon.lungs, "lungs"),
                    IconData(
                        FaRegularIcon.magnifyingGlassArrowRight,
                        "magnifying-glass-arrow-right"
                    ),
                    IconData(FaRegularIcon.magnifyingGlassChart, "magnifying-glass-chart"),
                    IconData(FaRegularIcon.marsAndVenus, "mars-and-venus"),
                    IconData(FaRegularIcon.marsAndVenusBurst, "mars-and-venus-burst"),
                    IconData(FaRegularIcon.maskFace, "mask-face"),
                    IconData(FaRegularIcon.maskVentilator, "mask-ventilator"),
                    IconData(FaRegularIcon.mattressPillow, "mattress-pillow"),
                    IconData(FaRegularIcon.microscope, "microscope"),
                    IconData(FaRegularIcon.mobileRetro, "mobile-retro"),
                    IconData(FaRegularIcon.mobileScreen, "mobile-screen"),
                    IconData(FaRegularIcon.moneyBillTransfer, "money-bill-transfer"),
                    IconData(FaRegularIcon.moneyBillTrendUp, "money-bill-trend-up"),
                    IconData(FaRegularIcon.moneyBillWheat, "money-bill-wheat"),
                    IconData(FaRegularIcon.moneyBills, "money-bills"),
                    IconData(FaRegularIcon.mosque, "mosque"),
                    IconData(FaRegularIcon.mosquito, "mosquito"),
                    IconData(FaRegularIcon.mosquitoNet, "mosquito-net"),
                    IconData(FaRegularIcon.mound, "mound"),
                    IconData(FaRegularIcon.mountainCity, "mountain-city"),
                    IconData(FaRegularIcon.mountainSun, "mountain-sun"),
                    IconData(FaRegularIcon.oilWell, "oil-well"),
                    IconData(FaRegularIcon.parachuteBox, "parachute-box"),
                    IconData(FaRegularIcon.peopleArrows, "people-arrows"),
                    IconData(FaRegularIcon.peopleGroup, "people-group"),
                    IconData(FaRegularIcon.peopleLine, "people-line"),
                    IconData(FaRegularIcon.peoplePulling, "people-pulling"),
                    IconData(FaRegularIcon.peopleRobbery, "people-robbery"),
                    IconData(FaRegularIcon.peopleRoof, "people-roof"),
                    IconData(FaRegularIcon.person, "person"),
                    IconData(FaRegularIcon.personArrowDownToLine, "person-arrow-down-to-line"),
                    IconData(FaRegularIcon.personArrowUpFromLine, "person-arrow-up-from-line"),
                    IconData(FaRegularIcon.personBreastfeeding, "person-breastfeeding"),
                    IconData(FaRegularIcon.personBurst, "person-burst"),
                    IconData(FaRegularIcon.personCane, "person-cane"),
                    IconData(FaRegularIcon.personChalkboard, "person-chalkboard"),
                    IconData(FaRegularIcon.personCircleCheck, "person-circle-check"),
                    IconData(
                        FaRegularIcon.personCircleExclamation,
                        "person-circle-exclamation"
                    ),
                    IconData(FaRegularIcon.personCircleMinus, "person-circle-minus"),
                    IconData(FaRegularIcon.personCirclePlus, "person-circle-plus"),
                    IconData(FaRegularIcon.personCircleQuestion, "person-circle-question"),
                    IconData(FaRegularIcon.personCircleXmark, "person-circle-xmark"),
                    IconData(FaRegularIcon.personDigging, "person-digging"),
                    IconData(FaRegularIcon.personDress, "person-dress"),
                    IconData(FaRegularIcon.personDressBurst, "person-dress-burst"),
                    IconData(FaRegularIcon.personDrowning, "person-drowning"),
                    IconData(FaRegularIcon.personFalling, "person-falling"),
                    IconData(FaRegularIcon.personFallingBurst, "person-falling-burst"),
                    IconData(FaRegularIcon.personHalfDress, "person-half-dress"),
                    IconData(FaRegularIcon.personHarassing, "person-harassing"),
                    IconData(FaRegularIcon.personMilitaryPointing, "person-military-pointing"),
                    IconData(FaRegularIcon.personMilitaryRifle, "person-military-rifle"),
                    IconData(FaRegularIcon.personMilitaryToPerson, "person-military-to-person"),
                    IconData(FaRegularIcon.personPregnant, "person-pregnant"),
                    IconData(FaRegularIcon.personRays, "person-rays"),
                    IconData(FaRegularIcon.personRifle, "person-rifle"),
                    IconData(FaRegularIcon.personShelter, "person-shelter"),
                    IconData(FaRegularIcon.personThroughWindow, "person-through-window"),
                    IconData(FaRegularIcon.personWalking, "person-walking"),
                    IconData(FaRegularIcon.personWalkingArrowLoopLeft, "person-walking-arrow-loop-left"),
                    IconData(FaRegularIcon.personWalkingArrowRight, "person-walking-arrow-right"),
                    IconData(
                        FaRegularIcon.personWalkingDashedLineArrowRight,
                        "person-walking-dashed-line-arrow-right"
                    ),
                    IconData(FaRegularIcon.personWalkingLuggage, "person-walking-luggage"),
                    IconData(FaRegularIcon.pills, "pills"),
                    IconData(FaRegularIcon.planeCircleCheck, "plane-circle-check"),
                    IconData(FaRegularIcon.planeCircleExclamation, "plane-circle-exclamation"),
                    IconData(FaRegularIcon.planeCircleXmark, "plane-circle-xmark"),
                    IconData(FaRegularIcon.planeLock, "plane-lock"),
                    IconData(FaRegularIcon.planeUp, "plane-up"),
                    IconData(FaRegularIcon.plantWilt, "plant-wilt"),
                    IconData(FaRegularIcon.plateWheat, "plate-wheat"),
                    IconData(FaRegularIcon.plug, "plug"),
                    IconData(FaRegularIcon.plugCircleBolt, "plug-circle-bolt"),
                    IconData(FaRegularIcon.plugCircleCheck, "plug-circle-check"),
                    IconData(FaRegularIcon.plugCircleExclamation, "plug-circle-exclamation"),
                    IconData(FaRegularIcon.plugCircleMinus, "plug-circle-minus"),
                    IconData(FaRegularIcon.plugCirclePlus, "plug-circle-plus"),
                    IconData(FaRegularIcon.plugCircleXmark, "plug-circle-xmark"),
                    IconData(FaRegularIcon.pumpSoap, "pump-soap"),
                    IconData(FaRegularIcon.radiation, "radiation"),
                    IconData(FaRegularIcon.radio, "radio"),
                    IconData(FaRegularIcon.rankingStar, "ranking-star"),
                    IconData(FaRegularIcon.road, "road"),
                    IconData(FaRegularIcon.roadBarrier, "road-barrier"),
                    IconData(FaRegularIcon.roadBridge, "road-bridge"),
                    IconData(FaRegularIcon.roadCircleCheck, "road-circle-check"),
                    IconData(FaRegularIcon.roadCircleExclamation, "road-circle-exclamation"),
                    IconData(FaRegularIcon.roadCircleXmark, "road-circle-xmark"),
                    IconData(FaRegularIcon.roadLock, "road-lock"),
                    IconData(FaRegularIcon.roadSpikes, "road-spikes"),
                    IconData(FaRegularIcon.rug, "rug"),
                    IconData(FaRegularIcon.sackDollar, "sack-dollar"),
                    IconData(FaRegularIcon.sackXmark, "sack-xmark"),
                    IconData(FaRegularIcon.sailboat, "sailboat"),
                    IconData(FaRegularIcon.satelliteDish, "satellite-dish"),
                    IconData(FaRegularIcon.scaleBalanced, "scale-balanced"),
                    IconData(FaRegularIcon.school, "school"),
                    IconData(FaRegularIcon.schoolCircleCheck, "school-circle-check"),
                    IconData(FaRegularIcon.schoolCircleExclamation, "school-circle-exclamation"),
                    IconData(FaRegularIcon.schoolCircleXmark, "school-circle-xmark"),
                    IconData(FaRegularIcon.schoolFlag, "school-flag"),
                    IconData(FaRegularIcon.schoolLock, "school-lock"),
                    IconData(FaRegularIcon.seedling, "seedling"),
                    IconData(FaRegularIcon.sheetPlastic, "sheet-plastic"),
                    IconData(FaRegularIcon.shieldCat, "shield-cat"),
                    IconData(FaRegularIcon.shieldDog, "shield-dog"),
                    IconData(FaRegularIcon.shieldHeart, "shield-heart"),
                    IconData(FaRegularIcon.ship, "ship"),
                    IconData(FaRegularIcon.shirt, "shirt"),
                    IconData(FaRegularIcon.shop, "shop"),
                    IconData(FaRegularIcon.shopLock, "shop-lock"),
                    IconData(FaRegularIcon.shower, "shower"),
                    IconData(FaRegularIcon.skullCrossbones, "skull-crossbones"),
                    IconData(FaRegularIcon.snowflake, "snowflake"),
                    IconData(FaRegularIcon.soap, "soap"),
                    IconData(FaRegularIcon.squareNfi, "square-nfi"),
                    IconData(FaRegularIcon.squarePersonConfined, "square-person-confined"),
                    IconData(FaRegularIcon.squareVirus, "square-virus"),
                    IconData(FaRegularIcon.staffSnake, "staff-snake"),
                    IconData(FaRegularIcon.stethoscope, "stethoscope"),
                    IconData(FaRegularIcon.suitcaseMedical, "suitcase-medical"),
                    IconData(FaRegularIcon.sunPlantWilt, "sun-plant-wilt"),
                    IconData(FaRegularIcon.syringe, "syringe"),
                    IconData(FaRegularIcon.tarp, "tarp"),
                    IconData(FaRegularIcon.tarpDroplet, "tarp-droplet"),
                    IconData(
                        FaRegularIcon.temperatureArrowDown,
                        "temperature-arrow-down"
                    ),
                    IconData(FaRegularIcon.temperatureArrowUp, "temperature-arrow-up"),
                    IconData(FaRegularIcon.tent, "tent"),
                    IconData(FaRegularIcon.tentArrowDownToLine, "tent-arrow-down-to-line"),
                    IconData(FaRegularIcon.tentArrowLeftRight, "tent-arrow-left-right"),
                    IconData(FaRegularIcon.tentArrowTurnLeft, "tent-arrow-turn-left"),
                    IconData(FaRegularIcon.tentArrowsDown, "tent-arrows-down"),
                    IconData(FaRegularIcon.tents, "tents"),
                    IconData(FaRegularIcon.toilet, "toilet"),
                    IconData(FaRegularIcon.toiletPortable, "toilet-portable"),
                    IconData(FaRegularIcon.toiletsPortable, "toilets-portable"),
                    IconData(FaRegularIcon.tornado, "tornado"),
                    IconData(FaRegularIcon.towerBroadcast, "tower-broadcast"),
                    IconData(FaRegularIcon.towerCell, "tower-cell"),
                    IconData(FaRegularIcon.towerObservation, "tower-observation"),
                    IconData(FaRegularIcon.trainSubway, "train-subway"),
                    IconData(FaRegularIcon.trashCan, "trash-can"),
                    IconData(FaRegularIcon.treeCity, "tree-city"),
                    IconData(FaRegularIcon.trowel, "trowel"),
                    IconData(FaRegularIcon.trowelBricks, "trowel-bricks"),
                    IconData(FaRegularIcon.truck, "truck"),
                    IconData(FaRegularIcon.truckArrowRight, "truck-arrow-right"),
                    IconData(FaRegularIcon.truckDroplet, "truck-droplet"),
                    IconData(FaRegularIcon.truckField, "truck-field"),
                    IconData(FaRegularIcon.truckFieldUn, "truck-field-un"),
                    IconData(FaRegularIcon.truckFront, "truck-front"),
                    IconData(FaRegularIcon.truckMedical, "truck-medical"),
                    IconData(FaRegularIcon.truckPlane, "truck-plane"),
                    IconData(FaRegularIcon.userDoctor, "user-doctor"),
                    IconData(FaRegularIcon.userInjured, "user-injured"),
                    IconData(FaRegularIcon.usersBetweenLines, "users-between-lines"),
                    IconData(FaRegularIcon.usersLine, "users-line"),
                    IconData(FaRegularIcon.usersRays, "users-rays"),
                    IconData(FaRegularIcon.usersRectangle, "users-rectangle"),
                    IconData(FaRegularIcon.usersViewfinder, "users-viewfinder"),
                    IconData(FaRegularIcon.vialCircleCheck, "vial-circle-check"),
                    IconData(FaRegularIcon.vialVirus, "vial-virus"),
                    IconData(FaRegularIcon.vihara, "vihara"),
                    IconData(FaRegularIcon.virus, "virus"),
                    IconData(FaRegularIcon.virusCovid, "virus-covid"),
                    IconData(FaRegularIcon.volcano, "volcano"),
                    IconData(FaRegularIcon.walkieTalkie, "walkie-talkie"),
                    IconData(FaRegularIcon.wheatAwn, "wheat-awn"),
                    IconData(
                        FaRegularIcon.wheatAwnCircleExclamation,
                        "wheat-awn-circle-exclamation"
                    ),
                    IconData(FaRegularIcon.wheelchairMove, "wheelchair-move"),
                    IconData(FaRegularIcon.wifi, "wifi"),
                    IconData(FaRegularIcon.wind, "wind"),
                    IconData(FaRegularIcon.worm, "worm"),
                    IconData(FaRegularIcon.xmarksLines, "xmarks-lines")
                )
            )

        // USERS AND PEOPLE
        private fun getUsersPeople(): ClassData {
            // Each call builds a fresh ClassData and list, so callers never share one instance.
            // Reassigning `children` on one result does not affect another call's result. The
            // local named `children` holds the whole ClassData, not only its entry list.
            val children = ClassData(
                FaRegularIcon.peopleSimple,
                R.string.users_people,
                listOf(
                    IconData(icon = FaRegularIcon.addressBook, value = "address-book"),
                    IconData(icon = FaRegularIcon.addressCard, value = "address-card"),
                    IconData(icon = FaRegularIcon.angel, value = "angel"),
                    IconData(icon = FaRegularIcon.arrowsDownToPeople, value = "arrows-down-to-people"),
                    IconData(icon = FaRegularIcon.baby, value = "baby"),
                    IconData(icon = FaRegularIcon.bed, value = "bed"),
                    IconData(icon = FaRegularIcon.bookUser, value = "book-user"),
                    IconData(icon = FaRegularIcon.chalkboardUser, value = "chalkboard-user"),
                    IconData(icon = FaRegularIcon.chartUser, value = "chart-user"),
                    IconData(icon = FaRegularIcon.child, value = "child"),
                    IconData(icon = FaRegularIcon.childDress, value = "child-dress"),
                    IconData(icon = FaRegularIcon.childReaching, value = "child-reaching"),
                    IconData(icon = FaRegularIcon.children, value = "children"),
                    IconData(icon = FaRegularIcon.circleUser, value = "circle-user"),
                    IconData(icon = FaRegularIcon.clipboardUser, value = "clipboard-user"),
                    IconData(icon = FaRegularIcon.elevator, value = "elevator"),
                    IconData(icon = FaRegularIcon.faceFrown, value = "face-frown"),
                    IconData(icon = FaRegularIcon.faceMeh, value = "face-meh"),
                    IconData(icon = FaRegularIcon.faceSmile, value = "face-smile"),
                    IconData(icon = FaRegularIcon.family, value = "family"),
                    IconData(icon = FaRegularIcon.familyDress, value = "family-dress"),
                    IconData(icon = FaRegularIcon.familyPants, value = "family-pants"),
                    IconData(icon = FaRegularIcon.fileUser, value = "file-user"),
                    IconData(icon = FaRegularIcon.folderUser, value = "folder-user"),
                    IconData(icon = FaRegularIcon.headSide, value = "head-side"),
                    IconData(icon = FaRegularIcon.headSideBrain, value = "head-side-brain"),
                    IconData(icon = FaRegularIcon.headSideCough, value = "head-side-cough"),
                    IconData(icon = FaRegularIcon.headSideCoughSlash, value = "head-side-cough-slash"),
                    IconData(icon = FaRegularIcon.headSideGear, value = "head-side-gear"),
                    IconData(icon = FaRegularIcon.headSideGoggles, value = "head-side-goggles"),
                    IconData(icon = FaRegularIcon.headSideHeadphones, value = "head-side-headphones"),
                    IconData(icon = FaRegularIcon.headSideHeart, value = "head-side-heart"),
                    IconData(icon = FaRegularIcon.headSideMask, value = "head-side-mask"),
                    IconData(icon = FaRegularIcon.headSideMedical, value = "head-side-medical"),
                    IconData(icon = FaRegularIcon.headSideVirus, value = "head-side-virus"),
                    IconData(icon = FaRegularIcon.hospitalUser, value = "hospital-user"),
                    IconData(icon = FaRegularIcon.hotTubPerson, value = "hot-tub-person"),
                    IconData(icon = FaRegularIcon.houseChimneyUser, value = "house-chimney-user"),
                    IconData(icon = FaRegularIcon.housePersonLeave, value = "house-person-leave"),
                    IconData(icon = FaRegularIcon.housePersonReturn, value = "house-person-return"),
                    IconData(icon = FaRegularIcon.houseUser, value = "house-user"),
                    IconData(icon = FaRegularIcon.idBadge, value = "id-badge"),
                    IconData(icon = FaRegularIcon.idCard, value = "id-card"),
                    IconData(icon = FaRegularIcon.idCardClip, value = "id-card-clip"),
                    IconData(icon = FaRegularIcon.imagePolaroidUser, value = "image-polaroid-user"),
                    IconData(icon = FaRegularIcon.imagePortrait, value = "image-portrait"),
                    IconData(icon = FaRegularIcon.imageUser, value = "image-user"),
                    IconData(icon = FaRegularIcon.imagesUser, value = "images-user"),
                    IconData(icon = FaRegularIcon.marsAndVenusBurst, value = "mars-and-venus-burst"),
                    IconData(icon = FaRegularIcon.people, value = "people"),
                    IconData(icon = FaRegularIcon.peopleArrows, value = "people-arrows"),
                    IconData(icon = FaRegularIcon.peopleCarryBox, value = "people-carry-box"),
                    IconData(icon = FaRegularIcon.peopleDress, value = "people-dress"),
                    IconData(
                        icon = FaRegularIcon.peopleDressSimple, value = "people-dress-simple"
                    ),
                    IconData(icon = FaRegularIcon.peopleGroup, value = "people-group"),
                    IconData(icon = FaRegularIcon.peopleLine, value = "people-line"),
                    IconData(icon = FaRegularIcon.peoplePants, value = "people-pants"),
                    IconData(
                        icon = FaRegularIcon.peoplePantsSimple, value = "people-pants-simple"
                    ),
                    IconData(icon = FaRegularIcon.peoplePulling, value = "people-pulling"),
                    IconData(icon = FaRegularIcon.peopleRobbery, value = "people-robbery"),
                    IconData(icon = FaRegularIcon.peopleRoof, value = "people-roof"),
                    IconData(icon = FaRegularIcon.peopleSimple, value = "people-simple"),
                    IconData(icon = FaRegularIcon.person, value = "person"),
                    IconData(
                        icon = FaRegularIcon.personArrowDownToLine,
                        value = "person-arrow-down-to-line"
                    ),
                    IconData(
                        icon = FaRegularIcon.personArrowUpFromLine,
                        value = "person-arrow-up-from-line"
                    ),
                    IconData(icon = FaRegularIcon.personBiking, value = "person-biking"),
                    IconData(
                        icon = FaRegularIcon.personBikingMountain,
                        value = "person-biking-mountain"
                    ),
                    IconData(icon = FaRegularIcon.personBooth, value = "person-booth"),
                    IconData(
                        icon = FaRegularIcon.personBreastfeeding, value = "person-breastfeeding"
                    ),
                    IconData(icon = FaRegularIcon.personBurst, value = "person-burst"),
                    IconData(icon = FaRegularIcon.personCane, value = "person-cane"),
                    IconData(icon = FaRegularIcon.personCarryBox, value = "person-carry-box"),
                    IconData(icon = FaRegularIcon.personChalkboard, value = "person-chalkboard"),
                    IconData(
                        icon = FaRegularIcon.personCircleCheck, value = "person-circle-check"
                    ),
                    IconData(
                        icon = FaRegularIcon.personCircleExclamation,
                        value = "person-circle-exclamation"
                    ),
                    IconData(
                        icon = FaRegularIcon.personCircleMinus,
                        value = "person-circle-minus"
                    ),
                    IconData(
                        icon = FaRegularIcon.personCirclePlus,
                        value = "person-circle-plus"
                    ),
                    IconData(
                        icon = FaRegularIcon.personCircleQuestion,
                        value = "person-circle-question"
                    ),
                    IconData(
                        icon = FaRegularIcon.personCircleXmark,
                        value = "person-circle-xmark"
                    ),
                    IconData(icon = FaRegularIcon.personDigging, value = "person-digging"),
                    IconData(icon = FaRegularIcon.personDolly, value = "person-dolly"),
                    IconData(
                        icon = FaRegularIcon.personDollyEmpty,
                        value = "person-dolly-empty"
                    ),
                    IconData(
                        icon = FaRegularIcon.personDotsFromLine,
                        value = "person-dots-from-line"
                    ),
                    IconData(icon = FaRegularIcon.personDress, value = "person-dress"),
                    IconData(
                        icon = FaRegularIcon.personDressBurst,
                        value = "person-dress-burst"
                    ),
                    IconData(
                        icon = FaRegularIcon.personDressFairy,
                        value = "person-dress-fairy"
                    ),
                    IconData(
                        icon = FaRegularIcon.personDressSimple,
                        value = "person-dress-simple"
                    ),
                    IconData(icon = FaRegularIcon.personDrowning, value = "person-drowning"),
                    IconData(icon = FaRegularIcon.personFairy, value = "person-fairy"),
                    IconData(icon = FaRegularIcon.personFalling, value = "person-falling"),
                    IconData(
                        icon = FaRegularIcon.personFallingBurst,
                        value = "person-falling-burst"
                    ),
                    IconData(
                        icon = FaRegularIcon.personFromPortal,
                        value = "person-from-portal"
                    ),
                    IconData(
                        icon = FaRegularIcon.personHalfDress,
                        value = "person-half-dress"
                    ),
                    IconData(
                        icon = FaRegularIcon.personHarassing,
                        value = "person-harassing"
                    ),
                    IconData(icon = FaRegularIcon.personHiking, value = "person-hiking"),
                    IconData(
                        icon = FaRegularIcon.personMilitaryPointing,
                        value = "person-military-pointing"
                    ),
                    IconData(
                        icon = FaRegularIcon.personMilitaryRifle,
                        value = "person-military-rifle"
                    ),
                    IconData(
                        icon = FaRegularIcon.personMilitaryToPerson,
                        value = "person-military-to-person"
                    ),
                    IconData(icon = FaRegularIcon.personPinball, value = "person-pinball"),
                    IconData(icon = FaRegularIcon.personPraying, value = "person-praying"),
                    IconData(
                        icon = FaRegularIcon.personPregnant,
                        value = "person-pregnant"
                    ),
                    IconData(icon = FaRegularIcon.personRays, value = "person-rays"),
                    IconData(icon = FaRegularIcon.personRifle, value = "person-rifle"),
                    IconData(icon = FaRegularIcon.personRunning, value = "person-running"),
                    IconData(
                        icon = FaRegularIcon.personRunningFast,
                        value = "person-running-fast"
                    ),
                    IconData(icon = FaRegularIcon.personSeat, value = "person-seat"),
                    IconData(
                        icon = FaRegularIcon.personSeatReclined,
                        value = "person-seat-reclined"
                    ),
                    IconData(icon = FaRegularIcon.personShelter, value = "person-shelter"),
                    IconData(icon = FaRegularIcon.personSign, value = "person-sign"),
                    IconData(icon = FaRegularIcon.personSimple, value = "person-simple"),
                    IconData(icon = FaRegularIcon.personSkating, value = "person-skating"),
                    IconData(
                        icon = FaRegularIcon.personSkiJumping,
                        value = "person-ski-jumping"
                    ),
                    IconData(icon = FaRegularIcon.personSkiLift, value = "person-ski-lift"),
                    IconData(icon = FaRegularIcon.personSkiing, value = "person-skiing"),
                    IconData(
                        icon = FaRegularIcon.personSkiingNordic,
                        value = "person-skiing-nordic"
                    ),
                    IconData(icon = FaRegularIcon.personSledding, value = "person-sledding"),
                    IconData(
                        icon = FaRegularIcon.personSnowboarding,
                        value = "person-snowboarding"
                    ),
                    IconData(
                        icon = FaRegularIcon.personSnowmobiling,
                        value = "person-snowmobiling"
                    ),
                    IconData(icon = FaRegularIcon.personSwimming, value = "person-swimming"),
                    IconData(
                        icon = FaRegularIcon.personThroughWindow,
                        value = "person-through-window"
                    ),
                    IconData(icon = FaRegularIcon.personToDoor, value = "person-to-door"),
                    IconData(icon = FaRegularIcon.personToPortal, value = "person-to-portal"),
                    IconData(icon = FaRegularIcon.personWalking, value = "person-walking"),
                    IconData(
                        icon = FaRegularIcon.personWalkingArrowLoopLeft,
                        value = "person-walking-arrow-loop-left"
                    ),
                    IconData(
                        icon = FaRegularIcon.personWalkingArrowRight,
                        value = "person-walking-arrow-right"
                    ),
                    IconData(
                        icon = FaRegularIcon.personWalkingDashedLineArrowRight,
                        value = "person-walking-dashed-line-arrow-right"
                    ),
                    IconData(
                        icon = FaRegularIcon.personWalkingLuggage, value = "person-walking-luggage"
                    ),
                    IconData(
                        icon = FaRegularIcon.personWalkingWithCane,
                        value = "person-walking-with-cane"
                    ),
                    IconData(icon = FaRegularIcon.pollPeople, value = "poll-people"),
                    IconData(icon = FaRegularIcon.poo, value = "poo"),
                    IconData(icon = FaRegularIcon.restroom, value = "restroom"),
                    IconData(icon = FaRegularIcon.restroomSimple, value = "restroom-simple"),
                    IconData(icon = FaRegularIcon.screenUsers, value = "screen-users"),
                    IconData(icon = FaRegularIcon.skull, value = "skull"),
                    IconData(
                        icon = FaRegularIcon.squarePersonConfined,
                        value = "square-person-confined"
                    ),
                    IconData(icon = FaRegularIcon.squareUser, value = "square-user"),
                    IconData(icon = FaRegularIcon.streetView, value = "street-view"),
                    IconData(icon = FaRegularIcon.user, value = "user"),
                    IconData(icon = FaRegularIcon.userAlien, value = "user-alien"),
                    IconData(icon = FaRegularIcon.userAstronaut, value = "user-astronaut"),
                    IconData(
                        icon = FaRegularIcon.userBountyHunter,
                        value = "user-bounty-hunter"
                    ),
                    IconData(icon = FaRegularIcon.userCheck, value = "user-check"),
                    IconData(icon = FaRegularIcon.userChef, value = "user-chef"),
                    IconData(icon = FaRegularIcon.userClock, value = "user-clock"),
                    IconData(icon = FaRegularIcon.userCowboy, value = "user-cowboy"),
                    IconData(icon = FaRegularIcon.userCrown, value = "user-crown"),
                    IconData(icon = FaRegularIcon.userDoctor, value = "user-doctor"),
                    IconData(icon = FaRegularIcon.userDoctorHair, value = "user-doctor-hair"),
                    IconData(
                        icon = FaRegularIcon.userDoctorHairLong,
                        value = "user-doctor-hair-long"
                    ),
                    IconData(
                        icon = FaRegularIcon.userDoctorMessage,
                        value = "user-doctor-message"
                    ),
                    IconData(icon = FaRegularIcon.userGear, value = "user-gear"),
                    IconData(icon = FaRegularIcon.userGraduate, value = "user-graduate"),
                    IconData(icon = FaRegularIcon.userGroup, value = "user-group"),
                    IconData(
                        icon = FaRegularIcon.userGroupCrown,
                        value = "user-group-crown"
                    ),
                    IconData(
                        icon = FaRegularIcon.userGroupSimple,
                        value = "user-group-simple"
                    ),
                    IconData(icon = FaRegularIcon.userHair, value = "user-hair"),
                    IconData(icon = FaRegularIcon.userHairBuns, value = "user-hair-buns"),
                    IconData(icon = FaRegularIcon.userHairLong, value = "user-hair-long"),
                    IconData(icon = FaRegularIcon.userHairMullet, value = "user-hair-mullet"),
                    IconData(icon = FaRegularIcon.userHeadset, value = "user-headset"),
                    IconData(
                        icon = FaRegularIcon.userHelmetSafety,
                        value = "user-helmet-safety"
                    ),
                    IconData(icon = FaRegularIcon.userInjured, value = "user-injured"),
                    IconData(icon = FaRegularIcon.userLarge, value = "user-large"),
                    IconData(
                        icon = FaRegularIcon.userLargeSlash,
                        value = "user-large-slash"
                    ),
                    IconData(icon = FaRegularIcon.userLock, value = "user-lock"),
                    IconData(
                        icon = FaRegularIcon.userMagnifyingGlass,
                        value = "user-magnifying-glass"
                    ),
                    IconData(icon = FaRegularIcon.userMinus, value = "user-minus"),
                    IconData(icon = FaRegularIcon.userMusic, value = "user-music"),
                    IconData(icon = FaRegularIcon.userNinja, value = "user-ninja"),
                    IconData(icon = FaRegularIcon.userNurse, value = "user-nurse"),
                    IconData(icon = FaRegularIcon.userNurseHair, value = "user-nurse-hair"),
                    IconData(
                        icon = FaRegularIcon.userNurseHairLong,
                        value = "user-nurse-hair-long"
                    ),
                    IconData(icon = FaRegularIcon.userPen, value = "user-pen"),
                    IconData(icon = FaRegularIcon.userPilot, value = "user-pilot"),
                    IconData(icon = FaRegularIcon.userPilotTie, value = "user-pilot-tie"),
                    IconData(icon = FaRegularIcon.userPlus, value = "user-plus"),
                    IconData(icon = FaRegularIcon.userPolice, value = "user-police"),
                    IconData(icon = FaRegularIcon.userPoliceTie, value = "user-police-tie"),
                    IconData(icon = FaRegularIcon.userRobot, value = "user-robot"),
                    IconData(
                        icon = FaRegularIcon.userRobotXmarks,
                        value = "user-robot-xmarks"
                    ),
                    IconData(icon = FaRegularIcon.userSecret, value = "user-secret"),
                    IconData(icon = FaRegularIcon.userShakespeare, value = "user-shakespeare"),
                    IconData(icon = FaRegularIcon.userShield, value = "user-shield"),
                    IconData(icon = FaRegularIcon.userSlash, value = "user-slash"),
                    IconData(icon = FaRegularIcon.userTag, value = "user-tag"),
                    IconData(icon = FaRegularIcon.userTie, value = "user-tie"),
                    IconData(icon = FaRegularIcon.userTieHair, value = "user-tie-hair"),
                    IconData(icon = FaRegularIcon.userTieHairLong, value = "user-tie-hair-long"),
                    IconData(icon = FaRegularIcon.userUnlock, value = "user-unlock"),
                    IconData(icon = FaRegularIcon.userVisor, value = "user-visor"),
                    IconData(icon = FaRegularIcon.userVneck, value = "user-vneck"),
                    IconData(icon = FaRegularIcon.userVneckHair, value = "user-vneck-hair"),
                    IconData(
                        icon = FaRegularIcon.userVneckHairLong,
                        value = "user-vneck-hair-long"
                    ),
                    IconData(icon = FaRegularIcon.userXmark, value = "user-xmark"),
                    IconData(icon = FaRegularIcon.users, value = "users"),
                    IconData(
                        icon = FaRegularIcon.usersBetweenLines,
                        value = "users-between-lines"
                    ),
                    IconData(icon = FaRegularIcon.usersGear, value = "users-gear"),
                    IconData(icon = FaRegularIcon.usersLine, value = "users-line"),
                    IconData(icon = FaRegularIcon.usersMedical, value = "users-medical"),
                    IconData(icon = FaRegularIcon.usersRays, value = "users-rays"),
                    IconData(icon = FaRegularIcon.usersRectangle, value = "users-rectangle"),
                    IconData(icon = FaRegularIcon.usersSlash, value = "users-slash"),
                    IconData(
                        icon = FaRegularIcon.usersViewfinder,
                        value = "users-viewfinder"
                    ),
                    IconData(icon = FaRegularIcon.wheelchair, value = "wheelchair"),
                    IconData(icon = FaRegularIcon.wheelchairMove, value = "wheelchair-move")
                ))
            // Nothing here checks for repeated `value` strings or repeated icons. A duplicate
            // literal would simply produce two entries in the category. The category icon
            // `peopleSimple` also appears as an ordinary child, so it can be picked from inside
            // its own category.
            return children
        }

        // Icon group shown under the business category
        private fun getBusiness(): ClassData = ClassData(
            name = R.string.business,
            icon = FaRegularIcon.briefcase,
            children = listOf(
                IconData(
                    icon = FaRegularIcon.addressBook,
                    value = "address-book"
                ),
                IconData(
                    icon = FaRegularIcon.addressCard,
                    value = "address-card"
                ),
                IconData(
                    icon = FaRegularIcon.arrowProgress,
                    value = "arrow-progress"
                ),
                IconData(
                    icon = FaRegularIcon.arrowsSpin,
                    value = "arrows-spin"
                ),
                IconData(
                    icon = FaRegularIcon.arrowsToDot,
                    value = "arrows-to-dot"
                ),
                IconData(
                    icon = FaRegularIcon.arrowsToEye,
                    value = "arrows-to-eye"
                ),
                IconData(
                    icon = FaRegularIcon.badge,
                    value = "badge"
                ),
                IconData(
                    icon = FaRegularIcon.badgeCheck,
                    value = "badge-check"
                ),
                IconData(
                    icon = FaRegularIcon.badgeDollar,
                    value = "badge-dollar"
                ),
                IconData(
                    icon = FaRegularIcon.badgePercent,
                    value = "badge-percent"
                ),
                IconData(
                    icon = FaRegularIcon.barsProgress,
                    value = "bars-progress"
                ),
                IconData(
                    icon = FaRegularIcon.barsStaggered,
                    value = "bars-staggered"
                ),
                IconData(
                    icon = FaRegularIcon.book,
                    value = "book"
                ),
                IconData(
                    icon = FaRegularIcon.bookSection,
                    value = "book-section"
                ),
                IconData(
                    icon = FaRegularIcon.boxArchive,
                    value = "box-archive"
                ),
                IconData(
                    icon = FaRegularIcon.boxesPacking,
                    value = "boxes-packing"
                ),
                IconData(
                    icon = FaRegularIcon.brainArrowCurvedRight,
                    value = "brain-arrow-curved-right"
                ),
                IconData(
                    icon = FaRegularIcon.briefcase,
                    value = "briefcase"
                ),
                IconData(
                    icon = FaRegularIcon.briefcaseArrowRight,
                    value = "briefcase-arrow-right"
                ),
                IconData(
                    icon = FaRegularIcon.briefcaseBlank,
                    value = "briefcase-blank"
                ),
                IconData(
                    icon = FaRegularIcon.building,
                    value = "building"
                ),
                IconData(
                    icon = FaRegularIcon.bullhorn,
                    value = "bullhorn"
                ),
                IconData(
                    icon = FaRegularIcon.bullseye,
                    value = "bullseye"
                ),
                IconData(
                    icon = FaRegularIcon.businessTime,
                    value = "business-time"
                ),
                IconData(
                    icon = FaRegularIcon.cabinetFiling,
                    value = "cabinet-filing"
                ),
                IconData(
                    icon = FaRegularIcon.cakeCandles,
                    value = "cake-candles"
                ),
                IconData(
                    icon = FaRegularIcon.calculator,
                    value = "calculator"
                ),
                IconData(
                    icon = FaRegularIcon.calendar,
                    value = "calendar"
                ),
                IconData(
                    icon = FaRegularIcon.calendarDays,
                    value = "calendar-days"
                ),
                IconData(
                    icon = FaRegularIcon.certificate,
                    value = "certificate"
                ),
                IconData(
                    icon = FaRegularIcon.chartLine,
                    value = "chart-line"
                ),
                IconData(
                    icon = FaRegularIcon.chartLineDown,
                    value = "chart-line-down"
                ),
                IconData(
                    icon = FaRegularIcon.chartLineUp,
                    value = "chart-line-up"
                ),
                IconData(
                    icon = FaRegularIcon.chartLineUpDown,
                    value = "chart-line-up-down"
                ),
                IconData(
                    icon = FaRegularIcon.chartPie,
                    value = "chart-pie"
                ),
                IconData(
                    icon = FaRegularIcon.chartPieSimple,
                    value = "chart-pie-simple"
                ),
                IconData(
                    icon = FaRegularIcon.chartPieSimpleCircleCurrency,
                    value = "chart-pie-simple-circle-currency"
                ),
                IconData(
                    icon = FaRegularIcon.chartPieSimpleCircleDollar,
                    value = "chart-pie-simple-circle-dollar"
                ),
                IconData(
                    icon = FaRegularIcon.chartPyramid,
                    value = "chart-pyramid"
                ),
                IconData(
                    icon = FaRegularIcon.chartSimple,
                    value = "chart-simple"
                ),
                IconData(
                    icon = FaRegularIcon.chartSimpleHorizontal,
                    value = "chart-simple-horizontal"
                ),
                IconData(
                    icon = FaRegularIcon.chartTreeMap,
                    value = "chart-tree-map"
                ),
                IconData(
                    icon = FaRegularIcon.chartUser,
                    value = "chart-user"
                ),
                IconData(
                    icon = FaRegularIcon.city,
                    value = "city"
                ),
                IconData(
                    icon = FaRegularIcon.clipboard,
                    value = "clipboard"
                ),
                IconData(
                    icon = FaRegularIcon.clipboardQuestion,
                    value = "clipboard-question"
                ),
                IconData(
                    icon = FaRegularIcon.cloudWord,
                    value = "cloud-word"
                ),
                IconData(
                    icon = FaRegularIcon.coffeePot,
                    value = "coffee-pot"
                ),
                IconData(
                    icon = FaRegularIcon.compass,
                    value = "compass"
                ),
                IconData(
                    icon = FaRegularIcon.computerClassic,
                    value = "computer-classic"
                ),
                IconData(
                    icon = FaRegularIcon.copy,
                    value = "copy"
                ),
                IconData(
                    icon = FaRegularIcon.copyright,
                    value = "copyright"
                ),
                IconData(
                    icon = FaRegularIcon.diagramVenn,
                    value = "diagram-venn"
                ),
                IconData(
                    icon = FaRegularIcon.envelope,
                    value = "envelope"
                ),
                IconData(
                    icon = FaRegularIcon.envelopeCircleCheck,
                    value = "envelope-circle-check"
                ),
                IconData(
                    icon = FaRegularIcon.envelopeDot,
                    value = "envelope-dot"
                ),
                IconData(
                    icon = FaRegularIcon.envelopeOpen,
                    value = "envelope-open"
                ),
                IconData(
                    icon = FaRegularIcon.envelopes,
                    value = "envelopes"
                ),
                IconData(
                    icon = FaRegularIcon.eraser,
                    value = "eraser"
                ),
                IconData(
                    icon = FaRegularIcon.fax,
                    value = "fax"
                ),
                IconData(
                    icon = FaRegularIcon.file,
                    value = "file"
                ),
                IconData(
                    icon = FaRegularIcon.fileChartColumn,
                    value = "file-chart-column"
                ),
                IconData(
                    icon = FaRegularIcon.fileChartPie,
                    value = "file-chart-pie"
                ),
                IconData(
                    icon = FaRegularIcon.fileCircleInfo,
                    value = "file-circle-info"
                ),
                IconData(
                    icon = FaRegularIcon.fileCirclePlus,
                    value = "file-circle-plus"
                ),
                IconData(
                    icon = FaRegularIcon.fileLines,
                    value = "file-lines"
                ),
                IconData(
                    icon = FaRegularIcon.fileSpreadsheet,
                    value = "file-spreadsheet"
                ),
                IconData(
                    icon = FaRegularIcon.fileUser,
                    value = "file-user"
                ),
                IconData(
                    icon = FaRegularIcon.floppyDisk,
                    value = "floppy-disk"
                ),
                IconData(
                    icon = FaRegularIcon.floppyDiskCircleArrowRight,
                    value = "floppy-disk-circle-arrow-right"
                ),
                IconData(
                    icon = FaRegularIcon.floppyDiskCircleXmark,
                    value = "floppy-disk-circle-xmark"
                ),
                IconData(
                    icon = FaRegularIcon.folder,
                    value = "folder"
                ),
                IconData(
                    icon = FaRegularIcon.folderArrowDown,
                    value = "folder-arrow-down"
                ),
                IconData(
                    icon = FaRegularIcon.folderArrowUp,
                    value = "folder-arrow-up"
                ),
                IconData(
                    icon = FaRegularIcon.folderMinus,
                    value = "folder-minus"
                ),
                IconData(
                    icon = FaRegularIcon.folderOpen,
                    value = "folder-open"
                ),
                IconData(
                    icon = FaRegularIcon.folderPlus,
                    value = "folder-plus"
                ),
                IconData(
                    icon = FaRegularIcon.folderTree,
                    value = "folder-tree"
                ),
                IconData(
                    icon = FaRegularIcon.folderXmark,
                    value = "folder-xmark"
                ),
                IconData(
                    icon = FaRegularIcon.folders,
                    value = "folders"
                ),
                IconData(
                    icon = FaRegularIcon.glasses,
                    value = "glasses"
                ),
                IconData(
                    icon = FaRegularIcon.globe,
                    value = "globe"
                ),
                IconData(
                    icon = FaRegularIcon.highlighter,
                    value = "highlighter"
                ),
                IconData(
                    icon = FaRegularIcon.houseLaptop,
                    value = "house-laptop"
                ),
                IconData(
                    icon = FaRegularIcon.inboxFull,
                    value = "inbox-full"
                ),
                IconData(
                    icon = FaRegularIcon.inboxes,
                    value = "inboxes"
                ),
                IconData(
                    icon = FaRegularIcon.industry,
                    value = "industry"
                ),
                IconData(
                    icon = FaRegularIcon.industryWindows,
                    value = "industry-windows"
                ),
                IconData(
                    icon = FaRegularIcon.keynote,
                    value = "keynote"
                ),
                IconData(
                    icon = FaRegularIcon.lampDesk,
                    value = "lamp-desk"
                ),
                IconData(
                    icon = FaRegularIcon.landmark,
                    value = "landmark"
                ),
                IconData(
                    icon = FaRegularIcon.laptopBinary,
                    value = "laptop-binary"
                ),
                IconData(
                    icon = FaRegularIcon.laptopFile,
                    value = "laptop-file"
                ),
                IconData(
                    icon = FaRegularIcon.listCheck,
                    value = "list-check"
                ),
                IconData(
                    icon = FaRegularIcon.listDropdown,
                    value = "list-dropdown"
                ),
                IconData(
                    icon = FaRegularIcon.listRadio,
                    value = "list-radio"
                ),
                IconData(
                    icon = FaRegularIcon.listTimeline,
                    value = "list-timeline"
                ),
                IconData(
                    icon = FaRegularIcon.listTree,
                    value = "list-tree"
                ),
                IconData(
                    icon = FaRegularIcon.magnifyingGlassArrowRight,
                    value = "magnifying-glass-arrow-right"
                ),
                IconData(
                    icon = FaRegularIcon.magnifyingGlassChart,
                    value = "magnifying-glass-chart"
                ),
                IconData(
                    icon = FaRegularIcon.marker,
                    value = "marker"
                ),
                IconData(
                    icon = FaRegularIcon.moneyCheckDollarPen,
                    value = "money-check-dollar-pen"
                ),
                IconData(
                    icon = FaRegularIcon.moneyCheckPen,
                    value = "money-check-pen"
                ),
                IconData(
                    icon = FaRegularIcon.mugSaucer,
                    value = "mug-saucer"
                ),
                IconData(
                    icon = FaRegularIcon.networkWired,
                    value = "network-wired"
                ),
                IconData(
                    icon = FaRegularIcon.noteSticky,
                    value = "note-sticky"
                ),
                IconData(
                    icon = FaRegularIcon.notebook,
                    value = "notebook"
                ),
                IconData(
                    icon = FaRegularIcon.paperclip,
                    value = "paperclip"
                ),
                IconData(
                    icon = FaRegularIcon.paperclipVertical,
                    value = "paperclip-vertical"
                ),
                IconData(
                    icon = FaRegularIcon.paste,
                    value = "paste"
                ),
                IconData(
                    icon = FaRegularIcon.pen,
                    value = "pen"
                ),
                IconData(
                    icon = FaRegularIcon.penClip,
                    value = "pen-clip"
                ),
                IconData(
                    icon = FaRegularIcon.penFancy,
                    value = "pen-fancy"
                ),
                IconData(
                    icon = FaRegularIcon.penNib,
                    value = "pen-nib"
                ),
                IconData(
                    icon = FaRegularIcon.penNibSlash,
                    value = "pen-nib-slash"
                ),
                IconData(
                    icon = FaRegularIcon.penToSquare,
                    value = "pen-to-square"
                ),
                IconData(
                    icon = FaRegularIcon.pencil,
                    value = "pencil"
                ),
                IconData(
                    icon = FaRegularIcon.percent,
                    value = "percent"
                ),
                IconData(
                    icon = FaRegularIcon.personChalkboard,
                    value = "person-chalkboard"
                ),
                IconData(
                    icon = FaRegularIcon.phone,
                    value = "phone"
                ),
                IconData(
                    icon = FaRegularIcon.phoneFlip,
                    value = "phone-flip"
                ),
                IconData(
                    icon = FaRegularIcon.phoneIntercom,
                    value = "phone-intercom"
                ),
                IconData(
                    icon = FaRegularIcon.phoneOffice,
                    value = "phone-office"
                ),
                IconData(
                    icon = FaRegularIcon.phoneSlash,
                    value = "phone-slash"
                ),
                IconData(
                    icon = FaRegularIcon.phoneVolume,
                    value = "phone-volume"
                ),
                IconData(
                    icon = FaRegularIcon.podium,
                    value = "podium"
                ),
                IconData(
                    icon = FaRegularIcon.presentationScreen,
                    value = "presentation-screen"
                ),
                IconData(
                    icon = FaRegularIcon.print,
                    value = "print"
                ),
                IconData(
                    icon = FaRegularIcon.printMagnifyingGlass,
                    value = "print-magnifying-glass"
                ),
                IconData(
                    icon = FaRegularIcon.printSlash,
                    value = "print-slash"
                ),
                IconData(
                    icon = FaRegularIcon.projector,
                    value = "projector"
                ),
                IconData(
                    icon = FaRegularIcon.rectanglePro,
                    value = "rectangle-pro"
                ),
                IconData(
                    icon = FaRegularIcon.registered,
                    value = "registered"
                ),
                IconData(
                    icon = FaRegularIcon.router,
                    value = "router"
                ),
                IconData(
                    icon = FaRegularIcon.scaleBalanced,
                    value = "scale-balanced"
                ),
                IconData(
                    icon = FaRegularIcon.scaleUnbalanced,
                    value = "scale-unbalanced"
                ),
                IconData(
                    icon = FaRegularIcon.scaleUnbalancedFlip,
                    value = "scale-unbalanced-flip"
                ),
                IconData(
                    icon = FaRegularIcon.scannerImage,
                    value = "scanner-image"
                ),
                IconData(
                    icon = FaRegularIcon.scissors,
                    value = "scissors"
                ),
                IconData(
                    icon = FaRegularIcon.shredder,
                    value = "shredder"
                ),
                IconData(
                    icon = FaRegularIcon.signature,
                    value = "signature"
                ),
                IconData(
                    icon = FaRegularIcon.signatureLock,
                    value = "signature-lock"
                ),
                IconData(
                    icon = FaRegularIcon.signatureSlash,
                    value = "signature-slash"
                ),
                IconData(
                    icon = FaRegularIcon.sitemap,
                    value = "sitemap"
                ),
                IconData(
                    icon = FaRegularIcon.slotMachine,
                    value = "slot-machine"
                ),
                IconData(
                    icon = FaRegularIcon.socks,
                    value = "socks"
                ),
                IconData(
                    icon = FaRegularIcon.squareEnvelope,
                    value = "square-envelope"
                ),
                IconData(
                    icon = FaRegularIcon.squareKanban,
                    value = "square-kanban"
                ),
                IconData(
                    icon = FaRegularIcon.squarePen,
                    value = "square-pen"
                ),
                IconData(
                    icon = FaRegularIcon.squarePhone,
                    value = "square-phone"
                ),
                IconData(
                    icon = FaRegularIcon.squarePhoneFlip,
                    value = "square-phone-flip"
                ),
                IconData(
                    icon = FaRegularIcon.squarePollHorizontal,
                    value = "square-poll-horizontal"
                ),
                IconData(
                    icon = FaRegularIcon.squarePollVertical,
                    value = "square-poll-vertical"
                ),
                IconData(
                    icon = FaRegularIcon.stapler,
                    value = "stapler"
                ),
                IconData(
                    icon = FaRegularIcon.table,
                    value = "table"
                ),
                IconData(
                    icon = FaRegularIcon.tableColumns,
                    value = "table-columns"
                ),
                IconData(
                    icon = FaRegularIcon.tableLayout,
                    value = "table-layout"
                ),
                IconData(
                    icon = FaRegularIcon.tablePivot,
                    value = "table-pivot"
                ),
                IconData(
                    icon = FaRegularIcon.tableRows,
                    value = "table-rows"
                ),
                IconData(
                    icon = FaRegularIcon.tableTree,
                    value = "table-tree"
                ),
                IconData(
                    icon = FaRegularIcon.tag,
                    value = "tag"
                ),
                IconData(
                    icon = FaRegularIcon.tags,
                    value = "tags"
                ),
                IconData(
                    icon = FaRegularIcon.thumbtack,
                    value = "thumbtack"
                ),
                IconData(
                    icon = FaRegularIcon.timeline,
                    value = "timeline"
                ),
                IconData(
                    icon = FaRegularIcon.timelineArrow,
                    value = "timeline-arrow"
                ),
                IconData(
                    icon = FaRegularIcon.trademark,
                    value = "trademark"
                ),
                IconData(
                    icon = FaRegularIcon.userHairMullet,
                    value = "user-hair-mullet"
                ),
                IconData(
                    icon = FaRegularIcon.userTieHair,
                    value = "user-tie-hair"
                ),
                IconData(
                    icon = FaRegularIcon.userTieHairLong,
                    value = "user-tie-hair-long"
                ),
                IconData(
                    icon = FaRegularIcon.vault,
                    value = "vault"
                ),
                IconData(
                    icon = FaRegularIcon.wallet,
                    value = "wallet"
                )
            )
        )

        /**
         * Because this is a function rather than a stored property, each call builds a new
         * ClassData and a new children list, so reassigning children on one result never affects
         * another call's result. The entries are kept in alphabetical order of value, and each
         * value is the icon's constant name in lowercase with hyphens, as in mp3Player to
         * "mp3-player" or computerMouseScrollwheel to "computer-mouse-scrollwheel". The category
         * icon, computerClassic, also appears as an ordinary entry in the list, so it can be
         * picked like any other icon.
         */
        private fun getDevicesHardware() = ClassData(
            icon = FaRegularIcon.computerClassic,
            name = R.string.devices_hardware,
            children = listOf(
                IconData(FaRegularIcon.album, value = "album"),
                IconData(FaRegularIcon.albumCirclePlus, value = "album-circle-plus"),
                IconData(FaRegularIcon.albumCircleUser, value = "album-circle-user"),
                IconData(FaRegularIcon.blenderPhone, value = "blender-phone"),
                IconData(FaRegularIcon.camera, value = "camera"),
                IconData(FaRegularIcon.cameraRetro, value = "camera-retro"),
                IconData(FaRegularIcon.cameraWeb, value = "camera-web"),
                IconData(FaRegularIcon.cameraWebSlash, value = "camera-web-slash"),
                IconData(FaRegularIcon.carBattery, value = "car-battery"),
                IconData(FaRegularIcon.compactDisc, value = "compact-disc"),
                IconData(FaRegularIcon.computer, value = "computer"),
                IconData(FaRegularIcon.computerClassic, value = "computer-classic"),
                IconData(FaRegularIcon.computerMouse, value = "computer-mouse"),
                IconData(FaRegularIcon.computerMouseScrollwheel, value = "computer-mouse-scrollwheel"),
                IconData(FaRegularIcon.computerSpeaker, value = "computer-speaker"),
                IconData(FaRegularIcon.database, value = "database"),
                IconData(FaRegularIcon.desktop, value = "desktop"),
                IconData(FaRegularIcon.desktopArrowDown, value = "desktop-arrow-down"),
                IconData(FaRegularIcon.discDrive, value = "disc-drive"),
                IconData(FaRegularIcon.display, value = "display"),
                IconData(FaRegularIcon.displayArrowDown, value = "display-arrow-down"),
                IconData(FaRegularIcon.displayCode, value = "display-code"),
                IconData(FaRegularIcon.displayMedical, value = "display-medical"),
                IconData(FaRegularIcon.displaySlash, value = "display-slash"),
                IconData(FaRegularIcon.download, value = "download"),
                IconData(FaRegularIcon.engine, value = "engine"),
                IconData(FaRegularIcon.ethernet, value = "ethernet"),
                IconData(FaRegularIcon.fax, value = "fax"),
                IconData(FaRegularIcon.flashlight, value = "flashlight"),
                IconData(FaRegularIcon.floppyDisk, value = "floppy-disk"),
                IconData(FaRegularIcon.floppyDiskPen, value = "floppy-disk-pen"),
                IconData(FaRegularIcon.floppyDisks, value = "floppy-disks"),
                IconData(FaRegularIcon.fluxCapacitor, value = "flux-capacitor"),
                IconData(FaRegularIcon.gameConsoleHandheld, value = "game-console-handheld"),
                IconData(FaRegularIcon.gameConsoleHandheldCrank, value = "game-console-handheld-crank"),
                IconData(FaRegularIcon.gamepad, value = "gamepad"),
                IconData(FaRegularIcon.gamepadModern, value = "gamepad-modern"),
                IconData(FaRegularIcon.hardDrive, value = "hard-drive"),
                IconData(FaRegularIcon.headphones, value = "headphones"),
                IconData(FaRegularIcon.houseLaptop, value = "house-laptop"),
                IconData(FaRegularIcon.keyboard, value = "keyboard"),
                IconData(FaRegularIcon.keyboardDown, value = "keyboard-down"),
                IconData(FaRegularIcon.keyboardLeft, value = "keyboard-left"),
                IconData(FaRegularIcon.laptop, value = "laptop"),
                IconData(FaRegularIcon.laptopArrowDown, value = "laptop-arrow-down"),
                IconData(FaRegularIcon.laptopBinary, value = "laptop-binary"),
                IconData(FaRegularIcon.laptopFile, value = "laptop-file"),
                IconData(FaRegularIcon.laptopMobile, value = "laptop-mobile"),
                IconData(FaRegularIcon.laptopSlash, value = "laptop-slash"),
                IconData(FaRegularIcon.memory, value = "memory"),
                IconData(FaRegularIcon.meter, value = "meter"),
                IconData(FaRegularIcon.microchip, value = "microchip"),
                IconData(FaRegularIcon.microchipAi, value = "microchip-ai"),
                IconData(FaRegularIcon.mobile, value = "mobile"),
                IconData(FaRegularIcon.mobileButton, value = "mobile-button"),
                IconData(FaRegularIcon.mobileNotch, value = "mobile-notch"),
                IconData(FaRegularIcon.mobileRetro, value = "mobile-retro"),
                IconData(FaRegularIcon.mobileScreen, value = "mobile-screen"),
                IconData(FaRegularIcon.mobileScreenButton, value = "mobile-screen-button"),
                IconData(FaRegularIcon.mobileSignal, value = "mobile-signal"),
                IconData(FaRegularIcon.mobileSignalOut, value = "mobile-signal-out"),
                IconData(FaRegularIcon.mp3Player, value = "mp3-player"),
                IconData(FaRegularIcon.phoneOffice, value = "phone-office"),
                IconData(FaRegularIcon.plug, value = "plug"),
                IconData(FaRegularIcon.powerOff, value = "power-off"),
                IconData(FaRegularIcon.print, value = "print"),
                IconData(FaRegularIcon.projector, value = "projector"),
                IconData(FaRegularIcon.router, value = "router"),
                IconData(FaRegularIcon.satellite, value = "satellite"),
                IconData(FaRegularIcon.satelliteDish, value = "satellite-dish"),
                IconData(FaRegularIcon.scannerImage, value = "scanner-image"),
                IconData(FaRegularIcon.sdCard, value = "sd-card"),
                IconData(FaRegularIcon.sdCards, value = "sd-cards"),
                IconData(FaRegularIcon.server, value = "server"),
                IconData(FaRegularIcon.shredder, value = "shredder"),
                IconData(FaRegularIcon.simCard, value = "sim-card"),
                IconData(FaRegularIcon.simCards, value = "sim-cards"),
                IconData(FaRegularIcon.speaker, value = "speaker"),
                IconData(FaRegularIcon.speakers, value = "speakers"),
                IconData(FaRegularIcon.tablet, value = "tablet"),
                IconData(FaRegularIcon.tabletButton, value = "tablet-button"),
                IconData(FaRegularIcon.tabletScreen, value = "tablet-screen"),
                IconData(FaRegularIcon.tabletScreenButton, value = "tablet-screen-button"),
                IconData(FaRegularIcon.tachographDigital, value = "tachograph-digital"),
                IconData(FaRegularIcon.tv, value = "tv"),
                IconData(FaRegularIcon.tvMusic, value = "tv-music"),
                IconData(FaRegularIcon.tvRetro, value = "tv-retro"),
                IconData(FaRegularIcon.typewriter, value = "typewriter"),
                IconData(FaRegularIcon.upload, value = "upload"),
                IconData(FaRegularIcon.usbDrive, value = "usb-drive"),
                IconData(FaRegularIcon.walkieTalkie, value = "walkie-talkie"),
                IconData(FaRegularIcon.watchCalculator, value = "watch-calculator"),
            )
        )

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

        // Photos and Images icons data
        private val photosImages: ClassData
            get() = ClassData(FaRegularIcon.cameraRetro, R.string.photos_images, listOf(
                IconData(FaRegularIcon.fa360Degrees, "360-degrees"),
                IconData(FaRegularIcon.aperture, "aperture"),
                IconData(FaRegularIcon.bolt, "bolt"),
                IconData(FaRegularIcon.boltAuto, "bolt-auto"),
                IconData(FaRegularIcon.boltLightning, "bolt-lightning"),
                IconData(FaRegularIcon.boltSlash, "bolt-slash"),
                IconData(FaRegularIcon.camera, "camera"),
                IconData(FaRegularIcon.cameraPolaroid, "camera-polaroid"),
                IconData(FaRegularIcon.cameraRetro, "camera-retro"),
                IconData(FaRegularIcon.cameraRotate, "camera-rotate"),
                IconData(FaRegularIcon.cameraSlash, "camera-slash"),
                IconData(FaRegularIcon.cameraViewfinder, "camera-viewfinder"),
                IconData(FaRegularIcon.chalkboard, "chalkboard"),
                IconData(FaRegularIcon.circleCamera, "circle-camera"),
                IconData(FaRegularIcon.circleHalfStroke, "circle-half-stroke"),
                IconData(FaRegularIcon.clone, "clone"),
                IconData(FaRegularIcon.commentImage, "comment-image"),
                IconData(FaRegularIcon.droplet, "droplet"),
                IconData(FaRegularIcon.eye, "eye"),
                IconData(FaRegularIcon.eyeDropper, "eye-dropper"),
                IconData(FaRegularIcon.eyeSlash, "eye-slash"),
                IconData(FaRegularIcon.faceViewfinder, "face-viewfinder"),
                IconData(FaRegularIcon.fileImage, "file-image"),
                IconData(FaRegularIcon.film, "film"),
                IconData(FaRegularIcon.filmCanister, "film-canister"),
                IconData(FaRegularIcon.filmSimple, "film-simple"),
                IconData(FaRegularIcon.filmSlash, "film-slash"),
                IconData(FaRegularIcon.films, "films"),
                IconData(FaRegularIcon.folderImage, "folder-image"),
                IconData(FaRegularIcon.gif, "gif"),
                IconData(FaRegularIcon.hexagonImage, "hexagon-image"),
                IconData(FaRegularIcon.highDefinition, "high-definition"),
                IconData(FaRegularIcon.idBadge, "id-badge"),
                IconData(FaRegularIcon.idCard, "id-card"),
                IconData(FaRegularIcon.image, "image"),
                IconData(FaRegularIcon.imageLandscape, "image-landscape"),
                IconData(FaRegularIcon.imagePolaroid, "image-polaroid"),
                IconData(FaRegularIcon.imagePolaroidUser, "image-polaroid-user"),
                IconData(FaRegularIcon.imagePortrait, "image-portrait"),
                IconData(FaRegularIcon.imageSlash, "image-slash"),
                IconData(FaRegularIcon.imageUser, "image-user"),
                IconData(FaRegularIcon.images, "images"),
                IconData(FaRegularIcon.imagesUser, "images-user"),
                IconData(FaRegularIcon.messageImage, "message-image"),
                IconData(FaRegularIcon.minimize, "minimize"),
                IconData(FaRegularIcon.panorama, "panorama"),
                IconData(FaRegularIcon.photoFilm, "photo-film"),
                IconData(FaRegularIcon.photoFilmMusic, "photo-film-music"),
                IconData(FaRegularIcon.rectangleHistory, "rectangle-history"),
                IconData(FaRegularIcon.rectangleHistoryCirclePlus, "rectangle-history-circle-plus"),
                IconData(FaRegularIcon.rectangleHistoryCircleUser, "rectangle-history-circle-user"),
                IconData(FaRegularIcon.rectangleVerticalHistory, "rectangle-vertical-history"),
                IconData(FaRegularIcon.sliders, "sliders"),
                IconData(FaRegularIcon.slidersUp, "sliders-up"),
                IconData(FaRegularIcon.squareSliders, "square-sliders"),
                IconData(FaRegularIcon.squareSlidersVertical, "square-sliders-vertical"),
                IconData(FaRegularIcon.standardDefinition, "standard-definition")
            ))

        // Time icons data
        private val time: ClassData
            get() = ClassData(FaRegularIcon.calendarDays, R.string.time, listOf(
                IconData(FaRegularIcon.alarmClock, "alarm-clock"),
                IconData(FaRegularIcon.alarmExclamation, "alarm-exclamation"),
                IconData(FaRegularIcon.alarmPlus, "alarm-plus"),
                IconData(FaRegularIcon.alarmSnooze, "alarm-snooze"),
                IconData(FaRegularIcon.bell, "bell"),
                IconData(FaRegularIcon.bellExclamation, "bell-exclamation"),
                IconData(FaRegularIcon.bellPlus, "bell-plus"),
                IconData(FaRegularIcon.bellSlash, "bell-slash"),
                IconData(FaRegularIcon.calendar, "calendar"),
                IconData(FaRegularIcon.calendarArrowDown, "calendar-arrow-down"),
                IconData(FaRegularIcon.calendarArrowUp, "calendar-arrow-up"),
                IconData(FaRegularIcon.calendarCheck, "calendar-check"),
                IconData(FaRegularIcon.calendarCircleExclamation, "calendar-circle-exclamation"),
                IconData(FaRegularIcon.calendarCircleMinus, "calendar-circle-minus"),
                IconData(FaRegularIcon.calendarCirclePlus, "calendar-circle-plus"),
                IconData(FaRegularIcon.calendarCircleUser, "calendar-circle-user"),
                IconData(FaRegularIcon.calendarClock, "calendar-clock"),
                IconData(FaRegularIcon.calendarDay, "calendar-day"),
                IconData(FaRegularIcon.calendarDays, "calendar-days"),
                IconData(FaRegularIcon.calendarExclamation, "calendar-exclamation"),
                IconData(FaRegularIcon.calendarHeart, "calendar-heart"),
                IconData(FaRegularIcon.calendarImage, "calendar-image"),
                IconData(FaRegularIcon.calendarLines, "calendar-lines"),
                IconData(FaRegularIcon.calendarLinesPen, "calendar-lines-pen"),
                IconData(FaRegularIcon.calendarMinus, "calendar-minus"),
                IconData(FaRegularIcon.calendarPen, "calendar-pen"),
                IconData(FaRegularIcon.calendarPlus, "calendar-plus"),
                IconData(FaRegularIcon.calendarRange, "calendar-range"),
                IconData(FaRegularIcon.calendarStar, "calendar-star"),
                IconData(FaRegularIcon.calendarUsers, "calendar-users"),
                IconData(FaRegularIcon.calendarWeek, "calendar-week"),
                IconData(FaRegularIcon.calendarXmark, "calendar-xmark"),
                IconData(FaRegularIcon.calendars, "calendars"),
                IconData(FaRegularIcon.circleCalendar, "circle-calendar"),
                IconData(FaRegularIcon.clock, "clock"),
                IconData(FaRegularIcon.clockDesk, "clock-desk"),
                IconData(FaRegularIcon.clockEight, "clock-eight"),
                IconData(FaRegularIcon.clockEightThirty, "clock-eight-thirty"),
                IconData(FaRegularIcon.clockEleven, "clock-eleven"),
                IconData(FaRegularIcon.clockElevenThirty, "clock-eleven-thirty"),
                IconData(FaRegularIcon.clockFive, "clock-five"),
                IconData(FaRegularIcon.clockFiveThirty, "clock-five-thirty"),
                IconData(FaRegularIcon.clockFourThirty, "clock-four-thirty"),
                IconData(FaRegularIcon.clockNine, "clock-nine"),
                IconData(FaRegularIcon.clockNineThirty, "clock-nine-thirty"),
                IconData(FaRegularIcon.clockOne, "clock-one"),
                IconData(FaRegularIcon.clockOneThirty, "clock-one-thirty"),
                IconData(FaRegularIcon.clockSeven, "clock-seven"),
                IconData(FaRegularIcon.clockSevenThirty, "clock-seven-thirty"),
                IconData(FaRegularIcon.clockSix, "clock-six"),
                IconData(FaRegularIcon.clockSixThirty, "clock-six-thirty"),
                IconData(FaRegularIcon.clockTen, "clock-ten"),
                IconData(FaRegularIcon.clockTenThirty, "clock-ten-thirty"),
                IconData(FaRegularIcon.clockThree, "clock-three"),
                IconData(FaRegularIcon.clockThreeThirty, "clock-three-thirty"),
                IconData(FaRegularIcon.clockTwelve, "clock-twelve"),
                IconData(FaRegularIcon.clockTwelveThirty, "clock-twelve-thirty"),
                IconData(FaRegularIcon.clockTwo, "clock-two"),
                IconData(FaRegularIcon.clockTwoThirty, "clock-two-thirty"),
                IconData(FaRegularIcon.fluxCapacitor, "flux-capacitor"),
                IconData(FaRegularIcon.hourglass, "hourglass"),
                IconData(FaRegularIcon.hourglassClock, "hourglass-clock"),
                IconData(FaRegularIcon.hourglassEnd, "hourglass-end"),
                IconData(FaRegularIcon.hourglassHalf, "hourglass-half"),
                IconData(FaRegularIcon.hourglassStart, "hourglass-start"),
                IconData(FaRegularIcon.houseDay, "house-day"),
                IconData(FaRegularIcon.houseNight, "house-night"),
                IconData(FaRegularIcon.replyClock, "reply-clock"),
                IconData(FaRegularIcon.snooze, "snooze"),
                IconData(FaRegularIcon.stopwatch, "stopwatch"),
                IconData(FaRegularIcon.stopwatch20, "stopwatch-20"),
                IconData(FaRegularIcon.timer, "timer"),
                IconData(FaRegularIcon.trashCanClock, "trash-can-clock"),
                IconData(FaRegularIcon.trashClock, "trash-clock"),
                IconData(FaRegularIcon.watch, "watch"),
                IconData(FaRegularIcon.watchApple, "watch-apple"),
                IconData(FaRegularIcon.watchCalculator, "watch-calculator"),
                IconData(FaRegularIcon.watchSmart, "watch-smart")
            ))

        /**
         * Builds a fresh ClassData on every call. The list and every IconData in it are allocated
         * again each time, and nothing is cached in this class. Two calls therefore return equal
         * content but distinct objects, and reassigning children on one result leaves the others
         * untouched.
         */
        private fun getFoodBeverage(): ClassData {
            // The category icon BurgerSoda is also one of the children, so the same glyph serves
            // as the category's own icon and as a selectable entry. Children are in ascending
            // order of value, compared character by character. Because '-' sorts before letters,
            // "cup-togo" comes before "cupcake" and "pan-frying" before "pancakes". No value
            // repeats within the list. Insert a new entry by its key to keep that order and
            // uniqueness.
            return ClassData(
                icon = FaRegularIcon.BurgerSoda,


                name = R.string.food_beverage,


                children = listOf(
                    IconData(FaRegularIcon.AppleWhole, "apple-whole"),
                    IconData(FaRegularIcon.Bacon, "bacon"),
                    IconData(FaRegularIcon.Bagel, "bagel"),
                    IconData(FaRegularIcon.Baguette, "baguette"),
                    IconData(FaRegularIcon.BeerMug, "beer-mug"),
                    IconData(FaRegularIcon.BeerMugEmpty, "beer-mug-empty"),
                    IconData(FaRegularIcon.Blender, "blender"),
                    IconData(FaRegularIcon.Bone, "bone"),
                    IconData(FaRegularIcon.BottleDroplet, "bottle-droplet"),
                    IconData(FaRegularIcon.BottleWater, "bottle-water"),
                    IconData(FaRegularIcon.BowlChopsticks, "bowl-chopsticks"),
                    IconData(
                        FaRegularIcon.BowlChopsticksNoodles,
                        "bowl-chopsticks-noodles"
                    ),
                    IconData(FaRegularIcon.BowlFood, "bowl-food"),
                    IconData(FaRegularIcon.BowlHot, "bowl-hot"),
                    IconData(FaRegularIcon.BowlRice, "bowl-rice"),
                    IconData(FaRegularIcon.BowlScoop, "bowl-scoop"),
                    IconData(FaRegularIcon.BowlScoops, "bowl-scoops"),
                    IconData(FaRegularIcon.BowlSoftServe, "bowl-soft-serve"),
                    IconData(FaRegularIcon.BowlSpoon, "bowl-spoon"),
                    IconData(FaRegularIcon.BreadLoaf, "bread-loaf"),
                    IconData(FaRegularIcon.BreadSlice, "bread-slice"),
                    IconData(
                        FaRegularIcon.BreadSliceButter,
                        "bread-slice-butter"
                    ),
                    IconData(FaRegularIcon.Burger, "burger"),
                    IconData(FaRegularIcon.BurgerCheese, "burger-cheese"),
                    IconData(FaRegularIcon.BurgerFries, "burger-fries"),
                    IconData(FaRegularIcon.BurgerGlass, "burger-glass"),
                    IconData(FaRegularIcon.BurgerLettuce, "burger-lettuce"),
                    IconData(FaRegularIcon.BurgerSoda, "burger-soda"),
                    IconData(FaRegularIcon.Burrito, "burrito"),
                    IconData(FaRegularIcon.Butter, "butter"),
                    IconData(FaRegularIcon.CakeCandles, "cake-candles"),
                    IconData(FaRegularIcon.CakeSlice, "cake-slice"),
                    IconData(FaRegularIcon.CanFood, "can-food"),
                    IconData(FaRegularIcon.Candy, "candy"),
                    IconData(FaRegularIcon.CandyBar, "candy-bar"),
                    IconData(FaRegularIcon.CandyCane, "candy-cane"),
                    IconData(FaRegularIcon.CandyCorn, "candy-corn"),
                    IconData(FaRegularIcon.Carrot, "carrot"),
                    IconData(
                        FaRegularIcon.ChampagneGlass,
                        "champagne-glass"
                    ),
                    IconData(
                        FaRegularIcon.ChampagneGlasses,
                        "champagne-glasses"
                    ),
                    IconData(FaRegularIcon.Cheese, "cheese"),
                    IconData(FaRegularIcon.CheeseSwiss, "cheese-swiss"),
                    IconData(FaRegularIcon.Chopsticks, "chopsticks"),
                    IconData(FaRegularIcon.CloudMeatball, "cloud-meatball"),
                    IconData(FaRegularIcon.CoffeeBean, "coffee-bean"),
                    IconData(FaRegularIcon.CoffeeBeans, "coffee-beans"),
                    IconData(FaRegularIcon.CoffeePot, "coffee-pot"),
                    IconData(FaRegularIcon.Cookie, "cookie"),
                    IconData(FaRegularIcon.Corn, "corn"),
                    IconData(FaRegularIcon.Crab, "crab"),
                    IconData(FaRegularIcon.CrateApple, "crate-apple"),
                    IconData(FaRegularIcon.Croissant, "croissant"),
                    IconData(FaRegularIcon.CubesStacked, "cubes-stacked"),
                    IconData(FaRegularIcon.CupStraw, "cup-straw"),
                    IconData(FaRegularIcon.CupStrawSwoosh, "cup-straw-swoosh"),
                    IconData(FaRegularIcon.CupTogo, "cup-togo"),
                    IconData(FaRegularIcon.Cupcake, "cupcake"),
                    IconData(FaRegularIcon.Custard, "custard"),
                    IconData(FaRegularIcon.Donut, "donut"),
                    IconData(FaRegularIcon.Drumstick, "drumstick"),
                    IconData(FaRegularIcon.DrumstickBite, "drumstick-bite"),
                    IconData(FaRegularIcon.Egg, "egg"),
                    IconData(FaRegularIcon.EggFried, "egg-fried"),
                    IconData(FaRegularIcon.Falafel, "falafel"),
                    IconData(FaRegularIcon.Fish, "fish"),
                    IconData(FaRegularIcon.FishBones, "fish-bones"),
                    IconData(FaRegularIcon.FishCooked, "fish-cooked"),
                    IconData(FaRegularIcon.FishFins, "fish-fins"),
                    IconData(FaRegularIcon.Flask, "flask"),
                    IconData(
                        FaRegularIcon.FlaskRoundPoison,
                        "flask-round-poison"
                    ),
                    IconData(
                        FaRegularIcon.FlaskRoundPotion,
                        "flask-round-potion"
                    ),
                    IconData(FaRegularIcon.Flatbread, "flatbread"),
                    IconData(
                        FaRegularIcon.FlatbreadStuffed,
                        "flatbread-stuffed"
                    ),
                    IconData(FaRegularIcon.FonduePot, "fondue-pot"),
                    IconData(FaRegularIcon.FrenchFries, "french-fries"),
                    IconData(
                        FaRegularIcon.GingerbreadMan,
                        "gingerbread-man"
                    ),
                    IconData(FaRegularIcon.Glass, "glass"),
                    IconData(FaRegularIcon.GlassCitrus, "glass-citrus"),
                    IconData(FaRegularIcon.GlassEmpty, "glass-empty"),
                    IconData(FaRegularIcon.GlassHalf, "glass-half"),
                    IconData(FaRegularIcon.GlassWater, "glass-water"),
                    IconData(
                        FaRegularIcon.GlassWaterDroplet,
                        "glass-water-droplet"
                    ),
                    IconData(FaRegularIcon.HatChef, "hat-chef"),
                    IconData(FaRegularIcon.HoneyPot, "honey-pot"),
                    IconData(FaRegularIcon.Hotdog, "hotdog"),
                    IconData(FaRegularIcon.IceCream, "ice-cream"),
                    IconData(FaRegularIcon.Jar, "jar"),
                    IconData(FaRegularIcon.JarWheat, "jar-wheat"),
                    IconData(FaRegularIcon.Jug, "jug"),
                    IconData(FaRegularIcon.JugBottle, "jug-bottle"),
                    IconData(FaRegularIcon.Lemon, "lemon"),
                    IconData(FaRegularIcon.Lobster, "lobster"),
                    IconData(FaRegularIcon.Lollipop, "lollipop"),
                    IconData(
                        FaRegularIcon.MartiniGlass,
                        "martini-glass"
                    ),
                    IconData(
                        FaRegularIcon.MartiniGlassCitrus,
                        "martini-glass-citrus"
                    ),
                    IconData(
                        FaRegularIcon.MartiniGlassEmpty,
                        "martini-glass-empty"
                    ),
                    IconData(FaRegularIcon.Meat, "meat"),
                    IconData(FaRegularIcon.Mug, "mug"),
                    IconData(FaRegularIcon.MugHot, "mug-hot"),
                    IconData(
                        FaRegularIcon.MugMarshmallows,
                        "mug-marshmallows"
                    ),
                    IconData(FaRegularIcon.MugSaucer, "mug-saucer"),
                    IconData(FaRegularIcon.MugTea, "mug-tea"),
                    IconData(FaRegularIcon.MugTeaSaucer, "mug-tea-saucer"),
                    IconData(FaRegularIcon.PanFood, "pan-food"),
                    IconData(FaRegularIcon.PanFrying, "pan-frying"),
                    IconData(FaRegularIcon.Pancakes, "pancakes"),
                    IconData(FaRegularIcon.PepperHot, "pepper-hot"),
                    IconData(FaRegularIcon.Pie, "pie"),
                    IconData(FaRegularIcon.Pizza, "pizza"),
                    IconData(FaRegularIcon.PizzaSlice, "pizza-slice"),
                    IconData(FaRegularIcon.PlateWheat, "plate-wheat"),
                    IconData(FaRegularIcon.Popcorn, "popcorn"),
                    IconData(FaRegularIcon.Popsicle, "popsicle"),
                    IconData(FaRegularIcon.PotFood, "pot-food"),
                    IconData(FaRegularIcon.Pretzel, "pretzel"),
                    IconData(FaRegularIcon.Pumpkin, "pumpkin"),
                    IconData(FaRegularIcon.Salad, "salad"),
                    IconData(FaRegularIcon.SaltShaker, "salt-shaker"),
                    IconData(FaRegularIcon.Sandwich, "sandwich"),
                    IconData(FaRegularIcon.Sausage, "sausage"),
                    IconData(FaRegularIcon.Seedling, "seedling"),
                    IconData(FaRegularIcon.ShishKebab, "shish-kebab"),
                    IconData(FaRegularIcon.Shrimp, "shrimp"),
                    IconData(FaRegularIcon.SoftServe, "soft-serve"),
                    IconData(FaRegularIcon.Squid, "squid"),
                    IconData(FaRegularIcon.Steak, "steak"),
                    IconData(FaRegularIcon.Stroopwafel, "stroopwafel"),
                    IconData(FaRegularIcon.Sushi, "sushi"),
                    IconData(FaRegularIcon.SushiRoll, "sushi-roll"),
                    IconData(FaRegularIcon.Taco, "taco"),
                    IconData(FaRegularIcon.Tamale, "tamale"),
                    IconData(FaRegularIcon.Turkey, "turkey"),
                    IconData(FaRegularIcon.UserChef, "user-chef"),
                    IconData(FaRegularIcon.Waffle, "waffle"),
                    IconData(FaRegularIcon.Wheat, "wheat"),
                    IconData(FaRegularIcon.WheatAwn, "wheat-awn"),
                    IconData(
                        FaRegularIcon.WheatAwnCircleExclamation,
                        "wheat-awn-circle-exclamation"
                    ),
                    IconData(FaRegularIcon.WheatAwnSlash, "wheat-awn-slash"),
                    IconData(FaRegularIcon.WheatSlash, "wheat-slash"),
                    IconData(FaRegularIcon.WhiskeyGlass, "whiskey-glass"),
                    IconData(
                        FaRegularIcon.WhiskeyGlassIce,
                        "whiskey-glass-ice"
                    ),
                    IconData(FaRegularIcon.WineBottle, "wine-bottle"),
                    IconData(FaRegularIcon.WineGlass, "wine-glass"),
                    IconData(
                        FaRegularIcon.WineGlassEmpty,
                        "wine-glass-empty"
                    )
                )
            )
        }

        /**
         * Marketing category. Its category icon, bullseyeArrow, is also one of the listed
         * children. Entries follow alphabetical order of their values, and the listOf call keeps
         * that order in the returned list.
         */
        private fun getMarketing(): ClassData {
            // A new ClassData and a new list are created on each call. Changing children on one
            // result does not affect later calls.
            return ClassData(
                icon = FaRegularIcon.bullseyeArrow,
                name = R.string.marketing,
                children = listOf(
                    IconData(FaRegularIcon.arrowsSpin, "arrows-spin"),
                    IconData(FaRegularIcon.arrowsToDot, "arrows-to-dot"),
                    IconData(FaRegularIcon.arrowsToEye, "arrows-to-eye"),
                    IconData(FaRegularIcon.badge, "badge"),
                    IconData(FaRegularIcon.badgeCheck, "badge-check"),
                    IconData(FaRegularIcon.badgeDollar, "badge-dollar"),
                    IconData(FaRegularIcon.badgePercent, "badge-percent"),
                    IconData(FaRegularIcon.billboard, "billboard"),
                    IconData(FaRegularIcon.blockQuestion, "block-question"),
                    IconData(FaRegularIcon.bullhorn, "bullhorn"),
                    IconData(FaRegularIcon.bullseye, "bullseye"),
                    IconData(FaRegularIcon.bullseyeArrow, "bullseye-arrow"),
                    IconData(FaRegularIcon.bullseyePointer, "bullseye-pointer"),
                    IconData(FaRegularIcon.chartMixed, "chart-mixed"),
                    IconData(
                        FaRegularIcon.chartMixedUpCircleCurrency,
                        "chart-mixed-up-circle-currency"
                    ),
                    IconData(FaRegularIcon.chartMixedUpCircleDollar, "chart-mixed-up-circle-dollar"),
                    IconData(FaRegularIcon.chartSimple, "chart-simple"),
                    IconData(FaRegularIcon.chartSimpleHorizontal, "chart-simple-horizontal"),
                    IconData(FaRegularIcon.commentDollar, "comment-dollar"),
                    IconData(FaRegularIcon.commentsDollar, "comments-dollar"),
                    IconData(FaRegularIcon.displayChartUp, "display-chart-up"),
                    IconData(
                        FaRegularIcon.displayChartUpCircleCurrency,
                        "display-chart-up-circle-currency"
                    ),
                    IconData(FaRegularIcon.displayChartUpCircleDollar, "display-chart-up-circle-dollar"),
                    IconData(FaRegularIcon.envelopeOpenDollar, "envelope-open-dollar"),
                    IconData(FaRegularIcon.envelopeOpenText, "envelope-open-text"),
                    IconData(FaRegularIcon.envelopesBulk, "envelopes-bulk"),
                    IconData(FaRegularIcon.filterCircleDollar, "filter-circle-dollar"),
                    IconData(FaRegularIcon.giftCard, "gift-card"),
                    IconData(FaRegularIcon.globePointer, "globe-pointer"),
                    IconData(FaRegularIcon.groupArrowsRotate, "group-arrows-rotate"),
                    IconData(FaRegularIcon.hundredPoints, "hundred-points"),
                    IconData(FaRegularIcon.lightbulb, "lightbulb"),
                    IconData(FaRegularIcon.lightbulbCfl, "lightbulb-cfl"),
                    IconData(FaRegularIcon.lightbulbCflOn, "lightbulb-cfl-on"),
                    IconData(FaRegularIcon.lightbulbDollar, "lightbulb-dollar"),
                    IconData(FaRegularIcon.lightbulbExclamation, "lightbulb-exclamation"),
                    IconData(FaRegularIcon.lightbulbGear, "lightbulb-gear"),
                    IconData(FaRegularIcon.lightbulbOn, "lightbulb-on"),

                    IconData(FaRegularIcon.lightbulbSlash, "lightbulb-slash"),
                    IconData(
                        FaRegularIcon.magnifyingGlassArrowRight,
                        "magnifying-glass-arrow-right"
                    ),
                    IconData(FaRegularIcon.magnifyingGlassChart, "magnifying-glass-chart"),
                    IconData(FaRegularIcon.magnifyingGlassDollar, "magnifying-glass-dollar"),
                    IconData(FaRegularIcon.magnifyingGlassLocation, "magnifying-glass-location"),
                    IconData(FaRegularIcon.megaphone, "megaphone"),
                    IconData(FaRegularIcon.messageDollar, "message-dollar"),
                    IconData(FaRegularIcon.messagesDollar, "messages-dollar"),
                    IconData(FaRegularIcon.peopleGroup, "people-group"),
                    IconData(FaRegularIcon.personRays, "person-rays"),
                    IconData(FaRegularIcon.rankingStar, "ranking-star"),
                    IconData(FaRegularIcon.rectangleAd, "rectangle-ad"),
                    IconData(FaRegularIcon.rectanglePro, "rectangle-pro"),
                    IconData(FaRegularIcon.signalStream, "signal-stream"),
                    IconData(FaRegularIcon.signalStreamSlash, "signal-stream-slash"),
                    IconData(FaRegularIcon.sparkle, "sparkle"),
                    IconData(FaRegularIcon.sparkles, "sparkles"),
                    IconData(FaRegularIcon.squarePollHorizontal, "square-poll-horizontal"),
                    IconData(FaRegularIcon.squarePollVertical, "square-poll-vertical"),
                    IconData(FaRegularIcon.timeline, "timeline"),
                    IconData(FaRegularIcon.timelineArrow, "timeline-arrow"),
                    IconData(FaRegularIcon.userCrown, "user-crown"),
                    IconData(FaRegularIcon.userGroupCrown, "user-group-crown")
                )
            )
        }

        /**
         * Hands category. Unlike the other two, its category icon, hand, is not among its
         * children. Entries run alphabetically by value, with the "hand-" names before the
         * "hands-" and "handshake" names, then thumbs-down and thumbs-up last.
         */
        private fun getHands(): ClassData {
            // A new instance is built per call, as in the marketing category.
            return ClassData(
                icon = FaRegularIcon.hand,
                name = R.string.hands,
                children = listOf(
                    IconData(FaRegularIcon.handBackFist, "hand-back-fist"),
                    IconData(FaRegularIcon.handBackPointDown, "hand-back-point-down"),
                    IconData(FaRegularIcon.handBackPointLeft, "hand-back-point-left"),
                    IconData(FaRegularIcon.handBackPointRibbon, "hand-back-point-ribbon"),
                    IconData(FaRegularIcon.handBackPointRight, "hand-back-point-right"),
                    IconData(FaRegularIcon.handBackPointUp, "hand-back-point-up"),
                    IconData(FaRegularIcon.handDots, "hand-dots"),
                    IconData(FaRegularIcon.handFingersCrossed, "hand-fingers-crossed"),
                    IconData(FaRegularIcon.handFist, "hand-fist"),
                    IconData(FaRegularIcon.handHeart, "hand-heart"),
                    IconData(FaRegularIcon.handHolding, "hand-holding"),
                    IconData(FaRegularIcon.handHoldingBox, "hand-holding-box"),
                    IconData(FaRegularIcon.handHoldingDollar, "hand-holding-dollar"),
                    IconData(FaRegularIcon.handHoldingDroplet, "hand-holding-droplet"),
                    IconData(FaRegularIcon.handHoldingHand, "hand-holding-hand"),
                    IconData(FaRegularIcon.handHoldingHeart, "hand-holding-heart"),
                    IconData(FaRegularIcon.handHoldingMagic, "hand-holding-magic"),
                    IconData(FaRegularIcon.handHoldingMedical, "hand-holding-medical"),
                    IconData(FaRegularIcon.handHoldingSeedling, "hand-holding-seedling"),
                    IconData(FaRegularIcon.handHoldingSkull, "hand-holding-skull"),
                    IconData(FaRegularIcon.handHorns, "hand-horns"),
                    IconData(FaRegularIcon.handLizard, "hand-lizard"),
                    IconData(FaRegularIcon.handLove, "hand-love"),
                    IconData(FaRegularIcon.handMiddleFinger, "hand-middle-finger"),
                    IconData(FaRegularIcon.handPeace, "hand-peace"),
                    IconData(FaRegularIcon.handPointDown, "hand-point-down"),
                    IconData(FaRegularIcon.handPointLeft, "hand-point-left"),
                    IconData(FaRegularIcon.handPointRibbon, "hand-point-ribbon"),
                    IconData(FaRegularIcon.handPointRight, "hand-point-right"),
                    IconData(FaRegularIcon.handPointUp, "hand-point-up"),
                    IconData(FaRegularIcon.handPointer, "hand-pointer"),
                    IconData(FaRegularIcon.handScissors, "hand-scissors"),
                    IconData(FaRegularIcon.handSparkles, "hand-sparkles"),
                    IconData(FaRegularIcon.handSpock, "hand-spock"),
                    IconData(FaRegularIcon.handWave, "hand-wave"),
                    IconData(FaRegularIcon.handsBound, "hands-bound"),
                    IconData(FaRegularIcon.handsBubbles, "hands-bubbles"),
                    IconData(FaRegularIcon.handsClapping, "hands-clapping"),
                    IconData(FaRegularIcon.handsHolding, "hands-holding"),
                    IconData(FaRegularIcon.handsHoldingChild, "hands-holding-child"),
                    IconData(FaRegularIcon.handsHoldingCircle, "hands-holding-circle"),
                    IconData(FaRegularIcon.handsHoldingDiamond, "hands-holding-diamond"),
                    IconData(FaRegularIcon.handsHoldingDollar, "hands-holding-dollar"),
                    IconData(FaRegularIcon.handsHoldingHeart, "hands-holding-heart"),
                    IconData(FaRegularIcon.handsPraying, "hands-praying"),
                    IconData(FaRegularIcon.handshake, "handshake"),
                    IconData(FaRegularIcon.handshakeAngle, "handshake-angle"),
                    IconData(FaRegularIcon.handshakeSimple, "handshake-simple"),
                    IconData(FaRegularIcon.handshakeSimpleSlash, "handshake-simple-slash"),
                    IconData(FaRegularIcon.handshakeSlash, "handshake-slash"),
                    IconData(FaRegularIcon.thumbsDown, "thumbs-down"),
                    IconData(FaRegularIcon.thumbsUp, "thumbs-up")
                )
            )
        }

        /**
         * Numbers category. The bare digits use fa-prefixed identifiers such as fa0 and fa00, but
         * their values are just "0" and "00", with no prefix. Code that turns a value back into an
         * identifier cannot simply camel-case it for these entries. The circle and square forms do
         * carry their prefix, e.g. "circle-0" and "square-9".
         */
        private fun getNumbers(): ClassData {
            // circle2 serves as the category icon and is also listed as a child. The list holds 32
            // entries: 11 bare digits, including "00", then 10 circle digits, hundred-points, and
            // 10 square digits.
            return ClassData(
                icon = FaRegularIcon.circle2,
                name = R.string.numbers,
                children = listOf(
                    IconData(FaRegularIcon.fa0, "0"),
                    IconData(FaRegularIcon.fa00, "00"),
                    IconData(FaRegularIcon.fa1, "1"),
                    IconData(FaRegularIcon.fa2, "2"),
                    IconData(FaRegularIcon.fa3, "3"),
                    IconData(FaRegularIcon.fa4, "4"),
                    IconData(FaRegularIcon.fa5, "5"),
                    IconData(FaRegularIcon.fa6, "6"),
                    IconData(FaRegularIcon.fa7, "7"),
                    IconData(FaRegularIcon.fa8, "8"),
                    IconData(FaRegularIcon.fa9, "9"),
                    IconData(FaRegularIcon.circle0, "circle-0"),
                    IconData(FaRegularIcon.circle1, "circle-1"),
                    IconData(FaRegularIcon.circle2, "circle-2"),
                    IconData(FaRegularIcon.circle3, "circle-3"),
                    IconData(FaRegularIcon.circle4, "circle-4"),
                    IconData(FaRegularIcon.circle5, "circle-5"),
                    IconData(FaRegularIcon.circle6, "circle-6"),
                    IconData(FaRegularIcon.circle7, "circle-7"),
                    IconData(FaRegularIcon.circle8, "circle-8"),
                    IconData(FaRegularIcon.circle9, "circle-9"),
                    IconData(FaRegularIcon.hundredPoints, "hundred-points"),
                    IconData(FaRegularIcon.square0, "square-0"),
                    IconData(FaRegularIcon.square1, "square-1"),
                    IconData(FaRegularIcon.square2, "square-2"),
                    IconData(FaRegularIcon.square3, "square-3"),
                    IconData(FaRegularIcon.square4, "square-4"),
                    IconData(FaRegularIcon.square5, "square-5"),
                    IconData(FaRegularIcon.square6, "square-6"),
                    IconData(FaRegularIcon.square7, "square-7"),
                    IconData(FaRegularIcon.square8, "square-8"),
                    IconData(FaRegularIcon.square9, "square-9")
                )
            )
        }

        /**
         * Alert category, 48 entries. Children are kept in alphabetical order of value. Each value
         * is its FaRegularIcon property name split at capitals, lower-cased and joined by hyphens;
         * for example, circleExclamationCheck pairs with "circle-exclamation-check". Keep both
         * rules when adding an entry.
         */
        private fun getAlert(): ClassData {
            // The category icon, bellOn, also appears among the children as "bell-on".
            // "wind-warning" here is repeated in the weather list.
            return ClassData(
                icon = FaRegularIcon.bellOn, name = R.string.alert, children = listOf(
                    IconData(icon = FaRegularIcon.alarmClock, value = "alarm-clock"),
                    IconData(
                        icon = FaRegularIcon.alarmExclamation, value = "alarm-exclamation"
                    ), IconData(
                        icon = FaRegularIcon.batteryExclamation, value = "battery-exclamation"
                    ), IconData(icon = FaRegularIcon.bell, value = "bell"), IconData(
                        icon = FaRegularIcon.bellExclamation, value = "bell-exclamation"
                    ), IconData(
                        icon = FaRegularIcon.bellOn, value = "bell-on"
                    ), IconData(
                        icon = FaRegularIcon.bellSchoolSlash, value = "bell-school-slash"
                    ), IconData(
                        icon = FaRegularIcon.bellSlash, value = "bell-slash"
                    ), IconData(
                        icon = FaRegularIcon.bells, value = "bells"
                    ), IconData(
                        icon = FaRegularIcon.calendarExclamation, value = "calendar-exclamation"
                    ), IconData(
                        icon = FaRegularIcon.circleExclamation, value = "circle-exclamation"
                    ), IconData(
                        icon = FaRegularIcon.circleExclamationCheck,
                        value = "circle-exclamation-check"
                    ), IconData(
                        icon = FaRegularIcon.circleQuarters, value = "circle-quarters"
                    ), IconData(
                        icon = FaRegularIcon.circleRadiation, value = "circle-radiation"
                    ),
                    IconData(
                        icon = FaRegularIcon.cloudExclamation, value = "cloud-exclamation"
                    ), IconData(
                        icon = FaRegularIcon.cloudQuestion, value = "cloud-question"
                    ), IconData(
                        icon = FaRegularIcon.commentExclamation, value = "comment-exclamation"
                    ),
                    IconData(
                        icon = FaRegularIcon.diamondExclamation, value = "diamond-exclamation"
                    ), IconData(
                        icon = FaRegularIcon.engineWarning, value = "engine-warning"
                    ), IconData(
                        icon = FaRegularIcon.exclamation, value = "exclamation"
                    ), IconData(
                        icon = FaRegularIcon.fileExclamation, value = "file-exclamation"
                    ),
                    IconData(
                        icon = FaRegularIcon.hexagonExclamation, value = "hexagon-exclamation"
                    ), IconData(
                        icon = FaRegularIcon.lightEmergency, value = "light-emergency"
                    ), IconData(
                        icon = FaRegularIcon.lightEmergencyOn, value = "light-emergency-on"
                    ),
                    IconData(
                        icon = FaRegularIcon.lightbulbExclamation, value = "lightbulb-exclamation"
                    ),
                    IconData(
                        icon = FaRegularIcon.lightbulbExclamationOn,
                        value = "lightbulb-exclamation-on"
                    ),
                    IconData(
                        icon = FaRegularIcon.locationExclamation, value = "location-exclamation"
                    ),
                    IconData(
                        icon = FaRegularIcon.messageExclamation, value = "message-exclamation"
                    ),
                    IconData(
                        icon = FaRegularIcon.octagonExclamation, value = "octagon-exclamation"
                    ),
                    IconData(
                        icon = FaRegularIcon.partyBell, value = "party-bell"
                    ),
                    IconData(
                        icon = FaRegularIcon.partyHorn, value = "party-horn"
                    ), IconData(
                        icon = FaRegularIcon.question, value = "question"
                    ), IconData(
                        icon = FaRegularIcon.radiation, value = "radiation"
                    ),
                    IconData(
                        icon = FaRegularIcon.rotateExclamation, value = "rotate-exclamation"
                    ),
                    IconData(
                        icon = FaRegularIcon.sealExclamation, value = "seal-exclamation"
                    ),
                    IconData(
                        icon = FaRegularIcon.sealQuestion, value = "seal-question"
                    ), IconData(
                        icon = FaRegularIcon.sensor, value = "sensor"
                    ), IconData(
                        icon = FaRegularIcon.sensorCloud, value = "sensor-cloud"
                    ), IconData(
                        icon = FaRegularIcon.sensorFire, value = "sensor-fire"
                    ), IconData(
                        icon = FaRegularIcon.sensorOn, value = "sensor-on"
                    ),
                    IconData(
                        icon = FaRegularIcon.sensorTriangleExclamation,
                        value = "sensor-triangle-exclamation"
                    ),
                    IconData(
                        icon = FaRegularIcon.shieldExclamation, value = "shield-exclamation"
                    ),
                    IconData(
                        icon = FaRegularIcon.skullCrossbones, value = "skull-crossbones"
                    ),
                    IconData(
                        icon = FaRegularIcon.squareExclamation, value = "square-exclamation"
                    ),
                    IconData(
                        icon = FaRegularIcon.starExclamation, value = "star-exclamation"
                    ),
                    IconData(
                        icon = FaRegularIcon.triangleExclamation, value = "triangle-exclamation"
                    ),
                    IconData(
                        icon = FaRegularIcon.wifiExclamation, value = "wifi-exclamation"
                    ),
                    IconData(
                        icon = FaRegularIcon.windWarning, value = "wind-warning"
                    )
                )
            )
        }
        
        /**
         * Weather category, with the same ordering and naming rules as the alert list. Values are
         * unique within this list but not across categories. "wind-warning" is also in the alert
         * list, and "eclipse", "meteor", "moon", "moon-over-sun", "moon-stars" and "stars" are
         * also in the astronomy list, so a value alone does not identify one category.
         */
        private fun getWeather(): ClassData {
            // cloudSun is both the category icon and the child "cloud-sun".
            return ClassData(
                icon = FaRegularIcon.cloudSun, name = R.string.weather, children = listOf(
                    IconData(
                        icon = FaRegularIcon.bolt, value = "bolt"
                    ),
                    IconData(
                        icon = FaRegularIcon.boltLightning, value = "bolt-lightning"
                    ),
                    IconData(
                        icon = FaRegularIcon.cloud, value = "cloud"
                    ),
                    IconData(
                        icon = FaRegularIcon.cloudBolt, value = "cloud-bolt"
                    ),
                    IconData(
                        icon = FaRegularIcon.cloudBoltMoon, value = "cloud-bolt-moon"
                    ),
                    IconData(
                        icon = FaRegularIcon.cloudBoltSun, value = "cloud-bolt-sun"
                    ),
                    IconData(
                        icon = FaRegularIcon.cloudDrizzle, value = "cloud-drizzle"
                    ),
                    IconData(
                        icon = FaRegularIcon.cloudFog, value = "cloud-fog"
                    ),
                    IconData(
                        icon = FaRegularIcon.cloudHail, value = "cloud-hail"
                    ),
                    IconData(
                        icon = FaRegularIcon.cloudHailMixed, value = "cloud-hail-mixed"
                    ),
                    IconData(
                        icon = FaRegularIcon.cloudMeatball, value = "cloud-meatball"
                    ),
                    IconData(
                        icon = FaRegularIcon.cloudMoon, value = "cloud-moon"
                    ),
                    IconData(
                        icon = FaRegularIcon.cloudMoonRain, value = "cloud-moon-rain"
                    ),
                    IconData(
                        icon = FaRegularIcon.cloudRain, value = "cloud-rain"
                    ),
                    IconData(
                        icon = FaRegularIcon.cloudRainbow, value = "cloud-rainbow"
                    ),
                    IconData(
                        icon = FaRegularIcon.cloudShowers, value = "cloud-showers"
                    ),
                    IconData(
                        icon = FaRegularIcon.cloudShowersHeavy, value = "cloud-showers-heavy"
                    ),
                    IconData(
                        icon = FaRegularIcon.cloudShowersWater, value = "cloud-showers-water"
                    ),
                    IconData(
                        icon = FaRegularIcon.cloudSleet, value = "cloud-sleet"
                    ),
                    IconData(
                        icon = FaRegularIcon.cloudSnow, value = "cloud-snow"
                    ),
                    IconData(
                        icon = FaRegularIcon.cloudSun, value = "cloud-sun"
                    ),
                    IconData(
                        icon = FaRegularIcon.cloudSunRain, value = "cloud-sun-rain"
                    ),
                    IconData(
                        icon = FaRegularIcon.clouds, value = "clouds"
                    ),
                    IconData(
                        icon = FaRegularIcon.cloudsMoon, value = "clouds-moon"
                    ),
                    IconData(
                        icon = FaRegularIcon.cloudsSun, value = "clouds-sun"
                    ),
                    IconData(
                        icon = FaRegularIcon.dropletDegree, value = "droplet-degree"
                    ),
                    IconData(
                        icon = FaRegularIcon.dropletPercent, value = "droplet-percent"
                    ),
                    IconData(
                        icon = FaRegularIcon.eclipse, value = "eclipse"
                    ),
                    IconData(
                        icon = FaRegularIcon.fireSmoke, value = "fire-smoke"
                    ),
                    IconData(
                        icon = FaRegularIcon.heat, value = "heat"
                    ),
                    IconData(
                        icon = FaRegularIcon.houseTsunami, value = "house-tsunami"
                    ),
                    IconData(
                        icon = FaRegularIcon.houseWater, value = "house-water"
                    ),
                    IconData(
                        icon = FaRegularIcon.hurricane, value = "hurricane"
                    ),
                    IconData(
                        icon = FaRegularIcon.icicles, value = "icicles"
                    ),
                    IconData(
                        icon = FaRegularIcon.meteor, value = "meteor"
                    ),
                    IconData(
                        icon = FaRegularIcon.moon, value = "moon"
                    ),
                    IconData(
                        icon = FaRegularIcon.moonCloud, value = "moon-cloud"
                    ),
                    IconData(
                        icon = FaRegularIcon.moonOverSun, value = "moon-over-sun"
                    ),
                    IconData(
                        icon = FaRegularIcon.moonStars, value = "moon-stars"
                    ),
                    IconData(
                        icon = FaRegularIcon.pooStorm, value = "poo-storm"
                    ),
                    IconData(
                        icon = FaRegularIcon.rainbow, value = "rainbow"
                    ),
                    IconData(
                        icon = FaRegularIcon.raindrops, value = "raindrops"
                    ),
                    IconData(
                        icon = FaRegularIcon.smog, value = "smog"
                    ),
                    IconData(
                        icon = FaRegularIcon.smoke, value = "smoke"
                    ),
                    IconData(
                        icon = FaRegularIcon.snowBlowing, value = "snow-blowing"
                    ),
                    IconData(
                        icon = FaRegularIcon.snowflake, value = "snowflake"
                    ),
                    IconData(
                        icon = FaRegularIcon.snowflakeDroplets, value = "snowflake-droplets"
                    ),
                    IconData(
                        icon = FaRegularIcon.snowflakes, value = "snowflakes"
                    ),
                    IconData(
                        icon = FaRegularIcon.sparkle, value = "sparkle"
                    ),
                    IconData(
                        icon = FaRegularIcon.sparkles, value = "sparkles"
                    ),
                    IconData(
                        icon = FaRegularIcon.stars, value = "stars"
                    ),
                    IconData(
                        icon = FaRegularIcon.sun, value = "sun"
                    ),
                    IconData(
                        icon = FaRegularIcon.sunBright, value = "sun-bright"
                    ),
                    IconData(
                        icon = FaRegularIcon.sunCloud, value = "sun-cloud"
                    ),
                    IconData(
                        icon = FaRegularIcon.sunDust, value = "sun-dust"
                    ),
                    IconData(
                        icon = FaRegularIcon.sunHaze, value = "sun-haze"
                    ),
                    IconData(
                        icon = FaRegularIcon.sunPlantWilt, value = "sun-plant-wilt"
                    ),
                    IconData(
                        icon = FaRegularIcon.sunrise, value = "sunrise"
                    ),
                    IconData(
                        icon = FaRegularIcon.sunset, value = "sunset"
                    ),
                    IconData(
                        icon = FaRegularIcon.temperatureArrowDown, value = "temperature-arrow-down"
                    ),
                    IconData(
                        icon = FaRegularIcon.temperatureArrowUp, value = "temperature-arrow-up"
                    ), IconData(
                        icon = FaRegularIcon.temperatureEmpty, value = "temperature-empty"
                    ), IconData(
                        icon = FaRegularIcon.temperatureFull, value = "temperature-full"
                    ), IconData(
                        icon = FaRegularIcon.temperatureHalf, value = "temperature-half"
                    ), IconData(
                        icon = FaRegularIcon.temperatureHigh, value = "temperature-high"
                    ), IconData(
                        icon = FaRegularIcon.temperatureList, value = "temperature-list"
                    ), IconData(
                        icon = FaRegularIcon.temperatureLow, value = "temperature-low"
                    ), IconData(
                        icon = FaRegularIcon.temperatureQuarter, value = "temperature-quarter"
                    ), IconData(
                        icon = FaRegularIcon.temperatureSnow, value = "temperature-snow"
                    ), IconData(
                        icon = FaRegularIcon.temperatureSun, value = "temperature-sun"
                    ), IconData(
                        icon = FaRegularIcon.temperatureThreeQuarters,
                        value = "temperature-three-quarters"
                    ), IconData(
                        icon = FaRegularIcon.tornado, value = "tornado"
                    ), IconData(
                        icon = FaRegularIcon.umbrella, value = "umbrella"
                    ), IconData(
                        icon = FaRegularIcon.umbrellaSimple, value = "umbrella-simple"
                    ), IconData(
                        icon = FaRegularIcon.volcano, value = "volcano"
                    ), IconData(
                        icon = FaRegularIcon.water, value = "water"
                    ), IconData(
                        icon = FaRegularIcon.waterArrowDown, value = "water-arrow-down"
                    ), IconData(
                        icon = FaRegularIcon.waterArrowUp, value = "water-arrow-up"
                    ), IconData(
                        icon = FaRegularIcon.wind, value = "wind"
                    ), IconData(
                        icon = FaRegularIcon.windWarning, value = "wind-warning"
                    ), IconData(
                        icon = FaRegularIcon.windsock, value = "windsock"
                    )
                )
            )
        }
        
        /**
         * Astronomy category, 25 entries, alphabetical by value like the others. It shares six
         * values with the weather list, named above the weather builder.
         */
        private fun getAstronomy(): ClassData {
            // planetRinged is both the category icon and the child "planet-ringed". The trailing
            // comma after the last entry is allowed by Kotlin and adds no element.
            return ClassData(
                icon = FaRegularIcon.planetRinged, name = R.string.astronomy, children = listOf(
                    IconData(
                        icon = FaRegularIcon.alien, value = "alien"
                    ), IconData(
                        icon = FaRegularIcon.binoculars, value = "binoculars"
                    ),
                    IconData(
                        icon = FaRegularIcon.catSpace, value = "cat-space"
                    ),
                    IconData(
                        icon = FaRegularIcon.comet, value = "comet"
                    ),
                    IconData(
                        icon = FaRegularIcon.eclipse, value = "eclipse"
                    ),
                    IconData(
                        icon = FaRegularIcon.galaxy, value = "galaxy"
                    ), IconData(
                        icon = FaRegularIcon.globe, value = "globe"
                    ), IconData(
                        icon = FaRegularIcon.meteor, value = "meteor"
                    ), IconData(
                        icon = FaRegularIcon.moon, value = "moon"
                    ),
                    IconData(
                        icon = FaRegularIcon.moonOverSun, value = "moon-over-sun"
                    ),
                    IconData(
                        icon = FaRegularIcon.moonStars, value = "moon-stars"
                    ),
                    IconData(
                        icon = FaRegularIcon.planetMoon, value = "planet-moon"
                    ),
                    IconData(
                        icon = FaRegularIcon.planetRinged, value = "planet-ringed"
                    ),
                    IconData(
                        icon = FaRegularIcon.radar, value = "radar"
                    ),
                    IconData(
                        icon = FaRegularIcon.satellite, value = "satellite"
                    ),
                    IconData(
                        icon = FaRegularIcon.satelliteDish, value = "satellite-dish"
                    ),
                    IconData(
                        icon = FaRegularIcon.shuttleSpace, value = "shuttle-space"
                    ),
                    IconData(
                        icon = FaRegularIcon.solarSystem, value = "solar-system"
                    ),
                    IconData(
                        icon = FaRegularIcon.starShooting, value = "star-shooting"
                    ),
                    IconData(
                        icon = FaRegularIcon.stars, value = "stars"
                    ),
                    IconData(
                        icon = FaRegularIcon.telescope, value = "telescope"
                    ),
                    IconData(
                        icon = FaRegularIcon.ufo, value = "ufo"
                    ),
                    IconData(
                        icon = FaRegularIcon.ufoBeam, value = "ufo-beam"
                    ),
                    IconData(
                        icon = FaRegularIcon.userAlien, value = "user-alien"
                    ),
                    IconData(
                        icon = FaRegularIcon.userAstronaut, value = "user-astronaut"
                    ),
                )
            )
        }

        /**
         * Declared with a getter, not an initializer, so every read builds a new ClassData and a
         * new children list; nothing is cached between reads. A caller that reassigns children on
         * the instance it got changes only that copy, and the next read again returns the full
         * list shown here. The category icon, chartSimple, also appears among its own children as
         * "chart-simple". Entries are kept in alphabetical order of value, from "bars-progress"
         * through "square-poll-vertical", and no value repeats inside this category.
         */
        private val ChartsDiagrams: ClassData
            get() = ClassData(
                icon = FaRegularIcon.chartSimple,
                name = R.string.charts_diagrams,
                children = listOf(
                    IconData(icon = FaRegularIcon.barsProgress, value = "bars-progress"),
                    IconData(icon = FaRegularIcon.chartArea, value = "chart-area"),
                    IconData(icon = FaRegularIcon.chartBar, value = "chart-bar"),
                    IconData(icon = FaRegularIcon.chartBullet, value = "chart-bullet"),
                    IconData(icon = FaRegularIcon.chartCandlestick, value = "chart-candlestick"),
                    IconData(icon = FaRegularIcon.chartColumn, value = "chart-column"),
                    IconData(icon = FaRegularIcon.chartGantt, value = "chart-gantt"),
                    IconData(icon = FaRegularIcon.chartLine, value = "chart-line"),
                    IconData(icon = FaRegularIcon.chartLineDown, value = "chart-line-down"),
                    IconData(icon = FaRegularIcon.chartLineUp, value = "chart-line-up"),
                    IconData(icon = FaRegularIcon.chartLineUpDown, value = "chart-line-up-down"),
                    IconData(icon = FaRegularIcon.chartMixed, value = "chart-mixed"),
                    IconData(
                        icon = FaRegularIcon.chartMixedUpCircleCurrency,
                        value = "chart-mixed-up-circle-currency"
                    ),
                    IconData(
                        icon = FaRegularIcon.chartMixedUpCircleDollar,
                        value = "chart-mixed-up-circle-dollar"
                    ),
                    IconData(icon = FaRegularIcon.chartNetwork, value = "chart-network"),
                    IconData(icon = FaRegularIcon.chartPie, value = "chart-pie"),
                    IconData(icon = FaRegularIcon.chartPieSimple, value = "chart-pie-simple"),
                    IconData(
                        icon = FaRegularIcon.chartPieSimpleCircleCurrency,
                        value = "chart-pie-simple-circle-currency"
                    ),
                    IconData(
                        icon = FaRegularIcon.chartPieSimpleCircleDollar,
                        value = "chart-pie-simple-circle-dollar"
                    ),
                    IconData(icon = FaRegularIcon.chartPyramid, value = "chart-pyramid"),
                    IconData(icon = FaRegularIcon.chartRadar, value = "chart-radar"),
                    IconData(icon = FaRegularIcon.chartScatter, value = "chart-scatter"),
                    IconData(icon = FaRegularIcon.chartScatter3d, value = "chart-scatter-3d"),
                    IconData(icon = FaRegularIcon.chartScatterBubble, value = "chart-scatter-bubble"),
                    IconData(icon = FaRegularIcon.chartSimple, value = "chart-simple"),
                    IconData(
                        icon = FaRegularIcon.chartSimpleHorizontal,
                        value = "chart-simple-horizontal"
                    ),
                    IconData(icon = FaRegularIcon.chartTreeMap, value = "chart-tree-map"),
                    IconData(icon = FaRegularIcon.chartUser, value = "chart-user"),
                    IconData(icon = FaRegularIcon.chartWaterfall, value = "chart-waterfall"),
                    IconData(icon = FaRegularIcon.circleHalfStroke, value = "circle-half-stroke"),
                    IconData(icon = FaRegularIcon.circleQuarterStroke, value = "circle-quarter-stroke"),
                    IconData(
                        icon = FaRegularIcon.circleThreeQuartersStroke,
                        value = "circle-three-quarters-stroke"
                    ),
                    IconData(icon = FaRegularIcon.diagramCells, value = "diagram-cells"),
                    IconData(icon = FaRegularIcon.diagramLeanCanvas, value = "diagram-lean-canvas"),
                    IconData(icon = FaRegularIcon.diagramNested, value = "diagram-nested"),
                    IconData(icon = FaRegularIcon.diagramNext, value = "diagram-next"),
                    IconData(icon = FaRegularIcon.diagramPredecessor, value = "diagram-predecessor"),
                    IconData(icon = FaRegularIcon.diagramPrevious, value = "diagram-previous"),
                    IconData(icon = FaRegularIcon.diagramProject, value = "diagram-project"),
                    IconData(icon = FaRegularIcon.diagramSankey, value = "diagram-sankey"),
                    IconData(icon = FaRegularIcon.diagramSubtask, value = "diagram-subtask"),
                    IconData(icon = FaRegularIcon.diagramSuccessor, value = "diagram-successor"),
                    IconData(icon = FaRegularIcon.diagramVenn, value = "diagram-venn"),
                    IconData(icon = FaRegularIcon.displayChartUp, value = "display-chart-up"),
                    IconData(
                        icon = FaRegularIcon.displayChartUpCircleCurrency,
                        value = "display-chart-up-circle-currency"
                    ),
                    IconData(
                        icon = FaRegularIcon.displayChartUpCircleDollar,
                        value = "display-chart-up-circle-dollar"
                    ),
                    IconData(icon = FaRegularIcon.fileChartColumn, value = "file-chart-column"),
                    IconData(icon = FaRegularIcon.fileChartPie, value = "file-chart-pie"),
                    IconData(icon = FaRegularIcon.squareKanban, value = "square-kanban"),
                    IconData(
                        icon = FaRegularIcon.squarePollHorizontal,
                        value = "square-poll-horizontal"
                    ),
                    IconData(
                        icon = FaRegularIcon.squarePollVertical, value = "square-poll-vertical"
                    ),
                )
            )
        /**
         * Same pattern as ChartsDiagrams: a getter that builds a new instance on every read. The
         * category icon, jackOLantern, is also one of the children, as "jack-o-lantern". Children
         * are in alphabetical order by value, from "bat" to "wand-sparkles". Where a plain and a
         * variant form both exist, such as "candy" and "candy-corn", or "tombstone" and
         * "tombstone-blank", the shorter value comes first, matching plain string ordering.
         */
        private val Halloween: ClassData
            get() = ClassData(
                icon = FaRegularIcon.jackOLantern,
                name = R.string.halloween,
                children = listOf(
                    IconData(icon = FaRegularIcon.bat, value = "bat"),
                    IconData(icon = FaRegularIcon.bookSkull, value = "book-skull"),
                    IconData(icon = FaRegularIcon.bookSparkles, value = "book-sparkles"),
                    IconData(icon = FaRegularIcon.broom, value = "broom"),
                    IconData(icon = FaRegularIcon.candleHolder, value = "candle-holder"),
                    IconData(icon = FaRegularIcon.candy, value = "candy"),
                    IconData(icon = FaRegularIcon.candyCorn, value = "candy-corn"),
                    IconData(icon = FaRegularIcon.cat, value = "cat"),
                    IconData(icon = FaRegularIcon.cauldron, value = "cauldron"),
                    IconData(icon = FaRegularIcon.clawMarks, value = "claw-marks"),
                    IconData(icon = FaRegularIcon.cloudMoon, value = "cloud-moon"),
                    IconData(icon = FaRegularIcon.coffin, value = "coffin"),
                    IconData(icon = FaRegularIcon.coffinCross, value = "coffin-cross"),
                    IconData(icon = FaRegularIcon.crow, value = "crow"),
                    IconData(icon = FaRegularIcon.flaskRoundPoison, value = "flask-round-poison"),
                    IconData(icon = FaRegularIcon.flaskRoundPotion, value = "flask-round-potion"),
                    IconData(icon = FaRegularIcon.ghost, value = "ghost"),
                    IconData(icon = FaRegularIcon.hatWitch, value = "hat-witch"),
                    IconData(icon = FaRegularIcon.hatWizard, value = "hat-wizard"),
                    IconData(icon = FaRegularIcon.hockeyMask, value = "hockey-mask"),
                    IconData(icon = FaRegularIcon.jackOLantern, value = "jack-o-lantern"),
                    IconData(icon = FaRegularIcon.keySkeleton, value = "key-skeleton"),
                    IconData(icon = FaRegularIcon.knifeKitchen, value = "knife-kitchen"),
                    IconData(icon = FaRegularIcon.lollipop, value = "lollipop"),
                    IconData(icon = FaRegularIcon.mask, value = "mask"),
                    IconData(icon = FaRegularIcon.mustache, value = "mustache"),
                    IconData(icon = FaRegularIcon.scarecrow, value = "scarecrow"),
                    IconData(icon = FaRegularIcon.scythe, value = "scythe"),
                    IconData(icon = FaRegularIcon.skull, value = "skull"),
                    IconData(icon = FaRegularIcon.skullCrossbones, value = "skull-crossbones"),
                    IconData(icon = FaRegularIcon.sparkles, value = "sparkles"),
                    IconData(icon = FaRegularIcon.spider, value = "spider"),
                    IconData(icon = FaRegularIcon.spiderBlackWidow, value = "spider-black-widow"),
                    IconData(icon = FaRegularIcon.spiderWeb, value = "spider-web"),
                    IconData(icon = FaRegularIcon.toiletPaper, value = "toilet-paper"),
                    IconData(icon = FaRegularIcon.toiletPaperBlank, value = "toilet-paper-blank"),
                    IconData(icon = FaRegularIcon.tombstone, value = "tombstone"),
                    IconData(icon = FaRegularIcon.tombstoneBlank, value = "tombstone-blank"),
                    IconData(icon = FaRegularIcon.wand, value = "wand"),
                    IconData(icon = FaRegularIcon.wandSparkles, value = "wand-sparkles"),
                )
            )
        /**
         * Same getter pattern as the other categories, so each read allocates a new list of
         * entries. The category icon, files, is also listed among the children as "files". Order
         * is alphabetical by value, so "box-archive", "clone" and "copy" sort ahead of the file-*
         * group, and the folder-*, memo-*, note and page entries come after it. "file-zip" and
         * "file-zipper" are separate entries with separate icons.
         */
        private val files: ClassData
            get() = ClassData(
                icon = FaRegularIcon.files,
                name = R.string.files,
                children = listOf(
                    IconData(icon = FaRegularIcon.boxArchive, value = "box-archive"),
                    IconData(icon = FaRegularIcon.clone, value = "clone"),
                    IconData(icon = FaRegularIcon.copy, value = "copy"),
                    IconData(icon = FaRegularIcon.file, value = "file"),
                    IconData(icon = FaRegularIcon.fileArrowDown, value = "file-arrow-down"),
                    IconData(icon = FaRegularIcon.fileArrowUp, value = "file-arrow-up"),
                    IconData(icon = FaRegularIcon.fileAudio, value = "file-audio"),
                    IconData(icon = FaRegularIcon.fileBinary, value = "file-binary"),
                    IconData(icon = FaRegularIcon.fileCheck, value = "file-check"),
                    IconData(icon = FaRegularIcon.fileCircleCheck, value = "file-circle-check"),
                    IconData(
                        icon = FaRegularIcon.fileCircleExclamation,
                        value = "file-circle-exclamation"
                    ),
                    IconData(icon = FaRegularIcon.fileCircleInfo, value = "file-circle-info"),
                    IconData(icon = FaRegularIcon.fileCircleMinus, value = "file-circle-minus"),
                    IconData(icon = FaRegularIcon.fileCirclePlus, value = "file-circle-plus"),
                    IconData(
                        icon = FaRegularIcon.fileCircleQuestion,
                        value = "file-circle-question"
                    ),
                    IconData(icon = FaRegularIcon.fileCircleXmark, value = "file-circle-xmark"),
                    IconData(icon = FaRegularIcon.fileCode, value = "file-code"),
                    IconData(icon = FaRegularIcon.fileCsv, value = "file-csv"),
                    IconData(icon = FaRegularIcon.fileDoc, value = "file-doc"),
                    IconData(icon = FaRegularIcon.fileExcel, value = "file-excel"),
                    IconData(icon = FaRegularIcon.fileExclamation, value = "file-exclamation"),
                    IconData(icon = FaRegularIcon.fileExport, value = "file-export"),
                    IconData(icon = FaRegularIcon.fileHeart, value = "file-heart"),
                    IconData(icon = FaRegularIcon.fileImage, value = "file-image"),
                    IconData(icon = FaRegularIcon.fileImport, value = "file-import"),
                    IconData(icon = FaRegularIcon.fileLines, value = "file-lines"),
                    IconData(icon = FaRegularIcon.fileLock, value = "file-lock"),
                    IconData(
                        icon = FaRegularIcon.fileMagnifyingGlass,
                        value = "file-magnifying-glass"
                    ),
                    IconData(icon = FaRegularIcon.fileMinus, value = "file-minus"),
                    IconData(icon = FaRegularIcon.fileMusic, value = "file-music"),
                    IconData(icon = FaRegularIcon.filePdf, value = "file-pdf"),
                    IconData(icon = FaRegularIcon.filePen, value = "file-pen"),
                    IconData(icon = FaRegularIcon.filePlus, value = "file-plus"),
                    IconData(icon = FaRegularIcon.filePlusMinus, value = "file-plus-minus"),
                    IconData(icon = FaRegularIcon.filePowerpoint, value = "file-powerpoint"),
                    IconData(icon = FaRegularIcon.fileShield, value = "file-shield"),
                    IconData(icon = FaRegularIcon.fileSlash, value = "file-slash"),
                    IconData(icon = FaRegularIcon.fileVideo, value = "file-video"),
                    IconData(icon = FaRegularIcon.fileWord, value = "file-word"),
                    IconData(icon = FaRegularIcon.fileXmark, value = "file-xmark"),
                    IconData(icon = FaRegularIcon.fileZip, value = "file-zip"),
                    IconData(icon = FaRegularIcon.fileZipper, value = "file-zipper"),
                    IconData(icon = FaRegularIcon.files, value = "files"),
                    IconData(icon = FaRegularIcon.floppyDisk, value = "floppy-disk"),
                    IconData(icon = FaRegularIcon.folder, value = "folder"),
                    IconData(icon = FaRegularIcon.folderBookmark, value = "folder-bookmark"),
                    IconData(icon = FaRegularIcon.folderClosed, value = "folder-closed"),
                    IconData(icon = FaRegularIcon.folderGear, value = "folder-gear"),
                    IconData(icon = FaRegularIcon.folderGrid, value = "folder-grid"),
                    IconData(icon = FaRegularIcon.folderHeart, value = "folder-heart"),
                    IconData(icon = FaRegularIcon.folderImage, value = "folder-image"),
                    IconData(
                        icon = FaRegularIcon.folderMagnifyingGlass,
                        value = "folder-magnifying-glass"
                    ),
                    IconData(icon = FaRegularIcon.folderMedical, value = "folder-medical"),
                    IconData(icon = FaRegularIcon.folderMusic, value = "folder-music"),
                    IconData(icon = FaRegularIcon.folderOpen, value = "folder-open"),
                    IconData(icon = FaRegularIcon.folderUser, value = "folder-user"),
                    IconData(icon = FaRegularIcon.memo, value = "memo"),
                    IconData(icon = FaRegularIcon.memoCircleCheck, value = "memo-circle-check"),
                    IconData(icon = FaRegularIcon.memoCircleInfo, value = "memo-circle-info"),
                    IconData(icon = FaRegularIcon.memoPad, value = "memo-pad"),
                    IconData(icon = FaRegularIcon.noteSticky, value = "note-sticky"),
                    IconData(icon = FaRegularIcon.page, value = "page"),
                    IconData(icon = FaRegularIcon.pageCaretDown, value = "page-caret-down"),
                    IconData(icon = FaRegularIcon.pageCaretUp, value = "page-caret-up"),
                    IconData(icon = FaRegularIcon.paste, value = "paste"),
                    IconData(icon = FaRegularIcon.photoFilm, value = "photo-film"),
                    IconData(icon = FaRegularIcon.scissors, value = "scissors"),
                )
            )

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

        // Each access builds a fresh category with its own children list.
        private val moving: ClassData
            get() = ClassData(FaRegularIcon.boxTaped, R.string.moving, listOf(
                IconData(FaRegularIcon.blanket, "blanket"),
                IconData(FaRegularIcon.boxArchive, "box-archive"),
                IconData(FaRegularIcon.boxOpen, "box-open"),
                IconData(FaRegularIcon.boxOpenFull, "box-open-full"),
                IconData(FaRegularIcon.boxTaped, "box-taped"),
                IconData(FaRegularIcon.boxesPacking, "boxes-packing"),
                IconData(FaRegularIcon.caravan, "caravan"),
                IconData(FaRegularIcon.caravanSimple, "caravan-simple"),
                IconData(FaRegularIcon.containerStorage, "container-storage"),
                IconData(FaRegularIcon.couch, "couch"),
                IconData(FaRegularIcon.dolly, "dolly"),
                IconData(FaRegularIcon.dollyEmpty, "dolly-empty"),
                IconData(FaRegularIcon.houseChimney, "house-chimney"),
                IconData(FaRegularIcon.housePersonLeave, "house-person-leave"),
                IconData(FaRegularIcon.housePersonReturn, "house-person-return"),
                IconData(FaRegularIcon.lamp, "lamp"),
                IconData(FaRegularIcon.loveseat, "loveseat"),
                IconData(FaRegularIcon.peopleCarryBox, "people-carry-box"),
                IconData(FaRegularIcon.personCarryBox, "person-carry-box"),
                IconData(FaRegularIcon.personDolly, "person-dolly"),
                IconData(FaRegularIcon.personDollyEmpty, "person-dolly-empty"),
                IconData(FaRegularIcon.rampLoading, "ramp-loading"),
                IconData(FaRegularIcon.route, "route"),
                IconData(FaRegularIcon.signHanging, "sign-hanging"),
                IconData(FaRegularIcon.squareFragile, "square-fragile"),
                IconData(FaRegularIcon.squareThisWayUp, "square-this-way-up"),
                IconData(FaRegularIcon.suitcase, "suitcase"),
                IconData(FaRegularIcon.tape, "tape"),
                IconData(FaRegularIcon.trailer, "trailer"),
                IconData(FaRegularIcon.truckContainer, "truck-container"),
                IconData(FaRegularIcon.truckMoving, "truck-moving"),
                IconData(FaRegularIcon.truckRamp, "truck-ramp"),
                IconData(FaRegularIcon.truckRampBox, "truck-ramp-box"),
                IconData(FaRegularIcon.truckRampCouch, "truck-ramp-couch"),
                IconData(FaRegularIcon.vacuum, "vacuum"),
                IconData(FaRegularIcon.wineGlass, "wine-glass"),
                IconData(FaRegularIcon.wineGlassCrack, "wine-glass-crack"),
            ))

        /**
         * Like moving, this is rebuilt on every read, so callers that need a stable instance
         * should hold on to the result. The heading icon, music, is also one of the children, just
         * as boxTaped is in moving. Entries run in alphabetical order of value, so new ones should
         * go in at their sorted place.
         */
        private val musicAudio: ClassData
            get() = ClassData(FaRegularIcon.music, R.string.music_audio, listOf(
                IconData(FaRegularIcon.airplay, "airplay"),
                IconData(FaRegularIcon.album, "album"),
                IconData(FaRegularIcon.albumCirclePlus, "album-circle-plus"),
                IconData(FaRegularIcon.albumCircleUser, "album-circle-user"),
                IconData(FaRegularIcon.albumCollection, "album-collection"),
                IconData(FaRegularIcon.albumCollectionCirclePlus, "album-collection-circle-plus"),
                IconData(FaRegularIcon.albumCollectionCircleUser, "album-collection-circle-user"),
                IconData(FaRegularIcon.ampGuitar, "amp-guitar"),
                IconData(FaRegularIcon.banjo, "banjo"),
                IconData(FaRegularIcon.bells, "bells"),
                IconData(FaRegularIcon.boombox, "boombox"),
                IconData(FaRegularIcon.cassetteTape, "cassette-tape"),
                IconData(FaRegularIcon.circleMicrophone, "circle-microphone"),
                IconData(FaRegularIcon.circleMicrophoneLines, "circle-microphone-lines"),
                IconData(FaRegularIcon.clarinet, "clarinet"),
                IconData(FaRegularIcon.cloudMusic, "cloud-music"),
                IconData(FaRegularIcon.commentMusic, "comment-music"),
                IconData(FaRegularIcon.compactDisc, "compact-disc"),
                IconData(FaRegularIcon.computerSpeaker, "computer-speaker"),
                IconData(FaRegularIcon.cowbell, "cowbell"),
                IconData(FaRegularIcon.cowbellCirclePlus, "cowbell-circle-plus"),
                IconData(FaRegularIcon.dial, "dial"),
                IconData(FaRegularIcon.dialHigh, "dial-high"),
                IconData(FaRegularIcon.dialLow, "dial-low"),
                IconData(FaRegularIcon.dialMax, "dial-max"),
                IconData(FaRegularIcon.dialMed, "dial-med"),
                IconData(FaRegularIcon.dialMedLow, "dial-med-low"),
                IconData(FaRegularIcon.dialMin, "dial-min"),
                IconData(FaRegularIcon.dialOff, "dial-off"),
                IconData(FaRegularIcon.discDrive, "disc-drive"),
                IconData(FaRegularIcon.drum, "drum"),
                IconData(FaRegularIcon.drumSteelpan, "drum-steelpan"),
                IconData(FaRegularIcon.ear, "ear"),
                IconData(FaRegularIcon.fileAudio, "file-audio"),
                IconData(FaRegularIcon.fileMusic, "file-music"),
                IconData(FaRegularIcon.flute, "flute"),
                IconData(FaRegularIcon.folderMusic, "folder-music"),
                IconData(FaRegularIcon.gramophone, "gramophone"),
                IconData(FaRegularIcon.guitar, "guitar"),
                IconData(FaRegularIcon.guitarElectric, "guitar-electric"),
                IconData(FaRegularIcon.guitars, "guitars"),
                IconData(FaRegularIcon.headSideHeadphones, "head-side-headphones"),
                IconData(FaRegularIcon.headphones, "headphones"),
                IconData(FaRegularIcon.headphonesSimple, "headphones-simple"),
                IconData(FaRegularIcon.kazoo, "kazoo"),
                IconData(FaRegularIcon.listMusic, "list-music"),
                IconData(FaRegularIcon.mandolin, "mandolin"),
                IconData(FaRegularIcon.messageMusic, "message-music"),
                IconData(FaRegularIcon.microphone, "microphone"),
                IconData(FaRegularIcon.microphoneLines, "microphone-lines"),
                IconData(FaRegularIcon.microphoneLinesSlash, "microphone-lines-slash"),
                IconData(FaRegularIcon.microphoneSlash, "microphone-slash"),
                IconData(FaRegularIcon.microphoneStand, "microphone-stand"),
                IconData(FaRegularIcon.mp3Player, "mp3-player"),
                IconData(FaRegularIcon.music, "music"),
                IconData(FaRegularIcon.musicNote, "music-note"),
                IconData(FaRegularIcon.musicNoteSlash, "music-note-slash"),
                IconData(FaRegularIcon.musicSlash, "music-slash"),
                IconData(FaRegularIcon.photoFilmMusic, "photo-film-music"),
                IconData(FaRegularIcon.piano, "piano"),
                IconData(FaRegularIcon.pianoKeyboard, "piano-keyboard"),
                IconData(FaRegularIcon.radio, "radio"),
                IconData(FaRegularIcon.radioTuner, "radio-tuner"),
                IconData(FaRegularIcon.recordVinyl, "record-vinyl"),
                IconData(FaRegularIcon.saxophone, "saxophone"),
                IconData(FaRegularIcon.saxophoneFire, "saxophone-fire"),
                IconData(FaRegularIcon.screencast, "screencast"),
                IconData(FaRegularIcon.sliders, "sliders"),
                IconData(FaRegularIcon.slidersUp, "sliders-up"),
                IconData(FaRegularIcon.speaker, "speaker"),
                IconData(FaRegularIcon.speakers, "speakers"),
                IconData(FaRegularIcon.squareSliders, "square-sliders"),
                IconData(FaRegularIcon.squareSlidersVertical, "square-sliders-vertical"),
                IconData(FaRegularIcon.triangleInstrument, "triangle-instrument"),
                IconData(FaRegularIcon.trumpet, "trumpet"),
                IconData(FaRegularIcon.turntable, "turntable"),
                IconData(FaRegularIcon.tvMusic, "tv-music"),
                IconData(FaRegularIcon.userMusic, "user-music"),
                IconData(FaRegularIcon.violin, "violin"),
                IconData(FaRegularIcon.volume, "volume"),
                IconData(FaRegularIcon.volumeHigh, "volume-high"),
                IconData(FaRegularIcon.volumeLow, "volume-low"),
                IconData(FaRegularIcon.volumeOff, "volume-off"),
                IconData(FaRegularIcon.volumeSlash, "volume-slash"),
                IconData(FaRegularIcon.volumeXmark, "volume-xmark"),
                IconData(FaRegularIcon.waveform, "waveform"),
                IconData(FaRegularIcon.waveformLines, "waveform-lines"),
                IconData(FaRegularIcon.whistle, "whistle"),
            ))

        /**
         * Each call builds a new ClassData with a new list, so callers never share one instance,
         * and changing children on one result does not affect later calls. Entries run in
         * alphabetical order of value, from "360-degrees" to "waveform-lines", so new icons go in
         * at their sorted place to keep that order. The group's own icon, film, also appears among
         * its children.
         */
        private fun getFilmVideo() = ClassData(
            icon = FaRegularIcon.film,
            name = R.string.film_video,
            children = listOf(
                IconData(FaRegularIcon.fa360Degrees, "360-degrees"),
                IconData(FaRegularIcon.airplay, "airplay"),
                IconData(FaRegularIcon.albumCollection, "album-collection"),
                IconData(FaRegularIcon.ampGuitar, "amp-guitar"),
                IconData(FaRegularIcon.audioDescription, "audio-description"),
                IconData(FaRegularIcon.audioDescriptionSlash, "audio-description-slash"),
                IconData(FaRegularIcon.camcorder, "camcorder"),
                IconData(FaRegularIcon.cameraCctv, "camera-cctv"),
                IconData(FaRegularIcon.cameraMovie, "camera-movie"),
                IconData(FaRegularIcon.cameraPolaroid, "camera-polaroid"),
                IconData(FaRegularIcon.cameraSecurity, "camera-security"),
                IconData(FaRegularIcon.cameraWeb, "camera-web"),
                IconData(FaRegularIcon.cameraWebSlash, "camera-web-slash"),
                IconData(FaRegularIcon.cassetteBetamax, "cassette-betamax"),
                IconData(FaRegularIcon.cassetteVhs, "cassette-vhs"),
                IconData(FaRegularIcon.circle, "circle"),
                IconData(FaRegularIcon.circleMicrophone, "circle-microphone"),
                IconData(FaRegularIcon.circleMicrophoneLines, "circle-microphone-lines"),
                IconData(FaRegularIcon.circleVideo, "circle-video"),
                IconData(FaRegularIcon.circleWaveformLines, "circle-waveform-lines"),
                IconData(FaRegularIcon.clapperboard, "clapperboard"),
                IconData(FaRegularIcon.clapperboardPlay, "clapperboard-play"),
                IconData(FaRegularIcon.closedCaptioning, "closed-captioning"),
                IconData(FaRegularIcon.cloudMusic, "cloud-music"),
                IconData(FaRegularIcon.compactDisc, "compact-disc"),
                IconData(FaRegularIcon.computerSpeaker, "computer-speaker"),
                IconData(FaRegularIcon.dial, "dial"),
                IconData(FaRegularIcon.dialHigh, "dial-high"),
                IconData(FaRegularIcon.dialLow, "dial-low"),
                IconData(FaRegularIcon.dialMax, "dial-max"),
                IconData(FaRegularIcon.dialMed, "dial-med"),
                IconData(FaRegularIcon.dialMedLow, "dial-med-low"),
                IconData(FaRegularIcon.dialMin, "dial-min"),
                IconData(FaRegularIcon.dialOff, "dial-off"),
                IconData(FaRegularIcon.discDrive, "disc-drive"),
                IconData(FaRegularIcon.drone, "drone"),
                IconData(FaRegularIcon.droneFront, "drone-front"),
                IconData(FaRegularIcon.faceViewfinder, "face-viewfinder"),
                IconData(FaRegularIcon.fileAudio, "file-audio"),
                IconData(FaRegularIcon.fileVideo, "file-video"),
                IconData(FaRegularIcon.film, "film"),
                IconData(FaRegularIcon.filmCanister, "film-canister"),
                IconData(FaRegularIcon.filmSimple, "film-simple"),
                IconData(FaRegularIcon.filmSlash, "film-slash"),
                IconData(FaRegularIcon.frame, "frame"),
                IconData(FaRegularIcon.gif, "gif"),
                IconData(FaRegularIcon.headSideHeadphones, "head-side-headphones"),
                IconData(FaRegularIcon.headphones, "headphones"),
                IconData(FaRegularIcon.highDefinition, "high-definition"),
                IconData(FaRegularIcon.microphone, "microphone"),
                IconData(FaRegularIcon.microphoneLines, "microphone-lines"),
                IconData(FaRegularIcon.microphoneLinesSlash, "microphone-lines-slash"),
                IconData(FaRegularIcon.microphoneSlash, "microphone-slash"),
                IconData(FaRegularIcon.microphoneStand, "microphone-stand"),
                IconData(FaRegularIcon.photoFilm, "photo-film"),
                IconData(FaRegularIcon.photoFilmMusic, "photo-film-music"),
                IconData(FaRegularIcon.podcast, "podcast"),
                IconData(FaRegularIcon.projector, "projector"),
                IconData(FaRegularIcon.screencast, "screencast"),
                IconData(FaRegularIcon.signalStream, "signal-stream"),
                IconData(FaRegularIcon.signalStreamSlash, "signal-stream-slash"),
                IconData(FaRegularIcon.speaker, "speaker"),
                IconData(FaRegularIcon.speakers, "speakers"),
                IconData(FaRegularIcon.squareRss, "square-rss"),
                IconData(FaRegularIcon.standardDefinition, "standard-definition"),
                IconData(FaRegularIcon.starSharp, "star-sharp"),
                IconData(FaRegularIcon.starSharpHalf, "star-sharp-half"),
                IconData(FaRegularIcon.starSharpHalfStroke, "star-sharp-half-stroke"),
                IconData(FaRegularIcon.subtitles, "subtitles"),
                IconData(FaRegularIcon.subtitlesSlash, "subtitles-slash"),
                IconData(FaRegularIcon.ticket, "ticket"),
                IconData(FaRegularIcon.towerBroadcast, "tower-broadcast"),
                IconData(FaRegularIcon.towerCell, "tower-cell"),
                IconData(FaRegularIcon.tv, "tv"),
                IconData(FaRegularIcon.tvRetro, "tv-retro"),
                IconData(FaRegularIcon.video, "video"),
                IconData(FaRegularIcon.videoArrowDownLeft, "video-arrow-down-left"),
                IconData(FaRegularIcon.videoArrowUpRight, "video-arrow-up-right"),
                IconData(FaRegularIcon.videoPlus, "video-plus"),
                IconData(FaRegularIcon.videoSlash, "video-slash"),
                IconData(FaRegularIcon.waveform, "waveform"),
                IconData(FaRegularIcon.waveformLines, "waveform-lines")
            )
        )

        /**
         * Builds the gaming category. Each call creates a new ClassData and a new list, so
         * replacing children on one result does not affect later calls. The category icon,
         * joystick, also appears as one of the children. Entries are sorted by value as plain
         * strings, so "dice-d10" and "dice-d12" come before "dice-d20", "dice-d4" and "dice-d6".
         * New entries should be placed to keep that order. Nothing here rejects a repeated value,
         * so a duplicate would show up as two entries.
         */
        private fun getGaming() =
            ClassData(
                FaRegularIcon.joystick,
                R.string.gaming,
                listOf(
                    IconData(FaRegularIcon.alien8bit, "alien-8bit"),
                    IconData(FaRegularIcon.axeBattle, "axe-battle"),
                    IconData(FaRegularIcon.block, "block"),
                    IconData(FaRegularIcon.blockBrick, "block-brick"),
                    IconData(FaRegularIcon.blockQuestion, "block-question"),
                    IconData(FaRegularIcon.bookSkull, "book-skull"),
                    IconData(FaRegularIcon.bookSparkles, "book-sparkles"),
                    IconData(FaRegularIcon.bowArrow, "bow-arrow"),
                    IconData(FaRegularIcon.campfire, "campfire"),
                    IconData(FaRegularIcon.cardClub, "card-club"),
                    IconData(FaRegularIcon.cardDiamond, "card-diamond"),
                    IconData(FaRegularIcon.cardHeart, "card-heart"),
                    IconData(FaRegularIcon.cardSpade, "card-spade"),
                    IconData(FaRegularIcon.cards, "cards"),
                    IconData(FaRegularIcon.cardsBlank, "cards-blank"),
                    IconData(FaRegularIcon.chess, "chess"),
                    IconData(FaRegularIcon.chessBishop, "chess-bishop"),
                    IconData(FaRegularIcon.chessBishopPiece, "chess-bishop-piece"),
                    IconData(FaRegularIcon.chessBoard, "chess-board"),
                    IconData(FaRegularIcon.chessClock, "chess-clock"),
                    IconData(FaRegularIcon.chessClockFlip, "chess-clock-flip"),
                    IconData(FaRegularIcon.chessKing, "chess-king"),
                    IconData(FaRegularIcon.chessKingPiece, "chess-king-piece"),
                    IconData(FaRegularIcon.chessKnight, "chess-knight"),
                    IconData(FaRegularIcon.chessKnightPiece, "chess-knight-piece"),
                    IconData(FaRegularIcon.chessPawn, "chess-pawn"),
                    IconData(FaRegularIcon.chessPawnPiece, "chess-pawn-piece"),
                    IconData(FaRegularIcon.chessQueen, "chess-queen"),
                    IconData(FaRegularIcon.chessQueenPiece, "chess-queen-piece"),
                    IconData(FaRegularIcon.chessRook, "chess-rook"),
                    IconData(FaRegularIcon.chessRookPiece, "chess-rook-piece"),
                    IconData(FaRegularIcon.club, "club"),
                    IconData(FaRegularIcon.crystalBall, "crystal-ball"),
                    IconData(FaRegularIcon.dagger, "dagger"),
                    IconData(FaRegularIcon.diamond, "diamond"),
                    IconData(FaRegularIcon.dice, "dice"),
                    IconData(FaRegularIcon.diceD10, "dice-d10"),
                    IconData(FaRegularIcon.diceD12, "dice-d12"),
                    IconData(FaRegularIcon.diceD20, "dice-d20"),
                    IconData(FaRegularIcon.diceD4, "dice-d4"),
                    IconData(FaRegularIcon.diceD6, "dice-d6"),
                    IconData(FaRegularIcon.diceD8, "dice-d8"),
                    IconData(FaRegularIcon.diceFive, "dice-five"),
                    IconData(FaRegularIcon.diceFour, "dice-four"),
                    IconData(FaRegularIcon.diceOne, "dice-one"),
                    IconData(FaRegularIcon.diceSix, "dice-six"),
                    IconData(FaRegularIcon.diceThree, "dice-three"),
                    IconData(FaRegularIcon.diceTwo, "dice-two"),
                    IconData(FaRegularIcon.dragon, "dragon"),
                    IconData(FaRegularIcon.dreidel, "dreidel"),
                    IconData(FaRegularIcon.dungeon, "dungeon"),
                    IconData(FaRegularIcon.eyeEvil, "eye-evil"),
                    IconData(FaRegularIcon.fireFlame, "fire-flame"),
                    IconData(FaRegularIcon.flaskRoundPotion, "flask-round-potion"),
                    IconData(FaRegularIcon.gameBoard, "game-board"),
                    IconData(FaRegularIcon.gameBoardSimple, "game-board-simple"),
                    IconData(FaRegularIcon.gameConsoleHandheld, "game-console-handheld"),
                    IconData(FaRegularIcon.gameConsoleHandheldCrank, "game-console-handheld-crank"),
                    IconData(FaRegularIcon.gamepad, "gamepad"),
                    IconData(FaRegularIcon.gamepadModern, "gamepad-modern"),
                    IconData(FaRegularIcon.ghost, "ghost"),
                    IconData(FaRegularIcon.hammerWar, "hammer-war"),
                    IconData(FaRegularIcon.handFist, "hand-fist"),
                    IconData(FaRegularIcon.handHoldingMagic, "hand-holding-magic"),
                    IconData(FaRegularIcon.hatWizard, "hat-wizard"),
                    IconData(FaRegularIcon.headset, "headset"),
                    IconData(FaRegularIcon.heart, "heart"),
                    IconData(FaRegularIcon.helmetBattle, "helmet-battle"),
                    IconData(FaRegularIcon.hoodCloak, "hood-cloak"),
                    IconData(FaRegularIcon.joystick, "joystick"),
                    IconData(FaRegularIcon.mace, "mace"),
                    IconData(FaRegularIcon.mandolin, "mandolin"),
                    IconData(FaRegularIcon.mushroom, "mushroom"),
                    IconData(FaRegularIcon.nestingDolls, "nesting-dolls"),
                    IconData(FaRegularIcon.pawClaws, "paw-claws"),
                    IconData(FaRegularIcon.personDressFairy, "person-dress-fairy"),
                    IconData(FaRegularIcon.personFairy, "person-fairy"),
                    IconData(FaRegularIcon.personPinball, "person-pinball"),
                    IconData(FaRegularIcon.pickaxe, "pickaxe"),
                    IconData(FaRegularIcon.pinata, "pinata"),
                    IconData(FaRegularIcon.pinball, "pinball"),
                    IconData(FaRegularIcon.pool8Ball, "pool-8-ball"),
                    IconData(FaRegularIcon.puzzle, "puzzle"),
                    IconData(FaRegularIcon.puzzlePiece, "puzzle-piece"),
                    IconData(FaRegularIcon.puzzlePieceSimple, "puzzle-piece-simple"),
                    IconData(FaRegularIcon.ring, "ring"),
                    IconData(FaRegularIcon.scroll, "scroll"),
                    IconData(FaRegularIcon.scrollOld, "scroll-old"),
                    IconData(FaRegularIcon.scythe, "scythe"),
                    IconData(FaRegularIcon.shieldCross, "shield-cross"),
                    IconData(FaRegularIcon.shieldHalved, "shield-halved"),
                    IconData(FaRegularIcon.shieldQuartered, "shield-quartered"),
                    IconData(FaRegularIcon.sickle, "sickle"),
                    IconData(FaRegularIcon.skullCrossbones, "skull-crossbones"),
                    IconData(FaRegularIcon.slotMachine, "slot-machine"),
                    IconData(FaRegularIcon.spade, "spade"),
                    IconData(FaRegularIcon.sparkles, "sparkles"),
                    IconData(FaRegularIcon.squareFull, "square-full"),
                    IconData(FaRegularIcon.staff, "staff"),
                    IconData(FaRegularIcon.sword, "sword"),
                    IconData(FaRegularIcon.swords, "swords"),
                    IconData(FaRegularIcon.teddyBear, "teddy-bear"),
                    IconData(FaRegularIcon.treasureChest, "treasure-chest"),
                    IconData(FaRegularIcon.vrCardboard, "vr-cardboard"),
                    IconData(FaRegularIcon.wand, "wand"),
                    IconData(FaRegularIcon.wandSparkles, "wand-sparkles"),
                    IconData(FaRegularIcon.wreathLaurel, "wreath-laurel"),
                ),
            )

        /**
         * Sports and fitness category, headed by heartPulse, which also appears among its children
         * as "heart-pulse". Entries are kept in alphabetical order by value, so the selector shows
         * them in that order without sorting. Insert new icons at their sorted position.
         */
        private fun getSportsFitness(): ClassData {
            // The first argument is the category glyph, the second is the title resource, and the
            // third is the ordered child list.
            return ClassData(
                FaRegularIcon.heartPulse, R.string.sports_fitness, listOf(
                    IconData(FaRegularIcon.awardSimple, "award-simple"),
                    IconData(FaRegularIcon.badminton, "badminton"),
                    IconData(FaRegularIcon.baseball, "baseball"),
                    IconData(FaRegularIcon.baseballBatBall, "baseball-bat-ball"),
                    IconData(FaRegularIcon.basketball, "basketball"),
                    IconData(FaRegularIcon.basketballHoop, "basketball-hoop"),
                    IconData(FaRegularIcon.bicycle, "bicycle"),
                    IconData(FaRegularIcon.bookHeart, "book-heart"),
                    IconData(FaRegularIcon.bowlingBall, "bowling-ball"),
                    IconData(FaRegularIcon.bowlingBallPin, "bowling-ball-pin"),
                    IconData(FaRegularIcon.bowlingPins, "bowling-pins"),
                    IconData(FaRegularIcon.boxingGlove, "boxing-glove"),
                    IconData(FaRegularIcon.broomBall, "broom-ball"),
                    IconData(FaRegularIcon.cricketBatBall, "cricket-bat-ball"),
                    IconData(FaRegularIcon.curlingStone, "curling-stone"),
                    IconData(FaRegularIcon.dumbbell, "dumbbell"),
                    IconData(FaRegularIcon.fieldHockeyStickBall, "field-hockey-stick-ball"),
                    IconData(FaRegularIcon.fireFlameCurved, "fire-flame-curved"),
                    IconData(FaRegularIcon.fireFlameSimple, "fire-flame-simple"),
                    IconData(FaRegularIcon.fishingRod, "fishing-rod"),
                    IconData(FaRegularIcon.flagPennant, "flag-pennant"),
                    IconData(FaRegularIcon.flyingDisc, "flying-disc"),
                    IconData(FaRegularIcon.football, "football"),
                    IconData(FaRegularIcon.footballHelmet, "football-helmet"),
                    IconData(FaRegularIcon.futbol, "futbol"),
                    IconData(FaRegularIcon.goalNet, "goal-net"),
                    IconData(FaRegularIcon.golfBallTee, "golf-ball-tee"),
                    IconData(FaRegularIcon.golfClub, "golf-club"),
                    IconData(FaRegularIcon.golfFlagHole, "golf-flag-hole"),
                    IconData(FaRegularIcon.heart, "heart"),
                    IconData(FaRegularIcon.heartPulse, "heart-pulse"),
                    IconData(FaRegularIcon.hockeyMask, "hockey-mask"),
                    IconData(FaRegularIcon.hockeyPuck, "hockey-puck"),
                    IconData(FaRegularIcon.hockeyStickPuck, "hockey-stick-puck"),
                    IconData(FaRegularIcon.hockeySticks, "hockey-sticks"),
                    IconData(FaRegularIcon.iceSkate, "ice-skate"),
                    IconData(FaRegularIcon.lacrosseStick, "lacrosse-stick"),
                    IconData(FaRegularIcon.lacrosseStickBall, "lacrosse-stick-ball"),
                    IconData(FaRegularIcon.luchadorMask, "luchador-mask"),
                    IconData(FaRegularIcon.maskSnorkel, "mask-snorkel"),
                    IconData(FaRegularIcon.medal, "medal"),
                    IconData(FaRegularIcon.monitorWaveform, "monitor-waveform"),
                    IconData(FaRegularIcon.mound, "mound"),
                    IconData(FaRegularIcon.personBiking, "person-biking"),
                    IconData(FaRegularIcon.personBikingMountain, "person-biking-mountain"),
                    IconData(FaRegularIcon.personHiking, "person-hiking"),
                    IconData(FaRegularIcon.personRunning, "person-running"),
                    IconData(FaRegularIcon.personRunningFast, "person-running-fast"),
                    IconData(FaRegularIcon.personSkating, "person-skating"),
                    IconData(FaRegularIcon.personSkiJumping, "person-ski-jumping"),
                    IconData(FaRegularIcon.personSkiing, "person-skiing"),
                    IconData(FaRegularIcon.personSkiingNordic, "person-skiing-nordic"),
                    IconData(FaRegularIcon.personSledding, "person-sledding"),
                    IconData(FaRegularIcon.personSnowboarding, "person-snowboarding"),
                    IconData(FaRegularIcon.personSwimming, "person-swimming"),
                    IconData(FaRegularIcon.personWalking, "person-walking"),
                    IconData(FaRegularIcon.pickaxe, "pickaxe"),
                    IconData(FaRegularIcon.pickleball, "pickleball"),
                    IconData(FaRegularIcon.racquet, "racquet"),
                    IconData(FaRegularIcon.rankingStar, "ranking-star"),
                    IconData(FaRegularIcon.rugbyBall, "rugby-ball"),
                    IconData(FaRegularIcon.shirtRunning, "shirt-running"),
                    IconData(FaRegularIcon.shoePrints, "shoe-prints"),
                    IconData(FaRegularIcon.shuttlecock, "shuttlecock"),
                    IconData(FaRegularIcon.skiBoot, "ski-boot"),
                    IconData(FaRegularIcon.skiBootSki, "ski-boot-ski"),
                    IconData(FaRegularIcon.spa, "spa"),
                    IconData(FaRegularIcon.sportsball, "sportsball"),
                    IconData(FaRegularIcon.stopwatch20, "stopwatch-20"),
                    IconData(FaRegularIcon.tableTennisPaddleBall, "table-tennis-paddle-ball"),
                    IconData(FaRegularIcon.tennisBall, "tennis-ball"),
                    IconData(FaRegularIcon.uniformMartialArts, "uniform-martial-arts"),
                    IconData(FaRegularIcon.volleyball, "volleyball"),
                    IconData(FaRegularIcon.watchApple, "watch-apple"),
                    IconData(FaRegularIcon.watchFitness, "watch-fitness"),
                    IconData(FaRegularIcon.wavePulse, "wave-pulse"),
                    IconData(FaRegularIcon.weightHanging, "weight-hanging"),
                    IconData(FaRegularIcon.whistle, "whistle"),
                    IconData(FaRegularIcon.wreathLaurel, "wreath-laurel"),
                )
            )
        }

        /**
         * Disaster category, headed by burst, which also appears among its children as "burst".
         * Like the other categories, its entries are sorted alphabetically by value, ending with
         * "xmarks-lines".
         */
        private fun getDisaster(): ClassData {
            // Long names are wrapped across lines only for width. The pairing rule between icon
            // and value still holds, as in houseFloodWaterCircleArrowRight and
            // "house-flood-water-circle-arrow-right".
            return ClassData(
                FaRegularIcon.burst, R.string.disaster, listOf(
                    IconData(FaRegularIcon.biohazard, "biohazard"),
                    IconData(FaRegularIcon.bugs, "bugs"),
                    IconData(FaRegularIcon.burst, "burst"),
                    IconData(FaRegularIcon.childCombatant, "child-combatant"),
                    IconData(FaRegularIcon.circleRadiation, "circle-radiation"),
                    IconData(FaRegularIcon.cloudBolt, "cloud-bolt"),
                    IconData(FaRegularIcon.cloudShowersHeavy, "cloud-showers-heavy"),
                    IconData(FaRegularIcon.cloudShowersWater, "cloud-showers-water"),
                    IconData(FaRegularIcon.heat, "heat"),
                    IconData(FaRegularIcon.helmetUn, "helmet-un"),
                    IconData(FaRegularIcon.hillAvalanche, "hill-avalanche"),
                    IconData(FaRegularIcon.hillRockslide, "hill-rockslide"),
                    IconData(FaRegularIcon.houseChimneyCrack, "house-chimney-crack"),
                    IconData(FaRegularIcon.houseCrack, "house-crack"),
                    IconData(FaRegularIcon.houseFire, "house-fire"),
                    IconData(FaRegularIcon.houseFloodWater, "house-flood-water"),
                    IconData(
                        FaRegularIcon.houseFloodWaterCircleArrowRight,
                        "house-flood-water-circle-arrow-right"
                    ),
                    IconData(FaRegularIcon.houseTsunami, "house-tsunami"),
                    IconData(FaRegularIcon.houseWater, "house-water"),
                    IconData(FaRegularIcon.hurricane, "hurricane"),
                    IconData(FaRegularIcon.locust, "locust"),
                    IconData(FaRegularIcon.mosquito, "mosquito"),
                    IconData(FaRegularIcon.personDrowning, "person-drowning"),
                    IconData(FaRegularIcon.personRifle, "person-rifle"),
                    IconData(FaRegularIcon.personWalkingArrowLoopLeft, "person-walking-arrow-loop-left"),
                    IconData(
                        FaRegularIcon.personWalkingArrowRight,
                        "person-walking-arrow-right"
                    ),
                    IconData(
                        FaRegularIcon.personWalkingDashedLineArrowRight,
                        "person-walking-dashed-line-arrow-right"
                    ),
                    IconData(FaRegularIcon.plantWilt, "plant-wilt"),
                    IconData(FaRegularIcon.radiation, "radiation"),
                    IconData(FaRegularIcon.snowflake, "snowflake"),
                    IconData(FaRegularIcon.sunPlantWilt, "sun-plant-wilt"),
                    IconData(
                        FaRegularIcon.temperatureArrowDown,
                        "temperature-arrow-down"
                    ),
                    IconData(FaRegularIcon.temperatureArrowUp, "temperature-arrow-up"),
                    IconData(FaRegularIcon.tornado, "tornado"),
                    IconData(FaRegularIcon.volcano, "volcano"),
                    IconData(
                        FaRegularIcon.wheatAwnCircleExclamation,
                        "wheat-awn-circle-exclamation"
                    ),
                    IconData(FaRegularIcon.wind, "wind"),
                    IconData(FaRegularIcon.windWarning, "wind-warning"),
                    IconData(FaRegularIcon.worm, "worm"),
                    IconData(FaRegularIcon.xmarksLines, "xmarks-lines")
                )
            )
        }

        /**
         * Political category, headed by checkDouble, which also appears among its children as
         * "check-double". Entries are sorted alphabetically by value, ending with "xmark-to-slot".
         */
        private fun getPolitical(): ClassData {
            // Within this list every value is distinct. If duplicates were introduced, two entries
            // would compare equal on value while possibly showing different glyphs.
            return ClassData(
                FaRegularIcon.checkDouble, R.string.political, listOf(
                    IconData(FaRegularIcon.award, "award"),
                    IconData(FaRegularIcon.ballot, "ballot"),
                    IconData(FaRegularIcon.ballotCheck, "ballot-check"),
                    IconData(FaRegularIcon.boothCurtain, "booth-curtain"),
                    IconData(FaRegularIcon.boxBallot, "box-ballot"),
                    IconData(FaRegularIcon.buildingFlag, "building-flag"),
                    IconData(FaRegularIcon.bullhorn, "bullhorn"),
                    IconData(FaRegularIcon.calendarStar, "calendar-star"),
                    IconData(FaRegularIcon.checkDouble, "check-double"),
                    IconData(FaRegularIcon.checkToSlot, "check-to-slot"),
                    IconData(FaRegularIcon.circleDollarToSlot, "circle-dollar-to-slot"),
                    IconData(FaRegularIcon.clipboardListCheck, "clipboard-list-check"),
                    IconData(FaRegularIcon.democrat, "democrat"),
                    IconData(FaRegularIcon.dove, "dove"),
                    IconData(FaRegularIcon.dumpsterFire, "dumpster-fire"),
                    IconData(FaRegularIcon.flagSwallowtail, "flag-swallowtail"),
                    IconData(FaRegularIcon.flagUsa, "flag-usa"),
                    IconData(FaRegularIcon.handFist, "hand-fist"),
                    IconData(FaRegularIcon.handshake, "handshake"),
                    IconData(FaRegularIcon.landmarkDome, "landmark-dome"),
                    IconData(FaRegularIcon.landmarkFlag, "landmark-flag"),
                    IconData(FaRegularIcon.personBooth, "person-booth"),
                    IconData(FaRegularIcon.personSign, "person-sign"),
                    IconData(FaRegularIcon.piggyBank, "piggy-bank"),
                    IconData(FaRegularIcon.podium, "podium"),
                    IconData(FaRegularIcon.podiumStar, "podium-star"),
                    IconData(FaRegularIcon.pollPeople, "poll-people"),
                    IconData(FaRegularIcon.republican, "republican"),
                    IconData(FaRegularIcon.scaleBalanced, "scale-balanced"),
                    IconData(FaRegularIcon.scaleUnbalanced, "scale-unbalanced"),
                    IconData(
                        FaRegularIcon.scaleUnbalancedFlip,
                        "scale-unbalanced-flip"
                    ),
                    IconData(FaRegularIcon.tally, "tally"),
                    IconData(FaRegularIcon.xmarkToSlot, "xmark-to-slot"),
                )
            )
        }

        /**
         * Builds a new ClassData and a new list on every call; nothing is cached. Entries are
         * sorted by value in plain character order, and because '-' sorts before letters, "a"
         * comes before "address-card", then "b". Every letter appears three ways: plain, circle
         * and square, plus address-card, which gives 79 entries. New entries should go in sorted
         * position to keep that order.
         */
        private fun getAlphabet(): ClassData {
            // The header icon circleA is also one of this category's children.
            return ClassData(
                icon = FaRegularIcon.circleA,
                name = R.string.alphabet,
                children =
                    listOf(
                        IconData(FaRegularIcon.a, "a"),
                        IconData(FaRegularIcon.addressCard, "address-card"),
                        IconData(FaRegularIcon.b, "b"),
                        IconData(FaRegularIcon.c, "c"),
                        IconData(FaRegularIcon.circleA, "circle-a"),
                        IconData(FaRegularIcon.circleB, "circle-b"),
                        IconData(FaRegularIcon.circleC, "circle-c"),
                        IconData(FaRegularIcon.circleD, "circle-d"),
                        IconData(FaRegularIcon.circleE, "circle-e"),
                        IconData(FaRegularIcon.circleF, "circle-f"),
                        IconData(FaRegularIcon.circleG, "circle-g"),
                        IconData(FaRegularIcon.circleH, "circle-h"),
                        IconData(FaRegularIcon.circleI, "circle-i"),
                        IconData(FaRegularIcon.circleJ, "circle-j"),
                        IconData(FaRegularIcon.circleK, "circle-k"),
                        IconData(FaRegularIcon.circleL, "circle-l"),
                        IconData(FaRegularIcon.circleM, "circle-m"),
                        IconData(FaRegularIcon.circleN, "circle-n"),
                        IconData(FaRegularIcon.circleO, "circle-o"),
                        IconData(FaRegularIcon.circleP, "circle-p"),
                        IconData(FaRegularIcon.circleQ, "circle-q"),
                        IconData(FaRegularIcon.circleR, "circle-r"),
                        IconData(FaRegularIcon.circleS, "circle-s"),
                        IconData(FaRegularIcon.circleT, "circle-t"),
                        IconData(FaRegularIcon.circleU, "circle-u"),
                        IconData(FaRegularIcon.circleV, "circle-v"),
                        IconData(FaRegularIcon.circleW, "circle-w"),
                        IconData(FaRegularIcon.circleX, "circle-x"),
                        IconData(FaRegularIcon.circleY, "circle-y"),
                        IconData(FaRegularIcon.circleZ, "circle-z"),
                        IconData(FaRegularIcon.d, "d"),
                        IconData(FaRegularIcon.e, "e"),
                        IconData(FaRegularIcon.f, "f"),
                        IconData(FaRegularIcon.g, "g"),
                        IconData(FaRegularIcon.h, "h"),
                        IconData(FaRegularIcon.i, "i"),
                        IconData(FaRegularIcon.j, "j"),
                        IconData(FaRegularIcon.k, "k"),
                        IconData(FaRegularIcon.l, "l"),
                        IconData(FaRegularIcon.m, "m"),
                        IconData(FaRegularIcon.n, "n"),
                        IconData(FaRegularIcon.o, "o"),
                        IconData(FaRegularIcon.p, "p"),
                        IconData(FaRegularIcon.q, "q"),
                        IconData(FaRegularIcon.r, "r"),
                        IconData(FaRegularIcon.s, "s"),
                        IconData(FaRegularIcon.squareA, "square-a"),
                        IconData(FaRegularIcon.squareB, "square-b"),
                        IconData(FaRegularIcon.squareC, "square-c"),
                        IconData(FaRegularIcon.squareD, "square-d"),
                        IconData(FaRegularIcon.squareE, "square-e"),
                        IconData(FaRegularIcon.squareF, "square-f"),
                        IconData(FaRegularIcon.squareG, "square-g"),
                        IconData(FaRegularIcon.squareH, "square-h"),
                        IconData(FaRegularIcon.squareI, "square-i"),
                        IconData(FaRegularIcon.squareJ, "square-j"),
                        IconData(FaRegularIcon.squareK, "square-k"),
                        IconData(FaRegularIcon.squareL, "square-l"),
                        IconData(FaRegularIcon.squareM, "square-m"),
                        IconData(FaRegularIcon.squareN, "square-n"),
                        IconData(FaRegularIcon.squareO, "square-o"),
                        IconData(FaRegularIcon.squareP, "square-p"),
                        IconData(FaRegularIcon.squareQ, "square-q"),
                        IconData(FaRegularIcon.squareR, "square-r"),
                        IconData(FaRegularIcon.squareS, "square-s"),
                        IconData(FaRegularIcon.squareT, "square-t"),
                        IconData(FaRegularIcon.squareU, "square-u"),
                        IconData(FaRegularIcon.squareV, "square-v"),
                        IconData(FaRegularIcon.squareW, "square-w"),
                        IconData(FaRegularIcon.squareX, "square-x"),
                        IconData(FaRegularIcon.squareY, "square-y"),
                        IconData(FaRegularIcon.squareZ, "square-z"),
                        IconData(FaRegularIcon.t, "t"),
                        IconData(FaRegularIcon.u, "u"),
                        IconData(FaRegularIcon.v, "v"),
                        IconData(FaRegularIcon.w, "w"),
                        IconData(FaRegularIcon.x, "x"),
                        IconData(FaRegularIcon.y, "y"),
                        IconData(FaRegularIcon.z, "z"),
                    ),
            )
        }

        /**
         * Builds a new category on each call with 51 entries, sorted by value. Hyphenated keys
         * sort before longer plain ones, so the order is "mountain", "mountain-city",
         * "mountain-sun", "mountains", and "tree" through "tree-palm" comes before "trees". No key
         * appears twice.
         */
        private fun getNature(): ClassData {
            // The header icon trees is also listed among the children.
            return ClassData(
                icon = FaRegularIcon.trees,
                name = R.string.nature,
                children =
                    listOf(
                        IconData(FaRegularIcon.acorn, "acorn"),
                        IconData(FaRegularIcon.bagSeedling, "bag-seedling"),
                        IconData(FaRegularIcon.benchTree, "bench-tree"),
                        IconData(FaRegularIcon.binoculars, "binoculars"),
                        IconData(FaRegularIcon.bug, "bug"),
                        IconData(FaRegularIcon.bugs, "bugs"),
                        IconData(FaRegularIcon.cactus, "cactus"),
                        IconData(FaRegularIcon.cannabis, "cannabis"),
                        IconData(FaRegularIcon.chestnut, "chestnut"),
                        IconData(FaRegularIcon.cloudSun, "cloud-sun"),
                        IconData(FaRegularIcon.clover, "clover"),
                        IconData(FaRegularIcon.feather, "feather"),
                        IconData(FaRegularIcon.featherPointed, "feather-pointed"),
                        IconData(FaRegularIcon.fire, "fire"),
                        IconData(FaRegularIcon.fireSmoke, "fire-smoke"),
                        IconData(FaRegularIcon.flower, "flower"),
                        IconData(FaRegularIcon.flowerDaffodil, "flower-daffodil"),
                        IconData(FaRegularIcon.flowerTulip, "flower-tulip"),
                        IconData(FaRegularIcon.frog, "frog"),
                        IconData(FaRegularIcon.houseTree, "house-tree"),
                        IconData(FaRegularIcon.icicles, "icicles"),
                        IconData(FaRegularIcon.leaf, "leaf"),
                        IconData(FaRegularIcon.leafMaple, "leaf-maple"),
                        IconData(FaRegularIcon.leafOak, "leaf-oak"),
                        IconData(FaRegularIcon.locust, "locust"),
                        IconData(FaRegularIcon.mosquito, "mosquito"),
                        IconData(FaRegularIcon.mound, "mound"),
                        IconData(FaRegularIcon.mountain, "mountain"),
                        IconData(FaRegularIcon.mountainCity, "mountain-city"),
                        IconData(FaRegularIcon.mountainSun, "mountain-sun"),
                        IconData(FaRegularIcon.mountains, "mountains"),
                        IconData(FaRegularIcon.mushroom, "mushroom"),
                        IconData(FaRegularIcon.personHiking, "person-hiking"),
                        IconData(FaRegularIcon.plantWilt, "plant-wilt"),
                        IconData(FaRegularIcon.pompebled, "pompebled"),
                        IconData(FaRegularIcon.raindrops, "raindrops"),
                        IconData(FaRegularIcon.seedling, "seedling"),
                        IconData(FaRegularIcon.signsPost, "signs-post"),
                        IconData(FaRegularIcon.spider, "spider"),
                        IconData(FaRegularIcon.spiderBlackWidow, "spider-black-widow"),
                        IconData(FaRegularIcon.spiderWeb, "spider-web"),
                        IconData(FaRegularIcon.tree, "tree"),
                        IconData(FaRegularIcon.treeDeciduous, "tree-deciduous"),
                        IconData(FaRegularIcon.treeLarge, "tree-large"),
                        IconData(FaRegularIcon.treePalm, "tree-palm"),
                        IconData(FaRegularIcon.trees, "trees"),
                        IconData(FaRegularIcon.trillium, "trillium"),
                        IconData(FaRegularIcon.volcano, "volcano"),
                        IconData(FaRegularIcon.water, "water"),
                        IconData(FaRegularIcon.wind, "wind"),
                        IconData(FaRegularIcon.worm, "worm"),
                    ),
            )
        }

        /**
         * Builds a new category on each call with 35 entries, sorted by value, so "coffin-cross"
         * comes before "cross" and "tombstone" before "tombstone-blank". No key appears twice.
         */
        private fun getReligion(): ClassData {
            // The header icon personPraying is also listed among the children, under the key
            // "person-praying".
            return ClassData(
                icon = FaRegularIcon.personPraying,
                name = R.string.religion,
                children =
                    listOf(
                        IconData(FaRegularIcon.ankh, "ankh"),
                        IconData(FaRegularIcon.atom, "atom"),
                        IconData(FaRegularIcon.bahai, "bahai"),
                        IconData(FaRegularIcon.bookBible, "book-bible"),
                        IconData(FaRegularIcon.bookJournalWhills, "book-journal-whills"),
                        IconData(FaRegularIcon.bookQuran, "book-quran"),
                        IconData(FaRegularIcon.bookTanakh, "book-tanakh"),
                        IconData(FaRegularIcon.church, "church"),
                        IconData(FaRegularIcon.coffinCross, "coffin-cross"),
                        IconData(FaRegularIcon.cross, "cross"),
                        IconData(FaRegularIcon.dharmachakra, "dharmachakra"),
                        IconData(FaRegularIcon.dove, "dove"),
                        IconData(FaRegularIcon.gopuram, "gopuram"),
                        IconData(FaRegularIcon.hamsa, "hamsa"),
                        IconData(FaRegularIcon.handsPraying, "hands-praying"),
                        IconData(FaRegularIcon.hanukiah, "hanukiah"),
                        IconData(FaRegularIcon.jedi, "jedi"),
                        IconData(FaRegularIcon.kaaba, "kaaba"),
                        IconData(FaRegularIcon.khanda, "khanda"),
                        IconData(FaRegularIcon.menorah, "menorah"),
                        IconData(FaRegularIcon.mosque, "mosque"),
                        IconData(FaRegularIcon.om, "om"),
                        IconData(FaRegularIcon.peace, "peace"),
                        IconData(FaRegularIcon.personPraying, "person-praying"),
                        IconData(FaRegularIcon.placeOfWorship, "place-of-worship"),
                        IconData(FaRegularIcon.scrollTorah, "scroll-torah"),
                        IconData(FaRegularIcon.spaghettiMonsterFlying, "spaghetti-monster-flying"),
                        IconData(FaRegularIcon.starAndCrescent, "star-and-crescent"),
                        IconData(FaRegularIcon.starOfDavid, "star-of-david"),
                        IconData(FaRegularIcon.synagogue, "synagogue"),
                        IconData(FaRegularIcon.tombstone, "tombstone"),
                        IconData(FaRegularIcon.tombstoneBlank, "tombstone-blank"),
                        IconData(FaRegularIcon.toriiGate, "torii-gate"),
                        IconData(FaRegularIcon.vihara, "vihara"),
                        IconData(FaRegularIcon.yinYang, "yin-yang"),
                    ),
            )
        }

        /**
         * The Emoji category is all face icons, sorted alphabetically by value. Each value is the
         * icon's property name in kebab case, for example faceGrinWink gives "face-grin-wink" and
         * faceSmileUpsideDown gives "face-smile-upside-down". The string and the glyph are linked
         * only by this table, so a new or renamed entry must change both together. The category's
         * own icon, faceGrinWink, is also one of its children.
         */
        private fun getEmoji(): ClassData = ClassData(
            icon = FaRegularIcon.faceGrinWink,
            name = R.string.emoji,
            children = listOf(
                IconData(icon = FaRegularIcon.faceAngry, value = "face-angry"),
                IconData(icon = FaRegularIcon.faceAngryHorns, value = "face-angry-horns"),
                IconData(icon = FaRegularIcon.faceAnguished, value = "face-anguished"),
                IconData(icon = FaRegularIcon.faceAnxiousSweat, value = "face-anxious-sweat"),
                IconData(icon = FaRegularIcon.faceAstonished, value = "face-astonished"),
                IconData(icon = FaRegularIcon.faceAwesome, value = "face-awesome"),
                IconData(icon = FaRegularIcon.faceBeamHandOverMouth, value = "face-beam-hand-over-mouth"),
                IconData(icon = FaRegularIcon.faceClouds, value = "face-clouds"),
                IconData(icon = FaRegularIcon.faceConfounded, value = "face-confounded"),
                IconData(icon = FaRegularIcon.faceConfused, value = "face-confused"),
                IconData(icon = FaRegularIcon.faceCowboyHat, value = "face-cowboy-hat"),
                IconData(icon = FaRegularIcon.faceDiagonalMouth, value = "face-diagonal-mouth"),
                IconData(icon = FaRegularIcon.faceDisappointed, value = "face-disappointed"),
                IconData(icon = FaRegularIcon.faceDisguise, value = "face-disguise"),
                IconData(icon = FaRegularIcon.faceDizzy, value = "face-dizzy"),
                IconData(icon = FaRegularIcon.faceDotted, value = "face-dotted"),
                IconData(icon = FaRegularIcon.faceDowncastSweat, value = "face-downcast-sweat"),
                IconData(icon = FaRegularIcon.faceDrooling, value = "face-drooling"),
                IconData(icon = FaRegularIcon.faceExhaling, value = "face-exhaling"),
                IconData(icon = FaRegularIcon.faceExplode, value = "face-explode"),
                IconData(icon = FaRegularIcon.faceExpressionless, value = "face-expressionless"),
                IconData(icon = FaRegularIcon.faceEyesXmarks, value = "face-eyes-xmarks"),
                IconData(icon = FaRegularIcon.faceFearful, value = "face-fearful"),
                IconData(icon = FaRegularIcon.faceFlushed, value = "face-flushed"),
                IconData(icon = FaRegularIcon.faceFrown, value = "face-frown"),
                IconData(icon = FaRegularIcon.faceFrownOpen, value = "face-frown-open"),
                IconData(icon = FaRegularIcon.faceFrownSlight, value = "face-frown-slight"),
                IconData(icon = FaRegularIcon.faceGlasses, value = "face-glasses"),
                IconData(icon = FaRegularIcon.faceGrimace, value = "face-grimace"),
                IconData(icon = FaRegularIcon.faceGrin, value = "face-grin"),
                IconData(icon = FaRegularIcon.faceGrinBeam, value = "face-grin-beam"),
                IconData(icon = FaRegularIcon.faceGrinBeamSweat, value = "face-grin-beam-sweat"),
                IconData(icon = FaRegularIcon.faceGrinHearts, value = "face-grin-hearts"),
                IconData(icon = FaRegularIcon.faceGrinSquint, value = "face-grin-squint"),
                IconData(icon = FaRegularIcon.faceGrinSquintTears, value = "face-grin-squint-tears"),
                IconData(icon = FaRegularIcon.faceGrinStars, value = "face-grin-stars"),
                IconData(icon = FaRegularIcon.faceGrinTears, value = "face-grin-tears"),
                IconData(icon = FaRegularIcon.faceGrinTongue, value = "face-grin-tongue"),
                IconData(icon = FaRegularIcon.faceGrinTongueSquint, value = "face-grin-tongue-squint"),
                IconData(icon = FaRegularIcon.faceGrinTongueWink, value = "face-grin-tongue-wink"),
                IconData(icon = FaRegularIcon.faceGrinWide, value = "face-grin-wide"),
                IconData(icon = FaRegularIcon.faceGrinWink, value = "face-grin-wink"),
                IconData(icon = FaRegularIcon.faceHandOverMouth, value = "face-hand-over-mouth"),
                IconData(icon = FaRegularIcon.faceHandPeeking, value = "face-hand-peeking"),
                IconData(icon = FaRegularIcon.faceHandYawn, value = "face-hand-yawn"),
                IconData(icon = FaRegularIcon.faceHeadBandage, value = "face-head-bandage"),
                IconData(icon = FaRegularIcon.faceHoldingBackTears, value = "face-holding-back-tears"),
                IconData(icon = FaRegularIcon.faceHushed, value = "face-hushed"),
                IconData(icon = FaRegularIcon.faceIcicles, value = "face-icicles"),
                IconData(icon = FaRegularIcon.faceKiss, value = "face-kiss"),
                IconData(icon = FaRegularIcon.faceKissBeam, value = "face-kiss-beam"),
                IconData(icon = FaRegularIcon.faceKissClosedEyes, value = "face-kiss-closed-eyes"),
                IconData(icon = FaRegularIcon.faceKissWinkHeart, value = "face-kiss-wink-heart"),
                IconData(icon = FaRegularIcon.faceLaugh, value = "face-laugh"),
                IconData(icon = FaRegularIcon.faceLaughBeam, value = "face-laugh-beam"),
                IconData(icon = FaRegularIcon.faceLaughSquint, value = "face-laugh-squint"),
                IconData(icon = FaRegularIcon.faceLaughWink, value = "face-laugh-wink"),
                IconData(icon = FaRegularIcon.faceLying, value = "face-lying"),
                IconData(icon = FaRegularIcon.faceMask, value = "face-mask"),
                IconData(icon = FaRegularIcon.faceMeh, value = "face-meh"),
                IconData(icon = FaRegularIcon.faceMehBlank, value = "face-meh-blank"),
                IconData(icon = FaRegularIcon.faceMelting, value = "face-melting"),
                IconData(icon = FaRegularIcon.faceMonocle, value = "face-monocle"),
                IconData(icon = FaRegularIcon.faceNauseated, value = "face-nauseated"),
                IconData(icon = FaRegularIcon.faceNoseSteam, value = "face-nose-steam"),
                IconData(icon = FaRegularIcon.faceParty, value = "face-party"),
                IconData(icon = FaRegularIcon.facePensive, value = "face-pensive"),
                IconData(icon = FaRegularIcon.facePersevering, value = "face-persevering"),
                IconData(icon = FaRegularIcon.facePleading, value = "face-pleading"),
                IconData(icon = FaRegularIcon.facePouting, value = "face-pouting"),
                IconData(icon = FaRegularIcon.faceRaisedEyebrow, value = "face-raised-eyebrow"),
                IconData(icon = FaRegularIcon.faceRelieved, value = "face-relieved"),
                IconData(icon = FaRegularIcon.faceRollingEyes, value = "face-rolling-eyes"),
                IconData(icon = FaRegularIcon.faceSadCry, value = "face-sad-cry"),
                IconData(icon = FaRegularIcon.faceSadSweat, value = "face-sad-sweat"),
                IconData(icon = FaRegularIcon.faceSadTear, value = "face-sad-tear"),
                IconData(icon = FaRegularIcon.faceSaluting, value = "face-saluting"),
                IconData(icon = FaRegularIcon.faceScream, value = "face-scream"),
                IconData(icon = FaRegularIcon.faceShush, value = "face-shush"),
                IconData(icon = FaRegularIcon.faceSleeping, value = "face-sleeping"),
                IconData(icon = FaRegularIcon.faceSleepy, value = "face-sleepy"),
                IconData(icon = FaRegularIcon.faceSmile, value = "face-smile"),
                IconData(icon = FaRegularIcon.faceSmileBeam, value = "face-smile-beam"),
                IconData(icon = FaRegularIcon.faceSmileHalo, value = "face-smile-halo"),
                IconData(icon = FaRegularIcon.faceSmileHearts, value = "face-smile-hearts"),
                IconData(icon = FaRegularIcon.faceSmileHorns, value = "face-smile-horns"),
                IconData(icon = FaRegularIcon.faceSmileRelaxed, value = "face-smile-relaxed"),
                IconData(icon = FaRegularIcon.faceSmileTear, value = "face-smile-tear"),
                IconData(icon = FaRegularIcon.faceSmileTongue, value = "face-smile-tongue"),
                IconData(icon = FaRegularIcon.faceSmileUpsideDown, value = "face-smile-upside-down"),
                IconData(icon = FaRegularIcon.faceSmileWink, value = "face-smile-wink"),
                IconData(icon = FaRegularIcon.faceSmilingHands, value = "face-smiling-hands"),
                IconData(icon = FaRegularIcon.faceSmirking, value = "face-smirking"),
                IconData(icon = FaRegularIcon.faceSpiralEyes, value = "face-spiral-eyes"),
                IconData(icon = FaRegularIcon.faceSunglasses, value = "face-sunglasses"),
                IconData(icon = FaRegularIcon.faceSurprise, value = "face-surprise"),
                IconData(icon = FaRegularIcon.faceSwear, value = "face-swear"),
                IconData(icon = FaRegularIcon.faceThermometer, value = "face-thermometer"),
                IconData(icon = FaRegularIcon.faceThinking, value = "face-thinking"),
                IconData(icon = FaRegularIcon.faceTired, value = "face-tired"),
                IconData(icon = FaRegularIcon.faceTissue, value = "face-tissue"),
                IconData(icon = FaRegularIcon.faceTongueMoney, value = "face-tongue-money"),
                IconData(icon = FaRegularIcon.faceTongueSweat, value = "face-tongue-sweat"),
                IconData(icon = FaRegularIcon.faceUnamused, value = "face-unamused"),
                IconData(icon = FaRegularIcon.faceVomit, value = "face-vomit"),
                IconData(icon = FaRegularIcon.faceWeary, value = "face-weary"),
                IconData(icon = FaRegularIcon.faceWoozy, value = "face-woozy"),
                IconData(icon = FaRegularIcon.faceWorried, value = "face-worried"),
                IconData(icon = FaRegularIcon.faceZany, value = "face-zany"),
                IconData(icon = FaRegularIcon.faceZipper, value = "face-zipper")
            )
        )

        // All icon categories, in the order shown in the selector
        fun getClassDataList(): List<ClassData> = listOf(
            getRecentlyUsed(),
            getAllIcons(),
            getSecurity(),
            editing,
            charity,
            coding,
            maps,
            getAnimals(),
            getChildhood(),
            getClothingFashion(),
            getPunctuationSymbols(),
            getTextFormatting(),
            getCommunication(),
            getShopping(),
            getMaritime(),
            getFruitsVegetables(),
            logistics,
            mathematics,
            household,
            getConstruction(),
            getBuildings(),
            medicalHealth,
            arrows,
            getTransportation(),
            getEducation(),
            getHolidays(),
            getToggle(),
            getScience(),
            getScienceFiction(),
            getConnectivity(),
            getCamping(),
            getTravelHotel(),
            getMediaPlayback(),
            getEnergy(),
            getSpinners(),
            getAutomotive(),
            getMoney(),
            humanitarian,
            getUsersPeople(),
            getBusiness(),
            getDevicesHardware(),
            design,
            social,
            photosImages,
            time,
            getFoodBeverage(),
            getMarketing(),
            getHands(),
            getNumbers(),
            getAlert(),
            getWeather(),
            getAstronomy(),
            ChartsDiagrams,
            Halloween,
            files,
            getAccessibility(),
            getWriting(),
            getShapes(),
            getGender(),
            moving,
            musicAudio,
            getFilmVideo(),
            getGaming(),
            getSportsFitness(),
            getDisaster(),
            getPolitical(),
            getAlphabet(),
            getNature(),
            getReligion(),
            getEmoji()
        )

        // The catalogue as IconSelector reads it; the JVM name keeps it apart from getClassDataList()
        @get:JvmName("classDataList")
        val classDataList: List<ClassData>
            get() = getClassDataList()
    }
}
