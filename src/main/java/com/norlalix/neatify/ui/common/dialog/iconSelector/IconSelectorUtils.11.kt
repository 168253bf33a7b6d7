package com.norlalix.neatify.ui.common.dialog.iconSelector

import com.norlalix.neatify.R
import com.norlalix.neatify.ui.common.fontawesome.FaIconType
import com.norlalix.neatify.ui.common.fontawesome.FaRegularIcon

/**
 * Carries no state of its own; it only groups the nested data types and the companion builders.
 * Creating an instance gives access to nothing extra.
 */
class IconSelectorUtils {

    /**
     * One group in the icon selector. icon is the glyph shown for the group itself. name is a
     * string resource id from R.string, not display text, so it must be resolved through resources
     * before it is shown. children is a var, so the whole list can be swapped after construction,
     * for example to a filtered subset. The List type itself offers no way to add or remove
     * entries in place.
     */
    class ClassData(
        val icon: FaIconType,
        val name: Int,
        var children: List<IconData>
    )
    /**
     * Pairs a glyph with its string key. In every entry the key is the kebab-case spelling of the
     * FaRegularIcon property name. For example, houseChimneyCrack gives "house-chimney-crack" and
     * angle90 gives "angle-90". New entries should follow the same spelling so keys and glyphs
     * stay in step. Within one group no key repeats, but the same key can appear in more than one
     * group.
     */
    class IconData(
        val icon: FaIconType,
        val value: String,
    )

    // Builders for the icon groups offered by the icon selector.
    companion object {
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
    }

}
