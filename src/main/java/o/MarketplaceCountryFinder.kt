package o

import com.raltabex.common.international.Locales
import java.util.Locale

/**
 *  Converts the [MarketplaceSource]'s country code into an [AppstoreCountry].
 *
 *  If we cannot find a proper mapping, it will return the default country from [DefaultCountryProvider].
 */
class MarketplaceCountryFinder
    @Injectable
    constructor(
        private val defaultProvider: DefaultCountryProvider,
    ) {
        fun findCountry(source: MarketplaceSource): AppstoreCountry {
            // Kotlin's uppercase() ignores the device locale, so "gb" becomes "GB" and matches
            // Locale.UK.country.
            val marketplaceCountryCode =
                source.countryCode.uppercase()

            // Branches are compared in order by string equality, and the first equal country code
            // wins.
            return when (marketplaceCountryCode) {
                Locale.US.country -> AppstoreCountry.USA
                Locale.CANADA.country -> AppstoreCountry.CANADA
                Locale.UK.country -> AppstoreCountry.UNITED_KINGDOM
                Locale.GERMANY.country -> AppstoreCountry.GERMANY
                Locales.austria().country -> AppstoreCountry.AUSTRIA
                Locales.mexico().country -> AppstoreCountry.MEXICO
                Locales.australia().country -> AppstoreCountry.AUSTRALIA
                Locales.spain().country -> AppstoreCountry.SPAIN
                Locales.ireland().country -> AppstoreCountry.IRELAND
                (Locales.dispatch(arrayOfNulls<Any>(0), -1442118413, 1442118413, System.currentTimeMillis().toInt()) as Locale).country -> AppstoreCountry.FRANCE
                else -> {
                    // Any code without a branch, an empty one included, gets the provider's
                    // default and logs two warnings naming the code and the default.
                    defaultProvider.defaultCountry().also {
                        Log.w("AppstoreCountryFinder: Unable to determine appstoreCountry from marketplace country code '$marketplaceCountryCode'.")
                        Log.w("--> Defaulting to country: '$it'.")
                    }
                }
            }
        }
    }
