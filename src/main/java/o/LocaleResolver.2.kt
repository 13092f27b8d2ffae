package o

import com.raltabex.common.international.Locales
import java.util.Locale

/**
 * This class's [resolveLocale] method translate the device's configured [Locale]
 * into one that the application actually supports.
 */
class LocaleResolver @ConstructorInjection constructor(private val localeSource: LocaleSource) {
    /**
     * Filled from the companion's supportedLocales; the comparison is an exact string match, e.g.
     * "en-US".
     */
    private val supportedLanguageTags = supportedLocales.mapNotNull { it.toLanguageTag() }.toSet()

    /**
     * Gets the user's configured locale and maps that to a [Locale] that we support.
     *
     * @return The user's configured locale, or [defaultLocale] if we don't support it
     */
    fun resolveLocale(): Locale {
        return matchLocale(localeSource.locale)
    }

    /**
     * Maps a locale from the OS to a locale that the app actually supports.
     *
     * @return The given [locale] if it is supported, or the [defaultLocale] the app defaults to
     * if not.
     */
    fun matchLocale(locale: Locale): Locale = when {
        // Checked before membership, so any locale LocaleUtils.isSpanish accepts maps to
        // Locales.spainSpanish, even one that is itself supported.
        spanishMapping && locale.isSpanish() ->
            Locales.spainSpanish

        // Exact Locale equality, so a supported locale with an added variant or extension falls
        // back.
        supportedLocales.contains(locale) -> locale
        else -> fallbackLocale
    }

    /**
     * Normalize the language tag into one that we actually support.  This handles mapping Spanish
     * to the Spain locale and forcing anything we don't support back to US
     *
     * @return The input language tag, or a supported language tag
     */
    fun normalizeLanguageTag(tag: String?): String {
        if (tag == null) {
            return fallbackLanguageTag
        }

        return when {
            // forLanguageTag does not throw on a malformed tag, so such a tag falls through to the
            // set lookup.
            spanishMapping && Locale.forLanguageTag(tag).language == "es" -> Locales.spainSpanish.toLanguageTag()
            // Case-sensitive, so "en-us" does not match "en-US" and falls back.
            supportedLanguageTags.contains(tag) -> tag
            else -> fallbackLanguageTag
        }
    }

    companion object {
        // We will only support one translation for Spanish, regardless of the country.
        private val spanishMapping = true

        private val supportedLocales = setOf(
            Locale.US,
            Locale.UK,
            Locales.canada,
            Locale.GERMANY,
            Locales.australiaEnglish,
            Locales.spainSpanish,
            Locales.mexicoSpanish
        )

        private val fallbackLocale = Locale.US

        @JvmStatic
        val defaultLocale get() = fallbackLocale

        /**
         * Locale.US gives "en-US".
         */
        private val fallbackLanguageTag = fallbackLocale.toLanguageTag()
    }
}
