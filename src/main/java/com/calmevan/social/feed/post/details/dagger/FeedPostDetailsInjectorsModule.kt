package com.calmevan.social.feed.post.details.dagger

import androidx.fragment.app.FragmentActivity
import com.calmevan.social.feed.post.details.FeedPostDetailsFragment
import com.calmevan.social.feed.post.details.FeedPostDetailsViewModel
import com.calmevan.social.team.post.details.CommentsMapper
import com.calmevan.social.team.post.details.CommentsPagingSource
import com.calmevan.social.team.post.details.PostDetailsState
import com.calmevan.social.team.posts.create.TextPostOrCommentCreationErrorHelper
import common.BoundViewModelProvider
import common.CoroutineDispatchers
import common.ViewModelResolver
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector
import javax.inject.Provider
import o.AddEmojiReactionErrorHandler
import o.CommentCommunityGuidelineHelper
import o.CreateRichTextContentBodyBuilder
import o.DefaultTeamDelegate
import o.FeedPostsRepository
import o.FeedTeamImmutables
import o.FragmentDismissalHelper
import o.InteractionCoordinator
import o.PostDetailsErrorInfoExtractor
import o.PostDetailsNavigator
import o.PostDetailsUserRepository
import o.PostMapper
import o.PostsAnalyticsHelper
import o.ReactionsOnCommentsHelper
import o.SocialDiagnosticsReporter
import o.SuppressedMenuOptionsProvider
import o.TeamImmutables
import o.TeamSubscriptionSource
import o.TextPostCreationUiStateHelper
import o.TextWithMentionsHelper
import o.ToastCreator

/**
 * A post's own page, opened from the member's feed, injected with its view model. Its kept-out
 * module, FeedPostDetailsFragmentModule, is another version's (kept out).
 */
@Module
abstract class FeedPostDetailsInjectorsModule {

    @ContributesAndroidInjector(modules = [FeedPostDetailsFragmentBindings::class])
    abstract fun contributeFeedPostDetailsFragment(): FeedPostDetailsFragment
}

/** The page's view model, made with the fragment's arguments (the post's id) and kept by the fragment. */
@Module
class FeedPostDetailsFragmentBindings {

    /** The screen's activity, which its helpers open screens in. */
    @Provides
    fun provideActivity(fragment: FeedPostDetailsFragment): FragmentActivity = fragment.requireActivity()

    @Suppress("LongParameterList")
    @Provides
    fun provideViewModel(
        fragment: FeedPostDetailsFragment,
        dispatchers: CoroutineDispatchers,
        fragmentDismissalHelper: FragmentDismissalHelper,
        feedRepository: FeedPostsRepository,
        postMapper: PostMapper,
        interactionCoordinator: InteractionCoordinator,
        socialDiagnosticsReporter: SocialDiagnosticsReporter,
        commentsMapper: CommentsMapper,
        userRepository: PostDetailsUserRepository,
        textWithMentionsHelper: TextWithMentionsHelper,
        commentCommunityGuidelineHelper: CommentCommunityGuidelineHelper,
        textPostCreationUiStateHelper: TextPostCreationUiStateHelper,
        createRichTextContentBodyBuilder: CreateRichTextContentBodyBuilder,
        postsAnalyticsHelper: PostsAnalyticsHelper,
        postsStore: DefaultTeamDelegate,
        toastCreator: ToastCreator,
        textPostOrCommentCreationErrorHelper: TextPostOrCommentCreationErrorHelper,
        postDetailsErrorInfoExtractor: PostDetailsErrorInfoExtractor,
        reactionsOnCommentsHelper: ReactionsOnCommentsHelper,
        addEmojiReactionErrorHandler: AddEmojiReactionErrorHandler,
        suppressedMenuOptionsProvider: SuppressedMenuOptionsProvider,
    ): FeedPostDetailsViewModel {
        // One store of the post's comments, which its pages fill and the view model reads.
        val commentsStore = PostDetailsState()
        // The feed gathers the posts of all the member's teams, so the post's page has no team of its own.
        val member: TeamImmutables = FeedTeamImmutables(userRepository.currentUserId().orEmpty())
        return FeedPostDetailsViewModel(
            dispatchers, fragmentDismissalHelper, feedRepository, postMapper, interactionCoordinator,
            CommentsPagingSource.Factory(feedRepository, commentsStore), socialDiagnosticsReporter, commentsStore,
            commentsMapper, userRepository, object : TeamSubscriptionSource, TeamImmutables by member {},
            textWithMentionsHelper, commentCommunityGuidelineHelper, textPostCreationUiStateHelper,
            createRichTextContentBodyBuilder, postsAnalyticsHelper, postsStore, PostDetailsNavigator(fragment), toastCreator,
            textPostOrCommentCreationErrorHelper, postDetailsErrorInfoExtractor, reactionsOnCommentsHelper,
            addEmojiReactionErrorHandler, suppressedMenuOptionsProvider,
        )
    }

    /** The view model with the post's id bound, loading the post once it is made. */
    @Provides
    fun provideBoundViewModel(fragment: FeedPostDetailsFragment, provider: Provider<FeedPostDetailsViewModel>): BoundViewModelProvider<FeedPostDetailsViewModel> {
        val factory = object : ViewModelResolver.Factory {
            override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T {
                val viewModel = provider.get().also {
                    it.setArguments(fragment.arguments)
                    it.activate()
                }
                @Suppress("UNCHECKED_CAST")
                return viewModel as T
            }
        }
        val resolver = ViewModelResolver(fragment, factory)
        return BoundViewModelProvider { resolver.resolve(FeedPostDetailsViewModel::class.java) }
    }
}
