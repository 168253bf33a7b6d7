package com.norlalix.neatify.ui.common.dialog.iconSelector

import androidx.annotation.StringRes
import androidx.compose.runtime.Immutable
import com.norlalix.neatify.R
import com.norlalix.neatify.ui.common.fontawesome.FaIconType
import com.norlalix.neatify.ui.common.fontawesome.FaRegularIcon

// Icon categories offered by the icon selector, each with its icons and their string keys.
class IconSelectorUtils {
    /**
     * One category in the selector: a header icon, a string resource for its title, and the icons
     * listed under it. children is a var, so the whole list can be replaced after construction.
     * The list that listOf builds here is read-only, so entries are never added or removed in
     * place.
     */
    class ClassData(
        val icon: FaIconType,
        @StringRes val name: Int,
        var children: List<IconData>,
    )

    @Immutable
    class IconData(
        val icon: FaIconType,
        val value: String,
    )

    /**
     * The category builders live in the companion object, so they need no IconSelectorUtils
     * instance and hold no state between calls.
     */
    companion object {
        /**
         * Builds a new ClassData and a new list on every call; nothing is cached. Entries are
         * sorted by value in plain character order, and because '-' sorts before letters, "a"
         * comes before "address-card", then "b". Every letter appears three ways: plain, circle
         * and square, plus address-card, which gives 79 entries. New entries should go in sorted
         * position to keep that order.
         */
        private fun getAlphabet(): ClassData {
            // The header icon circleA is also one of this category's children.
            return ClassData(
                icon = FaRegularIcon.circleA,
                name = R.string.alphabet,
                children =
                    listOf(
                        IconData(FaRegularIcon.a, "a"),
                        IconData(FaRegularIcon.addressCard, "address-card"),
                        IconData(FaRegularIcon.b, "b"),
                        IconData(FaRegularIcon.c, "c"),
                        IconData(FaRegularIcon.circleA, "circle-a"),
                        IconData(FaRegularIcon.circleB, "circle-b"),
                        IconData(FaRegularIcon.circleC, "circle-c"),
                        IconData(FaRegularIcon.circleD, "circle-d"),
                        IconData(FaRegularIcon.circleE, "circle-e"),
                        IconData(FaRegularIcon.circleF, "circle-f"),
                        IconData(FaRegularIcon.circleG, "circle-g"),
                        IconData(FaRegularIcon.circleH, "circle-h"),
                        IconData(FaRegularIcon.circleI, "circle-i"),
                        IconData(FaRegularIcon.circleJ, "circle-j"),
                        IconData(FaRegularIcon.circleK, "circle-k"),
                        IconData(FaRegularIcon.circleL, "circle-l"),
                        IconData(FaRegularIcon.circleM, "circle-m"),
                        IconData(FaRegularIcon.circleN, "circle-n"),
                        IconData(FaRegularIcon.circleO, "circle-o"),
                        IconData(FaRegularIcon.circleP, "circle-p"),
                        IconData(FaRegularIcon.circleQ, "circle-q"),
                        IconData(FaRegularIcon.circleR, "circle-r"),
                        IconData(FaRegularIcon.circleS, "circle-s"),
                        IconData(FaRegularIcon.circleT, "circle-t"),
                        IconData(FaRegularIcon.circleU, "circle-u"),
                        IconData(FaRegularIcon.circleV, "circle-v"),
                        IconData(FaRegularIcon.circleW, "circle-w"),
                        IconData(FaRegularIcon.circleX, "circle-x"),
                        IconData(FaRegularIcon.circleY, "circle-y"),
                        IconData(FaRegularIcon.circleZ, "circle-z"),
                        IconData(FaRegularIcon.d, "d"),
                        IconData(FaRegularIcon.e, "e"),
                        IconData(FaRegularIcon.f, "f"),
                        IconData(FaRegularIcon.g, "g"),
                        IconData(FaRegularIcon.h, "h"),
                        IconData(FaRegularIcon.i, "i"),
                        IconData(FaRegularIcon.j, "j"),
                        IconData(FaRegularIcon.k, "k"),
                        IconData(FaRegularIcon.l, "l"),
                        IconData(FaRegularIcon.m, "m"),
                        IconData(FaRegularIcon.n, "n"),
                        IconData(FaRegularIcon.o, "o"),
                        IconData(FaRegularIcon.p, "p"),
                        IconData(FaRegularIcon.q, "q"),
                        IconData(FaRegularIcon.r, "r"),
                        IconData(FaRegularIcon.s, "s"),
                        IconData(FaRegularIcon.squareA, "square-a"),
                        IconData(FaRegularIcon.squareB, "square-b"),
                        IconData(FaRegularIcon.squareC, "square-c"),
                        IconData(FaRegularIcon.squareD, "square-d"),
                        IconData(FaRegularIcon.squareE, "square-e"),
                        IconData(FaRegularIcon.squareF, "square-f"),
                        IconData(FaRegularIcon.squareG, "square-g"),
                        IconData(FaRegularIcon.squareH, "square-h"),
                        IconData(FaRegularIcon.squareI, "square-i"),
                        IconData(FaRegularIcon.squareJ, "square-j"),
                        IconData(FaRegularIcon.squareK, "square-k"),
                        IconData(FaRegularIcon.squareL, "square-l"),
                        IconData(FaRegularIcon.squareM, "square-m"),
                        IconData(FaRegularIcon.squareN, "square-n"),
                        IconData(FaRegularIcon.squareO, "square-o"),
                        IconData(FaRegularIcon.squareP, "square-p"),
                        IconData(FaRegularIcon.squareQ, "square-q"),
                        IconData(FaRegularIcon.squareR, "square-r"),
                        IconData(FaRegularIcon.squareS, "square-s"),
                        IconData(FaRegularIcon.squareT, "square-t"),
                        IconData(FaRegularIcon.squareU, "square-u"),
                        IconData(FaRegularIcon.squareV, "square-v"),
                        IconData(FaRegularIcon.squareW, "square-w"),
                        IconData(FaRegularIcon.squareX, "square-x"),
                        IconData(FaRegularIcon.squareY, "square-y"),
                        IconData(FaRegularIcon.squareZ, "square-z"),
                        IconData(FaRegularIcon.t, "t"),
                        IconData(FaRegularIcon.u, "u"),
                        IconData(FaRegularIcon.v, "v"),
                        IconData(FaRegularIcon.w, "w"),
                        IconData(FaRegularIcon.x, "x"),
                        IconData(FaRegularIcon.y, "y"),
                        IconData(FaRegularIcon.z, "z"),
                    ),
            )
        }

        /**
         * Builds a new category on each call with 51 entries, sorted by value. Hyphenated keys
         * sort before longer plain ones, so the order is "mountain", "mountain-city",
         * "mountain-sun", "mountains", and "tree" through "tree-palm" comes before "trees". No key
         * appears twice.
         */
        private fun getNature(): ClassData {
            // The header icon trees is also listed among the children.
            return ClassData(
                icon = FaRegularIcon.trees,
                name = R.string.nature,
                children =
                    listOf(
                        IconData(FaRegularIcon.acorn, "acorn"),
                        IconData(FaRegularIcon.bagSeedling, "bag-seedling"),
                        IconData(FaRegularIcon.benchTree, "bench-tree"),
                        IconData(FaRegularIcon.binoculars, "binoculars"),
                        IconData(FaRegularIcon.bug, "bug"),
                        IconData(FaRegularIcon.bugs, "bugs"),
                        IconData(FaRegularIcon.cactus, "cactus"),
                        IconData(FaRegularIcon.cannabis, "cannabis"),
                        IconData(FaRegularIcon.chestnut, "chestnut"),
                        IconData(FaRegularIcon.cloudSun, "cloud-sun"),
                        IconData(FaRegularIcon.clover, "clover"),
                        IconData(FaRegularIcon.feather, "feather"),
                        IconData(FaRegularIcon.featherPointed, "feather-pointed"),
                        IconData(FaRegularIcon.fire, "fire"),
                        IconData(FaRegularIcon.fireSmoke, "fire-smoke"),
                        IconData(FaRegularIcon.flower, "flower"),
                        IconData(FaRegularIcon.flowerDaffodil, "flower-daffodil"),
                        IconData(FaRegularIcon.flowerTulip, "flower-tulip"),
                        IconData(FaRegularIcon.frog, "frog"),
                        IconData(FaRegularIcon.houseTree, "house-tree"),
                        IconData(FaRegularIcon.icicles, "icicles"),
                        IconData(FaRegularIcon.leaf, "leaf"),
                        IconData(FaRegularIcon.leafMaple, "leaf-maple"),
                        IconData(FaRegularIcon.leafOak, "leaf-oak"),
                        IconData(FaRegularIcon.locust, "locust"),
                        IconData(FaRegularIcon.mosquito, "mosquito"),
                        IconData(FaRegularIcon.mound, "mound"),
                        IconData(FaRegularIcon.mountain, "mountain"),
                        IconData(FaRegularIcon.mountainCity, "mountain-city"),
                        IconData(FaRegularIcon.mountainSun, "mountain-sun"),
                        IconData(FaRegularIcon.mountains, "mountains"),
                        IconData(FaRegularIcon.mushroom, "mushroom"),
                        IconData(FaRegularIcon.personHiking, "person-hiking"),
                        IconData(FaRegularIcon.plantWilt, "plant-wilt"),
                        IconData(FaRegularIcon.pompebled, "pompebled"),
                        IconData(FaRegularIcon.raindrops, "raindrops"),
                        IconData(FaRegularIcon.seedling, "seedling"),
                        IconData(FaRegularIcon.signsPost, "signs-post"),
                        IconData(FaRegularIcon.spider, "spider"),
                        IconData(FaRegularIcon.spiderBlackWidow, "spider-black-widow"),
                        IconData(FaRegularIcon.spiderWeb, "spider-web"),
                        IconData(FaRegularIcon.tree, "tree"),
                        IconData(FaRegularIcon.treeDeciduous, "tree-deciduous"),
                        IconData(FaRegularIcon.treeLarge, "tree-large"),
                        IconData(FaRegularIcon.treePalm, "tree-palm"),
                        IconData(FaRegularIcon.trees, "trees"),
                        IconData(FaRegularIcon.trillium, "trillium"),
                        IconData(FaRegularIcon.volcano, "volcano"),
                        IconData(FaRegularIcon.water, "water"),
                        IconData(FaRegularIcon.wind, "wind"),
                        IconData(FaRegularIcon.worm, "worm"),
                    ),
            )
        }

        /**
         * Builds a new category on each call with 35 entries, sorted by value, so "coffin-cross"
         * comes before "cross" and "tombstone" before "tombstone-blank". No key appears twice.
         */
        private fun getReligion(): ClassData {
            // The header icon personPraying is also listed among the children, under the key
            // "person-praying".
            return ClassData(
                icon = FaRegularIcon.personPraying,
                name = R.string.religion,
                children =
                    listOf(
                        IconData(FaRegularIcon.ankh, "ankh"),
                        IconData(FaRegularIcon.atom, "atom"),
                        IconData(FaRegularIcon.bahai, "bahai"),
                        IconData(FaRegularIcon.bookBible, "book-bible"),
                        IconData(FaRegularIcon.bookJournalWhills, "book-journal-whills"),
                        IconData(FaRegularIcon.bookQuran, "book-quran"),
                        IconData(FaRegularIcon.bookTanakh, "book-tanakh"),
                        IconData(FaRegularIcon.church, "church"),
                        IconData(FaRegularIcon.coffinCross, "coffin-cross"),
                        IconData(FaRegularIcon.cross, "cross"),
                        IconData(FaRegularIcon.dharmachakra, "dharmachakra"),
                        IconData(FaRegularIcon.dove, "dove"),
                        IconData(FaRegularIcon.gopuram, "gopuram"),
                        IconData(FaRegularIcon.hamsa, "hamsa"),
                        IconData(FaRegularIcon.handsPraying, "hands-praying"),
                        IconData(FaRegularIcon.hanukiah, "hanukiah"),
                        IconData(FaRegularIcon.jedi, "jedi"),
                        IconData(FaRegularIcon.kaaba, "kaaba"),
                        IconData(FaRegularIcon.khanda, "khanda"),
                        IconData(FaRegularIcon.menorah, "menorah"),
                        IconData(FaRegularIcon.mosque, "mosque"),
                        IconData(FaRegularIcon.om, "om"),
                        IconData(FaRegularIcon.peace, "peace"),
                        IconData(FaRegularIcon.personPraying, "person-praying"),
                        IconData(FaRegularIcon.placeOfWorship, "place-of-worship"),
                        IconData(FaRegularIcon.scrollTorah, "scroll-torah"),
                        IconData(FaRegularIcon.spaghettiMonsterFlying, "spaghetti-monster-flying"),
                        IconData(FaRegularIcon.starAndCrescent, "star-and-crescent"),
                        IconData(FaRegularIcon.starOfDavid, "star-of-david"),
                        IconData(FaRegularIcon.synagogue, "synagogue"),
                        IconData(FaRegularIcon.tombstone, "tombstone"),
                        IconData(FaRegularIcon.tombstoneBlank, "tombstone-blank"),
                        IconData(FaRegularIcon.toriiGate, "torii-gate"),
                        IconData(FaRegularIcon.vihara, "vihara"),
                        IconData(FaRegularIcon.yinYang, "yin-yang"),
                    ),
            )
        }
    }
}
