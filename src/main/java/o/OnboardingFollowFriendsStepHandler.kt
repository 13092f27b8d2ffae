package o

import app.FragmentNavigator
import com.calmevan.onboarding.digital.AuthenticationStep
import com.calmevan.onboarding.digital.followfriends.OnboardingFollowFriendsFragment
import com.calmevan.onboarding.digital.followfriends.OnboardingFollowFriendsFragmentViewModelParameter
import common.tagOf
import common.withParameter
import javax.inject.Inject

/** The follow-friends step: it shows OnboardingFollowFriendsFragment and is the flow's last step. */
class OnboardingFollowFriendsStepHandler @Inject constructor(
    private val navigator: FragmentNavigator,
) : AuthStepHandler<OnboardingFollowFriendsFragmentViewModelParameter, Unit> {

    override suspend fun isStepComplete(step: OnboardingFollowFriendsFragmentViewModelParameter): Boolean = false

    override suspend fun authenticateStep(step: OnboardingFollowFriendsFragmentViewModelParameter, userInput: Unit): AuthenticationStep<*, *> =
        AuthenticationStep.AllStepsComplete

    override suspend fun submitStep(step: OnboardingFollowFriendsFragmentViewModelParameter) {
        navigator.show(OnboardingFollowFriendsFragment().withParameter(step), tagOf(OnboardingFollowFriendsFragment::class))
    }
}
