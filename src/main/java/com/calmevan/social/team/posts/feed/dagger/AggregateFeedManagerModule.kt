/*
 * Binds AggregateFeedManager for Dagger by handing fourteen injected collaborators straight to its
 * constructor, with no logic of its own. The FeedInteractionCoordinator it takes is the type that
 * FeedInteractionCoordinatorModule in this package provides, so the two modules together describe
 * one chain of feed objects.
 */
package com.calmevan.social.team.posts.feed.dagger

import common.FlagContentActions
import common.FlagContentHandler
import common.SocialDiagnosticsReporter
import common.TeamMemberBanHelper
import common.BanTeamMemberTexts
import common.ToastCreator
import common.AggregatedPostsPagingSource
import common.PageSizeProvider
import common.ReportPostHelper
import common.AggregateFeedManager
import common.FeedInteractionCoordinator
import common.TeamPostDeletionHelper
import common.FeedPostsAnalyticsTracker
import common.ConfirmationModalHandler
import common.DefaultTeamDelegate
import dagger.Module
import dagger.Provides

@Module
internal class AggregateFeedManagerModule {
    /**
     * Dagger picks each argument by its type, so names such as
     * flagContentFragmentWithResultLauncher don't affect what is injected. The constructor takes
     * the arguments by position, so the order below must match its parameter order. With no scope
     * annotation, Dagger runs this method for every injection.
     */
    @Provides
    fun provideAggregateFeedManager(
        coordinator: FeedInteractionCoordinator,
        aggregatedPostsPagingSourceFactory: AggregatedPostsPagingSource.Factory,
        pageSizeProvider: PageSizeProvider,
        flagContentFragmentWithResultLauncher: FlagContentActions,
        postActionConfirmationHelper: ConfirmationModalHandler,
        postsStore: DefaultTeamDelegate,
        contentDeletionConfirmationDialogNavigator: FlagContentHandler,
        teamPostDeletionHelper: TeamPostDeletionHelper,
        socialDiagnosticsReporter: SocialDiagnosticsReporter,
        toastCreator: ToastCreator,
        reportPostHelper: ReportPostHelper,
        teamMemberBanHelper: TeamMemberBanHelper,
        teamMemberBanningTexts: BanTeamMemberTexts,
        feedPostsAnalyticsTracker: FeedPostsAnalyticsTracker
    ): AggregateFeedManager = AggregateFeedManager(
        coordinator,
        aggregatedPostsPagingSourceFactory,
        pageSizeProvider,
        flagContentFragmentWithResultLauncher,
        postActionConfirmationHelper,
        postsStore,
        contentDeletionConfirmationDialogNavigator,
        teamPostDeletionHelper,
        socialDiagnosticsReporter,
        toastCreator,
        reportPostHelper,
        teamMemberBanHelper,
        teamMemberBanningTexts,
        feedPostsAnalyticsTracker
    )
}
