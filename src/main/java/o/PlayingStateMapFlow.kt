/*
 * Untyped flow that, on each collect, subscribes to the source and lets PlayingState values
 * through via PlayingStateMapCollector.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PlayingStateMapFlow(
    private val source: Flow<Any>
) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) {
        source.collect(
            PlayingStateMapCollector(
                collector
            )
        )
    }
}
