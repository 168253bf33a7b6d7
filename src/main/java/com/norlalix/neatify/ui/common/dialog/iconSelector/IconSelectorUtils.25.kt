package com.norlalix.neatify.ui.common.dialog.iconSelector

import androidx.annotation.StringRes
import com.norlalix.neatify.R
import com.norlalix.neatify.ui.common.fontawesome.FaIconType
import com.norlalix.neatify.ui.common.fontawesome.FaRegularIcon

/**
 * IconSelectorUtils holds no instance state. Its nested ClassData and IconData types and its
 * companion object carry all the data. ClassData pairs a category icon and a string resource id
 * for its name with the list of icons in that category. The name is an Int resource id, not text,
 * so it must be resolved against resources before display. Of its members, only children is a var;
 * icon and name are fixed at construction. IconData is immutable and pairs one icon with its
 * string key.
 */
class IconSelectorUtils {

    // An icon category: its own icon, its name string resource and its icons
    class ClassData(
        val icon: FaIconType,
        @StringRes val name: Int,
        var children: List<IconData>
    )

    // A selectable icon and the value key it is stored under
    class IconData(val icon: FaIconType, val value: String)

    companion object {

        // Photos and Images icons data
        private val photosImages: ClassData
            get() = ClassData(FaRegularIcon.cameraRetro, R.string.photos_images, listOf(
                IconData(FaRegularIcon.fa360Degrees, "360-degrees"),
                IconData(FaRegularIcon.aperture, "aperture"),
                IconData(FaRegularIcon.bolt, "bolt"),
                IconData(FaRegularIcon.boltAuto, "bolt-auto"),
                IconData(FaRegularIcon.boltLightning, "bolt-lightning"),
                IconData(FaRegularIcon.boltSlash, "bolt-slash"),
                IconData(FaRegularIcon.camera, "camera"),
                IconData(FaRegularIcon.cameraPolaroid, "camera-polaroid"),
                IconData(FaRegularIcon.cameraRetro, "camera-retro"),
                IconData(FaRegularIcon.cameraRotate, "camera-rotate"),
                IconData(FaRegularIcon.cameraSlash, "camera-slash"),
                IconData(FaRegularIcon.cameraViewfinder, "camera-viewfinder"),
                IconData(FaRegularIcon.chalkboard, "chalkboard"),
                IconData(FaRegularIcon.circleCamera, "circle-camera"),
                IconData(FaRegularIcon.circleHalfStroke, "circle-half-stroke"),
                IconData(FaRegularIcon.clone, "clone"),
                IconData(FaRegularIcon.commentImage, "comment-image"),
                IconData(FaRegularIcon.droplet, "droplet"),
                IconData(FaRegularIcon.eye, "eye"),
                IconData(FaRegularIcon.eyeDropper, "eye-dropper"),
                IconData(FaRegularIcon.eyeSlash, "eye-slash"),
                IconData(FaRegularIcon.faceViewfinder, "face-viewfinder"),
                IconData(FaRegularIcon.fileImage, "file-image"),
                IconData(FaRegularIcon.film, "film"),
                IconData(FaRegularIcon.filmCanister, "film-canister"),
                IconData(FaRegularIcon.filmSimple, "film-simple"),
                IconData(FaRegularIcon.filmSlash, "film-slash"),
                IconData(FaRegularIcon.films, "films"),
                IconData(FaRegularIcon.folderImage, "folder-image"),
                IconData(FaRegularIcon.gif, "gif"),
                IconData(FaRegularIcon.hexagonImage, "hexagon-image"),
                IconData(FaRegularIcon.highDefinition, "high-definition"),
                IconData(FaRegularIcon.idBadge, "id-badge"),
                IconData(FaRegularIcon.idCard, "id-card"),
                IconData(FaRegularIcon.image, "image"),
                IconData(FaRegularIcon.imageLandscape, "image-landscape"),
                IconData(FaRegularIcon.imagePolaroid, "image-polaroid"),
                IconData(FaRegularIcon.imagePolaroidUser, "image-polaroid-user"),
                IconData(FaRegularIcon.imagePortrait, "image-portrait"),
                IconData(FaRegularIcon.imageSlash, "image-slash"),
                IconData(FaRegularIcon.imageUser, "image-user"),
                IconData(FaRegularIcon.images, "images"),
                IconData(FaRegularIcon.imagesUser, "images-user"),
                IconData(FaRegularIcon.messageImage, "message-image"),
                IconData(FaRegularIcon.minimize, "minimize"),
                IconData(FaRegularIcon.panorama, "panorama"),
                IconData(FaRegularIcon.photoFilm, "photo-film"),
                IconData(FaRegularIcon.photoFilmMusic, "photo-film-music"),
                IconData(FaRegularIcon.rectangleHistory, "rectangle-history"),
                IconData(FaRegularIcon.rectangleHistoryCirclePlus, "rectangle-history-circle-plus"),
                IconData(FaRegularIcon.rectangleHistoryCircleUser, "rectangle-history-circle-user"),
                IconData(FaRegularIcon.rectangleVerticalHistory, "rectangle-vertical-history"),
                IconData(FaRegularIcon.sliders, "sliders"),
                IconData(FaRegularIcon.slidersUp, "sliders-up"),
                IconData(FaRegularIcon.squareSliders, "square-sliders"),
                IconData(FaRegularIcon.squareSlidersVertical, "square-sliders-vertical"),
                IconData(FaRegularIcon.standardDefinition, "standard-definition")
            ))

        // Time icons data
        private val time: ClassData
            get() = ClassData(FaRegularIcon.calendarDays, R.string.time, listOf(
                IconData(FaRegularIcon.alarmClock, "alarm-clock"),
                IconData(FaRegularIcon.alarmExclamation, "alarm-exclamation"),
                IconData(FaRegularIcon.alarmPlus, "alarm-plus"),
                IconData(FaRegularIcon.alarmSnooze, "alarm-snooze"),
                IconData(FaRegularIcon.bell, "bell"),
                IconData(FaRegularIcon.bellExclamation, "bell-exclamation"),
                IconData(FaRegularIcon.bellPlus, "bell-plus"),
                IconData(FaRegularIcon.bellSlash, "bell-slash"),
                IconData(FaRegularIcon.calendar, "calendar"),
                IconData(FaRegularIcon.calendarArrowDown, "calendar-arrow-down"),
                IconData(FaRegularIcon.calendarArrowUp, "calendar-arrow-up"),
                IconData(FaRegularIcon.calendarCheck, "calendar-check"),
                IconData(FaRegularIcon.calendarCircleExclamation, "calendar-circle-exclamation"),
                IconData(FaRegularIcon.calendarCircleMinus, "calendar-circle-minus"),
                IconData(FaRegularIcon.calendarCirclePlus, "calendar-circle-plus"),
                IconData(FaRegularIcon.calendarCircleUser, "calendar-circle-user"),
                IconData(FaRegularIcon.calendarClock, "calendar-clock"),
                IconData(FaRegularIcon.calendarDay, "calendar-day"),
                IconData(FaRegularIcon.calendarDays, "calendar-days"),
                IconData(FaRegularIcon.calendarExclamation, "calendar-exclamation"),
                IconData(FaRegularIcon.calendarHeart, "calendar-heart"),
                IconData(FaRegularIcon.calendarImage, "calendar-image"),
                IconData(FaRegularIcon.calendarLines, "calendar-lines"),
                IconData(FaRegularIcon.calendarLinesPen, "calendar-lines-pen"),
                IconData(FaRegularIcon.calendarMinus, "calendar-minus"),
                IconData(FaRegularIcon.calendarPen, "calendar-pen"),
                IconData(FaRegularIcon.calendarPlus, "calendar-plus"),
                IconData(FaRegularIcon.calendarRange, "calendar-range"),
                IconData(FaRegularIcon.calendarStar, "calendar-star"),
                IconData(FaRegularIcon.calendarUsers, "calendar-users"),
                IconData(FaRegularIcon.calendarWeek, "calendar-week"),
                IconData(FaRegularIcon.calendarXmark, "calendar-xmark"),
                IconData(FaRegularIcon.calendars, "calendars"),
                IconData(FaRegularIcon.circleCalendar, "circle-calendar"),
                IconData(FaRegularIcon.clock, "clock"),
                IconData(FaRegularIcon.clockDesk, "clock-desk"),
                IconData(FaRegularIcon.clockEight, "clock-eight"),
                IconData(FaRegularIcon.clockEightThirty, "clock-eight-thirty"),
                IconData(FaRegularIcon.clockEleven, "clock-eleven"),
                IconData(FaRegularIcon.clockElevenThirty, "clock-eleven-thirty"),
                IconData(FaRegularIcon.clockFive, "clock-five"),
                IconData(FaRegularIcon.clockFiveThirty, "clock-five-thirty"),
                IconData(FaRegularIcon.clockFourThirty, "clock-four-thirty"),
                IconData(FaRegularIcon.clockNine, "clock-nine"),
                IconData(FaRegularIcon.clockNineThirty, "clock-nine-thirty"),
                IconData(FaRegularIcon.clockOne, "clock-one"),
                IconData(FaRegularIcon.clockOneThirty, "clock-one-thirty"),
                IconData(FaRegularIcon.clockSeven, "clock-seven"),
                IconData(FaRegularIcon.clockSevenThirty, "clock-seven-thirty"),
                IconData(FaRegularIcon.clockSix, "clock-six"),
                IconData(FaRegularIcon.clockSixThirty, "clock-six-thirty"),
                IconData(FaRegularIcon.clockTen, "clock-ten"),
                IconData(FaRegularIcon.clockTenThirty, "clock-ten-thirty"),
                IconData(FaRegularIcon.clockThree, "clock-three"),
                IconData(FaRegularIcon.clockThreeThirty, "clock-three-thirty"),
                IconData(FaRegularIcon.clockTwelve, "clock-twelve"),
                IconData(FaRegularIcon.clockTwelveThirty, "clock-twelve-thirty"),
                IconData(FaRegularIcon.clockTwo, "clock-two"),
                IconData(FaRegularIcon.clockTwoThirty, "clock-two-thirty"),
                IconData(FaRegularIcon.fluxCapacitor, "flux-capacitor"),
                IconData(FaRegularIcon.hourglass, "hourglass"),
                IconData(FaRegularIcon.hourglassClock, "hourglass-clock"),
                IconData(FaRegularIcon.hourglassEnd, "hourglass-end"),
                IconData(FaRegularIcon.hourglassHalf, "hourglass-half"),
                IconData(FaRegularIcon.hourglassStart, "hourglass-start"),
                IconData(FaRegularIcon.houseDay, "house-day"),
                IconData(FaRegularIcon.houseNight, "house-night"),
                IconData(FaRegularIcon.replyClock, "reply-clock"),
                IconData(FaRegularIcon.snooze, "snooze"),
                IconData(FaRegularIcon.stopwatch, "stopwatch"),
                IconData(FaRegularIcon.stopwatch20, "stopwatch-20"),
                IconData(FaRegularIcon.timer, "timer"),
                IconData(FaRegularIcon.trashCanClock, "trash-can-clock"),
                IconData(FaRegularIcon.trashClock, "trash-clock"),
                IconData(FaRegularIcon.watch, "watch"),
                IconData(FaRegularIcon.watchApple, "watch-apple"),
                IconData(FaRegularIcon.watchCalculator, "watch-calculator"),
                IconData(FaRegularIcon.watchSmart, "watch-smart")
            ))

    }
}
