package com.norlalix.neatify.ui.common.dialog.iconSelector

import com.norlalix.neatify.R
import com.norlalix.neatify.ui.common.fontawesome.FaIconType
import com.norlalix.neatify.ui.common.fontawesome.FaRegularIcon

/**
 * Holds no instance state. Everything lives in the companion object, so the nested types and
 * category tables are reached through the class name.
 */
class IconSelectorUtils {

    /**
     * One pickable icon. The value is the icon's name in lower-case words joined by hyphens, made
     * from the FaRegularIcon member name by splitting at each capital letter or digit run. For
     * example, chartLineUpDown gives "chart-line-up-down", chartScatter3d gives
     * "chart-scatter-3d", and jackOLantern gives "jack-o-lantern". A new entry has to follow the
     * same rule so that its value and icon stay in step. This is a plain class, not a data class,
     * so == compares identity. Because the category getters build new instances on every read, two
     * reads of the same entry are never equal by ==; compare the value strings instead.
     */
    class IconData(
        val icon: FaIconType,
        val value: String,
    )

    /**
     * One category of icons. The name is an Android string resource id from R.string, not display
     * text, so it has to be resolved through a Context or Compose string lookup before it is
     * shown, and the shown text then follows the device locale. children is var so the list can be
     * swapped on an instance, but each category getter below hands out a fresh instance, so such a
     * swap never reaches other callers. Like IconData, equality is by identity.
     */
    class ClassData(
        val icon: FaIconType,
        val name: Int,
        var children: List<IconData>,
    )

    /**
     * The categories are private getters. Each one rebuilds its ClassData when read, which keeps
     * any change made by a caller on a returned object from leaking into later reads.
     */
    companion object {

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
    }
}
