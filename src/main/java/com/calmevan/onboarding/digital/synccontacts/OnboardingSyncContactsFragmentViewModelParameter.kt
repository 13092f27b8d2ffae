package com.calmevan.onboarding.digital.synccontacts

import com.calmevan.dagger.viewmodel.ViewModelParameter
import com.calmevan.navigation.common.NavigationSource
import com.calmevan.onboarding.digital.followfriends.OnboardingFollowFriendsFragmentViewModelParameter
import kotlinx.parcelize.Parcelize

/** Onboarding sync contacts parameter
 *
 * @param navigationSource the source of the Onboarding
 * @param savedParameters the saved Onboarding parameters
 */
@Parcelize
data class OnboardingSyncContactsFragmentViewModelParameter(
    val navigationSource: NavigationSource,
    val savedParameters: OnboardingFollowFriendsFragmentViewModelParameter.OnboardingSavedParameters
) : ViewModelParameter
