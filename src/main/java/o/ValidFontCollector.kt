/*
 * Forwards only Loaded font states downstream and drops every other state.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

internal class ValidFontCollector(private val collector: FlowCollector<FontState>) :
    FlowCollector<FontState> {
    override suspend fun emit(value: FontState) {
        when (value) {
            is FontState.Loaded -> collector.emit(value)
        }
    }
}
