/*
 * Answers locale questions from the JVM default locale, read fresh on every call, so later changes
 * to that default show through.
 */
package common

import java.util.Locale
import javax.inject.Inject as InjectConstructor

class LocaleProvider @InjectConstructor constructor() {
    fun displayLanguage(locale: Locale): String = currentLocale().getDisplayLanguage(locale)

    fun languageTag(): String = currentLocale().toLanguageTag()

    fun currentLocale(): Locale = Locale.getDefault()

}
