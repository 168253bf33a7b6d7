package com.norlalix.neatify.ui.common.dialog.iconSelector

import com.norlalix.neatify.R
import com.norlalix.neatify.ui.common.fontawesome.FaIconType
import com.norlalix.neatify.ui.common.fontawesome.FaRegularIcon

/**
 * Groups the icon and category data types with the functions that build the category lists.
 */
class IconSelectorUtils {

    /**
     * Pairs a drawable icon with its string key. The key is a separate field, so two entries may
     * share the same icon but differ in value, and nothing here checks that values are unique.
     */
    class IconData(
        val icon: FaIconType,
        val value: String
    )

    /**
     * One icon category. The name field holds a string resource id from R.string, not display
     * text, so it has to be resolved against resources before it is shown. children is a var so a
     * category's icon list can be swapped after construction, but the list type is read-only, so
     * entries are replaced as a whole list rather than edited in place.
     */
    class ClassData(
        val icon: FaIconType,
        val name: Int,
        var children: List<IconData>
    )

    /**
     * Holds only the category builders and no state, so calling them from any thread shares no
     * mutable data.
     */
    companion object {

        /**
         * Because this is a function rather than a stored property, each call builds a new
         * ClassData and a new children list, so reassigning children on one result never affects
         * another call's result. The entries are kept in alphabetical order of value, and each
         * value is the icon's constant name in lowercase with hyphens, as in mp3Player to
         * "mp3-player" or computerMouseScrollwheel to "computer-mouse-scrollwheel". The category
         * icon, computerClassic, also appears as an ordinary entry in the list, so it can be
         * picked like any other icon.
         */
        private fun getDevicesHardware() = ClassData(
            icon = FaRegularIcon.computerClassic,
            name = R.string.devices_hardware,
            children = listOf(
                IconData(FaRegularIcon.album, value = "album"),
                IconData(FaRegularIcon.albumCirclePlus, value = "album-circle-plus"),
                IconData(FaRegularIcon.albumCircleUser, value = "album-circle-user"),
                IconData(FaRegularIcon.blenderPhone, value = "blender-phone"),
                IconData(FaRegularIcon.camera, value = "camera"),
                IconData(FaRegularIcon.cameraRetro, value = "camera-retro"),
                IconData(FaRegularIcon.cameraWeb, value = "camera-web"),
                IconData(FaRegularIcon.cameraWebSlash, value = "camera-web-slash"),
                IconData(FaRegularIcon.carBattery, value = "car-battery"),
                IconData(FaRegularIcon.compactDisc, value = "compact-disc"),
                IconData(FaRegularIcon.computer, value = "computer"),
                IconData(FaRegularIcon.computerClassic, value = "computer-classic"),
                IconData(FaRegularIcon.computerMouse, value = "computer-mouse"),
                IconData(FaRegularIcon.computerMouseScrollwheel, value = "computer-mouse-scrollwheel"),
                IconData(FaRegularIcon.computerSpeaker, value = "computer-speaker"),
                IconData(FaRegularIcon.database, value = "database"),
                IconData(FaRegularIcon.desktop, value = "desktop"),
                IconData(FaRegularIcon.desktopArrowDown, value = "desktop-arrow-down"),
                IconData(FaRegularIcon.discDrive, value = "disc-drive"),
                IconData(FaRegularIcon.display, value = "display"),
                IconData(FaRegularIcon.displayArrowDown, value = "display-arrow-down"),
                IconData(FaRegularIcon.displayCode, value = "display-code"),
                IconData(FaRegularIcon.displayMedical, value = "display-medical"),
                IconData(FaRegularIcon.displaySlash, value = "display-slash"),
                IconData(FaRegularIcon.download, value = "download"),
                IconData(FaRegularIcon.engine, value = "engine"),
                IconData(FaRegularIcon.ethernet, value = "ethernet"),
                IconData(FaRegularIcon.fax, value = "fax"),
                IconData(FaRegularIcon.flashlight, value = "flashlight"),
                IconData(FaRegularIcon.floppyDisk, value = "floppy-disk"),
                IconData(FaRegularIcon.floppyDiskPen, value = "floppy-disk-pen"),
                IconData(FaRegularIcon.floppyDisks, value = "floppy-disks"),
                IconData(FaRegularIcon.fluxCapacitor, value = "flux-capacitor"),
                IconData(FaRegularIcon.gameConsoleHandheld, value = "game-console-handheld"),
                IconData(FaRegularIcon.gameConsoleHandheldCrank, value = "game-console-handheld-crank"),
                IconData(FaRegularIcon.gamepad, value = "gamepad"),
                IconData(FaRegularIcon.gamepadModern, value = "gamepad-modern"),
                IconData(FaRegularIcon.hardDrive, value = "hard-drive"),
                IconData(FaRegularIcon.headphones, value = "headphones"),
                IconData(FaRegularIcon.houseLaptop, value = "house-laptop"),
                IconData(FaRegularIcon.keyboard, value = "keyboard"),
                IconData(FaRegularIcon.keyboardDown, value = "keyboard-down"),
                IconData(FaRegularIcon.keyboardLeft, value = "keyboard-left"),
                IconData(FaRegularIcon.laptop, value = "laptop"),
                IconData(FaRegularIcon.laptopArrowDown, value = "laptop-arrow-down"),
                IconData(FaRegularIcon.laptopBinary, value = "laptop-binary"),
                IconData(FaRegularIcon.laptopFile, value = "laptop-file"),
                IconData(FaRegularIcon.laptopMobile, value = "laptop-mobile"),
                IconData(FaRegularIcon.laptopSlash, value = "laptop-slash"),
                IconData(FaRegularIcon.memory, value = "memory"),
                IconData(FaRegularIcon.meter, value = "meter"),
                IconData(FaRegularIcon.microchip, value = "microchip"),
                IconData(FaRegularIcon.microchipAi, value = "microchip-ai"),
                IconData(FaRegularIcon.mobile, value = "mobile"),
                IconData(FaRegularIcon.mobileButton, value = "mobile-button"),
                IconData(FaRegularIcon.mobileNotch, value = "mobile-notch"),
                IconData(FaRegularIcon.mobileRetro, value = "mobile-retro"),
                IconData(FaRegularIcon.mobileScreen, value = "mobile-screen"),
                IconData(FaRegularIcon.mobileScreenButton, value = "mobile-screen-button"),
                IconData(FaRegularIcon.mobileSignal, value = "mobile-signal"),
                IconData(FaRegularIcon.mobileSignalOut, value = "mobile-signal-out"),
                IconData(FaRegularIcon.mp3Player, value = "mp3-player"),
                IconData(FaRegularIcon.phoneOffice, value = "phone-office"),
                IconData(FaRegularIcon.plug, value = "plug"),
                IconData(FaRegularIcon.powerOff, value = "power-off"),
                IconData(FaRegularIcon.print, value = "print"),
                IconData(FaRegularIcon.projector, value = "projector"),
                IconData(FaRegularIcon.router, value = "router"),
                IconData(FaRegularIcon.satellite, value = "satellite"),
                IconData(FaRegularIcon.satelliteDish, value = "satellite-dish"),
                IconData(FaRegularIcon.scannerImage, value = "scanner-image"),
                IconData(FaRegularIcon.sdCard, value = "sd-card"),
                IconData(FaRegularIcon.sdCards, value = "sd-cards"),
                IconData(FaRegularIcon.server, value = "server"),
                IconData(FaRegularIcon.shredder, value = "shredder"),
                IconData(FaRegularIcon.simCard, value = "sim-card"),
                IconData(FaRegularIcon.simCards, value = "sim-cards"),
                IconData(FaRegularIcon.speaker, value = "speaker"),
                IconData(FaRegularIcon.speakers, value = "speakers"),
                IconData(FaRegularIcon.tablet, value = "tablet"),
                IconData(FaRegularIcon.tabletButton, value = "tablet-button"),
                IconData(FaRegularIcon.tabletScreen, value = "tablet-screen"),
                IconData(FaRegularIcon.tabletScreenButton, value = "tablet-screen-button"),
                IconData(FaRegularIcon.tachographDigital, value = "tachograph-digital"),
                IconData(FaRegularIcon.tv, value = "tv"),
                IconData(FaRegularIcon.tvMusic, value = "tv-music"),
                IconData(FaRegularIcon.tvRetro, value = "tv-retro"),
                IconData(FaRegularIcon.typewriter, value = "typewriter"),
                IconData(FaRegularIcon.upload, value = "upload"),
                IconData(FaRegularIcon.usbDrive, value = "usb-drive"),
                IconData(FaRegularIcon.walkieTalkie, value = "walkie-talkie"),
                IconData(FaRegularIcon.watchCalculator, value = "watch-calculator"),
            )
        )
    }
}
