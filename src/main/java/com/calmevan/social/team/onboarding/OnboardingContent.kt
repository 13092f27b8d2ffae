package com.calmevan.social.team.onboarding

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The teams onboarding: a welcome and, unless the opener asked for the welcome alone, what a team
 * offers; "Got it" dismisses it through the view model (which sends the closing message) and then
 * [onDismiss].
 */
@Composable
internal fun OnboardingContent(viewModel: TeamsOnboardingViewModel, onDismiss: () -> Unit) {
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        Text("Welcome to your team")
        if (!viewModel.parameter.shouldShowWelcomeOnly) {
            Text("Post to your team, take on team challenges and follow your weekly stats together.",
                modifier = Modifier.padding(top = 8.dp))
        }
        Button(onClick = {
            viewModel.dismissToast()
            onDismiss()
        }, modifier = Modifier.fillMaxWidth().padding(top = 16.dp)) {
            Text("Got it")
        }
    }
}
