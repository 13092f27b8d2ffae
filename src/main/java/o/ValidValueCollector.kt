/*
 * Unwraps Loaded font states to their non-null values; any other state makes the cast throw.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

internal class ValidValueCollector(private val collector: FlowCollector<Double>) : FlowCollector<FontState> {
    override suspend fun emit(value: FontState) {
        (value as FontState.Loaded).value?.let { collector.emit(it) }
    }
}
