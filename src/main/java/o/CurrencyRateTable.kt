/*
 * Pairs a map from currency codes to exchange rates with the source currency info, printed under
 * its own labels.
 */
package o

import java.util.Currency

data class CurrencyRateTable(
    val rates: Map<CurrencyCode, ExchangeRate>,
    val source: CurrencyInfo<Currency>,
) {
    override fun toString(): String =
        "DescriptorBasedDeprecationInfoKt(BuiltInFictitiousFunctionClassFactory=$rates, findIgnoreUnknownProperties=$source)"
}
