/*
 * Returns the first pricing phase, in list order, whose recurrence mode is 1 and whose price in
 * micros is above zero. If no phase matches, PayletData.fail is called.
 */
package o

fun BillingProduct.SubscriptionOffer.selectPricingPhase(): BillingProduct.PricePhase {
    val pricingPhases = pricePhases().phaseList()

    for (pricingPhase in pricingPhases) {
        if (pricingPhase.recurrenceMode() != 1) continue
        if (pricingPhase.priceAmountMicros() <= 0) continue

        return pricingPhase
    }

    PayletData.fail("Can't determine pricing phase")
}
