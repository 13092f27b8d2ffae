package com.calmevan.callisto.integrations.common.activityfilter

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.calmevan.callisto.integrations.common.dto.ActivityType
import o.ActivityFilterViewModel

/**
 * The activity filter's content: the partner's activity types, the popular ones first, each with a
 * check that says whether its workouts sync; Save sends the checks and closes the modal. While the
 * settings load it says so; when they fail it offers to try again. Failures show as the fragment's
 * toasts.
 */
@Composable
fun ActivityFilterModalContent(fragment: ActivityFilterFragment) {
    val viewModel = remember(fragment) { fragment.viewModel }
    val state by viewModel.state.collectAsState()
    LaunchedEffect(viewModel) { viewModel.errors.collect { fragment.toastCreator.show(it) } }
    LaunchedEffect(viewModel) { viewModel.closes.collect { fragment.dismiss() } }
    Column(modifier = Modifier.fillMaxWidth().padding(vertical = 16.dp).verticalScroll(rememberScrollState())) {
        Text("Activities to sync", modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp))
        when (val current = state) {
            ActivityFilterViewModel.State.Loading ->
                Text("Loading…", modifier = Modifier.padding(horizontal = 16.dp))
            ActivityFilterViewModel.State.Failed -> {
                Text(ActivityFilterViewModel.LOAD_FAILED, modifier = Modifier.padding(horizontal = 16.dp))
                Button(onClick = viewModel::load, modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
                    Text("Try again")
                }
            }
            is ActivityFilterViewModel.State.Loaded -> {
                val (popular, others) = current.settings.activityTypes.partition { it.isPopular }
                if (popular.isNotEmpty()) Section("Popular", popular, viewModel)
                if (others.isNotEmpty()) Section("All activities", others, viewModel)
                Button(
                    onClick = viewModel::save,
                    enabled = !current.saving,
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
                ) {
                    Text("Save")
                }
            }
        }
    }
}

@Composable
private fun Section(title: String, types: List<ActivityType>, viewModel: ActivityFilterViewModel) {
    Text(title, modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp))
    types.forEach { type ->
        Row(
            modifier = Modifier.fillMaxWidth().clickable { viewModel.onActivityTypeClicked(type) }.padding(horizontal = 16.dp, vertical = 4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Checkbox(checked = type.isEnabled, onCheckedChange = null)
            Text(type.displayName, modifier = Modifier.padding(start = 8.dp))
        }
    }
}
