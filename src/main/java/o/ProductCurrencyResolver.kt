/*
 * Finds a currency for store products from the first priced phase of each offer, trying offers in
 * order until the CurrencyResolver accepts a code.
 */
package o

import app.Outcome
import java.util.Currency

class ProductCurrencyResolver @InjectConstructor constructor(
    private val source: CurrencyResolver
) {
    fun resolveCurrency(products: List<StoreProduct>): Outcome<Currency> {
        var cause: IllegalArgumentException? = null
        products.forEach { product ->
            product.offers()?.forEach { it ->
                CurrencyItemFinder.findItem(it)?.let { phase ->
                    val currencyCode: String = phase.currencyCode()
                    try {
                        // This return leaves resolveCurrency on the first success. A code that
                        // throws is kept as the cause, and a later throwing code replaces it, so
                        // only the last bad code reaches the failure message.
                        return Outcome.Success(source.currencyFor(currencyCode))
                    } catch (e: IllegalArgumentException) {
                        cause = IllegalArgumentException("bad currencyCode: '" + currencyCode + "'.", e)
                    }
                }
            }
        }
        val t = cause?.let {
            Exception("Unable to get currency from products.${it.message}", it)
        } ?: Exception("Unable to get currency from products.")
        return Outcome.Failure(t)
    }

}
