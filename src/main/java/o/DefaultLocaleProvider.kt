/*
 * Turns the system's default locale list into LocaleEntries, keeping the last result and its
 * source list under a lock so that repeated calls reuse one object until the default list instance
 * changes; forLanguageTag parses a tag into a LocaleInfo without caching.
 */
package o

import android.os.LocaleList
import java.util.Locale

class DefaultLocaleProvider : LocaleProvider {
    private val lock = FontLock.createLock()
    private var cachedList: LocaleList? = null
    private var cachedEntries: LocaleEntries? = null

    override fun currentLocales(): LocaleEntries {
        // The default list is read outside the lock, and only the cache check and update are
        // guarded.
        val list = LocaleList.getDefault()
        synchronized(lock) {
            val cached = cachedEntries
            // Rebuild only when the default list instance has changed
            if (cached == null || list !== cachedList) {
                val entries = LocaleEntries(
                    buildList(list.size()) {
                        repeat(list.size()) { index ->
                            add(LocaleEntry(LocaleInfoImpl(list.get(index))))
                        }
                    }
                )
                // Both fields are set together, so the next identity check compares against the
                // list these entries came from.
                cachedList = list
                cachedEntries = entries
                return entries
            }
            return cached
        }
    }

    override fun forLanguageTag(tag: String): LocaleInfo = LocaleInfoImpl(Locale.forLanguageTag(tag))
}
