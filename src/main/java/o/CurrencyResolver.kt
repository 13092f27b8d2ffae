/*
 * Resolves an ISO 4217 code to a Currency; an unknown code makes getInstance throw
 * IllegalArgumentException.
 */
package o

import java.util.Currency

class CurrencyResolver @Injectable constructor() {
    @Throws(IllegalArgumentException::class)
    fun currencyFor(currencyCode: String): Currency {
        val instance = Currency.getInstance(currencyCode)
        return instance
    }
}
