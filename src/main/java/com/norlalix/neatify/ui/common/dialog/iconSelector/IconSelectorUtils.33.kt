package com.norlalix.neatify.ui.common.dialog.iconSelector

import com.norlalix.neatify.R
import com.norlalix.neatify.ui.common.fontawesome.FaIconType
import com.norlalix.neatify.ui.common.fontawesome.FaRegularIcon

/**
 * Container for the icon selector's data types and its category tables.
 */
class IconSelectorUtils {
    /**
     * One selectable icon. value is the kebab-case form of the icon's property name, with each
     * digit group split off as its own segment: alien8bit becomes "alien-8bit" and pool8Ball
     * becomes "pool-8-ball". A new entry has to follow the same spelling to match the rest of the
     * table.
     */
    class IconData(
        val icon: FaIconType,
        val value: String,
    )

    /**
     * A named group of icons. name is a string resource id such as R.string.gaming, not display
     * text, so it must be resolved through resources before it is shown. children is a var, so the
     * list can be swapped after construction, while icon and name stay fixed.
     */
    class ClassData(
        val icon: FaIconType,
        val name: Int,
        var children: List<IconData>,
    )

    /**
     * Category builders live here so they can be called without an instance of IconSelectorUtils.
     */
    companion object {
        /**
         * Builds the gaming category. Each call creates a new ClassData and a new list, so
         * replacing children on one result does not affect later calls. The category icon,
         * joystick, also appears as one of the children. Entries are sorted by value as plain
         * strings, so "dice-d10" and "dice-d12" come before "dice-d20", "dice-d4" and "dice-d6".
         * New entries should be placed to keep that order. Nothing here rejects a repeated value,
         * so a duplicate would show up as two entries.
         */
        private fun getGaming() =
            ClassData(
                FaRegularIcon.joystick,
                R.string.gaming,
                listOf(
                    IconData(FaRegularIcon.alien8bit, "alien-8bit"),
                    IconData(FaRegularIcon.axeBattle, "axe-battle"),
                    IconData(FaRegularIcon.block, "block"),
                    IconData(FaRegularIcon.blockBrick, "block-brick"),
                    IconData(FaRegularIcon.blockQuestion, "block-question"),
                    IconData(FaRegularIcon.bookSkull, "book-skull"),
                    IconData(FaRegularIcon.bookSparkles, "book-sparkles"),
                    IconData(FaRegularIcon.bowArrow, "bow-arrow"),
                    IconData(FaRegularIcon.campfire, "campfire"),
                    IconData(FaRegularIcon.cardClub, "card-club"),
                    IconData(FaRegularIcon.cardDiamond, "card-diamond"),
                    IconData(FaRegularIcon.cardHeart, "card-heart"),
                    IconData(FaRegularIcon.cardSpade, "card-spade"),
                    IconData(FaRegularIcon.cards, "cards"),
                    IconData(FaRegularIcon.cardsBlank, "cards-blank"),
                    IconData(FaRegularIcon.chess, "chess"),
                    IconData(FaRegularIcon.chessBishop, "chess-bishop"),
                    IconData(FaRegularIcon.chessBishopPiece, "chess-bishop-piece"),
                    IconData(FaRegularIcon.chessBoard, "chess-board"),
                    IconData(FaRegularIcon.chessClock, "chess-clock"),
                    IconData(FaRegularIcon.chessClockFlip, "chess-clock-flip"),
                    IconData(FaRegularIcon.chessKing, "chess-king"),
                    IconData(FaRegularIcon.chessKingPiece, "chess-king-piece"),
                    IconData(FaRegularIcon.chessKnight, "chess-knight"),
                    IconData(FaRegularIcon.chessKnightPiece, "chess-knight-piece"),
                    IconData(FaRegularIcon.chessPawn, "chess-pawn"),
                    IconData(FaRegularIcon.chessPawnPiece, "chess-pawn-piece"),
                    IconData(FaRegularIcon.chessQueen, "chess-queen"),
                    IconData(FaRegularIcon.chessQueenPiece, "chess-queen-piece"),
                    IconData(FaRegularIcon.chessRook, "chess-rook"),
                    IconData(FaRegularIcon.chessRookPiece, "chess-rook-piece"),
                    IconData(FaRegularIcon.club, "club"),
                    IconData(FaRegularIcon.crystalBall, "crystal-ball"),
                    IconData(FaRegularIcon.dagger, "dagger"),
                    IconData(FaRegularIcon.diamond, "diamond"),
                    IconData(FaRegularIcon.dice, "dice"),
                    IconData(FaRegularIcon.diceD10, "dice-d10"),
                    IconData(FaRegularIcon.diceD12, "dice-d12"),
                    IconData(FaRegularIcon.diceD20, "dice-d20"),
                    IconData(FaRegularIcon.diceD4, "dice-d4"),
                    IconData(FaRegularIcon.diceD6, "dice-d6"),
                    IconData(FaRegularIcon.diceD8, "dice-d8"),
                    IconData(FaRegularIcon.diceFive, "dice-five"),
                    IconData(FaRegularIcon.diceFour, "dice-four"),
                    IconData(FaRegularIcon.diceOne, "dice-one"),
                    IconData(FaRegularIcon.diceSix, "dice-six"),
                    IconData(FaRegularIcon.diceThree, "dice-three"),
                    IconData(FaRegularIcon.diceTwo, "dice-two"),
                    IconData(FaRegularIcon.dragon, "dragon"),
                    IconData(FaRegularIcon.dreidel, "dreidel"),
                    IconData(FaRegularIcon.dungeon, "dungeon"),
                    IconData(FaRegularIcon.eyeEvil, "eye-evil"),
                    IconData(FaRegularIcon.fireFlame, "fire-flame"),
                    IconData(FaRegularIcon.flaskRoundPotion, "flask-round-potion"),
                    IconData(FaRegularIcon.gameBoard, "game-board"),
                    IconData(FaRegularIcon.gameBoardSimple, "game-board-simple"),
                    IconData(FaRegularIcon.gameConsoleHandheld, "game-console-handheld"),
                    IconData(FaRegularIcon.gameConsoleHandheldCrank, "game-console-handheld-crank"),
                    IconData(FaRegularIcon.gamepad, "gamepad"),
                    IconData(FaRegularIcon.gamepadModern, "gamepad-modern"),
                    IconData(FaRegularIcon.ghost, "ghost"),
                    IconData(FaRegularIcon.hammerWar, "hammer-war"),
                    IconData(FaRegularIcon.handFist, "hand-fist"),
                    IconData(FaRegularIcon.handHoldingMagic, "hand-holding-magic"),
                    IconData(FaRegularIcon.hatWizard, "hat-wizard"),
                    IconData(FaRegularIcon.headset, "headset"),
                    IconData(FaRegularIcon.heart, "heart"),
                    IconData(FaRegularIcon.helmetBattle, "helmet-battle"),
                    IconData(FaRegularIcon.hoodCloak, "hood-cloak"),
                    IconData(FaRegularIcon.joystick, "joystick"),
                    IconData(FaRegularIcon.mace, "mace"),
                    IconData(FaRegularIcon.mandolin, "mandolin"),
                    IconData(FaRegularIcon.mushroom, "mushroom"),
                    IconData(FaRegularIcon.nestingDolls, "nesting-dolls"),
                    IconData(FaRegularIcon.pawClaws, "paw-claws"),
                    IconData(FaRegularIcon.personDressFairy, "person-dress-fairy"),
                    IconData(FaRegularIcon.personFairy, "person-fairy"),
                    IconData(FaRegularIcon.personPinball, "person-pinball"),
                    IconData(FaRegularIcon.pickaxe, "pickaxe"),
                    IconData(FaRegularIcon.pinata, "pinata"),
                    IconData(FaRegularIcon.pinball, "pinball"),
                    IconData(FaRegularIcon.pool8Ball, "pool-8-ball"),
                    IconData(FaRegularIcon.puzzle, "puzzle"),
                    IconData(FaRegularIcon.puzzlePiece, "puzzle-piece"),
                    IconData(FaRegularIcon.puzzlePieceSimple, "puzzle-piece-simple"),
                    IconData(FaRegularIcon.ring, "ring"),
                    IconData(FaRegularIcon.scroll, "scroll"),
                    IconData(FaRegularIcon.scrollOld, "scroll-old"),
                    IconData(FaRegularIcon.scythe, "scythe"),
                    IconData(FaRegularIcon.shieldCross, "shield-cross"),
                    IconData(FaRegularIcon.shieldHalved, "shield-halved"),
                    IconData(FaRegularIcon.shieldQuartered, "shield-quartered"),
                    IconData(FaRegularIcon.sickle, "sickle"),
                    IconData(FaRegularIcon.skullCrossbones, "skull-crossbones"),
                    IconData(FaRegularIcon.slotMachine, "slot-machine"),
                    IconData(FaRegularIcon.spade, "spade"),
                    IconData(FaRegularIcon.sparkles, "sparkles"),
                    IconData(FaRegularIcon.squareFull, "square-full"),
                    IconData(FaRegularIcon.staff, "staff"),
                    IconData(FaRegularIcon.sword, "sword"),
                    IconData(FaRegularIcon.swords, "swords"),
                    IconData(FaRegularIcon.teddyBear, "teddy-bear"),
                    IconData(FaRegularIcon.treasureChest, "treasure-chest"),
                    IconData(FaRegularIcon.vrCardboard, "vr-cardboard"),
                    IconData(FaRegularIcon.wand, "wand"),
                    IconData(FaRegularIcon.wandSparkles, "wand-sparkles"),
                    IconData(FaRegularIcon.wreathLaurel, "wreath-laurel"),
                ),
            )
    }
}
