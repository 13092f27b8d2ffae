/*
 * Flow of accuracy flags: each collect subscribes to the location source and routes every state
 * through GpsAccuracyCollector.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class GpsAccuracyFlow(
    private val source: Flow<LocationState>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(
            GpsAccuracyCollector(
                collector
            )
        )
    }
}
