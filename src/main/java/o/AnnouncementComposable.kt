package o

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.dp
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.findFragment

/**
 * The social announcement of [viewModel]'s modal: what the social features offer, and "Got it",
 * which acknowledges it; once acknowledged, the modal that holds this content closes.
 */
@Composable
fun AnnouncementComposable(viewModel: AnnouncementViewModel) {
    val acknowledged by viewModel.acknowledged.collectAsState()
    val view = LocalView.current
    LaunchedEffect(acknowledged) {
        if (acknowledged) view.findFragment<DialogFragment>().dismiss()
    }
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        Text("New in Social")
        Text(
            "Join teams, follow friends and cheer each other on in the activity feed.",
            modifier = Modifier.padding(top = 8.dp),
        )
        TextButton(onClick = viewModel::onAcknowledged, modifier = Modifier.fillMaxWidth()) { Text("Got it") }
    }
}
