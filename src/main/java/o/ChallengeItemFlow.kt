/*
 * Wraps a flow so that each collection passes through ChallengeItemFilterCollector, letting only
 * successful items reach the collector.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ChallengeItemFlow(
    private val flow: Flow<ChallengeItemState>
) : Flow<ChallengeItemState> {

    override suspend fun collect(collector: FlowCollector<ChallengeItemState>) {
        flow.collect(ChallengeItemFilterCollector(collector))
    }
}
