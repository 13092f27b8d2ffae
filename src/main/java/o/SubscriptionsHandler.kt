/*
 * Turns fetched subscriptions into memberships, using the fetcher's tier info when it can be
 * found, then records the active subscription's id and publishes the memberships to the fetcher as
 * a success.
 */
package o

import com.calmevan.subscriptions.dto.Subscriptions

/**
 * Handles a collection of [Subscriptions].
 */
internal class SubscriptionsHandler(
    private val source: MembershipDataFetcher
) : (Subscriptions) -> Unit {
    override fun invoke(subscriptions: Subscriptions) {
        handleSubscriptions(subscriptions)
    }

    fun handleSubscriptions(subscriptions: Subscriptions) {
        val tiers = SubscriptionTierInfoLookup.find(source.subscriptionTierInfoState())
        val memberships = if (tiers != null) {
            source.membershipMapper.mapWithTierInfo(
                subscriptions,
                tiers
            )
        } else {
            // Without tier info the error is only logged, and mapping goes on with an empty tier
            // list, so memberships are still published.
            MembershipLog.error(
                "MembershipDataFetcher : fetchAndWatchMemberships " +
                    ": ERROR : No SubscriptionTiersInfo Found..."
            )
            source.membershipMapper.mapWithTiers(
                subscriptions,
                emptyList()
            )
        }
        val activeMembership = SubscriptionSelector.activeSubscription(subscriptions)
        // When no subscription is active, the stored subscription id is left unchanged.
        if (activeMembership != null) {
            source.subscriptionIdStore.update(activeMembership.id)
        }
        source.updateMemberships(
            Outcome.Success(memberships)
        )
    }
}
