package com.calmevan.virtualcoach.onboarding

import android.Manifest
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Checkbox
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import app.LoadState
import app.PermissionResultCallback
import app.StepContent
import app.SurveyOption
import com.calmevan.guidance.dto.SurveyOptionSelectionMode
import com.calmevan.guidance.dto.SurveyQuestion
import com.calmevan.guidance.dto.getSelectionMode
import com.calmevan.virtualcoach.R
import com.calmevan.virtualcoach.onboarding.OnboardingScreens.Screen
import com.calmevan.virtualcoach.onboarding.api.dto.SavePreferencesResponse
import common.dismiss

/**
 * The coach onboarding's content: the fitness goals to choose from (loading, or the error with try
 * again), then the chosen goal's questions one a screen with the survey's progress, then the plan
 * built from the answers (or the error with try again, which starts the survey over), with a button
 * that asks for the notification permission while it is not granted. The view model's actions close
 * the screen, step back, ask for the permission or open the app's settings.
 */
@Composable
internal fun VirtualCoachOnboardingFragment.screenContent() {
    val viewModel = remember { ViewModelProvider(this)[VirtualCoachOnboardingViewModel::class.java] }
    val state by viewModel.uiState.collectAsState()
    val progress by viewModel.progress.collectAsState()
    val hasNotificationPermission by viewModel.hasNotificationPermission.collectAsState()
    var screen by remember { mutableStateOf(Screen.GOALS) }
    var questionIndex by remember { mutableIntStateOf(0) }
    var pendingPermissionResult by remember { mutableStateOf<PermissionResultCallback?>(null) }
    val permissionLauncher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        viewModel.hasNotificationPermission.value = granted
        pendingPermissionResult?.onResult(granted)
        pendingPermissionResult = null
    }

    LaunchedEffect(viewModel) {
        viewModel.sharedEvents.collect { action ->
            when (action) {
                VirtualCoachOnboardingViewModel.Action.Close,
                VirtualCoachOnboardingViewModel.Action.CloseAndPopManagePlan -> dismiss()
                VirtualCoachOnboardingViewModel.Action.Back -> when {
                    screen == Screen.QUESTIONS && questionIndex > 0 -> questionIndex--
                    screen == Screen.QUESTIONS -> screen = Screen.GOALS
                    else -> dismiss()
                }
                VirtualCoachOnboardingViewModel.Action.GoToAppSettings -> permissionsNavigator.openAppSettings(requireContext())
                is VirtualCoachOnboardingViewModel.Action.RequestNotificationPermission -> {
                    pendingPermissionResult = action.onResultBack
                    permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                }
                is VirtualCoachOnboardingViewModel.Action.GoToOnboardingScreen -> screen = action.screen
            }
        }
    }

    Column(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp)) {
        when (val current = state) {
            is UiState.Page -> {
                val goal = VirtualCoachOnboardingViewModel.findSelectedOption(current)
                if (screen == Screen.QUESTIONS && goal != null) {
                    val questions = goal.goal.survey.sortedBy { it.order }
                    val question = questions[questionIndex.coerceAtMost(questions.lastIndex)]
                    LinearProgressIndicator(progress = { progress.first }, modifier = Modifier.fillMaxWidth())
                    Text(stringResource(R.string.virtual_coach_onboarding_step, questionIndex + 1, questions.size))
                    QuestionContent(question, current, viewModel)
                    TextButton(onClick = viewModel::onBack) { Text(stringResource(R.string.virtual_coach_onboarding_back)) }
                    TextButton(onClick = {
                        if (questionIndex < questions.lastIndex) {
                            questionIndex++
                            viewModel.launchFourthStep()
                        } else {
                            viewModel.launchThirdStep()
                            viewModel.onContinue()
                        }
                    }) { Text(stringResource(R.string.virtual_coach_onboarding_continue)) }
                } else {
                    GoalsContent(current, goal, viewModel::selectOption) {
                        if (goal?.goal?.survey.isNullOrEmpty()) {
                            viewModel.onContinue()
                        } else {
                            questionIndex = 0
                            screen = Screen.QUESTIONS
                            viewModel.launchSecondStep()
                            viewModel.launchFourthStep()
                        }
                    }
                    if (current.content is StepContent.Failed) {
                        TextButton(onClick = viewModel::loadSurvey) { Text(stringResource(R.string.virtual_coach_try_again)) }
                    }
                }
            }
            is UiState.Submitting -> {
                val response = current.response
                when {
                    current.state == LoadState.Loading -> Text(stringResource(R.string.virtual_coach_onboarding_saving))
                    response == null -> {
                        Text(stringResource(R.string.virtual_coach_onboarding_save_error))
                        TextButton(onClick = {
                            screen = Screen.GOALS
                            viewModel.loadSurvey()
                        }) { Text(stringResource(R.string.virtual_coach_try_again)) }
                    }
                    else -> {
                        PlanContent(response)
                        if (!hasNotificationPermission) {
                            TextButton(onClick = {
                                viewModel.requestNotificationPermission { granted -> viewModel.hasNotificationPermission.value = granted }
                            }) { Text(stringResource(R.string.virtual_coach_onboarding_notifications)) }
                        }
                        TextButton(onClick = {
                            viewModel.onExit()
                            viewModel.launchFirstStep()
                        }) { Text(stringResource(R.string.virtual_coach_onboarding_done)) }
                    }
                }
            }
        }
    }
}

/** The survey's first page: its goals, one selectable row each, and continue once one is chosen. */
@Composable
private fun GoalsContent(page: UiState.Page, selected: SurveyOption?, onGoalSelected: (String) -> Unit, onContinue: () -> Unit) {
    when (val content = page.content) {
        StepContent.Loading -> Text(stringResource(R.string.virtual_coach_loading))
        is StepContent.Failed -> Text(stringResource(R.string.virtual_coach_onboarding_error))
        is StepContent.Loaded -> {
            Text(content.step.title)
            Text(content.step.subtext)
            content.step.options.forEach { option ->
                OptionRow(option.title, option.isSelected, single = true) { onGoalSelected(option.slug) }
            }
            TextButton(onClick = onContinue, enabled = selected != null) {
                Text(stringResource(R.string.virtual_coach_onboarding_continue))
            }
        }
    }
}

/** A question of the chosen goal: single-select options answer it, the others are checked and unchecked. */
@Composable
private fun QuestionContent(question: SurveyQuestion, page: UiState.Page, viewModel: VirtualCoachOnboardingViewModel) {
    Text(question.title)
    question.subtitle?.let { Text(it) }
    val single = question.getSelectionMode() == SurveyOptionSelectionMode.SINGLE_SELECT
    question.options.forEachIndexed { index, option ->
        val selected = if (single) page.answers[question.slug] == option.slug else option.slug in page.checked(question.slug)
        OptionRow(option.text, selected, single) {
            if (single) {
                viewModel.onQuestionAnswered(question.slug, option.slug)
            } else {
                viewModel.onAnswerSelected(question.slug, index, option.slug, exclusiveOption = false)
            }
        }
    }
}

/** The plan built from the answers: its texts and its week, a day a row with its focus. */
@Composable
private fun PlanContent(response: SavePreferencesResponse) {
    Text(response.text)
    Text(response.subtext)
    val plan = response.planView
    Text(plan.title, modifier = Modifier.padding(top = 16.dp))
    Text(plan.subtext)
    Text(plan.totalActiveDaysPerWeek)
    plan.schedule.forEach { day ->
        Column(modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
            Text(day.dayDisplayName)
            Text(day.focusDisplayName)
        }
    }
    plan.footerText?.let { Text(it) }
}

@Composable
private fun OptionRow(text: String, selected: Boolean, single: Boolean, onClick: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (single) RadioButton(selected = selected, onClick = onClick) else Checkbox(checked = selected, onCheckedChange = { onClick() })
        Text(text)
    }
}
