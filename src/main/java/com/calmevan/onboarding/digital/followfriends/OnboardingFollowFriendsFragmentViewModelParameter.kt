/*
 * Holds the parcelable parameters for the follow-friends view model: where navigation came from,
 * plus flags and quiz questions saved from earlier onboarding steps.
 */
package com.calmevan.onboarding.digital.followfriends

import com.calmevan.dagger.viewmodel.ViewModelParameter
import com.calmevan.navigation.common.NavigationSource
import android.os.Parcelable as Question
import kotlinx.parcelize.Parcelize

@Parcelize
data class OnboardingFollowFriendsFragmentViewModelParameter(
    val navigationSource: NavigationSource,
    val savedParameters: OnboardingSavedParameters
) : ViewModelParameter {
    /**
     * Question is an alias for Parcelable, so the earlier quiz questions can be any parcelable
     * values or null.
     */
    @Parcelize
    data class OnboardingSavedParameters(
        val wasConfirmAgeUiShown: Boolean,
        val quizSkippedFromConnectivityError: Boolean,
        val wasPreviousUiShown: Boolean,
        val previousQuizQuestions: List<Question>?,
        val passedThroughParams: ViewModelParameter
    ) : ViewModelParameter
}
