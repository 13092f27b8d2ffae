package o

import java.util.Locale

/**
 * Implementations decide which locales count as supported.
 */
interface LocaleChecker {
    fun isSupported(locale: Locale): Boolean
}
