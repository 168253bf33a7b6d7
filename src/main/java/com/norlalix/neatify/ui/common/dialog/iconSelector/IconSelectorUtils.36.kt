package com.norlalix.neatify.ui.common.dialog.iconSelector

import com.norlalix.neatify.R
import com.norlalix.neatify.ui.common.fontawesome.FaIconType
import com.norlalix.neatify.ui.common.fontawesome.FaRegularIcon

/**
 * Stateless holder for the icon-selector catalogue. The category builders live in the companion,
 * and ClassData and IconData are the two shapes they return.
 */
class IconSelectorUtils {

    /**
     * getEmoji builds a new ClassData and child list on every call, and getClassDataList calls
     * every category getter each time it runs. Callers that need one stable catalogue across
     * recompositions or lookups should keep the returned list rather than calling again.
     */
    companion object {

        /**
         * The Emoji category is all face icons, sorted alphabetically by value. Each value is the
         * icon's property name in kebab case, for example faceGrinWink gives "face-grin-wink" and
         * faceSmileUpsideDown gives "face-smile-upside-down". The string and the glyph are linked
         * only by this table, so a new or renamed entry must change both together. The category's
         * own icon, faceGrinWink, is also one of its children.
         */
        private fun getEmoji(): ClassData = ClassData(
            icon = FaRegularIcon.faceGrinWink,
            name = R.string.emoji,
            children = listOf(
                IconData(icon = FaRegularIcon.faceAngry, value = "face-angry"),
                IconData(icon = FaRegularIcon.faceAngryHorns, value = "face-angry-horns"),
                IconData(icon = FaRegularIcon.faceAnguished, value = "face-anguished"),
                IconData(icon = FaRegularIcon.faceAnxiousSweat, value = "face-anxious-sweat"),
                IconData(icon = FaRegularIcon.faceAstonished, value = "face-astonished"),
                IconData(icon = FaRegularIcon.faceAwesome, value = "face-awesome"),
                IconData(icon = FaRegularIcon.faceBeamHandOverMouth, value = "face-beam-hand-over-mouth"),
                IconData(icon = FaRegularIcon.faceClouds, value = "face-clouds"),
                IconData(icon = FaRegularIcon.faceConfounded, value = "face-confounded"),
                IconData(icon = FaRegularIcon.faceConfused, value = "face-confused"),
                IconData(icon = FaRegularIcon.faceCowboyHat, value = "face-cowboy-hat"),
                IconData(icon = FaRegularIcon.faceDiagonalMouth, value = "face-diagonal-mouth"),
                IconData(icon = FaRegularIcon.faceDisappointed, value = "face-disappointed"),
                IconData(icon = FaRegularIcon.faceDisguise, value = "face-disguise"),
                IconData(icon = FaRegularIcon.faceDizzy, value = "face-dizzy"),
                IconData(icon = FaRegularIcon.faceDotted, value = "face-dotted"),
                IconData(icon = FaRegularIcon.faceDowncastSweat, value = "face-downcast-sweat"),
                IconData(icon = FaRegularIcon.faceDrooling, value = "face-drooling"),
                IconData(icon = FaRegularIcon.faceExhaling, value = "face-exhaling"),
                IconData(icon = FaRegularIcon.faceExplode, value = "face-explode"),
                IconData(icon = FaRegularIcon.faceExpressionless, value = "face-expressionless"),
                IconData(icon = FaRegularIcon.faceEyesXmarks, value = "face-eyes-xmarks"),
                IconData(icon = FaRegularIcon.faceFearful, value = "face-fearful"),
                IconData(icon = FaRegularIcon.faceFlushed, value = "face-flushed"),
                IconData(icon = FaRegularIcon.faceFrown, value = "face-frown"),
                IconData(icon = FaRegularIcon.faceFrownOpen, value = "face-frown-open"),
                IconData(icon = FaRegularIcon.faceFrownSlight, value = "face-frown-slight"),
                IconData(icon = FaRegularIcon.faceGlasses, value = "face-glasses"),
                IconData(icon = FaRegularIcon.faceGrimace, value = "face-grimace"),
                IconData(icon = FaRegularIcon.faceGrin, value = "face-grin"),
                IconData(icon = FaRegularIcon.faceGrinBeam, value = "face-grin-beam"),
                IconData(icon = FaRegularIcon.faceGrinBeamSweat, value = "face-grin-beam-sweat"),
                IconData(icon = FaRegularIcon.faceGrinHearts, value = "face-grin-hearts"),
                IconData(icon = FaRegularIcon.faceGrinSquint, value = "face-grin-squint"),
                IconData(icon = FaRegularIcon.faceGrinSquintTears, value = "face-grin-squint-tears"),
                IconData(icon = FaRegularIcon.faceGrinStars, value = "face-grin-stars"),
                IconData(icon = FaRegularIcon.faceGrinTears, value = "face-grin-tears"),
                IconData(icon = FaRegularIcon.faceGrinTongue, value = "face-grin-tongue"),
                IconData(icon = FaRegularIcon.faceGrinTongueSquint, value = "face-grin-tongue-squint"),
                IconData(icon = FaRegularIcon.faceGrinTongueWink, value = "face-grin-tongue-wink"),
                IconData(icon = FaRegularIcon.faceGrinWide, value = "face-grin-wide"),
                IconData(icon = FaRegularIcon.faceGrinWink, value = "face-grin-wink"),
                IconData(icon = FaRegularIcon.faceHandOverMouth, value = "face-hand-over-mouth"),
                IconData(icon = FaRegularIcon.faceHandPeeking, value = "face-hand-peeking"),
                IconData(icon = FaRegularIcon.faceHandYawn, value = "face-hand-yawn"),
                IconData(icon = FaRegularIcon.faceHeadBandage, value = "face-head-bandage"),
                IconData(icon = FaRegularIcon.faceHoldingBackTears, value = "face-holding-back-tears"),
                IconData(icon = FaRegularIcon.faceHushed, value = "face-hushed"),
                IconData(icon = FaRegularIcon.faceIcicles, value = "face-icicles"),
                IconData(icon = FaRegularIcon.faceKiss, value = "face-kiss"),
                IconData(icon = FaRegularIcon.faceKissBeam, value = "face-kiss-beam"),
                IconData(icon = FaRegularIcon.faceKissClosedEyes, value = "face-kiss-closed-eyes"),
                IconData(icon = FaRegularIcon.faceKissWinkHeart, value = "face-kiss-wink-heart"),
                IconData(icon = FaRegularIcon.faceLaugh, value = "face-laugh"),
                IconData(icon = FaRegularIcon.faceLaughBeam, value = "face-laugh-beam"),
                IconData(icon = FaRegularIcon.faceLaughSquint, value = "face-laugh-squint"),
                IconData(icon = FaRegularIcon.faceLaughWink, value = "face-laugh-wink"),
                IconData(icon = FaRegularIcon.faceLying, value = "face-lying"),
                IconData(icon = FaRegularIcon.faceMask, value = "face-mask"),
                IconData(icon = FaRegularIcon.faceMeh, value = "face-meh"),
                IconData(icon = FaRegularIcon.faceMehBlank, value = "face-meh-blank"),
                IconData(icon = FaRegularIcon.faceMelting, value = "face-melting"),
                IconData(icon = FaRegularIcon.faceMonocle, value = "face-monocle"),
                IconData(icon = FaRegularIcon.faceNauseated, value = "face-nauseated"),
                IconData(icon = FaRegularIcon.faceNoseSteam, value = "face-nose-steam"),
                IconData(icon = FaRegularIcon.faceParty, value = "face-party"),
                IconData(icon = FaRegularIcon.facePensive, value = "face-pensive"),
                IconData(icon = FaRegularIcon.facePersevering, value = "face-persevering"),
                IconData(icon = FaRegularIcon.facePleading, value = "face-pleading"),
                IconData(icon = FaRegularIcon.facePouting, value = "face-pouting"),
                IconData(icon = FaRegularIcon.faceRaisedEyebrow, value = "face-raised-eyebrow"),
                IconData(icon = FaRegularIcon.faceRelieved, value = "face-relieved"),
                IconData(icon = FaRegularIcon.faceRollingEyes, value = "face-rolling-eyes"),
                IconData(icon = FaRegularIcon.faceSadCry, value = "face-sad-cry"),
                IconData(icon = FaRegularIcon.faceSadSweat, value = "face-sad-sweat"),
                IconData(icon = FaRegularIcon.faceSadTear, value = "face-sad-tear"),
                IconData(icon = FaRegularIcon.faceSaluting, value = "face-saluting"),
                IconData(icon = FaRegularIcon.faceScream, value = "face-scream"),
                IconData(icon = FaRegularIcon.faceShush, value = "face-shush"),
                IconData(icon = FaRegularIcon.faceSleeping, value = "face-sleeping"),
                IconData(icon = FaRegularIcon.faceSleepy, value = "face-sleepy"),
                IconData(icon = FaRegularIcon.faceSmile, value = "face-smile"),
                IconData(icon = FaRegularIcon.faceSmileBeam, value = "face-smile-beam"),
                IconData(icon = FaRegularIcon.faceSmileHalo, value = "face-smile-halo"),
                IconData(icon = FaRegularIcon.faceSmileHearts, value = "face-smile-hearts"),
                IconData(icon = FaRegularIcon.faceSmileHorns, value = "face-smile-horns"),
                IconData(icon = FaRegularIcon.faceSmileRelaxed, value = "face-smile-relaxed"),
                IconData(icon = FaRegularIcon.faceSmileTear, value = "face-smile-tear"),
                IconData(icon = FaRegularIcon.faceSmileTongue, value = "face-smile-tongue"),
                IconData(icon = FaRegularIcon.faceSmileUpsideDown, value = "face-smile-upside-down"),
                IconData(icon = FaRegularIcon.faceSmileWink, value = "face-smile-wink"),
                IconData(icon = FaRegularIcon.faceSmilingHands, value = "face-smiling-hands"),
                IconData(icon = FaRegularIcon.faceSmirking, value = "face-smirking"),
                IconData(icon = FaRegularIcon.faceSpiralEyes, value = "face-spiral-eyes"),
                IconData(icon = FaRegularIcon.faceSunglasses, value = "face-sunglasses"),
                IconData(icon = FaRegularIcon.faceSurprise, value = "face-surprise"),
                IconData(icon = FaRegularIcon.faceSwear, value = "face-swear"),
                IconData(icon = FaRegularIcon.faceThermometer, value = "face-thermometer"),
                IconData(icon = FaRegularIcon.faceThinking, value = "face-thinking"),
                IconData(icon = FaRegularIcon.faceTired, value = "face-tired"),
                IconData(icon = FaRegularIcon.faceTissue, value = "face-tissue"),
                IconData(icon = FaRegularIcon.faceTongueMoney, value = "face-tongue-money"),
                IconData(icon = FaRegularIcon.faceTongueSweat, value = "face-tongue-sweat"),
                IconData(icon = FaRegularIcon.faceUnamused, value = "face-unamused"),
                IconData(icon = FaRegularIcon.faceVomit, value = "face-vomit"),
                IconData(icon = FaRegularIcon.faceWeary, value = "face-weary"),
                IconData(icon = FaRegularIcon.faceWoozy, value = "face-woozy"),
                IconData(icon = FaRegularIcon.faceWorried, value = "face-worried"),
                IconData(icon = FaRegularIcon.faceZany, value = "face-zany"),
                IconData(icon = FaRegularIcon.faceZipper, value = "face-zipper")
            )
        )

        // All icon categories, in the order shown in the selector
        fun getClassDataList(): List<ClassData> = listOf(
            getRecentlyUsed(),
            getAllIcons(),
            getSecurity(),
            getEditing(),
            getCharity(),
            getCoding(),
            getMaps(),
            getAnimals(),
            getChildhood(),
            getClothingFashion(),
            getPunctuationSymbols(),
            getTextFormatting(),
            getCommunication(),
            getShopping(),
            getMaritime(),
            getFruitsVegetables(),
            getLogistics(),
            getMathematics(),
            getHousehold(),
            getConstruction(),
            getBuildings(),
            getMedicalHealth(),
            getArrows(),
            getTransportation(),
            getEducation(),
            getHolidays(),
            getToggle(),
            getScience(),
            getScienceFiction(),
            getConnectivity(),
            getCamping(),
            getTravelHotel(),
            getMediaPlayback(),
            getEnergy(),
            getSpinners(),
            getAutomotive(),
            getMoney(),
            getHumanitarian(),
            getUsersPeople(),
            getBusiness(),
            getDevicesHardware(),
            getDesign(),
            getSocial(),
            getPhotosImages(),
            getTime(),
            getFoodBeverage(),
            getMarketing(),
            getHands(),
            getNumbers(),
            getAlert(),
            getWeather(),
            getAstronomy(),
            getChartsDiagrams(),
            getHalloween(),
            getFiles(),
            getAccessibility(),
            getWriting(),
            getShapes(),
            getGender(),
            getMoving(),
            getMusicAudio(),
            getFilmVideo(),
            getGaming(),
            getSportsFitness(),
            getDisaster(),
            getPolitical(),
            getAlphabet(),
            getNature(),
            getReligion(),
            getEmoji()
        )
    }

    /**
     * One selector category. icon is the glyph shown for the category, and name is an Android
     * string resource id such as R.string.emoji, not display text. Resolve it through a Context or
     * stringResource before showing it. children is a var, so the list can be swapped after
     * construction while icon and name stay fixed. This is a plain class, so equals and hashCode
     * are by reference. Two categories built from the same data are not equal, and each call to a
     * getter yields a distinct instance.
     */
    class ClassData(
        val icon: FaIconType,
        val name: Int,
        var children: List<IconData>
    )

    /**
     * One selectable icon: icon is what gets drawn and value is its string key. As a plain class
     * it compares by reference. Matching a selection against the catalogue therefore has to
     * compare value strings, because separately built IconData objects for the same icon are never
     * equal.
     */
    class IconData(
        val icon: FaIconType,
        val value: String
    )

}
