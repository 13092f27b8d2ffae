package com.calmevan.callisto.cardioscore.benchmarkgroup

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
 * Who the member's cardio fitness score is compared with. The view event is reported once, when the
 * sheet is first shown; the privacy center and close hand their click to the sheet.
 */
@Composable
fun YourBenchmarkGroupScreen(
    viewAnalyticsEventReported: () -> Unit,
    dismissSheetClicked: () -> Unit,
    viewPrivacyCenterClicked: () -> Unit,
) {
    LaunchedEffect(Unit) { viewAnalyticsEventReported() }
    Column(Modifier.fillMaxWidth().padding(24.dp)) {
        Text("Your benchmark group", style = MaterialTheme.typography.h6)
        Text(
            "Your score is compared with members of your age and gender. " +
                "You can change what you share in the privacy center.",
            Modifier.padding(top = 12.dp)
        )
        TextButton(onClick = viewPrivacyCenterClicked, modifier = Modifier.fillMaxWidth().padding(top = 24.dp)) {
            Text("Privacy center")
        }
        Button(onClick = dismissSheetClicked, modifier = Modifier.fillMaxWidth()) {
            Text("Got it")
        }
    }
}
