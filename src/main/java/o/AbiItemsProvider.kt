/*
 * Builds the fixed rows of a membership comparison paywall from string resources. items appends
 * one row per title in display order through the private addItem extension and returns a read-only
 * copy. Each row holds a title, an optional description and one AbiSpec for each tier.
 */
package o

import app.ResourceProvider as StringProvider
import javax.inject.Inject

public class AbiItemsProvider @Inject constructor(
    private val resources: StringProvider,
    ) {
        // Rows of the membership comparison paywall; only the first row has text in both columns
        public fun items(bitness: String): List<PaywallComparisonItem> {
            val list = mutableListOf<PaywallComparisonItem>()
            val r = resources
            val memberTitle = r.getString(R.string.membership_common_comparison_paywall_item_1_title)
            val memberDesc = r.getString(R.string.membership_common_comparison_paywall_item_1_desc)
            // Only the standard cell's text depends on the bitness argument; the premium cell's
            // text is built from resources alone.
            list.addItem(memberTitle, memberDesc, AbiSpec.Companion.standardText(resources, bitness).let { AbiSpec.Single(it) }, AbiSpec.Companion.premiumText(resources).let { AbiSpec.Multi(it) })
            list.addItem(r.getString(R.string.membership_common_comparison_paywall_item_2_title), null, AbiSpec.None, AbiSpec.None)
            list.addItem(r.getString(R.string.membership_common_comparison_paywall_item_3_title), null, AbiSpec.None, AbiSpec.None)
            list.addItem(r.getString(R.string.membership_common_comparison_paywall_item_4_title), null, AbiSpec.None, AbiSpec.None)
            list.addItem(r.getString(R.string.membership_common_comparison_paywall_item_5_title), null, AbiSpec.None, AbiSpec.None)
            list.addItem(r.getString(R.string.membership_common_comparison_paywall_item_6_title), null, AbiSpec.None, AbiSpec.None)
            // In this row and the next, the standard column shows AbiSpec.All while the premium
            // column stays None.
            list.addItem(r.getString(R.string.membership_common_comparison_paywall_item_7_title), null, AbiSpec.All, AbiSpec.None)
            list.addItem(r.getString(R.string.membership_common_comparison_paywall_item_8_title), null, AbiSpec.All, AbiSpec.None)
            // toList returns a new list, so callers get a read-only copy rather than the list
            // being built.
            return list.toList()
        }

        /**
         * The arguments go into PaywallComparisonItem in this order: title, description, standard
         * cell, premium cell.
         */
        private fun MutableList<PaywallComparisonItem>.addItem(title: String, desc: String?, standard: AbiSpec, premium: AbiSpec) {
            add(
                PaywallComparisonItem(
                    title,
                    desc,
                    standard,
                    premium
                )
            )
        }
}
