package com.calmevan.social.challenges.creation.dagger

import com.calmevan.social.challenges.creation.TeamChallengeCreationFragment
import com.calmevan.social.challenges.creation.TeamChallengeCreationViewModel
import com.calmevan.social.teams.homepage.TeamHomepageNavigator
import common.CoroutineDispatchers
import common.SocialDiagnosticsReporter
import dagger.Module
import dagger.Provides
import o.ChallengeCreationRepositoryStandIn
import o.FeatureToggles
import o.SystemResources
import o.ToastCreator
import shared.ChallengeCreationStateStore
import shared.ChallengeDateRangeProvider
import shared.ChallengeDetailHelper
import shared.ChallengeNameValidator
import shared.ChallengeUpdateTriggerSource
import shared.OfficialTeamStateProvider
import shared.TeamChallengeAnalytics
import shared.TeamChallengeNavigator

/**
 * The team challenge creation's view model, over the homepage's team: its request goes to the
 * stand-in o.ChallengeCreationRepositoryStandIn, which fails as an unreachable server; a created
 * challenge would open over the homepage through its navigator.
 */
@Module
object TeamChallengeCreationViewModelModule {
    @Provides
    fun provideViewModel(
        fragment: TeamChallengeCreationFragment,
        homepageNavigator: TeamHomepageNavigator,
        store: ChallengeCreationStateStore,
        dispatchers: CoroutineDispatchers,
        toastCreator: ToastCreator,
        detailHelper: ChallengeDetailHelper,
        repository: ChallengeCreationRepositoryStandIn,
        socialDiagnosticsReporter: SocialDiagnosticsReporter,
        systemResources: SystemResources,
        analytics: TeamChallengeAnalytics,
        dateRangeProvider: ChallengeDateRangeProvider,
        updateTriggerSource: ChallengeUpdateTriggerSource,
        nameValidator: ChallengeNameValidator,
        featureToggles: FeatureToggles,
        officialTeamStateProvider: OfficialTeamStateProvider,
    ): TeamChallengeCreationViewModel = TeamChallengeCreationViewModel(
        TeamChallengeNavigator(dispatchers, fragment, homepageNavigator),
        store, dispatchers, toastCreator, detailHelper, repository, socialDiagnosticsReporter, systemResources,
        analytics, dateRangeProvider, updateTriggerSource, nameValidator, featureToggles, officialTeamStateProvider,
    )
}
