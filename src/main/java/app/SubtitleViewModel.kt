package app

import androidx.lifecycle.ViewModel
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/**
 * The subtitle selection dialog's options (SubtitleSelectionDialog): off, then each language the
 * playing class has subtitles in, the chosen one selected; choosing one sets it in the class's
 * [ClassSubtitlesStore].
 */
class SubtitleViewModel @Inject constructor(
    val store: ClassSubtitlesStore,
) : ViewModel() {

    sealed class Option {
        abstract val isSelected: Boolean

        data class Off(override val isSelected: Boolean) : Option()
        data class Language(val locale: Locale, override val isSelected: Boolean) : Option()
    }

    fun options(): Flow<List<Option>> = combine(store.locales, store.selected) { locales, selected ->
        listOf<Option>(Option.Off(selected == null)) + locales.map { Option.Language(it, it == selected) }
    }

    fun onSubtitleSelected(option: Option) {
        store.select((option as? Option.Language)?.locale)
    }
}
