/*
 * Turns a SubscriptionSource's tier info into a paywall parameter result. A found tier gives
 * Success, built from texts of its primary and secondary tier options plus an initial deal.
 * Otherwise the result is Failure. JvmName exposes these functions to Java as
 * TierParameterProvider.
 */
@file:JvmName("TierParameterProvider")

package app

import com.calmevan.membership.gating.simplifiedpaywall.SimplifiedTierSelectionPaywallParameter
import com.calmevan.membership.inapppurchases.api.MembershipInAppPurchasesClient

fun SubscriptionSource.toPaywallParameter(): ParameterResult<SimplifiedTierSelectionPaywallParameter> {
    // The finder returns a nullable wrapper, and its value holds the tier info used below.
    val tier = subscriptionTierInfo().let {
        SubscriptionTierFinder.asSuccess(it)
    }
    return if (tier != null) {
        buildParameter(tier.value)
    } else {
        ParameterResult.Failure(Throwable("Subscription Info Info Not Found"))
    }
}

private fun buildParameter(
    tier: MembershipInAppPurchasesClient.SubscriptionTierInfo
): ParameterResult<SimplifiedTierSelectionPaywallParameter> {
    // Arguments are positional, so their order must match the parameter's constructor. Only the
    // secondary tier passes a caption.
    return ParameterResult.Success(
        SimplifiedTierSelectionPaywallParameter(
            tier.tierOptions.primaryTier
                .content
                .heading
                .title,
            tier.tierOptions.primaryTier
                .content
                .body
                .title,
            tier.tierOptions.primaryTier
                .content
                .body
                .subtitle,
            tier.tierOptions.secondaryTier
                .content
                .heading
                .title,
            tier.tierOptions.secondaryTier
                .content
                .body
                .title,
            tier.tierOptions.secondaryTier
                .content
                .body
                .subtitle,
            tier.tierOptions.secondaryTier
                .content
                .body
                .caption,
            InitialDealMapper.toInitialDeal(tier.tierOptions)
        ))
}
