package com.calmevan.social.team.post.reactionlist.dagger

import com.calmevan.social.feed.dto.post.reactions.PostReactionCountMapper
import com.calmevan.social.feed.posts.FeedPostsViewModel
import com.calmevan.social.team.post.reactionlist.PostsPagingSource
import com.calmevan.social.team.post.reactionlist.TeamPostReactionListFragment
import com.calmevan.social.team.post.reactionlist.TeamPostReactionListViewModel
import common.BoundViewModelProvider
import common.CoroutineDispatchers
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector
import o.TeamImmutables
import shared.PostReactionSummaryStore
import shared.PostsRepository
import shared.PostsRepositoryStandIn
import shared.SocialDiagnosticsReporter
import shared.TeamSubscriptionSource

/**
 * The reaction list of a post, as the feed posts screen (one of its openers) shows it: injected in
 * the feed screen's graph, with the posts' source a stand-in (fails).
 */
@Module
abstract class TeamPostReactionListInjectorsModule {

    @ContributesAndroidInjector(modules = [TeamPostReactionListFragmentModule::class, TeamPostReactionListBindings::class, FeedReactionListActions::class])
    abstract fun contributeTeamPostReactionListFragment(): TeamPostReactionListFragment
}

@Module
object FeedReactionListActions {
    /** The feed hands the list's actions to its view model's bridge. */
    @Provides
    fun provideActions(feed: BoundViewModelProvider<FeedPostsViewModel>): TeamPostReactionListFragment.Actions =
        feed.get().fragmentBridge
}

@Module
abstract class TeamPostReactionListBindings {

    @Binds
    abstract fun bindPostsRepository(repository: PostsRepositoryStandIn): PostsRepository

    companion object {
        /** The view model, with the reaction counts of the post its fragment's parameter names. */
        @Provides
        fun provideViewModel(
            fragment: TeamPostReactionListFragment,
            actions: TeamPostReactionListFragment.Actions,
            immutables: TeamImmutables,
            postsRepository: PostsRepository,
            postReactionCountMapper: PostReactionCountMapper,
            socialDiagnosticsReporter: SocialDiagnosticsReporter,
            dispatchers: CoroutineDispatchers,
        ): TeamPostReactionListViewModel {
            @Suppress("DEPRECATION")
            val parameter = fragment.requireArguments().getParcelable<TeamPostReactionListViewModel.Parameter>(common.BaseViewModel.PARAMETER_KEY)!!
            val store = PostReactionSummaryStore(postsRepository, parameter.postOrComment)
            return TeamPostReactionListViewModel(
                actions, object : TeamSubscriptionSource, TeamImmutables by immutables {}, postsRepository,
                PostsPagingSource.Factory(postsRepository, store), store, postReactionCountMapper,
                socialDiagnosticsReporter, dispatchers,
            )
        }
    }
}
