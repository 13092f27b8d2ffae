package com.calmevan.social.flagging

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.calmevan.social.dto.flagging.ContentFlagType
import common.R

/**
 * The flag modal's content: the reasons to pick one from and Flag; once flagged, a thanks with Done.
 * A failed request shows "Something went wrong" above Flag.
 */
@Composable
fun FlagContent(viewState: FlagContentViewModel.ViewState, viewModel: FlagContentViewModel) {
    val current by viewModel.viewState.collectAsState(viewState)
    val state = current.state
    Column(
        modifier = Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        if (state is FlagContentViewModel.State.Flagged) {
            Text(stringResource(R.string.flag_content_flagged_title), style = MaterialTheme.typography.titleLarge)
            Text(stringResource(reasonText(state.type)))
            Button(onClick = viewModel::onDoneClicked, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.done))
            }
            return@Column
        }
        Text(stringResource(R.string.flag_content_title), style = MaterialTheme.typography.titleLarge)
        val waiting = state == FlagContentViewModel.State.Flagging
        viewModel.reasons.forEach { type ->
            Row(
                modifier = Modifier.fillMaxWidth()
                    .selectable(selected = current.selected == type, enabled = !waiting) { viewModel.onReasonSelected(type) },
                verticalAlignment = Alignment.CenterVertically,
            ) {
                RadioButton(selected = current.selected == type, onClick = null, enabled = !waiting)
                Text(stringResource(reasonText(type)), modifier = Modifier.padding(start = 8.dp))
            }
        }
        if (state == FlagContentViewModel.State.Failed) {
            Text(stringResource(R.string.something_went_wrong), color = MaterialTheme.colorScheme.error)
        }
        Button(
            onClick = viewModel::onFlagClicked,
            enabled = current.selected != null && !waiting,
            modifier = Modifier.fillMaxWidth(),
        ) {
            Text(stringResource(R.string.flag_content_submit))
        }
    }
}

private fun reasonText(type: ContentFlagType): Int = when (type) {
    ContentFlagType.BULLYING_OR_HARASSMENT -> R.string.flag_reason_bullying_or_harassment
    ContentFlagType.HATE_SPEECH -> R.string.flag_reason_hate_speech
    ContentFlagType.NUDITY_OR_SEXUALIZED_CONTENT -> R.string.flag_reason_nudity_or_sexualized_content
    ContentFlagType.SPAM_PROMOTIONS_OR_SOLICITATIONS -> R.string.flag_reason_spam_promotions_or_solicitations
    ContentFlagType.PERSONAL_INFORMATION -> R.string.flag_reason_personal_information
    ContentFlagType.ILLEGAL_CONTENT -> R.string.flag_reason_illegal_content
    ContentFlagType.VIOLENT_OR_DISTURBING_CONTENT -> R.string.flag_reason_violent_or_disturbing_content
    ContentFlagType.SELF_HARM_SUICIDE_OR_EATING_DISORDERS -> R.string.flag_reason_self_harm_suicide_or_eating_disorders
    ContentFlagType.HARMFUL_MISINFORMATION -> R.string.flag_reason_harmful_misinformation
    ContentFlagType.MEMBER_SAFETY_CONCERN -> R.string.flag_reason_member_safety_concern
    ContentFlagType.COPYRIGHT_TRADEMARK_OR_LIKENESS_ISSUE -> R.string.flag_reason_copyright_trademark_or_likeness_issue
}
