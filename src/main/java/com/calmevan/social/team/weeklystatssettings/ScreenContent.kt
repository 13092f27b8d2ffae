package com.calmevan.social.team.weeklystatssettings

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.calmevan.social.R
import com.calmevan.social.common.dto.toAnalyticValue
import shared.ViewState

/**
 * The team's weekly stats settings: its three stat slots, each opening the metric selection, and save.
 * Back with unsaved changes asks whether to discard them.
 */
@Composable
internal fun ScreenContent(viewModel: WeeklyStatsSettingsViewModel) {
    val state by viewModel.state.collectAsState()
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        TextButton(onClick = viewModel::backClicked) { Text(stringResource(R.string.weekly_stats_settings_back)) }
        Text(stringResource(R.string.weekly_stats_settings_title))
        val content = (state as? ViewState.Loaded)?.content
        if (content == null) {
            Text(stringResource(R.string.weekly_stats_settings_loading))
            return@Column
        }
        Text(stringResource(R.string.weekly_stats_settings_description), modifier = Modifier.padding(vertical = 8.dp))
        content.selected.forEachIndexed { position, metric ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(enabled = !content.saving) { viewModel.metricSlotClicked(position) }
                    .padding(vertical = 12.dp),
            ) {
                Text(stringResource(R.string.weekly_stats_settings_slot, position + 1), modifier = Modifier.weight(1f))
                Text(metric?.toAnalyticValue() ?: stringResource(R.string.weekly_stats_settings_empty_slot))
            }
        }
        Button(
            onClick = viewModel::saveClicked,
            enabled = content.saveEnabled && !content.saving,
            modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
        ) {
            Text(stringResource(R.string.weekly_stats_settings_save))
        }
        if (content.showBackWarning) {
            AlertDialog(
                onDismissRequest = viewModel::backWarningDismissed,
                title = { Text(stringResource(R.string.weekly_stats_settings_discard_title)) },
                confirmButton = {
                    TextButton(onClick = viewModel::navigateBack) { Text(stringResource(R.string.weekly_stats_settings_discard)) }
                },
                dismissButton = {
                    TextButton(onClick = viewModel::backWarningDismissed) {
                        Text(stringResource(R.string.weekly_stats_settings_keep_editing))
                    }
                },
            )
        }
    }
}
