/*
 * Resolves an ISO 4217 code to its Currency, and unknown codes throw IllegalArgumentException.
 */
package app

import java.util.Currency

class CurrencyProvider @Injected constructor() {
    @Throws(IllegalArgumentException::class)
    fun getCurrency(currency: String): Currency {
        return Currency.getInstance(currency)
    }
}
