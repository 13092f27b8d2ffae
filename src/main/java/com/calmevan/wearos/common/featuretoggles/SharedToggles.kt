/*
 * Defines the shared candy feature toggles as companion values and collects them in ALL for code
 * that walks every toggle. All eleven start disabled, name DigitalToggleGroup.Default as their
 * only overriding group and set disableOverride to true; what those flags mean is decided by
 * CandyToggle. The companion builds them once, in declaration order, on first access.
 */
package com.calmevan.wearos.common.featuretoggles

import o.CandyToggle

class SharedToggles {
    companion object {
        /**
         * Each toggle below repeats these arguments and differs only by its name string, which is
         * distinct across all eleven.
         */
        val CANDY_APPLE: CandyToggle = CandyToggle(
            name = "candy_apple",
            defaultEnabled = false,
            onlyOverridableBy = DigitalToggleGroup.Default,
            disableOverride = true
        )

        val CANDY_BLUE: CandyToggle = CandyToggle(
            name = "candy_blue",
            defaultEnabled = false,
            onlyOverridableBy = DigitalToggleGroup.Default,
            disableOverride = true
        )

        val CANDY_TROPHY: CandyToggle = CandyToggle(
            name = "candy_trophy",
            defaultEnabled = false,
            onlyOverridableBy = DigitalToggleGroup.Default,
            disableOverride = true
        )

        val CANDY_CRICKETS: CandyToggle = CandyToggle(
            name = "candy_crickets",
            defaultEnabled = false,
            onlyOverridableBy = DigitalToggleGroup.Default,
            disableOverride = true
        )

        val CANDY_HOT_DOG_BUN: CandyToggle = CandyToggle(
            name = "candy_hot_dog_bun",
            defaultEnabled = false,
            onlyOverridableBy = DigitalToggleGroup.Default,
            disableOverride = true
        )

        val CANDY_FRIED_CHICKEN: CandyToggle = CandyToggle(
            name = "candy_fried_chicken",
            defaultEnabled = false,
            onlyOverridableBy = DigitalToggleGroup.Default,
            disableOverride = true
        )

        val CANDY_MAC_AND_CHEESE: CandyToggle = CandyToggle(
            name = "candy_mac_and_cheese",
            defaultEnabled = false,
            onlyOverridableBy = DigitalToggleGroup.Default,
            disableOverride = true
        )

        /**
         * This and CANDY_NO_MAC_AND_CHEESE are independent toggles; nothing in this code links
         * their state to CANDY_MAC_AND_CHEESE.
         */
        val CANDY_MAC_AND_CHEESE_EXTRA: CandyToggle = CandyToggle(
            name = "candy_mac_and_cheese_extra",
            defaultEnabled = false,
            onlyOverridableBy = DigitalToggleGroup.Default,
            disableOverride = true
        )

        val CANDY_CANE_PICKLE: CandyToggle = CandyToggle(
            name = "candy_cane_pickle",
            defaultEnabled = false,
            onlyOverridableBy = DigitalToggleGroup.Default,
            disableOverride = true
        )

        val CANDY_CANE_POSSUM: CandyToggle = CandyToggle(
            name = "candy_cane_possum",
            defaultEnabled = false,
            onlyOverridableBy = DigitalToggleGroup.Default,
            disableOverride = true
        )

        val CANDY_NO_MAC_AND_CHEESE: CandyToggle = CandyToggle(
            name = "candy_no_mac_and_cheese",
            defaultEnabled = false,
            onlyOverridableBy = DigitalToggleGroup.Default,
            disableOverride = true
        )

        /**
         * Declared after every toggle so each entry is already built when the list is made. It
         * holds all eleven, but CANDY_NO_MAC_AND_CHEESE sits before the two cane toggles, so
         * anyone relying on position sees that order. A new toggle left out of this list is missed
         * by any loop over ALL.
         */
        val ALL: List<CandyToggle> = listOf(
            CANDY_APPLE,
            CANDY_BLUE,
            CANDY_TROPHY,
            CANDY_CRICKETS,
            CANDY_HOT_DOG_BUN,
            CANDY_FRIED_CHICKEN,
            CANDY_MAC_AND_CHEESE,
            CANDY_MAC_AND_CHEESE_EXTRA,
            CANDY_NO_MAC_AND_CHEESE,
            CANDY_CANE_PICKLE,
            CANDY_CANE_POSSUM
        )
    }
}
