/*
 * Walks each product's offers in order, skipping missing offers and billing, passing each currency
 * code to the parser until one is accepted. Parse errors are caught, not thrown; if no code was
 * tried, the failure's exception has no cause.
 */
package app

import java.util.Currency
import javax.inject.Inject

internal class ProductCurrencyResolver @Inject constructor(
    private val parser: CurrencyParser
) {
    // Returns the first currency code among the products' offers that parses; otherwise a failure carrying the last parse error.
    fun findCurrency(products: List<Product>): Outcome<Currency> {
        var error: IllegalArgumentException? = null
        for (product in products) {
            val offers = product.offers ?: continue
            for (offer in offers) {
                val billing = offer.billing() ?: continue
                val currencyCode = billing.currencyCode
                try {
                    return Outcome.Success(parser.parse(currencyCode))
                } catch (e: IllegalArgumentException) {
                    // Each rejected code replaces the earlier error and names the code in its
                    // message.
                    error = IllegalArgumentException("bad currencyCode: '$currencyCode'.", e)
                }
            }
        }

        val cause: Throwable? = error
        val exception = if (cause != null) {
            Exception("Unable to get currency from products." + cause.message, cause)
        } else {
            Exception("Unable to get currency from products.")
        }
        return Outcome.Failure(exception)
    }
}
