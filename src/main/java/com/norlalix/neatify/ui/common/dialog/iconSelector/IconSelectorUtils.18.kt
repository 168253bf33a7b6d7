package com.norlalix.neatify.ui.common.dialog.iconSelector

import com.norlalix.neatify.R
import com.norlalix.neatify.ui.common.fontawesome.FaIconType
import com.norlalix.neatify.ui.common.fontawesome.FaRegularIcon

/**
 * Holds the icon groups for the icon selector. The class itself has no state, and all data is
 * built in the companion object.
 */
class IconSelectorUtils {

    /**
     * One selectable icon. The value is the FaRegularIcon member name in kebab case, with a hyphen
     * before each capital letter or digit. For example, arrowRotateLeft becomes
     * "arrow-rotate-left" and repeat1 becomes "repeat-1". A new entry should follow the same
     * pattern so that its key and icon match. The key does not carry its group, and the same key
     * can appear in more than one group. For example, "atom", "atom-simple", "fan" and "sun" are
     * listed under both energy and spinners. So a value names an icon, not a single entry in one
     * group.
     */
    class IconData(
        val icon: FaIconType,
        val value: String,
    )

    /**
     * One group of icons. The name is a string resource id from R.string, not display text, so it
     * has to be resolved through resources before it is shown. The icon and name are fixed once
     * built. The children list is var, so a holder can swap in a different list without building a
     * new group.
     */
    class ClassData(
        val icon: FaIconType,
        val name: Int,
        var children: List<IconData>,
    )

    /**
     * Every getter builds a new ClassData and a new list on each call. Replacing children on one
     * result never changes what a later call returns. In each group, the header icon is also one
     * of its own children: playPause here, bolt in energy and rotate in spinners.
     */
    companion object {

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
    }
}
