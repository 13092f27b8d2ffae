package com.calmevan.onboarding.digital.educationalintro.signup.screen

import com.calmevan.onboarding.digital.educationalintro.signup.ScreenNavigationHelper

/** Where the sign-up page goes next; each is carried out through the page's navigation helper. */
sealed interface SignupNavigationType {

    /** Sign up with e-mail: the flow's create-account step. */
    data object GoToCreateAccount : SignupNavigationType

    /** The social sign-in found an account already: the flow's log-in step. */
    data object GoToLogin : SignupNavigationType

    /** A social sign-in succeeded for [userId]: the flow goes on with that account. */
    data class SocialLoginComplete(val userId: String, val email: String?) : SignupNavigationType

    data object NavigateBack : SignupNavigationType

    fun toNavController(helper: ScreenNavigationHelper): ScreenNavigationHelper.Navigation = when (this) {
        GoToCreateAccount -> ScreenNavigationHelper.Navigation { helper.createAccount() }
        GoToLogin -> ScreenNavigationHelper.Navigation { helper.logIn() }
        is SocialLoginComplete -> ScreenNavigationHelper.Navigation { helper.socialLoginComplete(userId, email) }
        NavigateBack -> ScreenNavigationHelper.Navigation { helper.navigateBack() }
    }
}
