/*
 * Holds number or currency formatting options. The locale is required, grouping defaults to false,
 * and every other option defaults to null.
 */
package o

import java.math.RoundingMode
import java.util.Currency
import java.util.Locale

internal data class PluginCustom(
    val minimumFractionDigits: Int? = null,
    val maximumFractionDigits: Int? = null,
    val roundingMode: RoundingMode? = null,
    val symbol: String? = null,
    val currencyCode: Currency? = null,
    @JvmField val locale: Locale,
    val grouping: Boolean = false,
) {
    /**
     * Prints each property in declaration order under its own fixed label.
     */
    override fun toString(): String =
        "PluginCustom(accessgetALLcp=$minimumFractionDigits, buildTransitiondefault=$maximumFractionDigits" +
            ", getPurchaseDetailsMap=$roundingMode, BuiltInFictitiousFunctionClassFactory=$symbol" +
            ", setIconSize=$currencyCode, ProtoBufTypeBuilder=$locale, findIgnoreUnknownProperties=$grouping)"
}
