package o

import kotlinx.coroutines.CoroutineScope

/**
 * Moves the step's long animatable toward 1.0 with a spec built from the value 666, twice what
 * FlowWorkerA uses for the short one.
 */
class FlowWorkerB(
    private val step: StepProgress.Step,
) {
    suspend fun run(scope: CoroutineScope) {
        val setter = step.longAnimatable()
        setter.BuiltInFictitiousFunctionClassFactory(
            1.0f,
            AdditionalClassPartsProvider.BuiltInFictitiousFunctionClassFactory(666),
        )
    }
}
