package com.calmevan.social.teams.homepage.overview

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.calmevan.callisto.R
import com.calmevan.social.dto.team.TeamInfo
import shared.ViewState

/** The overview tab: the team's name (and that it is verified) once loaded, or the error. */
@Composable
fun TeamOldSummaryScreen(viewState: ViewState<TeamInfo>) {
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        when (viewState) {
            ViewState.Loading -> CircularProgressIndicator()
            is ViewState.Error -> Text(stringResource(R.string.teams_general_error_msg))
            is ViewState.Loaded -> {
                Text(viewState.content.teamName)
                if (viewState.content.isVerified) Text("Verified team")
            }
        }
    }
}
