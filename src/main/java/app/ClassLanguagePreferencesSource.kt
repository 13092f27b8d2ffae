package app

import com.raltabex.dto.ClassLanguagePreference
import kotlinx.coroutines.flow.Flow

interface ClassLanguagePreferencesSource {
    /** Each emission is the whole current list of class language preferences. */
    val entries: Flow<List<ClassLanguagePreference>>
}
