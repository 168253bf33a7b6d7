package com.norlalix.neatify.ui.common.dialog.iconSelector

import com.norlalix.neatify.R
import com.norlalix.neatify.ui.common.fontawesome.FaIconType
import com.norlalix.neatify.ui.common.fontawesome.FaRegularIcon

// Icon entries and the named groups of icons offered by the icon selector.
class IconSelectorUtils {

    /**
     * A named group of icons. icon is the group's own symbol, name is a string resource id
     * (R.string.*) rather than literal text, and children holds the group's entries. children is a
     * var, so callers can replace the list on an instance after it is built.
     */
    class ClassData(
        val icon: FaIconType,
        val name: Int,
        var children: List<IconData>
    )

    /**
     * One selectable icon. value is the icon's name in kebab case, spelled from the FaRegularIcon
     * property with each capital letter turned into a hyphen and lower case, e.g.
     * handHoldingDollar gives "hand-holding-dollar". Keep the two in step when adding entries.
     */
    class IconData(
        val icon: FaIconType,
        val value: String
    )

    /**
     * Both groups are private computed properties of the companion object, so no instance of
     * IconSelectorUtils is needed to build them.
     */
    companion object {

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
    }
}
