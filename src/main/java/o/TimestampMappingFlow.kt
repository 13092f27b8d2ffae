/*
 * Exposes a Long flow as a String flow, formatting each value through TimestampMappingCollector
 * during collection.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class TimestampMappingFlow(private val flow: Flow<Long>) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        flow.collect(TimestampMappingCollector(collector))
    }
}
