package com.calmevan.social.notifications

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import o.SocialNotificationsViewModel
import o.SocialNotificationsViewModel.ViewState

/** The fixed id of the notifications' ComposeView. */
object SocialNotificationsViewIds {
    val VIEW_ID: Int get() = com.calmevan.social.R.id.compose_view
}

/**
 * The notifications' list: its title, then a spinner while they load, each notification's message,
 * the empty list's title, or the general error when they could not be loaded.
 */
@Composable
fun SocialNotificationsScreen(viewModel: SocialNotificationsViewModel) {
    val state by viewModel.state.collectAsState()
    Surface(modifier = Modifier.fillMaxSize(), color = MaterialTheme.colorScheme.background) {
        Column(modifier = Modifier.padding(16.dp)) {
            Text(stringResource(o.R.string.activity_feed_notifications), style = MaterialTheme.typography.titleLarge)
            when (val current = state) {
                ViewState.Loading -> CircularProgressIndicator()
                ViewState.Failed -> Text(stringResource(com.calmevan.social.R.string.teams_general_error_msg))
                is ViewState.Loaded ->
                    if (current.notifications.isEmpty()) {
                        Text(stringResource(o.R.string.activity_feed_empty_notifications_title))
                    } else {
                        current.notifications.forEach { Text(it.message, modifier = Modifier.padding(vertical = 8.dp)) }
                    }
            }
        }
    }
}
