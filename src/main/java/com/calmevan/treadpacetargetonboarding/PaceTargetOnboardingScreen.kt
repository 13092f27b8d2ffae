package com.calmevan.treadpacetargetonboarding

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.PaceTargetOnboardingState
import app.PaceTargetsDisplay
import kotlinx.coroutines.flow.StateFlow

/** The argument under which the pace target onboarding takes its [app.OnboardingMode]. */
const val ARG_ONBOARDING_MODE = "ARG_ONBOARDING_MODE"

/**
 * The running pace target onboarding: the member's pace level, the explanation of pace targets
 * (expanded on demand, or from the start in class), the pre-workout note and closing.
 */
@Composable
fun PaceTargetOnboardingScreen(
    stateFlow: StateFlow<PaceTargetOnboardingState>,
    onAction: (PaceTargetsDisplay.Action) -> Unit,
    onClose: () -> Unit,
) {
    val state by stateFlow.collectAsState()
    MaterialTheme {
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            Text(stringResource(R.string.pace_target_onboarding_title), style = MaterialTheme.typography.h6)
            Text(
                state.paceLevel?.let { stringResource(R.string.pace_target_onboarding_level, it) }
                    ?: stringResource(R.string.pace_target_onboarding_no_level),
            )
            if (state.preWorkout) {
                Text(stringResource(R.string.pace_target_onboarding_pre_workout))
            }
            if (state.expanded) {
                Text(stringResource(R.string.pace_target_onboarding_description))
                TextButton(onClick = { onAction(PaceTargetsDisplay.Action.COLLAPSE) }) {
                    Text(stringResource(R.string.pace_target_onboarding_show_less))
                }
            } else {
                TextButton(onClick = { onAction(PaceTargetsDisplay.Action.EXPAND) }) {
                    Text(stringResource(R.string.pace_target_onboarding_learn_more))
                }
            }
            Button(onClick = onClose, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.pace_target_onboarding_close))
            }
        }
    }
}
