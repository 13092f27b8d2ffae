/*
 * Classifies a requested move between tier-and-term pairs as a failure, a first purchase, or an
 * upgrade or downgrade. The tier kind is compared first, and the billing period decides only when
 * both kinds match. One specific pair is rejected before any other check.
 */
package app

import com.calmevan.membership.common.IllegalSubscriptionChangeRequest
import com.calmevan.membership.inapppurchases.api.InitialDeal
import com.calmevan.membership.tiers.TierWithTerm

class SubscriptionChangeValidator @Injectable constructor() {

    fun validate(from: TierWithTerm?, to: TierWithTerm, deal: InitialDeal): Outcome<SubscriptionChange> {
        // This exact pair fails outright, and every other pair goes on to the checks below.
        if (from == TierWithTerm.AppOne.all() && to == TierWithTerm.AppPlus.standard()) {
            return Outcome.Failure(IllegalSubscriptionChangeRequest("Illegal subscription modification path: from ${from.toString()} to ${to.toString()}"))
        }

        // With no current tier the request is a first purchase, and only this path keeps the deal.
        if (from == null) {
            return Outcome.Success(SubscriptionChange.Initial(to, deal))
        }

        // Null means the same kind and the same period, for example Monthly AppPlus to Monthly
        // AppPlus, and it is reported as a failure.
        val direction = directionOf(from, to) ?: return Outcome.Failure(IllegalSubscriptionChangeRequest("No change detected: from ${from.toString()} to ${to.toString()}"))

        return Outcome.Success(SubscriptionChange.Modification(from, to, direction))
    }

    /**
     * Moves across kinds ignore the period, so AppOne Yearly to AppPlus Monthly is still an
     * upgrade.
     */
    private fun directionOf(from: TierWithTerm, to: TierWithTerm): SubscriptionChange.Direction? {
        return when (from.tierKind()) {
            TierKind.AppOne -> when (to.tierKind()) {
                TierKind.AppOne -> {
                    directionBetween(from.period(), to.period())
                }
                TierKind.AppPlus -> SubscriptionChange.Direction.Upgrade
            }
            TierKind.AppPlus -> when (to.tierKind()) {
                TierKind.AppOne -> SubscriptionChange.Direction.Downgrade
                TierKind.AppPlus -> {
                    directionBetween(from.period(), to.period())
                }
            }
        }
    }

    /**
     * Monthly to Yearly upgrades and Yearly to Monthly downgrades, while equal periods give null.
     */
    private fun directionBetween(from: BillingPeriod, to: BillingPeriod): SubscriptionChange.Direction? {
        return when (from) {
            BillingPeriod.Monthly -> {
                when (to) {
                    BillingPeriod.Monthly -> null
                    BillingPeriod.Yearly -> SubscriptionChange.Direction.Upgrade
                }
            }
            BillingPeriod.Yearly -> when (to) {
                BillingPeriod.Monthly -> SubscriptionChange.Direction.Downgrade
                BillingPeriod.Yearly -> null
            }
        }
    }

}
