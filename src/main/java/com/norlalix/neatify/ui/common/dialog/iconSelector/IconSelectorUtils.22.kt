package com.norlalix.neatify.ui.common.dialog.iconSelector

import com.norlalix.neatify.R
import com.norlalix.neatify.ui.common.fontawesome.FaIconType
import com.norlalix.neatify.ui.common.fontawesome.FaRegularIcon

/**
 * Holder for the icon picker's data. It has no state of its own: the nested classes describe one
 * icon and one category of icons, and the companion object builds the categories. Nothing here
 * needs an instance of the outer class.
 */
class IconSelectorUtils {

    /**
     * One selectable icon. The value is the hyphenated, lower-case form of the FaRegularIcon
     * member name, for example addressBook becomes "address-book" and chartPieSimpleCircleDollar
     * becomes "chart-pie-simple-circle-dollar". New entries should follow the same conversion so
     * that value and icon name the same glyph. Within a category, values are distinct, and the
     * lists here are sorted by value in ascending character order. Because '-' sorts before
     * letters, "folder-xmark" comes before "folders" and "pen-to-square" comes before "pencil". A
     * new entry should go where that order puts it.
     */
    class IconData(
        val icon: FaIconType,
        val value: String
    )

    /**
     * One category of icons. The icon is the category's own glyph and may also appear among its
     * children, as briefcase does in the business group. The name is a string resource id (an
     * R.string value such as R.string.business), not display text, so it has to be resolved
     * through resources before it is shown. The children property is a var, so the list reference
     * can be swapped after construction. The list put in by the companion's builders is a
     * read-only listOf, so changing the icons means assigning a new list rather than adding to the
     * existing one.
     */
    class ClassData(
        val icon: FaIconType,
        val name: Int,
        var children: List<IconData>
    )

    /**
     * Category builders. Each call builds a new ClassData with its own children list, so
     * reassigning children on a returned object does not change what the next call returns. The
     * cost is that every call allocates the whole list again; for the business group that is over
     * a hundred IconData objects. Category order and icon order come only from the order written
     * in these builders; nothing here sorts at runtime.
     */
    companion object {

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
    }
}
