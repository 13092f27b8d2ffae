/*
 * Flow that lets through only InWorkoutEvent.Launch.Requested values from upstream, filtering each
 * collection with LaunchRequestedCollector.
 */
package workout

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LaunchRequestedFlow(private val upstream: Flow<Any?>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(LaunchRequestedCollector(collector))
    }
}
