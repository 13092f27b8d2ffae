/*
 * Resolves an ISO 4217 code to a Currency, throwing IllegalArgumentException for unknown codes.
 */
package o

import java.util.Currency

fun currencyFor(code: String): Currency = code.lookupCurrency()

private fun String.lookupCurrency(): Currency = Currency.getInstance(this)
