/*
 * Binds FeedInteractionCoordinator for Dagger by passing ten injected helpers to its constructor
 * in order. The result is the coordinator type that AggregateFeedManagerModule and
 * TeamFeedManagerModule take as a parameter.
 */
package com.calmevan.social.team.posts.feed.dagger

import common.ConfirmationModalHandler
import common.DefaultTeamDelegate
import common.SocialDiagnosticsReporter
import common.ToastCreator
import common.PostClickExternalNavigationHelper
import common.SocialDeepLinkNavigationHelper
import common.AddEmojiReactionErrorHandler
import common.PostsReactionsHelper
import common.FeedInteractionCoordinator
import common.PostsAnalyticsHelper
import common.LinkPreviewImageLoadFailHelper
import dagger.Module
import dagger.Provides

/**
 * Internal, so only code in the same Kotlin module can include it in a component.
 */
@Module
internal class FeedInteractionCoordinatorModule {
    /**
     * Each parameter is resolved by type, not by name, and forwarded by position, so reordering
     * the constructor's parameters means reordering this argument list too. It is unscoped, so
     * each injection builds a new coordinator.
     */
    @Provides
    fun provideFeedInteractionCoordinator(
        postsStore: DefaultTeamDelegate,
        postsReactionsHelper: PostsReactionsHelper,
        postClickExternalNavigationHelper: PostClickExternalNavigationHelper,
        postsAnalyticsHelper: PostsAnalyticsHelper,
        addEmojiReactionErrorHandler: AddEmojiReactionErrorHandler,
        postActionConfirmationHelper: ConfirmationModalHandler,
        linkPreviewImageLoadFailHelper: LinkPreviewImageLoadFailHelper,
        toastCreator: ToastCreator,
        socialDeepLinkNavigationHelper: SocialDeepLinkNavigationHelper,
        socialDiagnosticsReporter: SocialDiagnosticsReporter
    ): FeedInteractionCoordinator = FeedInteractionCoordinator(
        postsStore,
        postsReactionsHelper,
        postClickExternalNavigationHelper,
        postsAnalyticsHelper,
        addEmojiReactionErrorHandler,
        postActionConfirmationHelper,
        linkPreviewImageLoadFailHelper,
        toastCreator,
        socialDeepLinkNavigationHelper,
        socialDiagnosticsReporter
    )
}
