/*
 * Exposes a Locale as its language tag string for LanguageTagSource callers.
 */
package app

import java.util.Locale

public class LanguageTag(val locale: Locale) : LanguageTagSource {

    override fun languageTag(): String = locale.toLanguageTag()
}
