package com.calmevan.social.challenges.creation

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.calmevan.social.dto.challenges.ChallengeMetricType
import com.calmevan.social.dto.challenges.ChallengeType
import shared.ConfirmationStep
import shared.DurationStep
import shared.GoalStep
import shared.NameEntry
import shared.ReviewStep
import shared.TargetSettings
import shared.TypeStep

/** The goals the dropdown offers. */
private val goalChoices = listOf(5f, 10f, 20f, 30f)

private fun typeLabel(type: ChallengeType?): String = when (type) {
    ChallengeType.TargetGoal -> "Target goal"
    ChallengeType.Competition -> "Competition"
    null -> "-"
}

private fun metricLabel(metric: ChallengeMetricType?): String = when (metric) {
    ChallengeMetricType.ActiveDays -> "Active days"
    ChallengeMetricType.Time -> "Minutes"
    ChallengeMetricType.WorkoutCount -> "Workouts"
    ChallengeMetricType.Distance -> "Miles"
    null -> "-"
}

private fun goalLabel(goal: Float?): String = goal?.let { if (it % 1f == 0f) it.toInt().toString() else it.toString() } ?: "-"

/**
 * The team challenge creation, a step at a time: the type, the metric and its goal, a target goal's
 * setting, the dates, the name, then the review with "Create challenge"; Back and Close (which asks to
 * confirm leaving) above each step.
 */
@Composable
fun TeamChallengeCreationContent(viewModel: TeamChallengeCreationViewModel) {
    val state by viewModel.uiState.collectAsState()
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        Row {
            TextButton(onClick = viewModel.backAction) { Text("Back") }
            TextButton(onClick = viewModel.closeAction) { Text("Close") }
        }
        if (state.showExitConfirmation) {
            Text("Leave challenge creation?")
            Row {
                TextButton(onClick = viewModel.dismissAction) { Text("Leave") }
                TextButton(onClick = viewModel.closeAction) { Text("Keep editing") }
            }
        }
        when (val step = state.currentStep) {
            is TypeStep -> {
                Text("Choose a challenge type")
                ChallengeType.entries.forEach { type ->
                    TextButton(onClick = { viewModel.nextAction(TypeStep(type)) }) { Text(typeLabel(type)) }
                }
            }
            is GoalStep -> GoalContent(viewModel, step)
            is TargetSettings.Step -> {
                Text("Each member's goal: ${goalLabel(step.goal)}")
                TextButton(onClick = { viewModel.nextAction(step) }) { Text("Next") }
            }
            is DurationStep -> DurationContent(viewModel, step)
            is NameEntry.Step -> {
                Text("Name your challenge")
                OutlinedTextField(value = step.name, onValueChange = viewModel.nameChangeAction, singleLine = true)
                if (step.isInvalid) Text("Use letters, numbers and spaces, up to 50 characters")
                TextButton(onClick = { viewModel.nextAction(step) }) { Text("Next") }
            }
            is ReviewStep -> {
                val review = step.review
                Text("Review your challenge")
                Text(review.name.ifBlank { "No name" })
                Text(typeLabel(review.challengeType))
                Text("${metricLabel(review.metricType)}: ${goalLabel(review.goal)}")
                Text("${review.startDate} – ${review.endDate}")
                TextButton(onClick = viewModel.editGoalAction) { Text("Edit goal") }
                TextButton(onClick = viewModel.submitAction) { Text("Create challenge") }
            }
            is ConfirmationStep -> Text("Challenge created")
        }
    }
}

/** The metric and its goal: typed in, or picked from [goalChoices], as the entry's screen type says. */
@Composable
private fun GoalContent(viewModel: TeamChallengeCreationViewModel, step: GoalStep) {
    var metric by remember(step) { mutableStateOf(step.metricType) }
    var goal by remember(step) { mutableStateOf(step.goal) }
    var goalText by remember(step) { mutableStateOf(step.goal?.let(::goalLabel).orEmpty()) }
    Text("Choose a metric")
    Row {
        ChallengeMetricType.entries.forEach { option ->
            val label = metricLabel(option)
            TextButton(onClick = { metric = option }) { Text(if (option == metric) "[$label]" else label) }
        }
    }
    Text("Goal: ${goalLabel(goal)}")
    if (viewModel.challengeCreationStateStore.goalInputs.entry.screenType == GoalStep.Entry.ScreenType.DirectInput) {
        OutlinedTextField(
            value = goalText,
            onValueChange = { goalText = it; goal = it.toFloatOrNull() },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            singleLine = true,
        )
    } else {
        Row {
            goalChoices.forEach { choice -> TextButton(onClick = { goal = choice }) { Text(goalLabel(choice)) } }
        }
    }
    TextButton(onClick = { viewModel.nextAction(GoalStep(metric, goal)) }) { Text("Next") }
}

/** The dates, a day earlier or later at a time; Next refuses dates that can't be a challenge's. */
@Composable
private fun DurationContent(viewModel: TeamChallengeCreationViewModel, step: DurationStep) {
    val defaults = remember { viewModel.challengeDateRangeProvider.defaultRange() }
    var start by remember(step) { mutableStateOf(step.startDate ?: defaults.first) }
    var end by remember(step) { mutableStateOf(step.endDate ?: defaults.second) }
    Text("Starts $start")
    Row {
        TextButton(onClick = { start = start.minusDays(1) }) { Text("Start earlier") }
        TextButton(onClick = { start = start.plusDays(1) }) { Text("Start later") }
    }
    Text("Ends $end")
    Row {
        TextButton(onClick = { end = end.minusDays(1) }) { Text("End earlier") }
        TextButton(onClick = { end = end.plusDays(1) }) { Text("End later") }
    }
    if (!viewModel.challengeDateRangeProvider.isValid(start, end)) Text("Start today or later, and end on or after the start")
    TextButton(onClick = { viewModel.nextAction(DurationStep(start, end)) }) { Text("Next") }
}
