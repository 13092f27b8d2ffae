package com.calmevan.social.team.post.reactionlist

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.PagingDataEvent
import androidx.paging.PagingDataPresenter
import com.calmevan.callisto.R
import com.calmevan.social.dto.colors.TeamColor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import shared.PostReaction

/**
 * Who reacted to a post or comment: a header with the close action, then a row a member (their name
 * and reaction) as the pages load; or the error with "Try again", which loads the list again.
 */
@Composable
fun TeamPostReactionListContent(
    fragment: TeamPostReactionListFragment,
    teamColor: TeamColor,
    uiState: PostUiStateHolder,
    onClickClose: () -> Unit,
) {
    val viewModel = fragment.viewModel
    val presenter = remember {
        object : PagingDataPresenter<PostReaction>(Dispatchers.Main) {
            override suspend fun presentPagingDataEvent(event: PagingDataEvent<PostReaction>) = Unit
        }
    }
    LaunchedEffect(presenter) { viewModel.events.collectLatest(presenter::collectFrom) }
    val loadStates by presenter.loadStateFlow.collectAsState()
    var pagesVersion by remember { mutableIntStateOf(0) }
    LaunchedEffect(presenter) { presenter.onPagesUpdatedFlow.collect { pagesVersion++ } }
    Column(modifier = Modifier.fillMaxWidth()) {
        Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
            Text(uiState.selectedReaction?.name ?: "Reactions", modifier = Modifier.weight(1f).padding(vertical = 12.dp))
            TextButton(onClick = onClickClose) { Text("Close") }
        }
        when (loadStates?.refresh) {
            is LoadState.Error -> Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
                Text(stringResource(R.string.teams_general_error_msg))
                TextButton(onClick = presenter::retry) { Text(stringResource(R.string.try_again)) }
            }
            is LoadState.NotLoading -> LazyColumn {
                // Read with the pages' version, so each new page redraws the list.
                items(presenter.size + 0 * pagesVersion) { index ->
                    val reaction = presenter.get(index) ?: return@items
                    Text("${reaction.name} ${reaction.reaction.name}", modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp))
                }
            }
            else -> CircularProgressIndicator(modifier = Modifier.padding(16.dp))
        }
    }
}
