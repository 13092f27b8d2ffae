package com.calmevan.onboarding.digital.educationalintro

/** Where the educational intro goes next (EducationalIntroFragment.navigateTo carries it out). */
sealed interface EducationalIntroNavigationType {

    /** On to the create-password screen with the e-mail and the e-mail opt-in choice. */
    data class GoToCreatePassword(val email: String, val optInEmail: Boolean) : EducationalIntroNavigationType

    /** Closes the intro without a result. */
    data object CompleteDismissibleWithNoData : EducationalIntroNavigationType
}
