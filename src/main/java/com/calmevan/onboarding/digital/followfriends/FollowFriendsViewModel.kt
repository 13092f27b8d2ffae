package com.calmevan.onboarding.digital.followfriends

import androidx.lifecycle.viewModelScope
import com.calmevan.onboarding.digital.AuthenticationStep
import com.raltabex.dto.SearchUser
import common.BaseViewModel
import core.ContentState
import core.ViewState
import javax.inject.Inject
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import o.AuthenticationRouter
import o.FollowSuggestionsRepositoryStandIn
import timber.log.Timber

/**
 * The view model of the onboarding's follow-friends step (OnboardingFollowFriendsFragment): it loads
 * the people suggested to follow when it is made, follows one on a click, and "next"
 * routes the step through the [AuthenticationRouter].
 */
class FollowFriendsViewModel @Inject constructor(
    private val repository: FollowSuggestionsRepositoryStandIn,
    private val router: AuthenticationRouter,
) : BaseViewModel<OnboardingFollowFriendsFragmentViewModelParameter>() {

    private val mutableState = MutableStateFlow(ContentState(ViewState.ClassDetailsStateLoaded))
    val state: StateFlow<ContentState> = mutableState.asStateFlow()

    init {
        viewModelScope.launch {
            mutableState.value = ContentState(
                try {
                    ViewState.Loaded(repository.suggestedPeople().toImmutableList())
                } catch (e: Exception) {
                    Timber.d(e, "No people to suggest")
                    ViewState.Failed
                }
            )
        }
    }

    fun onFollowClick(person: SearchUser) {
        viewModelScope.launch {
            try {
                repository.follow(person.id)
            } catch (e: Exception) {
                Timber.d(e, "Follow failed")
            }
        }
    }

    fun onNextClick() {
        viewModelScope.launch {
            router.routeWithoutInput(AuthenticationStep.OnboardingFollowFriendsStep(requireParameter()))
        }
    }
}
