/*
 * Wires the team overview screen into Dagger and gives its child screens what they need. The
 * abstract part registers an injector for each child fragment and binds OverviewNavigator to
 * OverviewNavigatorImpl. The companion's providers take the overview fragment's arguments, turn
 * them into TeamImmutables (team and user id), and build a TeamContextStore from those ids. A set
 * of small private adapters then present that store's state as role checks, team info, feed data
 * and loaders. A TeamOverviewViewModel, resolved through a factory that gets the same argument
 * Bundle, supplies the action objects and states that child fragments receive. Several providers
 * call requireArguments or childFragmentManager, so the overview fragment must have arguments and
 * be attached before this graph is used.
 */
package com.calmevan.social.team.overview.dagger

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import com.calmevan.callisto.social.team.bannedusers.BannedTeamMembersFragment
import com.calmevan.moderation.ContentModerationModalFragment
import com.calmevan.social.challenges.creation.TeamChallengeCreationFragment
import com.calmevan.social.challenges.details.TeamChallengeDetailFragment
import com.calmevan.social.confirmationmodal.ConfirmationModalFragment
import com.calmevan.social.confirmationmodal.ConfirmationModalNavigator
import com.calmevan.social.confirmationmodal.models.ConfirmationModalData
import com.calmevan.social.dto.user.TeamRole
import com.calmevan.social.flagging.ContentDeletionConfirmationFragment
import com.calmevan.social.flagging.FlagContentFragment
import com.calmevan.social.dto.flagging.FlagContentUserInfo
import com.calmevan.social.dto.flagging.WhatToFlag
import com.calmevan.social.team.activityselection.TeamActivitySelectionFragment
import com.calmevan.social.team.challenges.TeamChallengesFragment
import com.calmevan.social.team.details.TeamDetailsFragment
import com.calmevan.social.team.invites.InviteToTeamFragment
import com.calmevan.social.team.location.TeamLocationFragment
import com.calmevan.social.team.onboarding.TeamsOnboardingFragment
import com.calmevan.social.team.overview.TeamOverviewFragment
import com.calmevan.social.team.overview.TeamOverviewViewModel
import com.calmevan.social.team.overview.dialog.FlagContentDialogData
import com.calmevan.social.team.post.details.TeamPostDetailsFragment
import com.calmevan.social.team.post.details.TeamPostDetailsHostFragment
import com.calmevan.social.team.post.details.photos.EnlargedPhotoDisplayFragment
import com.calmevan.social.team.post.reactionlist.TeamPostReactionListFragment
import com.calmevan.social.team.posts.create.CreateNewTeamPostFragment
import com.calmevan.social.team.posts.create.CreateNewTeamPostViewModel
import com.calmevan.social.team.privacy.TeamPrivacySettingsFragment
import com.calmevan.social.team.privacy.ui.modal.TeamPrivacySwitchWarningModalFragment
import com.calmevan.social.team.secondaryadmin.addadmin.TeamAddSecondaryAdminFragment
import com.calmevan.social.team.secondaryadmin.challengegating.TeamChallengeCreationGatingFragment
import com.calmevan.social.team.secondaryadmin.permissions.TeamPermissionsFragment
import com.calmevan.social.team.settings.TeamSettingsV2Fragment
import com.calmevan.social.team.settings.about.AboutTeamFragment
import com.calmevan.social.team.settings.deleteteam.TeamDeletionModalFragment
import com.calmevan.social.team.settings.requestedtojoin.RequestedToJoinListFragment
import com.calmevan.social.team.settings.teammates.TeamMembersAdminFragment
import com.calmevan.social.team.teammates.TeammatesFragment
import com.calmevan.social.team.weeklystats.TeamWeeklyStatsFragment
import com.calmevan.social.team.weeklystatssettings.WeeklyStatsSettingsFragment
import com.calmevan.social.team.weeklystatssettings.metricselection.MetricSelectionFragment
import core.AboutTeamDetailsRepository
import core.AboutTeamDetailsStore
import core.AboutTeamState
import core.AboutTeamStateHolder
import common.ArgumentsReceiver
import androidx.lifecycle.ViewModel as BaseViewModel
import core.BoundViewModel
import core.BugsnagBreadcrumbsHelper
import core.BundleUtils
import core.ClassLoadRegistry
import core.ConfirmationDialogWrapper
import core.ConfirmationModalRouter
import core.ContentDialogNavigator
import core.ContentDialogWrapper
import core.CreateNewTeamPostLauncher
import core.DateProvider
import core.DialogLaunchHelper
import core.DigitalToggleRepository
import core.DigitalToggleStore
import core.DigitalToggles
import core.DraftText
import core.EmptySharedPostsStore
import core.FlagContentDialogHandler
import core.FlagContentLauncher
import core.FlowUtils
import core.FragmentResultHelper
import core.InstanceProvider
import core.LoadResults
import core.Outcomes
import core.OverviewNavigator
import core.OverviewNavigatorImpl
import core.SharedPostsStore
import core.SharedPostsStoreContainer
import core.SocialDiagnosticsReporter
import core.Startable
import core.StoreCoordinator
import core.StoreCoordinatorImpl
import core.SystemTime
import core.TeamBannerState
import core.TeamChallengeAnalytics
import core.TeamChallengeAnalyticsHelper
import core.TeamContextFlowSource
import com.calmevan.social.team.overview.dagger.TeamContextLoader
import core.TeamContextMappers
import core.TeamContextStore
import core.TeamDataFlow
import core.TeamDataOnFeed
import core.TeamDataOnFeedProvider
import core.TeamDateProvider
import core.TeamDetailsRepository
import core.TeamEventHandler
import core.TeamEventsProvider
import core.TeamFlowNavigator
import com.calmevan.social.team.overview.dagger.TeamIdProvider
import core.TeamImmutables
import core.TeamInfo
import core.TeamInfoProvider
import core.TeamLeaderboardState
import core.TeamLevelDataUpdater
import core.TeamLoadingState
import core.TeamMappers
import core.TeamOverviewAnalytics
import core.TeamOverviewAnalyticsHelper
import core.TeamOverviewCounter
import core.TeamOverviewDialogs
import core.TeamOverviewDialogsImpl
import core.TeamOverviewFragmentNavigator
import core.TeamOverviewResultNavigator
import core.TeamOverviewState
import core.TeamOverviewToastCreator
import core.TeamPermissionsManager
import core.TeamPermissionsManagerImpl
import core.TeamPermissionsService
import com.calmevan.social.team.overview.dagger.TeamRoleChecker
import core.TeamRoleUtils
import core.TeamScreenNavigator
import core.TeamStore
import core.ToastCreator
import core.UnitResultStore
import core.ViewIds
import androidx.lifecycle.ViewModelProvider.Factory as ViewModelFactory
import common.ViewModelResolver
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

@Module
abstract class TeamNewOverviewFragmentModule {

    init {
        ClassLoadRegistry.register(-7547944089891253913L)
    }

    @ContributesAndroidInjector
    abstract fun teamsOnboardingFragment(): TeamsOnboardingFragment

    @ContributesAndroidInjector
    abstract fun teammatesFragment(): TeammatesFragment

    @ContributesAndroidInjector
    abstract fun teamDetailsFragment(): TeamDetailsFragment

    @ContributesAndroidInjector
    abstract fun inviteToTeamFragment(): InviteToTeamFragment

    @ContributesAndroidInjector
    abstract fun teamSettingsFragment(): TeamSettingsV2Fragment

    @ContributesAndroidInjector
    abstract fun teamAddSecondaryAdminFragment(): TeamAddSecondaryAdminFragment

    @ContributesAndroidInjector
    abstract fun requestedToJoinListFragment(): RequestedToJoinListFragment

    @ContributesAndroidInjector
    abstract fun teamWeeklyStatsFragment(): TeamWeeklyStatsFragment

    @ContributesAndroidInjector
    abstract fun teamDeletionModalFragment(): TeamDeletionModalFragment

    @ContributesAndroidInjector
    abstract fun teamChallengesFragment(): TeamChallengesFragment

    @ContributesAndroidInjector
    abstract fun teamChallengeDetailFragment(): TeamChallengeDetailFragment

    @ContributesAndroidInjector
    abstract fun bannedTeamMembersFragment(): BannedTeamMembersFragment

    @ContributesAndroidInjector
    abstract fun teamChallengeCreationFragment(): TeamChallengeCreationFragment

    @ContributesAndroidInjector
    abstract fun teamMembersAdminFragment(): TeamMembersAdminFragment

    @ContributesAndroidInjector
    abstract fun teamPrivacySettingsFragment(): TeamPrivacySettingsFragment

    @ContributesAndroidInjector
    abstract fun aboutTeamFragment(): AboutTeamFragment

    @ContributesAndroidInjector
    abstract fun teamActivitySelectionFragment(): TeamActivitySelectionFragment

    @ContributesAndroidInjector
    abstract fun teamLocationFragment(): TeamLocationFragment

    @ContributesAndroidInjector
    abstract fun weeklyStatsSettingsFragment(): WeeklyStatsSettingsFragment

    @ContributesAndroidInjector
    abstract fun metricSelectionFragment(): MetricSelectionFragment

    /**
     * The injector registered here is for TeamPostDetailsHostFragment, the return type, and not
     * for TeamPostDetailsFragment. TeamPostDetailsFragment's action callbacks come from
     * provideTeamPostDetailsNavigation in the companion.
     */
    @ContributesAndroidInjector
    abstract fun teamPostDetailsFragment(): TeamPostDetailsHostFragment

    @ContributesAndroidInjector
    abstract fun enlargedPhotoDisplayFragment(): EnlargedPhotoDisplayFragment

    @ContributesAndroidInjector
    abstract fun flagContentFragment(): FlagContentFragment

    @ContributesAndroidInjector
    abstract fun contentDeletionConfirmationFragment(): ContentDeletionConfirmationFragment

    @ContributesAndroidInjector
    abstract fun contentModerationModalFragment(): ContentModerationModalFragment

    @ContributesAndroidInjector
    abstract fun teamPostReactionListFragment(): TeamPostReactionListFragment

    @ContributesAndroidInjector
    abstract fun teamPermissionsFragment(): TeamPermissionsFragment

    @ContributesAndroidInjector
    abstract fun confirmationModalFragment(): ConfirmationModalFragment

    @ContributesAndroidInjector
    abstract fun teamPrivacySwitchWarningModalFragment(): TeamPrivacySwitchWarningModalFragment

    @ContributesAndroidInjector
    abstract fun teamChallengeCreationGatingFragment(): TeamChallengeCreationGatingFragment

    /**
     * Gives no body. Whenever OverviewNavigator is requested, Dagger builds OverviewNavigatorImpl,
     * so that class needs a constructor Dagger can inject.
     */
    @Binds
    abstract fun provideOverviewNavigator(impl: OverviewNavigatorImpl): OverviewNavigator

    companion object Providers {
        /**
         * Runs once, when the companion object is first initialized, which happens before any
         * provider in it is used.
         */
        init {
            ClassLoadRegistry.register(-7547944089891253913L)
            ClassLoadRegistry.register(-4946399430058405682L)
            ClassLoadRegistry.register(-4946399430058405682L)
        }

        /**
         * Creates the launch helper that is typed for create-post dialogs:
         * CreateNewTeamPostViewModel.Parameter goes in and CreateNewTeamPostFragment.Result comes
         * out.
         */
        @Provides
        fun createNewTeamPostLaunchHelper(): DialogLaunchHelper<CreateNewTeamPostViewModel.Parameter, CreateNewTeamPostFragment.Result> {
            return DialogLaunchHelper()
        }

        /**
         * Wraps that helper so callers depend on CreateNewTeamPostLauncher instead of the generic
         * DialogLaunchHelper type.
         */
        @Provides
        fun provideCreateNewTeamPostLauncher(
            createNewTeamPostFragmentLaunchHelper: DialogLaunchHelper<CreateNewTeamPostViewModel.Parameter, CreateNewTeamPostFragment.Result>,
        ): CreateNewTeamPostLauncher = CreateNewTeamPostLauncher(createNewTeamPostFragmentLaunchHelper)

        /**
         * This is an unqualified Int binding. Any plain Int requested in this graph, such as
         * containerId in provideFragmentStackNavigator, resolves to this container view id.
         */
        @Provides
        fun teamOverviewContainerId(): Int = ViewIds.team_overview_fragment_container_view

        /**
         * Builds the navigator on the overview fragment's child fragment manager, so the screens
         * it shows go into the overview's own container and not the activity's.
         * childFragmentManager throws IllegalStateException if the fragment is not yet attached.
         */
        @Provides
        fun provideFragmentStackNavigator(
            fragment: TeamOverviewFragment,
            fragmentResultHelper: FragmentResultHelper,
            bugsnagBreadcrumbsHelper: BugsnagBreadcrumbsHelper,
            containerId: Int,
        ): TeamOverviewFragmentNavigator {
            return TeamOverviewFragmentNavigator(fragment.childFragmentManager, fragmentResultHelper, bugsnagBreadcrumbsHelper, containerId)
        }

        /**
         * Uses the same child fragment manager and the FragmentResultHelper type as the stack
         * navigator, so results move within the overview's child stack.
         */
        @Provides
        fun provideResultNavigator(fragment: TeamOverviewFragment, fragmentResultHelper: FragmentResultHelper): TeamOverviewResultNavigator {
            return TeamOverviewResultNavigator(fragment.childFragmentManager, fragmentResultHelper)
        }

        /**
         * Each navigation provider like this one resolves the view model through
         * boundViewModel.get() when it is called and returns one of its action objects. As a
         * result, a child fragment's callbacks land in TeamOverviewViewModel instead of in a
         * listener the child owns.
         */
        @Provides
        fun provideInviteToTeamNavigation(boundViewModel: BoundViewModel<TeamOverviewViewModel>): InviteToTeamFragment.Actions {
            return boundViewModel.get().inviteToTeamActions
        }

        @Provides
        fun provideTeammatesNavigation(boundViewModel: BoundViewModel<TeamOverviewViewModel>): TeammatesFragment.Listener {
            return boundViewModel.get().teammatesActions
        }

        @Provides
        fun provideTeamDetailsNavigation(boundViewModel: BoundViewModel<TeamOverviewViewModel>): TeamDetailsFragment.Marker {
            return boundViewModel.get().teamDetailsActions
        }

        @Provides
        fun provideTeamPostDetailsNavigation(boundViewModel: BoundViewModel<TeamOverviewViewModel>): TeamPostDetailsFragment.TeamPostDetailsActions {
            return boundViewModel.get().teamPostDetailsActions
        }

        @Provides
        fun provideTeamWeeklyStatsNavigation(boundViewModel: BoundViewModel<TeamOverviewViewModel>): TeamWeeklyStatsFragment.Listener {
            return boundViewModel.get().weeklyStatsActions
        }

        @Provides
        fun provideTeamChallengeDetailNavigation(
            boundViewModel: BoundViewModel<TeamOverviewViewModel>,
        ): TeamChallengeDetailFragment.ChallengeSelectionListener {
            return boundViewModel.get().teamChallengeDetailActions
        }

        @Provides
        fun provideBannedTeamMembersNavigation(
            boundViewModel: BoundViewModel<TeamOverviewViewModel>,
        ): BannedTeamMembersFragment.OnMemberSelectedListener {
            return boundViewModel.get().bannedTeamMembersActions
        }

        @Provides
        fun provideTeamSettingsNavigation(
            boundViewModel: BoundViewModel<TeamOverviewViewModel>,
        ): TeamSettingsV2Fragment.Actions {
            return boundViewModel.get().teamSettingsActions
        }

        /**
         * Binds the interface only: anything that asks for TeamOverviewAnalytics receives the
         * injected TeamOverviewAnalyticsHelper object.
         */
        @Provides
        fun provideTeamChallengeAnalyticsTracker(
            teamChallengeAnalyticsHelper: TeamOverviewAnalyticsHelper,
        ): TeamOverviewAnalytics {
            return teamChallengeAnalyticsHelper
        }

        /**
         * The FragmentManager in this graph is the overview's child manager. Anything injected
         * with a plain FragmentManager works within the child stack, and the fragment must be
         * attached first.
         */
        @Provides
        fun provideChildFragmentManager(fragment: TeamOverviewFragment): FragmentManager {
            return fragment.childFragmentManager
        }

        /**
         * Adapts the flag-content helper to the suspend-based FlagContentLauncher interface
         * through the private class below.
         */
        @Provides
        fun provideFlagContentDialogLauncher(
            flagContentDialogLaunchHelper: DialogLaunchHelper<FlagContentDialogData, FlagContentFragment.Result>,
        ): FlagContentLauncher = FlagContentDialogLauncher(flagContentDialogLaunchHelper)

        /**
         * The handler is built from a helper of the same flag-content type that the launcher uses.
         */
        @Provides
        fun provideFlagContentDialogHandler(
            flagContentDialogLaunchHelper: DialogLaunchHelper<FlagContentDialogData, FlagContentFragment.Result>,
        ): FlagContentDialogHandler = FlagContentDialogHandler(flagContentDialogLaunchHelper)

        /**
         * Turns the five flag parameters into one FlagContentDialogData and hands it to the
         * helper. It adds no logic of its own.
         */
        private class FlagContentDialogLauncher(
            private val launcher: DialogLaunchHelper<FlagContentDialogData, FlagContentFragment.Result>,
        ) : FlagContentLauncher {
            // Runs each time a FlagContentDialogLauncher is constructed, before its launch method
            // can be called.
            init {
                ClassLoadRegistry.register(3663042732693986621L)
            }

            // Suspends until launcher.launch returns. The arguments are copied unchanged and in
            // order into FlagContentDialogData, and FlagContentFragment.Result.NotFlagged is
            // passed as the second argument of launch.
            override suspend fun launch(
                userId: String?,
                teamId: String?,
                post: WhatToFlag.Post?,
                user: FlagContentUserInfo?,
                isBeingDeleted: Boolean,
            ): FlagContentFragment.Result = launcher.launch(
                FlagContentDialogData(
                    userId,
                    teamId,
                    post,
                    user,
                    isBeingDeleted,
                ),
                FlagContentFragment.Result.NotFlagged,
            )
        }

        /**
         * Supplies the DialogLaunchHelper for flag-content data and results that both the launcher
         * and the handler above request.
         */
        @Provides
        fun flagContentDialogLaunchHelper(): DialogLaunchHelper<FlagContentDialogData, FlagContentFragment.Result> {
            return DialogLaunchHelper()
        }

        /**
         * Takes the navigator property from ConfirmationDialogWrapper. The router below is then
         * built from that navigator.
         */
        @Provides
        fun provideConfirmationModalNavigator(
            confirmationDialogWrapper: ConfirmationDialogWrapper,
        ): ConfirmationModalNavigator = confirmationDialogWrapper.navigator

        @Provides
        fun provideConfirmationModalRouter(
            confirmationModalNavigator: ConfirmationModalNavigator,
        ): ConfirmationModalRouter = ConfirmationModalRouter(confirmationModalNavigator)

        /**
         * Supplies a launch helper typed for confirmation modals: ConfirmationModalData goes in
         * and ConfirmationResult comes out.
         */
        @Provides
        fun confirmationModalLaunchHelper(): DialogLaunchHelper<ConfirmationModalData, ConfirmationModalFragment.ConfirmationResult> {
            return DialogLaunchHelper()
        }

        /**
         * Creates a new UnitResultStore on every request, because there is no scope.
         */
        @Provides
        fun provideUnitResultStore(): UnitResultStore {
            return UnitResultStore()
        }

        /**
         * Consumers of StoreCoordinator get the coordinator property of StoreCoordinatorImpl, not
         * the implementation object itself.
         */
        @Provides
        fun provideStoreCoordinator(storeImplementation: StoreCoordinatorImpl): StoreCoordinator {
            return storeImplementation.coordinator
        }

        @Provides
        fun provideDigitalToggleStore(
            digitalToggleRepository: DigitalToggleRepository,
        ): DigitalToggleStore {
            return DigitalToggleStore(digitalToggleRepository)
        }

        /**
         * The TeamLevelDataUpdater passed in comes from provideTeamLevelDataUpdater, which
         * refreshes through TeamContextStore.fetch.
         */
        @Provides
        fun provideAboutTeamDetailsStore(
            aboutTeamDetailsRepository: AboutTeamDetailsRepository,
            teamImmutables: TeamImmutables,
            teamLevelDataUpdater: TeamLevelDataUpdater,
        ): AboutTeamDetailsStore = AboutTeamDetailsStore(
            aboutTeamDetailsRepository,
            teamImmutables,
            teamLevelDataUpdater,
        )

        /**
         * Combines the fixed team and user ids with TeamPermissionsService in
         * TeamPermissionsManagerImpl.
         */
        @Provides
        fun provideTeamPermissionsManager(
            teamImmutables: TeamImmutables,
            teamPermissionsService: TeamPermissionsService,
        ): TeamPermissionsManager {
            return TeamPermissionsManagerImpl(teamImmutables, teamPermissionsService)
        }

        @Provides
        fun provideTeamChallengeAnalyticsReporter(teamChallengeAnalyticsHelper: TeamChallengeAnalyticsHelper): TeamChallengeAnalytics {
            return teamChallengeAnalyticsHelper
        }

        /**
         * Copies teamImmutables.teamId once, when ImmutablesTeamIdProvider is constructed.
         */
        @Provides
        fun provideTeamIdProvider(teamImmutables: TeamImmutables): TeamIdProvider = ImmutablesTeamIdProvider(teamImmutables)

        @Provides
        fun provideTeamPostReactionListNavigation(boundViewModel: BoundViewModel<TeamOverviewViewModel>): TeamPostReactionListFragment.Actions {
            return boundViewModel.get().reactionListActions
        }

        /**
         * This state provider and the three after it return view-model properties, read at
         * provision time from the resolved TeamOverviewViewModel.
         */
        @Provides
        fun provideTeamLoadingState(boundViewModel: BoundViewModel<TeamOverviewViewModel>): TeamLoadingState {
            return boundViewModel.get().loadingState
        }

        @Provides
        fun provideTeamLeaderboardState(boundViewModel: BoundViewModel<TeamOverviewViewModel>): TeamLeaderboardState {
            return boundViewModel.get().leaderboardState
        }

        @Provides
        fun provideTeamBannerState(boundViewModel: BoundViewModel<TeamOverviewViewModel>): TeamBannerState {
            return boundViewModel.get().bannerState
        }

        @Provides
        fun provideTeamOverviewState(boundViewModel: BoundViewModel<TeamOverviewViewModel>): TeamOverviewState {
            return boundViewModel.get().overviewState
        }

        /**
         * Reads a TeamOverviewViewModel.Parameter from the fragment's arguments under the key
         * "boundViewModelParameter". requireArguments throws IllegalStateException when the
         * fragment has no Bundle. If the key is missing or getParcelable yields null, this throws
         * "VM params expected, but not found". The same Bundle later reaches the view model
         * through TeamOverviewViewModelFactory.
         */
        @Provides
        fun provideTeamImmutablesFromArguments(fragment: TeamOverviewFragment): TeamImmutables {
            val viewModelParameter = BundleUtils.getParcelable(
                fragment.requireArguments(),
                "boundViewModelParameter",
                TeamOverviewViewModel.Parameter::class.java,
            ) ?: throw IllegalStateException("VM params expected, but not found")
            return TeamParameters(viewModelParameter)
        }

        /**
         * The role checker answers from TeamContextStore state. See TeamContextRoleChecker below.
         */
        @Provides
        fun provideTeamRoleChecker(teamContextStore: TeamContextStore): TeamRoleChecker = TeamContextRoleChecker(teamContextStore)

        @Provides
        fun provideTeamContextFlowProvider(teamContextStore: TeamContextStore): TeamContextFlowSource = TeamContextFlowProvider(teamContextStore)

        /**
         * Returns the eventHandler property of TeamEventsProvider, not a new handler.
         */
        @Provides
        fun provideTeamEventHandler(provider: TeamEventsProvider): TeamEventHandler = provider.eventHandler

        /**
         * The toggle is read each time this provider runs, so a store that was already provided
         * does not change if the toggle changes later. When the toggle is off,
         * sharedPostsStoreContainer is not asked for a store at all.
         */
        @Provides
        fun provideSharedPostsStore(
            digitalToggleRepository: DigitalToggleRepository,
            sharedPostsStoreContainer: SharedPostsStoreContainer,
        ): SharedPostsStore {
            // only create store when the toggle is turned on
            return if (DigitalToggles.isSharedPostsEnabled(digitalToggleRepository)) sharedPostsStoreContainer.getStore() else EmptySharedPostsStore()
        }

        /**
         * TeamInfoProvider is backed by TeamSummaryProvider, which takes a snapshot of the store
         * state on each call.
         */
        @Provides
        fun provideTeamDataProvider(teamImmutables: TeamImmutables, teamContextStore: TeamContextStore): TeamInfoProvider {
            return TeamSummaryProvider(teamImmutables, teamContextStore)
        }

        /**
         * The context store itself serves as TeamStore, with no adapter in between.
         */
        @Provides
        fun provideTeamStoreInterface(teamContextStore: TeamContextStore): TeamStore {
            return teamContextStore
        }

        /**
         * TeamDataOnFeed requests resolve through the TeamDataOnFeedProvider binding below, which
         * is TeamFeedState.
         */
        @Provides
        fun provideTeamDataOnFeed(teamDataOnFeedProvider: TeamDataOnFeedProvider): TeamDataOnFeed {
            return teamDataOnFeedProvider
        }

        @Provides
        fun provideTeamPostFeedProvider(
            teamImmutables: TeamImmutables,
            teamContextStore: TeamContextStore,
            boundViewModel: BoundViewModel<TeamOverviewViewModel>,
        ): TeamDataOnFeedProvider =
            TeamFeedState(teamImmutables, teamContextStore, boundViewModel)

        @Provides
        fun provideTeamLevelDataUpdater(teamContextStore: TeamContextStore): TeamLevelDataUpdater =
            TeamLevelDataLoader(teamContextStore)

        @Provides
        fun provideTeamContextLoader(teamContextStore: TeamContextStore): TeamContextLoader =
            StoreTeamContextLoader(teamContextStore)

        /**
         * Builds the TeamContextStore from the argument-derived ids and TeamDetailsRepository. The
         * adapter classes below read its state and call its fetch.
         */
        @Provides
        fun provideTeamContextStore(
            teamImmutables: TeamImmutables,
            teamDetailsRepository: TeamDetailsRepository,
        ): TeamContextStore {
            return TeamContextStore(teamImmutables, teamDetailsRepository)
        }

        @Provides
        fun provideToastPresenter(toastCreatorInTeamOverview: TeamOverviewToastCreator): ToastCreator {
            return toastCreatorInTeamOverview
        }

        /**
         * Copies teamId and userId from the parameter when constructed. After that the fields do
         * not read the parameter again.
         */
        private class TeamParameters(
            boundViewModelParameter: TeamOverviewViewModel.Parameter,
        ) : TeamImmutables {
            init {
                ClassLoadRegistry.register(-6347525693974584905L)
            }

            override val teamId: String = boundViewModelParameter.teamId
            override val userId: String = boundViewModelParameter.userId
        }

        private class ImmutablesTeamIdProvider(
            teamImmutables: TeamImmutables,
        ) : TeamIdProvider {
            init {
                ClassLoadRegistry.register(6660659832939041981L)
            }

            override val teamId: String = teamImmutables.teamId
        }

        /**
         * Builds a TeamInfo from the store's current value on every call. It neither fetches nor
         * caches.
         */
        private class TeamSummaryProvider(
            private val teamImmutables: TeamImmutables,
            private val teamContextStore: TeamContextStore,
        ) : TeamInfoProvider {
            init {
                ClassLoadRegistry.register(-3609508245349369514L)
            }

            override fun getTeamInfo(): TeamInfo {
                // If getOrNull returns null, then name, type, memberCount and role are all null
                // while teamId is still set. For example, the result would be TeamInfo(teamId,
                // null, null, null, null).
                val state = Outcomes.getOrNull(teamContextStore.state.value)
                val team = state?.settings
                val roleType = state?.role
                return TeamInfo(
                    teamImmutables.teamId,
                    team?.name,
                    team?.type,
                    state?.memberCount,
                    roleType,
                )
            }
        }

        /**
         * Serves feed data, a loading flag and a draft text for the overview feed. The team data
         * comes from TeamContextStore, and refresh goes through the view model's postsFeed.
         */
        private class TeamFeedState(
            teamImmutables: TeamImmutables,
            teamContextStore: TeamContextStore,
            private val boundViewModel: BoundViewModel<TeamOverviewViewModel>,
        ) : TeamDataOnFeedProvider {
            init {
                ClassLoadRegistry.register(-732174545246018294L)
            }

            /**
             * Built once per instance from the store's state values. observeTeamData returns this
             * same object on every call.
             */
            private val teamDataFlow = TeamDataFlow(
                FlowUtils.values(teamContextStore.state),
            )

            override val teamId: String = teamImmutables.teamId
            override val userId: String = teamImmutables.userId

            override fun observeTeamData() = teamDataFlow
            /**
             * Starts as false. Callers see it through a read-only StateFlow view.
             */
            private val isLoadingState = MutableStateFlow(false)
            private val loadingStateFlow = isLoadingState.asStateFlow()
            /**
             * The draft starts as DraftText(null). draftState refers to the same flow, so
             * observeDraft sees every value that updateDraft writes.
             */
            private val draftTextState: MutableStateFlow<DraftText> = MutableStateFlow(DraftText(null))
            private val draftState = draftTextState
            /**
             * Resolves the view model on each call and delegates to its postsFeed.refresh.
             */
            override fun refresh() {
                boundViewModel.get().postsFeed.refresh()
            }

            override fun observeLoading(): Flow<Boolean> {
                return loadingStateFlow
            }

            /**
             * Passing null stores DraftText(null), which is the same value the flow starts with.
             */
            override fun updateDraft(draft: String?) {
                draftTextState.value = DraftText(draft)
            }

            /**
             * Returns the same MutableStateFlow that updateDraft writes to, not a read-only view
             * of it.
             */
            override fun observeDraft(): MutableStateFlow<DraftText> {
                return draftState
            }
        }

        /**
         * update suspends on teamContextStore.fetch and maps the load result with a TeamMappers
         * instance.
         */
        private class TeamLevelDataLoader(private val teamContextStore: TeamContextStore) : TeamLevelDataUpdater {
            init {
                ClassLoadRegistry.register(-1245396717242256175L)
            }

            override suspend fun update() =
                LoadResults.map(teamContextStore.fetch(), TeamMappers(28))
        }

        /**
         * Answers role questions for a user id from TeamContextStore. The checks read the current
         * snapshot, while load triggers a fetch.
         */
        private class TeamContextRoleChecker(
            private val teamContextStore: TeamContextStore,
        ) : TeamRoleChecker {
            init {
                ClassLoadRegistry.register(4445166119085792253L)
            }

            /**
             * Built once per instance by mapping the store's state flow. observeRole returns it
             * unchanged.
             */
            private val teamFlow = FlowUtils.map(teamContextStore.state, TeamMappers(26))

            /**
             * Reads only the store's current value and never fetches, so the answer reflects
             * whatever the store last held. When getOrNull gives null, hasRole receives null
             * instead of role assignments.
             */
            override fun isAdmin(userId: String): Boolean {
                val team = Outcomes.getOrNull(teamContextStore.state.value)
                return TeamRoleUtils.hasRole(team?.let { TeamRoleUtils.roleAssignments(it) }, userId, TeamRole.ADMIN)
            }

            /**
             * Applies the same snapshot rule as isAdmin, but checks for TeamRole.SECONDARY_ADMIN.
             */
            override fun isSecondaryAdmin(userId: String): Boolean {
                val team = Outcomes.getOrNull(teamContextStore.state.value)
                return TeamRoleUtils.hasRole(team?.let { TeamRoleUtils.roleAssignments(it) }, userId, TeamRole.SECONDARY_ADMIN)
            }

            override suspend fun load() =
                LoadResults.map(teamContextStore.fetch(), TeamMappers(27))

            override fun observeRole(): Flow<*> = teamFlow
        }

        /**
         * Both the observed flow and the load result are mapped by TeamContextMappers, which is
         * constructed with the same store.
         */
        private class TeamContextFlowProvider(private val teamContextStore: TeamContextStore) : TeamContextFlowSource {
            init {
                ClassLoadRegistry.register(5093588225592013453L)
            }

            private val teamStateFlow = FlowUtils.map(teamContextStore.state, TeamContextMappers(teamContextStore, 0))

            override fun observeTeamContext() = teamStateFlow

            override suspend fun load() =
                LoadResults.map(teamContextStore.fetch(), TeamContextMappers(teamContextStore, 1))
        }

        /**
         * load suspends on teamContextStore.fetch and maps the result with a TeamMappers instance,
         * just like the other loaders in this module.
         */
        private class StoreTeamContextLoader(private val teamContextStore: TeamContextStore) : TeamContextLoader {
            init {
                ClassLoadRegistry.register(3883438369400947860L)
            }

            override suspend fun load() =
                LoadResults.map(teamContextStore.fetch(), TeamMappers(25))
        }
        /**
         * Keeps no view model of its own. Each get() asks ViewModelResolver for
         * TeamOverviewViewModel.
         */
        private class BoundTeamOverviewViewModel(
            private val resolver: ViewModelResolver,
        ) : BoundViewModel<TeamOverviewViewModel> {
            init {
                ClassLoadRegistry.register(-2495386244515727845L)
            }

            override fun get(): TeamOverviewViewModel = resolver.get(TeamOverviewViewModel::class.java)
        }

        @Provides
        fun provideContentDialogNavigator(wrapper: ContentDialogWrapper): ContentDialogNavigator {
            return wrapper.navigator
        }

        @Provides
        fun provideTeamMembersAdminNavigation(
            boundViewModel: BoundViewModel<TeamOverviewViewModel>,
        ): TeamMembersAdminFragment.Actions {
            return boundViewModel.get().teamMembersAdminActions
        }

        /**
         * DateProvider is served by TeamDateProvider, which is built over SystemTime.
         */
        @Provides
        fun provideDateProvider(systemTime: SystemTime): DateProvider {
            return TeamDateProvider(systemTime)
        }

        /**
         * Dialogs are shown through the overview's child fragment manager, and diagnostics go to
         * SocialDiagnosticsReporter.
         */
        @Provides
        fun provideTeamOverviewDialogs(
            fragment: TeamOverviewFragment,
            socialDiagnosticsReporter: SocialDiagnosticsReporter,
        ): TeamOverviewDialogs {
            return TeamOverviewDialogsImpl(fragment.childFragmentManager, socialDiagnosticsReporter)
        }

        /**
         * This provider and the next one serve two interfaces from the
         * TeamOverviewFragmentNavigator binding above.
         */
        @Provides
        fun provideTeamScreenNavigator(navigator: TeamOverviewFragmentNavigator): TeamScreenNavigator {
            return navigator
        }

        @Provides
        fun provideTeamFlowNavigator(navigator: TeamOverviewFragmentNavigator): TeamFlowNavigator {
            return navigator
        }

        /**
         * Builds an AboutTeamStateHolder and returns only its state property. This provider does
         * not keep the holder.
         */
        @Provides
        fun provideAboutTeamState(
            teamImmutables: TeamImmutables,
            teamContextStore: TeamContextStore,
            aboutTeamDetailsRepository: AboutTeamDetailsRepository,
        ): AboutTeamState {
            return AboutTeamStateHolder(teamImmutables, teamContextStore, aboutTeamDetailsRepository).state
        }

        /**
         * Every request gets a new counter that starts at 0.
         */
        @Provides
        fun provideTeamOverviewCounter(): TeamOverviewCounter = TeamOverviewCounter(0)

        /**
         * Connects the view model to the fragment. The factory receives the fragment's argument
         * Bundle, and the resolver receives the fragment together with the factory.
         */
        @Provides
        fun provideBoundViewModel(
            fragment: TeamOverviewFragment,
            provider: InstanceProvider,
        ): BoundViewModel<TeamOverviewViewModel> {
            // Throws IllegalStateException when the fragment has no arguments, the same as
            // provideTeamImmutablesFromArguments.
            val bundle = fragment.requireArguments()
            val factory = TeamOverviewViewModelFactory(
                provider = provider,
                bundle = bundle,
            )
            val resolver = ViewModelResolver(fragment, factory)
            return BoundTeamOverviewViewModel(resolver)
        }

        /**
         * Creates only TeamOverviewViewModel or its subtypes. The instance comes from
         * InstanceProvider, and it receives the argument Bundle before it is started.
         */
        private class TeamOverviewViewModelFactory(
            private val provider: InstanceProvider,
            private val bundle: Bundle,
        ) : ViewModelFactory {
            init {
                ClassLoadRegistry.register(-4598869924525261752L)
            }

            /**
             * Here is the path for TeamOverviewViewModel::class.java. isAssignableFrom is true, so
             * the instance comes from provider.get(). It gets onArguments(bundle) if it is an
             * ArgumentsReceiver, then start() if it is Startable. Arguments come first so start
             * can use them. For any class TeamOverviewViewModel is not assignable from, takeIf
             * gives null and create throws. The cast to T is unchecked.
             */
            @Suppress("UNCHECKED_CAST")
            override fun <T : BaseViewModel> create(modelClass: Class<T>): T = modelClass
                .takeIf(TeamOverviewViewModel::class.java::isAssignableFrom)
                ?.let { provider.get() as T }
                ?.apply { (this as? ArgumentsReceiver)?.onArguments(bundle) }
                ?.apply { (this as? Startable)?.start() }
                ?: throw IllegalStateException(
                    "Cannot process request for $modelClass, this factory only supports ${TeamOverviewViewModel::class}",
                )
        }
    }
}
