package com.calmevan.social.team.teammates

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.calmevan.social.teams.homepage.members.MainMembersContent
import common.dismiss
import kotlin.coroutines.Continuation

/** The teammates page: "Back", its title, then the team's members as the members tab shows them. */
@Composable
fun TeammatesContent(fragment: TeammatesFragment) {
    val viewModel = fragment.boundViewModel.get()
    val state by viewModel.state.collectAsState()
    Column(modifier = Modifier.fillMaxSize().background(Color.White)) {
        TextButton(onClick = viewModel::back) { Text("Back") }
        Text("Teammates", modifier = Modifier.padding(horizontal = 16.dp))
        MainMembersContent(viewModel, state)
    }
}

/** Answers the teammates page's events on its [fragment]: a dismissal leaves the page. */
class TeammatesCollector(
    private val fragment: TeammatesFragment,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (TeammatesEvent) -> Unit {
    override suspend fun invoke(event: TeammatesEvent) {
        when (event) {
            TeammatesEvent.Dismiss -> fragment.dismiss()
        }
    }
}
