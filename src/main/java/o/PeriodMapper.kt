/*
 * Returns the monthly or yearly entry of PeriodOptions matching the BillingPeriod; resolve only
 * forwards to mapPeriod.
 */
@file:JvmName("PeriodMapper")

package o

fun resolve(skuDetails: PeriodOptions, plan: BillingPeriod): PeriodOption = mapPeriod(skuDetails, plan)

private fun mapPeriod(skuDetails: PeriodOptions, plan: BillingPeriod): PeriodOption = when (plan) {
    BillingPeriod.Monthly -> skuDetails.monthly
    BillingPeriod.Yearly -> skuDetails.yearly
}
