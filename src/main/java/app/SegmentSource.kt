/*
 * Supplies class language preferences as a stream of list updates.
 */
package app

import com.raltabex.dto.ClassLanguagePreference
import kotlinx.coroutines.flow.Flow

interface SegmentSource {
    fun classLanguagePreferences(): Flow<List<ClassLanguagePreference>>
}
