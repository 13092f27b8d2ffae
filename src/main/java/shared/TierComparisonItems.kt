package shared

import com.calmevan.callisto.R
import javax.inject.Inject
import o.SystemResources

/**
 * One row of the tier comparison: the paywall comparison's row (a title, an optional description,
 * and the row's cell for App One and for App+).
 */
typealias TierComparisonItem = ComparisonPaywallItem

/**
 * The rows of the tier comparison sheet, in display order, from the comparison's strings. The
 * first row is the class allowance: limited on the member's tier (the tier's id is the
 * limited-access text's argument), without limit on App+. Rows 2 to 6 are in both tiers; rows 7
 * and 8 are only in App+, their App One cell blank (as the other versions' comparison builders,
 * app.ComparisonItems and o.AbiItemsProvider, mark those two rows on the lower tier's side alone).
 */
class TierComparisonItemsProvider @Inject constructor(private val resources: SystemResources) {

    fun itemsFor(tierId: String): List<TierComparisonItem> {
        val both = PaywallAvailability.Available
        return listOf(
            item(
                R.string.membership_common_comparison_item_1_title, null,
                PaywallAvailability.Other(resources.getString(R.string.membership_common_comparison_item_limited_access, tierId)),
                PaywallAvailability.Other(resources.getString(R.string.membership_common_comparison_item_no_limit)),
            ),
            item(R.string.membership_common_comparison_item_2_title, R.string.membership_common_comparison_item_2_desc, both, both),
            item(R.string.membership_common_comparison_item_3_title, R.string.membership_common_comparison_item_3_desc, both, both),
            item(R.string.membership_common_comparison_item_4_title, null, both, both),
            item(R.string.membership_common_comparison_item_5_title, R.string.membership_common_comparison_item_5_desc, both, both),
            item(R.string.membership_common_comparison_item_6_title, R.string.membership_common_comparison_item_6_desc, both, both),
            item(R.string.membership_common_comparison_item_7_title, null, PaywallAvailability.Hidden, both),
            item(R.string.membership_common_comparison_item_8_title, R.string.membership_common_comparison_item_8_desc, PaywallAvailability.Hidden, both),
        )
    }

    private fun item(title: Int, description: Int?, appOne: PaywallAvailability, appPlus: PaywallAvailability) =
        TierComparisonItem(resources.getString(title), description?.let { resources.getString(it) }, appOne, appPlus)
}
