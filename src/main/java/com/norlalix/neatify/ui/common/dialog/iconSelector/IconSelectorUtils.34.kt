package com.norlalix.neatify.ui.common.dialog.iconSelector

import com.norlalix.neatify.R
import com.norlalix.neatify.ui.common.fontawesome.FaIconType
import com.norlalix.neatify.ui.common.fontawesome.FaRegularIcon

/**
 * Groups the icon catalogue shown in the selector into categories. Each category comes from a
 * private builder in the companion, and every call returns freshly built objects.
 */
class IconSelectorUtils {
    /**
     * One selectable icon. The value is the kebab-case form of the icon's property name, for
     * example stopwatch20 becomes "stopwatch-20", and heartPulse becomes "heart-pulse". New
     * entries should follow the same spelling so that value and glyph stay paired.
     */
    class IconData(val icon: FaIconType, val value: String)

    /**
     * One category. The name is a string resource id (R.string.*) rather than literal text, so it
     * must be resolved through a Context. The icon is the category's own glyph, and in each
     * builder it is also one of the category's children. Because children is a var, the list can
     * be replaced after construction, but the lists built here are read-only List instances.
     */
    class ClassData(val icon: FaIconType, val name: Int, var children: List<IconData>)

    /**
     * The builders are private, so categories are reached only through members of this companion.
     * Each builder allocates a new ClassData, so replacing children on one result does not affect
     * the next call.
     */
    companion object {
        /**
         * Sports and fitness category, headed by heartPulse, which also appears among its children
         * as "heart-pulse". Entries are kept in alphabetical order by value, so the selector shows
         * them in that order without sorting. Insert new icons at their sorted position.
         */
        private fun getSportsFitness(): ClassData {
            // The first argument is the category glyph, the second is the title resource, and the
            // third is the ordered child list.
            return ClassData(
                FaRegularIcon.heartPulse, R.string.sports_fitness, listOf(
                    IconData(FaRegularIcon.awardSimple, "award-simple"),
                    IconData(FaRegularIcon.badminton, "badminton"),
                    IconData(FaRegularIcon.baseball, "baseball"),
                    IconData(FaRegularIcon.baseballBatBall, "baseball-bat-ball"),
                    IconData(FaRegularIcon.basketball, "basketball"),
                    IconData(FaRegularIcon.basketballHoop, "basketball-hoop"),
                    IconData(FaRegularIcon.bicycle, "bicycle"),
                    IconData(FaRegularIcon.bookHeart, "book-heart"),
                    IconData(FaRegularIcon.bowlingBall, "bowling-ball"),
                    IconData(FaRegularIcon.bowlingBallPin, "bowling-ball-pin"),
                    IconData(FaRegularIcon.bowlingPins, "bowling-pins"),
                    IconData(FaRegularIcon.boxingGlove, "boxing-glove"),
                    IconData(FaRegularIcon.broomBall, "broom-ball"),
                    IconData(FaRegularIcon.cricketBatBall, "cricket-bat-ball"),
                    IconData(FaRegularIcon.curlingStone, "curling-stone"),
                    IconData(FaRegularIcon.dumbbell, "dumbbell"),
                    IconData(FaRegularIcon.fieldHockeyStickBall, "field-hockey-stick-ball"),
                    IconData(FaRegularIcon.fireFlameCurved, "fire-flame-curved"),
                    IconData(FaRegularIcon.fireFlameSimple, "fire-flame-simple"),
                    IconData(FaRegularIcon.fishingRod, "fishing-rod"),
                    IconData(FaRegularIcon.flagPennant, "flag-pennant"),
                    IconData(FaRegularIcon.flyingDisc, "flying-disc"),
                    IconData(FaRegularIcon.football, "football"),
                    IconData(FaRegularIcon.footballHelmet, "football-helmet"),
                    IconData(FaRegularIcon.futbol, "futbol"),
                    IconData(FaRegularIcon.goalNet, "goal-net"),
                    IconData(FaRegularIcon.golfBallTee, "golf-ball-tee"),
                    IconData(FaRegularIcon.golfClub, "golf-club"),
                    IconData(FaRegularIcon.golfFlagHole, "golf-flag-hole"),
                    IconData(FaRegularIcon.heart, "heart"),
                    IconData(FaRegularIcon.heartPulse, "heart-pulse"),
                    IconData(FaRegularIcon.hockeyMask, "hockey-mask"),
                    IconData(FaRegularIcon.hockeyPuck, "hockey-puck"),
                    IconData(FaRegularIcon.hockeyStickPuck, "hockey-stick-puck"),
                    IconData(FaRegularIcon.hockeySticks, "hockey-sticks"),
                    IconData(FaRegularIcon.iceSkate, "ice-skate"),
                    IconData(FaRegularIcon.lacrosseStick, "lacrosse-stick"),
                    IconData(FaRegularIcon.lacrosseStickBall, "lacrosse-stick-ball"),
                    IconData(FaRegularIcon.luchadorMask, "luchador-mask"),
                    IconData(FaRegularIcon.maskSnorkel, "mask-snorkel"),
                    IconData(FaRegularIcon.medal, "medal"),
                    IconData(FaRegularIcon.monitorWaveform, "monitor-waveform"),
                    IconData(FaRegularIcon.mound, "mound"),
                    IconData(FaRegularIcon.personBiking, "person-biking"),
                    IconData(FaRegularIcon.personBikingMountain, "person-biking-mountain"),
                    IconData(FaRegularIcon.personHiking, "person-hiking"),
                    IconData(FaRegularIcon.personRunning, "person-running"),
                    IconData(FaRegularIcon.personRunningFast, "person-running-fast"),
                    IconData(FaRegularIcon.personSkating, "person-skating"),
                    IconData(FaRegularIcon.personSkiJumping, "person-ski-jumping"),
                    IconData(FaRegularIcon.personSkiing, "person-skiing"),
                    IconData(FaRegularIcon.personSkiingNordic, "person-skiing-nordic"),
                    IconData(FaRegularIcon.personSledding, "person-sledding"),
                    IconData(FaRegularIcon.personSnowboarding, "person-snowboarding"),
                    IconData(FaRegularIcon.personSwimming, "person-swimming"),
                    IconData(FaRegularIcon.personWalking, "person-walking"),
                    IconData(FaRegularIcon.pickaxe, "pickaxe"),
                    IconData(FaRegularIcon.pickleball, "pickleball"),
                    IconData(FaRegularIcon.racquet, "racquet"),
                    IconData(FaRegularIcon.rankingStar, "ranking-star"),
                    IconData(FaRegularIcon.rugbyBall, "rugby-ball"),
                    IconData(FaRegularIcon.shirtRunning, "shirt-running"),
                    IconData(FaRegularIcon.shoePrints, "shoe-prints"),
                    IconData(FaRegularIcon.shuttlecock, "shuttlecock"),
                    IconData(FaRegularIcon.skiBoot, "ski-boot"),
                    IconData(FaRegularIcon.skiBootSki, "ski-boot-ski"),
                    IconData(FaRegularIcon.spa, "spa"),
                    IconData(FaRegularIcon.sportsball, "sportsball"),
                    IconData(FaRegularIcon.stopwatch20, "stopwatch-20"),
                    IconData(FaRegularIcon.tableTennisPaddleBall, "table-tennis-paddle-ball"),
                    IconData(FaRegularIcon.tennisBall, "tennis-ball"),
                    IconData(FaRegularIcon.uniformMartialArts, "uniform-martial-arts"),
                    IconData(FaRegularIcon.volleyball, "volleyball"),
                    IconData(FaRegularIcon.watchApple, "watch-apple"),
                    IconData(FaRegularIcon.watchFitness, "watch-fitness"),
                    IconData(FaRegularIcon.wavePulse, "wave-pulse"),
                    IconData(FaRegularIcon.weightHanging, "weight-hanging"),
                    IconData(FaRegularIcon.whistle, "whistle"),
                    IconData(FaRegularIcon.wreathLaurel, "wreath-laurel"),
                )
            )
        }

        /**
         * Disaster category, headed by burst, which also appears among its children as "burst".
         * Like the other categories, its entries are sorted alphabetically by value, ending with
         * "xmarks-lines".
         */
        private fun getDisaster(): ClassData {
            // Long names are wrapped across lines only for width. The pairing rule between icon
            // and value still holds, as in houseFloodWaterCircleArrowRight and
            // "house-flood-water-circle-arrow-right".
            return ClassData(
                FaRegularIcon.burst, R.string.disaster, listOf(
                    IconData(FaRegularIcon.biohazard, "biohazard"),
                    IconData(FaRegularIcon.bugs, "bugs"),
                    IconData(FaRegularIcon.burst, "burst"),
                    IconData(FaRegularIcon.childCombatant, "child-combatant"),
                    IconData(FaRegularIcon.circleRadiation, "circle-radiation"),
                    IconData(FaRegularIcon.cloudBolt, "cloud-bolt"),
                    IconData(FaRegularIcon.cloudShowersHeavy, "cloud-showers-heavy"),
                    IconData(FaRegularIcon.cloudShowersWater, "cloud-showers-water"),
                    IconData(FaRegularIcon.heat, "heat"),
                    IconData(FaRegularIcon.helmetUn, "helmet-un"),
                    IconData(FaRegularIcon.hillAvalanche, "hill-avalanche"),
                    IconData(FaRegularIcon.hillRockslide, "hill-rockslide"),
                    IconData(FaRegularIcon.houseChimneyCrack, "house-chimney-crack"),
                    IconData(FaRegularIcon.houseCrack, "house-crack"),
                    IconData(FaRegularIcon.houseFire, "house-fire"),
                    IconData(FaRegularIcon.houseFloodWater, "house-flood-water"),
                    IconData(
                        FaRegularIcon.houseFloodWaterCircleArrowRight,
                        "house-flood-water-circle-arrow-right"
                    ),
                    IconData(FaRegularIcon.houseTsunami, "house-tsunami"),
                    IconData(FaRegularIcon.houseWater, "house-water"),
                    IconData(FaRegularIcon.hurricane, "hurricane"),
                    IconData(FaRegularIcon.locust, "locust"),
                    IconData(FaRegularIcon.mosquito, "mosquito"),
                    IconData(FaRegularIcon.personDrowning, "person-drowning"),
                    IconData(FaRegularIcon.personRifle, "person-rifle"),
                    IconData(FaRegularIcon.personWalkingArrowLoopLeft, "person-walking-arrow-loop-left"),
                    IconData(
                        FaRegularIcon.personWalkingArrowRight,
                        "person-walking-arrow-right"
                    ),
                    IconData(
                        FaRegularIcon.personWalkingDashedLineArrowRight,
                        "person-walking-dashed-line-arrow-right"
                    ),
                    IconData(FaRegularIcon.plantWilt, "plant-wilt"),
                    IconData(FaRegularIcon.radiation, "radiation"),
                    IconData(FaRegularIcon.snowflake, "snowflake"),
                    IconData(FaRegularIcon.sunPlantWilt, "sun-plant-wilt"),
                    IconData(
                        FaRegularIcon.temperatureArrowDown,
                        "temperature-arrow-down"
                    ),
                    IconData(FaRegularIcon.temperatureArrowUp, "temperature-arrow-up"),
                    IconData(FaRegularIcon.tornado, "tornado"),
                    IconData(FaRegularIcon.volcano, "volcano"),
                    IconData(
                        FaRegularIcon.wheatAwnCircleExclamation,
                        "wheat-awn-circle-exclamation"
                    ),
                    IconData(FaRegularIcon.wind, "wind"),
                    IconData(FaRegularIcon.windWarning, "wind-warning"),
                    IconData(FaRegularIcon.worm, "worm"),
                    IconData(FaRegularIcon.xmarksLines, "xmarks-lines")
                )
            )
        }

        /**
         * Political category, headed by checkDouble, which also appears among its children as
         * "check-double". Entries are sorted alphabetically by value, ending with "xmark-to-slot".
         */
        private fun getPolitical(): ClassData {
            // Within this list every value is distinct. If duplicates were introduced, two entries
            // would compare equal on value while possibly showing different glyphs.
            return ClassData(
                FaRegularIcon.checkDouble, R.string.political, listOf(
                    IconData(FaRegularIcon.award, "award"),
                    IconData(FaRegularIcon.ballot, "ballot"),
                    IconData(FaRegularIcon.ballotCheck, "ballot-check"),
                    IconData(FaRegularIcon.boothCurtain, "booth-curtain"),
                    IconData(FaRegularIcon.boxBallot, "box-ballot"),
                    IconData(FaRegularIcon.buildingFlag, "building-flag"),
                    IconData(FaRegularIcon.bullhorn, "bullhorn"),
                    IconData(FaRegularIcon.calendarStar, "calendar-star"),
                    IconData(FaRegularIcon.checkDouble, "check-double"),
                    IconData(FaRegularIcon.checkToSlot, "check-to-slot"),
                    IconData(FaRegularIcon.circleDollarToSlot, "circle-dollar-to-slot"),
                    IconData(FaRegularIcon.clipboardListCheck, "clipboard-list-check"),
                    IconData(FaRegularIcon.democrat, "democrat"),
                    IconData(FaRegularIcon.dove, "dove"),
                    IconData(FaRegularIcon.dumpsterFire, "dumpster-fire"),
                    IconData(FaRegularIcon.flagSwallowtail, "flag-swallowtail"),
                    IconData(FaRegularIcon.flagUsa, "flag-usa"),
                    IconData(FaRegularIcon.handFist, "hand-fist"),
                    IconData(FaRegularIcon.handshake, "handshake"),
                    IconData(FaRegularIcon.landmarkDome, "landmark-dome"),
                    IconData(FaRegularIcon.landmarkFlag, "landmark-flag"),
                    IconData(FaRegularIcon.personBooth, "person-booth"),
                    IconData(FaRegularIcon.personSign, "person-sign"),
                    IconData(FaRegularIcon.piggyBank, "piggy-bank"),
                    IconData(FaRegularIcon.podium, "podium"),
                    IconData(FaRegularIcon.podiumStar, "podium-star"),
                    IconData(FaRegularIcon.pollPeople, "poll-people"),
                    IconData(FaRegularIcon.republican, "republican"),
                    IconData(FaRegularIcon.scaleBalanced, "scale-balanced"),
                    IconData(FaRegularIcon.scaleUnbalanced, "scale-unbalanced"),
                    IconData(
                        FaRegularIcon.scaleUnbalancedFlip,
                        "scale-unbalanced-flip"
                    ),
                    IconData(FaRegularIcon.tally, "tally"),
                    IconData(FaRegularIcon.xmarkToSlot, "xmark-to-slot"),
                )
            )
        }

    }
}
