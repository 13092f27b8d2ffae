/*
 * Walks ranges in order and, for each range, runs an item animation and a step pass together,
 * waiting for both before it moves to the next range. Each range is paired with the first entry of
 * ranges2 that has the same first value. After the last range, the target step, if there is one,
 * is marked InProgress.
 */
package o

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.collections.immutable.ImmutableList

class FlowRangeLoop(
    private val ranges: ImmutableList<kotlin.ranges.IntRange>,
    private val target: Int?,
    private val steps: ImmutableList<StepProgress.Step>,
    private val ranges2: ImmutableList<kotlin.ranges.IntRange>,
    private val items: ImmutableList<newFromJson<Float, *>>,
) {
    suspend fun run(scope: CoroutineScope) {
        for ((position, range) in ranges.withIndex()) {
            // Every range after the first waits before it starts.
            if (position != 0) {
                delay(167)
            }
            // -1 means that no entry of ranges2 starts where this range starts.
            var matchIndex = -1
            for ((idx, r) in ranges2.withIndex()) {
                if (r.first == range.first) {
                    matchIndex = idx
                    break
                }
            }
            // When there is no match, previous is null, so FlowRangeItemWorker does nothing and
            // FlowRangeWorker falls back to range.
            val previous: kotlin.ranges.IntRange? = if (matchIndex != -1) ranges2.get(matchIndex) else null
            joinAll(
                scope.launch { FlowRangeItemWorker(previous, items, matchIndex).run(this) },
                scope.launch { FlowRangeWorker(previous, range, steps, target).run(this) },
            )
        }
        // Marks the target step as in progress unless some step already is.
        if (target != null) {
            if (steps.any { it.status().BuiltInFictitiousFunctionClassFactory() == StepStatus.InProgress }) {
                return
            }
            delay(167)
        }
        // The elvis returns when target is null, so without a target no step is changed.
        val selected = steps.get(target ?: return)
        StepProgress.setStatus(
            selected,
            StepStatus.InProgress,
        )
    }
}
