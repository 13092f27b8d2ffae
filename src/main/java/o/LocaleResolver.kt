package o

import com.raltabex.common.international.Locales
import java.util.Locale

/**
 * Returns the [Locale] for [observer], or null when it has none.
 */
fun localeOf(observer: SupportedLocale): Locale? = observer.localeFor()

/**
 * Maps a [SupportedLocale] to its [Locale], or null when it has none.
 */
private fun SupportedLocale.localeFor(): Locale? {
    // Exhaustive over SupportedLocale, so a new enum value fails to compile until it gets a branch
    // here.
    return when (this) {
        SupportedLocale.EN_US -> Locale.US
        SupportedLocale.DE_DE -> Locale.GERMANY
        SupportedLocale.ES_MX -> Locales.spanishMexico()
        SupportedLocale.ES_ES -> Locales.spanishSpain()
        // The next two locales are looked up through an indirect call.
        SupportedLocale.ES_US -> Locales.dispatch(arrayOf<Any>(), -126399639, 126399640, System.currentTimeMillis().toInt()) as Locale?
        SupportedLocale.FR_FR -> Locales.dispatch(arrayOf<Any>(), -1442118413, 1442118413, System.currentTimeMillis().toInt()) as Locale?
        SupportedLocale.FR_CA, SupportedLocale.CY_CY -> Locales.frenchCanada()
        SupportedLocale.UZ_UZ -> Locale.US
        SupportedLocale.ZU_ZU -> Locale.GERMANY
        // Callers of localeOf must handle null for these two values.
        SupportedLocale.TK_TK,
        SupportedLocale.UNKNOWN__ -> null
    }
}

/**
 * Unlike localeOf, this always returns a non-null Locale chosen by source.
 */
fun SupportedLocale.resolveLocale(source: LocaleSource): Locale = source.resolve(this)
