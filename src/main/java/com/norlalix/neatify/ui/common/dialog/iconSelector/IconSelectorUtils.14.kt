package com.norlalix.neatify.ui.common.dialog.iconSelector

import com.norlalix.neatify.R
import com.norlalix.neatify.ui.common.fontawesome.FaIconType
import com.norlalix.neatify.ui.common.fontawesome.FaRegularIcon

/**
 * Holds the fixed icon catalogue used by the icon selector dialog. Each category is a ClassData,
 * and its children are the icons that can be picked inside it.
 */
class IconSelectorUtils {

    /**
     * These getters are functions, not stored properties. Every call builds a new ClassData with
     * its own children list, so reassigning children on one result never affects a later call.
     */
    companion object {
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
    }

    /**
     * value is the kebab-case form of the icon constant's camelCase name. For example, busSimple
     * becomes "bus-simple", and jackOLantern becomes "jack-o-lantern", one hyphen per capital. An
     * entry whose value does not follow this rule cannot be matched to its constant by converting
     * the name.
     */
    class IconData(val icon: FaIconType, val value: String)
    /**
     * name is an Android string resource id taken from R.string, not display text. It has to be
     * resolved through a Context or stringResource before it is shown. icon and name are
     * read-only, while children is var so that a category can be given a different icon list, for
     * example a filtered one, without rebuilding the category. An empty children list is allowed
     * by the type.
     */
    class ClassData(
        val icon: FaIconType,
        val name: Int,
        var children: List<IconData>,
    )
}
