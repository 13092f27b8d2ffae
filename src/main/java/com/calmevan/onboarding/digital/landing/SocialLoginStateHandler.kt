package com.calmevan.onboarding.digital.landing

import com.calmevan.authentication.social.login.core.dto.SocialLoginState

internal class SocialLoginStateHandler(
    private val viewModel: LandingFragmentViewModel
) {

    /**
     * Passes the given [SocialLoginState] on to the view model.
     */
    suspend fun handle(state: SocialLoginState) {
        // Every state is forwarded unfiltered; this handler keeps no state of its own.
        viewModel.onSocialLoginState(state)
    }
}
