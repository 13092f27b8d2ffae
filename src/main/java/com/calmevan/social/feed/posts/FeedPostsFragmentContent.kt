package com.calmevan.social.feed.posts

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import com.calmevan.callisto.R
import com.calmevan.navigation.digital.params.TeamSubPageNavRequest
import com.calmevan.social.confirmationmodal.ConfirmationModalFragment
import com.calmevan.social.feed.post.details.FeedPostDetailsFragment
import com.calmevan.social.feed.post.details.FeedPostDetailsViewModel
import com.calmevan.social.feed.posts.dialog.FlagContentDialogData
import com.calmevan.social.flagging.ContentDeletionConfirmationFragment
import com.calmevan.social.flagging.ContentDeletionConfirmationViewModel
import com.calmevan.social.flagging.FlagContentFragment
import com.calmevan.social.teams.homepage.TeamHomepageFragment
import com.calmevan.social.teams.homepage.TeamHomepageViewModel
import common.withArguments
import kotlinx.coroutines.flow.FlowCollector
import o.FeedItem
import o.FeedNavigation
import o.PostSubPage
import shared.PagedErrorCard
import shared.rememberPagedItems

/**
 * The member's feed of posts: a spinner while the first page loads, then a row a post (its author
 * and its text; a tap opens the post in its team's homepage), another item its kind; or the error
 * with "Try again", which loads the feed again.
 */
@Composable
fun FeedPostsFragmentContent(viewModel: FeedPostsViewModel) {
    val paged = rememberPagedItems(viewModel.pagedFeed)
    when (paged.loadStates?.refresh) {
        is LoadState.Error -> PagedErrorCard(paged::retry)
        is LoadState.NotLoading -> LazyColumn {
            items(paged.size) { index ->
                when (val item = paged[index]) {
                    is FeedItem.Post -> Column(
                        modifier = Modifier.fillMaxWidth()
                            .clickable { viewModel.handlePostNavigation(item.id, PostSubPage.Details) }
                            .padding(horizontal = 16.dp, vertical = 8.dp),
                    ) {
                        Text(item.author.name)
                        Text(item.body)
                    }
                    null -> Unit
                    else -> Text(item::class.java.simpleName, modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp))
                }
            }
        }
        else -> CircularProgressIndicator(modifier = Modifier.padding(16.dp))
    }
}

/**
 * Opens the feed's navigation: a post in its team's homepage on the posts tab, for the feed's member,
 * or a post's own page (FeedPostDetailsFragment).
 */
internal class NavigationCollector(private val fragment: FeedPostsFragment) : FlowCollector<FeedNavigation> {
    override suspend fun emit(value: FeedNavigation) {
        if (value is FeedNavigation.PostDetail) {
            val details = FeedPostDetailsFragment().withArguments(FeedPostDetailsViewModel.Parameter(value.postId))
            return app.FragmentNavigator(fragment.requireActivity()).show(details, FeedPostDetailsFragment.TAG)
        }
        if (value !is FeedNavigation.TeamSubPage) return
        val userId = fragment.boundViewModel.get().parameter.userId
        val homepage = TeamHomepageFragment().withArguments(
            TeamHomepageViewModel.Parameter(value.teamId, userId, TeamSubPageNavRequest.PostInPostsTab(value.postId, value.subPage), false)
        )
        app.FragmentNavigator(fragment.requireActivity()).show(homepage, TeamHomepageFragment.logTag)
    }
}

/** The feed's posts changed: the screen's content draws them again as they load. */
internal class PostsUpdatesCollector(private val fragment: FeedPostsFragment) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        fragment.view?.invalidate()
    }
}

/** An action of the feed failed: its message shows as a toast. */
internal class ErrorEventsCollector(private val fragment: FeedPostsFragment) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        fragment.toastCreator.showToast(fragment.getString(value))
    }
}

/** Shows the confirmation modal that the view model asks for, in the screen's child manager. */
internal class ConfirmationResultCollector(private val fragment: FeedPostsFragment) : FlowCollector<ConfirmationModalFragment.Request> {
    override suspend fun emit(value: ConfirmationModalFragment.Request) {
        ConfirmationModalFragment.newInstance(value).show(fragment.childFragmentManager, ConfirmationModalFragment.TAG)
    }
}

/** Shows the flag content modal that the view model asks for, in the screen's child manager. */
internal class FlagContentResultCollector(private val fragment: FeedPostsFragment) : FlowCollector<FlagContentDialogData> {
    override suspend fun emit(value: FlagContentDialogData) {
        FlagContentFragment.create(value.userId, value.teamId, value.whatToFlag, value.userInfo, false)
            .show(fragment.childFragmentManager, FlagContentFragment.logTag)
    }
}

/** Shows the content deletion confirmation that the view model asks for, in the screen's child manager. */
internal class ContentDeletionResultCollector(private val fragment: FeedPostsFragment) :
    FlowCollector<ContentDeletionConfirmationViewModel.Parameter> {
    override suspend fun emit(value: ContentDeletionConfirmationViewModel.Parameter) {
        ContentDeletionConfirmationFragment().withArguments(value)
            .show(fragment.childFragmentManager, ContentDeletionConfirmationFragment.TAG)
    }
}
