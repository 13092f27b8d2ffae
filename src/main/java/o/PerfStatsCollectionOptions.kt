@file:JvmName("PerfStatsCollectionOptions")

package o

import com.calmevan.membership.inapppurchases.api.MembershipInAppPurchasesClient

/**
 * Converts this [MembershipInAppPurchasesClient.SubscriptionTierInfo.Tiers.TierInfo.Terms.TermInfo]
 * into a [PurchaseTerms.TermSummary].
 */
fun MembershipInAppPurchasesClient.SubscriptionTierInfo.Tiers.TierInfo.Terms.TermInfo.toTermSummary(): PurchaseTerms.TermSummary =
    PurchaseTerms.TermSummary(
        title(),
        details
    )
