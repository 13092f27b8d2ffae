package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps loaded states of [source] to their values, skipping null values.
 */
internal class ValidValueFlow(private val source: Flow<FontState>) : Flow<Double> {
    /**
     * The source must already hold only loaded states, as ValidFontFlow provides.
     */
    override suspend fun collect(collector: FlowCollector<Double>) {
        source.collect(ValidValueCollector(collector))
    }
}
