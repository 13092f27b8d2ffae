/*
 * Maps a currency to an app store country and returns it wrapped in an Outcome.
 * findAppStoreCountry passes the currency to detectFromCurrency, which logs whether a country was
 * found. tryToDetermineAppStoreCountry does the actual lookup: listed codes map straight to a
 * country, and EUR asks euroCountryDetector, falling back to defaultCountryProvider.
 */
package o

import app.Outcome
import java.util.Currency

class AppstoreCountryFinder @Injectable constructor(
    private val euroCountryDetector: EuroCountryDetector,
    private val defaultCountryProvider: DefaultCountryProvider,
) {

    suspend fun findAppStoreCountry(currency: Currency): Outcome<AppStoreCountry> {
        val result = detectFromCurrency(
            currency = currency,
        )
        // A null from detection becomes a Failure naming the currency code, so an unlisted
        // currency such as JPY produces a Failure rather than a Success.
        return if (result == null) {
            Outcome.Failure(Exception("Unable to detect country for currency=': ${currency.currencyCode}'."))
        } else {
            Outcome.Success(result)
        }
    }

    private suspend fun detectFromCurrency(
        currency: Currency
    ): AppStoreCountry? {
        val appstoreCountry = tryToDetermineAppStoreCountry(currency.currencyCode)
        return if (appstoreCountry != null) {
            logValue("Found appstoreCountry: '${appstoreCountry.name}'.")
            appstoreCountry
        } else {
            logValue("Unable to determine appstoreCountry.")
            null
        }
    }


    private suspend fun tryToDetermineAppStoreCountry(
        currencyCode: String
    ): AppStoreCountry? {
        logValue("tryToDetermineAppStoreCountryFrom(currencyCode=$currencyCode)")
        // Only these six codes are recognised, and any other code falls through to else and
        // returns null.
        return when (currencyCode) {
            "AUD" -> AppStoreCountry.AUSTRALIA
            "CAD" -> AppStoreCountry.CANADA
            "EUR" -> {
                logValue("The currency is EURO --> We need to ask our API for the user's country.")
                // EUR is shared by several countries, so the currency alone cannot settle the
                // country and the detector is consulted.
                val euroCountry = euroCountryDetector.detectCountry()
                if (euroCountry != null) {
                    euroCountry
                } else {
                    val defaultCountry = defaultCountryProvider.defaultCountry()
                    logValue("Euro country not detected, defaulting to '$defaultCountry'.")
                    defaultCountry
                }
            }
            "GBP" -> AppStoreCountry.UNITED_KINGDOM
            "MXN" -> AppStoreCountry.MEXICO
            "USD" -> AppStoreCountry.USA
            else -> {
                logValue("Currency code not supported: '$currencyCode'")
                null
            }
        }
    }


    /**
     * The value is appended to the prefix by string concatenation, so a null value is logged as
     * "null".
     */
    private fun logValue(value: Any?) {
        val message = "AppstoreCountryFinder:" + value
        AppLogger.log(message)
    }
}
