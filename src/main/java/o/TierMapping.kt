/*
 * Maps billing periods and plan types to membership tier values.
 */
package o

import com.calmevan.membership.tiers.TierWithTerm

/**
 * Returns the opposite period: Monthly gives Annually, and Annually gives Monthly.
 */
fun BillingPeriod.printer(): BillingPeriod {
    return when (this) {
        BillingPeriod.Monthly -> BillingPeriod.Annually
        BillingPeriod.Annually -> BillingPeriod.Monthly
    }
}

/**
 * Picks the tier by plan type and keeps the given billing period.
 */
fun PlanType.toTierWithTerm(billingPeriod: BillingPeriod): TierWithTerm {
    return when (this) {
        PlanType.App -> TierWithTerm.App(billingPeriod)
        PlanType.AppPlus -> TierWithTerm.AppPlus(billingPeriod)
    }
}
