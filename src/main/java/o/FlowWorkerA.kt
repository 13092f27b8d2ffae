package o

import kotlinx.coroutines.CoroutineScope

/**
 * Moves the step's short animatable toward 1.0 with a spec built from the value 333, half of what
 * FlowWorkerB uses for the long one.
 */
class FlowWorkerA(
    private val step: StepProgress.Step,
) {
    suspend fun run(scope: CoroutineScope) {
        val setter = step.shortAnimatable()
        setter.BuiltInFictitiousFunctionClassFactory(
            1.0f,
            AdditionalClassPartsProvider.BuiltInFictitiousFunctionClassFactory(333),
        )
    }
}
