/*
 * Sets the step at index to InProgress when index equals target, and to null otherwise; a null
 * target gives null for every index.
 */
package o

import kotlinx.collections.immutable.ImmutableList

class FlowItemSetter(
    private val steps: ImmutableList<StepProgress.Step>,
    private val target: Int?,
) {
    suspend fun run(index: Int) {
        val obj = steps.get(index)
        val state = if (target == null || index != target) null else StepStatus.InProgress
        StepProgress.setStatus(
            obj,
            state,
        )
    }
}
