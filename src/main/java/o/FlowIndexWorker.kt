/*
 * Drives the cycle animatable of the step at index: it moves toward 1.0 with a spec built from
 * 666, 0 and StepProgress.easing, then is set back to 0.0.
 */
package o

import kotlinx.collections.immutable.ImmutableList

class FlowIndexWorker(
    private val steps: ImmutableList<StepProgress.Step>,
) {
    suspend fun run(index: Int) {
        // Plays the step's cycle animation once, then resets it to the start.
        val prod = steps.get(index)
        val renderFrameRate: newFromJson<Float, *> = prod.cycleAnimatable()
        renderFrameRate.BuiltInFictitiousFunctionClassFactory(
            1.0f,
            AdditionalClassPartsProvider.BuiltInFictitiousFunctionClassFactory(666, 0, StepProgress.easing),
        )

        // The list is immutable, so this second lookup returns the same step as the first one.
        val step = steps.get(index)
        val animatable = step.cycleAnimatable()
        animatable.BuiltInFictitiousFunctionClassFactory(0.0f)
    }
}
