package o

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal class ChallengesSizeMap(private val service: ChallengesService) {

    suspend operator fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        // The value must be a Number; toInt drops any fraction, e.g. 2.7 becomes 2.
        val intValue = (value as Number).toInt()
        // Every emitted challenge list is paired with this same count.
        collector.emitAll(FlowOperators.refine(FlowOperators.mapEach(service.challengesFlow(), SizePairMapper(intValue))))
    }
}
