/*
 * Holds the inputs for formatting one number: the amount, optional fraction-digit bounds, rounding
 * mode, pattern and currency, a required locale, and a grouping flag that is off by default.
 */
package app

import java.math.RoundingMode
import java.util.Currency
import java.util.Locale

internal data class NumberFormatConfig(
    val amount: Number,
    val minFractionDigits: Int? = null,
    val maxFractionDigits: Int? = null,
    val roundingMode: RoundingMode? = null,
    val pattern: String? = null,
    val currency: Currency? = null,
    val locale: Locale,
    val grouping: Boolean = false
) {
    /**
     * Replaces the data-class default so each value is printed under its own fixed label rather
     * than the property name.
     */
    override fun toString(): String =
        "NativeCodeSetup(getPurchaseDetailsMap=$amount, findIgnoreUnknownProperties=$minFractionDigits, " +
            "buildTransitiondefault=$maxFractionDigits, ChannelKtcollect1=$roundingMode, " +
            "BuiltInFictitiousFunctionClassFactory=$pattern, ProtoBufTypeBuilder=$currency, " +
            "accessgetALLcp=$locale, setIconSize=$grouping)"
}
