package com.norlalix.neatify.ui.common.dialog.iconSelector

import com.norlalix.neatify.R
import com.norlalix.neatify.ui.common.fontawesome.FaIconType
import com.norlalix.neatify.ui.common.fontawesome.FaRegularIcon

/**
 * Holds the icon categories offered by the icon selector dialog, together with the two data shapes
 * they use. The outer class itself has no state.
 */
class IconSelectorUtils {

    /**
     * The category builders live in the companion, so they can be called without an instance of
     * IconSelectorUtils.
     */
    companion object {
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
    }

    /**
     * One category in the icon selector. name holds a string resource id from R.string rather than
     * text, so it must be resolved through resources before display. icon and name are fixed at
     * construction. children is a var, so the whole list can be swapped later. The list built by
     * listOf is read-only, so swapping is the only way to change it.
     */
    class ClassData(
        val icon: FaIconType,
        val name: Int,
        var children: List<IconData>,
    )

    /**
     * One selectable icon. icon is what gets drawn, and value is the kebab-case string that pairs
     * with it. Within a category, values are unique, so value alone tells the entries apart.
     */
    class IconData(
        val icon: FaIconType,
        val value: String,
    )

}
