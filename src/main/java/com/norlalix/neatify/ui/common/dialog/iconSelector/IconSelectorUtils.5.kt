package com.norlalix.neatify.ui.common.dialog.iconSelector

import com.norlalix.neatify.R
import com.norlalix.neatify.ui.common.fontawesome.FaIconType
import com.norlalix.neatify.ui.common.fontawesome.FaRegularIcon

/**
 * Holds only nested types and companion functions. An instance carries no state, so callers use
 * the companion functions without creating one.
 */
class IconSelectorUtils {

    // One selectable icon and the key it is stored under
    class IconData(val icon: FaIconType, val value: String)

    // A group of icons with its own icon and a string resource for its title
    class ClassData(
        val icon: FaIconType,
        val name: Int,
        var children: List<IconData>,
    )

    /**
     * Values are not unique across groups. "duck" and "teddy-bear" appear in both animals and
     * childhood, and "mitten" appears in both childhood and clothing. Code that gathers matches
     * from every group can therefore get the same value twice. A stored value alone also does not
     * tell which group it was picked from.
     */
    companion object {
        /**
         * Builds a fresh ClassData and a fresh children list on every call, and nothing is cached.
         * Reassigning children on one result does not affect what the next call returns.
         */
        private fun getAnimals(): ClassData {
            // name is a string resource id, not the title text. It must be resolved through
            // Android resources before display.
            return ClassData(
                icon = FaRegularIcon.Cat,
                name = R.string.animals,
                children = listOf(
                    IconData(FaRegularIcon.Alicorn, "alicorn"),
                    IconData(FaRegularIcon.BadgerHoney, "badger-honey"),
                    IconData(FaRegularIcon.Bat, "bat"),
                    IconData(FaRegularIcon.Bee, "bee"),
                    IconData(FaRegularIcon.Bird, "bird"),
                    IconData(FaRegularIcon.Bugs, "bugs"),
                    IconData(FaRegularIcon.Cat, "cat"),
                    IconData(FaRegularIcon.CatSpace, "cat-space"),
                    IconData(FaRegularIcon.Cow, "cow"),
                    IconData(FaRegularIcon.Crab, "crab"),
                    IconData(FaRegularIcon.Crow, "crow"),
                    IconData(FaRegularIcon.Deer, "deer"),
                    IconData(FaRegularIcon.DeerRudolph, "deer-rudolph"),
                    IconData(FaRegularIcon.Dinosaur, "dinosaur"),
                    IconData(FaRegularIcon.Dog, "dog"),
                    IconData(FaRegularIcon.DogLeashed, "dog-leashed"),
                    IconData(FaRegularIcon.Dolphin, "dolphin"),
                    IconData(FaRegularIcon.Dove, "dove"),
                    IconData(FaRegularIcon.Dragon, "dragon"),
                    IconData(FaRegularIcon.Duck, "duck"),
                    IconData(FaRegularIcon.Elephant, "elephant"),
                    IconData(FaRegularIcon.Feather, "feather"),
                    IconData(FaRegularIcon.FeatherPointed, "feather-pointed"),
                    IconData(FaRegularIcon.Fish, "fish"),
                    IconData(FaRegularIcon.FishBones, "fish-bones"),
                    IconData(FaRegularIcon.FishFins, "fish-fins"),
                    IconData(FaRegularIcon.Frog, "frog"),
                    IconData(FaRegularIcon.Hippo, "hippo"),
                    IconData(FaRegularIcon.Horse, "horse"),
                    IconData(FaRegularIcon.HorseHead, "horse-head"),
                    IconData(FaRegularIcon.HorseSaddle, "horse-saddle"),
                    IconData(FaRegularIcon.KiwiBird, "kiwi-bird"),
                    IconData(FaRegularIcon.Lobster, "lobster"),
                    IconData(FaRegularIcon.Locust, "locust"),
                    IconData(FaRegularIcon.Monkey, "monkey"),
                    IconData(FaRegularIcon.Mosquito, "mosquito"),
                    IconData(FaRegularIcon.MouseField, "mouse-field"),
                    IconData(FaRegularIcon.Narwhal, "narwhal"),
                    IconData(FaRegularIcon.Otter, "otter"),
                    IconData(FaRegularIcon.Paw, "paw"),
                    IconData(FaRegularIcon.PawClaws, "paw-claws"),
                    IconData(FaRegularIcon.PawSimple, "paw-simple"),
                    IconData(FaRegularIcon.Pegasus, "pegasus"),
                    IconData(FaRegularIcon.Pig, "pig"),
                    IconData(FaRegularIcon.Rabbit, "rabbit"),
                    IconData(FaRegularIcon.RabbitRunning, "rabbit-running"),
                    IconData(FaRegularIcon.Raccoon, "raccoon"),
                    IconData(FaRegularIcon.Ram, "ram"),
                    IconData(FaRegularIcon.Sheep, "sheep"),
                    IconData(FaRegularIcon.ShieldCat, "shield-cat"),
                    IconData(FaRegularIcon.ShieldDog, "shield-dog"),
                    IconData(FaRegularIcon.Shrimp, "shrimp"),
                    IconData(FaRegularIcon.SkullCow, "skull-cow"),
                    IconData(FaRegularIcon.Snake, "snake"),
                    IconData(FaRegularIcon.Spider, "spider"),
                    IconData(FaRegularIcon.SpiderBlackWidow, "spider-black-widow"),
                    IconData(FaRegularIcon.Squid, "squid"),
                    IconData(FaRegularIcon.Squirrel, "squirrel"),
                    IconData(FaRegularIcon.TeddyBear, "teddy-bear"),
                    IconData(FaRegularIcon.Turtle, "turtle"),
                    IconData(FaRegularIcon.Unicorn, "unicorn"),
                    IconData(FaRegularIcon.Whale, "whale"),
                    IconData(FaRegularIcon.Worm, "worm")
                )
            )
        }

        /**
         * Builds a new group on every call, like the other getters. The group icon Balloons is
         * also listed as a child. This group shares "duck" and "teddy-bear" with animals and
         * "mitten" with clothing.
         */
        private fun getChildhood(): ClassData {
            return ClassData(
                icon = FaRegularIcon.Balloons,
                name = R.string.childhood,
                children = listOf(
                    IconData(FaRegularIcon.AppleWhole, "apple-whole"),
                    IconData(FaRegularIcon.Baby, "baby"),
                    IconData(FaRegularIcon.BabyCarriage, "baby-carriage"),
                    IconData(FaRegularIcon.Backpack, "backpack"),
                    IconData(FaRegularIcon.BallPile, "ball-pile"),
                    IconData(FaRegularIcon.Balloon, "balloon"),
                    IconData(FaRegularIcon.Balloons, "balloons"),
                    IconData(FaRegularIcon.BaseballBatBall, "baseball-bat-ball"),
                    IconData(FaRegularIcon.BasketballHoop, "basketball-hoop"),
                    IconData(FaRegularIcon.Bath, "bath"),
                    IconData(FaRegularIcon.BellSchool, "bell-school"),
                    IconData(FaRegularIcon.BellSchoolSlash, "bell-school-slash"),
                    IconData(FaRegularIcon.Block, "block"),
                    IconData(FaRegularIcon.BlockQuestion, "block-question"),
                    IconData(FaRegularIcon.BowlSoftServe, "bowl-soft-serve"),
                    IconData(FaRegularIcon.Bucket, "bucket"),
                    IconData(FaRegularIcon.CakeCandles, "cake-candles"),
                    IconData(FaRegularIcon.CakeSlice, "cake-slice"),
                    IconData(FaRegularIcon.Candy, "candy"),
                    IconData(FaRegularIcon.CandyBar, "candy-bar"),
                    IconData(FaRegularIcon.Child, "child"),
                    IconData(FaRegularIcon.ChildDress, "child-dress"),
                    IconData(FaRegularIcon.ChildReaching, "child-reaching"),
                    IconData(FaRegularIcon.Children, "children"),
                    IconData(FaRegularIcon.Cookie, "cookie"),
                    IconData(FaRegularIcon.CookieBite, "cookie-bite"),
                    IconData(FaRegularIcon.CubesStacked, "cubes-stacked"),
                    IconData(FaRegularIcon.Cupcake, "cupcake"),
                    IconData(FaRegularIcon.Duck, "duck"),
                    IconData(FaRegularIcon.Family, "family"),
                    IconData(FaRegularIcon.FamilyDress, "family-dress"),
                    IconData(FaRegularIcon.FamilyPants, "family-pants"),
                    IconData(FaRegularIcon.FerrisWheel, "ferris-wheel"),
                    IconData(FaRegularIcon.Flashlight, "flashlight"),
                    IconData(FaRegularIcon.GameConsoleHandheld, "game-console-handheld"),
                    IconData(FaRegularIcon.Gamepad, "gamepad"),
                    IconData(FaRegularIcon.GamepadModern, "gamepad-modern"),
                    IconData(FaRegularIcon.GlobeSnow, "globe-snow"),
                    IconData(FaRegularIcon.GunSquirt, "gun-squirt"),
                    IconData(FaRegularIcon.HandsHoldingChild, "hands-holding-child"),
                    IconData(FaRegularIcon.IceCream, "ice-cream"),
                    IconData(FaRegularIcon.Lollipop, "lollipop"),
                    IconData(FaRegularIcon.Mitten, "mitten"),
                    IconData(FaRegularIcon.PersonBiking, "person-biking"),
                    IconData(FaRegularIcon.PersonBreastfeeding, "person-breastfeeding"),
                    IconData(FaRegularIcon.PersonSledding, "person-sledding"),
                    IconData(FaRegularIcon.Pinata, "pinata"),
                    IconData(FaRegularIcon.Pool8Ball, "pool-8-ball"),
                    IconData(FaRegularIcon.Popsicle, "popsicle"),
                    IconData(FaRegularIcon.Pretzel, "pretzel"),
                    IconData(FaRegularIcon.Puzzle, "puzzle"),
                    IconData(FaRegularIcon.PuzzlePiece, "puzzle-piece"),
                    IconData(FaRegularIcon.Robot, "robot"),
                    IconData(FaRegularIcon.RollerCoaster, "roller-coaster"),
                    IconData(FaRegularIcon.School, "school"),
                    IconData(FaRegularIcon.Shapes, "shapes"),
                    IconData(FaRegularIcon.Snowman, "snowman"),
                    IconData(FaRegularIcon.SnowmanHead, "snowman-head"),
                    IconData(FaRegularIcon.SoftServe, "soft-serve"),
                    IconData(FaRegularIcon.TeddyBear, "teddy-bear"),
                    IconData(FaRegularIcon.ThoughtBubble, "thought-bubble"),
                    IconData(FaRegularIcon.Tricycle, "tricycle")
                )
            )
        }

        /**
         * Builds a new group on every call. The group icon Shirt is also one of its children.
         * "mitten" is shared with childhood, so the same value can come from either group.
         */
        private fun getClothingFashion(): ClassData {
            return ClassData(
                icon = FaRegularIcon.Shirt,
                name = R.string.clothing_fashion,
                children = listOf(
                    IconData(FaRegularIcon.Boot, "boot"),
                    IconData(FaRegularIcon.BootHeeled, "boot-heeled"),
                    IconData(FaRegularIcon.ClothesHanger, "clothes-hanger"),
                    IconData(FaRegularIcon.EarMuffs, "ear-muffs"),
                    IconData(FaRegularIcon.Glasses, "glasses"),
                    IconData(FaRegularIcon.GlassesRound, "glasses-round"),
                    IconData(FaRegularIcon.GraduationCap, "graduation-cap"),
                    IconData(FaRegularIcon.HatBeach, "hat-beach"),
                    IconData(FaRegularIcon.HatCowboy, "hat-cowboy"),
                    IconData(FaRegularIcon.HatCowboySide, "hat-cowboy-side"),
                    IconData(FaRegularIcon.HatSanta, "hat-santa"),
                    IconData(FaRegularIcon.HatWinter, "hat-winter"),
                    IconData(FaRegularIcon.HatWitch, "hat-witch"),
                    IconData(FaRegularIcon.HatWizard, "hat-wizard"),
                    IconData(FaRegularIcon.HoodCloak, "hood-cloak"),
                    IconData(FaRegularIcon.IceSkate, "ice-skate"),
                    IconData(FaRegularIcon.Mitten, "mitten"),
                    IconData(FaRegularIcon.Mustache, "mustache"),
                    IconData(FaRegularIcon.PipeSmoking, "pipe-smoking"),
                    IconData(FaRegularIcon.Reel, "reel"),
                    IconData(FaRegularIcon.Scarf, "scarf"),
                    IconData(FaRegularIcon.Shirt, "shirt"),
                    IconData(FaRegularIcon.ShirtLongSleeve, "shirt-long-sleeve"),
                    IconData(FaRegularIcon.ShirtRunning, "shirt-running"),
                    IconData(FaRegularIcon.ShirtTankTop, "shirt-tank-top"),
                    IconData(FaRegularIcon.ShoePrints, "shoe-prints"),
                    IconData(FaRegularIcon.SkiBoot, "ski-boot"),
                    IconData(FaRegularIcon.Socks, "socks"),
                    IconData(FaRegularIcon.Stocking, "stocking"),
                    IconData(FaRegularIcon.Sunglasses, "sunglasses"),
                    IconData(FaRegularIcon.UniformMartialArts, "uniform-martial-arts"),
                    IconData(FaRegularIcon.UserTie, "user-tie"),
                    IconData(FaRegularIcon.Vest, "vest"),
                    IconData(FaRegularIcon.VestPatches, "vest-patches")
                )
            )
        }
    }
}
