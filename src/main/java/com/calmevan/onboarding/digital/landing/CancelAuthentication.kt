package com.calmevan.onboarding.digital.landing

import com.calmevan.onboarding.digital.AuthenticationStep
import com.raltabex.dto.RaltabexUser
import common.ErrorMapper

/**
 * Runs the authentication use case with the landing step and an error result built from
 * the error message and the user's email, then notifies the view model.
 *
 * @property[viewModel] The view model associated with the flow.
 * @property[errorMapper] Holds the error message to report.
 * @property[user] The [RaltabexUser] whose email is reported.
 */
internal class CancelAuthentication(
    private val viewModel: LandingFragmentViewModel,
    private val errorMapper: ErrorMapper<String, Throwable>,
    private val user: RaltabexUser
) {

    suspend fun run() {
        val cancelAuthenticationUseCase = viewModel.authenticationUseCase()

        val step: AuthenticationStep = AuthenticationStep.Landing(viewModel.currentParams())
        // This expects the mapper to be a Success; its value is reported as the error code.
        val errorCode = (errorMapper as ErrorMapper.Success<String, Throwable>).value
        val email = user.email

        cancelAuthenticationUseCase(step, AuthenticationStep.Landing.Output.Error(errorCode, email))
        // Runs only after the use case call has returned.
        viewModel.connect()
    }
}
