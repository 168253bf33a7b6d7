package com.norlalix.neatify.ui.common.dialog.iconSelector

import androidx.annotation.StringRes
import com.norlalix.neatify.R
import com.norlalix.neatify.ui.common.fontawesome.FaIconType
import com.norlalix.neatify.ui.common.fontawesome.FaRegularIcon

// Icon data classes and the predefined icon groups offered by the icon selector.
class IconSelectorUtils {

    /**
     * Pairs an icon with its string value. In the shown group the value is always the kebab-case
     * form of the icon's property name, for example badgeSheriff becomes "badge-sheriff". It is a
     * plain class, not a data class, so == compares references: two instances with the same value
     * are not equal. Match on value instead.
     */
    class IconData(
        val icon: FaIconType,

        val value: String,
    )

    class ClassData(
        val icon: FaIconType,

        @StringRes val name: Int,

        var children: List<IconData>,
    )

    /**
     * Each factory here returns a new ClassData rather than a shared constant, so callers may
     * mutate children without affecting later calls.
     */
    companion object {
        /**
         * Builds a new instance on every call, so assigning children on one result never changes
         * another. The list starts empty because the selector has no predefined entries for this
         * group.
         */
        private fun getRecentlyUsed(): ClassData =
            ClassData(
                icon = FaRegularIcon.clockRotateLeft,
                name = R.string.recently_used,
                children = listOf(),
            )

        /**
         * Starts with an empty children list and is rebuilt on every call, like the recently used
         * group. Its entries are never listed here, unlike the security group.
         */
        private fun getAllIcons() =
            ClassData(
                icon = FaRegularIcon.symbols,
                name = R.string.all_icons,
                children = listOf(),
            )

        /**
         * Each call allocates a fresh group of about a hundred IconData objects. Entries are kept
         * in alphabetical order of value, and listOf preserves that order, so add new icons in
         * sorted position. The group's own icon, shield, also appears as a child.
         */
        private fun getSecurity(): ClassData =
            ClassData(
                icon = FaRegularIcon.shield,
                name = R.string.security,
                children = listOf(
                    IconData(FaRegularIcon.badgeSheriff, "badge-sheriff"),
                    IconData(FaRegularIcon.ban, "ban"),
                    IconData(FaRegularIcon.banBug, "ban-bug"),
                    IconData(FaRegularIcon.blanketFire, "blanket-fire"),
                    IconData(FaRegularIcon.blockBrickFire, "block-brick-fire"),
                    IconData(FaRegularIcon.bookSection, "book-section"),
                    IconData(FaRegularIcon.bug, "bug"),
                    IconData(FaRegularIcon.bugSlash, "bug-slash"),
                    IconData(FaRegularIcon.buildingLock, "building-lock"),
                    IconData(FaRegularIcon.buildingShield, "building-shield"),
                    IconData(FaRegularIcon.buoyMooring, "buoy-mooring"),
                    IconData(FaRegularIcon.burst, "burst"),
                    IconData(FaRegularIcon.cameraCctv, "camera-cctv"),
                    IconData(FaRegularIcon.carOn, "car-on"),
                    IconData(FaRegularIcon.diamondExclamation, "diamond-exclamation"),
                    IconData(FaRegularIcon.doNotEnter, "do-not-enter"),
                    IconData(FaRegularIcon.doorClosed, "door-closed"),
                    IconData(FaRegularIcon.doorOpen, "door-open"),
                    IconData(FaRegularIcon.dungeon, "dungeon"),
                    IconData(FaRegularIcon.explosion, "explosion"),
                    IconData(FaRegularIcon.eye, "eye"),
                    IconData(FaRegularIcon.eyeSlash, "eye-slash"),
                    IconData(FaRegularIcon.faceViewfinder, "face-viewfinder"),
                    IconData(FaRegularIcon.fileCertificate, "file-certificate"),
                    IconData(FaRegularIcon.fileContract, "file-contract"),
                    IconData(FaRegularIcon.fileLock, "file-lock"),
                    IconData(FaRegularIcon.fileShield, "file-shield"),
                    IconData(FaRegularIcon.fileSignature, "file-signature"),
                    IconData(FaRegularIcon.fingerprint, "fingerprint"),
                    IconData(FaRegularIcon.gun, "gun"),
                    IconData(FaRegularIcon.gunSlash, "gun-slash"),
                    IconData(FaRegularIcon.handcuffs, "handcuffs"),
                    IconData(FaRegularIcon.handsBound, "hands-bound"),
                    IconData(FaRegularIcon.handsHoldingChild, "hands-holding-child"),
                    IconData(FaRegularIcon.handsHoldingCircle, "hands-holding-circle"),
                    IconData(FaRegularIcon.houseFire, "house-fire"),
                    IconData(FaRegularIcon.houseLock, "house-lock"),
                    IconData(FaRegularIcon.idBadge, "id-badge"),
                    IconData(FaRegularIcon.idCard, "id-card"),
                    IconData(FaRegularIcon.idCardClip, "id-card-clip"),
                    IconData(FaRegularIcon.key, "key"),
                    IconData(FaRegularIcon.keySkeleton, "key-skeleton"),
                    IconData(FaRegularIcon.landMineOn, "land-mine-on"),
                    IconData(FaRegularIcon.lightEmergency, "light-emergency"),
                    IconData(FaRegularIcon.lightEmergencyOn, "light-emergency-on"),
                    IconData(FaRegularIcon.lock, "lock"),
                    IconData(FaRegularIcon.lockKeyhole, "lock-keyhole"),
                    IconData(FaRegularIcon.lockKeyholeOpen, "lock-keyhole-open"),
                    IconData(FaRegularIcon.lockOpen, "lock-open"),
                    IconData(FaRegularIcon.marsAndVenusBurst, "mars-and-venus-burst"),
                    IconData(FaRegularIcon.mask, "mask"),
                    IconData(FaRegularIcon.octagonExclamation, "octagon-exclamation"),
                    IconData(FaRegularIcon.panelEws, "panel-ews"),
                    IconData(FaRegularIcon.panelFire, "panel-fire"),
                    IconData(FaRegularIcon.passport, "passport"),
                    IconData(FaRegularIcon.peoplePulling, "people-pulling"),
                    IconData(FaRegularIcon.peopleRobbery, "people-robbery"),
                    IconData(FaRegularIcon.personBurst, "person-burst"),
                    IconData(FaRegularIcon.personDressBurst, "person-dress-burst"),
                    IconData(FaRegularIcon.personFallingBurst, "person-falling-burst"),
                    IconData(FaRegularIcon.personHarassing, "person-harassing"),
                    IconData(FaRegularIcon.personMilitaryPointing, "person-military-pointing"),
                    IconData(FaRegularIcon.personMilitaryRifle, "person-military-rifle"),
                    IconData(FaRegularIcon.personMilitaryToPerson, "person-military-to-person"),
                    IconData(FaRegularIcon.personRifle, "person-rifle"),
                    IconData(FaRegularIcon.personShelter, "person-shelter"),
                    IconData(FaRegularIcon.personThroughWindow, "person-through-window"),
                    IconData(FaRegularIcon.personToDoor, "person-to-door"),
                    IconData(FaRegularIcon.phoneIntercom, "phone-intercom"),
                    IconData(FaRegularIcon.roadSpikes, "road-spikes"),
                    IconData(FaRegularIcon.shield, "shield"),
                    IconData(FaRegularIcon.shieldCat, "shield-cat"),
                    IconData(FaRegularIcon.shieldCheck, "shield-check"),
                    IconData(FaRegularIcon.shieldDog, "shield-dog"),
                    IconData(FaRegularIcon.shieldExclamation, "shield-exclamation"),
                    IconData(FaRegularIcon.shieldHalved, "shield-halved"),
                    IconData(FaRegularIcon.shieldHeart, "shield-heart"),
                    IconData(FaRegularIcon.shieldKeyhole, "shield-keyhole"),
                    IconData(FaRegularIcon.shieldMinus, "shield-minus"),
                    IconData(FaRegularIcon.shieldPlus, "shield-plus"),
                    IconData(FaRegularIcon.shieldSlash, "shield-slash"),
                    IconData(FaRegularIcon.shieldXmark, "shield-xmark"),
                    IconData(FaRegularIcon.siren, "siren"),
                    IconData(FaRegularIcon.sirenOn, "siren-on"),
                    IconData(FaRegularIcon.skullCrossbones, "skull-crossbones"),
                    IconData(FaRegularIcon.sprinklerCeiling, "sprinkler-ceiling"),
                    IconData(FaRegularIcon.squarePersonConfined, "square-person-confined"),
                    IconData(FaRegularIcon.towerObservation, "tower-observation"),
                    IconData(FaRegularIcon.unlock, "unlock"),
                    IconData(FaRegularIcon.unlockKeyhole, "unlock-keyhole"),
                    IconData(FaRegularIcon.usbDrive, "usb-drive"),
                    IconData(FaRegularIcon.userLock, "user-lock"),
                    IconData(FaRegularIcon.userPolice, "user-police"),
                    IconData(FaRegularIcon.userPoliceTie, "user-police-tie"),
                    IconData(FaRegularIcon.userSecret, "user-secret"),
                    IconData(FaRegularIcon.userShield, "user-shield"),
                    IconData(FaRegularIcon.userUnlock, "user-unlock"),
                    IconData(FaRegularIcon.vault, "vault"),
                    IconData(FaRegularIcon.whistle, "whistle"),
                ),
            )

    }
}
