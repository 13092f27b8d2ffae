package com.calmevan.social.team.secondaryadmin.permissions

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.calmevan.social.dto.challenges.ChallengeCreationRestriction

/**
 * The team's permissions: who may create its challenges (tapping it opens the choice), and back.
 */
@Composable
fun TeamPermissionsScreen(viewModel: TeamPermissionsViewModel) {
    val restriction by viewModel.challengeCreationRestriction.collectAsState()
    Column(modifier = Modifier.fillMaxSize().padding(vertical = 16.dp)) {
        TextButton(onClick = viewModel::onBack, modifier = Modifier.padding(horizontal = 8.dp)) {
            Text("Back")
        }
        Text("Team permissions", modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp))
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = viewModel::onChallengeCreationClicked)
                .padding(horizontal = 16.dp, vertical = 8.dp),
        ) {
            Text("Who can create challenges")
            Text(
                when (restriction) {
                    ChallengeCreationRestriction.ADMINS_AND_SECONDARY_ADMINS -> "Admins only"
                    ChallengeCreationRestriction.ALL_ACTIVE_MEMBERS -> "All active members"
                }
            )
        }
    }
}
