/*
 * Animates the item at index over a range through StepProgress.animateRange.
 */
package o

import kotlinx.coroutines.CoroutineScope
import kotlinx.collections.immutable.ImmutableList

class FlowRangeItemWorker(
    private val range: kotlin.ranges.IntRange?,
    private val items: ImmutableList<newFromJson<Float, *>>,
    private val index: Int,
) {
    suspend fun run(scope: CoroutineScope) {
        // FlowRangeLoop passes a null range together with index -1, so returning here keeps
        // items.get(-1) from running.
        val r = range ?: return
        val animatable = items.get(index)
        StepProgress.animateRange(
            animatable,
            r,
        )
    }
}
