package com.norlalix.neatify.ui.common.dialog.iconSelector

import com.norlalix.neatify.R
import com.norlalix.neatify.ui.common.fontawesome.FaIconType
import com.norlalix.neatify.ui.common.fontawesome.FaRegularIcon

/**
 * All category data is reached through the companion object, so no instance of this class is
 * needed to read it. The nested types carry no behaviour of their own, only the values passed to
 * their constructors.
 */
class IconSelectorUtils {
    /**
     * ClassData describes one category of the selector. name holds an Android string resource id
     * such as R.string.food_beverage, not display text, so it has to be resolved through a Context
     * or a Compose string lookup before it can be shown. children is a var, so a different list
     * can be assigned after construction. The lists built below come from listOf, which gives a
     * read-only List that cannot be added to or removed from in place.
     */
    class ClassData(
        val icon: FaIconType,
        val name: Int,
        var children: List<IconData>
    )

    /**
     * IconData pairs a glyph with its string key. In every entry here, value is the constant's
     * PascalCase name split into lowercase words joined by hyphens. For example,
     * FaRegularIcon.BowlChopsticksNoodles becomes "bowl-chopsticks-noodles", and
     * WheatAwnCircleExclamation becomes "wheat-awn-circle-exclamation". The key is written out by
     * hand rather than derived from the constant, and nothing here checks that the two match. When
     * a constant is renamed, or an entry is copied to make a new one, the string has to be edited
     * along with it.
     */
    class IconData(
        val icon: FaIconType,
        val value: String
    )

    companion object {
        /**
         * Builds a fresh ClassData on every call. The list and every IconData in it are allocated
         * again each time, and nothing is cached in this class. Two calls therefore return equal
         * content but distinct objects, and reassigning children on one result leaves the others
         * untouched.
         */
        private fun getFoodBeverage(): ClassData {
            // The category icon BurgerSoda is also one of the children, so the same glyph serves
            // as the category's own icon and as a selectable entry. Children are in ascending
            // order of value, compared character by character. Because '-' sorts before letters,
            // "cup-togo" comes before "cupcake" and "pan-frying" before "pancakes". No value
            // repeats within the list. Insert a new entry by its key to keep that order and
            // uniqueness.
            return ClassData(
                icon = FaRegularIcon.BurgerSoda,


                name = R.string.food_beverage,


                children = listOf(
                    IconData(FaRegularIcon.AppleWhole, "apple-whole"),
                    IconData(FaRegularIcon.Bacon, "bacon"),
                    IconData(FaRegularIcon.Bagel, "bagel"),
                    IconData(FaRegularIcon.Baguette, "baguette"),
                    IconData(FaRegularIcon.BeerMug, "beer-mug"),
                    IconData(FaRegularIcon.BeerMugEmpty, "beer-mug-empty"),
                    IconData(FaRegularIcon.Blender, "blender"),
                    IconData(FaRegularIcon.Bone, "bone"),
                    IconData(FaRegularIcon.BottleDroplet, "bottle-droplet"),
                    IconData(FaRegularIcon.BottleWater, "bottle-water"),
                    IconData(FaRegularIcon.BowlChopsticks, "bowl-chopsticks"),
                    IconData(
                        FaRegularIcon.BowlChopsticksNoodles,
                        "bowl-chopsticks-noodles"
                    ),
                    IconData(FaRegularIcon.BowlFood, "bowl-food"),
                    IconData(FaRegularIcon.BowlHot, "bowl-hot"),
                    IconData(FaRegularIcon.BowlRice, "bowl-rice"),
                    IconData(FaRegularIcon.BowlScoop, "bowl-scoop"),
                    IconData(FaRegularIcon.BowlScoops, "bowl-scoops"),
                    IconData(FaRegularIcon.BowlSoftServe, "bowl-soft-serve"),
                    IconData(FaRegularIcon.BowlSpoon, "bowl-spoon"),
                    IconData(FaRegularIcon.BreadLoaf, "bread-loaf"),
                    IconData(FaRegularIcon.BreadSlice, "bread-slice"),
                    IconData(
                        FaRegularIcon.BreadSliceButter,
                        "bread-slice-butter"
                    ),
                    IconData(FaRegularIcon.Burger, "burger"),
                    IconData(FaRegularIcon.BurgerCheese, "burger-cheese"),
                    IconData(FaRegularIcon.BurgerFries, "burger-fries"),
                    IconData(FaRegularIcon.BurgerGlass, "burger-glass"),
                    IconData(FaRegularIcon.BurgerLettuce, "burger-lettuce"),
                    IconData(FaRegularIcon.BurgerSoda, "burger-soda"),
                    IconData(FaRegularIcon.Burrito, "burrito"),
                    IconData(FaRegularIcon.Butter, "butter"),
                    IconData(FaRegularIcon.CakeCandles, "cake-candles"),
                    IconData(FaRegularIcon.CakeSlice, "cake-slice"),
                    IconData(FaRegularIcon.CanFood, "can-food"),
                    IconData(FaRegularIcon.Candy, "candy"),
                    IconData(FaRegularIcon.CandyBar, "candy-bar"),
                    IconData(FaRegularIcon.CandyCane, "candy-cane"),
                    IconData(FaRegularIcon.CandyCorn, "candy-corn"),
                    IconData(FaRegularIcon.Carrot, "carrot"),
                    IconData(
                        FaRegularIcon.ChampagneGlass,
                        "champagne-glass"
                    ),
                    IconData(
                        FaRegularIcon.ChampagneGlasses,
                        "champagne-glasses"
                    ),
                    IconData(FaRegularIcon.Cheese, "cheese"),
                    IconData(FaRegularIcon.CheeseSwiss, "cheese-swiss"),
                    IconData(FaRegularIcon.Chopsticks, "chopsticks"),
                    IconData(FaRegularIcon.CloudMeatball, "cloud-meatball"),
                    IconData(FaRegularIcon.CoffeeBean, "coffee-bean"),
                    IconData(FaRegularIcon.CoffeeBeans, "coffee-beans"),
                    IconData(FaRegularIcon.CoffeePot, "coffee-pot"),
                    IconData(FaRegularIcon.Cookie, "cookie"),
                    IconData(FaRegularIcon.Corn, "corn"),
                    IconData(FaRegularIcon.Crab, "crab"),
                    IconData(FaRegularIcon.CrateApple, "crate-apple"),
                    IconData(FaRegularIcon.Croissant, "croissant"),
                    IconData(FaRegularIcon.CubesStacked, "cubes-stacked"),
                    IconData(FaRegularIcon.CupStraw, "cup-straw"),
                    IconData(FaRegularIcon.CupStrawSwoosh, "cup-straw-swoosh"),
                    IconData(FaRegularIcon.CupTogo, "cup-togo"),
                    IconData(FaRegularIcon.Cupcake, "cupcake"),
                    IconData(FaRegularIcon.Custard, "custard"),
                    IconData(FaRegularIcon.Donut, "donut"),
                    IconData(FaRegularIcon.Drumstick, "drumstick"),
                    IconData(FaRegularIcon.DrumstickBite, "drumstick-bite"),
                    IconData(FaRegularIcon.Egg, "egg"),
                    IconData(FaRegularIcon.EggFried, "egg-fried"),
                    IconData(FaRegularIcon.Falafel, "falafel"),
                    IconData(FaRegularIcon.Fish, "fish"),
                    IconData(FaRegularIcon.FishBones, "fish-bones"),
                    IconData(FaRegularIcon.FishCooked, "fish-cooked"),
                    IconData(FaRegularIcon.FishFins, "fish-fins"),
                    IconData(FaRegularIcon.Flask, "flask"),
                    IconData(
                        FaRegularIcon.FlaskRoundPoison,
                        "flask-round-poison"
                    ),
                    IconData(
                        FaRegularIcon.FlaskRoundPotion,
                        "flask-round-potion"
                    ),
                    IconData(FaRegularIcon.Flatbread, "flatbread"),
                    IconData(
                        FaRegularIcon.FlatbreadStuffed,
                        "flatbread-stuffed"
                    ),
                    IconData(FaRegularIcon.FonduePot, "fondue-pot"),
                    IconData(FaRegularIcon.FrenchFries, "french-fries"),
                    IconData(
                        FaRegularIcon.GingerbreadMan,
                        "gingerbread-man"
                    ),
                    IconData(FaRegularIcon.Glass, "glass"),
                    IconData(FaRegularIcon.GlassCitrus, "glass-citrus"),
                    IconData(FaRegularIcon.GlassEmpty, "glass-empty"),
                    IconData(FaRegularIcon.GlassHalf, "glass-half"),
                    IconData(FaRegularIcon.GlassWater, "glass-water"),
                    IconData(
                        FaRegularIcon.GlassWaterDroplet,
                        "glass-water-droplet"
                    ),
                    IconData(FaRegularIcon.HatChef, "hat-chef"),
                    IconData(FaRegularIcon.HoneyPot, "honey-pot"),
                    IconData(FaRegularIcon.Hotdog, "hotdog"),
                    IconData(FaRegularIcon.IceCream, "ice-cream"),
                    IconData(FaRegularIcon.Jar, "jar"),
                    IconData(FaRegularIcon.JarWheat, "jar-wheat"),
                    IconData(FaRegularIcon.Jug, "jug"),
                    IconData(FaRegularIcon.JugBottle, "jug-bottle"),
                    IconData(FaRegularIcon.Lemon, "lemon"),
                    IconData(FaRegularIcon.Lobster, "lobster"),
                    IconData(FaRegularIcon.Lollipop, "lollipop"),
                    IconData(
                        FaRegularIcon.MartiniGlass,
                        "martini-glass"
                    ),
                    IconData(
                        FaRegularIcon.MartiniGlassCitrus,
                        "martini-glass-citrus"
                    ),
                    IconData(
                        FaRegularIcon.MartiniGlassEmpty,
                        "martini-glass-empty"
                    ),
                    IconData(FaRegularIcon.Meat, "meat"),
                    IconData(FaRegularIcon.Mug, "mug"),
                    IconData(FaRegularIcon.MugHot, "mug-hot"),
                    IconData(
                        FaRegularIcon.MugMarshmallows,
                        "mug-marshmallows"
                    ),
                    IconData(FaRegularIcon.MugSaucer, "mug-saucer"),
                    IconData(FaRegularIcon.MugTea, "mug-tea"),
                    IconData(FaRegularIcon.MugTeaSaucer, "mug-tea-saucer"),
                    IconData(FaRegularIcon.PanFood, "pan-food"),
                    IconData(FaRegularIcon.PanFrying, "pan-frying"),
                    IconData(FaRegularIcon.Pancakes, "pancakes"),
                    IconData(FaRegularIcon.PepperHot, "pepper-hot"),
                    IconData(FaRegularIcon.Pie, "pie"),
                    IconData(FaRegularIcon.Pizza, "pizza"),
                    IconData(FaRegularIcon.PizzaSlice, "pizza-slice"),
                    IconData(FaRegularIcon.PlateWheat, "plate-wheat"),
                    IconData(FaRegularIcon.Popcorn, "popcorn"),
                    IconData(FaRegularIcon.Popsicle, "popsicle"),
                    IconData(FaRegularIcon.PotFood, "pot-food"),
                    IconData(FaRegularIcon.Pretzel, "pretzel"),
                    IconData(FaRegularIcon.Pumpkin, "pumpkin"),
                    IconData(FaRegularIcon.Salad, "salad"),
                    IconData(FaRegularIcon.SaltShaker, "salt-shaker"),
                    IconData(FaRegularIcon.Sandwich, "sandwich"),
                    IconData(FaRegularIcon.Sausage, "sausage"),
                    IconData(FaRegularIcon.Seedling, "seedling"),
                    IconData(FaRegularIcon.ShishKebab, "shish-kebab"),
                    IconData(FaRegularIcon.Shrimp, "shrimp"),
                    IconData(FaRegularIcon.SoftServe, "soft-serve"),
                    IconData(FaRegularIcon.Squid, "squid"),
                    IconData(FaRegularIcon.Steak, "steak"),
                    IconData(FaRegularIcon.Stroopwafel, "stroopwafel"),
                    IconData(FaRegularIcon.Sushi, "sushi"),
                    IconData(FaRegularIcon.SushiRoll, "sushi-roll"),
                    IconData(FaRegularIcon.Taco, "taco"),
                    IconData(FaRegularIcon.Tamale, "tamale"),
                    IconData(FaRegularIcon.Turkey, "turkey"),
                    IconData(FaRegularIcon.UserChef, "user-chef"),
                    IconData(FaRegularIcon.Waffle, "waffle"),
                    IconData(FaRegularIcon.Wheat, "wheat"),
                    IconData(FaRegularIcon.WheatAwn, "wheat-awn"),
                    IconData(
                        FaRegularIcon.WheatAwnCircleExclamation,
                        "wheat-awn-circle-exclamation"
                    ),
                    IconData(FaRegularIcon.WheatAwnSlash, "wheat-awn-slash"),
                    IconData(FaRegularIcon.WheatSlash, "wheat-slash"),
                    IconData(FaRegularIcon.WhiskeyGlass, "whiskey-glass"),
                    IconData(
                        FaRegularIcon.WhiskeyGlassIce,
                        "whiskey-glass-ice"
                    ),
                    IconData(FaRegularIcon.WineBottle, "wine-bottle"),
                    IconData(FaRegularIcon.WineGlass, "wine-glass"),
                    IconData(
                        FaRegularIcon.WineGlassEmpty,
                        "wine-glass-empty"
                    )
                )
            )
        }
    }
}
