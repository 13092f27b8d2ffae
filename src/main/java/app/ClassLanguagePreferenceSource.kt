/*
 * Exposes class language preferences as a Flow emitting complete lists.
 */
package app

import com.raltabex.dto.ClassLanguagePreference
import kotlinx.coroutines.flow.Flow

interface ClassLanguagePreferenceSource {
    fun classLanguagePreferences(): Flow<List<ClassLanguagePreference>>
}
