package com.calmevan.social.teams.homepage.dagger

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.calmevan.social.teams.homepage.TeamHomepageFragment
import com.calmevan.social.teams.homepage.TeamHomepageNavigator
import com.calmevan.social.teams.homepage.TeamHomepageViewModel
import common.BaseViewModel
import common.BoundViewModelProvider
import common.CoroutineDispatchers
import common.dismiss
import common.TeamsRepository
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector
import javax.inject.Provider
import javax.inject.Scope
import o.TeamsRepositoryStandIn
import androidx.fragment.app.FragmentActivity
import com.calmevan.callisto.utils.ScreenshotHelperImpl
import core.ScreenshotDetector
import com.calmevan.social.teams.homepage.overview.TeamOldSummaryTabFragment
import com.calmevan.social.teams.homepage.overview.dagger.TeamOldSummaryFragmentModule
import o.SecondaryAdminRepositoryStandIn
import shared.SecondaryAdminRepository
import com.calmevan.social.teams.homepage.members.TeamMembersFragment
import com.calmevan.social.teams.homepage.members.dagger.TeamMembersFragmentModule
import shared.BanTeamMemberTexts
import shared.HomepageTabStateHelper
import shared.InitiallySelectedTabHelper
import shared.NavHelper
import shared.OpenProfileHelper
import shared.SocialDiagnosticsReporter
import shared.SystemResources
import shared.TeamHomepageStore
import shared.TeamInviteFriendsToTeamAnalyticsHelper
import shared.TeamMemberBanHelper
import shared.TeamOnboardingHelper
import shared.TeamsNavigator
import shared.WorkoutsDeepLinkNavigator
import com.calmevan.social.challenges.details.TeamChallengeDetailFragment
import com.calmevan.social.teams.homepage.challenges.TeamChallengesFragment
import com.calmevan.social.teams.homepage.challenges.dagger.TeamChallengeDetailsFragmentModule
import com.calmevan.social.teams.homepage.challenges.dagger.TeamChallengesFragmentModule
import com.calmevan.social.teams.homepage.leaderboard.TeamLeaderboardFragment
import com.calmevan.social.teams.homepage.leaderboard.dagger.TeamLeaderboardFragmentModule
import o.TeamHomepageTabSourcesStandIn
import shared.TeamChallengeDetailSource
import shared.TeamChallengesSource
import shared.TeamLeaderboardSource
import com.calmevan.social.teams.homepage.leaderboard.HomepageLeaderboard
import com.calmevan.social.teams.leaderboard.FullscreenTeamLeaderboardFragment
import com.calmevan.social.teams.leaderboard.FullscreenTeamLeaderboardViewModel
import com.calmevan.social.teams.leaderboard.dagger.FullscreenTeamLeaderboardFragmentModule
import o.LeaderboardRowDataMapper
import o.TeamAnalyticsHelper
import o.TeamLeaderboardStore
import o.TeamsPageSizeProvider
import o.TimestampFormatter
import com.calmevan.social.team.privacy.TeamPrivacySettingsFragment
import com.calmevan.social.team.privacy.dagger.TeamPrivacySettingsFragmentModule
import com.calmevan.social.teams.settings.TeamSettingsFragment
import com.calmevan.social.teams.settings.TeamSettingsViewModel
import com.calmevan.social.teams.settings.dagger.TeamSettingsFragmentModule
import com.calmevan.social.team.settings.requestedtojoin.PageLoader
import com.calmevan.social.team.teammates.TeammatesFragment
import com.calmevan.social.team.teammates.dagger.TeammatesFragmentModule
import com.calmevan.social.team.settings.requestedtojoin.RequestedToJoinListFragment
import com.calmevan.social.team.settings.requestedtojoin.RequestedToJoinListViewModel
import com.calmevan.social.team.settings.requestedtojoin.dagger.RequestedToJoinListFragmentModule
import com.calmevan.social.team.details.TeamDetailsFragment
import com.calmevan.social.team.settings.teammates.TeamMembersAdminFragment
import com.calmevan.social.team.settings.teammates.TeamMembersAdminViewModel
import com.calmevan.social.team.settings.teammates.dagger.TeamMembersAdminFragmentModule
import com.calmevan.social.team.details.TeamDetailsViewModel
import com.calmevan.social.team.details.dagger.TeamDetailsFragmentModule
import com.calmevan.social.team.details.model.TeamAdminDisplayModelMapper
import com.calmevan.social.team.details.model.TeamDetailsInstructorMapper

/**
 * The team homepage's injector. Its module TeamHomepageFragmentModule (kept out) also
 * holds the injectors of the homepage's child screens, most of which don't build; this one gives the
 * homepage what it needs: its team's store (read off its parameter), its navigator and its view model.
 */
@Module
abstract class TeamHomepageInjectorsModule {

    @TeamHomepageScope
    @ContributesAndroidInjector(modules = [TeamHomepageModule::class])
    internal abstract fun contributeTeamHomepageFragment(): TeamHomepageFragment
}

/** One homepage's graph: its team's store is one for the homepage and its tabs' screens. */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class TeamHomepageScope

@Module(includes = [com.calmevan.social.team.posts.dagger.TeamPostsInjectorsModule::class])
internal abstract class TeamHomepageModule {

    @Binds
    abstract fun bindTeamsRepository(repository: TeamsRepositoryStandIn): TeamsRepository

    @Binds
    abstract fun bindMembersSource(repository: SecondaryAdminRepositoryStandIn): SecondaryAdminRepository

    /** The homepage's tab pages that build, injected under the homepage's team. */
    @ContributesAndroidInjector(modules = [TeamMembersFragmentModule::class])
    abstract fun contributeTeamMembersFragment(): TeamMembersFragment

    @ContributesAndroidInjector(modules = [TeamOldSummaryFragmentModule::class])
    abstract fun contributeTeamOldSummaryTabFragment(): TeamOldSummaryTabFragment

    @ContributesAndroidInjector(modules = [TeamChallengesFragmentModule::class])
    abstract fun contributeTeamChallengesFragment(): TeamChallengesFragment

    /** A challenge's details, which the challenges tab's rows open over the homepage. */
    @ContributesAndroidInjector(modules = [TeamChallengeDetailsFragmentModule::class])
    abstract fun contributeTeamChallengeDetailFragment(): TeamChallengeDetailFragment

    /** The team challenge creation, which the team's challenges page opens over the homepage. */
    @ContributesAndroidInjector(modules = [
        com.calmevan.social.challenges.creation.TeamChallengeCreationModule::class,
        com.calmevan.social.challenges.creation.dagger.TeamChallengeCreationViewModelModule::class,
    ])
    abstract fun contributeTeamChallengeCreationFragment(): com.calmevan.social.challenges.creation.TeamChallengeCreationFragment

    @ContributesAndroidInjector(modules = [TeamLeaderboardFragmentModule::class])
    abstract fun contributeTeamLeaderboardFragment(): TeamLeaderboardFragment

    @ContributesAndroidInjector(modules = [FullscreenTeamLeaderboardFragmentModule::class, FullscreenLeaderboardViewModelModule::class])
    abstract fun contributeFullscreenTeamLeaderboardFragment(): FullscreenTeamLeaderboardFragment

    @ContributesAndroidInjector(modules = [TeamSettingsFragmentModule::class, TeamSettingsViewModelModule::class])
    abstract fun contributeTeamSettingsFragment(): TeamSettingsFragment

    @ContributesAndroidInjector(modules = [TeamPrivacySettingsFragmentModule::class])
    abstract fun contributeTeamPrivacySettingsFragment(): TeamPrivacySettingsFragment

    @ContributesAndroidInjector(modules = [RequestedToJoinListFragmentModule::class, RequestedToJoinListViewModelModule::class])
    abstract fun contributeRequestedToJoinListFragment(): RequestedToJoinListFragment

    @ContributesAndroidInjector(modules = [TeammatesFragmentModule::class])
    abstract fun contributeTeammatesFragment(): TeammatesFragment

    @ContributesAndroidInjector(modules = [
        com.calmevan.social.team.weeklystats.dagger.TeamWeeklyStatsFragmentModule::class,
        com.calmevan.social.team.weeklystats.dagger.TeamWeeklyStatsViewModelModule::class,
    ])
    abstract fun contributeTeamWeeklyStatsFragment(): com.calmevan.social.team.weeklystats.TeamWeeklyStatsFragment

    /** The team overview's challenges page (the overview doesn't build; its test opens it over the homepage). */
    @ContributesAndroidInjector(modules = [
        com.calmevan.social.team.challenges.dagger.TeamChallengesFragmentModule::class,
        TeamChallengesViewModelModule::class,
    ])
    abstract fun contributeTeamChallengesPage(): com.calmevan.social.team.challenges.TeamChallengesFragment

    @ContributesAndroidInjector(modules = [com.calmevan.social.team.invites.dagger.InviteToTeamFragmentModule::class, InviteToTeamViewModelModule::class])
    abstract fun contributeInviteToTeamFragment(): com.calmevan.social.team.invites.InviteToTeamFragment

    @ContributesAndroidInjector(modules = [TeamDetailsFragmentModule::class, TeamDetailsViewModelModule::class])
    abstract fun contributeTeamDetailsFragment(): TeamDetailsFragment

    @ContributesAndroidInjector(modules = [TeamMembersAdminFragmentModule::class, TeamMembersAdminViewModelModule::class])
    abstract fun contributeTeamMembersAdminFragment(): TeamMembersAdminFragment

    @ContributesAndroidInjector(modules = [com.calmevan.social.team.settings.about.dagger.AboutTeamFragmentModule::class])
    abstract fun contributeAboutTeamFragment(): com.calmevan.social.team.settings.about.AboutTeamFragment

    /** The team's about details, which its about page and the settings' pages share. */
    @Binds
    abstract fun bindAboutTeamDetailsRepository(repository: o.AboutTeamDetailsRepositoryStandIn): shared.AboutTeamDetailsRepository

    @Binds
    abstract fun bindChallengesSource(source: TeamHomepageTabSourcesStandIn): TeamChallengesSource

    @Binds
    abstract fun bindChallengeDetailSource(source: TeamHomepageTabSourcesStandIn): TeamChallengeDetailSource

    @Binds
    abstract fun bindLeaderboardSource(source: TeamHomepageTabSourcesStandIn): TeamLeaderboardSource

    /** The screenshots of the homepage's activity, which its overview tab listens to. */
    @Binds
    abstract fun bindScreenshotDetector(helper: ScreenshotHelperImpl): ScreenshotDetector

    @Module
    companion object {
        @TeamHomepageScope
        @Provides
        fun provideTeamHomepageStore(fragment: TeamHomepageFragment, teamsRepository: TeamsRepository): TeamHomepageStore {
            @Suppress("DEPRECATION")
            val parameter = fragment.requireArguments().getParcelable<TeamHomepageViewModel.Parameter>(BaseViewModel.PARAMETER_KEY)
                ?: error("VM params expected, but not found")
            return TeamHomepageStore(parameter.teamId, parameter.userId, parameter.hasUserJustCreatedTheTeam, teamsRepository)
        }

        @Provides
        fun provideActivity(fragment: TeamHomepageFragment): FragmentActivity = fragment.requireActivity()

        /** The homepage's modals go in its child manager, its pages over it in its parent's. */
        @Provides
        fun provideHomepageNavigator(fragment: TeamHomepageFragment, store: TeamHomepageStore): TeamHomepageNavigator =
            TeamHomepageNavigator(fragment.childFragmentManager, fragment.parentFragmentManager, fragment, store)

        @Provides
        fun provideTeamHomepageViewModel(
            dispatchers: CoroutineDispatchers,
            teamsNavigator: TeamsNavigator,
            teamHomepageNavigator: TeamHomepageNavigator,
            store: TeamHomepageStore,
            workoutsDeepLinkNavigator: WorkoutsDeepLinkNavigator,
            teamOnboardingHelper: TeamOnboardingHelper,
            socialDiagnosticsReporter: SocialDiagnosticsReporter,
            openProfileHelper: OpenProfileHelper,
            homepageTabStateHelper: HomepageTabStateHelper,
            initiallySelectedTabHelper: InitiallySelectedTabHelper,
            navHelper: NavHelper,
            systemResources: SystemResources,
            banTexts: BanTeamMemberTexts,
            banHelper: TeamMemberBanHelper,
            inviteAnalytics: TeamInviteFriendsToTeamAnalyticsHelper,
        ): TeamHomepageViewModel = TeamHomepageViewModel(
            dispatchers, teamsNavigator, teamHomepageNavigator, store, workoutsDeepLinkNavigator, teamOnboardingHelper,
            socialDiagnosticsReporter, openProfileHelper, homepageTabStateHelper, initiallySelectedTabHelper, navHelper,
            systemResources, banTexts, banHelper, inviteAnalytics, store
        )

        /** The feed tab's callbacks, which the homepage's view model answers. */
        @Provides
        fun provideFeedCallbacks(viewModel: BoundViewModelProvider<TeamHomepageViewModel>): com.calmevan.social.team.posts.TeamPostsFragment.Callbacks =
            viewModel.get().feedActions

        /** The members tab's callbacks, which the homepage's view model answers. */
        @Provides
        fun provideMembersCallbacks(viewModel: BoundViewModelProvider<TeamHomepageViewModel>): TeamMembersFragment.Contract =
            viewModel.get().membersActions

        /** The view model lives in the homepage's store; it gets the homepage's arguments before its start. */
        @Provides
        fun provideViewModel(
            fragment: TeamHomepageFragment,
            provider: Provider<TeamHomepageViewModel>,
        ): BoundViewModelProvider<TeamHomepageViewModel> {
            val factory = object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    check(TeamHomepageViewModel::class.java.isAssignableFrom(modelClass)) {
                        "Cannot process request for $modelClass, this factory only supports ${TeamHomepageViewModel::class}"
                    }
                    return provider.get().also {
                        it.setArguments(fragment.arguments)
                        it.onInitialize()
                    } as T
                }
            }
            val resolver = ViewModelProvider(fragment, factory)
            return object : BoundViewModelProvider<TeamHomepageViewModel> {
                override fun get(): TeamHomepageViewModel = resolver.get(TeamHomepageViewModel::class.java)
            }
        }
    }
}

/** The fullscreen leaderboard's view model, over the homepage's team and the leaderboard store of its week. */
@Module
internal object FullscreenLeaderboardViewModelModule {
    @Provides
    fun provideActions(): FullscreenTeamLeaderboardFragment.Actions = object : FullscreenTeamLeaderboardFragment.Actions {}

    @Provides
    fun provideViewModel(
        teamHomepageStore: TeamHomepageStore,
        teamLeaderboardStore: TeamLeaderboardStore,
        pagingFactory: HomepageLeaderboard.PagingFactory,
        dispatchers: CoroutineDispatchers,
        rowDataMapper: LeaderboardRowDataMapper,
        teamAnalyticsHelper: TeamAnalyticsHelper,
        teamHomepageNavigator: TeamHomepageNavigator,
        systemResources: o.ResourceProvider,
        actions: FullscreenTeamLeaderboardFragment.Actions,
        timestampFormatter: TimestampFormatter,
        socialDiagnosticsReporter: SocialDiagnosticsReporter,
        pageSizeProvider: TeamsPageSizeProvider,
    ): FullscreenTeamLeaderboardViewModel = FullscreenTeamLeaderboardViewModel(
        teamHomepageStore, teamLeaderboardStore, pagingFactory, dispatchers, rowDataMapper, teamAnalyticsHelper,
        teamHomepageNavigator, systemResources, actions, timestampFormatter, socialDiagnosticsReporter, pageSizeProvider,
    )
}

/** The team settings page's view model, over the homepage's team. */
@Module
internal object TeamSettingsViewModelModule {
    @Provides
    fun provideViewModel(
        dispatchers: CoroutineDispatchers,
        teamsRepository: shared.TeamsRepository2,
        teamHomepageNavigator: TeamHomepageNavigator,
        teamAnalyticsHelper: shared.TeamAnalyticsHelper,
        aboutTeamDetailsDataStore: shared.AboutTeamViewModel,
        teamHomepageStore: TeamHomepageStore,
        notificationHelper: shared.NotificationHelper,
        socialDiagnosticsReporter: SocialDiagnosticsReporter,
        dateFormatUtil: shared.DateFormatUtil,
        systemResources: SystemResources,
    ): TeamSettingsViewModel = TeamSettingsViewModel(
        dispatchers, teamsRepository, teamHomepageNavigator, teamAnalyticsHelper, aboutTeamDetailsDataStore,
        teamHomepageStore, notificationHelper, socialDiagnosticsReporter, dateFormatUtil, systemResources,
    )
}

/**
 * The requested-to-join list's view model, over the homepage's team: its analytics name the team as
 * the homepage's store holds it when the list opens.
 */
@Module
internal object RequestedToJoinListViewModelModule {
    @Provides
    fun provideViewModel(
        fragmentDismissalHelper: shared.FragmentDismissalHelper,
        teamHomepageNavigator: TeamHomepageNavigator,
        teamsRepository: shared.TeamsRepository,
        aboutTeamViewModel: shared.AboutTeamViewModel,
        teamHomepageStore: TeamHomepageStore,
        pageLoaderFactory: PageLoader.Factory,
        toastCreator: shared.ToastCreator,
        systemResources: SystemResources,
        teamAnalyticsHelper: shared.TeamAnalyticsHelper,
        socialDiagnosticsReporter: SocialDiagnosticsReporter,
        dispatchers: CoroutineDispatchers,
        openProfileHelper: OpenProfileHelper,
    ): RequestedToJoinListViewModel = RequestedToJoinListViewModel(
        fragmentDismissalHelper, teamHomepageNavigator, teamsRepository, aboutTeamViewModel,
        object : shared.TeamImmutables {
            override val teamId = teamHomepageStore.teamId
            override val userId = teamHomepageStore.userId
        },
        pageLoaderFactory, toastCreator, systemResources, teamAnalyticsHelper,
        object : shared.TeamAnalyticsPropertiesProvider {
            override fun provide() = shared.TeamAnalyticsProperties(teamHomepageStore.teamId, teamHomepageStore.teamName.ifEmpty { null }, null, null)
        },
        socialDiagnosticsReporter, dispatchers, openProfileHelper,
    )
}

/**
 * The team details page's view model, over the homepage's team: its details come through the
 * stand-in o.TeamDetailsRepositoryStandIn (the teams' service client is not in this build).
 */
@Module
internal abstract class TeamDetailsViewModelModule {
    @Binds
    abstract fun bindTeamDetailsRepository(repository: o.TeamDetailsRepositoryStandIn): shared.TeamDetailsRepository

    @Binds
    abstract fun bindOfficialTeamsHelper(helper: shared.OfficialTeamsHelper): o.OfficialTeamsHelper

    @Module
    companion object {
        @Provides
        fun provideViewModel(
            fragmentDismissalHelper: shared.FragmentDismissalHelper,
            socialDiagnosticsReporter: SocialDiagnosticsReporter,
            teamHomepageStore: TeamHomepageStore,
            teamDetailsRepository: shared.TeamDetailsRepository,
            dispatchers: CoroutineDispatchers,
            fitnessDisciplineStringHelper: com.calmevan.social.common.FitnessDisciplineStringHelper,
            officialTeamsHelper: shared.OfficialTeamsHelper,
            teamDetailsInstructorMapper: TeamDetailsInstructorMapper,
            teamAdminDisplayModelMapper: TeamAdminDisplayModelMapper,
            teamKineticToastHelper: shared.TeamKineticToastHelper,
            teamOnboardingHelper: TeamOnboardingHelper,
        ): TeamDetailsViewModel {
            val teamImmutables = object : shared.TeamImmutables {
                override val teamId = teamHomepageStore.teamId
                override val userId = teamHomepageStore.userId
            }
            return TeamDetailsViewModel(
                object : TeamDetailsFragment.Dependencies {}, fragmentDismissalHelper, socialDiagnosticsReporter,
                shared.TeamContextStore(teamImmutables), teamImmutables, teamDetailsRepository, dispatchers,
                fitnessDisciplineStringHelper, officialTeamsHelper, teamDetailsInstructorMapper,
                teamAdminDisplayModelMapper, teamKineticToastHelper, teamOnboardingHelper,
            )
        }
    }
}

/**
 * The members admin page's view model, over the homepage's team and signed-in member: the members
 * come through the members' source (o.SecondaryAdminRepositoryStandIn), the removal and ban through
 * the teams' stand-ins, which fail as an unreachable server.
 */
@Module
internal object TeamMembersAdminViewModelModule {
    @Provides
    fun provideTeamImmutables(teamHomepageStore: TeamHomepageStore): shared.TeamImmutables = object : shared.TeamImmutables {
        override val teamId = teamHomepageStore.teamId
        override val userId = teamHomepageStore.userId
    }

    @Provides
    fun provideViewModel(
        navigator: o.SecondaryAdminNavigator,
        toastCreator: o.ToastCreator,
        teamImmutables: shared.TeamImmutables,
        followUserClickHelper: o.FollowUserClickHelper,
        socialDiagnosticsReporter: SocialDiagnosticsReporter,
        pagingHelper: com.calmevan.social.common.TeamMemberPagingHelper,
        converter: o.TeamMemberUiStateConverter,
        banTexts: BanTeamMemberTexts,
        banHelper: TeamMemberBanHelper,
        teamsRepository: o.TeamsRepository,
        blockUserDialogWrapper: o.BlockUserDialogWrapper,
        fragmentResultViewModelHelper: o.FragmentResultViewModelHelper,
        fragmentDismissalHelper: o.FragmentDismissalHelper,
    ): TeamMembersAdminViewModel = TeamMembersAdminViewModel(
        navigator, toastCreator, teamImmutables, followUserClickHelper, socialDiagnosticsReporter, pagingHelper, converter,
        banTexts, banHelper,
        object : TeamMembersAdminFragment.ResultListener {
            override fun onResult(result: String) = Unit
        },
        teamsRepository, blockUserDialogWrapper, fragmentResultViewModelHelper, fragmentDismissalHelper,
    )
}

/**
 * The invite-to-team page's view model, over the homepage's team: the followed members and the
 * invite links come through the stand-ins in o/InviteToTeamNames.kt (the social service is not in
 * this build); whether it may invite reads the subscription, which answers unpaid.
 */
@Module
internal object InviteToTeamViewModelModule {
    @Provides
    fun provideViewModel(
        fragment: com.calmevan.social.team.invites.InviteToTeamFragment,
        dispatchers: CoroutineDispatchers,
        followedUsersPagingHelper: o.FollowedUsersPagingHelper,
        inviteUserToTeamOperation: o.InviteUserToTeamOperation,
        toastCreator: o.ToastCreator,
        socialDiagnosticsReporter: SocialDiagnosticsReporter,
        teamInviteHelper: o.TeamInviteHelper,
        teamHomepageStore: TeamHomepageStore,
        subscriptionRepository: o.SubscriptionRepository,
        officialTeamsHelper: shared.OfficialTeamsHelper,
        featureToggles: o.FeatureToggles,
    ): com.calmevan.social.team.invites.InviteToTeamViewModel = com.calmevan.social.team.invites.InviteToTeamViewModel(
        dispatchers, followedUsersPagingHelper, inviteUserToTeamOperation, toastCreator, socialDiagnosticsReporter,
        teamInviteHelper,
        object : shared.TeamImmutables {
            override val teamId = teamHomepageStore.teamId
            override val userId = teamHomepageStore.userId
        },
        object : com.calmevan.social.team.invites.InviteToTeamFragment.Actions {
            override fun onNavigate(source: com.calmevan.navigation.common.NavigationSource) =
                timber.log.Timber.d("InviteToTeam: opened from $source")

            override fun onBack() = fragment.dismiss()

            override fun onSearchQuery(query: String) = timber.log.Timber.d("InviteToTeam: search $query")
        },
        subscriptionRepository,
        object : o.TeamMembershipSource {
            override fun isOfficialTeam() = officialTeamsHelper.isTeamVerified(teamHomepageStore.teamId)
        },
        featureToggles,
    )
}

/**
 * The team challenges page's view model, over the homepage's team: its challenges, joins and leaves
 * go through the stand-in o.TeamsChallengesRepositoryStandIn and its team's context through
 * o.TeamContextStore, which fail as an unreachable server; a join or leave that goes through is
 * announced on the homepage's store, whose challenges the page then reads again.
 */
@Module
internal object TeamChallengesViewModelModule {
    @Provides
    fun provideViewModel(
        fragmentDismissalHelper: o.FragmentDismissalHelper,
        teamHomepageStore: TeamHomepageStore,
        repository: o.TeamsChallengesRepositoryStandIn,
        dispatchers: CoroutineDispatchers,
        mapper: o.TeamChallengeMapper,
        socialDiagnosticsReporter: o.SocialDiagnosticsReporter,
        teamContextStore: o.TeamContextStore,
        analyticsHelper: o.TeamChallengeAnalyticsHelper,
        toastCreator: o.ToastCreator2,
        systemResources: o.SystemResources,
        challengeNavigator: o.TeamChallengeNavigator,
        detailsNavigator: o.TeamNavigationHandlerImpl,
    ): com.calmevan.social.team.challenges.TeamChallengesViewModel {
        val transientChallenges = o.TransientChallengesHelper()
        return com.calmevan.social.team.challenges.TeamChallengesViewModel(
            fragmentDismissalHelper,
            object : shared.TeamImmutables {
                override val teamId = teamHomepageStore.teamId
                override val userId = teamHomepageStore.userId
            },
            repository, dispatchers, mapper, socialDiagnosticsReporter, teamContextStore, transientChallenges, analyticsHelper,
            o.JoinOrLeaveChallengeHelper(transientChallenges, repository, teamHomepageStore.challengeUpdates, toastCreator, dispatchers),
            systemResources, o.TeamStateCache(), challengeNavigator, detailsNavigator, teamHomepageStore,
        )
    }
}
