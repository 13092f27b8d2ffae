package o

import java.math.RoundingMode
import java.util.Currency
import java.util.Locale

/**
 * Immutable set of formatting settings for a [number], together with the [locale] they apply to.
 */
internal data class IndexedListSerializer(
    @JvmField val number: Number,
    @JvmField val first: Int? = null,
    @JvmField val second: Int? = null,
    @JvmField val mode: RoundingMode? = null,
    @JvmField val label: String? = null,
    @JvmField val currency: Currency? = null,
    @JvmField val locale: Locale,
    @JvmField val flag: Boolean = false
)
