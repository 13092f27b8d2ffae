/*
 * Maps each Country to its java.util.Currency by choosing an ISO currency code for it.
 */
package o

import java.util.Currency

public fun Country.toCurrency(): Currency {
    // With no else branch, adding a Country constant stops this from compiling until it is mapped
    // here.
    val isoCurrencyCode = when (this) {
        Country.USA -> CurrencyCode.USD
        Country.CANADA -> CurrencyCode.CAD
        Country.FRANCE,
        Country.IRELAND,
        Country.AUSTRIA,
        Country.GERMANY,
        Country.SPAIN -> CurrencyCode.EUR
        Country.UNITED_KINGDOM -> CurrencyCode.GBP
        Country.AUSTRALIA -> CurrencyCode.AUD
        Country.MEXICO -> CurrencyCode.MXN
    }

    // Currency.getInstance throws IllegalArgumentException when the code is not a recognized ISO
    // 4217 code.
    return Currency.getInstance(isoCurrencyCode.code)
}
