package com.calmevan.callisto.cardioscore.workoutcount

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Which workouts count towards the cardio fitness score. The viewed event is reported once, when
 * the screen is first shown; the button closes the dialog.
 */
@Composable
fun WorkoutThatCountScreen(dismissAction: () -> Unit, trackViewedEffect: () -> Unit) {
    LaunchedEffect(Unit) { trackViewedEffect() }
    Column(Modifier.fillMaxWidth().padding(24.dp)) {
        Text("Workouts that count", style = MaterialTheme.typography.h6)
        Text(
            "Your cardio fitness score comes from cardio workouts recorded with a heart rate monitor.",
            Modifier.padding(top = 12.dp)
        )
        Button(onClick = dismissAction, modifier = Modifier.fillMaxWidth().padding(top = 24.dp)) {
            Text("Got it")
        }
    }
}
