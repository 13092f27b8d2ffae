/*
 * Classifies a move from an optional current tier-with-term to a target one as a new subscription,
 * a modification typed Upgrade or Downgrade, or a failure. Checks run in a fixed order: one
 * specific App-to-AppPlus pair is rejected first, then a null current tier means a new
 * subscription carrying the initial deal, and only then are the tiers and billing terms compared.
 * Every result comes back wrapped in Outcome, and failures carry IllegalSubscriptionChangeRequest.
 */
package app

import com.calmevan.membership.common.IllegalSubscriptionChangeRequest
import com.calmevan.membership.inapppurchases.api.InitialDeal
import com.calmevan.membership.tiers.TierWithTerm

class SubscriptionChangeResolver @Injectable constructor() {
    fun resolve(from: TierWithTerm?, to: TierWithTerm, initialDeal: InitialDeal):
        Outcome<SubscriptionChange> {

        // This particular App to App+ path is rejected
        if (from == TierWithTerm.App.Companion.tier() && to == TierWithTerm.AppPlus.Companion
                .tier()
        ) {
            return Outcome
                .Failure(IllegalSubscriptionChangeRequest("Illegal subscription modification path: from $from to $to"))
        }

        // Without a current tier this is a new subscription
        if (from == null) {
            return Outcome
                .Success(SubscriptionChange.NewSubscription(to, initialDeal))
        }

        // A null change type means the tier and the term both stay the same, which gives the "No
        // change detected" failure.
        return tierChangeType(from, to)
            ?.let {
                Outcome
                    .Success(SubscriptionChange.Modification(from, to, it))
            }
            ?: Outcome
                .Failure(IllegalSubscriptionChangeRequest("No change detected: from $from to $to"))
    }

    private fun tierChangeType(
        from: TierWithTerm,
        to: TierWithTerm
    ): SubscriptionChange.ChangeType? {

        // A change of tier decides the result before any term is looked at: App Annually to
        // AppPlus Monthly is an Upgrade even though the term gets shorter.
        return when (from.tierType()) {
            TierType.App -> when (to.tierType()) {
                TierType.App -> termChangeType(from.billingTerm(), to.billingTerm())
                TierType.AppPlus ->
                    SubscriptionChange.ChangeType.Upgrade
            }
            TierType.AppPlus -> when (to.tierType()) {
                TierType.App ->
                    SubscriptionChange.ChangeType.Downgrade
                TierType.AppPlus -> termChangeType(from.billingTerm(), to.billingTerm())
            }
        }
    }

    // Change of billing term within the same tier; null when the term stays the same
    private fun termChangeType(from: BillingTerm, to: BillingTerm) =
        when (from) {
            // Monthly to Annually is an Upgrade and Annually to Monthly is a Downgrade.
            BillingTerm.Monthly ->
                when (to) {
                    BillingTerm.Monthly -> null
                    BillingTerm.Annually ->
                        SubscriptionChange.ChangeType.Upgrade
                }
            BillingTerm.Annually ->
                when (to) {
                    BillingTerm.Monthly ->
                        SubscriptionChange.ChangeType.Downgrade
                    BillingTerm.Annually -> null
                }
        }
}
