/*
 * Combines the available locales with the current selection into a list of options, re-emitting
 * whenever either source emits, and records a user's choice. selectOption stores the choice before
 * asking for a refresh.
 */
package app

import o.LocaleSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

class LocaleSelectionViewModel @InjectConstructor constructor(
  private val localeSource: LocaleSource,
  private val localeRefresher: LocaleRefresher
) : LocaleSelectionBase() {
  // The default entry comes first, then the available locales sorted by display language.
  val options: Flow<List<LocaleOption>> = combine(
    LocaleFlow(localeSource.localeStates()),
    localeSource.selectedFlow()
  ) { locales, selected ->
    buildList {
      // Only the default entry is checked by type; items are compared by their LocaleKeys key.
      add(LocaleOption.Default(isSelected = selected is LocaleOption.Default))
      addAll(
        locales.sortedBy { it.displayLanguage }.map { locale ->
          LocaleOption.Item(
            isSelected = LocaleKeys.keyOf(locale) == selected.key(),
            locale = locale
          )
        }
      )
    }
  }

  fun selectOption(option: LocaleOption) {
    localeSource.setSelected(option)
    localeRefresher.refresh()
  }
}
