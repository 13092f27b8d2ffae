/*
 * Builds subscription term records for monthly and yearly billing and adds helpers that read a
 * tier set as data. The tier set always holds exactly two tiers, and each tier's terms always hold
 * exactly two terms; the list helpers flatten these fixed pairs so callers can iterate over them.
 * Eligibility runs as a chain: the tier set asks each tier, each tier asks its terms, and the
 * terms check their deals for a free trial.
 */
package o

import com.calmevan.membership.inapppurchases.api.InitialDeal
import com.calmevan.membership.inapppurchases.api.InitialDealWithPrice
import com.calmevan.membership.inapppurchases.api.MembershipInAppPurchasesClient

/**
 * Builds a monthly term and passes no disclaimer strings, unlike the yearly builder.
 */
fun createMonthlyTermInfo(
    termId: String,
    termName: String,
    initialDeal: InitialDeal,
    msPerUnitBilled: Long
): MembershipInAppPurchasesClient.SubscriptionTierInfo.Tiers.TierInfo.Terms.TermInfo {
    return MembershipInAppPurchasesClient.SubscriptionTierInfo.Tiers.TierInfo.Terms.TermInfo(
        billingPeriod = BillingPeriod.Monthly,
        id = termId,
        name = termName,
        initialDeal = initialDeal,
        millisecondsPerUnitBilled = msPerUnitBilled
    )
}
/**
 * The parameter order (termId, nonPromo, termName, initialDeal, promo, trial, ms) differs from the
 * named-argument order below, so positional callers must follow this signature.
 */
fun createYearlyTermInfo(
    termId: String,
    nonPromoPriceDisclaimer: String,
    termName: String,
    initialDeal: InitialDeal,
    promoPriceDisclaimer: String,
    trialUnitPriceDisclaimer: String,
    msPerUnitBilled: Long
): MembershipInAppPurchasesClient.SubscriptionTierInfo.Tiers.TierInfo.Terms.TermInfo {
    return MembershipInAppPurchasesClient.SubscriptionTierInfo.Tiers.TierInfo.Terms.TermInfo(
        billingPeriod = BillingPeriod.Yearly,
        id = termId,
        nonPromoPriceDisclaimer = nonPromoPriceDisclaimer,
        promoPriceDisclaimer = promoPriceDisclaimer,
        trialUnitPriceDisclaimer = trialUnitPriceDisclaimer,
        name = termName,
        initialDeal = initialDeal,
        millisecondsPerUnitBilled = msPerUnitBilled
    )
}
fun MembershipInAppPurchasesClient.SubscriptionTierInfo.Tiers.getTierInfos(): List<MembershipInAppPurchasesClient.SubscriptionTierInfo.Tiers.TierInfo> {
    return listOf(
        firstTier,
        secondTier
    )
}
fun MembershipInAppPurchasesClient.SubscriptionTierInfo.Tiers.TierInfo.Terms.getTermInfos(): List<MembershipInAppPurchasesClient.SubscriptionTierInfo.Tiers.TierInfo.Terms.TermInfo> {
    return listOf(
        firstTerm,
        secondTerm
    )
}
/**
 * Short-circuits: if the first tier is eligible, the second tier is never checked.
 */
fun MembershipInAppPurchasesClient.SubscriptionTierInfo.Tiers.hasEligibleTier(): Boolean {
    return firstTier.isEligible() || secondTier.isEligible()
}
fun MembershipInAppPurchasesClient.SubscriptionTierInfo.Tiers.TierInfo.isEligible(): Boolean {
    return terms.hasFreeTrial()
}
fun MembershipInAppPurchasesClient.SubscriptionTierInfo.Tiers.TierInfo.Terms.hasFreeTrial(): Boolean {
    // For example, if firstTerm's deal is InitialDeal.FreeTrial and secondTerm's deal is of
    // another kind, this returns true.
    return getTermInfos().any { it.initialDeal is InitialDeal.FreeTrial }
}
/**
 * Arguments are positional, so price must come before initialDeal to match InitialDealWithPrice.
 */
fun MembershipInAppPurchasesClient.SubscriptionTierInfo.Tiers.TierInfo.Terms.TermInfo.toInitialDealWithPrice(): InitialDealWithPrice {
    return InitialDealWithPrice(
        price,
        initialDeal
    )
}
