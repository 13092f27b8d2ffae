/*
 * Binds TeamFeedManager for Dagger by forwarding seventeen injected collaborators to its
 * constructor. Compared with AggregateFeedManagerModule, it takes TeamPostsPagingSourceFactory and
 * PostsAnalyticsHelper where that module takes the aggregated paging source factory and
 * FeedPostsAnalyticsTracker. It also adds PinPostHelper, TeamImmutables and TeamPostsReadUseCase,
 * and it takes the FeedInteractionCoordinator type that FeedInteractionCoordinatorModule provides.
 */
package com.calmevan.social.team.posts.feed.dagger

import com.calmevan.social.team.posts.TeamPostsPagingSources
import common.BanTeamMemberTexts
import common.ConfirmationModalHandler
import common.DefaultTeamDelegate
import common.FlagContentActions
import common.FlagContentHandler
import common.SocialDiagnosticsReporter
import common.TeamImmutables
import common.TeamMemberBanHelper
import common.ToastCreator
import common.PageSizeProvider
import common.TeamPostsReadUseCase
import common.ReportPostHelper
import common.TeamFeedManager
import common.FeedInteractionCoordinator
import common.TeamPostDeletionHelper
import common.PostsAnalyticsHelper
import common.PinPostHelper
import dagger.Module
import dagger.Provides

@Module
internal class TeamFeedManagerModule {
    /**
     * Arguments go to the constructor by position in this order, which differs from
     * AggregateFeedManager's (here the ban texts come before the ban helper), so each list must
     * follow its own constructor. Dagger resolves each parameter by type, and because the method
     * is unscoped, every injection runs it.
     */
    @Provides
    fun provideTeamFeedManager(
        interactionCoordinator: FeedInteractionCoordinator,
        postsStore: DefaultTeamDelegate,
        pageSizeProvider: PageSizeProvider,
        teamPostsPagingSourceFactory: TeamPostsPagingSources.TeamPostsPagingSourceFactory,
        postsAnalyticsHelper: PostsAnalyticsHelper,
        pinPostHelper: PinPostHelper,
        postActionConfirmationHelper: ConfirmationModalHandler,
        reportPostHelper: ReportPostHelper,
        teamPostDeletionHelper: TeamPostDeletionHelper,
        toastCreator: ToastCreator,
        teamImmutables: TeamImmutables,
        socialDiagnosticsReporter: SocialDiagnosticsReporter,
        teamMemberBanningTexts: BanTeamMemberTexts,
        teamMemberBanHelper: TeamMemberBanHelper,
        flagContentFragmentWithResultLauncher: FlagContentActions,
        contentDeletionConfirmationDialogNavigator: FlagContentHandler,
        teamPostsReadUseCase: TeamPostsReadUseCase
    ): TeamFeedManager = TeamFeedManager(
        interactionCoordinator,
        postsStore,
        pageSizeProvider,
        teamPostsPagingSourceFactory,
        postsAnalyticsHelper,
        pinPostHelper,
        postActionConfirmationHelper,
        reportPostHelper,
        teamPostDeletionHelper,
        toastCreator,
        teamImmutables,
        socialDiagnosticsReporter,
        teamMemberBanningTexts,
        teamMemberBanHelper,
        flagContentFragmentWithResultLauncher,
        contentDeletionConfirmationDialogNavigator,
        teamPostsReadUseCase
    )
}
