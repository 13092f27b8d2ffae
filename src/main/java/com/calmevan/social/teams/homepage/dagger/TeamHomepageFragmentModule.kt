/*
 * Wires the Dagger graph for the team homepage fragment and the fragments it hosts. A
 * TeamHomepageStore, built from the homepage fragment's "boundViewModelParameter" argument, is the
 * shared data hub: the store itself and its sub-sources are handed out under many interfaces. One
 * TeamHomepageNavigator, built on the homepage's child and parent fragment managers, likewise
 * fills several navigation interfaces. The homepage view model comes from a factory that applies
 * the fragment arguments and then initializes it, and its helper properties are provided as the
 * callback contracts of the hosted fragments. The @ContributesAndroidInjector methods let those
 * hosted fragments receive these bindings.
 */
package com.calmevan.social.teams.homepage.dagger

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import com.calmevan.callisto.social.team.bannedusers.BannedTeamMembersFragment
import com.calmevan.moderation.ContentModerationModalFragment
import com.calmevan.social.challenges.creation.TeamChallengeCreationFragment
import com.calmevan.social.challenges.details.TeamChallengeDetailFragment
import com.calmevan.social.confirmationmodal.ConfirmationModalFragment
import com.calmevan.social.confirmationmodal.ConfirmationModalNavigator
import com.calmevan.social.flagging.ContentDeletionConfirmationFragment
import com.calmevan.social.flagging.FlagContentFragment
import com.calmevan.social.dto.flagging.FlagContentUserInfo
import com.calmevan.social.dto.flagging.WhatToFlag
import com.calmevan.social.team.activityselection.TeamActivitySelectionFragment
import com.calmevan.social.team.invites.InviteToTeamFragment
import com.calmevan.social.team.location.TeamLocationFragment
import com.calmevan.social.team.onboarding.TeamsOnboardingFragment
import com.calmevan.social.team.post.details.TeamPostDetailsFragment
import com.calmevan.social.team.post.reactionlist.TeamPostReactionListFragment
import com.calmevan.social.team.posts.TeamPostsFragment
import com.calmevan.social.team.posts.create.CreateNewTeamPostNavigator
import com.calmevan.social.team.privacy.TeamPrivacySettingsFragment
import com.calmevan.social.team.privacy.ui.modal.TeamPrivacySwitchWarningModalFragment
import com.calmevan.social.team.secondaryadmin.addadmin.TeamAddSecondaryAdminFragment
import com.calmevan.social.team.secondaryadmin.challengegating.TeamChallengeCreationGatingFragment
import com.calmevan.social.team.secondaryadmin.permissions.TeamPermissionsFragment
import com.calmevan.social.team.settings.about.AboutTeamFragment
import com.calmevan.social.team.settings.deleteteam.TeamDeletionModalFragment
import com.calmevan.social.team.settings.requestedtojoin.RequestedToJoinListFragment
import com.calmevan.social.team.settings.teammates.TeamMembersAdminFragment
import com.calmevan.social.team.weeklystatssettings.WeeklyStatsSettingsFragment
import com.calmevan.social.team.weeklystatssettings.metricselection.MetricSelectionFragment
import com.calmevan.social.teams.homepage.TeamHomepageFragment
import com.calmevan.social.teams.homepage.TeamHomepageNavigator
import com.calmevan.social.teams.homepage.TeamHomepageViewModel
import com.calmevan.social.teams.homepage.challenges.TeamChallengesFragment
import com.calmevan.social.teams.homepage.leaderboard.TeamLeaderboardFragment
import com.calmevan.social.teams.homepage.members.TeamMembersFragment
import com.calmevan.social.teams.homepage.overview.TeamOldSummaryTabFragment
import com.calmevan.social.teams.leaderboard.FullscreenTeamLeaderboardFragment
import com.calmevan.social.teams.settings.TeamSettingsFragment
import common.AboutTeamDetailsRepository
import common.AboutTeamViewModel
import common.BoundViewModelProvider
import common.BreadcrumbsHelper
import common.Clearable
import androidx.lifecycle.ViewModel as BaseViewModel
import common.DefaultTeamDelegate
import common.DefaultTeamDelegateImpl
import common.EmptyTeamState
import common.FlagContentActions
import common.FlagContentHandler
import common.FragmentManagerHelper
import common.FragmentResultHelper
import common.HomepageNavigationHandler
import common.HomepageRouter
import common.LoadMarker
import common.Provider
import common.ResultProvider
import common.SystemTime
import common.TeamAnalyticsPropertiesProvider
import common.TeamChallengeAnalyticsHelper
import common.TeamChallengeAnalyticsTracker
import common.TeamCommentSource
import common.TeamContextStore
import common.TeamDetailsRepository
import common.TeamImmutables
import common.TeamLevelDataUpdater
import common.TeamMembershipSource
import common.TeamMemberSource
import common.TeamMemberUiStateConverter
import common.TeamMemberUiStateConverterImpl
import common.TeamMetricsSource
import common.TeamNavigationHandler
import common.TeamNavigationHandlerImpl
import common.TeamOverviewAnalytics
import common.TeamOverviewAnalyticsHelper
import common.TeamOverviewNavigator
import common.TeamPermissionsChecker
import common.TeamPermissionsCheckerImpl
import common.TeamPermissionsService
import common.TeamPreferencesSource
import common.TeamSettingsSource
import common.TeamStateCache
import common.TeamStatisticsSource
import common.TeamStoreBinding
import common.TeamSubscriptionSource
import common.TeamsRepository
import common.TeamHomepageStore
import common.ToastCreator
import androidx.lifecycle.ViewModel as ViewModel2
import androidx.lifecycle.ViewModelProvider.Factory as ViewModelFactory2
import common.ViewModelResolver
import common.ConfirmationModalHandler
import common.ModerationResult
import common.SecondaryAdminNavigator
import common.read
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector

@Module
abstract class TeamHomepageFragmentModule {

    init {
        LoadMarker.mark(-8624435778272852676L)
    }

    /**
     * Hands out the homepage store, as built by provideTeamHomepageStore, under TeamStoreBinding
     * with no wrapper, so consumers reach the same sources the store exposes.
     */
    @Binds
    abstract fun bindTeamServiceImpl(store: TeamHomepageStore): TeamStoreBinding

    /**
     * Dagger must be able to build TeamNavigationHandlerImpl from a binding of its own; this line
     * only maps the interface to it.
     */
    @Binds
    abstract fun bindTeamNavigationHandler(navigator: TeamNavigationHandlerImpl): TeamNavigationHandler

    @Binds
    abstract fun bindMemberUiStateConverter(impl: TeamMemberUiStateConverterImpl): TeamMemberUiStateConverter

    /**
     * The navigator comes from provideHomepageNavigator; the same type is also exposed below as
     * HomepageRouter, SecondaryAdminNavigator, TeamOverviewNavigator and
     * ConfirmationModalNavigator.
     */
    @Binds
    abstract fun bindHomepageNavigationHandler(navigator: TeamHomepageNavigator): HomepageNavigationHandler

    @ContributesAndroidInjector
    abstract fun settingsFragment(): TeamSettingsFragment

    @ContributesAndroidInjector
    abstract fun membersFragment(): TeamMembersFragment

    @ContributesAndroidInjector
    abstract fun postsFragment(): TeamPostsFragment

    @ContributesAndroidInjector
    abstract fun challengesFragment(): TeamChallengesFragment

    @ContributesAndroidInjector
    abstract fun leaderboardFragment(): TeamLeaderboardFragment

    @ContributesAndroidInjector
    abstract fun challengeCreationFragment(): TeamChallengeCreationFragment

    @ContributesAndroidInjector
    abstract fun addSecondaryAdminFragment(): TeamAddSecondaryAdminFragment

    @ContributesAndroidInjector
    abstract fun aboutTeamFragment(): AboutTeamFragment

    @ContributesAndroidInjector
    abstract fun privacySettingsFragment(): TeamPrivacySettingsFragment

    @ContributesAndroidInjector
    abstract fun membersAdminFragment(): TeamMembersAdminFragment

    @ContributesAndroidInjector
    abstract fun oldSummaryTabFragment(): TeamOldSummaryTabFragment

    @ContributesAndroidInjector
    abstract fun requestedToJoinListFragment(): RequestedToJoinListFragment

    @ContributesAndroidInjector
    abstract fun onboardingFragment(): TeamsOnboardingFragment

    @ContributesAndroidInjector
    abstract fun challengeDetailFragment(): TeamChallengeDetailFragment

    @ContributesAndroidInjector
    abstract fun privacySwitchWarningModalFragment(): TeamPrivacySwitchWarningModalFragment

    @ContributesAndroidInjector
    abstract fun deletionModalFragment(): TeamDeletionModalFragment

    @ContributesAndroidInjector
    abstract fun locationFragment(): TeamLocationFragment

    @ContributesAndroidInjector
    abstract fun bannedTeamMembersFragment(): BannedTeamMembersFragment

    @ContributesAndroidInjector
    abstract fun permissionsFragment(): TeamPermissionsFragment

    @ContributesAndroidInjector
    abstract fun flagContentFragment(): FlagContentFragment

    @ContributesAndroidInjector
    abstract fun contentDeletionConfirmationFragment(): ContentDeletionConfirmationFragment

    @ContributesAndroidInjector
    abstract fun confirmationModalFragment(): ConfirmationModalFragment

    @ContributesAndroidInjector
    abstract fun contentModerationModalFragment(): ContentModerationModalFragment

    @ContributesAndroidInjector
    abstract fun postReactionListFragment(): TeamPostReactionListFragment

    @ContributesAndroidInjector
    abstract fun challengeCreationGatingFragment(): TeamChallengeCreationGatingFragment

    @ContributesAndroidInjector
    abstract fun postDetailsFragment(): TeamPostDetailsFragment

    @ContributesAndroidInjector
    abstract fun fullscreenLeaderboardFragment(): FullscreenTeamLeaderboardFragment

    @ContributesAndroidInjector
    abstract fun weeklyStatsSettingsFragment(): WeeklyStatsSettingsFragment

    @ContributesAndroidInjector
    abstract fun metricSelectionFragment(): MetricSelectionFragment

    @ContributesAndroidInjector
    abstract fun activitySelectionFragment(): TeamActivitySelectionFragment

    @ContributesAndroidInjector
    abstract fun inviteToTeamFragment(): InviteToTeamFragment

    @Module
    companion object Providers {
        /**
         * Runs once, when the companion object is initialized, passing fixed values to
         * LoadMarker.mark.
         */
        init {
            LoadMarker.mark(-8624435778272852676L)
            LoadMarker.mark(-1320760070726647835L)
            LoadMarker.mark(-1320760070726647835L)
        }

        /**
         * requireArguments throws IllegalStateException when the homepage fragment has no
         * arguments bundle, so the homepage fragment must be created with arguments before
         * injection.
         */
        @Provides
        fun provideBoundViewModel(
            fragment: TeamHomepageFragment,
            provider: Provider<TeamHomepageViewModel>
        ): BoundViewModelProvider<TeamHomepageViewModel> {
            val arguments = fragment.requireArguments()
            // The factory holds both the provider and the arguments bundle, so every view model it
            // creates gets the bundle.
            val factory = BoundViewModelFactory(provider, arguments)
            // Couples the fragment with the factory; BoundViewModelProviderImpl later asks this
            // resolver for the TeamHomepageViewModel class.
            val vmResolver = ViewModelResolver(fragment, factory)
            return BoundViewModelProviderImpl(vmResolver)
        }

        // Creates the view model from the provider and hands it the fragment arguments
        class BoundViewModelFactory(
            private val provider: Provider<TeamHomepageViewModel>,
            private val bundle: Bundle
        ) : ViewModelFactory2 {
            /**
             * Records a fixed marker value for each factory instance.
             */
            init {
                LoadMarker.mark(7607078915038256385L)
            }

            /**
             * Accepts only TeamHomepageViewModel or a subtype of it: asking for
             * TeamHomepageViewModel::class.java passes the check, while asking for
             * AboutTeamViewModel::class.java fails it with IllegalStateException carrying the
             * message below.
             */
            override fun <T : ViewModel2> create(modelClass: Class<T>): T {
                check(TeamHomepageViewModel::class.java.isAssignableFrom(modelClass)) {
                    "Cannot process request for $modelClass, this factory only supports ${TeamHomepageViewModel::class}"
                }

                val typedViewModel = provider.get()
                // Arguments are applied before onInitialize so initialization already sees the
                // fragment's bundle; swapping the two steps would initialize the view model
                // without it.
                if (typedViewModel is BaseViewModel) {
                    typedViewModel.applyArguments(bundle)
                }
                // Runs only when the created object implements Clearable; otherwise the object is
                // returned as it comes from the provider.
                if (typedViewModel is Clearable<*>) {
                    typedViewModel.onInitialize()
                }
                // Safe to cast only because the check above limited modelClass to the
                // TeamHomepageViewModel hierarchy.
                @Suppress("UNCHECKED_CAST")
                return typedViewModel as T
            }
        }

        /**
         * Provided as FlagContentHandler; every call to flagContent ends in error, which throws
         * IllegalStateException instead of returning.
         */
        class NotImplementedFlagContentHandler : FlagContentHandler {
            init {
                LoadMarker.mark(2920017023604073132L)
            }

            override suspend fun flagContent(
                contentId: String,
                flag: WhatToFlag,
                userInfo: FlagContentUserInfo
            ) = error("not implemented for team homepage")
        }

        /**
         * Provided as ResultProvider; every call returns ModerationResult.Success(Unit) without
         * doing any work.
         */
        class EmptyResultProvider: ResultProvider {
            init {
                LoadMarker.mark(-6316626018130859984L)
            }

            override suspend fun provideResult(): ModerationResult<Unit> {
                return ModerationResult.Success(Unit)
            }
        }

        /**
         * Wraps the resolver so consumers only call get() and never handle the fragment or the
         * factory themselves.
         */
        class BoundViewModelProviderImpl(
            private val resolver: ViewModelResolver
        ) : BoundViewModelProvider<TeamHomepageViewModel> {
            init {
                LoadMarker.mark(1119728560798450754L)
            }

            /**
             * Each get() asks the resolver again with the same class; all the callback providers
             * below go through this call.
             */
            override fun get(): TeamHomepageViewModel = resolver.resolve(TeamHomepageViewModel::class.java)
        }

        /**
         * Builds a new DefaultTeamDelegateImpl on each call, with no arguments.
         */
        @Provides
        fun provideDefaultDelegate(): DefaultTeamDelegate = DefaultTeamDelegateImpl()

        @Provides
        fun provideFragmentManagerHelper(fragmentManager: FragmentManager): FragmentManagerHelper =
            FragmentManagerHelper(fragmentManager)

        /**
         * This FragmentManager binding is the homepage's child fragment manager, so
         * FragmentManagerHelper and the navigator's first constructor argument both work inside
         * the homepage.
         */
        @Provides
        fun provideChildFragmentManager(
            fragment: TeamHomepageFragment
        ): FragmentManager {
            return fragment.childFragmentManager
        }

        @Provides
        fun provideHomepageRouter(
            teamHomepageNavigator: TeamHomepageNavigator
        ): HomepageRouter = teamHomepageNavigator

        /**
         * FlagContentActions is not a supertype the navigator fills directly here, so an adapter
         * forwards the call to it.
         */
        @Provides
        fun provideFlagContentNavigator(teamHomepageNavigator: TeamHomepageNavigator): FlagContentActions {
            return FlagContentNavigatorAdapter(teamHomepageNavigator)
        }

        @Provides
        fun provideFlagContentEventHandler(): ResultProvider = EmptyResultProvider()

        /**
         * Forwards flagContent unchanged to the navigator and returns its ModerationResult as is.
         */
        class FlagContentNavigatorAdapter(private val navigator: TeamHomepageNavigator) : FlagContentActions {
            init {
                LoadMarker.mark(2800842358475010109L)
            }

            override suspend fun flagContent(
                contentId: String,
                contentUserId: String,
                post: WhatToFlag.Post,
                userInfo: FlagContentUserInfo,
                isAnonymous: Boolean
            ): ModerationResult<Unit> {
                return navigator.flagContent(contentId, contentUserId, post, userInfo, isAnonymous)
            }
        }

        /**
         * Hands out the store's membershipSource rather than the store itself, so consumers see
         * only that part.
         */
        @Provides
        fun provideStoreMembershipDependency(teamHomepageStore: TeamHomepageStore): TeamMembershipSource =
            teamHomepageStore.membershipSource

        /**
         * Each callback provider from here on calls get() on the bound view model and returns one
         * of its helper properties, so the hosted fragment reports back to the homepage view
         * model; the helper paired with each contract is the one named in the code, for example
         * membersTabHelper for the leaderboard Listener.
         */
        @Provides
        fun provideLeaderboardCallbacks(boundViewModel: BoundViewModelProvider<TeamHomepageViewModel>): TeamLeaderboardFragment.Listener =
            boundViewModel.get().membersTabHelper

        @Provides
        fun providePostsCallbacks(boundViewModel: BoundViewModelProvider<TeamHomepageViewModel>): TeamPostsFragment.Callbacks =
            boundViewModel.get().feedTabHelper

        @Provides
        fun provideChallengeDetailCallbacks(boundViewModel: BoundViewModelProvider<TeamHomepageViewModel>): TeamChallengeDetailFragment.ChallengeSelectionListener =
            boundViewModel.get().leaderboardTabHelper

        @Provides
        fun provideSettingsCallbacks(boundViewModel: BoundViewModelProvider<TeamHomepageViewModel>): TeamSettingsFragment.Callbacks =
            boundViewModel.get().eventTracker

        /**
         * Despite the method name, this binds ToastCreator to the view model's tabSelectionHelper.
         */
        @Provides
        fun provideTeamStateSource(boundViewModel: BoundViewModelProvider<TeamHomepageViewModel>): ToastCreator =
            boundViewModel.get().tabSelectionHelper

        @Provides
        fun provideMembersCallbacks(boundViewModel: BoundViewModelProvider<TeamHomepageViewModel>): TeamMembersFragment.Contract =
            boundViewModel.get().postsTabHelper

        @Provides
        fun provideOldSummaryCallbacks(boundViewModel: BoundViewModelProvider<TeamHomepageViewModel>): TeamOldSummaryTabFragment.Callbacks =
            boundViewModel.get().summaryTabHelper

        @Provides
        fun provideInviteToTeamCallbacks(boundViewModel: BoundViewModelProvider<TeamHomepageViewModel>): InviteToTeamFragment.Actions =
            boundViewModel.get().challengesTabHelper

        @Provides
        fun providePostDetailsCallbacks(boundViewModel: BoundViewModelProvider<TeamHomepageViewModel>): TeamPostDetailsFragment.TeamPostDetailsActions =
            boundViewModel.get().inviteHelper

        @Provides
        fun providePostReactionListCallbacks(boundViewModel: BoundViewModelProvider<TeamHomepageViewModel>): TeamPostReactionListFragment.Actions =
            boundViewModel.get().shareHelper

        @Provides
        fun provideMembersAdminCallbacks(boundViewModel: BoundViewModelProvider<TeamHomepageViewModel>): TeamMembersAdminFragment.ResultListener =
            boundViewModel.get().deepLinkHelper

        /**
         * Exposes the store's preferencesSource under TeamPreferencesSource.
         */
        @Provides
        fun provideHomepageStoreDependency(teamHomepageStore: TeamHomepageStore): TeamPreferencesSource =
            teamHomepageStore.preferencesSource

        /**
         * Any consumer injected with FlagContentHandler in this graph receives the handler whose
         * every call throws.
         */
        @Provides
        fun provideFlagContentHandler(): FlagContentHandler = NotImplementedFlagContentHandler()

        /**
         * Exposes the helper under its tracker interface; Dagger must be able to build
         * TeamChallengeAnalyticsHelper itself.
         */
        @Provides
        fun provideChallengeAnalyticsTracker(
            teamChallengeAnalyticsHelper: TeamChallengeAnalyticsHelper
        ): TeamChallengeAnalyticsTracker = teamChallengeAnalyticsHelper

        /**
         * Builds the team and user identifiers from the store, so they match the parameter read in
         * provideTeamHomepageStore.
         */
        @Provides
        fun provideTeamContext(teamHomepageStore: TeamHomepageStore): TeamImmutables {
            return TeamIdentifiers(teamHomepageStore)
        }

        /**
         * Copies teamId and userId once, at construction; later changes on the store, if any, do
         * not reach this object.
         */
        class TeamIdentifiers(teamHomepageStore: TeamHomepageStore) : TeamImmutables {
            init {
                LoadMarker.mark(-5554575692236005241L)
            }

            override val teamId: String = teamHomepageStore.teamId
            override val userId: String = teamHomepageStore.userId
        }

        @Provides
        fun provideTeamNavigatorInterface(
            teamHomepageNavigator: TeamHomepageNavigator
        ): SecondaryAdminNavigator = teamHomepageNavigator

        /**
         * Combines the fixed team and user ids with the permissions service into the checker.
         */
        @Provides
        fun provideRoleUseCase(
            teamImmutables: TeamImmutables,
            teamPermissionsService: TeamPermissionsService
        ): TeamPermissionsChecker =
            TeamPermissionsCheckerImpl(teamImmutables, teamPermissionsService)

        /**
         * The store itself fills TeamLevelDataUpdater, so provideAboutTeamViewModel writes
         * team-level updates through the store.
         */
        @Provides
        fun providePostsTeamDataUpdater(
            teamHomepageStore: TeamHomepageStore
        ): TeamLevelDataUpdater = teamHomepageStore

        @Provides
        fun provideOverviewNavigator(teamHomepageNavigator: TeamHomepageNavigator): TeamOverviewNavigator =
            teamHomepageNavigator

        @Provides
        fun provideOverviewAnalytics(teamOverviewAnalyticsHelper: TeamOverviewAnalyticsHelper): TeamOverviewAnalytics =
            teamOverviewAnalyticsHelper

        /**
         * Exposes the store's metricsSource under TeamMetricsSource.
         */
        @Provides
        fun provideMetricsSource(teamHomepageStore: TeamHomepageStore): TeamMetricsSource =
            teamHomepageStore.metricsSource

        /**
         * No scope and no arguments, so each request gets a fresh TeamStateCache; the return type
         * is inferred from the constructor.
         */
        @Provides
        fun provideStateCache() = TeamStateCache()

        @Provides
        fun provideAnalyticsProperties(
            teamHomepageStore: TeamHomepageStore,
        ): TeamAnalyticsPropertiesProvider = teamHomepageStore.analyticsPropertiesProvider

        /**
         * The store's memberSource fills both TeamCommentSource and TeamMemberSource (below), so
         * comment and member consumers read the same source.
         */
        @Provides
        fun providePostsTeamStateSource(
            teamHomepageStore: TeamHomepageStore,
        ): TeamCommentSource = teamHomepageStore.memberSource

        @Provides
        fun provideMemberSource(teamHomepageStore: TeamHomepageStore): TeamMemberSource =
            teamHomepageStore.memberSource

        /**
         * TeamSubscriptionSource is served by the store's socialSource.
         */
        @Provides
        fun provideSubscriptionSource(teamHomepageStore: TeamHomepageStore): TeamSubscriptionSource =
            teamHomepageStore.socialSource

        @Provides
        fun provideConfirmationModalNavigator(teamHomepageNavigator: TeamHomepageNavigator): ConfirmationModalNavigator =
            teamHomepageNavigator

        /**
         * Wraps whichever navigator fills ConfirmationModalNavigator, which here is the homepage
         * navigator.
         */
        @Provides
        fun provideConfirmationModalHandler(confirmationModalNavigator: ConfirmationModalNavigator): ConfirmationModalHandler =
            ConfirmationModalHandler(confirmationModalNavigator)

        /**
         * Same pattern as the callbacks above: the fullscreen leaderboard's Actions are served by
         * settingsTabHelper.
         */
        @Provides
        fun provideFullscreenLeaderboardCallbacks(boundViewModel: BoundViewModelProvider<TeamHomepageViewModel>): FullscreenTeamLeaderboardFragment.Actions =
            boundViewModel.get().settingsTabHelper

        /**
         * BannedTeamMembersFragment's OnMemberSelectedListener is the view model's
         * fullscreenHelper.
         */
        @Provides
        fun provideBannedMembersCallbacks(boundViewModel: BoundViewModelProvider<TeamHomepageViewModel>): BannedTeamMembersFragment.OnMemberSelectedListener =
            boundViewModel.get().fullscreenHelper

        /**
         * TeamStatisticsSource comes from the store's statisticsSource and TeamSettingsSource
         * (below) from its settingsSource.
         */
        @Provides
        fun provideChallengeSource(teamHomepageStore: TeamHomepageStore): TeamStatisticsSource = teamHomepageStore.statisticsSource

        @Provides
        fun provideSettingsSource(teamHomepageStore: TeamHomepageStore): TeamSettingsSource = teamHomepageStore.settingsSource

        /**
         * TeamContextStore is built from the fixed ids and the details repository on each request.
         */
        @Provides
        fun provideTeamDetailsUseCase(
            teamImmutables: TeamImmutables,
            teamDetailsRepository: TeamDetailsRepository
        ): TeamContextStore {
            return TeamContextStore(teamImmutables, teamDetailsRepository)
        }

        /**
         * Each request gets a new EmptyTeamState built with the constant 0.
         */
        @Provides
        fun provideEmptyTeamState(): EmptyTeamState {
            return EmptyTeamState(0)
        }

        /**
         * The view model is constructed directly with named arguments, pairing
         * AboutTeamDetailsRepository with the teamDetailsRepository parameter.
         */
        @Provides
        fun provideAboutTeamViewModel(
            aboutTeamDetailsRepository: AboutTeamDetailsRepository,
            teamImmutables: TeamImmutables,
            teamLevelDataUpdater: TeamLevelDataUpdater
        ): AboutTeamViewModel {
            return AboutTeamViewModel(
                teamDetailsRepository = aboutTeamDetailsRepository,
                teamImmutables = teamImmutables,
                teamLevelDataUpdater = teamLevelDataUpdater
            )
        }

        /**
         * Reads the Parameter saved under "boundViewModelParameter"; when read returns null, error
         * throws IllegalStateException, so the homepage fragment must carry this argument. It also
         * needs a bundle at all, since requireArguments throws without one.
         */
        @Provides
        fun provideTeamHomepageStore(
            fragment: TeamHomepageFragment,
            teamsRepository: TeamsRepository,
            systemTime: SystemTime
        ): TeamHomepageStore {
            val parameter = fragment.requireArguments()
                .read("boundViewModelParameter", TeamHomepageViewModel.Parameter::class.java)
                ?: error("VM params expected, but not found")
            // Team id, user id and the just-created flag come from the parameter, while data and
            // time come from the injected repository and SystemTime.
            return TeamHomepageStore(
                teamId = parameter.teamId,
                userId = parameter.userId,
                hasUserJustCreatedTheTeam = parameter.hasUserJustCreatedTheTeam,
                teamsRepository = teamsRepository,
                systemTimeProvider = systemTime
            )
        }


        /**
         * Builds the navigator on two managers: the injected child fragment manager for screens
         * inside the homepage and the homepage's parentFragmentManager for screens outside it;
         * parentFragmentManager throws if the fragment is not attached when this runs.
         */
        @Provides
        fun provideHomepageNavigator(
            fragment: TeamHomepageFragment,
            fragmentManager: FragmentManager,
            fragmentResultHelper: FragmentResultHelper,
            bugsnagBreadcrumbsHelper: BreadcrumbsHelper,
            createNewTeamPostNavigator: CreateNewTeamPostNavigator,
            teamAnalyticsPropertiesProvider: TeamAnalyticsPropertiesProvider
        ): TeamHomepageNavigator {
            // Arguments are positional, so their order must match the TeamHomepageNavigator
            // constructor: child manager first, then parent manager.
            return TeamHomepageNavigator(
                fragmentManager,
                fragment.parentFragmentManager,
                fragmentResultHelper,
                bugsnagBreadcrumbsHelper,
                createNewTeamPostNavigator,
                teamAnalyticsPropertiesProvider
            )
        }
    }
}
