package com.calmevan.virtualcoach.plans.manageplan

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.calmevan.app.performance.PerformanceMonitorUtil
import com.calmevan.virtualcoach.R
import o.TooltipCoordinator

/**
 * The manage-plan page: back and the plan's menu, then the plan's title, goal and each preference's
 * options; a question whose answer changed offers to save it. While loading it says so, and a failed
 * load shows its error with try again. The screen's trace ends once the first load has an outcome.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
internal fun ManagePlanScreen(
    viewModel: VirtualCoachManagePlanViewModel,
    innerPadding: PaddingValues,
    performanceMonitor: PerformanceMonitorUtil,
    tooltipCoordinator: TooltipCoordinator,
    currentTooltipItem: String?,
) {
    val state by viewModel.state.collectAsState()
    val loaded = state !is VirtualCoachManagePlanUiState.Loading
    LaunchedEffect(loaded) { if (loaded) performanceMonitor.finish() }
    Column(
        Modifier.padding(innerPadding).fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp)
    ) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            TextButton(onClick = viewModel::onBackClicked) { Text(stringResource(R.string.virtual_coach_onboarding_back)) }
            Spacer(Modifier.weight(1f))
            TextButton(onClick = viewModel::onMenuClicked) { Text(stringResource(R.string.virtual_coach_manage_plan_more)) }
        }
        when (val current = state) {
            VirtualCoachManagePlanUiState.Loading -> Text(stringResource(R.string.virtual_coach_loading))
            is VirtualCoachManagePlanUiState.Error -> {
                Text(current.message)
                TextButton(onClick = viewModel::refresh) { Text(stringResource(R.string.virtual_coach_try_again)) }
            }
            is VirtualCoachManagePlanUiState.Success -> {
                Text(current.title, style = MaterialTheme.typography.headlineSmall)
                current.subText?.let { Text(it) }
                Text(stringResource(R.string.virtual_coach_manage_plan_goal, current.fitnessGoal))
                current.preferences.forEach { preference -> PreferenceSection(viewModel, preference) }
            }
        }
    }
}

@Composable
private fun PreferenceSection(viewModel: VirtualCoachManagePlanViewModel, preference: VirtualCoachManagePlanUiState.Preference) {
    Column(Modifier.padding(top = 16.dp)) {
        Text(preference.title, style = MaterialTheme.typography.titleMedium)
        preference.subtitle?.let { Text(it) }
        preference.options.forEach { option ->
            Row(
                Modifier.fillMaxWidth().clickable { viewModel.selectOption(preference.slug, option.slug) },
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Checkbox(checked = option.selected, onCheckedChange = null)
                Text(option.text)
            }
        }
        if (preference.hasChangedAnswer) {
            Button(onClick = { viewModel.savePreference(preference.slug) }, enabled = !preference.isSaveInProgress) {
                Text(stringResource(R.string.virtual_coach_edit_schedule_save))
            }
        }
    }
}
