/*
 * Returns an offer's first pricing phase priced above zero, skipping free phases.
 */
package o

object CurrencyItemFinder {
    @JvmStatic
    fun findItem(offer: StoreProduct.Offer): StoreProduct.PricingPhase? = findFirstPriced(offer)

    private fun findFirstPriced(offer: StoreProduct.Offer): StoreProduct.PricingPhase? = offer.pricing().phases().firstOrNull { it.priceAmountMicros() > 0 }
}
