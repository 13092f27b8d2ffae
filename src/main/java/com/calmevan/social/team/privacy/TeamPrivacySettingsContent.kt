package com.calmevan.social.team.privacy

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.calmevan.social.dto.common.TeamType
import com.calmevan.social.team.privacy.ui.modal.TeamPrivacySwitchWarningModalFragment
import common.dismiss
import o.TeamPrivacySettingsViewModel
import o.TeamPrivacySwitchWarningViewModel

/** An action on the page's frame; back leaves the page. */
class ModalAction(val type: ModalActionType) {
    enum class ModalActionType { BACK }
}

/** The team's privacy: public or private, the chosen one marked, and what went wrong with a switch. */
@Composable
fun TeamPrivacySettingsContent(fragment: TeamPrivacySettingsFragment) {
    val viewModel = fragment.viewModel
    val state by viewModel.state.collectAsState()
    Column(modifier = Modifier.fillMaxSize().background(Color.White).padding(16.dp)) {
        Text("Team privacy", modifier = Modifier.padding(bottom = 8.dp))
        listOf(TeamType.PUBLIC to "Public", TeamType.PRIVATE to "Private").forEach { (teamType, label) ->
            Text(
                if (state.teamType == teamType) "$label (selected)" else label,
                modifier = Modifier.fillMaxWidth().clickable { viewModel.select(teamType) }.padding(vertical = 12.dp),
            )
        }
        if (state.isSaving) Text("Saving…")
        state.errorMessage?.let { Text(it, color = Color(0xFFB00020)) }
    }
}

/**
 * Acts on the page's events: a switch is first warned about in the warning modal, whose go-ahead
 * (under its primary result key) goes back to the view model; a dismissal leaves the page.
 */
class TeamPrivacySettingsCollector(
    private val fragment: TeamPrivacySettingsFragment,
) : suspend (TeamPrivacySettingsViewModel.Event) -> Unit {

    override suspend fun invoke(event: TeamPrivacySettingsViewModel.Event) {
        when (event) {
            TeamPrivacySettingsViewModel.Event.Dismiss -> fragment.dismiss()
            is TeamPrivacySettingsViewModel.Event.ShowSwitchWarning -> {
                val modals = fragment.childFragmentManager
                modals.setFragmentResultListener(TeamPrivacySwitchWarningViewModel.PRIMARY_RESULT_KEY, fragment.viewLifecycleOwner) { _, _ ->
                    fragment.viewModel.onSwitchConfirmed()
                }
                TeamPrivacySwitchWarningModalFragment().show(modals, TeamPrivacySwitchWarningModalFragment.TAG)
            }
        }
    }
}
