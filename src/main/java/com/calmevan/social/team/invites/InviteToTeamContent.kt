package com.calmevan.social.team.invites

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import o.R
import o.FollowedUser
import o.PagingState

/** A search's answer: the followed members found, and the next page's number (null on the last page). */
data class PagingResult(val items: List<FollowedUser>, val nextPage: Int?) {
    companion object {
        val EMPTY = PagingResult(emptyList(), null)
    }
}

/** The followed members' list: not searched yet, or a page loaded. */
sealed class PagingStatus {
    object Initial : PagingStatus()
    data class Loaded(val page: PagingState.Page) : PagingStatus()
}

data class InviteToTeamUiState(val pagingStatus: PagingStatus)

/**
 * The invite-to-team page: "Back" and the team's name, then the followed members found (a spinner
 * until the first search answers), or the no-following text when there are none.
 */
@Composable
fun InviteToTeamRoot(viewModel: InviteToTeamViewModel) {
    val state by viewModel.state.collectAsState()
    Column(modifier = Modifier.fillMaxSize().background(Color.White)) {
        TextButton(onClick = { viewModel.actions.onBack() }) { Text("Back") }
        Text(viewModel.parameter.teamName, modifier = Modifier.padding(horizontal = 16.dp))
        when (val status = state.pagingStatus) {
            PagingStatus.Initial -> CircularProgressIndicator(modifier = Modifier.padding(16.dp))
            is PagingStatus.Loaded ->
                if (status.page.items.isEmpty()) {
                    Text(stringResource(R.string.no_following_title), modifier = Modifier.padding(16.dp))
                } else {
                    LazyColumn(modifier = Modifier.padding(horizontal = 16.dp)) {
                        items(status.page.items) { Text(it.username, modifier = Modifier.padding(vertical = 8.dp)) }
                    }
                }
        }
    }
}
