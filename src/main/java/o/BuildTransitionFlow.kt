package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Nothing runs until collected, and each collection starts a new collection of the upstream flow.
 */
internal class BuildTransitionFlow constructor(
    private val flow: Flow<Any?>,
    private val service: ChallengesService
) : Flow<TextPlacement> {

    override suspend fun collect(collector: FlowCollector<TextPlacement>) {
        // Each upstream value is turned into a TextPlacement by [PlacementCollector] and emitted to [collector].
        flow.collect(PlacementCollector(collector, this@BuildTransitionFlow.service))
    }
}
