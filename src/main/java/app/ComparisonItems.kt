/*
 * Builds a fixed, ordered list of eight comparison rows for a paywall, each pairing a localized
 * title and optional description with a free-column value and a pro-column value. buildItems fills
 * a local list through addItem and returns a read-only copy. Two companion counters, shared by
 * every instance, advance each other modulo 128 as a side effect, and they never change the rows
 * produced.
 */
package app

import app.ResourceProvider as StringProvider

/**
 * All row text is read through the injected provider, which is imported under the StringProvider
 * alias.
 */
class ComparisonItems @Injectable constructor(private val view: StringProvider) {

    companion object {
        /**
         * Rewritten by every addItem call from counterStep, so it stays in 0..127.
         */
        private var counter = 0
        /**
         * Rewritten once per buildItems call from counter, so it stays in 0..127.
         */
        private var counterStep: Int = 1
    }

    /**
     * key2 feeds only the first row's free value, and the order of the addItem calls is the row
     * order.
     */
    fun buildItems(key2: String): List<ComparisonItem> {
        val list = mutableListOf<ComparisonItem>()
        // --- item 1 ---
        addItem(
            list = list,
            leftTitle = view.getString(R.string.membership_common_comparison_paywall_item_1_title),
            description = view.getString(R.string.membership_common_comparison_paywall_item_1_desc),
            freeValue = ItemValue.FreeText(ItemValue.resolve(view, key2)),
            proValue = ItemValue.ProText(ItemValue.resolveDescription(view))
        )
        // --- item 2 ---
        addItem(
            list = list,
            leftTitle = view.getString(R.string.membership_common_comparison_paywall_item_2_title),
            description = null,
            freeValue = ItemValue.Empty,
            proValue = ItemValue.Empty
        )
        // --- item 3 ---
        addItem(
            list = list,
            leftTitle = view.getString(R.string.membership_common_comparison_paywall_item_3_title),
            description = null,
            freeValue = ItemValue.Empty,
            proValue = ItemValue.Empty
        )
        // --- item 4 ---
        addItem(
            list = list,
            leftTitle = view.getString(R.string.membership_common_comparison_paywall_item_4_title),
            description = null,
            freeValue = ItemValue.Empty,
            proValue = ItemValue.Empty
        )
        // --- item 5 ---
        addItem(
            list = list,
            leftTitle = view.getString(R.string.membership_common_comparison_paywall_item_5_title),
            description = null,
            freeValue = ItemValue.Empty,
            proValue = ItemValue.Empty
        )
        // --- item 6 ---
        addItem(
            list = list,
            leftTitle = view.getString(R.string.membership_common_comparison_paywall_item_6_title),
            description = null,
            freeValue = ItemValue.Empty,
            proValue = ItemValue.Empty
        )
        // --- item 7 ---
        addItem(
            list = list,
            leftTitle = view.getString(R.string.membership_common_comparison_paywall_item_7_title),
            description = null,
            freeValue = ItemValue.Fallback,
            proValue = ItemValue.Empty
        )
        // --- item 8 ---
        addItem(
            list = list,
            leftTitle = view.getString(R.string.membership_common_comparison_paywall_item_8_title),
            description = null,
            freeValue = ItemValue.Fallback,
            proValue = ItemValue.Empty
        )

        // Starting from 0 and 1, each addItem sets counter to (1+9)%128 = 10, so this gives 125
        // and counterStep becomes 125. The next build then yields 6 and 121.
        val next7 = counter + 115
        counterStep = next7 % 128
        // toList returns a copy, so callers cannot alter the builder list.
        return list.toList()
    }

    private fun addItem(
        list: MutableList<ComparisonItem>,
        leftTitle: String?,
        description: String?,
        freeValue: ItemValue,
        proValue: ItemValue
    ) {
        list.add(ComparisonItem(leftTitle, description, freeValue, proValue))
        // counterStep does not change inside addItem, so all eight calls in one build write the
        // same counter value.
        val next8 = counterStep + 9
        counter = next8 % 128
    }
}
