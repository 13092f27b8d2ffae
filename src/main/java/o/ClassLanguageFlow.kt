/*
 * Each collection collects the upstream Settings flow afresh through ClassLanguageCollector,
 * emitting one preference list per Settings, in upstream order.
 */
package o

import com.raltabex.dto.ClassLanguagePreference
import com.raltabex.dto.Settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ClassLanguageFlow(val upstream: Flow<Settings>): Flow<List<ClassLanguagePreference>> {
    suspend override fun collect(collector: FlowCollector<List<ClassLanguagePreference>>) {
        upstream.collect(ClassLanguageCollector(collector))
    }
}
