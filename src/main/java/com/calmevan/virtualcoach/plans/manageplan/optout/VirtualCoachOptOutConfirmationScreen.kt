package com.calmevan.virtualcoach.plans.manageplan.optout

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

/** Asks before the plan ends: end it, or keep it. The end button waits while the plan is ending. */
@Composable
internal fun VirtualCoachOptOutConfirmationScreen(
    onEndPlanClicked: () -> Unit,
    onCancelClicked: () -> Unit,
    isLoadingEndPlan: Boolean = false,
) {
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        Text(stringResource(R.string.virtual_coach_opt_out_title))
        Text(stringResource(R.string.virtual_coach_opt_out_body))
        Button(onClick = onEndPlanClicked, enabled = !isLoadingEndPlan, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.virtual_coach_opt_out_end_plan))
        }
        TextButton(onClick = onCancelClicked, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.virtual_coach_opt_out_keep_plan))
        }
    }
}
