/*
 * Maps the enabled flag and whether the step is last onto one of four button states: a done button
 * on the last step, otherwise a next button, each either enabled or disabled.
 */
package o

import app.FormController as StepFlowViewModel

internal class DoneButtonStateContinuation : suspend (Boolean, Boolean) -> StepFlowViewModel.ButtonState {

    override suspend fun invoke(isEnabled: Boolean, isLastStep: Boolean): StepFlowViewModel.ButtonState {
        if (isEnabled && isLastStep) {
            return StepFlowViewModel.ButtonState.DONE_BUTTON_ENABLED
        }
        return if (isEnabled && !isLastStep) {
            StepFlowViewModel.ButtonState.NEXT_BUTTON_ENABLED
        } else if (!isEnabled && isLastStep) {
            StepFlowViewModel.ButtonState.DONE_BUTTON_DISABLED
        } else {
            StepFlowViewModel.ButtonState.NEXT_BUTTON_DISABLED
        }
    }
}
