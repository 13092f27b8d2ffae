/*
 * Builds the locale picker list from feed data and the current selection, and records a user's
 * pick. Each time the locales or the selection change, it yields a header entry followed by locale
 * items sorted by language name.
 */
package o

import java.util.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow

class LocaleSelection @Injected constructor(private val feed: FeedSource, private val handler: SelectionHandler) : BaseSelection() {
    val locales: Flow<List<SelectedLocale>> = flow<List<Locale>> {
        feed.data().collect(LocaleListCollector(this))
    }.combine(feed.selectedLocale()) { locales: List<Locale>, selectedLocale: SelectedLocale ->
        val list = mutableListOf<SelectedLocale>()
        list.add(SelectedLocale.Header(selectedLocale is SelectedLocale.Header))

        // An item is marked selected when its code equals the selection's code.
        list.addAll(locales.sortedWith(LocaleNameComparator()).map { locale ->
            SelectedLocale.Item(LocaleCodes.codeOf(locale) == selectedLocale.code(), locale)
        })

        list.toList()
    }

    fun onSelected(locale: SelectedLocale) {
        feed.selectLocale(locale)
        handler.refresh()
    }
}
