package com.calmevan.virtualcoach.planbrowse

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import com.calmevan.virtualcoach.R
import com.calmevan.virtualcoach.planbrowse.api.dto.PlanStatus
import common.Dismissible
import o.VirtualCoachPlanBrowseViewModel

/**
 * The plan browse screen's content: close, then while loading a loading text, after a failed load
 * the error with try again, else the goal's plan (its title and subtext on the plan's gradient
 * colour, marked when it is the member's current plan) and the plan's week, a day a row with its
 * focus.
 */
@Composable
fun VirtualCoachPlanBrowseScreen(viewModel: VirtualCoachPlanBrowseViewModel, dismissible: Dismissible) {
    val state by viewModel.state.collectAsState()
    Column(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp)) {
        TextButton(onClick = { (dismissible as Fragment).parentFragmentManager.popBackStack() }) {
            Text(stringResource(R.string.virtual_coach_close))
        }
        val plan = state.plan
        when {
            state.isLoading -> Text(stringResource(R.string.virtual_coach_loading))
            state.loadFailed || plan == null -> {
                Text(stringResource(R.string.virtual_coach_plan_browse_error))
                TextButton(onClick = viewModel::load) { Text(stringResource(R.string.virtual_coach_try_again)) }
            }
            else -> {
                Column(modifier = Modifier.fillMaxWidth().background(gradientColor(plan.gradientColor)).padding(16.dp)) {
                    if (plan.status == PlanStatus.ACTIVE) Text(stringResource(R.string.virtual_coach_plan_browse_current_plan))
                    Text(plan.title)
                    Text(plan.subtext)
                }
                Text(plan.planView.title, modifier = Modifier.padding(top = 16.dp))
                Text(plan.planView.subtext)
                plan.planView.schedule.forEach { day ->
                    Column(modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
                        Text(day.dayDisplayName)
                        Text(
                            if (day.isCompleted) {
                                stringResource(R.string.virtual_coach_edit_schedule_completed, day.focusDisplayName)
                            } else {
                                day.focusDisplayName
                            }
                        )
                    }
                }
            }
        }
    }
}

/** The plan's colour ("#RRGGBB"); one that can't be read shows no colour. */
private fun gradientColor(value: String): Color =
    runCatching { Color(android.graphics.Color.parseColor(value)) }.getOrDefault(Color.Transparent)
