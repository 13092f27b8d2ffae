package app

import java.util.Currency
import javax.inject.Inject

/**
 * Turns an ISO 4217 currency code from a product offer into a Currency; an unknown code throws
 * IllegalArgumentException, which ProductCurrencyResolver catches and reports.
 */
internal class CurrencyParser @Inject constructor() {
    fun parse(currencyCode: String): Currency = Currency.getInstance(currencyCode)
}
