package app

import java.math.RoundingMode
import java.util.Currency
import java.util.Locale

/**
 * The settings a NumberFormat is built from (see CachedNumberFormatter.buildFormat), and the key
 * under which the built format is cached: two specs with equal fields share one format.
 */
internal data class FormatSpec(
    val minFractionDigits: Int?,
    val maxFractionDigits: Int?,
    val roundingMode: RoundingMode? = null,
    val pattern: String? = null,
    val currency: Currency? = null,
    val localeKey: Locale,
    val percent: Boolean = false,
)
