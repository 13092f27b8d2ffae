/*
 * Drives the select-subscription onboarding step. Completion depends on step availability and the
 * account flow, submitting goes to the session repository, and the next step is always account
 * selection.
 */
package o

import com.calmevan.onboarding.digital.AuthenticationStep
import com.calmevan.onboarding.digital.selectaccount.SelectAccountFragmentViewModel
import com.calmevan.onboarding.digital.selectsubscription.SelectSubscriptionFragmentViewModel
import kotlinx.coroutines.flow.firstOrNull

class SelectSubscriptionStepHandler @Injectable constructor(private val sessionRepository: SessionRepository, private val accountFlowSource: AccountFlowSource, private val tagAdapter: TagAdapter) : StepHandler<SelectSubscriptionFragmentViewModel.Params, Unit> {
    /**
     * submitData is ignored; only params.enabled is carried into the select-account params.
     */
    override suspend fun authenticateStep(params: SelectSubscriptionFragmentViewModel.Params, submitData: Unit): AuthenticationStep.SelectAccount {
        return AuthenticationStep.SelectAccount(SelectAccountFragmentViewModel.Params(enabled = params.enabled))
    }

    // The step counts as complete unless it applies and the account flow is active without emitting a value.
    override suspend fun isStepComplete(params: SelectSubscriptionFragmentViewModel.Params): Boolean {
        // If the step is unavailable for the tag adapter, it counts as done and is skipped.
        if (!StepAvailability.isAvailable(this.tagAdapter)) return true
        // firstOrNull suspends until the flow emits or completes, and an emitted null also leaves
        // the step incomplete.
        return if (!this.accountFlowSource.isActive()) true else this.accountFlowSource.observe().firstOrNull() != null
    }

    override suspend fun submitStep(params: SelectSubscriptionFragmentViewModel.Params) {
        this.sessionRepository.submit()
    }
}
