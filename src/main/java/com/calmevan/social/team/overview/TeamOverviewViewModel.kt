/*
 * Runs the team overview screen. It turns each loaded team context into a view state, starts and
 * restarts the lazily loaded modules, and carries out the join, invite, create-post and dismiss
 * actions. The screen's parameter must be set before anything reads `teamId` or `userId`.
 * `onStart` wires the flows: each `refresh` asks `teamContextStore` to load, and every loaded
 * context then reaches `onTeamContextLoaded`, which rebuilds the `Loaded` state. Feed updates,
 * toasts, dialog results and bottom-sheet requests go to the fragment through the exposed shared
 * flows, the channel and the state flows.
 */
package com.calmevan.social.team.overview

import android.os.Parcel
import android.os.Parcelable
import app.ChallengesActionHandler
import app.Checks
import app.CommentActionHandler
import app.CommunityGuidelinesDialogWrapper
import app.ComposerActionHandler
import app.ConfirmationDialogWrapper
import app.ContentDeletionConfirmationDialogWrapper
import app.CoroutineDispatchers
import app.CreateNewTeamPostDialogWrapper
import app.CustomMetricsStore
import app.DiagnosticsScreen
import app.DialogTheme
import app.DigitalToggleRepository
import app.DigitalToggles
import app.FeatureAvailability
import app.FeedActionHandler
import app.FeedPager
import app.FeedPagingConfig
import app.FirstPostTooltipHelper
import app.FlagContentWrapper
import app.FlowExtensions
import app.FragmentDismissalHelper
import app.FragmentResultViewModelHelper
import app.HeaderActionHandler
import app.HeaderButton
import app.HeaderSubtitle
import app.HelperToSimulateLoadingAndErrorStates
import app.HighlightsActionHandler
import app.HighlightsModule
import app.LaunchedAsPreviewEvent
import o.LoadedValue as LoadState
import app.LoadStateFlows
import app.MediaActionHandler
import app.MemberActionHandler
import app.ModuleStates
import app.OpenProfileHelper
import app.OpenProfileHelperImpl
import app.Outcome
import app.PagingFlowCache
import app.ParameterizedViewModel
import app.PostActionHandler
import app.PostInteractionStateHolder
import app.PrivacySwitchWarningDialogWrapper
import app.ReactionActionHandler
import app.RespondToInvitationsRepository
import app.RespondToInvitationsRepositoryImpl
import app.RuntimeGuard
import app.SocialDiagnosticsReporter
import app.SocialStrings
import app.TeamActionButtonType
import app.TeamChallengeGatingDialogWrapper
import app.TeamColorMapper
import app.TeamContext
import app.TeamContextFlow
import app.TeamContextStore
import app.TeamDetailsActionHandler
import app.TeamFeedManager
import app.TeamInviteFriendsToTeamAnalyticsHelper
import app.TeamKineticToastHelper
import app.TeamOnboardingHelper
import app.TeamOverviewAnalytics
import app.TeamOverviewAnalyticsImpl
import app.TeamOverviewBottomSheetEvent
import app.TeamOverviewChildPagesNavigator
import app.TeamOverviewHeaderState
import app.TeamOverviewHeaderStateMapper
import app.TeamOverviewLayout
import app.TeamOverviewModule
import app.TeamOverviewStrings
import app.TeamPlurals
import app.TeamPostInteractionProvider
import app.TeamShareLinkGenerator
import app.ToastCreator
import app.ToastIcon
import app.ToastType
import app.TooltipActionHandler
import app.UnjoinedActionHandler
import app.UserImageProvider
import app.ViewModelContract
import app.ViewModelScopes
import app.WeeklyStatsActionHandler
import app.WorkoutsDeepLinkNavigator
import com.calmevan.dagger.viewmodel.ViewModelParameter
import com.calmevan.navigation.common.NavigationSource
import com.calmevan.navigation.digital.params.TeamSubPageNavRequest
import com.calmevan.social.common.ContentToPostToTeam
import com.calmevan.social.common.TeamContextForNewPost
import com.calmevan.social.common.analytics.team.LaunchedAsPreview
import com.calmevan.social.common.analytics.team.TeamAnalyticsData
import com.calmevan.social.common.dto.InvitationResponse
import com.calmevan.social.dto.common.TeamType
import com.calmevan.social.dto.team.details.permissions.canUserPostToTeam
import com.calmevan.social.dto.team.details.permissions.hasUserJoinedTeamBasedOnUserPermissions
import com.calmevan.social.dto.team.details.permissions.toCreatePostPermissions
import com.calmevan.social.dto.user.isMember
import com.calmevan.social.team.posts.create.CreateNewPostCommunityGuidelinesFragment
import com.calmevan.social.team.posts.create.CreateNewPostCommunityGuidelinesViewModel
import com.calmevan.social.team.posts.create.CreateNewTeamPostFragment
import com.calmevan.social.team.posts.create.CreateNewTeamPostViewModel
import com.raltabex.common.android.util.TextResourceId
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Every collaborator is injected and exposed as a public property, and the action handlers built
 * further down receive this instance. Behaviour depends on the `Parameter` supplied through
 * `ParameterizedViewModel`.
 */
class TeamOverviewViewModel(
    val socialDiagnosticsReporter: SocialDiagnosticsReporter,
    val fragmentResultViewModelHelper: FragmentResultViewModelHelper,
    val fragmentResultViewModelHelperForPreviewResult: FragmentResultViewModelHelper,
    val fragmentDismissalHelper: FragmentDismissalHelper,
    val teamContextStore: TeamContextStore,
    val lazyModulesUpdater: LazyModulesUpdater,
    val helperToSimulateLoadingAndErrorStates: HelperToSimulateLoadingAndErrorStates,
    val dispatchers: CoroutineDispatchers,
    val teamOverviewHeaderStateMapper: TeamOverviewHeaderStateMapper,
    val teamFeedManager: TeamFeedManager,
    val openProfileHelper: OpenProfileHelper,
    val confirmationDialogWrapper: ConfirmationDialogWrapper,
    val flagContentWrapper: FlagContentWrapper,
    val communityGuidelinesDialogWrapper: CommunityGuidelinesDialogWrapper,
    val privacySwitchWarningDialogWrapper: PrivacySwitchWarningDialogWrapper,
    val createNewTeamPostDialogWrapper: CreateNewTeamPostDialogWrapper,
    val teamChallengeGatingDialogWrapper: TeamChallengeGatingDialogWrapper,
    val contentDeletionConfirmationDialogWrapper: ContentDeletionConfirmationDialogWrapper,
    val toastCreator: ToastCreator,
    val userImageProvider: UserImageProvider,
    val firstPostTooltipHelper: FirstPostTooltipHelper,
    val workoutsDeepLinkNavigator: WorkoutsDeepLinkNavigator,
    val teamOverviewChildPagesNavigator: TeamOverviewChildPagesNavigator,
    val respondToInvitationsRepository: RespondToInvitationsRepository,
    val teamShareLinkGenerator: TeamShareLinkGenerator,
    val customMetricsStore: CustomMetricsStore,
    val teamOnboardingHelper: TeamOnboardingHelper,
    val teamKineticToastHelper: TeamKineticToastHelper,
    val teamOverviewAnalytics: TeamOverviewAnalytics,
    val teamInviteFriendsToTeamAnalyticsHelper: TeamInviteFriendsToTeamAnalyticsHelper,
    val teamPostInteractionProvider: TeamPostInteractionProvider,
    val digitalToggleRepository: DigitalToggleRepository,
) : ParameterizedViewModel<TeamOverviewViewModel.Parameter>(), ViewModelContract {

    init {
        RuntimeGuard.check(-1622556829498144528L)
    }

    // Set to `DoNotRecreateBecauseUserTeamRoleChanged` after a successful accept, join or join
    // request. `dismissWithResult` reads it only when the screen was launched from the invite
    // bottom sheet, and null there falls back to `RecreateBecauseUserTeamRoleDidNotChange`.
    var recreateInviteBottomSheetOrNot: TeamOverviewFragment.RecreateInviteBottomSheetOrNot? = null

    // Fails through `Checks.fail` while no parameter is set, so `onStart`, `refresh` and every
    // action that uses `teamId` need the parameter first.
    val teamId: String
        get() = parameter?.teamId ?: Checks.fail("teamId accessed before initialization")

    // Guarded the same way as `teamId`; `refresh` reads it to load the user image.
    val userId: String
        get() = parameter?.userId ?: Checks.fail("userId accessed before initialization")

    // Each of these result flows is the `dialogState` of its dialog wrapper, exposed unchanged so
    // the fragment can observe it.
    val confirmationDialogResultFlow = confirmationDialogWrapper.dialogState

    val flagContentResultFlow = flagContentWrapper.dialogState

    val communityGuidelinesResultFlow = communityGuidelinesDialogWrapper.dialogState

    val createPostResultFlow = createNewTeamPostDialogWrapper.dialogState

    val privacySwitchResultFlow = privacySwitchWarningDialogWrapper.dialogState

    val teamChallengeGatingResultFlow = teamChallengeGatingDialogWrapper.dialogState

    val contentDeletionResultFlow = contentDeletionConfirmationDialogWrapper.dialogState

    // With no replay and one slot that drops the oldest item, `tryEmit` and `emit` never suspend.
    // A slow collector sees only the newest event, and events emitted while nobody is subscribed
    // are lost.
    val mutableEvents = MutableSharedFlow<Any>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )
    val events: SharedFlow<Any> = mutableEvents.asSharedFlow()

    // Uses the same buffering as `mutableEvents`, so a second bottom-sheet request made before the
    // first is collected replaces it.
    val mutableBottomSheetEvents = MutableSharedFlow<TeamOverviewBottomSheetEvent>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )
    val bottomSheetEvents: SharedFlow<TeamOverviewBottomSheetEvent> = mutableBottomSheetEvents.asSharedFlow()
    // The default rendezvous capacity combined with `DROP_OLDEST` leaves a single buffered slot.
    // Unlike the shared flows, it keeps the newest item until a collector arrives, and
    // `receiveAsFlow` hands each item to exactly one collector.
    val eventChannel = Channel<Any>(
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )
    val channelEvents: Flow<Any> = eventChannel.receiveAsFlow()

    val feedStateFlow = teamFeedManager.feedEvents

    // Seeded with the provider's interaction-state flow; `onStart` separately watches that flow to
    // refresh the feed.
    val postInteractionStateHolder = PostInteractionStateHolder(teamPostInteractionProvider.interactionState())
    // Each handler gets this view model and works through its public members.
    val headerActionHandler = HeaderActionHandler(this)
    val feedActionHandler = FeedActionHandler(this)
    val postActionHandler = PostActionHandler(this)
    val commentActionHandler = CommentActionHandler(this)
    val unjoinedActionHandler = UnjoinedActionHandler(this)
    val highlightsActionHandler = HighlightsActionHandler(this)
    val challengesActionHandler = ChallengesActionHandler(this)
    val weeklyStatsActionHandler = WeeklyStatsActionHandler(this)
    val memberActionHandler = MemberActionHandler(this)
    val composerActionHandler = ComposerActionHandler(this)
    val mediaActionHandler = MediaActionHandler(this)
    val reactionActionHandler = ReactionActionHandler(this)
    val teamDetailsActionHandler = TeamDetailsActionHandler(this)

    // Starts as `Loading`, becomes `Loaded` in `onTeamContextLoaded`, and goes back to `Loading`
    // only through `refresh(true)`.
    val mutableViewState = MutableStateFlow<TeamOverviewViewState>(TeamOverviewViewState.Loading)
    val viewState: StateFlow<TeamOverviewViewState> = mutableViewState.asStateFlow()

    // Toasts from the toast creator and from the feed manager reach the fragment as one stream.
    val combinedEvents = merge(
        toastCreator.toasts,
        teamFeedManager.toastMessages
    )

    val dismissEvents = fragmentDismissalHelper.dismissEvents

    val feedRefreshFlow = teamFeedManager.feedState

    // Paged team feed, cached in the view model scope
    val pagedFeed = PagingFlowCache.cache(
        FeedPager(
            FeedPagingConfig(
                teamFeedManager.featureToggles.repository.getIntValue(DigitalToggles.FEED_PAGE_SIZE)
            )
        ) { teamFeedManager.createPagingSource() }.flow(),
        ViewModelScopes.get(this),
    )

    val fragmentResults = fragmentResultViewModelHelper.results

    val previewFragmentResults = fragmentResultViewModelHelperForPreviewResult.results

    val userImageFlow = userImageProvider.userImage

    val kineticToasts = teamKineticToastHelper.kineticToasts

    // Starts hidden; `startCreatePostFlow` always hides it before opening a dialog.
    val mutableTooltipVisible = MutableStateFlow(false)
    val tooltipVisible: StateFlow<Boolean> = mutableTooltipVisible.asStateFlow()

    val tooltipActionHandler = TooltipActionHandler(this)

    // False while the state is `Loading` and also when the loaded modules are `Joined`.
    val isUnjoinedTeam: Boolean
        get() = (mutableViewState.value as? TeamOverviewViewState.Loaded)?.modules is TeamModulesState.Unjoined

    // Rebuilds the whole `Loaded` state from a freshly loaded context and discards the previous
    // module loads. It runs once for every value the store delivers, so it must tolerate repeated
    // calls.
    fun onTeamContextLoaded(teamContext: TeamContext) {
        val viewStateFlow = mutableViewState
        val role = teamContext.role
        val settings = teamContext.settings
        val permissions = teamContext.permissions
        // Non-members are reported to the onboarding helper on every context load, not just the
        // first.
        if (!role.isMember()) {
            teamOnboardingHelper.onNonMemberTeamLoaded(teamId)
        }
        // The feed refresh runs in its own coroutine, so the state below is built without waiting
        // for it.
        ViewModelScopes.get(this).launch { teamFeedManager.refresh() }
        // Onboarding is checked only for members, and only when the screen is not opening straight
        // into a sub-page, so it does not cover that page.
        if (requireParameter().subPageNavRequest == null && role.isMember()) {
            ViewModelScopes.get(this).launch(dispatchers.default) {
                teamOnboardingHelper.showOnboardingIfNeeded(teamContext)
            }
        }
        // The layout depends on permissions rather than on role, so a user whose role counts as
        // member can still get the unjoined layout if the permissions say they have not joined.
        val layout = if (permissions.hasUserJoinedTeamBasedOnUserPermissions()) {
            TeamOverviewLayout.HIGHLIGHTS_FOR_JOINED_USERS
        } else {
            TeamOverviewLayout.TEAM_DETAILS_FOR_UNJOINED_USERS
        }
        // Every module starts as `Loading`; `loadModules` later fills them in through the same
        // state flow.
        val modulesState = when (layout) {
            TeamOverviewLayout.TEAM_DETAILS_FOR_UNJOINED_USERS -> TeamModulesState.Unjoined(
                ModuleStates.create(LoadState.Loading, TeamOverviewModule.Id.UNJOINED_TEAM_DETAILS)
            )

            TeamOverviewLayout.HIGHLIGHTS_FOR_JOINED_USERS -> TeamModulesState.Joined(
                ModuleStates.create(LoadState.Loading, TeamOverviewModule.Id.JOINED_HIGHLIGHTS_CHALLENGES),
                ModuleStates.create(LoadState.Loading, TeamOverviewModule.Id.JOINED_HIGHLIGHTS_WEEKLY_STATS),
            )
        }

        // Header: members see the teammate count, everyone else the team location
        val mapper = teamOverviewHeaderStateMapper
        // For a member count of 12, the subtitle becomes the `teammates_count` plural with
        // quantity 12 and the formatted "12". A count of 0 gives a null subtitle, and non-members
        // get the location instead.
        val headerSubtitle = if (role.isMember()) {
            val memberCount = teamContext.memberCount
            val memberCountText = if (memberCount == 0) {
                null
            } else {
                val formattedCount = mapper.numberFormatter.format(memberCount)
                TextResourceId.Plural(TeamPlurals.teammates_count, memberCount, formattedCount)
            }
            HeaderSubtitle(subtitle = memberCountText)
        } else {
            HeaderSubtitle(location = settings.location)
        }
        val hasJoined = permissions.hasUserJoinedTeamBasedOnUserPermissions()
        // Joined users get the details and invite buttons; everyone else gets only share.
        val buttons = if (hasJoined) {
            listOf(HeaderButton.DETAILS, HeaderButton.INVITE)
        } else {
            listOf(HeaderButton.SHARE)
        }
        val showVerifiedBadge = mapper.verifiedBadgeChecker.shouldShowBadge(settings.isVerified)
        val headerState = TeamOverviewHeaderState(
            settings.name,
            settings.color,
            settings.type,
            headerSubtitle.subtitle,
            settings.iconImageUrl,
            settings.bannerImageUrl,
            headerSubtitle.location,
            buttons,
            showVerifiedBadge,
        )
        // Public teams are always available. Any other team is available only to users whose
        // permissions show they joined; otherwise it is locked.
        val availability = if (settings.type == TeamType.PUBLIC) {
            FeatureAvailability.Available
        } else if (permissions.hasUserJoinedTeamBasedOnUserPermissions()) {
            FeatureAvailability.Available
        } else {
            FeatureAvailability.Locked
        }
        val canUserPostToTeam = permissions.canUserPostToTeam()
        RuntimeGuard.check(-1542042538084194942L)
        // The action button is reset to `None` on every load, which also clears a `JoinRequested`
        // set by `performCtaAction`.
        viewStateFlow.value = TeamOverviewViewState.Loaded(
            teamContext,
            headerState,
            modulesState,
            availability,
            canUserPostToTeam,
            TeamActionButtonType.None,
        )

        // Restart loading of the lazily loaded modules for the new state
        val updater = lazyModulesUpdater
        val scope = ViewModelScopes.get(this)
        // The new context is stored before any job restarts, so the module loads started below use
        // it.
        updater.teamContext = teamContext
        // Cancels every per-module job from the previous context so that stale results cannot
        // overwrite the new modules.
        for ((_, job) in updater.moduleJobs.value) {
            job.cancel()
        }
        // The list of ids matches the modules created in `modulesState`: one for unjoined, two for
        // joined.
        val modules = when (modulesState) {
            is TeamModulesState.Unjoined -> listOf(TeamOverviewModule.Id.UNJOINED_TEAM_DETAILS)
            is TeamModulesState.Joined -> listOf(
                TeamOverviewModule.Id.JOINED_HIGHLIGHTS_CHALLENGES,
                TeamOverviewModule.Id.JOINED_HIGHLIGHTS_WEEKLY_STATS,
            )
        }
        // Only one load job runs at a time; the previous one is cancelled before its replacement
        // starts.
        updater.loadJob?.cancel()
        updater.loadJob = scope.launch { updater.loadModules(modules, viewStateFlow) }
        (teamOverviewAnalytics as TeamOverviewAnalyticsImpl).trackTeamLoaded()
    }

    // Returns the repository outcome so the caller can react. `JoinRequested` and `Disabled` never
    // reach the repository and return a `Failure` wrapping `IllegalStateException`.
    suspend fun performCtaAction(actionType: TeamActionButtonType.Unjoined): Outcome<Unit> {
        val repository = respondToInvitationsRepository
        val feedManager = teamFeedManager
        when (actionType) {
            TeamActionButtonType.Unjoined.AcceptInvitation -> {
                val result = (repository as RespondToInvitationsRepositoryImpl)
                    .respondToInvitation(teamId, InvitationResponse.ACCEPT)
                // On success the role has changed, so `refresh(true)` puts the screen back into
                // `Loading` and reloads the context, and the feed is reloaded as well.
                if (result is Outcome.Success) {
                    recreateInviteBottomSheetOrNot =
                        TeamOverviewFragment.RecreateInviteBottomSheetOrNot.DoNotRecreateBecauseUserTeamRoleChanged
                    refresh(true)
                    feedManager.refresh()
                }
                return result
            }

            TeamActionButtonType.Unjoined.Join -> {
                val result = (repository as RespondToInvitationsRepositoryImpl).joinTeam(teamId)
                // Same follow-up as accepting an invitation; the flag is set after the refresh
                // calls are made.
                if (result is Outcome.Success) {
                    refresh(true)
                    feedManager.refresh()
                    recreateInviteBottomSheetOrNot =
                        TeamOverviewFragment.RecreateInviteBottomSheetOrNot.DoNotRecreateBecauseUserTeamRoleChanged
                }
                return result
            }

            TeamActionButtonType.Unjoined.RequestToJoin -> {
                val result = respondToInvitationsRepository.requestToJoin(teamId)
                // A request does not change membership, so nothing is reloaded. Only a `Loaded`
                // state gets the `JoinRequested` button, and a `Loading` state is left as it is.
                if (result is Outcome.Success) {
                    mutableViewState.update { state ->
                        if (state is TeamOverviewViewState.Loaded) {
                            state.copy(actionButtonType = TeamActionButtonType.Unjoined.JoinRequested)
                        } else {
                            state
                        }
                    }
                    toastCreator.showToast(TeamOverviewStrings.team_overview_join_request_sent_success, ToastType.Success)
                    recreateInviteBottomSheetOrNot =
                        TeamOverviewFragment.RecreateInviteBottomSheetOrNot.DoNotRecreateBecauseUserTeamRoleChanged
                }
                // Only `Failure` shows the error toast; any other outcome returns without one.
                if (result is Outcome.Failure) {
                    toastCreator.showToast(TeamOverviewStrings.team_overview_join_request_sent_error, ToastType.Error)
                }
                return result
            }

            // These states have no action to perform, so they are refused without calling the
            // repository.
            TeamActionButtonType.Unjoined.JoinRequested,
            TeamActionButtonType.Unjoined.Disabled -> {
                return Outcome.Failure(
                    IllegalStateException(
                        "UnjoinedActionButtonType is $actionType, performCtaAction should not be called for this type."
                    )
                )
            }
        }
    }

    // Returns without doing anything once `getTeamContextOrReport` has reported a missing context.
    // Users who have not accepted the community guidelines see them first, and the post dialog
    // follows only if they continue.
    suspend fun startCreatePostFlow() {
        val teamContext = getTeamContextOrReport(
            "no teamContext for create post op",
            "Teams:Posts:enticePosting:teamContextUnavailable"
        ) ?: return
        mutableTooltipVisible.tryEmit(false)
        if (!firstPostTooltipHelper.hasAcceptedCommunityGuidelines()) {
            showCommunityGuidelinesThenCreatePost(teamContext)
        } else {
            showCreateNewTeamPost(teamContext)
        }
    }

    // The helper takes the navigation source first and the user id second, the reverse of this
    // method's parameters.
    fun openProfile(userId: String, navigationSource: NavigationSource? = null) {
        (openProfileHelper as OpenProfileHelperImpl).openProfile(navigationSource, userId)
    }

    // The boolean result is always set under `REQUEST_KEY_TEAM_HOMEPAGE`, and both results are set
    // before `dismiss()`, so the caller receives them as the screen closes.
    fun dismissWithResult(
        teamContextChanged: Boolean,
        userTeamRoleChanged: Boolean = false,
    ) {
        fragmentResultViewModelHelper.setBooleanResult("REQUEST_KEY_TEAM_HOMEPAGE", teamContextChanged)

        requireParameter().launchedAsPreview?.let { launchedAsPreview ->
            when (launchedAsPreview) {
                is LaunchedAsPreview.LaunchedFromInviteBottomSheet -> {
                    // Passing `userTeamRoleChanged` as true forces `DoNotRecreate`. Otherwise the
                    // stored flag is used, and if it is still null the default is
                    // `RecreateBecauseUserTeamRoleDidNotChange`.
                    fragmentResultViewModelHelperForPreviewResult.setParcelableResult(
                        when {
                            userTeamRoleChanged ->
                                TeamOverviewFragment.RecreateInviteBottomSheetOrNot.DoNotRecreateBecauseUserTeamRoleChanged

                            else -> recreateInviteBottomSheetOrNot
                                ?: TeamOverviewFragment.RecreateInviteBottomSheetOrNot.RecreateBecauseUserTeamRoleDidNotChange
                        },
                        "LAUNCHED_AS_PREVIEW_FRAGMENT_RESULT",
                    )
                }

                is LaunchedAsPreview.LaunchedFromLaunchedAsDiscovery,
                is LaunchedAsPreview.LaunchedFromLaunchedAsHomepage,
                is LaunchedAsPreview.LaunchedFromSearch -> Unit
            }
        }
        fragmentDismissalHelper.dismiss()
    }

    // Passing true also drops the current state to `Loading`. Passing false keeps the old state on
    // screen until the new context replaces it.
    fun refresh(clearFeed: Boolean) {
        if (clearFeed) mutableViewState.value = TeamOverviewViewState.Loading
        val scope = ViewModelScopes.get(this)
        userImageProvider.load(userId, scope)
        // The team context is reloaded on the io dispatcher. The result arrives through
        // teamContextStore, whose loaded values reach onTeamContextLoaded.
        ViewModelScopes.get(this).launch(dispatchers.io()) { teamContextStore.load(teamId) }
    }

    // Navigation runs on the main dispatcher, so this can be called from any thread.
    fun navigateToSubPage(subPageNavRequest: TeamSubPageNavRequest) {
        ViewModelScopes.get(this).launch(dispatchers.main()) {
            teamOverviewChildPagesNavigator.navigate(subPageNavRequest)
        }
    }

    // Each highlights module maps to exactly one bottom-sheet event; the challenges sheet gets a
    // null argument. `tryEmit` drops the oldest pending sheet request if one is still waiting.
    fun emitBottomSheetFor(module: HighlightsModule) {
        val event = when (module) {
            HighlightsModule.WeeklyStats -> TeamOverviewBottomSheetEvent.WeeklyStatsInfo
            HighlightsModule.Challenges -> TeamOverviewBottomSheetEvent.ChallengesInfo(null)
        }
        mutableBottomSheetEvents.tryEmit(event)
    }

    // Only `Success` yields a context. `Error` and `Loading` are reported under the given scope on
    // the team overview diagnostics screen, and the method returns null.
    fun getTeamContextOrReport(reason: String, exceptionScope: String): TeamContext? {
        return when (val state = teamContextStore.teamContextState.value as LoadState<*, *>) {
            is LoadState.Error, LoadState.Loading -> {
                val exception = IllegalStateException(reason)
                socialDiagnosticsReporter.reportError(exceptionScope, exception, DiagnosticsScreen.TeamOverview)
                null
            }

            is LoadState.Success -> state.data as TeamContext
        }
    }

    // `FragmentDismissed` is the fallback result passed to `awaitResult`. Only `ContinueClicked`
    // goes on to the post dialog; every other result ends the flow.
    suspend fun showCommunityGuidelinesThenCreatePost(teamContext: TeamContext) {
        val dialogLauncher = communityGuidelinesDialogWrapper.dialogLauncher
        val guidelinesParameter = CreateNewPostCommunityGuidelinesViewModel.Parameter(DialogTheme.Dark)
        val result = dialogLauncher.resultHelper.delegate.awaitResult(
            guidelinesParameter,
            CreateNewPostCommunityGuidelinesFragment.Result.FragmentDismissed,
        ) as CreateNewPostCommunityGuidelinesFragment.Result
        when (result) {
            CreateNewPostCommunityGuidelinesFragment.Result.ContinueClicked -> showCreateNewTeamPost(teamContext)
            CreateNewPostCommunityGuidelinesFragment.Result.FragmentDismissed -> Unit
        }
    }

    // The two post-permission toggles are read each time the dialog opens and passed to
    // `toCreatePostPermissions`. The dialog starts with no preset content.
    suspend fun showCreateNewTeamPost(teamContext: TeamContext) {
        val dialogLauncher = createNewTeamPostDialogWrapper.dialogLauncher
        val teamId = teamId
        val toggles = digitalToggleRepository
        val primaryPostToggleEnabled = toggles.isEnabled(DigitalToggles.POST_PERMISSION_TOGGLE)
        val secondaryPostToggleEnabled = toggles.isEnabled(DigitalToggles.SECONDARY_POST_PERMISSION_TOGGLE)
        val settings = teamContext.settings
        val teamContextForNewPost = TeamContextForNewPost(
            teamId,
            teamContext.role,
            TeamColorMapper.map(settings.color),
            teamContext.permissions.toCreatePostPermissions(primaryPostToggleEnabled, secondaryPostToggleEnabled),
            TeamAnalyticsData(settings.name, teamContext.memberCount, teamContext.role),
        )
        val createPostParameter = CreateNewTeamPostViewModel.Parameter(
            teamContextForNewPost,
            ContentToPostToTeam.None,
            DialogTheme.Dark,
        )
        // `FragmentDismissedWithoutCreatingPost` is the fallback result; only a created post
        // triggers a feed refresh.
        val result = dialogLauncher.resultHelper.delegate.awaitResult(
            createPostParameter,
            CreateNewTeamPostFragment.Result.FragmentDismissedWithoutCreatingPost,
        ) as CreateNewTeamPostFragment.Result
        when (result) {
            is CreateNewTeamPostFragment.Result.FragmentDismissedWithoutCreatingPost -> Unit
            is CreateNewTeamPostFragment.Result.PostSuccessfullyCreated -> teamFeedManager.refresh()
        }
    }

    // Silently does nothing when no loaded context is available, after reporting it under the same
    // scope that the create-post flow uses.
    fun showInviteBottomSheet(navigationSource: NavigationSource) {
        val teamContext = getTeamContextOrReport(
            "no teamContext present after user clicked invite",
            "Teams:Posts:enticePosting:teamContextUnavailable"
        ) ?: return
        val teamName = teamContext.settings.name
        mutableBottomSheetEvents.tryEmit(TeamOverviewBottomSheetEvent.InviteFriends(navigationSource, teamName))
    }

    // Shows a kinetic toast with the lock icon and the `join_team_to_unlock_features` text.
    fun showJoinTeamToUnlockToast() {
        val text = TextResourceId.String(SocialStrings.join_team_to_unlock_features)
        teamKineticToastHelper.show(text, ToastIcon.LOCK_LARGE)
    }

    // The order matters. `refresh(false)` starts the first context load, and the collector set up
    // below turns each loaded context into view state. Every flow is launched in the view-model
    // scope.
    override fun onStart() {
        teamOnboardingHelper.onTeamOpened(teamId)
        refresh(false)
        // When the parameter carries a sub-page request, that page is opened at start.
        requireParameter().subPageNavRequest?.let { navigateToSubPage(it) }

        // `drop(1)` skips the first emission, so only later metric changes trigger a refresh.
        customMetricsStore.observeMetrics()
            .drop(1)
            .onEach { refresh(false) }
            .launchIn(ViewModelScopes.get(this))

        // onTeamContextLoaded runs for each loaded team context, starting with the one that
        // refresh(false) above loads.
        TeamContextFlow(LoadStateFlows.loadedValues(teamContextStore.teamContextState))
            .onEach { teamContext -> onTeamContextLoaded(teamContext) }
            .launchIn(ViewModelScopes.get(this))

        // The preview analytics event is sent only when a preview source is set, and it uses the
        // current team data.
        requireParameter().launchedAsPreview?.let { launchedAsPreview ->
            val analyticsImpl = teamOverviewAnalytics as TeamOverviewAnalyticsImpl
            analyticsImpl.analytics.trackEvent(
                LaunchedAsPreviewEvent(analyticsImpl.teamDataProvider.current(), launchedAsPreview)
            )
        }

        // Post updates from the feed manager are forwarded to `events`. `emit` never suspends here
        // because that flow drops the oldest item when its one-slot buffer is full.
        FlowExtensions.handleEach(teamFeedManager.postUpdates) { mutableEvents.emit(it) }
            .launchIn(ViewModelScopes.get(this))

        val postInteractionProvider = teamPostInteractionProvider
        // `flowOn` moves the upstream flow and the `send` into the channel onto the IO dispatcher.
        postInteractionProvider.interactionEvents()
            .onEach { eventChannel.send(it) }
            .flowOn(dispatchers.io())
            .launchIn(ViewModelScopes.get(this))

        // `drop(1)` skips the first emission, so the feed is refreshed only for later changes in
        // post interaction state.
        postInteractionProvider.interactionState()
            .drop(1)
            .onEach { teamFeedManager.refresh() }
            .flowOn(dispatchers.io())
            .launchIn(ViewModelScopes.get(this))
    }

    // The screen parameter, flattened to a `Parcel` by hand. `writeToParcel` and `Creator` must
    // keep the same field order.
    data class Parameter(
        val teamId: String,
        val userId: String,
        val subPageNavRequest: TeamSubPageNavRequest?,
        val hasUserJustCreatedTheTeam: Boolean,
        val launchedAsPreview: LaunchedAsPreview?,
    ) : ViewModelParameter {

        init {
            RuntimeGuard.check(5095457602609316750L)
        }

        override fun describeContents(): Int = 0

        /**
         * Writes two strings, a parcelable, an int and a parcelable, in that order;
         * `createFromParcel` reads them back in the same order.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(teamId)
            dest.writeString(userId)
            dest.writeParcelable(subPageNavRequest, flags)
            // The boolean is stored as 1 or 0, and any non-zero value reads back as true.
            dest.writeInt(if (hasUserJustCreatedTheTeam) 1 else 0)
            dest.writeParcelable(launchedAsPreview, flags)
        }

        class Creator : Parcelable.Creator<Parameter> {

            init {
                RuntimeGuard.check(-7363723573758923572L)
            }

            /**
             * Both ids are always written as non-null strings, so the non-null assertions hold for
             * parcels that this class wrote.
             */
            override fun createFromParcel(parcel: Parcel): Parameter = Parameter(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readParcelable(Parameter::class.java.classLoader),
                parcel.readInt() != 0,
                parcel.readParcelable(Parameter::class.java.classLoader),
            )

            /**
             * Returns an array of nulls of the requested size for the platform to fill.
             */
            override fun newArray(size: Int): Array<Parameter?> = arrayOfNulls(size)
        }

        companion object {
            init {
                RuntimeGuard.check(5095457602609316750L)
            }

            @JvmField
            val CREATOR: Parcelable.Creator<Parameter> = Creator()
        }
    }

    companion object {
        init {
            RuntimeGuard.check(-1622556829498144528L)
        }
    }
}
