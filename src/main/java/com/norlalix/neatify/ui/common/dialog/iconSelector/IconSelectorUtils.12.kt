package com.norlalix.neatify.ui.common.dialog.iconSelector

import com.norlalix.neatify.R
import com.norlalix.neatify.ui.common.fontawesome.FaIconType
import com.norlalix.neatify.ui.common.fontawesome.FaRegularIcon

/**
 * Catalog of selectable icons, grouped into categories. The class itself holds no state. The
 * catalog lives in the companion object, so callers never need an instance to reach it.
 */
class IconSelectorUtils {

    /**
     * One selectable icon. It pairs a glyph from the regular Font Awesome set with its kebab-case
     * name, for example FaRegularIcon.boneBreak with "bone-break". Nothing checks that the two
     * agree, so a typo in value goes unnoticed and yields a mismatched pair. Nothing rejects
     * duplicate values within a category either. This is a plain class rather than a data class,
     * so two IconData built from the same arguments are not equal and hash differently. Any lookup
     * by value has to compare the value strings, not the objects.
     */
    class IconData(
        val icon: FaIconType,
        val value: String,
    )

    /**
     * A category of icons for the selector. The icon is the category's own glyph, and it may also
     * appear among the children, as stethoscope does for the medical group. The name is an Android
     * string resource id such as R.string.medical_health, not display text, so it must be resolved
     * through resources before it is shown. Passing a plain number that is not a string id fails
     * when it is resolved. The children property is a var holding a read-only List, so a holder
     * can swap in a different list but cannot add to or remove from the one it was given. The list
     * may be empty, since nothing here requires otherwise.
     */
    class ClassData(
        val icon: FaIconType,
        val name: Int,
        var children: List<IconData>,
    ) {}

    /**
     * Each category is exposed through a custom getter rather than a stored value. Every access
     * therefore builds a fresh ClassData and a fresh list of roughly 150 IconData objects. Two
     * reads never share instances, so replacing children on one result does not affect the next
     * read. Object identity also never matches across reads. Callers that read a category
     * repeatedly, for instance on each recomposition, pay that allocation every time unless they
     * keep the result. Entries within a category run in ascending order of value. A hyphen sorts
     * before letters, so "bone-break" precedes "bong" and "book-user" precedes "books-medical".
     * Nothing here sorts the list, so display order is exactly list order, and a new entry stays
     * in place only if it is inserted at its sorted position.
     */
    companion object {

        // region Medical & Health

        private val medicalHealth: ClassData
            get() = ClassData(
                FaRegularIcon.stethoscope,
                R.string.medical_health,
                listOf(
                    IconData(FaRegularIcon.bacteria, "bacteria"),
                    IconData(FaRegularIcon.bacterium, "bacterium"),
                    IconData(FaRegularIcon.banSmoking, "ban-smoking"),
                    IconData(FaRegularIcon.bandage, "bandage"),
                    IconData(FaRegularIcon.bedPulse, "bed-pulse"),
                    IconData(FaRegularIcon.biohazard, "biohazard"),
                    IconData(FaRegularIcon.bone, "bone"),
                    IconData(FaRegularIcon.boneBreak, "bone-break"),
                    IconData(FaRegularIcon.bong, "bong"),
                    IconData(FaRegularIcon.bookMedical, "book-medical"),
                    IconData(FaRegularIcon.bookUser, "book-user"),
                    IconData(FaRegularIcon.booksMedical, "books-medical"),
                    IconData(FaRegularIcon.brain, "brain"),
                    IconData(FaRegularIcon.briefcaseMedical, "briefcase-medical"),
                    IconData(FaRegularIcon.cannabis, "cannabis"),
                    IconData(FaRegularIcon.capsules, "capsules"),
                    IconData(FaRegularIcon.cauldron, "cauldron"),
                    IconData(FaRegularIcon.circleH, "circle-h"),
                    IconData(FaRegularIcon.circleRadiation, "circle-radiation"),
                    IconData(FaRegularIcon.clipboardMedical, "clipboard-medical"),
                    IconData(FaRegularIcon.clipboardPrescription, "clipboard-prescription"),
                    IconData(FaRegularIcon.clipboardUser, "clipboard-user"),
                    IconData(FaRegularIcon.clockRotateLeft, "clock-rotate-left"),
                    IconData(FaRegularIcon.commentMedical, "comment-medical"),
                    IconData(FaRegularIcon.crutch, "crutch"),
                    IconData(FaRegularIcon.crutches, "crutches"),
                    IconData(FaRegularIcon.disease, "disease"),
                    IconData(FaRegularIcon.displayMedical, "display-medical"),
                    IconData(FaRegularIcon.dna, "dna"),
                    IconData(FaRegularIcon.ear, "ear"),
                    IconData(FaRegularIcon.eye, "eye"),
                    IconData(FaRegularIcon.eyeDropper, "eye-dropper"),
                    IconData(FaRegularIcon.eyes, "eyes"),
                    IconData(FaRegularIcon.faceHeadBandage, "face-head-bandage"),
                    IconData(FaRegularIcon.faceMask, "face-mask"),
                    IconData(FaRegularIcon.faceThermometer, "face-thermometer"),
                    IconData(FaRegularIcon.faceVomit, "face-vomit"),
                    IconData(FaRegularIcon.fileMedical, "file-medical"),
                    IconData(FaRegularIcon.filePrescription, "file-prescription"),
                    IconData(FaRegularIcon.fileWaveform, "file-waveform"),
                    IconData(FaRegularIcon.filesMedical, "files-medical"),
                    IconData(FaRegularIcon.fireFlameSimple, "fire-flame-simple"),
                    IconData(FaRegularIcon.flask, "flask"),
                    IconData(FaRegularIcon.flaskGear, "flask-gear"),
                    IconData(FaRegularIcon.flaskRoundPotion, "flask-round-potion"),
                    IconData(FaRegularIcon.flaskVial, "flask-vial"),
                    IconData(FaRegularIcon.folderMedical, "folder-medical"),
                    IconData(FaRegularIcon.handDots, "hand-dots"),
                    IconData(FaRegularIcon.handHoldingMedical, "hand-holding-medical"),
                    IconData(FaRegularIcon.headSideBrain, "head-side-brain"),
                    IconData(FaRegularIcon.headSideCough, "head-side-cough"),
                    IconData(FaRegularIcon.headSideCoughSlash, "head-side-cough-slash"),
                    IconData(FaRegularIcon.headSideMask, "head-side-mask"),
                    IconData(FaRegularIcon.headSideMedical, "head-side-medical"),
                    IconData(FaRegularIcon.headSideVirus, "head-side-virus"),
                    IconData(FaRegularIcon.heart, "heart"),
                    IconData(FaRegularIcon.heartCircleBolt, "heart-circle-bolt"),
                    IconData(FaRegularIcon.heartCircleCheck, "heart-circle-check"),
                    IconData(FaRegularIcon.heartCircleExclamation, "heart-circle-exclamation"),
                    IconData(FaRegularIcon.heartCircleMinus, "heart-circle-minus"),
                    IconData(FaRegularIcon.heartCirclePlus, "heart-circle-plus"),
                    IconData(FaRegularIcon.heartCircleXmark, "heart-circle-xmark"),
                    IconData(FaRegularIcon.heartPulse, "heart-pulse"),
                    IconData(FaRegularIcon.hospital, "hospital"),
                    IconData(FaRegularIcon.hospitalUser, "hospital-user"),
                    IconData(FaRegularIcon.hospitals, "hospitals"),
                    IconData(FaRegularIcon.houseChimneyMedical, "house-chimney-medical"),
                    IconData(FaRegularIcon.houseMedical, "house-medical"),
                    IconData(FaRegularIcon.houseMedicalCircleCheck, "house-medical-circle-check"),
                    IconData(
                        FaRegularIcon.houseMedicalCircleExclamation,
                        "house-medical-circle-exclamation"
                    ),
                    IconData(
                        FaRegularIcon.houseMedicalCircleXmark,
                        "house-medical-circle-xmark"
                    ),
                    IconData(FaRegularIcon.houseMedicalFlag, "house-medical-flag"),
                    IconData(FaRegularIcon.idCardClip, "id-card-clip"),
                    IconData(FaRegularIcon.inhaler, "inhaler"),
                    IconData(FaRegularIcon.joint, "joint"),
                    IconData(FaRegularIcon.kidneys, "kidneys"),
                    IconData(FaRegularIcon.kitMedical, "kit-medical"),
                    IconData(FaRegularIcon.laptopMedical, "laptop-medical"),
                    IconData(FaRegularIcon.lips, "lips"),
                    IconData(FaRegularIcon.lungs, "lungs"),
                    IconData(FaRegularIcon.lungsVirus, "lungs-virus"),
                    IconData(FaRegularIcon.maskFace, "mask-face"),
                    IconData(FaRegularIcon.maskVentilator, "mask-ventilator"),
                    IconData(FaRegularIcon.messageMedical, "message-medical"),
                    IconData(FaRegularIcon.microscope, "microscope"),
                    IconData(FaRegularIcon.monitorWaveform, "monitor-waveform"),
                    IconData(FaRegularIcon.mortarPestle, "mortar-pestle"),
                    IconData(FaRegularIcon.nose, "nose"),
                    IconData(FaRegularIcon.noteMedical, "note-medical"),
                    IconData(FaRegularIcon.notesMedical, "notes-medical"),
                    IconData(FaRegularIcon.pager, "pager"),
                    IconData(FaRegularIcon.personBreastfeeding, "person-breastfeeding"),
                    IconData(FaRegularIcon.personCane, "person-cane"),
                    IconData(FaRegularIcon.personDotsFromLine, "person-dots-from-line"),
                    IconData(FaRegularIcon.personHalfDress, "person-half-dress"),
                    IconData(FaRegularIcon.pills, "pills"),
                    IconData(FaRegularIcon.plus, "plus"),
                    IconData(FaRegularIcon.poop, "poop"),
                    IconData(FaRegularIcon.prescription, "prescription"),
                    IconData(FaRegularIcon.prescriptionBottle, "prescription-bottle"),
                    IconData(FaRegularIcon.prescriptionBottleMedical, "prescription-bottle-medical"),
                    IconData(FaRegularIcon.prescriptionBottlePill, "prescription-bottle-pill"),
                    IconData(FaRegularIcon.pumpMedical, "pump-medical"),
                    IconData(FaRegularIcon.radiation, "radiation"),
                    IconData(FaRegularIcon.receipt, "receipt"),
                    IconData(FaRegularIcon.scalpel, "scalpel"),
                    IconData(FaRegularIcon.scalpelLineDashed, "scalpel-line-dashed"),
                    IconData(FaRegularIcon.shieldVirus, "shield-virus"),
                    IconData(FaRegularIcon.skeleton, "skeleton"),
                    IconData(FaRegularIcon.skeletonRibs, "skeleton-ribs"),
                    IconData(FaRegularIcon.skull, "skull"),
                    IconData(FaRegularIcon.skullCrossbones, "skull-crossbones"),
                    IconData(FaRegularIcon.smoking, "smoking"),
                    IconData(FaRegularIcon.squareH, "square-h"),
                    IconData(FaRegularIcon.squarePlus, "square-plus"),
                    IconData(FaRegularIcon.squareVirus, "square-virus"),
                    IconData(FaRegularIcon.staffSnake, "staff-snake"),
                    IconData(FaRegularIcon.starOfLife, "star-of-life"),
                    IconData(FaRegularIcon.stethoscope, "stethoscope"),
                    IconData(FaRegularIcon.stomach, "stomach"),
                    IconData(FaRegularIcon.stretcher, "stretcher"),
                    IconData(FaRegularIcon.suitcaseMedical, "suitcase-medical"),
                    IconData(FaRegularIcon.syringe, "syringe"),
                    IconData(FaRegularIcon.tablets, "tablets"),
                    IconData(FaRegularIcon.teeth, "teeth"),
                    IconData(FaRegularIcon.teethOpen, "teeth-open"),
                    IconData(FaRegularIcon.thermometer, "thermometer"),
                    IconData(FaRegularIcon.tooth, "tooth"),
                    IconData(FaRegularIcon.toothbrush, "toothbrush"),
                    IconData(FaRegularIcon.truckMedical, "truck-medical"),
                    IconData(FaRegularIcon.userDoctor, "user-doctor"),
                    IconData(FaRegularIcon.userDoctorHair, "user-doctor-hair"),
                    IconData(FaRegularIcon.userDoctorHairLong, "user-doctor-hair-long"),
                    IconData(FaRegularIcon.userDoctorMessage, "user-doctor-message"),
                    IconData(FaRegularIcon.userNurse, "user-nurse"),
                    IconData(FaRegularIcon.userNurseHair, "user-nurse-hair"),
                    IconData(FaRegularIcon.userNurseHairLong, "user-nurse-hair-long"),
                    IconData(FaRegularIcon.usersMedical, "users-medical"),
                    IconData(FaRegularIcon.vial, "vial"),
                    IconData(FaRegularIcon.vialCircleCheck, "vial-circle-check"),
                    IconData(FaRegularIcon.vialVirus, "vial-virus"),
                    IconData(FaRegularIcon.vials, "vials"),
                    IconData(FaRegularIcon.virus, "virus"),
                    IconData(FaRegularIcon.virusCovid, "virus-covid"),
                    IconData(FaRegularIcon.virusCovidSlash, "virus-covid-slash"),
                    IconData(FaRegularIcon.virusSlash, "virus-slash"),
                    IconData(FaRegularIcon.viruses, "viruses"),
                    IconData(FaRegularIcon.walker, "walker"),
                    IconData(FaRegularIcon.watchFitness, "watch-fitness"),
                    IconData(FaRegularIcon.wavePulse, "wave-pulse"),
                    IconData(FaRegularIcon.weightScale, "weight-scale"),
                    IconData(FaRegularIcon.wheelchair, "wheelchair"),
                    IconData(FaRegularIcon.wheelchairMove, "wheelchair-move"),
                    IconData(FaRegularIcon.xRay, "x-ray"),
                )
            )

        // endregion
    }
}
