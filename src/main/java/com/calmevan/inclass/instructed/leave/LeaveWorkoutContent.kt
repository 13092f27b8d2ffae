package com.calmevan.inclass.instructed.leave

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.fragment.app.findFragment
import o.R
import o.LeaveWorkoutViewModel

/**
 * The compose leave-workout screen, as fragment_leave_class lays out its sibling: it asks whether to
 * end the workout early. Resume, and back, take the screen off and return to the class; end leaves
 * the workout through the view model.
 */
@Composable
fun LeaveWorkoutContent(viewModel: LeaveWorkoutViewModel) {
    val view = LocalView.current
    val resume: () -> Unit = { view.findFragment<Fragment>().parentFragmentManager.popBackStack() }
    BackHandler(onBack = resume)
    Column(
        Modifier.fillMaxSize().background(Color.Black).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Text(stringResource(R.string.inclass_end_workout_early_title), color = Color.White)
        Text(stringResource(R.string.inclass_end_workout_early_subtitle), color = Color.White)
        Button(onClick = resume, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.inclass_end_workout_early_resume))
        }
        OutlinedButton(onClick = viewModel::leave, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.inclass_end_workout_early_end), color = Color.White)
        }
    }
}
