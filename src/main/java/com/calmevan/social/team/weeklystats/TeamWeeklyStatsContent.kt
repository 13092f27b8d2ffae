package com.calmevan.social.team.weeklystats

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import kotlinx.coroutines.flow.collectLatest
import o.TeamMemberStats

/**
 * The team's weekly stats: "Back", the title, then the members' rows of the week as they load, or
 * the load's error with "Retry".
 */
@Composable
fun TeamWeeklyStatsContent(fragment: TeamWeeklyStatsFragment) {
    val viewModel = remember { fragment.boundViewModel.get() }
    val rows = remember { WeeklyStatsRows() }
    var refresh by remember { mutableStateOf<LoadState>(LoadState.Loading) }
    var members by remember { mutableStateOf<List<TeamMemberStats>>(emptyList()) }
    LaunchedEffect(rows) {
        rows.addLoadStateListener { refresh = it.refresh; members = rows.snapshot().items }
    }
    LaunchedEffect(viewModel) { viewModel.pagingData.collectLatest { rows.submitData(it) } }
    Column(modifier = Modifier.fillMaxSize().background(Color.White)) {
        TextButton(onClick = { viewModel.back() }) { Text("Back") }
        Text("Weekly stats", modifier = Modifier.padding(horizontal = 16.dp))
        when (val state = refresh) {
            is LoadState.Loading -> Text("Loading…", modifier = Modifier.padding(16.dp))
            is LoadState.Error -> {
                Text("Couldn't load the weekly stats: ${state.error.message}", modifier = Modifier.padding(16.dp))
                TextButton(onClick = { rows.retry() }) { Text("Retry") }
            }
            is LoadState.NotLoading -> members.forEach { Text(it.name, modifier = Modifier.padding(16.dp)) }
        }
    }
}

/** The pages of the members' rows, differ without a list view (the rows are drawn by Compose). */
private class WeeklyStatsRows : PagingDataAdapter<TeamMemberStats, androidx.recyclerview.widget.RecyclerView.ViewHolder>(
    object : DiffUtil.ItemCallback<TeamMemberStats>() {
        override fun areItemsTheSame(oldItem: TeamMemberStats, newItem: TeamMemberStats) = oldItem.userId == newItem.userId
        override fun areContentsTheSame(oldItem: TeamMemberStats, newItem: TeamMemberStats) = oldItem == newItem
    }
) {
    override fun onCreateViewHolder(parent: android.view.ViewGroup, viewType: Int) = error("the rows are drawn by Compose")
    override fun onBindViewHolder(holder: androidx.recyclerview.widget.RecyclerView.ViewHolder, position: Int) = Unit
}
