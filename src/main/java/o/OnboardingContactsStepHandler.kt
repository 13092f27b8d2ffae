package o

import app.FragmentNavigator
import com.calmevan.onboarding.digital.AuthenticationStep
import com.calmevan.onboarding.digital.contacts.OnboardingContactsFragment
import com.calmevan.onboarding.digital.contacts.OnboardingContactsFragmentViewModelParameter
import com.calmevan.onboarding.digital.followfriends.OnboardingFollowFriendsFragmentViewModelParameter
import common.withParameter
import javax.inject.Inject

/** The contacts step: it shows OnboardingContactsFragment, then moves on to the follow-friends step. */
class OnboardingContactsStepHandler @Inject constructor(
    private val navigator: FragmentNavigator,
) : AuthStepHandler<OnboardingContactsFragmentViewModelParameter, Unit> {

    override suspend fun isStepComplete(step: OnboardingContactsFragmentViewModelParameter): Boolean = false

    override suspend fun authenticateStep(step: OnboardingContactsFragmentViewModelParameter, userInput: Unit): AuthenticationStep<*, *> =
        AuthenticationStep.OnboardingFollowFriendsStep(OnboardingFollowFriendsFragmentViewModelParameter(step.source, step.savedParameters))

    override suspend fun submitStep(step: OnboardingContactsFragmentViewModelParameter) {
        navigator.show(OnboardingContactsFragment().withParameter(step), OnboardingContactsFragment.TAG)
    }
}
