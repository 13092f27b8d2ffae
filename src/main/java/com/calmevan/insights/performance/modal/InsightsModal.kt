package com.calmevan.insights.performance.modal

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.calmevan.insights.performance.data.PerformanceInsightAction
import com.calmevan.insights.performance.data.PerformanceInsightDomainModel

/**
 * More about a performance insight: its text, then what its action explains (a learn-more action's
 * title and content, a goal or plan change's explanation). The icon closes the modal.
 */
@Composable
fun InsightsModal(
    model: PerformanceInsightDomainModel,
    icon: @Composable () -> Unit,
    onIconClicked: () -> Unit,
) {
    Column(Modifier.fillMaxWidth().padding(24.dp)) {
        IconButton(
            onClick = onIconClicked,
            modifier = Modifier.align(Alignment.End).semantics { contentDescription = "Close" }
        ) { icon() }
        Text(model.insightText, style = MaterialTheme.typography.h6)
        when (val action = model.action) {
            is PerformanceInsightAction.LearnMore -> {
                Text(action.title, Modifier.padding(top = 16.dp), style = MaterialTheme.typography.subtitle1)
                Text(action.content, Modifier.padding(top = 8.dp))
            }
            is PerformanceInsightAction.ActivityGoal.SetActivityGoal -> Text(action.explanation, Modifier.padding(top = 16.dp))
            is PerformanceInsightAction.ActivityGoal.UpdateActivityGoal -> Text(action.explanation, Modifier.padding(top = 16.dp))
            is PerformanceInsightAction.PlanModification -> Text(action.explanation, Modifier.padding(top = 16.dp))
            is PerformanceInsightAction.BrowseWorkouts, null -> {}
        }
    }
}
