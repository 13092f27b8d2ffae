package com.calmevan.virtualcoach.plans.completedworkouts

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.calmevan.R
import o.HomeFragmentNavigator

/** The completed workouts: each one's title and subtitle, marked when it was the plan's, opening its class; close. */
@Composable
fun CompletedWorkoutsScreen(viewModel: VirtualCoachCompletedWorkoutsViewModel, homeFragmentNavigator: HomeFragmentNavigator) {
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        TextButton(onClick = viewModel::onCloseClicked) { Text(stringResource(R.string.virtual_coach_close)) }
        Text(stringResource(R.string.virtual_coach_completed_workouts_title))
        viewModel.completedWorkouts.forEach { workout ->
            Column(modifier = Modifier.clickable { homeFragmentNavigator.openClassDetails(workout.workoutId) }.padding(vertical = 8.dp)) {
                workout.title?.let { Text(it) }
                workout.subtitle?.let { Text(it) }
                if (workout.isInPlan) Text(stringResource(R.string.virtual_coach_completed_workout_in_plan))
            }
        }
    }
}
