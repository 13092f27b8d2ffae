/*
 * Drives the team homepage. onInitialize picks a starting tab from the optional sub-page request,
 * starts loading the team into the store on the IO dispatcher and forwards the request to the
 * homepage navigator. The UI state combines store state with the selected tab through the UI-state
 * factory, and tab content then combines that with the tab helper's tabs state; both are started
 * eagerly in the view-model scope. Flagging content shows a confirmation dialog and suspends for
 * its fragment result. It may then confirm and ban the author, reporting the outcome on the
 * snackbar flow the fragment collects.
 */
package com.calmevan.social.teams.homepage

import com.calmevan.dagger.viewmodel.ViewModelParameter
import com.calmevan.navigation.common.NavigationSource
import com.calmevan.navigation.digital.params.TeamSubPageNavRequest
import com.calmevan.social.flagging.ContentDeletionConfirmationFragment
import com.calmevan.social.flagging.ContentDeletionConfirmationViewModel
import com.calmevan.social.dto.flagging.FlagContentUserInfo
import com.calmevan.social.dto.flagging.WhatToFlag
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize
import shared.BanAction
import shared.BanTeamMemberTexts
import common.BaseViewModel
import shared.ChallengesActions
import common.ViewModelHooks as Clearable
import common.CoroutineDispatchers
import shared.DebugLog
import shared.DefaultActions
import shared.FeedActions
import shared.HeaderActions
import shared.HomepageTabStateHelper
import shared.InitiallySelectedTabHelper
import shared.InviteActions
import shared.LeaderboardActions
import shared.MembersActions
import shared.MessageType
import shared.ModerationResult
import shared.NavHelper
import shared.OpenProfileHelper
import shared.OverlayActions
import shared.OverlayState
import shared.OverlayStateFlow
import shared.OverviewActions
import shared.PostActions
import shared.SettingsActions
import shared.SnackbarMessage
import shared.SocialDiagnosticsReporter
import shared.SocialScreen
import shared.StatsActions
import shared.SystemResources
import shared.TabContentState
import shared.TeamHomepageNavigation
import shared.TeamHomepageStore
import shared.TeamHomepageTab
import shared.TeamHomepageUiStateFactory
import shared.TeamInviteFriendsToTeamAnalyticsHelper
import shared.TeamMemberBanHelper
import shared.TeamOnboardingHelper
import shared.TeamsNavigator
import shared.ViewModelScope
import shared.ViewState
import shared.WorkoutsDeepLinkNavigator
import shared.toDefaultStateFlow
import shared.toStateFlow
import common.withParameter

/**
 * The view model for the Team Homepage screen.
 */
class TeamHomepageViewModel(
    val dispatchers: CoroutineDispatchers,
    val teamsNavigator: TeamsNavigator,
    val teamHomepageNavigator: TeamHomepageNavigator,
    val store: TeamHomepageStore,
    val workoutsDeepLinkNavigator: WorkoutsDeepLinkNavigator,
    val teamOnboardingHelper: TeamOnboardingHelper,
    val socialDiagnosticsReporter: SocialDiagnosticsReporter,
    val openProfileHelper: OpenProfileHelper,
    val homepageTabStateHelper: HomepageTabStateHelper,
    val initiallySelectedTabHelper: InitiallySelectedTabHelper,
    val navHelper: NavHelper,
    val systemResources: SystemResources,
    val teamMemberBanningTexts: BanTeamMemberTexts,
    val teamMemberBanHelper: TeamMemberBanHelper,
    val teamInviteFriendsToTeamAnalyticsHelper: TeamInviteFriendsToTeamAnalyticsHelper,
    val teamHomepageStore: TeamHomepageStore
) : BaseViewModel<TeamHomepageViewModel.Parameter>(), Clearable {

    /**
     * Declared before uiState, whose initializer uses it. Property initializers run top to bottom,
     * so moving this lower would reach uiState while it is still null.
     */
    val uiStateFactory = TeamHomepageUiStateFactory(this)

    /**
     * With no replay, emissions made while nobody collects are lost. One extra slot with
     * DROP_OLDEST means tryEmit never fails. If two messages arrive while the collector is busy,
     * only the second is kept.
     */
    val snackbarMessageFlow = MutableSharedFlow<SnackbarMessage>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    /**
     * Read-only view that the fragment collects.
     */
    val snackbarMessages: SharedFlow<SnackbarMessage> = snackbarMessageFlow.asSharedFlow()

    // Registers a fresh navigation host with the nav helper and keeps its navigator.
    val navigator: TeamHomepageNavigation.Navigator = TeamHomepageNavigation().let { navigation ->
        navHelper.current.value = navigation
        navigation.navigator
    }

    /**
     * Overview stays selected unless onInitialize or selectTab replaces it.
     */
    val mutableSelectedTab = MutableStateFlow(TeamHomepageTab.Overview)
    /**
     * Same instance as mutableSelectedTab, so every write reaches the uiState combine.
     */
    val selectedTab = mutableSelectedTab

    // UI callback holders bound to this view model.
    val overviewActions = OverviewActions(this)
    val defaultActions = DefaultActions()
    val feedActions = FeedActions(this)
    val challengesActions = ChallengesActions(this)
    val statsActions = StatsActions(this)
    val membersActions = MembersActions(this)
    val postActions = PostActions(this)
    val inviteActions = InviteActions(this)
    val settingsActions = SettingsActions(this)
    val overlayActions = OverlayActions(this)
    val headerActions = HeaderActions(this)
    val leaderboardActions = LeaderboardActions(this)

    val overlayVisible = MutableStateFlow(false)
    /**
     * Eager sharing gives overlayState a value from construction, starting at OverlayState(0)
     * until overlayVisible's flow emits.
     */
    val overlayState = OverlayStateFlow(overlayVisible)
        .toStateFlow(ViewModelScope.of(this), SharingStarted.Eagerly, OverlayState(0))

    /**
     * Re-emits whenever store state or the selected tab changes. onEach tells the tab helper about
     * each state before it becomes the current value. Until the first combination, the value is
     * Loading.
     */
    val uiState = store.state
        .combine(selectedTab) { state, tab -> uiStateFactory.create(state, tab) }
        .onEach { state -> homepageTabStateHelper.onUiStateChanged(state) }
        .toStateFlow(ViewModelScope.of(this), SharingStarted.Eagerly, TeamHomepageUiState.Loading)

    /**
     * Converts the helper's tabs state against the latest UI state, starting from Loading(null).
     */
    val tabContentState = homepageTabStateHelper.tabsState
        .combine(uiState) { tabsState, state -> tabsState.toContentState(state) }
        .toDefaultStateFlow(ViewModelScope.of(this), TabContentState.Loading(null))

    fun startOnboarding() {
        // Runs on the main dispatcher in the view-model scope, so it ends when that scope is
        // cancelled.
        ViewModelScope.of(this).launch(dispatchers.main) {
            teamOnboardingHelper.start()
        }
    }

    /**
     * Suspends until the dialog reports back. Only BanOfContentAuthorWasRequested leads on to the
     * ban flow, which suspends too. The result is returned either way, so callers can react to a
     * dismissal.
     */
    suspend fun handleFlaggedContent(
        whatToFlag: WhatToFlag,
        userInfo: FlagContentUserInfo
    ): ContentDeletionConfirmationFragment.Result {
        val result = awaitContentDeletionConfirmation(whatToFlag, userInfo)
        when (result) {
            ContentDeletionConfirmationFragment.Result.BanOfContentAuthorWasRequested -> banTeamMember(userInfo)
            ContentDeletionConfirmationFragment.Result.DialogDismissedWithoutBanRequest -> Unit
        }
        return result
    }

    suspend fun banTeamMember(userInfo: FlagContentUserInfo) {
        val banHelper = teamMemberBanHelper
        // A declined confirmation ends here, with no snackbar and no server call.
        if (!banHelper.confirmBan(userInfo.username, BanAction.RemoveAndBan)) {
            return
        }
        // Uses the store's current team id. Failure shows a generic error and sends a diagnostic
        // tagged with this flow's name; success shows the banned message with the username.
        when (val result = banHelper.banMember(store.teamId, userInfo.userId)) {
            is ModerationResult.Failure -> {
                showSnackbar(systemResources.getString(R.string.teams_general_error_msg), MessageType.Error)
                socialDiagnosticsReporter.reportError(
                    "Teams:Homepage:flaggedPost:thenBanTeamMember",
                    result.error,
                    SocialScreen.TeamHomepage
                )
            }
            is ModerationResult.Success -> {
                showSnackbar(teamMemberBanningTexts.bannedMessage(userInfo.username), MessageType.Success)
            }
        }
    }

    fun inviteToTeam(navigationSource: NavigationSource) {
        // Reads a snapshot of the store. Only Loaded carries a team id. Loading and Error only
        // log, and nothing opens.
        when (val state = store.state.value) {
            is ViewState.Loaded -> teamHomepageNavigator.openInvite(navigationSource, state.data.teamId)
            ViewState.Loading -> DebugLog.error("unable to invite user. state=Loading")
            is ViewState.Error -> DebugLog.error("unable to invite user. Error=" + state.error.message)
        }
    }

    fun handleSubPageNavRequest(request: TeamSubPageNavRequest) {
        // Launched rather than called, so callers such as onInitialize need not suspend.
        ViewModelScope.of(this).launch(dispatchers.main) {
            teamHomepageNavigator.openSubPage(request)
        }
    }

    suspend fun awaitContentDeletionConfirmation(
        whatToFlag: WhatToFlag,
        userInfo: FlagContentUserInfo
    ): ContentDeletionConfirmationFragment.Result {
        // The team id is captured into the dialog parameter when the dialog is shown.
        val teamId = store.teamId
        val homepageNavigator = teamHomepageNavigator
        ContentDeletionConfirmationFragment()
            .withParameter(ContentDeletionConfirmationViewModel.Parameter(teamId, whatToFlag, userInfo))
            .show(homepageNavigator.fragmentManager, ContentDeletionConfirmationFragment.TAG)
        // Waits on the fragment manager for the result key. DialogDismissedWithoutBanRequest is
        // the last argument, the outcome that handleFlaggedContent treats as no ban.
        return homepageNavigator.fragmentResults.await(
            homepageNavigator.fragmentManager,
            "BAN_USER_RESULT_KEY",
            ContentDeletionConfirmationFragment.Result::class.java,
            ContentDeletionConfirmationFragment.Result.DialogDismissedWithoutBanRequest
        )
    }

    fun openProfile(source: NavigationSource?, userId: String) {
        openProfileHelper.openProfile(source, userId)
    }

    /**
     * Takes its arguments in the reverse order of openProfile and lets the source default to null.
     */
    fun openUserProfile(userId: String, source: NavigationSource? = null) {
        openProfile(source, userId)
    }

    override fun refresh() {
        // No dispatcher is given, so the refresh runs in the scope's own context.
        ViewModelScope.of(this).launch {
            teamHomepageStore.refresh()
        }
    }

    fun showSnackbar(message: String, type: MessageType, persistent: Boolean = false) {
        // tryEmit never suspends. With the buffer settings above it always succeeds, but a message
        // emitted while the fragment's view is gone is lost.
        val snackbarMessage = SnackbarMessage(message, type, persistent, 12)
        snackbarMessageFlow.tryEmit(snackbarMessage)
    }

    fun selectTab(tab: TeamHomepageTab) {
        // Each write makes uiState recombine with the current store state.
        mutableSelectedTab.value = tab
    }

    /**
     * Steps run in order: set the tab, launch the load, launch the sub-page navigation. The two
     * launches run concurrently, so the sub-page may open before the load ends.
     */
    override fun onInitialize() {
        val parameter = requireParameter()
        // Picks the tab to open first from the sub-page the screen was opened for.
        val availableTabs = TeamHomepageTab.entries.toList().toSet()
        // ChallengesTab maps to Challenges and LeaderboardTab to Stats. TeamSettings maps to null,
        // so Overview stays selected while the navigator still opens settings below.
        var initialTab = when (parameter.subPageNavRequest) {
            null -> null
            is TeamSubPageNavRequest.Challenge, is TeamSubPageNavRequest.ChallengesTab -> TeamHomepageTab.Challenges
            is TeamSubPageNavRequest.PostInPostsTab, is TeamSubPageNavRequest.PostsTab -> TeamHomepageTab.Feed
            is TeamSubPageNavRequest.TeamSettings, is TeamSubPageNavRequest.FullscreenLeaderboard -> null
            is TeamSubPageNavRequest.LeaderboardTab -> TeamHomepageTab.Stats
            is TeamSubPageNavRequest.MembersTab -> TeamHomepageTab.Members
        }
        // The set holds every tab, so any mapped tab is kept and null stays null.
        if (!availableTabs.contains(initialTab)) {
            initialTab = null
        }
        if (initialTab != null) {
            mutableSelectedTab.value = initialTab
        }
        ViewModelScope.of(this).launch(dispatchers.io) {
            store.load(requireParameter().teamId)
        }
        // Without a sub-page request, initialization stops after starting the load.
        val request = requireParameter().subPageNavRequest ?: return
        handleSubPageNavRequest(request)
    }

    /**
     * Parcelize lets the parameter travel in a Bundle to the view model.
     */
    @Parcelize
    data class Parameter(
        val teamId: String,
        val userId: String,
        val subPageNavRequest: TeamSubPageNavRequest?,
        val hasUserJustCreatedTheTeam: Boolean
    ) : ViewModelParameter
}
