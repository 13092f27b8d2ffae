package o

import app.FragmentNavigator
import com.calmevan.onboarding.digital.AuthenticationStep
import com.calmevan.onboarding.digital.followfriends.OnboardingFollowFriendsFragmentViewModelParameter
import com.calmevan.onboarding.digital.synccontacts.OnboardingSyncContactsFragment
import com.calmevan.onboarding.digital.synccontacts.OnboardingSyncContactsFragmentViewModelParameter
import common.withParameter
import shared.ContactsPermissionHelper
import javax.inject.Inject

/**
 * The sync-contacts step: it shows OnboardingSyncContactsFragment, is complete once the contacts
 * permission is held, and moves on to the follow-friends step with the same source and saved
 * parameters.
 */
class OnboardingSyncContactsStepHandler @Inject constructor(
    private val navigator: FragmentNavigator,
    private val contactsPermissionHelper: ContactsPermissionHelper,
) : AuthStepHandler<OnboardingSyncContactsFragmentViewModelParameter, Unit> {

    override suspend fun isStepComplete(step: OnboardingSyncContactsFragmentViewModelParameter): Boolean =
        contactsPermissionHelper.permissionState().isGranted()

    override suspend fun authenticateStep(step: OnboardingSyncContactsFragmentViewModelParameter, userInput: Unit): AuthenticationStep<*, *> =
        AuthenticationStep.OnboardingFollowFriendsStep(
            OnboardingFollowFriendsFragmentViewModelParameter(step.navigationSource, step.savedParameters)
        )

    override suspend fun submitStep(step: OnboardingSyncContactsFragmentViewModelParameter) {
        navigator.show(OnboardingSyncContactsFragment().withParameter(step), OnboardingSyncContactsFragment.tag)
    }
}
