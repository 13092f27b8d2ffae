package app

import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The playing class's subtitles, one store for the app: the languages the class has subtitles in,
 * which its player sets, and the one chosen (none: subtitles off), which the subtitle selection
 * dialog sets and the player shows.
 */
@javax.inject.Singleton
class ClassSubtitlesStore @Injectable constructor() {
    private val mutableLocales = MutableStateFlow<List<Locale>>(emptyList())
    private val mutableSelected = MutableStateFlow<Locale?>(null)

    val locales: StateFlow<List<Locale>> = mutableLocales.asStateFlow()
    val selected: StateFlow<Locale?> = mutableSelected.asStateFlow()

    fun setLocales(locales: List<Locale>) {
        mutableLocales.value = locales
    }

    fun select(locale: Locale?) {
        mutableSelected.value = locale
    }
}
