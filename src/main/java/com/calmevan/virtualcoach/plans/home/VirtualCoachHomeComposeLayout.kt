package com.calmevan.virtualcoach.plans.home

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.calmevan.navigation.common.NavigationSource
import com.calmevan.virtualcoach.R

/**
 * The coach's weekly plan page: the plan's title and description, then each day of the week with its
 * workouts; while loading the loading text, after a failed load the error with try again.
 */
@Composable
fun VirtualCoachHomeComposeLayout(
    @Suppress("UNUSED_PARAMETER") navigationSource: NavigationSource,
    viewModel: VirtualCoachHomeViewModel = viewModel(),
) {
    val state by viewModel.state.collectAsState()
    val schedule = state.schedule
    Column(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp)) {
        when {
            state.isLoading -> Text(stringResource(R.string.virtual_coach_loading))
            state.loadFailed || schedule == null -> {
                Text(stringResource(R.string.virtual_coach_edit_schedule_error))
                TextButton(onClick = { viewModel.refresh(isPull = false, isInitial = true) }) {
                    Text(stringResource(R.string.virtual_coach_try_again))
                }
            }
            else -> {
                Text(schedule.planTitle)
                schedule.scheduleDescription?.let { Text(it) }
                schedule.days.forEach { day ->
                    Text(day.dayDisplayName, modifier = Modifier.padding(top = 8.dp))
                    if (day.segments.isEmpty()) Text(stringResource(R.string.virtual_coach_edit_schedule_rest_day))
                    day.segments.forEach { segment ->
                        Text(
                            text = if (segment.isCompleted) {
                                stringResource(R.string.virtual_coach_edit_schedule_completed, segment.focusDisplayName)
                            } else {
                                segment.focusDisplayName
                            },
                            modifier = Modifier.padding(start = 16.dp),
                        )
                    }
                }
            }
        }
    }
}
