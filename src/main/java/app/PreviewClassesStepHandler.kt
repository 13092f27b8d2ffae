/*
 * Handles the preview-classes authentication step. Running it saves the request to the store, it
 * is never skipped, and it always advances to a Stub step regardless of the request.
 */
package app

import com.calmevan.onboarding.digital.AuthenticationStep
import com.calmevan.onboarding.digital.previewclasses.PreviewClassesRequest

class PreviewClassesStepHandler @Injectable constructor(private val store: PreviewClassesStore) :
    StepHandler<PreviewClassesRequest, Unit> {

    override suspend fun execute(request: PreviewClassesRequest) {
        store.save(request)
    }

    override suspend fun shouldSkip(request: PreviewClassesRequest): Boolean {
        return false
    }

    /**
     * Both arguments are ignored here.
     */
    override suspend fun nextStep(request: PreviewClassesRequest, unit: Unit): AuthenticationStep<*, *> {
        return AuthenticationStep.Stub()
    }
}
