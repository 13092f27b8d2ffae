/*
 * Wraps a selection flow. Each collection collects upstream and re-emits only the selections that
 * fragment.matches accepts.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Passes on only the selections that match their challenge
class ChallengeStateFlow(
    private val upstream: Flow<ChallengeSelection>,
    private val fragment: ChallengeCarouselFragment
) : Flow<ChallengeSelection> {

    override suspend fun collect(collector: FlowCollector<ChallengeSelection>) {
        // Upstream is collected again for every collector of this flow.
        upstream.collect { challengeSelection ->
            if (fragment.matches(challengeSelection)) {
                collector.emit(challengeSelection)
            }
        }
    }
}
