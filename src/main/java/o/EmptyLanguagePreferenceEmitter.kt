package o

import com.raltabex.dto.ClassLanguagePreference
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits an empty language preference list to the collector.
 */
internal object EmptyLanguagePreferenceEmitter {
    suspend fun emit(flowCollector: FlowCollector<List<ClassLanguagePreference>>) {
        // Collectors always receive exactly one value, an empty list.
        flowCollector.emit(
            emptyList()
        )
    }
}
