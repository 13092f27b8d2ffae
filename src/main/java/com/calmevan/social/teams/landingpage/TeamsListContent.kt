package com.calmevan.social.teams.landingpage

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The rows of the teams landing page. */
sealed class TeamsSummaryViewData {
    /** The page's title row. */
    data object Header : TeamsSummaryViewData()
}

/** The teams landing page: one row per entry of [summaryList] (the title is written here: no file gives it). */
@Composable
fun TeamsListContent(summaryList: List<TeamsSummaryViewData>) {
    Column(modifier = Modifier.padding(16.dp)) {
        summaryList.forEach { row ->
            when (row) {
                TeamsSummaryViewData.Header -> Text("Teams", style = MaterialTheme.typography.headlineSmall)
            }
        }
    }
}
