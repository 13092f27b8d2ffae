package o

import kotlinx.coroutines.CoroutineScope
import kotlinx.collections.immutable.ImmutableList

/**
 * Passes StepProgress.processRange the steps and target along with range, or range1 when range is
 * null. FlowRangeLoop supplies the matched ranges2 entry as range and its own range as range1.
 */
class FlowRangeWorker(
    private val range: kotlin.ranges.IntRange?,
    private val range1: kotlin.ranges.IntRange,
    private val flow: ImmutableList<StepProgress.Step>,
    private val target: Int?,
) {
    suspend fun run(scope: CoroutineScope) {
        val targetRange = range ?: range1
        StepProgress.processRange(
            targetRange,
            flow,
            target,
        )
    }
}
