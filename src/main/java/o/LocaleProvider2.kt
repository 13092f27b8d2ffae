/*
 * Locale delegate over java.util.Locale. Its current list holds only the default locale.
 */
package o

import java.util.Locale

class LocaleProvider2 : LocaleDelegate {
    override fun currentLocaleList(): LocaleList2 = LocaleList2(listOf(LanguageTag(LocaleTagWrapper(Locale.getDefault()))))
    override fun parseLanguageTag(tag: String): LocaleWrapper = LocaleTagWrapper(Locale.forLanguageTag(tag))
}
