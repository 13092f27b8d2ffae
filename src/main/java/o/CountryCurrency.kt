/*
 * Maps each Country to its java.util.Currency through a CurrencyCode.
 */
package o

import java.util.Currency

fun Country.currency(): Currency {
    // With no else branch, a new Country value fails compilation until it is mapped here.
    val code = when (this) {
        Country.USA -> CurrencyCode.USD
        Country.CANADA -> CurrencyCode.CAD
        Country.UNITED_KINGDOM -> CurrencyCode.GBP
        Country.AUSTRALIA -> CurrencyCode.AUD
        Country.MEXICO -> CurrencyCode.MXN
        Country.GERMANY, Country.FRANCE, Country.IRELAND, Country.SPAIN, Country.AUSTRIA -> CurrencyCode.EUR
    }
    // getInstance throws IllegalArgumentException for an unsupported ISO 4217 code.
    return Currency.getInstance(code.isoCode())
}
