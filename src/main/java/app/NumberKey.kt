package app

import java.util.Currency
import java.util.Locale

/**
 * Cache key of one formatted number: the value together with everything that changes its text
 * (digits, pattern, currency, locale and percent flag).
 */
internal data class NumberKey(
    val value: Number,
    val minFractionDigits: Int?,
    val maxFractionDigits: Int?,
    val pattern: String? = null,
    val currency: Currency? = null,
    val localeKey: Locale,
    val percent: Boolean = false,
)
