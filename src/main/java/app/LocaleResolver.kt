/*
 * Returns the source's preferred locale, or AppLocaleProvider's default locale when the source
 * gives null.
 */
package app

import o.LocaleSource
import java.util.Locale

class LocaleResolver @InjectConstructor constructor(
    private val source: AppLocaleProvider
) {
    fun resolveLocale(context: LocaleSource): Locale {
        return context.preferredLocale() ?: AppLocaleProvider.defaultLocale()
    }

    companion object
}
