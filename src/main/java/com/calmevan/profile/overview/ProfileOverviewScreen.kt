package com.calmevan.profile.overview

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
import o.R

/**
 * A member's profile overview, written from the fragment's call as it stands nowhere: the member's
 * workout count and recent workouts (their titles, else their classes'), the no-workouts line (the
 * member's own or another's), or the profile error with "Try again".
 */
@Composable
fun ProfileOverviewScreen(viewModel: ProfileOverviewViewModel) {
    Column(Modifier.fillMaxWidth().background(Color.White).padding(16.dp)) {
        when (val state = viewModel.uiState.collectAsState().value) {
            ProfileOverviewUiState.Loading -> Unit
            is ProfileOverviewUiState.Loaded -> {
                val overview = state.overview
                Text(stringResource(R.string.profile_workouts_button), style = MaterialTheme.typography.h6)
                Text((overview.workoutCounts?.totalWorkouts ?: 0).toString())
                val workouts = overview.recentWorkouts?.data.orEmpty()
                if (workouts.isEmpty()) {
                    Text(stringResource(if (viewModel.isCurrentUser) R.string.profile_no_workouts else R.string.other_profile_no_workouts))
                } else {
                    workouts.forEach { workout ->
                        Text(workout.title ?: workout.ride?.title.orEmpty(), Modifier.padding(vertical = 8.dp))
                    }
                }
            }
            ProfileOverviewUiState.Failed -> {
                Text(stringResource(R.string.profile_error_title))
                Button(onClick = viewModel::retry) { Text(stringResource(R.string.profile_error_button_text)) }
            }
        }
    }
}
