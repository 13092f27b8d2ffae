/*
 * Handles a NoStepParams step by running the injected StepTask and then calling finish on the
 * navigator; the params' contents are never read.
 */
package app

import com.calmevan.onboarding.digital.handlers.NoStepParams

class NoStepHandler @InjectConstructor constructor(
    private val notCompleted: StepNavigator,
    private val stepTask: StepTask,
    params: StepHandlerContext
) : StepHandler<NoStepParams>(params) {

    override suspend fun handleParams(parcelable: NoStepParams): Any? {
        return process(parcelable)
    }

    suspend fun process(params: NoStepParams) {
        // This runs first, and finish is reached only if run returns without throwing.
        stepTask.run()
        notCompleted.finish()
    }
}
