package com.calmevan.virtualcoach.plans.home.weeksnotes

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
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
import kotlinx.coroutines.flow.StateFlow

/**
 * The notes about this week: while loading a loading text, after a failed load the error with try
 * again, else the plan's description and its titled groups of notes (the modal's view model).
 */
@Composable
fun ModalScreen(
    loadingStateFlow: StateFlow<Boolean>,
    iconLoadingErrorFlow: StateFlow<Boolean>,
    refreshAchievementAction: () -> Unit,
    viewModel: VirtualCoachWeeksNotesViewModel = viewModel(),
) {
    val loading by loadingStateFlow.collectAsState()
    val failed by iconLoadingErrorFlow.collectAsState()
    val notes by viewModel.weeksNotesFlow.collectAsState()
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        TextButton(onClick = viewModel::onCloseClicked) { Text(stringResource(R.string.virtual_coach_close)) }
        Text(stringResource(R.string.virtual_coach_weeks_notes_title))
        val shown = notes
        when {
            loading -> Text(stringResource(R.string.virtual_coach_loading))
            failed -> {
                Text(stringResource(R.string.virtual_coach_weeks_notes_error))
                TextButton(onClick = refreshAchievementAction) { Text(stringResource(R.string.virtual_coach_try_again)) }
            }
            shown != null -> {
                Text(shown.planDescription)
                shown.detailGroups.forEach { group ->
                    Text(group.groupTitle, modifier = Modifier.padding(top = 8.dp))
                    group.groupItems.forEach { Text(it.text) }
                }
            }
        }
    }
}
