package com.calmevan.social.feed.post.details

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import com.calmevan.callisto.R
import com.calmevan.social.team.posts.create.PostDetailsToastData
import kotlinx.coroutines.flow.Flow
import shared.rememberPagedItems

// What the post's page's fragment follows, from the view model's actions (o.PostDetailsAction).

val FeedPostDetailsViewModel.openProfileEvents: Flow<String> get() = postDetailsAction.openProfileEvents

val FeedPostDetailsViewModel.navigateBackEvents: Flow<Unit> get() = postDetailsAction.navigateBackEvents

val FeedPostDetailsViewModel.openUrlEvents: Flow<String> get() = postDetailsAction.openUrlEvents

val FeedPostDetailsViewModel.toastEvents: Flow<PostDetailsToastData> get() = postDetailsAction.toastEvents

/**
 * A post's own page: a spinner while the post loads, then its author (a tap opens their profile),
 * its text, its comment count and its comments once they loaded; or the error with "Try again", which
 * loads the post again. Back leaves the page.
 */
@Composable
fun FeedPostDetailsContainer(viewModel: FeedPostDetailsViewModel) {
    val actions = viewModel.postDetailsAction.uiActions
    val state by viewModel.viewStateFlow.collectAsState()
    BackHandler(onBack = actions.onBackPressed)
    when (val current = state) {
        is FeedPostDetailsViewModel.ViewState.Loading -> CircularProgressIndicator(modifier = Modifier.padding(16.dp))
        is FeedPostDetailsViewModel.ViewState.Error -> Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
            Text(stringResource(R.string.teams_general_error_msg))
            TextButton(onClick = actions.onRetryButtonClick) { Text(stringResource(R.string.try_again)) }
        }
        is FeedPostDetailsViewModel.ViewState.Success -> Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
            Text(current.postRowItem.authorName, modifier = Modifier.clickable(onClick = actions.onPostUserInfoClick))
            Text(current.postRowItem.body)
            Text(current.postRowItem.commentCountText)
            val comments = rememberPagedItems(viewModel.postsFlow)
            if (comments.loadStates?.refresh is LoadState.NotLoading) {
                LazyColumn {
                    items(comments.size) { index ->
                        comments[index]?.let { comment ->
                            Column(modifier = Modifier.padding(vertical = 4.dp)) {
                                Text(comment.userInfo.username)
                                Text(comment.text)
                            }
                        }
                    }
                }
            }
        }
    }
}
