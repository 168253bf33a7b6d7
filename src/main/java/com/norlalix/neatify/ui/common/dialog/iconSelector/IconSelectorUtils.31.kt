package com.norlalix.neatify.ui.common.dialog.iconSelector

import com.norlalix.neatify.R
import com.norlalix.neatify.ui.common.fontawesome.FaIconType
import com.norlalix.neatify.ui.common.fontawesome.FaRegularIcon

/**
 * Groups selectable icons into categories. Each category has a heading icon, a string resource id
 * for its title, and the icons listed under it.
 */
class IconSelectorUtils {
    /**
     * value is the kebab-case form of the icon's property name, for example
     * FaRegularIcon.boxOpenFull pairs with "box-open-full". Keep the two in step when adding
     * entries. Within each category below, every value is distinct.
     */
    class IconData(val icon: FaIconType, val value: String)

    /**
     * name holds a string resource id such as R.string.moving, not display text, so it must be
     * resolved against resources before it is shown. children is a var, but each getter returns a
     * new instance, so reassigning it (for example to a filtered list) changes only that copy and
     * never what later reads return.
     */
    class ClassData(val icon: FaIconType, val name: Int, var children: List<IconData>)

    companion object {
        // Each access builds a fresh category with its own children list.
        private val moving: ClassData
            get() = ClassData(FaRegularIcon.boxTaped, R.string.moving, listOf(
                IconData(FaRegularIcon.blanket, "blanket"),
                IconData(FaRegularIcon.boxArchive, "box-archive"),
                IconData(FaRegularIcon.boxOpen, "box-open"),
                IconData(FaRegularIcon.boxOpenFull, "box-open-full"),
                IconData(FaRegularIcon.boxTaped, "box-taped"),
                IconData(FaRegularIcon.boxesPacking, "boxes-packing"),
                IconData(FaRegularIcon.caravan, "caravan"),
                IconData(FaRegularIcon.caravanSimple, "caravan-simple"),
                IconData(FaRegularIcon.containerStorage, "container-storage"),
                IconData(FaRegularIcon.couch, "couch"),
                IconData(FaRegularIcon.dolly, "dolly"),
                IconData(FaRegularIcon.dollyEmpty, "dolly-empty"),
                IconData(FaRegularIcon.houseChimney, "house-chimney"),
                IconData(FaRegularIcon.housePersonLeave, "house-person-leave"),
                IconData(FaRegularIcon.housePersonReturn, "house-person-return"),
                IconData(FaRegularIcon.lamp, "lamp"),
                IconData(FaRegularIcon.loveseat, "loveseat"),
                IconData(FaRegularIcon.peopleCarryBox, "people-carry-box"),
                IconData(FaRegularIcon.personCarryBox, "person-carry-box"),
                IconData(FaRegularIcon.personDolly, "person-dolly"),
                IconData(FaRegularIcon.personDollyEmpty, "person-dolly-empty"),
                IconData(FaRegularIcon.rampLoading, "ramp-loading"),
                IconData(FaRegularIcon.route, "route"),
                IconData(FaRegularIcon.signHanging, "sign-hanging"),
                IconData(FaRegularIcon.squareFragile, "square-fragile"),
                IconData(FaRegularIcon.squareThisWayUp, "square-this-way-up"),
                IconData(FaRegularIcon.suitcase, "suitcase"),
                IconData(FaRegularIcon.tape, "tape"),
                IconData(FaRegularIcon.trailer, "trailer"),
                IconData(FaRegularIcon.truckContainer, "truck-container"),
                IconData(FaRegularIcon.truckMoving, "truck-moving"),
                IconData(FaRegularIcon.truckRamp, "truck-ramp"),
                IconData(FaRegularIcon.truckRampBox, "truck-ramp-box"),
                IconData(FaRegularIcon.truckRampCouch, "truck-ramp-couch"),
                IconData(FaRegularIcon.vacuum, "vacuum"),
                IconData(FaRegularIcon.wineGlass, "wine-glass"),
                IconData(FaRegularIcon.wineGlassCrack, "wine-glass-crack"),
            ))

        /**
         * Like moving, this is rebuilt on every read, so callers that need a stable instance
         * should hold on to the result. The heading icon, music, is also one of the children, just
         * as boxTaped is in moving. Entries run in alphabetical order of value, so new ones should
         * go in at their sorted place.
         */
        private val musicAudio: ClassData
            get() = ClassData(FaRegularIcon.music, R.string.music_audio, listOf(
                IconData(FaRegularIcon.airplay, "airplay"),
                IconData(FaRegularIcon.album, "album"),
                IconData(FaRegularIcon.albumCirclePlus, "album-circle-plus"),
                IconData(FaRegularIcon.albumCircleUser, "album-circle-user"),
                IconData(FaRegularIcon.albumCollection, "album-collection"),
                IconData(FaRegularIcon.albumCollectionCirclePlus, "album-collection-circle-plus"),
                IconData(FaRegularIcon.albumCollectionCircleUser, "album-collection-circle-user"),
                IconData(FaRegularIcon.ampGuitar, "amp-guitar"),
                IconData(FaRegularIcon.banjo, "banjo"),
                IconData(FaRegularIcon.bells, "bells"),
                IconData(FaRegularIcon.boombox, "boombox"),
                IconData(FaRegularIcon.cassetteTape, "cassette-tape"),
                IconData(FaRegularIcon.circleMicrophone, "circle-microphone"),
                IconData(FaRegularIcon.circleMicrophoneLines, "circle-microphone-lines"),
                IconData(FaRegularIcon.clarinet, "clarinet"),
                IconData(FaRegularIcon.cloudMusic, "cloud-music"),
                IconData(FaRegularIcon.commentMusic, "comment-music"),
                IconData(FaRegularIcon.compactDisc, "compact-disc"),
                IconData(FaRegularIcon.computerSpeaker, "computer-speaker"),
                IconData(FaRegularIcon.cowbell, "cowbell"),
                IconData(FaRegularIcon.cowbellCirclePlus, "cowbell-circle-plus"),
                IconData(FaRegularIcon.dial, "dial"),
                IconData(FaRegularIcon.dialHigh, "dial-high"),
                IconData(FaRegularIcon.dialLow, "dial-low"),
                IconData(FaRegularIcon.dialMax, "dial-max"),
                IconData(FaRegularIcon.dialMed, "dial-med"),
                IconData(FaRegularIcon.dialMedLow, "dial-med-low"),
                IconData(FaRegularIcon.dialMin, "dial-min"),
                IconData(FaRegularIcon.dialOff, "dial-off"),
                IconData(FaRegularIcon.discDrive, "disc-drive"),
                IconData(FaRegularIcon.drum, "drum"),
                IconData(FaRegularIcon.drumSteelpan, "drum-steelpan"),
                IconData(FaRegularIcon.ear, "ear"),
                IconData(FaRegularIcon.fileAudio, "file-audio"),
                IconData(FaRegularIcon.fileMusic, "file-music"),
                IconData(FaRegularIcon.flute, "flute"),
                IconData(FaRegularIcon.folderMusic, "folder-music"),
                IconData(FaRegularIcon.gramophone, "gramophone"),
                IconData(FaRegularIcon.guitar, "guitar"),
                IconData(FaRegularIcon.guitarElectric, "guitar-electric"),
                IconData(FaRegularIcon.guitars, "guitars"),
                IconData(FaRegularIcon.headSideHeadphones, "head-side-headphones"),
                IconData(FaRegularIcon.headphones, "headphones"),
                IconData(FaRegularIcon.headphonesSimple, "headphones-simple"),
                IconData(FaRegularIcon.kazoo, "kazoo"),
                IconData(FaRegularIcon.listMusic, "list-music"),
                IconData(FaRegularIcon.mandolin, "mandolin"),
                IconData(FaRegularIcon.messageMusic, "message-music"),
                IconData(FaRegularIcon.microphone, "microphone"),
                IconData(FaRegularIcon.microphoneLines, "microphone-lines"),
                IconData(FaRegularIcon.microphoneLinesSlash, "microphone-lines-slash"),
                IconData(FaRegularIcon.microphoneSlash, "microphone-slash"),
                IconData(FaRegularIcon.microphoneStand, "microphone-stand"),
                IconData(FaRegularIcon.mp3Player, "mp3-player"),
                IconData(FaRegularIcon.music, "music"),
                IconData(FaRegularIcon.musicNote, "music-note"),
                IconData(FaRegularIcon.musicNoteSlash, "music-note-slash"),
                IconData(FaRegularIcon.musicSlash, "music-slash"),
                IconData(FaRegularIcon.photoFilmMusic, "photo-film-music"),
                IconData(FaRegularIcon.piano, "piano"),
                IconData(FaRegularIcon.pianoKeyboard, "piano-keyboard"),
                IconData(FaRegularIcon.radio, "radio"),
                IconData(FaRegularIcon.radioTuner, "radio-tuner"),
                IconData(FaRegularIcon.recordVinyl, "record-vinyl"),
                IconData(FaRegularIcon.saxophone, "saxophone"),
                IconData(FaRegularIcon.saxophoneFire, "saxophone-fire"),
                IconData(FaRegularIcon.screencast, "screencast"),
                IconData(FaRegularIcon.sliders, "sliders"),
                IconData(FaRegularIcon.slidersUp, "sliders-up"),
                IconData(FaRegularIcon.speaker, "speaker"),
                IconData(FaRegularIcon.speakers, "speakers"),
                IconData(FaRegularIcon.squareSliders, "square-sliders"),
                IconData(FaRegularIcon.squareSlidersVertical, "square-sliders-vertical"),
                IconData(FaRegularIcon.triangleInstrument, "triangle-instrument"),
                IconData(FaRegularIcon.trumpet, "trumpet"),
                IconData(FaRegularIcon.turntable, "turntable"),
                IconData(FaRegularIcon.tvMusic, "tv-music"),
                IconData(FaRegularIcon.userMusic, "user-music"),
                IconData(FaRegularIcon.violin, "violin"),
                IconData(FaRegularIcon.volume, "volume"),
                IconData(FaRegularIcon.volumeHigh, "volume-high"),
                IconData(FaRegularIcon.volumeLow, "volume-low"),
                IconData(FaRegularIcon.volumeOff, "volume-off"),
                IconData(FaRegularIcon.volumeSlash, "volume-slash"),
                IconData(FaRegularIcon.volumeXmark, "volume-xmark"),
                IconData(FaRegularIcon.waveform, "waveform"),
                IconData(FaRegularIcon.waveformLines, "waveform-lines"),
                IconData(FaRegularIcon.whistle, "whistle"),
            ))
    }
}
