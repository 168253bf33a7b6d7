package com.norlalix.neatify.ui.common.dialog.iconSelector

import androidx.annotation.StringRes
import com.norlalix.neatify.R
import com.norlalix.neatify.ui.common.fontawesome.FaIconType
import com.norlalix.neatify.ui.common.fontawesome.FaRegularIcon

/**
 * Holds no instance state. Everything lives in the companion object and the nested classes. The
 * nested classes are not declared inner, so they carry no reference to an IconSelectorUtils
 * instance and can be built without one.
 */
class IconSelectorUtils{
    /**
     * A category of icons. name is a string resource id, not display text, so it must be resolved
     * through Android resources before it is shown. children is a var, so a caller can replace the
     * list on an instance. The lists built below come from listOf and are read-only, so entries
     * cannot be added to them in place. ClassData is a plain class, not a data class, so ==
     * between two instances compares identity only.
     */
    class ClassData(
        val icon: FaIconType,
        @StringRes
        val name:Int,
        var children: List<IconData>
    )

    /**
     * Pairs a glyph with its string key. In every entry below, value is the kebab-case form of the
     * constant name, with hyphens before each word and each digit run. For example,
     * anchorCircleCheck becomes "anchor-circle-check" and tally1 becomes "tally-1". Nothing checks
     * that the two fields match, so a mismatched pair would show one glyph under another glyph's
     * key.
     */
    class IconData(
        val icon: FaIconType,
        val value: String
    )

    /**
     * Both category definitions are private, so only code inside IconSelectorUtils can read them.
     */
    companion object{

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
    }


}
