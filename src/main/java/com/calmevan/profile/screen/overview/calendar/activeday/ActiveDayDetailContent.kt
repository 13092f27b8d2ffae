package com.calmevan.profile.screen.overview.calendar.activeday

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import o.ActiveDayDetailViewModel
import o.ActiveDayState
import o.R
import org.joda.time.format.DateTimeFormat

/**
 * The active day's sheet, written from the fragment's call as it stands nowhere: the day, then each workout
 * that started on it (its title, else its class's), the no-workouts line (the member's own or another's), or
 * the error with its retry; Done closes the sheet.
 */
@Composable
fun ActiveDayDetailContent(viewModel: ActiveDayDetailViewModel, fragment: ActiveDayDetailFragment) {
    val day = viewModel.parameter
    Column(Modifier.fillMaxWidth().background(Color.White).padding(16.dp)) {
        Text(day.selectedDay.toString(DateTimeFormat.longDate()), style = MaterialTheme.typography.h6)
        when (val state = viewModel.dayState.collectAsState().value) {
            ActiveDayState.Loading -> Unit
            is ActiveDayState.Workouts ->
                if (state.workouts.isEmpty()) {
                    Text(stringResource(if (day.isCurrentUser) R.string.profile_no_workouts else R.string.other_profile_no_workouts))
                } else {
                    state.workouts.forEach { workout ->
                        Text(workout.title ?: workout.ride?.title.orEmpty(), Modifier.padding(vertical = 8.dp))
                    }
                }
            ActiveDayState.Error -> {
                Text(stringResource(R.string.something_went_wrong))
                Button(onClick = viewModel::load) { Text(stringResource(R.string.profile_error_button_text)) }
            }
        }
        Button(onClick = { fragment.dismiss() }) { Text(stringResource(R.string.done)) }
    }
}
