/*
 * Emits one empty list of class language preferences into the given flow collector.
 */
package o

import com.raltabex.dto.ClassLanguagePreference

import kotlinx.coroutines.flow.FlowCollector

internal class EmptyListEmitter {
    suspend fun invoke(collector: FlowCollector<List<ClassLanguagePreference>>) {
        collector.emit(emptyList())
    }
}
