/*
 * Exposes the repository's class language preference stream as this source's entries.
 */
package app

import com.raltabex.dto.ClassLanguagePreference
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

internal class ClassLanguagePreferencesSourceImpl @Inject constructor(
    repository: ClassLanguagePreferencesRepository,
) : ClassLanguagePreferencesSource {
    /**
     * Obtained once at construction, so every read of entries returns this same Flow instance.
     */
    private val flow: Flow<List<ClassLanguagePreference>> = repository.classLanguagePreferences()

    override val entries: Flow<List<ClassLanguagePreference>>
        get() = this.flow
}
