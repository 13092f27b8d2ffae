/*
 * Holds the teams landing page state and starts its background loading. The module's factory sets
 * its arguments and then calls initialize once for each instance it creates. initialize fetches
 * the current user once, subscribes to the update trigger so that each emission launches a teams
 * fetch, and logs a screen-view event. All work runs in viewModelScope, so it is cancelled when
 * the view model is cleared.
 */
package com.calmevan.social.teams.landingpage

import com.calmevan.dagger.viewmodel.ViewModelParameter
import com.calmevan.navigation.common.NavigationSource
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.parcelize.Parcelize
import common.Initializable as Activatable
import shared.AnalyticsTracker
import common.BaseViewModel
import common.CoroutineDispatchers
import common.Screen
import common.ScreenViewEvent
import o.ScreenshotReference
import o.SocialDiagnosticsReporter
import o.TeamLandingPageAnalyticsHelper
import o.TeamsNavigator
import o.TeamsRepository
import o.TeamsUpdateTriggerSource
import o.TeamsUpdateTriggerSourceImpl
import shared.UserRepository
import shared.ViewState
import androidx.lifecycle.viewModelScope
import javax.inject.Inject

class TeamsLandingPageViewModel @Inject constructor(
    private val dispatchers: CoroutineDispatchers,
    private val teamsRepository: TeamsRepository,
    private val teamsNavigator: TeamsNavigator,
    private val userRepository: UserRepository,
    private val teamLandingPageAnalyticsHelper: TeamLandingPageAnalyticsHelper,
    private val socialDiagnosticsReporter: SocialDiagnosticsReporter,
    private val analyticsTrack: AnalyticsTracker,
    private val teamsUpdateTriggerSource: TeamsUpdateTriggerSource
) : BaseViewModel<TeamsLandingPageViewModel.Parameter>(), Activatable {

    /**
     * The fragment passes this to its screenshot tracker along with its view lifecycle owner.
     */
    val screenshotTrigger: ScreenshotReference = ScreenshotReference(this, 21)

    /**
     * Read from outside only through stateFlow, its read-only view.
     */
    private val state = MutableStateFlow<ViewState<*>>(ViewState.ClassDetailsStateLoaded)
    /**
     * A StateFlow hands its current value to each new collector at once, so the first collector
     * sees the initial loaded state before any fetch finishes.
     */
    val stateFlow: StateFlow<ViewState<*>> = state.asStateFlow()

    fun handleTeam(
        teamId: String,
        isInvite: Boolean = false
    ) {
        viewModelScope.launch {
        }
    }

    private fun loadTeamsData() {
        // Each call starts a separate coroutine on the IO dispatcher, and earlier ones are not
        // cancelled.
        viewModelScope.launch(dispatchers.io()) {
            teamsRepository.fetchTeams()
        }
    }

    private fun loadUserData() {
        viewModelScope.launch(dispatchers.io()) {
            // first() takes a single value and then stops collecting, so this does not keep
            // watching the user.
            userRepository.currentUser().first()
        }
    }

    override fun initialize() {
        loadUserData()
        (teamsUpdateTriggerSource as TeamsUpdateTriggerSourceImpl).updateTeamFlow.onEach {
            loadTeamsData()
        }.launchIn(viewModelScope)
        // Runs on every initialize call; the factory makes that call once for each instance it
        // creates.
        teamLandingPageAnalyticsHelper.teamsTracker.trackEvent(ScreenViewEvent(Screen.TeamsLandingPage))
    }

    @Parcelize
    data class Parameter(private val navigationSource: NavigationSource) : ViewModelParameter
}
