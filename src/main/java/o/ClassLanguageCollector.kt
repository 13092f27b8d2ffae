/*
 * Forwards the classLanguagePreferences list of each received Settings to the downstream
 * collector, including an empty list.
 */
package o

import com.raltabex.dto.ClassLanguagePreference
import com.raltabex.dto.Settings

import kotlinx.coroutines.flow.FlowCollector

class ClassLanguageCollector(val downstream: FlowCollector<List<ClassLanguagePreference>>): FlowCollector<Settings> {
    override suspend fun emit(request: Settings) {
        downstream.emit(request.classLanguagePreferences)
    }
}
