package o

import app.FragmentNavigator
import com.calmevan.onboarding.digital.AuthenticationStep
import com.calmevan.onboarding.digital.contacts.OnboardingContactsFragmentViewModelParameter
import com.calmevan.onboarding.digital.followfriends.OnboardingFollowFriendsFragmentViewModelParameter
import com.calmevan.onboarding.digital.synccontacts.OnboardingSyncContactsFragment
import com.calmevan.onboarding.digital.synccontacts.OnboardingSyncContactsFragmentViewModelParameter
import common.withParameter
import shared.ContactsPermissionHelper
import javax.inject.Inject

/**
 * The sync-contacts step: it shows OnboardingSyncContactsFragment, is complete once the contacts
 * permission is held, and moves on with the same source and saved parameters: to the contacts
 * step once the contacts can be read, else to the follow-friends step.
 */
class OnboardingSyncContactsStepHandler @Inject constructor(
    private val navigator: FragmentNavigator,
    private val contactsPermissionHelper: ContactsPermissionHelper,
) : AuthStepHandler<OnboardingSyncContactsFragmentViewModelParameter, Unit> {

    override suspend fun isStepComplete(step: OnboardingSyncContactsFragmentViewModelParameter): Boolean =
        contactsPermissionHelper.permissionState().isGranted()

    override suspend fun authenticateStep(step: OnboardingSyncContactsFragmentViewModelParameter, userInput: Unit): AuthenticationStep<*, *> =
        if (contactsPermissionHelper.permissionState().isGranted()) AuthenticationStep.OnboardingContactsStep(
            OnboardingContactsFragmentViewModelParameter(step.navigationSource, OnboardingConfig.SIGN_UP, step.savedParameters)
        ) else AuthenticationStep.OnboardingFollowFriendsStep(
            OnboardingFollowFriendsFragmentViewModelParameter(step.navigationSource, step.savedParameters)
        )

    override suspend fun submitStep(step: OnboardingSyncContactsFragmentViewModelParameter) {
        navigator.show(OnboardingSyncContactsFragment().withParameter(step), OnboardingSyncContactsFragment.tag)
    }
}
