package com.norlalix.neatify.ui.common.dialog.iconSelector

import androidx.annotation.StringRes
import com.norlalix.neatify.R
import com.norlalix.neatify.ui.common.fontawesome.FaIconType
import com.norlalix.neatify.ui.common.fontawesome.FaRegularIcon

/**
 * Holds only a companion object, so instances of this class carry no state. The category builders
 * and the two holder types are reached through the class name.
 */
class IconSelectorUtils {
    
    /**
     * Each builder below constructs a new ClassData and child list on every call, with nothing
     * cached. Two calls never share instances, so reassigning children on one result leaves later
     * results unaffected.
     */
    companion object {
        /**
         * Alert category, 48 entries. Children are kept in alphabetical order of value. Each value
         * is its FaRegularIcon property name split at capitals, lower-cased and joined by hyphens;
         * for example, circleExclamationCheck pairs with "circle-exclamation-check". Keep both
         * rules when adding an entry.
         */
        private fun getAlert(): ClassData {
            // The category icon, bellOn, also appears among the children as "bell-on".
            // "wind-warning" here is repeated in the weather list.
            return ClassData(
                icon = FaRegularIcon.bellOn, name = R.string.alert, children = listOf(
                    IconData(icon = FaRegularIcon.alarmClock, value = "alarm-clock"),
                    IconData(
                        icon = FaRegularIcon.alarmExclamation, value = "alarm-exclamation"
                    ), IconData(
                        icon = FaRegularIcon.batteryExclamation, value = "battery-exclamation"
                    ), IconData(icon = FaRegularIcon.bell, value = "bell"), IconData(
                        icon = FaRegularIcon.bellExclamation, value = "bell-exclamation"
                    ), IconData(
                        icon = FaRegularIcon.bellOn, value = "bell-on"
                    ), IconData(
                        icon = FaRegularIcon.bellSchoolSlash, value = "bell-school-slash"
                    ), IconData(
                        icon = FaRegularIcon.bellSlash, value = "bell-slash"
                    ), IconData(
                        icon = FaRegularIcon.bells, value = "bells"
                    ), IconData(
                        icon = FaRegularIcon.calendarExclamation, value = "calendar-exclamation"
                    ), IconData(
                        icon = FaRegularIcon.circleExclamation, value = "circle-exclamation"
                    ), IconData(
                        icon = FaRegularIcon.circleExclamationCheck,
                        value = "circle-exclamation-check"
                    ), IconData(
                        icon = FaRegularIcon.circleQuarters, value = "circle-quarters"
                    ), IconData(
                        icon = FaRegularIcon.circleRadiation, value = "circle-radiation"
                    ),
                    IconData(
                        icon = FaRegularIcon.cloudExclamation, value = "cloud-exclamation"
                    ), IconData(
                        icon = FaRegularIcon.cloudQuestion, value = "cloud-question"
                    ), IconData(
                        icon = FaRegularIcon.commentExclamation, value = "comment-exclamation"
                    ),
                    IconData(
                        icon = FaRegularIcon.diamondExclamation, value = "diamond-exclamation"
                    ), IconData(
                        icon = FaRegularIcon.engineWarning, value = "engine-warning"
                    ), IconData(
                        icon = FaRegularIcon.exclamation, value = "exclamation"
                    ), IconData(
                        icon = FaRegularIcon.fileExclamation, value = "file-exclamation"
                    ),
                    IconData(
                        icon = FaRegularIcon.hexagonExclamation, value = "hexagon-exclamation"
                    ), IconData(
                        icon = FaRegularIcon.lightEmergency, value = "light-emergency"
                    ), IconData(
                        icon = FaRegularIcon.lightEmergencyOn, value = "light-emergency-on"
                    ),
                    IconData(
                        icon = FaRegularIcon.lightbulbExclamation, value = "lightbulb-exclamation"
                    ),
                    IconData(
                        icon = FaRegularIcon.lightbulbExclamationOn,
                        value = "lightbulb-exclamation-on"
                    ),
                    IconData(
                        icon = FaRegularIcon.locationExclamation, value = "location-exclamation"
                    ),
                    IconData(
                        icon = FaRegularIcon.messageExclamation, value = "message-exclamation"
                    ),
                    IconData(
                        icon = FaRegularIcon.octagonExclamation, value = "octagon-exclamation"
                    ),
                    IconData(
                        icon = FaRegularIcon.partyBell, value = "party-bell"
                    ),
                    IconData(
                        icon = FaRegularIcon.partyHorn, value = "party-horn"
                    ), IconData(
                        icon = FaRegularIcon.question, value = "question"
                    ), IconData(
                        icon = FaRegularIcon.radiation, value = "radiation"
                    ),
                    IconData(
                        icon = FaRegularIcon.rotateExclamation, value = "rotate-exclamation"
                    ),
                    IconData(
                        icon = FaRegularIcon.sealExclamation, value = "seal-exclamation"
                    ),
                    IconData(
                        icon = FaRegularIcon.sealQuestion, value = "seal-question"
                    ), IconData(
                        icon = FaRegularIcon.sensor, value = "sensor"
                    ), IconData(
                        icon = FaRegularIcon.sensorCloud, value = "sensor-cloud"
                    ), IconData(
                        icon = FaRegularIcon.sensorFire, value = "sensor-fire"
                    ), IconData(
                        icon = FaRegularIcon.sensorOn, value = "sensor-on"
                    ),
                    IconData(
                        icon = FaRegularIcon.sensorTriangleExclamation,
                        value = "sensor-triangle-exclamation"
                    ),
                    IconData(
                        icon = FaRegularIcon.shieldExclamation, value = "shield-exclamation"
                    ),
                    IconData(
                        icon = FaRegularIcon.skullCrossbones, value = "skull-crossbones"
                    ),
                    IconData(
                        icon = FaRegularIcon.squareExclamation, value = "square-exclamation"
                    ),
                    IconData(
                        icon = FaRegularIcon.starExclamation, value = "star-exclamation"
                    ),
                    IconData(
                        icon = FaRegularIcon.triangleExclamation, value = "triangle-exclamation"
                    ),
                    IconData(
                        icon = FaRegularIcon.wifiExclamation, value = "wifi-exclamation"
                    ),
                    IconData(
                        icon = FaRegularIcon.windWarning, value = "wind-warning"
                    )
                )
            )
        }
        
        /**
         * Weather category, with the same ordering and naming rules as the alert list. Values are
         * unique within this list but not across categories. "wind-warning" is also in the alert
         * list, and "eclipse", "meteor", "moon", "moon-over-sun", "moon-stars" and "stars" are
         * also in the astronomy list, so a value alone does not identify one category.
         */
        private fun getWeather(): ClassData {
            // cloudSun is both the category icon and the child "cloud-sun".
            return ClassData(
                icon = FaRegularIcon.cloudSun, name = R.string.weather, children = listOf(
                    IconData(
                        icon = FaRegularIcon.bolt, value = "bolt"
                    ),
                    IconData(
                        icon = FaRegularIcon.boltLightning, value = "bolt-lightning"
                    ),
                    IconData(
                        icon = FaRegularIcon.cloud, value = "cloud"
                    ),
                    IconData(
                        icon = FaRegularIcon.cloudBolt, value = "cloud-bolt"
                    ),
                    IconData(
                        icon = FaRegularIcon.cloudBoltMoon, value = "cloud-bolt-moon"
                    ),
                    IconData(
                        icon = FaRegularIcon.cloudBoltSun, value = "cloud-bolt-sun"
                    ),
                    IconData(
                        icon = FaRegularIcon.cloudDrizzle, value = "cloud-drizzle"
                    ),
                    IconData(
                        icon = FaRegularIcon.cloudFog, value = "cloud-fog"
                    ),
                    IconData(
                        icon = FaRegularIcon.cloudHail, value = "cloud-hail"
                    ),
                    IconData(
                        icon = FaRegularIcon.cloudHailMixed, value = "cloud-hail-mixed"
                    ),
                    IconData(
                        icon = FaRegularIcon.cloudMeatball, value = "cloud-meatball"
                    ),
                    IconData(
                        icon = FaRegularIcon.cloudMoon, value = "cloud-moon"
                    ),
                    IconData(
                        icon = FaRegularIcon.cloudMoonRain, value = "cloud-moon-rain"
                    ),
                    IconData(
                        icon = FaRegularIcon.cloudRain, value = "cloud-rain"
                    ),
                    IconData(
                        icon = FaRegularIcon.cloudRainbow, value = "cloud-rainbow"
                    ),
                    IconData(
                        icon = FaRegularIcon.cloudShowers, value = "cloud-showers"
                    ),
                    IconData(
                        icon = FaRegularIcon.cloudShowersHeavy, value = "cloud-showers-heavy"
                    ),
                    IconData(
                        icon = FaRegularIcon.cloudShowersWater, value = "cloud-showers-water"
                    ),
                    IconData(
                        icon = FaRegularIcon.cloudSleet, value = "cloud-sleet"
                    ),
                    IconData(
                        icon = FaRegularIcon.cloudSnow, value = "cloud-snow"
                    ),
                    IconData(
                        icon = FaRegularIcon.cloudSun, value = "cloud-sun"
                    ),
                    IconData(
                        icon = FaRegularIcon.cloudSunRain, value = "cloud-sun-rain"
                    ),
                    IconData(
                        icon = FaRegularIcon.clouds, value = "clouds"
                    ),
                    IconData(
                        icon = FaRegularIcon.cloudsMoon, value = "clouds-moon"
                    ),
                    IconData(
                        icon = FaRegularIcon.cloudsSun, value = "clouds-sun"
                    ),
                    IconData(
                        icon = FaRegularIcon.dropletDegree, value = "droplet-degree"
                    ),
                    IconData(
                        icon = FaRegularIcon.dropletPercent, value = "droplet-percent"
                    ),
                    IconData(
                        icon = FaRegularIcon.eclipse, value = "eclipse"
                    ),
                    IconData(
                        icon = FaRegularIcon.fireSmoke, value = "fire-smoke"
                    ),
                    IconData(
                        icon = FaRegularIcon.heat, value = "heat"
                    ),
                    IconData(
                        icon = FaRegularIcon.houseTsunami, value = "house-tsunami"
                    ),
                    IconData(
                        icon = FaRegularIcon.houseWater, value = "house-water"
                    ),
                    IconData(
                        icon = FaRegularIcon.hurricane, value = "hurricane"
                    ),
                    IconData(
                        icon = FaRegularIcon.icicles, value = "icicles"
                    ),
                    IconData(
                        icon = FaRegularIcon.meteor, value = "meteor"
                    ),
                    IconData(
                        icon = FaRegularIcon.moon, value = "moon"
                    ),
                    IconData(
                        icon = FaRegularIcon.moonCloud, value = "moon-cloud"
                    ),
                    IconData(
                        icon = FaRegularIcon.moonOverSun, value = "moon-over-sun"
                    ),
                    IconData(
                        icon = FaRegularIcon.moonStars, value = "moon-stars"
                    ),
                    IconData(
                        icon = FaRegularIcon.pooStorm, value = "poo-storm"
                    ),
                    IconData(
                        icon = FaRegularIcon.rainbow, value = "rainbow"
                    ),
                    IconData(
                        icon = FaRegularIcon.raindrops, value = "raindrops"
                    ),
                    IconData(
                        icon = FaRegularIcon.smog, value = "smog"
                    ),
                    IconData(
                        icon = FaRegularIcon.smoke, value = "smoke"
                    ),
                    IconData(
                        icon = FaRegularIcon.snowBlowing, value = "snow-blowing"
                    ),
                    IconData(
                        icon = FaRegularIcon.snowflake, value = "snowflake"
                    ),
                    IconData(
                        icon = FaRegularIcon.snowflakeDroplets, value = "snowflake-droplets"
                    ),
                    IconData(
                        icon = FaRegularIcon.snowflakes, value = "snowflakes"
                    ),
                    IconData(
                        icon = FaRegularIcon.sparkle, value = "sparkle"
                    ),
                    IconData(
                        icon = FaRegularIcon.sparkles, value = "sparkles"
                    ),
                    IconData(
                        icon = FaRegularIcon.stars, value = "stars"
                    ),
                    IconData(
                        icon = FaRegularIcon.sun, value = "sun"
                    ),
                    IconData(
                        icon = FaRegularIcon.sunBright, value = "sun-bright"
                    ),
                    IconData(
                        icon = FaRegularIcon.sunCloud, value = "sun-cloud"
                    ),
                    IconData(
                        icon = FaRegularIcon.sunDust, value = "sun-dust"
                    ),
                    IconData(
                        icon = FaRegularIcon.sunHaze, value = "sun-haze"
                    ),
                    IconData(
                        icon = FaRegularIcon.sunPlantWilt, value = "sun-plant-wilt"
                    ),
                    IconData(
                        icon = FaRegularIcon.sunrise, value = "sunrise"
                    ),
                    IconData(
                        icon = FaRegularIcon.sunset, value = "sunset"
                    ),
                    IconData(
                        icon = FaRegularIcon.temperatureArrowDown, value = "temperature-arrow-down"
                    ),
                    IconData(
                        icon = FaRegularIcon.temperatureArrowUp, value = "temperature-arrow-up"
                    ), IconData(
                        icon = FaRegularIcon.temperatureEmpty, value = "temperature-empty"
                    ), IconData(
                        icon = FaRegularIcon.temperatureFull, value = "temperature-full"
                    ), IconData(
                        icon = FaRegularIcon.temperatureHalf, value = "temperature-half"
                    ), IconData(
                        icon = FaRegularIcon.temperatureHigh, value = "temperature-high"
                    ), IconData(
                        icon = FaRegularIcon.temperatureList, value = "temperature-list"
                    ), IconData(
                        icon = FaRegularIcon.temperatureLow, value = "temperature-low"
                    ), IconData(
                        icon = FaRegularIcon.temperatureQuarter, value = "temperature-quarter"
                    ), IconData(
                        icon = FaRegularIcon.temperatureSnow, value = "temperature-snow"
                    ), IconData(
                        icon = FaRegularIcon.temperatureSun, value = "temperature-sun"
                    ), IconData(
                        icon = FaRegularIcon.temperatureThreeQuarters,
                        value = "temperature-three-quarters"
                    ), IconData(
                        icon = FaRegularIcon.tornado, value = "tornado"
                    ), IconData(
                        icon = FaRegularIcon.umbrella, value = "umbrella"
                    ), IconData(
                        icon = FaRegularIcon.umbrellaSimple, value = "umbrella-simple"
                    ), IconData(
                        icon = FaRegularIcon.volcano, value = "volcano"
                    ), IconData(
                        icon = FaRegularIcon.water, value = "water"
                    ), IconData(
                        icon = FaRegularIcon.waterArrowDown, value = "water-arrow-down"
                    ), IconData(
                        icon = FaRegularIcon.waterArrowUp, value = "water-arrow-up"
                    ), IconData(
                        icon = FaRegularIcon.wind, value = "wind"
                    ), IconData(
                        icon = FaRegularIcon.windWarning, value = "wind-warning"
                    ), IconData(
                        icon = FaRegularIcon.windsock, value = "windsock"
                    )
                )
            )
        }
        
        /**
         * Astronomy category, 25 entries, alphabetical by value like the others. It shares six
         * values with the weather list, named above the weather builder.
         */
        private fun getAstronomy(): ClassData {
            // planetRinged is both the category icon and the child "planet-ringed". The trailing
            // comma after the last entry is allowed by Kotlin and adds no element.
            return ClassData(
                icon = FaRegularIcon.planetRinged, name = R.string.astronomy, children = listOf(
                    IconData(
                        icon = FaRegularIcon.alien, value = "alien"
                    ), IconData(
                        icon = FaRegularIcon.binoculars, value = "binoculars"
                    ),
                    IconData(
                        icon = FaRegularIcon.catSpace, value = "cat-space"
                    ),
                    IconData(
                        icon = FaRegularIcon.comet, value = "comet"
                    ),
                    IconData(
                        icon = FaRegularIcon.eclipse, value = "eclipse"
                    ),
                    IconData(
                        icon = FaRegularIcon.galaxy, value = "galaxy"
                    ), IconData(
                        icon = FaRegularIcon.globe, value = "globe"
                    ), IconData(
                        icon = FaRegularIcon.meteor, value = "meteor"
                    ), IconData(
                        icon = FaRegularIcon.moon, value = "moon"
                    ),
                    IconData(
                        icon = FaRegularIcon.moonOverSun, value = "moon-over-sun"
                    ),
                    IconData(
                        icon = FaRegularIcon.moonStars, value = "moon-stars"
                    ),
                    IconData(
                        icon = FaRegularIcon.planetMoon, value = "planet-moon"
                    ),
                    IconData(
                        icon = FaRegularIcon.planetRinged, value = "planet-ringed"
                    ),
                    IconData(
                        icon = FaRegularIcon.radar, value = "radar"
                    ),
                    IconData(
                        icon = FaRegularIcon.satellite, value = "satellite"
                    ),
                    IconData(
                        icon = FaRegularIcon.satelliteDish, value = "satellite-dish"
                    ),
                    IconData(
                        icon = FaRegularIcon.shuttleSpace, value = "shuttle-space"
                    ),
                    IconData(
                        icon = FaRegularIcon.solarSystem, value = "solar-system"
                    ),
                    IconData(
                        icon = FaRegularIcon.starShooting, value = "star-shooting"
                    ),
                    IconData(
                        icon = FaRegularIcon.stars, value = "stars"
                    ),
                    IconData(
                        icon = FaRegularIcon.telescope, value = "telescope"
                    ),
                    IconData(
                        icon = FaRegularIcon.ufo, value = "ufo"
                    ),
                    IconData(
                        icon = FaRegularIcon.ufoBeam, value = "ufo-beam"
                    ),
                    IconData(
                        icon = FaRegularIcon.userAlien, value = "user-alien"
                    ),
                    IconData(
                        icon = FaRegularIcon.userAstronaut, value = "user-astronaut"
                    ),
                )
            )
        }
    }
    
    
    /**
     * A plain class, not a data class, so == compares identity. Two IconData built from the same
     * icon and value are not equal, and each builder call makes fresh instances, so match entries
     * by value rather than by object.
     */
    class IconData(val icon: FaIconType, val value: String)
    /**
     * name is a string resource id, not text, and must be resolved through the app resources
     * before display. children is a var holding a read-only List: it can be replaced as a whole
     * but not edited in place through this property.
     */
    class ClassData(val icon: FaIconType, @StringRes val name: Int, var children: List<IconData>)
}
