/*
 * Wraps the DAO's getAll flow as the provider's preferences; the flow is obtained once, at
 * construction, and reused by every reader.
 */
package o

import com.raltabex.dto.ClassLanguagePreference
import kotlinx.coroutines.flow.Flow

class ClassLanguagePreferenceSource @InjectConstructor constructor(
    classLanguagePreferenceDao: ClassLanguagePreferenceDao
) : ClassLanguagePreferencesProvider {
    override val classLanguagePreferences: Flow<List<ClassLanguagePreference>> = classLanguagePreferenceDao.getAll()
}
