package com.calmevan.social.challenges.details

import androidx.lifecycle.viewModelScope
import com.calmevan.social.challenges.dto.TeamChallengeCard
import com.calmevan.social.teams.homepage.TeamHomepageNavigator
import common.BaseViewModel
import common.ModerationResult
import common.TeamChallengeDetailState
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import shared.TeamChallengeDetailSource
import shared.ViewState

/**
 * A team challenge's details page (TeamChallengeDetailFragment): the challenge of its parameter,
 * loaded when the page opens and again on [load] (its "Try again"); back leaves the page, and the
 * homepage too when the parameter asks for it.
 */
class TeamChallengeDetailViewModel @Inject constructor(
    private val state: TeamChallengeDetailState,
    private val source: TeamChallengeDetailSource,
    private val navigator: TeamHomepageNavigator,
) : BaseViewModel<TeamChallengeDetailParameter>() {

    private val mutableChallengeState = MutableStateFlow<ViewState<TeamChallengeCard.TeamChallenge>>(ViewState.Loading)
    val challengeState: StateFlow<ViewState<TeamChallengeCard.TeamChallenge>> = mutableChallengeState.asStateFlow()

    /** What a screenshot of the page reports: the page's state. */
    val screenshotFlow: StateFlow<ViewState<TeamChallengeCard.TeamChallenge>> get() = challengeState

    init {
        load()
    }

    fun load() {
        mutableChallengeState.value = ViewState.Loading
        viewModelScope.launch {
            mutableChallengeState.value = when (val result = source.getTeamChallenge(state.challengeId)) {
                is ModerationResult.Success -> ViewState.Loaded(result.value)
                is ModerationResult.Failure -> ViewState.Error(result.throwable)
            }
        }
    }

    fun onBack() = navigator.closeChallenge(parameter.shouldPopTeamHomepageParentOnBackPress)
}
