/*
 * Each call reads the current JVM default locale, returning it, its language tag, or its language
 * named in another locale.
 */
package o

import java.util.Locale

class TreeTraversingParser @Injectable constructor() {
    fun displayLanguage(locale: Locale): String {
        return Locale.getDefault().getDisplayLanguage(locale)
    }

    fun languageTag(): String {
        return Locale.getDefault().toLanguageTag()
    }

    fun defaultLocale(): Locale {
        return Locale.getDefault()
    }

}
