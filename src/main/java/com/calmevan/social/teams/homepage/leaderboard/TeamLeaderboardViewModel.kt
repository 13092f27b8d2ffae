package com.calmevan.social.teams.homepage.leaderboard

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calmevan.navigation.digital.params.TeamSubPageNavRequest
import com.calmevan.social.teams.homepage.TeamHomepageNavigator
import common.ModerationResult
import common.StateStore
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import shared.TeamHomepageStore
import shared.TeamLeaderboardPage
import shared.TeamLeaderboardSource
import shared.ViewState

/**
 * The team homepage's leaderboard tab: the first page of this week's teams' leaderboard, seen from
 * the homepage's team, loaded when the view model is made and again on [reload]; the page's rank of
 * the homepage team goes to the leaderboard store.
 */
class TeamLeaderboardViewModel @Inject constructor(
    private val store: TeamHomepageStore,
    private val leaderboardStore: StateStore,
    private val source: TeamLeaderboardSource,
    private val navigator: TeamHomepageNavigator,
) : ViewModel() {

    private val mutableLeaderboard = MutableStateFlow<ViewState<TeamLeaderboardPage>>(ViewState.Loading)
    val leaderboardFlow: StateFlow<ViewState<TeamLeaderboardPage>> = mutableLeaderboard.asStateFlow()
    val leaderboardWeekText: StateFlow<String> = leaderboardStore.leaderboardWeekText

    init {
        reload()
    }

    fun reload() {
        mutableLeaderboard.value = ViewState.Loading
        viewModelScope.launch {
            val result = source.getLeaderboard(store.teamId, leaderboardStore.leaderboardTime, 0, PAGE_SIZE)
            mutableLeaderboard.value = when (result) {
                is ModerationResult.Success -> ViewState.Loaded(result.value.also(leaderboardStore::onPageLoaded))
                is ModerationResult.Failure -> ViewState.Error(result.throwable)
            }
        }
    }

    fun navigateTo(request: TeamSubPageNavRequest) = navigator.openSubPage(request)

    companion object {
        const val PAGE_SIZE = 10
    }
}
