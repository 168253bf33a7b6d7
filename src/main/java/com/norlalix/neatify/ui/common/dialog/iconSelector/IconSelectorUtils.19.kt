package com.norlalix.neatify.ui.common.dialog.iconSelector

import com.norlalix.neatify.R
import com.norlalix.neatify.ui.common.fontawesome.FaIconType
import com.norlalix.neatify.ui.common.fontawesome.FaRegularIcon

/**
 * Groups Font Awesome regular icons into named categories for the icon selector. The icon lists
 * are built from code, not loaded from resources.
 */
class IconSelectorUtils {

    /**
     * Every builder here returns a new ClassData with a new list on each call. Nothing is cached,
     * so two calls give equal content but distinct objects.
     */
    companion object {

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
    }

    /**
     * One selectable icon. icon is the glyph that is drawn. value is its hyphenated name string,
     * which follows the same words as the icon's property name. Both are val, so an entry cannot
     * change after it is built.
     */
    class IconData(
        val icon: FaIconType,
        val value: String
    )

    /**
     * One category in the selector. icon is the category's own glyph. name is an Android string
     * resource id, such as R.string.money, not the text itself, so it has to be resolved against
     * resources before it is shown. children is a var, so the whole list can be replaced. The
     * lists built above come from listOf, which gives a read-only List, so adding or removing
     * entries means assigning a new list rather than changing the existing one.
     */
    class ClassData(
        val icon: FaIconType,
        val name: Int,
        var children: List<IconData>
    )
}
