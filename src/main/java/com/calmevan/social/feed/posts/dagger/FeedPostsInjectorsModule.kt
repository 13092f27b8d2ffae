package com.calmevan.social.feed.posts.dagger

import androidx.fragment.app.FragmentActivity
import com.calmevan.social.feed.posts.FeedPostsFragment
import com.calmevan.social.feed.posts.FeedPostsViewModel
import common.BoundViewModelProvider
import common.ViewModelResolver
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector
import javax.inject.Provider
import o.ConfirmationDialogWrapper
import o.ContentDeletionDialogWrapper
import o.FeedManager
import o.FeedPostsRepository
import o.FeedPostsRepositoryStandIn
import o.FindFriendsUseCase
import o.FlagContentWrapper
import o.SuppressedMenuOptionsProvider
import o.TeamImmutables
import o.TeamSubscriptionSource

/**
 * The member's feed of posts, injected with its parameter's member (FeedModule) and the feed's source
 * (stand-in, fails). Its module, FeedFragmentModule, is another version's (kept out).
 */
@Module
abstract class FeedPostsInjectorsModule {

    @ContributesAndroidInjector(modules = [FeedModule::class, FeedPostsFragmentBindings::class, com.calmevan.social.team.post.reactionlist.dagger.TeamPostReactionListInjectorsModule::class])
    abstract fun contributeFeedPostsFragment(): FeedPostsFragment

    @Binds
    abstract fun bindFeedPostsRepository(repository: FeedPostsRepositoryStandIn): FeedPostsRepository
}

/** The feed screen's view model, made with the fragment's arguments and kept by the fragment. */
@Module
class FeedPostsFragmentBindings {

    /** The screen's activity, which its navigators open screens in. */
    @Provides
    fun provideActivity(fragment: FeedPostsFragment): FragmentActivity = fragment.requireActivity()

    @Provides
    fun provideViewModel(
        feedManager: FeedManager,
        findFriendsUseCase: FindFriendsUseCase,
        confirmationDialogWrapper: ConfirmationDialogWrapper,
        contentDeletionDialogWrapper: ContentDeletionDialogWrapper,
        flagContentWrapper: FlagContentWrapper,
        immutables: TeamImmutables,
        suppressedMenuOptionsProvider: SuppressedMenuOptionsProvider,
    ): FeedPostsViewModel = FeedPostsViewModel(
        feedManager, findFriendsUseCase, confirmationDialogWrapper, contentDeletionDialogWrapper, flagContentWrapper,
        object : TeamSubscriptionSource, TeamImmutables by immutables {}, suppressedMenuOptionsProvider,
    )

    @Provides
    fun provideBoundViewModel(fragment: FeedPostsFragment, provider: Provider<FeedPostsViewModel>): BoundViewModelProvider<FeedPostsViewModel> {
        val factory = object : ViewModelResolver.Factory {
            override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T {
                @Suppress("UNCHECKED_CAST")
                return (provider.get() as T).also { (it as FeedPostsViewModel).setArguments(fragment.arguments) }
            }
        }
        val resolver = ViewModelResolver(fragment, factory)
        return BoundViewModelProvider { resolver.resolve(FeedPostsViewModel::class.java) }
    }
}
