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
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import com.calmevan.callisto.R
import com.calmevan.social.dto.colors.TeamColor
import shared.PostReaction
import shared.PagedErrorCard
import shared.rememberPagedItems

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
    val paged = rememberPagedItems(viewModel.events)
    Column(modifier = Modifier.fillMaxWidth()) {
        Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
            Text(uiState.selectedReaction?.name ?: "Reactions", modifier = Modifier.weight(1f).padding(vertical = 12.dp))
            TextButton(onClick = onClickClose) { Text("Close") }
        }
        when (paged.loadStates?.refresh) {
            is LoadState.Error -> PagedErrorCard(paged::retry)
            is LoadState.NotLoading -> LazyColumn {
                items(paged.size) { index ->
                    val reaction = paged[index] ?: return@items
                    Text("${reaction.name} ${reaction.reaction.name}", modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp))
                }
            }
            else -> CircularProgressIndicator(modifier = Modifier.padding(16.dp))
        }
    }
}
