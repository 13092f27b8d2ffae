package com.calmevan.social.team.settings.teammates

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import com.calmevan.callisto.R
import common.dismiss
import kotlinx.coroutines.launch
import o.TeamMemberUiState
import o.viewModelCoroutineScope
import shared.PagedErrorCard
import shared.rememberPagedItems

/**
 * The members admin page: "Back" and its title, then a spinner while the members load, the teams'
 * error with "Try again" (the view model loads them again), or a row per member, by name, with
 * Remove, Block (Blocked once blocked) and Remove and ban for each member but the admin.
 */
@Composable
fun TeamMembersAdminScreen(viewModel: TeamMembersAdminViewModel, @Suppress("UNUSED_PARAMETER") view: ComposeView, fragment: TeamMembersAdminFragment) {
    val paged = rememberPagedItems(viewModel.combinedState)
    val scope = viewModelCoroutineScope(viewModel)
    Column(modifier = Modifier.fillMaxSize().background(Color.White)) {
        TextButton(onClick = { fragment.dismiss() }) { Text("Back") }
        Text("Manage members", modifier = Modifier.padding(horizontal = 16.dp))
        when (paged.loadStates?.refresh) {
            is LoadState.Loading -> CircularProgressIndicator(modifier = Modifier.padding(16.dp))
            is LoadState.Error -> PagedErrorCard(onRetry = { viewModel.refreshData() })
            else -> LazyColumn(modifier = Modifier.padding(horizontal = 16.dp)) {
                // Read with the pages' version, so each change redraws the list.
                items(paged.size) { index ->
                    paged[index]?.let { member ->
                        val value = member.pageValue
                        Column(modifier = Modifier.padding(vertical = 8.dp)) {
                            Text(listOfNotNull(value.firstName, value.lastName).joinToString(" ").ifEmpty { value.username })
                            if (member.isManageable) Row {
                                TextButton(onClick = { scope.launch { viewModel.deleteTeamMember(value.userId) } }) { Text("Remove") }
                                if (value.isBlockedByAuthenticatedUser) Text("Blocked", modifier = Modifier.padding(12.dp))
                                else TextButton(onClick = { scope.launch { viewModel.blockTeamMember(member) } }) { Text("Block") }
                                TextButton(onClick = { scope.launch { viewModel.removeAndBanMember(member) } }) { Text("Remove and ban") }
                            }
                        }
                    }
                }
            }
        }
    }
}

/** A member's change made on the page, kept over the paged list: removed, or shown as [uiState]. */
sealed interface ItemUpdate {
    data object NoneResult : ItemUpdate
    data class TeamMemberItem(val uiState: TeamMemberUiState) : ItemUpdate
}
