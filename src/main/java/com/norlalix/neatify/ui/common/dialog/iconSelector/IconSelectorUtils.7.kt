package com.norlalix.neatify.ui.common.dialog.iconSelector

import com.norlalix.neatify.R
import com.norlalix.neatify.ui.common.fontawesome.FaIconType
import com.norlalix.neatify.ui.common.fontawesome.FaRegularIcon

// Icon groups offered by the icon selector dialog, each with its icons and their string keys.
class IconSelectorUtils {

    /**
     * The builders live in the companion object so they can be called without an IconSelectorUtils
     * instance.
     */
    companion object {

        /**
         * Each call builds a new ClassData and a new list, so replacing children on one result
         * never affects another. The group icon, messageDots, also appears among the children as
         * an ordinary choice.
         */
        private fun getCommunication() = ClassData(
            icon = FaRegularIcon.messageDots, name = R.string.communication,
            children = listOf(
                IconData(FaRegularIcon.addressBook, "address-book"),
                IconData(FaRegularIcon.addressCard, "address-card"),
                IconData(FaRegularIcon.at, "at"),
                IconData(FaRegularIcon.blenderPhone, "blender-phone"),
                IconData(FaRegularIcon.bullhorn, "bullhorn"),
                IconData(FaRegularIcon.circleEnvelope, "circle-envelope"),
                IconData(FaRegularIcon.circlePhone, "circle-phone"),
                IconData(FaRegularIcon.circlePhoneFlip, "circle-phone-flip"),
                IconData(FaRegularIcon.circlePhoneHangup, "circle-phone-hangup"),
                IconData(FaRegularIcon.comment, "comment"),
                IconData(FaRegularIcon.commentArrowDown, "comment-arrow-down"),
                IconData(FaRegularIcon.commentArrowUp, "comment-arrow-up"),
                IconData(FaRegularIcon.commentArrowUpRight, "comment-arrow-up-right"),
                IconData(FaRegularIcon.commentCaptions, "comment-captions"),
                IconData(FaRegularIcon.commentCheck, "comment-check"),
                IconData(FaRegularIcon.commentCode, "comment-code"),
                IconData(FaRegularIcon.commentDots, "comment-dots"),
                IconData(FaRegularIcon.commentExclamation, "comment-exclamation"),
                IconData(FaRegularIcon.commentHeart, "comment-heart"),
                IconData(FaRegularIcon.commentImage, "comment-image"),
                IconData(FaRegularIcon.commentLines, "comment-lines"),
                IconData(FaRegularIcon.commentMedical, "comment-medical"),
                IconData(FaRegularIcon.commentMiddle, "comment-middle"),
                IconData(FaRegularIcon.commentMiddleTop, "comment-middle-top"),
                IconData(FaRegularIcon.commentMinus, "comment-minus"),
                IconData(FaRegularIcon.commentMusic, "comment-music"),
                IconData(FaRegularIcon.commentPen, "comment-pen"),
                IconData(FaRegularIcon.commentPlus, "comment-plus"),
                IconData(FaRegularIcon.commentQuestion, "comment-question"),
                IconData(FaRegularIcon.commentQuote, "comment-quote"),
                IconData(FaRegularIcon.commentSlash, "comment-slash"),
                IconData(FaRegularIcon.commentSmile, "comment-smile"),
                IconData(FaRegularIcon.commentSms, "comment-sms"),
                IconData(FaRegularIcon.commentText, "comment-text"),
                IconData(FaRegularIcon.commentXmark, "comment-xmark"),
                IconData(FaRegularIcon.comments, "comments"),
                IconData(FaRegularIcon.commentsQuestion, "comments-question"),
                IconData(FaRegularIcon.commentsQuestionCheck, "comments-question-check"),
                IconData(FaRegularIcon.crystalBall, "crystal-ball"),
                IconData(FaRegularIcon.earListen, "ear-listen"),
                IconData(FaRegularIcon.envelope, "envelope"),
                IconData(FaRegularIcon.envelopeCircleCheck, "envelope-circle-check"),
                IconData(FaRegularIcon.envelopeDot, "envelope-dot"),
                IconData(FaRegularIcon.envelopeOpen, "envelope-open"),
                IconData(FaRegularIcon.envelopes, "envelopes"),
                IconData(FaRegularIcon.faceAwesome, "face-awesome"),
                IconData(FaRegularIcon.faceFrown, "face-frown"),
                IconData(FaRegularIcon.faceMeh, "face-meh"),
                IconData(FaRegularIcon.faceSmile, "face-smile"),
                IconData(FaRegularIcon.faceSmilePlus, "face-smile-plus"),
                IconData(FaRegularIcon.fax, "fax"),
                IconData(FaRegularIcon.handsAslInterpreting, "hands-asl-interpreting"),
                IconData(FaRegularIcon.hundredPoints, "hundred-points"),
                IconData(FaRegularIcon.icons, "icons"),
                IconData(FaRegularIcon.inbox, "inbox"),
                IconData(FaRegularIcon.inboxIn, "inbox-in"),
                IconData(FaRegularIcon.inboxOut, "inbox-out"),
                IconData(FaRegularIcon.language, "language"),
                IconData(FaRegularIcon.mailbox, "mailbox"),
                IconData(FaRegularIcon.mailboxFlagUp, "mailbox-flag-up"),
                IconData(FaRegularIcon.message, "message"),
                IconData(FaRegularIcon.messageArrowDown, "message-arrow-down"),
                IconData(FaRegularIcon.messageArrowUp, "message-arrow-up"),
                IconData(FaRegularIcon.messageArrowUpRight, "message-arrow-up-right"),
                IconData(FaRegularIcon.messageBot, "message-bot"),
                IconData(FaRegularIcon.messageCheck, "message-check"),
                IconData(FaRegularIcon.messageCode, "message-code"),
                IconData(FaRegularIcon.messageDots, "message-dots"),
                IconData(FaRegularIcon.messageExclamation, "message-exclamation"),
                IconData(FaRegularIcon.messageHeart, "message-heart"),
                IconData(FaRegularIcon.messageImage, "message-image"),
                IconData(FaRegularIcon.messageLines, "message-lines"),
                IconData(FaRegularIcon.messageMedical, "message-medical"),
                IconData(FaRegularIcon.messageMiddle, "message-middle"),
                IconData(FaRegularIcon.messageMiddleTop, "message-middle-top"),
                IconData(FaRegularIcon.messageMinus, "message-minus"),
                IconData(FaRegularIcon.messagePen, "message-pen"),
                IconData(FaRegularIcon.messagePlus, "message-plus"),
                IconData(FaRegularIcon.messageQuestion, "message-question"),
                IconData(FaRegularIcon.messageQuote, "message-quote"),
                IconData(FaRegularIcon.messageSlash, "message-slash"),
                IconData(FaRegularIcon.messageSmile, "message-smile"),
                IconData(FaRegularIcon.messageSms, "message-sms"),
                IconData(FaRegularIcon.messageText, "message-text"),
                IconData(FaRegularIcon.messageXmark, "message-xmark"),
                IconData(FaRegularIcon.messages, "messages"),
                IconData(FaRegularIcon.messagesQuestion, "messages-question"),
                IconData(FaRegularIcon.microphone, "microphone"),
                IconData(FaRegularIcon.microphoneLines, "microphone-lines"),
                IconData(FaRegularIcon.microphoneLinesSlash, "microphone-lines-slash"),
                IconData(FaRegularIcon.microphoneSlash, "microphone-slash"),
                IconData(FaRegularIcon.mobile, "mobile"),
                IconData(FaRegularIcon.mobileButton, "mobile-button"),
                IconData(FaRegularIcon.mobileNotch, "mobile-notch"),
                IconData(FaRegularIcon.mobileRetro, "mobile-retro"),
                IconData(FaRegularIcon.mobileScreen, "mobile-screen"),
                IconData(FaRegularIcon.mobileScreenButton, "mobile-screen-button"),
                IconData(FaRegularIcon.paperPlane, "paper-plane"),
                IconData(FaRegularIcon.paperPlaneTop, "paper-plane-top"),
                IconData(FaRegularIcon.phone, "phone"),
                IconData(FaRegularIcon.phoneArrowDownLeft, "phone-arrow-down-left"),
                IconData(FaRegularIcon.phoneArrowRight, "phone-arrow-right"),
                IconData(FaRegularIcon.phoneArrowUpRight, "phone-arrow-up-right"),
                IconData(FaRegularIcon.phoneFlip, "phone-flip"),
                IconData(FaRegularIcon.phoneHangup, "phone-hangup"),
                IconData(FaRegularIcon.phoneIntercom, "phone-intercom"),
                IconData(FaRegularIcon.phoneMissed, "phone-missed"),
                IconData(FaRegularIcon.phonePlus, "phone-plus"),
                IconData(FaRegularIcon.phoneSlash, "phone-slash"),
                IconData(FaRegularIcon.phoneVolume, "phone-volume"),
                IconData(FaRegularIcon.phoneXmark, "phone-xmark"),
                IconData(FaRegularIcon.poo, "poo"),
                IconData(FaRegularIcon.quoteLeft, "quote-left"),
                IconData(FaRegularIcon.quoteRight, "quote-right"),
                IconData(FaRegularIcon.rightLeftLarge, "right-left-large"),
                IconData(FaRegularIcon.squareEnvelope, "square-envelope"),
                IconData(FaRegularIcon.squarePhone, "square-phone"),
                IconData(FaRegularIcon.squarePhoneFlip, "square-phone-flip"),
                IconData(FaRegularIcon.squarePhoneHangup, "square-phone-hangup"),
                IconData(FaRegularIcon.squareQuote, "square-quote"),
                IconData(FaRegularIcon.squareRss, "square-rss"),
                IconData(FaRegularIcon.subtitles, "subtitles"),
                IconData(FaRegularIcon.subtitlesSlash, "subtitles-slash"),
                IconData(FaRegularIcon.symbols, "symbols"),
                IconData(FaRegularIcon.thoughtBubble, "thought-bubble"),
                IconData(FaRegularIcon.towerCell, "tower-cell"),
                IconData(FaRegularIcon.tty, "tty"),
                IconData(FaRegularIcon.ttyAnswer, "tty-answer"),
                IconData(FaRegularIcon.video, "video"),
                IconData(FaRegularIcon.videoPlus, "video-plus"),
                IconData(FaRegularIcon.videoSlash, "video-slash"),
                IconData(FaRegularIcon.voicemail, "voicemail"),
                IconData(FaRegularIcon.walkieTalkie, "walkie-talkie"),
            )
        )
    }

    /**
     * One selectable icon. The value key is the icon's property name in kebab case, for example
     * commentArrowDown gives "comment-arrow-down". Nothing derives one from the other, so a rename
     * must change both. Both fields are val, so an instance never changes after it is built.
     */
    class IconData(
        val icon: FaIconType,
        val value: String
    )

    /**
     * One group in the selector. name holds a string resource ID such as R.string.communication,
     * not display text, so it must be resolved through resources before it is shown. icon and name
     * are fixed once built. children is var, so the list reference can be replaced after
     * construction.
     */
    class ClassData(
        val icon: FaIconType,
        val name: Int,
        var children: List<IconData>
    )
}
