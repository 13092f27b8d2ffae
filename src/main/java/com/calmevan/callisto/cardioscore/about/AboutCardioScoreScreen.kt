package com.calmevan.callisto.cardioscore.about

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * What the cardio fitness score is. The view event is reported once, when the sheet is first
 * shown; connect devices, the privacy center and close each hand their click to the sheet.
 */
@Composable
fun AboutCardioScoreScreen(
    viewAnalyticsEventReported: () -> Unit,
    dismissSheetClicked: () -> Unit,
    viewPrivacyClicked: () -> Unit,
    connectDevicesClicked: () -> Unit,
) {
    LaunchedEffect(Unit) { viewAnalyticsEventReported() }
    Column(Modifier.fillMaxWidth().padding(24.dp)) {
        Text("About cardio fitness score", style = MaterialTheme.typography.h6)
        Text(
            "Your cardio fitness score estimates your VO2 max from your heart rate during workouts. " +
                "Connect a heart rate device to get and keep your score.",
            Modifier.padding(top = 12.dp)
        )
        Button(onClick = connectDevicesClicked, modifier = Modifier.fillMaxWidth().padding(top = 24.dp)) {
            Text("Connect devices")
        }
        TextButton(onClick = viewPrivacyClicked, modifier = Modifier.fillMaxWidth()) {
            Text("Privacy center")
        }
        TextButton(onClick = dismissSheetClicked, modifier = Modifier.fillMaxWidth()) {
            Text("Close")
        }
    }
}
