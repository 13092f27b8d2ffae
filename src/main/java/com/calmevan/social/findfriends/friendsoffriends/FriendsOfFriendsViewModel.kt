/*
 * Holds the friends-of-friends screen state and feeds it from two flows built on the settings
 * flow. initialize subscribes to both flows on the background dispatcher within the view model
 * scope. Each emission copies the current state with one field replaced, so the user list and the
 * suggestions update independently. The state starts as Loaded with an empty section and is
 * exposed read-only as state. Nothing arrives until initialize runs, and initialize also records a
 * screen view.
 */
package com.calmevan.social.findfriends.friendsoffriends

import androidx.fragment.app.FragmentManager
import com.calmevan.dagger.viewmodel.ViewModelParameter
import com.calmevan.navigation.common.NavigationSource
import com.calmevan.preferences.digital.SettingsRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize
import common.BaseViewModel
import common.StartHooks as Clearable
import app.ClickFollowUserHelper
import o.DispatcherProvider as CoroutineDispatchers
import app.FindFriendsAnalyticsHelper
import app.FlowFactory
import app.FriendsOfFriendsFlow
import app.FriendsOfFriendsHelper
import app.InitMarker
import app.ProfileNavigator
import app.SectionState
import app.SocialDiagnosticsReporter
import app.SuggestionsFlow
import app.UserPresentationRepository
import app.ViewModelScopes as ViewModelScope

class FriendsOfFriendsViewModel(
        settingsRepository: SettingsRepository,
        private
        val dispatchers: CoroutineDispatchers,
        private
        val childFragmentManager: FragmentManager,
        private
        val findFriendsAnalyticsHelper: FindFriendsAnalyticsHelper,
        private
        val socialDiagnosticsReporter: SocialDiagnosticsReporter,
        private
        val friendsOfFriendsHelper: FriendsOfFriendsHelper,
        private
        val userPresentationRepository: UserPresentationRepository,
        private
        val clickFollowUserHelper: ClickFollowUserHelper,
        private
        val profileNavigator: ProfileNavigator) : BaseViewModel<FriendsOfFriendsViewModel.Parameter>(), Clearable {

    init {
        InitMarker.mark(6447388788862391432L)
    }

    private val mutableState = MutableStateFlow(
            FriendsOfFriendsScreenState(loadingState = FriendsOfFriendsLoadingState.Loaded(SectionState.Empty)))
    val state = mutableState.asStateFlow()

    private val friendsOfFriendsFlow = FriendsOfFriendsFlow(FlowFactory.from(settingsRepository.settingsFlow))
    private val suggestionsFlow = SuggestionsFlow(FlowFactory.from(settingsRepository.settingsFlow))

    override fun initialize() {
        // Each emission is a list of user and degree pairs. Every pair is mapped to a display
        // model before the state is touched.
        friendsOfFriendsFlow.onEach { friendsOfFriends ->
            val userDisplays = friendsOfFriends
                    .map { (user, metDegrees) ->
                        userPresentationRepository.mapUserFromFriendsOfFriends(user, metDegrees)
                    }

            // The state write is launched as its own coroutine in the view model scope rather than
            // run inline. It reads state.value when it runs, so only userDisplays changes and the
            // current suggestions carry over.
            ViewModelScope.of(viewModel = this).launch {
                mutableState.emit(state.value.copy(userDisplays = userDisplays))
            }
        }
                .flowOn(dispatchers.background())
                .launchIn(ViewModelScope.of(viewModel = this))

        // Follows the same pattern as the first subscription, but replaces only suggestions.
        suggestionsFlow.onEach { suggestions ->
            ViewModelScope.of(viewModel = this).launch {
                mutableState.emit(state.value.copy(suggestions = suggestions))
            }
        }
                .flowOn(dispatchers.background())
                .launchIn(ViewModelScope.of(viewModel = this))

        // Runs once per initialize call, after both subscriptions have been started.
        findFriendsAnalyticsHelper.trackScreenView()
    }

    @Parcelize
    data class Parameter(val navigationSource: NavigationSource) : ViewModelParameter {
        init {
            InitMarker.mark(2572382699492904553L)
        }
    }
}
