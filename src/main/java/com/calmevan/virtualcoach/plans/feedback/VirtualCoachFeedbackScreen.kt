package com.calmevan.virtualcoach.plans.feedback

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.calmevan.virtualcoach.R
import kotlinx.coroutines.launch

/**
 * The plan feedback modal's content: the question, the plan's focus for the week (when the banner
 * shows), the member's answer with its character count, and submit, which waits while it sends.
 */
@Composable
internal fun VirtualCoachFeedbackScreen(viewModel: VirtualCoachFeedbackViewModel) {
    val state by viewModel.state.collectAsState()
    val scope = rememberCoroutineScope()
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        Text(state.questionText)
        if (state.showEducationBanner) {
            Text(stringResource(R.string.vc_feedback_education_banner, state.focusDisplayName.orEmpty()))
        }
        OutlinedTextField(
            value = state.enteredText,
            onValueChange = viewModel::onTextChanged,
            modifier = Modifier.fillMaxWidth(),
        )
        Text(
            stringResource(
                R.string.vc_feedback_char_count,
                state.enteredTextCounterState.currentCharCount,
                state.enteredTextCounterState.charCountThreshold,
            )
        )
        Button(
            onClick = { scope.launch { viewModel.submitFeedback() } },
            enabled = !state.isSubmitLoading,
            modifier = Modifier.fillMaxWidth(),
        ) {
            Text(stringResource(R.string.vc_feedback_submit))
        }
    }
}
