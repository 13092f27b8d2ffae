/*
 * Yields only TrainingStart events from the upstream flow, though they are still typed as Any
 * downstream.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class TypeFilteringFlow(private val flow: Flow<Any>) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) {
        flow.collect(TypeFilteringCollector(collector))
    }
}
