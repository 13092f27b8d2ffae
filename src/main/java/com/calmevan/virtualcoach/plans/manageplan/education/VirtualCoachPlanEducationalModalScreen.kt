package com.calmevan.virtualcoach.plans.manageplan.education

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.calmevan.virtualcoach.R

/** What a personalized plan is and how it adapts; closed by either button. */
@Composable
fun VirtualCoachPlanEducationalModalScreen(onCloseClicked: () -> Unit, onGotItClicked: () -> Unit) {
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        TextButton(onClick = onCloseClicked) { Text(stringResource(R.string.virtual_coach_close)) }
        Text(stringResource(R.string.virtual_coach_plan_educational_title))
        Text(stringResource(R.string.virtual_coach_plan_educational_body))
        Button(onClick = onGotItClicked, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.virtual_coach_plan_educational_got_it))
        }
    }
}
