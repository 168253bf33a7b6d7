package com.norlalix.neatify.ui.common.dialog.iconSelector

import com.norlalix.neatify.R
import com.norlalix.neatify.ui.common.fontawesome.FaIconType
import com.norlalix.neatify.ui.common.fontawesome.FaRegularIcon

/**
 * Holds the icon groups for the icon selector, each a ClassData with its IconData entries.
 */
class IconSelectorUtils {

    /**
     * Groups come from functions here rather than stored properties, so nothing is kept between
     * calls.
     */
    companion object {

        /**
         * Each call builds a new ClassData with a new list, so callers never share one instance,
         * and changing children on one result does not affect later calls. Entries run in
         * alphabetical order of value, from "360-degrees" to "waveform-lines", so new icons go in
         * at their sorted place to keep that order. The group's own icon, film, also appears among
         * its children.
         */
        private fun getFilmVideo() = ClassData(
            icon = FaRegularIcon.film,
            name = R.string.film_video,
            children = listOf(
                IconData(FaRegularIcon.fa360Degrees, "360-degrees"),
                IconData(FaRegularIcon.airplay, "airplay"),
                IconData(FaRegularIcon.albumCollection, "album-collection"),
                IconData(FaRegularIcon.ampGuitar, "amp-guitar"),
                IconData(FaRegularIcon.audioDescription, "audio-description"),
                IconData(FaRegularIcon.audioDescriptionSlash, "audio-description-slash"),
                IconData(FaRegularIcon.camcorder, "camcorder"),
                IconData(FaRegularIcon.cameraCctv, "camera-cctv"),
                IconData(FaRegularIcon.cameraMovie, "camera-movie"),
                IconData(FaRegularIcon.cameraPolaroid, "camera-polaroid"),
                IconData(FaRegularIcon.cameraSecurity, "camera-security"),
                IconData(FaRegularIcon.cameraWeb, "camera-web"),
                IconData(FaRegularIcon.cameraWebSlash, "camera-web-slash"),
                IconData(FaRegularIcon.cassetteBetamax, "cassette-betamax"),
                IconData(FaRegularIcon.cassetteVhs, "cassette-vhs"),
                IconData(FaRegularIcon.circle, "circle"),
                IconData(FaRegularIcon.circleMicrophone, "circle-microphone"),
                IconData(FaRegularIcon.circleMicrophoneLines, "circle-microphone-lines"),
                IconData(FaRegularIcon.circleVideo, "circle-video"),
                IconData(FaRegularIcon.circleWaveformLines, "circle-waveform-lines"),
                IconData(FaRegularIcon.clapperboard, "clapperboard"),
                IconData(FaRegularIcon.clapperboardPlay, "clapperboard-play"),
                IconData(FaRegularIcon.closedCaptioning, "closed-captioning"),
                IconData(FaRegularIcon.cloudMusic, "cloud-music"),
                IconData(FaRegularIcon.compactDisc, "compact-disc"),
                IconData(FaRegularIcon.computerSpeaker, "computer-speaker"),
                IconData(FaRegularIcon.dial, "dial"),
                IconData(FaRegularIcon.dialHigh, "dial-high"),
                IconData(FaRegularIcon.dialLow, "dial-low"),
                IconData(FaRegularIcon.dialMax, "dial-max"),
                IconData(FaRegularIcon.dialMed, "dial-med"),
                IconData(FaRegularIcon.dialMedLow, "dial-med-low"),
                IconData(FaRegularIcon.dialMin, "dial-min"),
                IconData(FaRegularIcon.dialOff, "dial-off"),
                IconData(FaRegularIcon.discDrive, "disc-drive"),
                IconData(FaRegularIcon.drone, "drone"),
                IconData(FaRegularIcon.droneFront, "drone-front"),
                IconData(FaRegularIcon.faceViewfinder, "face-viewfinder"),
                IconData(FaRegularIcon.fileAudio, "file-audio"),
                IconData(FaRegularIcon.fileVideo, "file-video"),
                IconData(FaRegularIcon.film, "film"),
                IconData(FaRegularIcon.filmCanister, "film-canister"),
                IconData(FaRegularIcon.filmSimple, "film-simple"),
                IconData(FaRegularIcon.filmSlash, "film-slash"),
                IconData(FaRegularIcon.frame, "frame"),
                IconData(FaRegularIcon.gif, "gif"),
                IconData(FaRegularIcon.headSideHeadphones, "head-side-headphones"),
                IconData(FaRegularIcon.headphones, "headphones"),
                IconData(FaRegularIcon.highDefinition, "high-definition"),
                IconData(FaRegularIcon.microphone, "microphone"),
                IconData(FaRegularIcon.microphoneLines, "microphone-lines"),
                IconData(FaRegularIcon.microphoneLinesSlash, "microphone-lines-slash"),
                IconData(FaRegularIcon.microphoneSlash, "microphone-slash"),
                IconData(FaRegularIcon.microphoneStand, "microphone-stand"),
                IconData(FaRegularIcon.photoFilm, "photo-film"),
                IconData(FaRegularIcon.photoFilmMusic, "photo-film-music"),
                IconData(FaRegularIcon.podcast, "podcast"),
                IconData(FaRegularIcon.projector, "projector"),
                IconData(FaRegularIcon.screencast, "screencast"),
                IconData(FaRegularIcon.signalStream, "signal-stream"),
                IconData(FaRegularIcon.signalStreamSlash, "signal-stream-slash"),
                IconData(FaRegularIcon.speaker, "speaker"),
                IconData(FaRegularIcon.speakers, "speakers"),
                IconData(FaRegularIcon.squareRss, "square-rss"),
                IconData(FaRegularIcon.standardDefinition, "standard-definition"),
                IconData(FaRegularIcon.starSharp, "star-sharp"),
                IconData(FaRegularIcon.starSharpHalf, "star-sharp-half"),
                IconData(FaRegularIcon.starSharpHalfStroke, "star-sharp-half-stroke"),
                IconData(FaRegularIcon.subtitles, "subtitles"),
                IconData(FaRegularIcon.subtitlesSlash, "subtitles-slash"),
                IconData(FaRegularIcon.ticket, "ticket"),
                IconData(FaRegularIcon.towerBroadcast, "tower-broadcast"),
                IconData(FaRegularIcon.towerCell, "tower-cell"),
                IconData(FaRegularIcon.tv, "tv"),
                IconData(FaRegularIcon.tvRetro, "tv-retro"),
                IconData(FaRegularIcon.video, "video"),
                IconData(FaRegularIcon.videoArrowDownLeft, "video-arrow-down-left"),
                IconData(FaRegularIcon.videoArrowUpRight, "video-arrow-up-right"),
                IconData(FaRegularIcon.videoPlus, "video-plus"),
                IconData(FaRegularIcon.videoSlash, "video-slash"),
                IconData(FaRegularIcon.waveform, "waveform"),
                IconData(FaRegularIcon.waveformLines, "waveform-lines")
            )
        )
    }

    /**
     * name holds a string resource id such as R.string.film_video, not display text, so it has to
     * be resolved before it is shown. children is a var, so the list a group holds can be replaced
     * after creation.
     */
    class ClassData(
        val icon: FaIconType,
        val name: Int,
        var children: List<IconData>
    )

    /**
     * value is the icon's name in lower case with hyphens, as in "camera-web-slash" for
     * cameraWebSlash. Keep it matched to icon when adding entries.
     */
    class IconData(
        val icon: FaIconType,
        val value: String
    )
}
