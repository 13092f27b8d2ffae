package com.calmevan.onboarding.digital.quizcompleted

import com.calmevan.dagger.viewmodel.ViewModelParameter
import kotlinx.parcelize.Parcelize

/** ViewModel param for the quiz completed screen
 *
 * @param wasLoginSkipped whether signup/login was skipped
 * @param answeredNoToPrivacyPersonalizationQuestion true if the user answered no to the privacy/personalization quiz question. False if they answered yes, null if unknown
 */
@Parcelize
data class OnboardingQuizCompletedViewModelParameter(
    val wasLoginSkipped: Boolean,
    val answeredNoToPrivacyPersonalizationQuestion: Boolean?
) : ViewModelParameter {
    /*
    Overload for when the answer to the privacy/personalization question is not known.
     */
    constructor(
        wasLoginSkipped: Boolean,
    ) : this(wasLoginSkipped, null)
}
