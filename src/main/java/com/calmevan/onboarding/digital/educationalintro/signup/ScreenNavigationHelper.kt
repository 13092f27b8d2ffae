package com.calmevan.onboarding.digital.educationalintro.signup

import com.calmevan.onboarding.digital.AuthenticationStep
import o.AuthenticationRouter
import o.BackStackNavigationHelper

/**
 * Carries out the sign-up page's navigation: its choices are the landing step's (get started, log
 * in, a social sign-in), routed on through the authentication router; back pops the page.
 */
class ScreenNavigationHelper(
    private val authenticationRouter: AuthenticationRouter,
    private val navigationHelper: BackStackNavigationHelper,
) {
    fun interface Navigation {
        suspend fun navigate()
    }

    suspend fun createAccount() =
        authenticationRouter.route(AuthenticationStep.LandingStep(), AuthenticationStep.LandingStep.LandingResult.GetStartedChoice)

    suspend fun logIn() =
        authenticationRouter.route(AuthenticationStep.LandingStep(), AuthenticationStep.LandingStep.LandingResult.LogInChoice)

    suspend fun socialLoginComplete(userId: String, email: String?) =
        authenticationRouter.route(
            AuthenticationStep.LandingStep(),
            AuthenticationStep.LandingStep.LandingResult.SocialLoginSuccess(userId, email),
        )

    fun navigateBack() = navigationHelper.navigateBack()
}
