package com.calmevan.social.team.settings.requestedtojoin

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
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
import com.calmevan.social.team.settings.requestedtojoin.dto.JoinRequest
import com.calmevan.social.team.settings.requestedtojoin.dto.displayName
import common.dismiss
import shared.PagedErrorCard
import shared.rememberPagedItems

/**
 * The requested-to-join list: "Back" and its title, then the members who asked to join, by name, a
 * spinner while they load, or the error with "Try again" (the view model loads them again).
 */
@Composable
fun RequestedToJoinListScreen(composeView: ComposeView, fragment: RequestedToJoinListFragment) {
    val viewModel = fragment.boundViewModel.get()
    val paged = rememberPagedItems(viewModel.teamMembers)
    Column(modifier = Modifier.fillMaxSize().background(Color.White)) {
        TextButton(onClick = { fragment.dismiss() }) { Text("Back") }
        Text("Requested to join", modifier = Modifier.padding(horizontal = 16.dp))
        when (paged.loadStates?.refresh) {
            is LoadState.Loading -> CircularProgressIndicator(modifier = Modifier.padding(16.dp))
            is LoadState.Error -> PagedErrorCard(viewModel::reload)
            else -> LazyColumn(modifier = Modifier.padding(horizontal = 16.dp)) {
                items(paged.size) { index ->
                    paged[index]?.let { request ->
                        Text(request.displayName() ?: request.userId, modifier = Modifier.padding(vertical = 8.dp))
                    }
                }
            }
        }
    }
}
