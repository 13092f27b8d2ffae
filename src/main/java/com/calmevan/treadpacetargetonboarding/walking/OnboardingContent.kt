package com.calmevan.treadpacetargetonboarding.walking

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.raltabex.dto.Settings
import com.calmevan.treadpacetargetonboarding.R

/** What the walking pace target onboarding hands on to its fragment's navigator. */
sealed interface OnboardingEvent {
    /** Leaves the onboarding: exited before the end, or completed. */
    enum class Close : OnboardingEvent { CLOSE_EXIT, CLOSE_COMPLETE }

    /** Opens the change-distance-unit modal. */
    object ChangeDistanceUnit : OnboardingEvent
}

/**
 * The walking pace target onboarding: the intro with the member's distance unit (changeable), then
 * the walking pace level selection; the onboarding is complete once a level is chosen.
 */
@Composable
fun OnboardingContent(viewModel: WalkingPaceTargetViewModel = viewModel()) {
    val state by viewModel.uiState.collectAsState()
    val unit by viewModel.distanceUnit.collectAsState()
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        Text(stringResource(R.string.walking_pace_target_onboarding_title), style = MaterialTheme.typography.h6)
        if (state.displayState.isPreWorkout) {
            Text(stringResource(R.string.pace_target_onboarding_pre_workout))
        }
        when (state.displayState.step) {
            WalkingPaceTargetViewModel.Step.INTRO -> {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(
                        stringResource(
                            R.string.walking_pace_target_onboarding_distance_unit,
                            when (unit) {
                                Settings.UnitType.METRIC -> stringResource(R.string.preferences_distance_units_metric)
                                Settings.UnitType.IMPERIAL -> stringResource(R.string.preferences_distance_units_imperial)
                                null -> "-"
                            },
                        ),
                    )
                    TextButton(onClick = { viewModel.emitEvent(OnboardingEvent.ChangeDistanceUnit) }) {
                        Text(stringResource(R.string.walking_pace_target_onboarding_change))
                    }
                }
                Button(onClick = viewModel::showLevelSelection, modifier = Modifier.fillMaxWidth()) {
                    Text(stringResource(R.string.walking_pace_target_onboarding_next))
                }
            }
            WalkingPaceTargetViewModel.Step.LEVEL_SELECTION -> {
                Text(stringResource(R.string.walking_pace_target_onboarding_select_level))
                WalkingPaceTargetViewModel.LEVELS.forEach { level ->
                    Row(
                        Modifier.fillMaxWidth().clickable { viewModel.onLevelSelected(level) }.padding(vertical = 8.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        RadioButton(selected = level == state.selectedLevel, onClick = null)
                        Text(stringResource(R.string.walking_pace_target_onboarding_level, level))
                    }
                }
                Button(
                    onClick = { viewModel.emitEvent(OnboardingEvent.Close.CLOSE_COMPLETE) },
                    enabled = state.selectedLevel != null,
                    modifier = Modifier.fillMaxWidth(),
                ) {
                    Text(stringResource(R.string.walking_pace_target_onboarding_done))
                }
            }
        }
    }
}
