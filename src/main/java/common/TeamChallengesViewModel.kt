package common

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calmevan.navigation.digital.params.TeamSubPageNavRequest
import com.calmevan.social.teams.homepage.TeamHomepageNavigator
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import shared.TeamChallengeRow
import shared.TeamChallengesSource
import shared.TeamHomepageStore
import shared.ViewState

/**
 * The team homepage's (old) challenges tab: the homepage team's challenges, loaded on each
 * [refresh] (its fragment refreshes on every resume); a chosen challenge opens as the homepage's
 * challenge sub-page.
 */
class TeamChallengesViewModel @Inject constructor(
    private val store: TeamHomepageStore,
    private val source: TeamChallengesSource,
    private val navigator: TeamHomepageNavigator,
) : ViewModel() {

    private val mutableChallengesState = MutableStateFlow<ViewState<List<TeamChallengeRow>>>(ViewState.Loading)
    val challengesState: StateFlow<ViewState<List<TeamChallengeRow>>> = mutableChallengesState.asStateFlow()

    fun refresh() {
        mutableChallengesState.value = ViewState.Loading
        viewModelScope.launch {
            mutableChallengesState.value = when (val result = source.getTeamChallenges(store.teamId)) {
                is ModerationResult.Success -> ViewState.Loaded(result.value)
                is ModerationResult.Failure -> ViewState.Error(result.throwable)
            }
        }
    }

    fun navigateTo(request: TeamSubPageNavRequest) = navigator.openSubPage(request)
}
