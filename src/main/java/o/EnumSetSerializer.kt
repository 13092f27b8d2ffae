package o

import java.math.RoundingMode
import java.util.Currency
import java.util.Locale

/**
 * Immutable set of optional formatting settings together with the [locale] they apply to.
 */
internal data class EnumSetSerializer(
    val firstInt: Int? = null,
    val secondInt: Int? = null,
    val mode: RoundingMode? = null,
    val label: String? = null,
    val currency: Currency? = null,
    @JvmField val locale: Locale,
    val flag: Boolean = false
)
