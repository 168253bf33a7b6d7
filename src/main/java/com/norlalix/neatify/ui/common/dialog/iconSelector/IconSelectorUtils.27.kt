package com.norlalix.neatify.ui.common.dialog.iconSelector

import androidx.annotation.StringRes
import com.norlalix.neatify.R
import com.norlalix.neatify.ui.common.fontawesome.FaIconType
import com.norlalix.neatify.ui.common.fontawesome.FaRegularIcon

/**
 * Groups icons into named categories for the icon selector dialog. Each category is built fresh on
 * every call, so two calls never share a list instance.
 */
class IconSelectorUtils {
    /**
     * One category: the icon shown for the category itself, its label string resource, and the
     * icons it offers. Only children is var, so a category's list can be swapped while its icon
     * and label stay fixed.
     */
    class ClassData(
        val icon: FaIconType,
        @StringRes val name: Int,
        var children: List<IconData>
    )

    /**
     * One selectable icon paired with its string value. The value is the kebab-case name, e.g.
     * FaRegularIcon.chartMixedUpCircleCurrency has the value "chart-mixed-up-circle-currency".
     * Nothing here enforces that the icon and the string agree, so a new entry must keep them in
     * step by hand.
     */
    class IconData(
        val icon: FaIconType,
        val value: String
    )

    /**
     * Values are not unique across categories. "hundred-points" appears in both the marketing and
     * numbers lists, so a search over all categories by value can match more than once. A category
     * icon may also be one of its own children.
     */
    companion object {
        /**
         * Marketing category. Its category icon, bullseyeArrow, is also one of the listed
         * children. Entries follow alphabetical order of their values, and the listOf call keeps
         * that order in the returned list.
         */
        private fun getMarketing(): ClassData {
            // A new ClassData and a new list are created on each call. Changing children on one
            // result does not affect later calls.
            return ClassData(
                icon = FaRegularIcon.bullseyeArrow,
                name = R.string.marketing,
                children = listOf(
                    IconData(FaRegularIcon.arrowsSpin, "arrows-spin"),
                    IconData(FaRegularIcon.arrowsToDot, "arrows-to-dot"),
                    IconData(FaRegularIcon.arrowsToEye, "arrows-to-eye"),
                    IconData(FaRegularIcon.badge, "badge"),
                    IconData(FaRegularIcon.badgeCheck, "badge-check"),
                    IconData(FaRegularIcon.badgeDollar, "badge-dollar"),
                    IconData(FaRegularIcon.badgePercent, "badge-percent"),
                    IconData(FaRegularIcon.billboard, "billboard"),
                    IconData(FaRegularIcon.blockQuestion, "block-question"),
                    IconData(FaRegularIcon.bullhorn, "bullhorn"),
                    IconData(FaRegularIcon.bullseye, "bullseye"),
                    IconData(FaRegularIcon.bullseyeArrow, "bullseye-arrow"),
                    IconData(FaRegularIcon.bullseyePointer, "bullseye-pointer"),
                    IconData(FaRegularIcon.chartMixed, "chart-mixed"),
                    IconData(
                        FaRegularIcon.chartMixedUpCircleCurrency,
                        "chart-mixed-up-circle-currency"
                    ),
                    IconData(FaRegularIcon.chartMixedUpCircleDollar, "chart-mixed-up-circle-dollar"),
                    IconData(FaRegularIcon.chartSimple, "chart-simple"),
                    IconData(FaRegularIcon.chartSimpleHorizontal, "chart-simple-horizontal"),
                    IconData(FaRegularIcon.commentDollar, "comment-dollar"),
                    IconData(FaRegularIcon.commentsDollar, "comments-dollar"),
                    IconData(FaRegularIcon.displayChartUp, "display-chart-up"),
                    IconData(
                        FaRegularIcon.displayChartUpCircleCurrency,
                        "display-chart-up-circle-currency"
                    ),
                    IconData(FaRegularIcon.displayChartUpCircleDollar, "display-chart-up-circle-dollar"),
                    IconData(FaRegularIcon.envelopeOpenDollar, "envelope-open-dollar"),
                    IconData(FaRegularIcon.envelopeOpenText, "envelope-open-text"),
                    IconData(FaRegularIcon.envelopesBulk, "envelopes-bulk"),
                    IconData(FaRegularIcon.filterCircleDollar, "filter-circle-dollar"),
                    IconData(FaRegularIcon.giftCard, "gift-card"),
                    IconData(FaRegularIcon.globePointer, "globe-pointer"),
                    IconData(FaRegularIcon.groupArrowsRotate, "group-arrows-rotate"),
                    IconData(FaRegularIcon.hundredPoints, "hundred-points"),
                    IconData(FaRegularIcon.lightbulb, "lightbulb"),
                    IconData(FaRegularIcon.lightbulbCfl, "lightbulb-cfl"),
                    IconData(FaRegularIcon.lightbulbCflOn, "lightbulb-cfl-on"),
                    IconData(FaRegularIcon.lightbulbDollar, "lightbulb-dollar"),
                    IconData(FaRegularIcon.lightbulbExclamation, "lightbulb-exclamation"),
                    IconData(FaRegularIcon.lightbulbGear, "lightbulb-gear"),
                    IconData(FaRegularIcon.lightbulbOn, "lightbulb-on"),

                    IconData(FaRegularIcon.lightbulbSlash, "lightbulb-slash"),
                    IconData(
                        FaRegularIcon.magnifyingGlassArrowRight,
                        "magnifying-glass-arrow-right"
                    ),
                    IconData(FaRegularIcon.magnifyingGlassChart, "magnifying-glass-chart"),
                    IconData(FaRegularIcon.magnifyingGlassDollar, "magnifying-glass-dollar"),
                    IconData(FaRegularIcon.magnifyingGlassLocation, "magnifying-glass-location"),
                    IconData(FaRegularIcon.megaphone, "megaphone"),
                    IconData(FaRegularIcon.messageDollar, "message-dollar"),
                    IconData(FaRegularIcon.messagesDollar, "messages-dollar"),
                    IconData(FaRegularIcon.peopleGroup, "people-group"),
                    IconData(FaRegularIcon.personRays, "person-rays"),
                    IconData(FaRegularIcon.rankingStar, "ranking-star"),
                    IconData(FaRegularIcon.rectangleAd, "rectangle-ad"),
                    IconData(FaRegularIcon.rectanglePro, "rectangle-pro"),
                    IconData(FaRegularIcon.signalStream, "signal-stream"),
                    IconData(FaRegularIcon.signalStreamSlash, "signal-stream-slash"),
                    IconData(FaRegularIcon.sparkle, "sparkle"),
                    IconData(FaRegularIcon.sparkles, "sparkles"),
                    IconData(FaRegularIcon.squarePollHorizontal, "square-poll-horizontal"),
                    IconData(FaRegularIcon.squarePollVertical, "square-poll-vertical"),
                    IconData(FaRegularIcon.timeline, "timeline"),
                    IconData(FaRegularIcon.timelineArrow, "timeline-arrow"),
                    IconData(FaRegularIcon.userCrown, "user-crown"),
                    IconData(FaRegularIcon.userGroupCrown, "user-group-crown")
                )
            )
        }

        /**
         * Hands category. Unlike the other two, its category icon, hand, is not among its
         * children. Entries run alphabetically by value, with the "hand-" names before the
         * "hands-" and "handshake" names, then thumbs-down and thumbs-up last.
         */
        private fun getHands(): ClassData {
            // A new instance is built per call, as in the marketing category.
            return ClassData(
                icon = FaRegularIcon.hand,
                name = R.string.hands,
                children = listOf(
                    IconData(FaRegularIcon.handBackFist, "hand-back-fist"),
                    IconData(FaRegularIcon.handBackPointDown, "hand-back-point-down"),
                    IconData(FaRegularIcon.handBackPointLeft, "hand-back-point-left"),
                    IconData(FaRegularIcon.handBackPointRibbon, "hand-back-point-ribbon"),
                    IconData(FaRegularIcon.handBackPointRight, "hand-back-point-right"),
                    IconData(FaRegularIcon.handBackPointUp, "hand-back-point-up"),
                    IconData(FaRegularIcon.handDots, "hand-dots"),
                    IconData(FaRegularIcon.handFingersCrossed, "hand-fingers-crossed"),
                    IconData(FaRegularIcon.handFist, "hand-fist"),
                    IconData(FaRegularIcon.handHeart, "hand-heart"),
                    IconData(FaRegularIcon.handHolding, "hand-holding"),
                    IconData(FaRegularIcon.handHoldingBox, "hand-holding-box"),
                    IconData(FaRegularIcon.handHoldingDollar, "hand-holding-dollar"),
                    IconData(FaRegularIcon.handHoldingDroplet, "hand-holding-droplet"),
                    IconData(FaRegularIcon.handHoldingHand, "hand-holding-hand"),
                    IconData(FaRegularIcon.handHoldingHeart, "hand-holding-heart"),
                    IconData(FaRegularIcon.handHoldingMagic, "hand-holding-magic"),
                    IconData(FaRegularIcon.handHoldingMedical, "hand-holding-medical"),
                    IconData(FaRegularIcon.handHoldingSeedling, "hand-holding-seedling"),
                    IconData(FaRegularIcon.handHoldingSkull, "hand-holding-skull"),
                    IconData(FaRegularIcon.handHorns, "hand-horns"),
                    IconData(FaRegularIcon.handLizard, "hand-lizard"),
                    IconData(FaRegularIcon.handLove, "hand-love"),
                    IconData(FaRegularIcon.handMiddleFinger, "hand-middle-finger"),
                    IconData(FaRegularIcon.handPeace, "hand-peace"),
                    IconData(FaRegularIcon.handPointDown, "hand-point-down"),
                    IconData(FaRegularIcon.handPointLeft, "hand-point-left"),
                    IconData(FaRegularIcon.handPointRibbon, "hand-point-ribbon"),
                    IconData(FaRegularIcon.handPointRight, "hand-point-right"),
                    IconData(FaRegularIcon.handPointUp, "hand-point-up"),
                    IconData(FaRegularIcon.handPointer, "hand-pointer"),
                    IconData(FaRegularIcon.handScissors, "hand-scissors"),
                    IconData(FaRegularIcon.handSparkles, "hand-sparkles"),
                    IconData(FaRegularIcon.handSpock, "hand-spock"),
                    IconData(FaRegularIcon.handWave, "hand-wave"),
                    IconData(FaRegularIcon.handsBound, "hands-bound"),
                    IconData(FaRegularIcon.handsBubbles, "hands-bubbles"),
                    IconData(FaRegularIcon.handsClapping, "hands-clapping"),
                    IconData(FaRegularIcon.handsHolding, "hands-holding"),
                    IconData(FaRegularIcon.handsHoldingChild, "hands-holding-child"),
                    IconData(FaRegularIcon.handsHoldingCircle, "hands-holding-circle"),
                    IconData(FaRegularIcon.handsHoldingDiamond, "hands-holding-diamond"),
                    IconData(FaRegularIcon.handsHoldingDollar, "hands-holding-dollar"),
                    IconData(FaRegularIcon.handsHoldingHeart, "hands-holding-heart"),
                    IconData(FaRegularIcon.handsPraying, "hands-praying"),
                    IconData(FaRegularIcon.handshake, "handshake"),
                    IconData(FaRegularIcon.handshakeAngle, "handshake-angle"),
                    IconData(FaRegularIcon.handshakeSimple, "handshake-simple"),
                    IconData(FaRegularIcon.handshakeSimpleSlash, "handshake-simple-slash"),
                    IconData(FaRegularIcon.handshakeSlash, "handshake-slash"),
                    IconData(FaRegularIcon.thumbsDown, "thumbs-down"),
                    IconData(FaRegularIcon.thumbsUp, "thumbs-up")
                )
            )
        }

        /**
         * Numbers category. The bare digits use fa-prefixed identifiers such as fa0 and fa00, but
         * their values are just "0" and "00", with no prefix. Code that turns a value back into an
         * identifier cannot simply camel-case it for these entries. The circle and square forms do
         * carry their prefix, e.g. "circle-0" and "square-9".
         */
        private fun getNumbers(): ClassData {
            // circle2 serves as the category icon and is also listed as a child. The list holds 32
            // entries: 11 bare digits, including "00", then 10 circle digits, hundred-points, and
            // 10 square digits.
            return ClassData(
                icon = FaRegularIcon.circle2,
                name = R.string.numbers,
                children = listOf(
                    IconData(FaRegularIcon.fa0, "0"),
                    IconData(FaRegularIcon.fa00, "00"),
                    IconData(FaRegularIcon.fa1, "1"),
                    IconData(FaRegularIcon.fa2, "2"),
                    IconData(FaRegularIcon.fa3, "3"),
                    IconData(FaRegularIcon.fa4, "4"),
                    IconData(FaRegularIcon.fa5, "5"),
                    IconData(FaRegularIcon.fa6, "6"),
                    IconData(FaRegularIcon.fa7, "7"),
                    IconData(FaRegularIcon.fa8, "8"),
                    IconData(FaRegularIcon.fa9, "9"),
                    IconData(FaRegularIcon.circle0, "circle-0"),
                    IconData(FaRegularIcon.circle1, "circle-1"),
                    IconData(FaRegularIcon.circle2, "circle-2"),
                    IconData(FaRegularIcon.circle3, "circle-3"),
                    IconData(FaRegularIcon.circle4, "circle-4"),
                    IconData(FaRegularIcon.circle5, "circle-5"),
                    IconData(FaRegularIcon.circle6, "circle-6"),
                    IconData(FaRegularIcon.circle7, "circle-7"),
                    IconData(FaRegularIcon.circle8, "circle-8"),
                    IconData(FaRegularIcon.circle9, "circle-9"),
                    IconData(FaRegularIcon.hundredPoints, "hundred-points"),
                    IconData(FaRegularIcon.square0, "square-0"),
                    IconData(FaRegularIcon.square1, "square-1"),
                    IconData(FaRegularIcon.square2, "square-2"),
                    IconData(FaRegularIcon.square3, "square-3"),
                    IconData(FaRegularIcon.square4, "square-4"),
                    IconData(FaRegularIcon.square5, "square-5"),
                    IconData(FaRegularIcon.square6, "square-6"),
                    IconData(FaRegularIcon.square7, "square-7"),
                    IconData(FaRegularIcon.square8, "square-8"),
                    IconData(FaRegularIcon.square9, "square-9")
                )
            )
        }
    }
}
