package com.norlalix.neatify.ui.common.dialog.iconSelector

import androidx.annotation.StringRes
import com.norlalix.neatify.R
import com.norlalix.neatify.ui.common.fontawesome.FaIconType
import com.norlalix.neatify.ui.common.fontawesome.FaRegularIcon

// Icon categories offered by the icon selector dialog.
class IconSelectorUtils {
    class ClassData(
        val icon: FaIconType,
        @StringRes val name: Int,
        var children: List<IconData>
    )

    /**
     * Pairs a glyph with its string key. In the table below, value is always the kebab-case form
     * of the FaRegularIcon property name. For example, airConditioner becomes "air-conditioner"
     * and toiletPaperBlankUnder becomes "toilet-paper-blank-under". New entries should follow the
     * same rule so the glyph and the key name the same icon. Nothing checks that pairing, or that
     * values are unique, at runtime.
     */
    class IconData(
        val icon: FaIconType,
        val value: String
    )

    /**
     * household is declared with a getter, not an initializer, so every read builds a new
     * ClassData and a new list of about 150 IconData objects. Nothing is cached. Reassigning
     * children on one returned instance never changes what the next read returns. Because each
     * read allocates the whole table, read it once and keep the result rather than reading it
     * repeatedly. Children are kept in alphabetical order of their value string. The category icon
     * bedFront also appears as an ordinary child entry, so the header glyph and that child look
     * the same.
     */
    companion object {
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
    }
}
