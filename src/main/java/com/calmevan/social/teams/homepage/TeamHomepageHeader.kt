package com.calmevan.social.teams.homepage

import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** The homepage's header: the team's name once loaded, a spinner meanwhile, or the error with "Try again". */
@Composable
fun Header(fragment: TeamHomepageFragment) {
    val viewModel = fragment.viewModel
    val state by viewModel.uiState.collectAsState()
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        when (val current = state) {
            TeamHomepageUiState.Loading -> CircularProgressIndicator()
            is TeamHomepageUiState.Failed -> {
                Text(current.message)
                TextButton(onClick = viewModel.headerActions::onRetry) { Text("Try again") }
            }
            is TeamHomepageUiState.Loaded -> Text(current.teamName)
        }
    }
}

/** The dim layer over the homepage, while its overlay shows. */
@Composable
fun Overlay(fragment: TeamHomepageFragment) {
    val state by fragment.viewModel.overlayState.collectAsState()
    if (state.visibility == View.VISIBLE) {
        Box(modifier = Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.5f)))
    }
}
