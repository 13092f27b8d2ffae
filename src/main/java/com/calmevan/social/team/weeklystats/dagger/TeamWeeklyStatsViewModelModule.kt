package com.calmevan.social.team.weeklystats.dagger

import com.calmevan.social.team.weeklystats.TeamWeeklyStatsFragment
import com.calmevan.social.team.weeklystats.TeamWeeklyStatsStates
import com.calmevan.social.team.weeklystats.TeamWeeklyStatsViewModel
import com.calmevan.social.team.weeklystats.WeeklyStatsPagingSource
import dagger.Binds
import dagger.Module
import dagger.Provides

/**
 * The weekly stats' view model and what it reads: the opener's listener (the team overview's, which
 * doesn't build, is the page's own states) and the week's leaderboard store.
 */
@Module
abstract class TeamWeeklyStatsViewModelModule {

    @Binds
    abstract fun bindListener(states: TeamWeeklyStatsStates): TeamWeeklyStatsFragment.Listener

    @Module
    companion object {
        @Provides
        fun provideViewModel(
            fragmentDismissalHelper: o.FragmentDismissalHelper,
            pagingSourceFactory: WeeklyStatsPagingSource.Factory,
            teamContextStore: o.TeamContextStore,
            actions: TeamWeeklyStatsFragment.Listener,
            pageSizeProvider: o.TeamsPageSizeProvider,
            timestampFormatter: o.TimestampFormatter,
            socialDiagnosticsReporter: o.SocialDiagnosticsReporter,
            systemResources: o.SystemResources,
            dispatchers: o.CoroutineDispatchers,
            leaderboardRowDataMapper: o.LeaderboardRowDataMapper,
        ): TeamWeeklyStatsViewModel = TeamWeeklyStatsViewModel(
            fragmentDismissalHelper, pagingSourceFactory, teamContextStore, o.TeamLeaderboardStore(null), actions,
            pageSizeProvider, timestampFormatter, socialDiagnosticsReporter, systemResources, dispatchers, leaderboardRowDataMapper
        )
    }
}
