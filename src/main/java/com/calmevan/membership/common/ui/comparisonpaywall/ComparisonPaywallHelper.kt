package com.calmevan.membership.common.ui.comparisonpaywall

import com.calmevan.membership.common.data.Membership
import javax.inject.Inject
import shared.SubscriptionsAfterPurchase
import shared.TierComparisonItem
import shared.TierComparisonItemsProvider
import shared.ViewState

/** What the comparison paywall shows: the member's active memberships and the tier comparison's rows. */
data class ComparisonPaywallContent(val memberships: List<Membership>, val items: List<TierComparisonItem>)

/**
 * Makes the comparison paywall's view state from the combined membership data: the error that
 * asking for the memberships failed with, else the active memberships and the comparison rows of
 * the tier of the first of them that has one (none: the rows without a tier name).
 */
class ComparisonPaywallHelper @Inject constructor(private val itemsProvider: TierComparisonItemsProvider) {

    fun toViewState(data: SubscriptionsAfterPurchase): ViewState<ComparisonPaywallContent> =
        data.memberships.fold(
            onSuccess = { memberships ->
                val active = memberships.filter { it.isActive }
                val tier = active.firstNotNullOfOrNull { it.tierType }
                ViewState.Loaded(ComparisonPaywallContent(active, itemsProvider.itemsFor(tier?.toString() ?: "")))
            },
            onFailure = { ViewState.Error(it) },
        )
}
