package com.calmevan.inclass.instructed.addmetrics

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.R
import kotlinx.coroutines.android.awaitFrame
import o.AddMetricsViewModel
import o.AppTheme

/**
 * The add-metrics fragment's content (the kept-out ComposeSetup and ComposeContent are another
 * version of it): [AddMetricsScreen] in the app theme over the view model's state, with the
 * distance field focused once the first frame is drawn.
 */
@Composable
fun AddMetricsContent(viewModel: AddMetricsViewModel) {
    AppTheme {
        val state by viewModel.intentStream().collectAsState()
        val focusRequester = remember { FocusRequester() }
        Surface {
            AddMetricsScreen(
                state,
                viewModel::onInputChanged,
                viewModel::startSession,
                viewModel::navigateToSession,
                viewModel::updateTargets,
                focusRequester,
                viewModel.isFeatureEnabled(),
            )
        }
        LaunchedEffect(focusRequester) {
            awaitFrame()
            focusRequester.requestFocus()
        }
    }
}

/**
 * The add-distance screen, as app.AddMetricsScreens (kept out, another version) lays it out: skip,
 * the title and description (in their other style while [alternateStyle] is on), the distance
 * field (decimal for miles or kilometers, whole meters for a rowing class; done saves), the unit
 * options or the rowing unit, and save, enabled while a distance above 0 is typed.
 */
@Composable
fun AddMetricsScreen(
    state: AddMetricsUiState,
    onValueChange: (String, String) -> Unit,
    onSave: () -> Unit,
    onSkip: () -> Unit,
    onOptionSelected: (AddMetricsUnitOption<Int>) -> Unit,
    focusRequester: FocusRequester,
    alternateStyle: Boolean,
    modifier: Modifier = Modifier,
) {
    val typography = MaterialTheme.typography
    Column(modifier.fillMaxSize().padding(16.dp)) {
        Column(Modifier.weight(1f).verticalScroll(rememberScrollState())) {
            TextButton(onClick = onSkip, modifier = Modifier.align(Alignment.End)) {
                Text(stringResource(R.string.add_distance_skip_button_text))
            }
            Text(
                stringResource(R.string.add_distance_title_text),
                style = if (alternateStyle) typography.headlineMedium else typography.headlineSmall,
            )
            Spacer(Modifier.height(8.dp))
            Text(
                stringResource(R.string.add_distance_description_text),
                style = if (alternateStyle) typography.bodyLarge else typography.bodyMedium,
            )
            Spacer(Modifier.height(16.dp))
            OutlinedTextField(
                value = state.text,
                onValueChange = { onValueChange(state.text, it) },
                singleLine = true,
                keyboardOptions = KeyboardOptions(
                    keyboardType = if (state is AddMetricsUiState.Active) KeyboardType.Decimal else KeyboardType.Number,
                    imeAction = ImeAction.Done,
                ),
                keyboardActions = KeyboardActions(onDone = { onSave() }),
                modifier = Modifier.fillMaxWidth().focusRequester(focusRequester),
            )
            Spacer(Modifier.height(16.dp))
            when (state) {
                is AddMetricsUiState.Active -> Row(Modifier.selectableGroup(), horizontalArrangement = Arrangement.spacedBy(16.dp)) {
                    state.options.forEach { option ->
                        val selected = option.value == state.selectedIndex.value
                        Row(
                            Modifier.selectable(selected, role = Role.RadioButton) { onOptionSelected(option) },
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            RadioButton(selected = selected, onClick = null)
                            Text(option.label)
                        }
                    }
                }
                is AddMetricsUiState.Idle -> Text(stringResource(R.string.add_distance_rowing_unit))
            }
        }
        Button(onClick = onSave, enabled = state.isSaveEnabled, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.add_distance_save_button_text))
        }
    }
}
