package com.calmevan.virtualcoach.plans.markdayascomplete

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.calmevan.virtualcoach.R

/** The confirmation: the day's focus and segments, confirm and cancel (the modal's view model). */
@Composable
fun MarkDayAsCompleteContent(viewModel: VirtualCoachMarkDayAsCompleteViewModel = viewModel()) {
    val state by viewModel.state.collectAsState()
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        Text(stringResource(R.string.virtual_coach_mark_day_as_complete_title, viewModel.args.focusDisplayName))
        viewModel.args.data?.segments?.forEach { Text(it.name) }
        Button(onClick = viewModel::onConfirmClicked, enabled = !state.isMarking, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.virtual_coach_mark_day_as_complete_confirm))
        }
        TextButton(onClick = viewModel::onCancelClicked, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.virtual_coach_cancel))
        }
    }
}
