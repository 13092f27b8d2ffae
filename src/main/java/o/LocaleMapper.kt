/*
 * Maps SupportedLocale values to java.util.Locale, either from a fixed table or through a
 * caller-supplied LocaleSource.
 */
package o

import com.raltabex.common.international.Locales
import java.util.Locale

/**
 * Returns null for TK_TK and UNKNOWN__. The when has no else branch, so a new enum value fails to
 * compile until it is mapped.
 */
fun toLocale(locale: SupportedLocale): Locale? = localeFor(locale)

/**
 * Skips the fixed table, so the result depends entirely on the provider.
 */
fun localeFrom(locale: SupportedLocale, provider: LocaleSource): Locale? =
    provider.getLocale(locale)

// Placeholder locales fall back to a supported one; TK_TK and UNKNOWN__ have none.
private fun localeFor(locale: SupportedLocale): Locale? = when (locale) {
    SupportedLocale.EN_US -> Locale.US
    SupportedLocale.DE_DE -> Locale.GERMANY
    SupportedLocale.ES_ES -> Locales.spanishSpain()
    SupportedLocale.ES_MX -> Locales.spanishMexico()
    SupportedLocale.ES_US -> Locales.spanishUnitedStates()
    SupportedLocale.FR_FR -> Locales.frenchFrance()
    SupportedLocale.FR_CA -> Locales.frenchCanada()
    SupportedLocale.UZ_UZ -> Locale.US
    SupportedLocale.ZU_ZU -> Locale.GERMANY
    SupportedLocale.CY_CY -> Locales.frenchCanada()
    SupportedLocale.TK_TK -> null
    SupportedLocale.UNKNOWN__ -> null
}
