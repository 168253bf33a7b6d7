package com.norlalix.neatify.ui.common.dialog.iconSelector

import com.norlalix.neatify.R
import com.norlalix.neatify.ui.common.fontawesome.FaIconType
import com.norlalix.neatify.ui.common.fontawesome.FaRegularIcon

/**
 * Holder for the icon-selector data types and their builders. It has no instance state; everything
 * is reached through the nested classes and the companion.
 */
class IconSelectorUtils {
    /**
     * One selectable icon: the glyph to draw and its string `value`. Every entry in this file
     * derives `value` from the icon member name by splitting the camelCase at capitals,
     * lowercasing, and joining with hyphens. For example, `personWalkingLuggage` becomes
     * "person-walking-luggage" and `userVneck` becomes "user-vneck". The value is a separate
     * literal, so renaming the icon member does not change it; both must be edited together to
     * keep them matching.
     */
    class IconData(
        val icon: FaIconType,
        val value: String
    )

    /**
     * One category of icons. `icon` is the glyph shown for the category itself, `name` is a string
     * resource id (an `R.string` constant, not display text), and `children` are the icons listed
     * under it. `children` is a `var`, so the list can be replaced after construction. The list
     * built here comes from `listOf`, so it is read-only and cannot be changed element by element.
     */
    class ClassData(
        val icon: FaIconType,
        val name: Int,
        var children: List<IconData>
    )

    /**
     * Category builders live in the companion and are private, so they are reachable only from
     * inside IconSelectorUtils. Each builder hard-codes its list. The order of the entries is the
     * order of `children` in the returned ClassData, and they are written in alphabetical order of
     * `value`, e.g. "hospital-user" before "hot-tub-person" and "people-simple" before "person".
     * New entries need to be placed by that order to keep it.
     */
    companion object {
        // USERS AND PEOPLE
        private fun getUsersPeople(): ClassData {
            // Each call builds a fresh ClassData and list, so callers never share one instance.
            // Reassigning `children` on one result does not affect another call's result. The
            // local named `children` holds the whole ClassData, not only its entry list.
            val children = ClassData(
                FaRegularIcon.peopleSimple,
                R.string.users_people,
                listOf(
                    IconData(icon = FaRegularIcon.addressBook, value = "address-book"),
                    IconData(icon = FaRegularIcon.addressCard, value = "address-card"),
                    IconData(icon = FaRegularIcon.angel, value = "angel"),
                    IconData(icon = FaRegularIcon.arrowsDownToPeople, value = "arrows-down-to-people"),
                    IconData(icon = FaRegularIcon.baby, value = "baby"),
                    IconData(icon = FaRegularIcon.bed, value = "bed"),
                    IconData(icon = FaRegularIcon.bookUser, value = "book-user"),
                    IconData(icon = FaRegularIcon.chalkboardUser, value = "chalkboard-user"),
                    IconData(icon = FaRegularIcon.chartUser, value = "chart-user"),
                    IconData(icon = FaRegularIcon.child, value = "child"),
                    IconData(icon = FaRegularIcon.childDress, value = "child-dress"),
                    IconData(icon = FaRegularIcon.childReaching, value = "child-reaching"),
                    IconData(icon = FaRegularIcon.children, value = "children"),
                    IconData(icon = FaRegularIcon.circleUser, value = "circle-user"),
                    IconData(icon = FaRegularIcon.clipboardUser, value = "clipboard-user"),
                    IconData(icon = FaRegularIcon.elevator, value = "elevator"),
                    IconData(icon = FaRegularIcon.faceFrown, value = "face-frown"),
                    IconData(icon = FaRegularIcon.faceMeh, value = "face-meh"),
                    IconData(icon = FaRegularIcon.faceSmile, value = "face-smile"),
                    IconData(icon = FaRegularIcon.family, value = "family"),
                    IconData(icon = FaRegularIcon.familyDress, value = "family-dress"),
                    IconData(icon = FaRegularIcon.familyPants, value = "family-pants"),
                    IconData(icon = FaRegularIcon.fileUser, value = "file-user"),
                    IconData(icon = FaRegularIcon.folderUser, value = "folder-user"),
                    IconData(icon = FaRegularIcon.headSide, value = "head-side"),
                    IconData(icon = FaRegularIcon.headSideBrain, value = "head-side-brain"),
                    IconData(icon = FaRegularIcon.headSideCough, value = "head-side-cough"),
                    IconData(icon = FaRegularIcon.headSideCoughSlash, value = "head-side-cough-slash"),
                    IconData(icon = FaRegularIcon.headSideGear, value = "head-side-gear"),
                    IconData(icon = FaRegularIcon.headSideGoggles, value = "head-side-goggles"),
                    IconData(icon = FaRegularIcon.headSideHeadphones, value = "head-side-headphones"),
                    IconData(icon = FaRegularIcon.headSideHeart, value = "head-side-heart"),
                    IconData(icon = FaRegularIcon.headSideMask, value = "head-side-mask"),
                    IconData(icon = FaRegularIcon.headSideMedical, value = "head-side-medical"),
                    IconData(icon = FaRegularIcon.headSideVirus, value = "head-side-virus"),
                    IconData(icon = FaRegularIcon.hospitalUser, value = "hospital-user"),
                    IconData(icon = FaRegularIcon.hotTubPerson, value = "hot-tub-person"),
                    IconData(icon = FaRegularIcon.houseChimneyUser, value = "house-chimney-user"),
                    IconData(icon = FaRegularIcon.housePersonLeave, value = "house-person-leave"),
                    IconData(icon = FaRegularIcon.housePersonReturn, value = "house-person-return"),
                    IconData(icon = FaRegularIcon.houseUser, value = "house-user"),
                    IconData(icon = FaRegularIcon.idBadge, value = "id-badge"),
                    IconData(icon = FaRegularIcon.idCard, value = "id-card"),
                    IconData(icon = FaRegularIcon.idCardClip, value = "id-card-clip"),
                    IconData(icon = FaRegularIcon.imagePolaroidUser, value = "image-polaroid-user"),
                    IconData(icon = FaRegularIcon.imagePortrait, value = "image-portrait"),
                    IconData(icon = FaRegularIcon.imageUser, value = "image-user"),
                    IconData(icon = FaRegularIcon.imagesUser, value = "images-user"),
                    IconData(icon = FaRegularIcon.marsAndVenusBurst, value = "mars-and-venus-burst"),
                    IconData(icon = FaRegularIcon.people, value = "people"),
                    IconData(icon = FaRegularIcon.peopleArrows, value = "people-arrows"),
                    IconData(icon = FaRegularIcon.peopleCarryBox, value = "people-carry-box"),
                    IconData(icon = FaRegularIcon.peopleDress, value = "people-dress"),
                    IconData(
                        icon = FaRegularIcon.peopleDressSimple, value = "people-dress-simple"
                    ),
                    IconData(icon = FaRegularIcon.peopleGroup, value = "people-group"),
                    IconData(icon = FaRegularIcon.peopleLine, value = "people-line"),
                    IconData(icon = FaRegularIcon.peoplePants, value = "people-pants"),
                    IconData(
                        icon = FaRegularIcon.peoplePantsSimple, value = "people-pants-simple"
                    ),
                    IconData(icon = FaRegularIcon.peoplePulling, value = "people-pulling"),
                    IconData(icon = FaRegularIcon.peopleRobbery, value = "people-robbery"),
                    IconData(icon = FaRegularIcon.peopleRoof, value = "people-roof"),
                    IconData(icon = FaRegularIcon.peopleSimple, value = "people-simple"),
                    IconData(icon = FaRegularIcon.person, value = "person"),
                    IconData(
                        icon = FaRegularIcon.personArrowDownToLine,
                        value = "person-arrow-down-to-line"
                    ),
                    IconData(
                        icon = FaRegularIcon.personArrowUpFromLine,
                        value = "person-arrow-up-from-line"
                    ),
                    IconData(icon = FaRegularIcon.personBiking, value = "person-biking"),
                    IconData(
                        icon = FaRegularIcon.personBikingMountain,
                        value = "person-biking-mountain"
                    ),
                    IconData(icon = FaRegularIcon.personBooth, value = "person-booth"),
                    IconData(
                        icon = FaRegularIcon.personBreastfeeding, value = "person-breastfeeding"
                    ),
                    IconData(icon = FaRegularIcon.personBurst, value = "person-burst"),
                    IconData(icon = FaRegularIcon.personCane, value = "person-cane"),
                    IconData(icon = FaRegularIcon.personCarryBox, value = "person-carry-box"),
                    IconData(icon = FaRegularIcon.personChalkboard, value = "person-chalkboard"),
                    IconData(
                        icon = FaRegularIcon.personCircleCheck, value = "person-circle-check"
                    ),
                    IconData(
                        icon = FaRegularIcon.personCircleExclamation,
                        value = "person-circle-exclamation"
                    ),
                    IconData(
                        icon = FaRegularIcon.personCircleMinus,
                        value = "person-circle-minus"
                    ),
                    IconData(
                        icon = FaRegularIcon.personCirclePlus,
                        value = "person-circle-plus"
                    ),
                    IconData(
                        icon = FaRegularIcon.personCircleQuestion,
                        value = "person-circle-question"
                    ),
                    IconData(
                        icon = FaRegularIcon.personCircleXmark,
                        value = "person-circle-xmark"
                    ),
                    IconData(icon = FaRegularIcon.personDigging, value = "person-digging"),
                    IconData(icon = FaRegularIcon.personDolly, value = "person-dolly"),
                    IconData(
                        icon = FaRegularIcon.personDollyEmpty,
                        value = "person-dolly-empty"
                    ),
                    IconData(
                        icon = FaRegularIcon.personDotsFromLine,
                        value = "person-dots-from-line"
                    ),
                    IconData(icon = FaRegularIcon.personDress, value = "person-dress"),
                    IconData(
                        icon = FaRegularIcon.personDressBurst,
                        value = "person-dress-burst"
                    ),
                    IconData(
                        icon = FaRegularIcon.personDressFairy,
                        value = "person-dress-fairy"
                    ),
                    IconData(
                        icon = FaRegularIcon.personDressSimple,
                        value = "person-dress-simple"
                    ),
                    IconData(icon = FaRegularIcon.personDrowning, value = "person-drowning"),
                    IconData(icon = FaRegularIcon.personFairy, value = "person-fairy"),
                    IconData(icon = FaRegularIcon.personFalling, value = "person-falling"),
                    IconData(
                        icon = FaRegularIcon.personFallingBurst,
                        value = "person-falling-burst"
                    ),
                    IconData(
                        icon = FaRegularIcon.personFromPortal,
                        value = "person-from-portal"
                    ),
                    IconData(
                        icon = FaRegularIcon.personHalfDress,
                        value = "person-half-dress"
                    ),
                    IconData(
                        icon = FaRegularIcon.personHarassing,
                        value = "person-harassing"
                    ),
                    IconData(icon = FaRegularIcon.personHiking, value = "person-hiking"),
                    IconData(
                        icon = FaRegularIcon.personMilitaryPointing,
                        value = "person-military-pointing"
                    ),
                    IconData(
                        icon = FaRegularIcon.personMilitaryRifle,
                        value = "person-military-rifle"
                    ),
                    IconData(
                        icon = FaRegularIcon.personMilitaryToPerson,
                        value = "person-military-to-person"
                    ),
                    IconData(icon = FaRegularIcon.personPinball, value = "person-pinball"),
                    IconData(icon = FaRegularIcon.personPraying, value = "person-praying"),
                    IconData(
                        icon = FaRegularIcon.personPregnant,
                        value = "person-pregnant"
                    ),
                    IconData(icon = FaRegularIcon.personRays, value = "person-rays"),
                    IconData(icon = FaRegularIcon.personRifle, value = "person-rifle"),
                    IconData(icon = FaRegularIcon.personRunning, value = "person-running"),
                    IconData(
                        icon = FaRegularIcon.personRunningFast,
                        value = "person-running-fast"
                    ),
                    IconData(icon = FaRegularIcon.personSeat, value = "person-seat"),
                    IconData(
                        icon = FaRegularIcon.personSeatReclined,
                        value = "person-seat-reclined"
                    ),
                    IconData(icon = FaRegularIcon.personShelter, value = "person-shelter"),
                    IconData(icon = FaRegularIcon.personSign, value = "person-sign"),
                    IconData(icon = FaRegularIcon.personSimple, value = "person-simple"),
                    IconData(icon = FaRegularIcon.personSkating, value = "person-skating"),
                    IconData(
                        icon = FaRegularIcon.personSkiJumping,
                        value = "person-ski-jumping"
                    ),
                    IconData(icon = FaRegularIcon.personSkiLift, value = "person-ski-lift"),
                    IconData(icon = FaRegularIcon.personSkiing, value = "person-skiing"),
                    IconData(
                        icon = FaRegularIcon.personSkiingNordic,
                        value = "person-skiing-nordic"
                    ),
                    IconData(icon = FaRegularIcon.personSledding, value = "person-sledding"),
                    IconData(
                        icon = FaRegularIcon.personSnowboarding,
                        value = "person-snowboarding"
                    ),
                    IconData(
                        icon = FaRegularIcon.personSnowmobiling,
                        value = "person-snowmobiling"
                    ),
                    IconData(icon = FaRegularIcon.personSwimming, value = "person-swimming"),
                    IconData(
                        icon = FaRegularIcon.personThroughWindow,
                        value = "person-through-window"
                    ),
                    IconData(icon = FaRegularIcon.personToDoor, value = "person-to-door"),
                    IconData(icon = FaRegularIcon.personToPortal, value = "person-to-portal"),
                    IconData(icon = FaRegularIcon.personWalking, value = "person-walking"),
                    IconData(
                        icon = FaRegularIcon.personWalkingArrowLoopLeft,
                        value = "person-walking-arrow-loop-left"
                    ),
                    IconData(
                        icon = FaRegularIcon.personWalkingArrowRight,
                        value = "person-walking-arrow-right"
                    ),
                    IconData(
                        icon = FaRegularIcon.personWalkingDashedLineArrowRight,
                        value = "person-walking-dashed-line-arrow-right"
                    ),
                    IconData(
                        icon = FaRegularIcon.personWalkingLuggage, value = "person-walking-luggage"
                    ),
                    IconData(
                        icon = FaRegularIcon.personWalkingWithCane,
                        value = "person-walking-with-cane"
                    ),
                    IconData(icon = FaRegularIcon.pollPeople, value = "poll-people"),
                    IconData(icon = FaRegularIcon.poo, value = "poo"),
                    IconData(icon = FaRegularIcon.restroom, value = "restroom"),
                    IconData(icon = FaRegularIcon.restroomSimple, value = "restroom-simple"),
                    IconData(icon = FaRegularIcon.screenUsers, value = "screen-users"),
                    IconData(icon = FaRegularIcon.skull, value = "skull"),
                    IconData(
                        icon = FaRegularIcon.squarePersonConfined,
                        value = "square-person-confined"
                    ),
                    IconData(icon = FaRegularIcon.squareUser, value = "square-user"),
                    IconData(icon = FaRegularIcon.streetView, value = "street-view"),
                    IconData(icon = FaRegularIcon.user, value = "user"),
                    IconData(icon = FaRegularIcon.userAlien, value = "user-alien"),
                    IconData(icon = FaRegularIcon.userAstronaut, value = "user-astronaut"),
                    IconData(
                        icon = FaRegularIcon.userBountyHunter,
                        value = "user-bounty-hunter"
                    ),
                    IconData(icon = FaRegularIcon.userCheck, value = "user-check"),
                    IconData(icon = FaRegularIcon.userChef, value = "user-chef"),
                    IconData(icon = FaRegularIcon.userClock, value = "user-clock"),
                    IconData(icon = FaRegularIcon.userCowboy, value = "user-cowboy"),
                    IconData(icon = FaRegularIcon.userCrown, value = "user-crown"),
                    IconData(icon = FaRegularIcon.userDoctor, value = "user-doctor"),
                    IconData(icon = FaRegularIcon.userDoctorHair, value = "user-doctor-hair"),
                    IconData(
                        icon = FaRegularIcon.userDoctorHairLong,
                        value = "user-doctor-hair-long"
                    ),
                    IconData(
                        icon = FaRegularIcon.userDoctorMessage,
                        value = "user-doctor-message"
                    ),
                    IconData(icon = FaRegularIcon.userGear, value = "user-gear"),
                    IconData(icon = FaRegularIcon.userGraduate, value = "user-graduate"),
                    IconData(icon = FaRegularIcon.userGroup, value = "user-group"),
                    IconData(
                        icon = FaRegularIcon.userGroupCrown,
                        value = "user-group-crown"
                    ),
                    IconData(
                        icon = FaRegularIcon.userGroupSimple,
                        value = "user-group-simple"
                    ),
                    IconData(icon = FaRegularIcon.userHair, value = "user-hair"),
                    IconData(icon = FaRegularIcon.userHairBuns, value = "user-hair-buns"),
                    IconData(icon = FaRegularIcon.userHairLong, value = "user-hair-long"),
                    IconData(icon = FaRegularIcon.userHairMullet, value = "user-hair-mullet"),
                    IconData(icon = FaRegularIcon.userHeadset, value = "user-headset"),
                    IconData(
                        icon = FaRegularIcon.userHelmetSafety,
                        value = "user-helmet-safety"
                    ),
                    IconData(icon = FaRegularIcon.userInjured, value = "user-injured"),
                    IconData(icon = FaRegularIcon.userLarge, value = "user-large"),
                    IconData(
                        icon = FaRegularIcon.userLargeSlash,
                        value = "user-large-slash"
                    ),
                    IconData(icon = FaRegularIcon.userLock, value = "user-lock"),
                    IconData(
                        icon = FaRegularIcon.userMagnifyingGlass,
                        value = "user-magnifying-glass"
                    ),
                    IconData(icon = FaRegularIcon.userMinus, value = "user-minus"),
                    IconData(icon = FaRegularIcon.userMusic, value = "user-music"),
                    IconData(icon = FaRegularIcon.userNinja, value = "user-ninja"),
                    IconData(icon = FaRegularIcon.userNurse, value = "user-nurse"),
                    IconData(icon = FaRegularIcon.userNurseHair, value = "user-nurse-hair"),
                    IconData(
                        icon = FaRegularIcon.userNurseHairLong,
                        value = "user-nurse-hair-long"
                    ),
                    IconData(icon = FaRegularIcon.userPen, value = "user-pen"),
                    IconData(icon = FaRegularIcon.userPilot, value = "user-pilot"),
                    IconData(icon = FaRegularIcon.userPilotTie, value = "user-pilot-tie"),
                    IconData(icon = FaRegularIcon.userPlus, value = "user-plus"),
                    IconData(icon = FaRegularIcon.userPolice, value = "user-police"),
                    IconData(icon = FaRegularIcon.userPoliceTie, value = "user-police-tie"),
                    IconData(icon = FaRegularIcon.userRobot, value = "user-robot"),
                    IconData(
                        icon = FaRegularIcon.userRobotXmarks,
                        value = "user-robot-xmarks"
                    ),
                    IconData(icon = FaRegularIcon.userSecret, value = "user-secret"),
                    IconData(icon = FaRegularIcon.userShakespeare, value = "user-shakespeare"),
                    IconData(icon = FaRegularIcon.userShield, value = "user-shield"),
                    IconData(icon = FaRegularIcon.userSlash, value = "user-slash"),
                    IconData(icon = FaRegularIcon.userTag, value = "user-tag"),
                    IconData(icon = FaRegularIcon.userTie, value = "user-tie"),
                    IconData(icon = FaRegularIcon.userTieHair, value = "user-tie-hair"),
                    IconData(icon = FaRegularIcon.userTieHairLong, value = "user-tie-hair-long"),
                    IconData(icon = FaRegularIcon.userUnlock, value = "user-unlock"),
                    IconData(icon = FaRegularIcon.userVisor, value = "user-visor"),
                    IconData(icon = FaRegularIcon.userVneck, value = "user-vneck"),
                    IconData(icon = FaRegularIcon.userVneckHair, value = "user-vneck-hair"),
                    IconData(
                        icon = FaRegularIcon.userVneckHairLong,
                        value = "user-vneck-hair-long"
                    ),
                    IconData(icon = FaRegularIcon.userXmark, value = "user-xmark"),
                    IconData(icon = FaRegularIcon.users, value = "users"),
                    IconData(
                        icon = FaRegularIcon.usersBetweenLines,
                        value = "users-between-lines"
                    ),
                    IconData(icon = FaRegularIcon.usersGear, value = "users-gear"),
                    IconData(icon = FaRegularIcon.usersLine, value = "users-line"),
                    IconData(icon = FaRegularIcon.usersMedical, value = "users-medical"),
                    IconData(icon = FaRegularIcon.usersRays, value = "users-rays"),
                    IconData(icon = FaRegularIcon.usersRectangle, value = "users-rectangle"),
                    IconData(icon = FaRegularIcon.usersSlash, value = "users-slash"),
                    IconData(
                        icon = FaRegularIcon.usersViewfinder,
                        value = "users-viewfinder"
                    ),
                    IconData(icon = FaRegularIcon.wheelchair, value = "wheelchair"),
                    IconData(icon = FaRegularIcon.wheelchairMove, value = "wheelchair-move")
                ))
            // Nothing here checks for repeated `value` strings or repeated icons. A duplicate
            // literal would simply produce two entries in the category. The category icon
            // `peopleSimple` also appears as an ordinary child, so it can be picked from inside
            // its own category.
            return children
        }

    }
}
