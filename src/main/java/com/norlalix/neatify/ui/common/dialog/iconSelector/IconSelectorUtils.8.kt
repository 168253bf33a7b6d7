package com.norlalix.neatify.ui.common.dialog.iconSelector

import com.norlalix.neatify.R
import com.norlalix.neatify.ui.common.fontawesome.FaIconType
import com.norlalix.neatify.ui.common.fontawesome.FaRegularIcon

/**
 * Holds the icon picker's data. Each category is a ClassData, and each pickable icon inside it is
 * an IconData. The category lists are built in the companion object.
 */
class IconSelectorUtils {
    /**
     * One category of the picker. name is an Android string resource id such as R.string.shopping,
     * not display text, so it has to be resolved through resources before it is shown. icon is the
     * category's own glyph, and each category shown also lists that glyph among its children.
     * children is a var, so the list can be swapped after construction.
     */
    class ClassData(
        val icon: FaIconType,
        val name: Int,
        var children: List<IconData>
    )

    /**
     * One selectable icon. value is the kebab-case form of the icon's name: each capital starts a
     * new lowercase word joined by hyphens. For example, CartCircleArrowDown becomes
     * "cart-circle-arrow-down" and Nfc becomes "nfc". New entries should keep this pairing so a
     * value always names the same glyph as its icon.
     */
    class IconData(val icon: FaIconType, val value: String)

    /**
     * Each category is a function, not a stored property. Every call builds a fresh ClassData with
     * a new children list, so reassigning children on one result leaves later calls unchanged.
     */
    companion object {
        /**
         * Shopping category, headed by BagShopping, which is also its fifth child. Children are
         * sorted by value, and a bare name sorts before its longer forms: "nfc" comes before
         * "nfc-lock", and "truck" before "truck-bolt". Values here are unique within the list.
         */
        private fun getShopping() = ClassData(
            icon = FaRegularIcon.BagShopping,
            name = R.string.shopping,
            children = listOf(
                IconData(FaRegularIcon.Badge, "badge"),
                IconData(FaRegularIcon.BadgeCheck, "badge-check"),
                IconData(FaRegularIcon.BadgeDollar, "badge-dollar"),
                IconData(FaRegularIcon.BadgePercent, "badge-percent"),
                IconData(FaRegularIcon.BagShopping, "bag-shopping"),
                IconData(FaRegularIcon.BagsShopping, "bags-shopping"),
                IconData(FaRegularIcon.Balloon, "balloon"),
                IconData(FaRegularIcon.Balloons, "balloons"),
                IconData(FaRegularIcon.Barcode, "barcode"),
                IconData(FaRegularIcon.BarcodeRead, "barcode-read"),
                IconData(FaRegularIcon.BarcodeScan, "barcode-scan"),
                IconData(FaRegularIcon.BasketShopping, "basket-shopping"),
                IconData(FaRegularIcon.BasketShoppingSimple, "basket-shopping-simple"),
                IconData(FaRegularIcon.Bell, "bell"),
                IconData(FaRegularIcon.Bookmark, "bookmark"),
                IconData(FaRegularIcon.BoothCurtain, "booth-curtain"),
                IconData(FaRegularIcon.BoxOpenFull, "box-open-full"),
                IconData(FaRegularIcon.Bullhorn, "bullhorn"),
                IconData(FaRegularIcon.Camera, "camera"),
                IconData(FaRegularIcon.CameraRetro, "camera-retro"),
                IconData(FaRegularIcon.CartArrowDown, "cart-arrow-down"),
                IconData(FaRegularIcon.CartArrowUp, "cart-arrow-up"),
                IconData(FaRegularIcon.CartCircleArrowDown, "cart-circle-arrow-down"),
                IconData(FaRegularIcon.CartCircleArrowUp, "cart-circle-arrow-up"),
                IconData(FaRegularIcon.CartCircleCheck, "cart-circle-check"),
                IconData(FaRegularIcon.CartCircleExclamation, "cart-circle-exclamation"),
                IconData(FaRegularIcon.CartCirclePlus, "cart-circle-plus"),
                IconData(FaRegularIcon.CartCircleXmark, "cart-circle-xmark"),
                IconData(FaRegularIcon.CartMinus, "cart-minus"),
                IconData(FaRegularIcon.CartPlus, "cart-plus"),
                IconData(FaRegularIcon.CartShopping, "cart-shopping"),
                IconData(FaRegularIcon.CartShoppingFast, "cart-shopping-fast"),
                IconData(FaRegularIcon.CartXmark, "cart-xmark"),
                IconData(FaRegularIcon.CashRegister, "cash-register"),
                IconData(FaRegularIcon.Certificate, "certificate"),
                IconData(FaRegularIcon.CreditCard, "credit-card"),
                IconData(FaRegularIcon.CreditCardBlank, "credit-card-blank"),
                IconData(FaRegularIcon.CreditCardFront, "credit-card-front"),
                IconData(FaRegularIcon.Gem, "gem"),
                IconData(FaRegularIcon.Gift, "gift"),
                IconData(FaRegularIcon.GiftCard, "gift-card"),
                IconData(FaRegularIcon.Gifts, "gifts"),
                IconData(FaRegularIcon.HandHoldingBox, "hand-holding-box"),
                IconData(FaRegularIcon.Handshake, "handshake"),
                IconData(FaRegularIcon.Heart, "heart"),
                IconData(FaRegularIcon.HexagonImage, "hexagon-image"),
                IconData(FaRegularIcon.HexagonVerticalNft, "hexagon-vertical-nft"),
                IconData(FaRegularIcon.HexagonVerticalNftSlanted, "hexagon-vertical-nft-slanted"),
                IconData(FaRegularIcon.Key, "key"),
                IconData(FaRegularIcon.MobileSignal, "mobile-signal"),
                IconData(FaRegularIcon.MobileSignalOut, "mobile-signal-out"),
                IconData(FaRegularIcon.MoneyCheck, "money-check"),
                IconData(FaRegularIcon.MoneyCheckDollar, "money-check-dollar"),
                IconData(FaRegularIcon.MoneyCheckDollarPen, "money-check-dollar-pen"),
                IconData(FaRegularIcon.MoneyCheckPen, "money-check-pen"),
                IconData(FaRegularIcon.Moped, "moped"),
                IconData(FaRegularIcon.Nfc, "nfc"),
                IconData(FaRegularIcon.NfcLock, "nfc-lock"),
                IconData(FaRegularIcon.NfcMagnifyingGlass, "nfc-magnifying-glass"),
                IconData(FaRegularIcon.NfcPen, "nfc-pen"),
                IconData(FaRegularIcon.NfcSignal, "nfc-signal"),
                IconData(FaRegularIcon.NfcSlash, "nfc-slash"),
                IconData(FaRegularIcon.NfcSymbol, "nfc-symbol"),
                IconData(FaRegularIcon.NfcTrash, "nfc-trash"),
                IconData(FaRegularIcon.PersonBooth, "person-booth"),
                IconData(FaRegularIcon.Receipt, "receipt"),
                IconData(FaRegularIcon.RectangleBarcode, "rectangle-barcode"),
                IconData(FaRegularIcon.Shirt, "shirt"),
                IconData(FaRegularIcon.Shop, "shop"),
                IconData(FaRegularIcon.ShopLock, "shop-lock"),
                IconData(FaRegularIcon.ShopSlash, "shop-slash"),
                IconData(FaRegularIcon.Star, "star"),
                IconData(FaRegularIcon.StarExclamation, "star-exclamation"),
                IconData(FaRegularIcon.Store, "store"),
                IconData(FaRegularIcon.StoreLock, "store-lock"),
                IconData(FaRegularIcon.StoreSlash, "store-slash"),
                IconData(FaRegularIcon.Tag, "tag"),
                IconData(FaRegularIcon.Tags, "tags"),
                IconData(FaRegularIcon.ThumbsDown, "thumbs-down"),
                IconData(FaRegularIcon.ThumbsUp, "thumbs-up"),
                IconData(FaRegularIcon.Trophy, "trophy"),
                IconData(FaRegularIcon.TrophyStar, "trophy-star"),
                IconData(FaRegularIcon.Truck, "truck"),
                IconData(FaRegularIcon.TruckBolt, "truck-bolt"),
                IconData(FaRegularIcon.TruckClock, "truck-clock"),
                IconData(FaRegularIcon.TruckContainer, "truck-container"),
                IconData(FaRegularIcon.TruckFast, "truck-fast"),
            )
        )

        /**
         * Maritime category, headed by Anchor, which is also its first child. Children follow the
         * same ascending order by value as the other categories, with "anchor" before
         * "anchor-circle-check" and "fish" before "fish-bones". No value here repeats one from the
         * shopping or fruits lists.
         */
        private fun getMaritime() = ClassData(
            icon = FaRegularIcon.Anchor,
            name = R.string.maritime,
            children = listOf(
                IconData(FaRegularIcon.Anchor, "anchor"),
                IconData(FaRegularIcon.AnchorCircleCheck, "anchor-circle-check"),
                IconData(FaRegularIcon.AnchorCircleExclamation, "anchor-circle-exclamation"),
                IconData(FaRegularIcon.AnchorCircleXmark, "anchor-circle-xmark"),
                IconData(FaRegularIcon.AnchorLock, "anchor-lock"),
                IconData(FaRegularIcon.BridgeSuspension, "bridge-suspension"),
                IconData(FaRegularIcon.Buoy, "buoy"),
                IconData(FaRegularIcon.BuoyMooring, "buoy-mooring"),
                IconData(FaRegularIcon.Crab, "crab"),
                IconData(FaRegularIcon.Dolphin, "dolphin"),
                IconData(FaRegularIcon.Duck, "duck"),
                IconData(FaRegularIcon.Ferry, "ferry"),
                IconData(FaRegularIcon.Fish, "fish"),
                IconData(FaRegularIcon.FishBones, "fish-bones"),
                IconData(FaRegularIcon.FishCooked, "fish-cooked"),
                IconData(FaRegularIcon.FishFins, "fish-fins"),
                IconData(FaRegularIcon.FishingRod, "fishing-rod"),
                IconData(FaRegularIcon.Lighthouse, "lighthouse"),
                IconData(FaRegularIcon.Lobster, "lobster"),
                IconData(FaRegularIcon.Narwhal, "narwhal"),
                IconData(FaRegularIcon.Otter, "otter"),
                IconData(FaRegularIcon.PersonSwimming, "person-swimming"),
                IconData(FaRegularIcon.Sailboat, "sailboat"),
                IconData(FaRegularIcon.Ship, "ship"),
                IconData(FaRegularIcon.Shrimp, "shrimp"),
                IconData(FaRegularIcon.Squid, "squid"),
                IconData(FaRegularIcon.Water, "water"),
                IconData(FaRegularIcon.WaterArrowDown, "water-arrow-down"),
                IconData(FaRegularIcon.WaterArrowUp, "water-arrow-up"),
                IconData(FaRegularIcon.Whale, "whale"),
            )
        )

        /**
         * Fruits and vegetables category, headed by Strawberry, which also appears among its
         * children. The order is ascending by value, so "apple-core" comes before "apple-whole"
         * and "peanut" before "peanuts". New entries should be placed to keep this order rather
         * than appended at the end.
         */
        private fun getFruitsVegetables() = ClassData(
            icon = FaRegularIcon.Strawberry,
            name = R.string.fruits_vegetables,
            children = listOf(
                IconData(FaRegularIcon.AppleCore, "apple-core"),
                IconData(FaRegularIcon.AppleWhole, "apple-whole"),
                IconData(FaRegularIcon.Avocado, "avocado"),
                IconData(FaRegularIcon.Banana, "banana"),
                IconData(FaRegularIcon.Blueberries, "blueberries"),
                IconData(FaRegularIcon.Broccoli, "broccoli"),
                IconData(FaRegularIcon.Carrot, "carrot"),
                IconData(FaRegularIcon.Cherries, "cherries"),
                IconData(FaRegularIcon.Chestnut, "chestnut"),
                IconData(FaRegularIcon.Citrus, "citrus"),
                IconData(FaRegularIcon.CitrusSlice, "citrus-slice"),
                IconData(FaRegularIcon.Coconut, "coconut"),
                IconData(FaRegularIcon.CrateApple, "crate-apple"),
                IconData(FaRegularIcon.CrateEmpty, "crate-empty"),
                IconData(FaRegularIcon.Cucumber, "cucumber"),
                IconData(FaRegularIcon.Eggplant, "eggplant"),
                IconData(FaRegularIcon.Garlic, "garlic"),
                IconData(FaRegularIcon.Grapes, "grapes"),
                IconData(FaRegularIcon.KiwiFruit, "kiwi-fruit"),
                IconData(FaRegularIcon.Leaf, "leaf"),
                IconData(FaRegularIcon.LeafyGreen, "leafy-green"),
                IconData(FaRegularIcon.Lemon, "lemon"),
                IconData(FaRegularIcon.Mango, "mango"),
                IconData(FaRegularIcon.Melon, "melon"),
                IconData(FaRegularIcon.MelonSlice, "melon-slice"),
                IconData(FaRegularIcon.Mushroom, "mushroom"),
                IconData(FaRegularIcon.Olive, "olive"),
                IconData(FaRegularIcon.OliveBranch, "olive-branch"),
                IconData(FaRegularIcon.Onion, "onion"),
                IconData(FaRegularIcon.Peach, "peach"),
                IconData(FaRegularIcon.Peanut, "peanut"),
                IconData(FaRegularIcon.Peanuts, "peanuts"),
                IconData(FaRegularIcon.Peapod, "peapod"),
                IconData(FaRegularIcon.Pear, "pear"),
                IconData(FaRegularIcon.Pepper, "pepper"),
                IconData(FaRegularIcon.PepperHot, "pepper-hot"),
                IconData(FaRegularIcon.Pineapple, "pineapple"),
                IconData(FaRegularIcon.Potato, "potato"),
                IconData(FaRegularIcon.Pumpkin, "pumpkin"),
                IconData(FaRegularIcon.Salad, "salad"),
                IconData(FaRegularIcon.Seedling, "seedling"),
                IconData(FaRegularIcon.Strawberry, "strawberry"),
                IconData(FaRegularIcon.Tomato, "tomato"),
                IconData(FaRegularIcon.WatermelonSlice, "watermelon-slice"),
                IconData(FaRegularIcon.Wheat, "wheat"),
            )
        )
    }
}
