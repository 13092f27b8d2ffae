/*
 * Supplies the platform's default locales as a LocaleList2 of LanguageTag entries and wraps single
 * tags from Locale.forLanguageTag. The converted list is cached under a shared lock and keyed on
 * the identity of the default LocaleList.
 */
package o

import android.os.LocaleList
import java.util.Locale

internal class PlatformLocaleProvider : LocaleSource {
    private var cachedLocales: LocaleList2? = null
    private var cachedList: LocaleList? = null
    private val lock = LockProvider.instance()

    override fun getLocales(): LocaleList2 {
        // The cached list is rebuilt only when the default LocaleList instance changes.
        val currentDefault = LocaleList.getDefault()
        return synchronized(lock) {
            val cached = cachedLocales
            // Uses identity, not equals, so an equal but newly created default list still triggers
            // a rebuild.
            if (cached == null || currentDefault !== cachedList) {
                val locales = LocaleList2(List(currentDefault.size()) { i ->
                    LanguageTag(LocaleTagWrapper(currentDefault[i]))
                })
                cachedList = currentDefault
                cachedLocales = locales
                locales
            } else {
                cached
            }
        }
    }

    override fun fromLanguageTag(unsafeTag: String): PlatformLocale =
        LocaleTagWrapper(Locale.forLanguageTag(unsafeTag))
}
