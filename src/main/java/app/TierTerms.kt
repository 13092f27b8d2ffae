package app

import com.calmevan.membership.tiers.TierWithTerm

/** Returns the other billing term: monthly becomes yearly and yearly becomes monthly. */
fun BillingTerm.swapped(): BillingTerm = when (this) {
    BillingTerm.Monthly -> BillingTerm.Yearly
    BillingTerm.Yearly -> BillingTerm.Monthly
}

/**
 * Each app tier maps to its matching TierWithTerm variant, carrying the given term unchanged.
 */
fun tierWithTerm(tier: AppTier, term: BillingTerm): TierWithTerm = when (tier) {
    AppTier.AppOne -> TierWithTerm.AppOne(term)
    AppTier.AppPlus -> TierWithTerm.AppPlus(term)
}
