package com.calmevan.social.team.privacy.ui.modal

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import o.TeamPrivacySwitchWarningViewModel

/** Warns the admin before the team's privacy is switched: go on, or keep it as it is. */
@Composable
fun PrivacySwitchWarningContent(viewModel: TeamPrivacySwitchWarningViewModel) {
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        Text("Change team privacy?")
        Text("This changes who can find your team and how members join it.", modifier = Modifier.padding(vertical = 8.dp))
        Button(onClick = viewModel::confirm, modifier = Modifier.fillMaxWidth()) {
            Text("Change privacy")
        }
        TextButton(onClick = viewModel::dismiss, modifier = Modifier.fillMaxWidth()) {
            Text("Cancel")
        }
    }
}

/**
 * Hands the admin's answer on: a go-ahead reaches the opener's fragment manager under
 * [TeamPrivacySwitchWarningViewModel.PRIMARY_RESULT_KEY]; either answer closes the modal.
 */
class PrivacySwitchWarningCollector(
    private val fragment: TeamPrivacySwitchWarningModalFragment,
) : suspend (TeamPrivacySwitchWarningViewModel.Event) -> Unit {

    override suspend fun invoke(event: TeamPrivacySwitchWarningViewModel.Event) {
        if (event == TeamPrivacySwitchWarningViewModel.Event.Confirmed) {
            val key = TeamPrivacySwitchWarningViewModel.PRIMARY_RESULT_KEY
            fragment.parentFragmentManager.setFragmentResult(key, bundleOf(key to true))
        }
        fragment.dismiss()
    }
}
