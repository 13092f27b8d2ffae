package com.calmevan.virtualcoach.plans.manageplan.schedule

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.calmevan.virtualcoach.R

/**
 * The edit-schedule screen's content: the plan's week, a day a row with its workouts; a workout is
 * picked (shown marked), then the day it moves to. Save waits for a change and while it sends.
 */
@Composable
internal fun EditScheduleScreen(viewModel: VirtualCoachEditScheduleViewModel = viewModel()) {
    val state by viewModel.state.collectAsState()
    Column(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp)) {
        Text(stringResource(R.string.virtual_coach_edit_schedule_title))
        val schedule = state.schedule
        when {
            state.isLoading -> Text(stringResource(R.string.virtual_coach_loading))
            state.loadFailed || schedule == null -> {
                Text(stringResource(R.string.virtual_coach_edit_schedule_error))
                TextButton(onClick = viewModel::load) { Text(stringResource(R.string.virtual_coach_try_again)) }
            }
            else -> {
                Text(schedule.planTitle)
                schedule.scheduleDescription?.let { Text(it) }
                Text(
                    stringResource(
                        if (state.selected == null) R.string.virtual_coach_edit_schedule_pick_workout
                        else R.string.virtual_coach_edit_schedule_pick_day
                    )
                )
                state.days.forEach { day ->
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable { viewModel.onDayClicked(day.daySlug) }
                            .padding(vertical = 8.dp)
                    ) {
                        Text(day.dayDisplayName)
                        if (day.segments.isEmpty()) Text(stringResource(R.string.virtual_coach_edit_schedule_rest_day))
                        day.segments.forEach { segment ->
                            val picked = state.selected == VirtualCoachEditScheduleViewModel.SelectedSegment(day.daySlug, segment.recId)
                            Text(
                                text = if (segment.isCompleted) {
                                    stringResource(R.string.virtual_coach_edit_schedule_completed, segment.focusDisplayName)
                                } else {
                                    segment.focusDisplayName
                                },
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .background(if (picked) Color.LightGray else Color.Transparent)
                                    .clickable { viewModel.onSegmentClicked(day.daySlug, segment.recId) }
                                    .padding(start = 16.dp, top = 4.dp, bottom = 4.dp)
                            )
                        }
                    }
                }
                Button(
                    onClick = viewModel::save,
                    enabled = state.hasChanges && !state.isSaving,
                    modifier = Modifier.fillMaxWidth(),
                ) {
                    Text(stringResource(R.string.virtual_coach_edit_schedule_save))
                }
            }
        }
    }
}
