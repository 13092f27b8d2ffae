/*
 * Formats numbers as locale-aware strings using two LRU caches: one for finished strings keyed by
 * value and options, one for NumberFormat instances keyed by a FormatSpec. Every public method
 * goes through formatCached, which reads the current locale and checks the string cache. On a miss
 * it gets a format from cachedFormat, which calls buildFormat when none is stored. Calls with a
 * rounding mode skip the string cache but still reuse cached formats.
 */
package app

import androidx.collection.LruCache as MemoryCache
import common.LocaleProvider
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Currency

internal class CachedNumberFormatter @InjectedConstructor constructor(
    private val setting: LocaleProvider
) {

    // Formats for 0, 1 and 2 fraction digits are built up front.
    private val formatCache: MemoryCache<FormatSpec, NumberFormat> =
        MemoryCache<FormatSpec, NumberFormat>(10).apply {
            // The seeded specs carry the locale read once at construction, so after a locale
            // change, lookups carry a different localeKey.
            val localeKey = setting.currentLocale()
            val noDigits = FormatSpec(0, 0, localeKey = localeKey)
            put(noDigits, buildFormat(noDigits))
            val oneDigit = FormatSpec(1, 1, localeKey = localeKey)
            put(oneDigit, buildFormat(oneDigit))
            val twoDigits = FormatSpec(2, 2, localeKey = localeKey)
            put(twoDigits, buildFormat(twoDigits))
        }

    /**
     * Holds up to 200 finished strings, and the least recently used one is dropped when it is
     * full.
     */
    private val stringCache: MemoryCache<NumberKey, String> =
        MemoryCache(200)

    fun formatInt(value: Int): String = formatCached(value, 0, 0)

    fun formatLong(value: Long): String = formatCached(value, 0, 0)

    /**
     * integral is forwarded as the percent flag, so true formats with the locale's percent
     * instance.
     */
    fun formatNumber(
        value: Number,
        minDigits: Int,
        maxDigits: Int,
        mode: RoundingMode? = null,
        integral: Boolean = false,
    ): String = formatCached(value, minDigits, maxDigits, mode, percent = integral)

    fun formatWithPattern(value: Number, pattern: String): String =
        formatCached(value, pattern = pattern)

    fun formatDouble(value: Double, digits: Int): String =
        formatCached(value, digits, digits)

    /**
     * The currency's default fraction digits serve as both minimum and maximum.
     */
    fun formatCurrency(value: Number, currency: Currency): String =
        formatCached(value, currency.defaultFractionDigits, currency.defaultFractionDigits, currency = currency)

    fun formatCurrencyDigits(value: Number, currency: Currency, digits: Int): String =
        formatCached(value, digits, digits, currency = currency)

    private fun formatCached(
        number: Number,
        minDigits: Int? = null,
        maxDigits: Int? = null,
        mode: RoundingMode? = null,
        pattern: String? = null,
        currency: Currency? = null,
        percent: Boolean = false,
    ): String {
        val localeKey = setting.currentLocale()
        val key = NumberKey(number, minDigits, maxDigits, pattern = pattern, currency = currency, localeKey = localeKey, percent = percent)
        // NumberKey has no rounding mode, so a result formatted with a mode is neither read from
        // nor stored in the string cache, where it would share a key with the same value formatted
        // without one.
        if (mode != null) return formatWithArgs(minDigits, maxDigits, mode, pattern, currency, percent).format(number)
        return stringCache.get(key) ?: formatWithArgs(minDigits, maxDigits, mode, pattern, currency, percent)
            .format(number)
            .also { stringCache.put(key, it) }
    }

    private fun formatWithArgs(
        minDigits: Int?,
        maxDigits: Int?,
        mode: RoundingMode?,
        pattern: String?,
        currency: Currency?,
        percent: Boolean,
    ): NumberFormat = cachedFormat(FormatSpec(minDigits, maxDigits, mode, pattern, currency, setting.currentLocale(), percent))

    /**
     * A miss builds a new format and stores it, so repeated specs reuse one NumberFormat instance.
     */
    private fun cachedFormat(custom: FormatSpec): NumberFormat =
        formatCache.get(custom) ?: buildFormat(custom)
            .also { formatCache.put(custom, it) }

    private fun buildFormat(config: FormatSpec): NumberFormat =
        when {
            // Branches are tried in order: a pattern wins over a currency, and a currency wins
            // over the percent flag.
            config.pattern != null ->
                DecimalFormat(config.pattern)
            config.currency != null ->
                DecimalFormat.getCurrencyInstance(setting.currentLocale())
            takeIfTrue(config.percent) != null ->
                percentFormat()
            else ->
                DecimalFormat()
        }.apply {
            // The maximum is set before the minimum, and NumberFormat moves the other bound when
            // they cross, so min 3 with max 1 ends as 3 and 3.
            config.maxFractionDigits?.let(this::setMaximumFractionDigits)
            config.minFractionDigits?.let(this::setMinimumFractionDigits)
            config.currency?.let(this::setCurrency)
            config.roundingMode?.let(this::setRoundingMode)
        }

    private fun percentFormat(): NumberFormat =
        DecimalFormat.getPercentInstance(setting.currentLocale())

    companion object

}
