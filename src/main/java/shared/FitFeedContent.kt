package shared

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.calmevan.callisto.integrations.fitfeed.FitFeedViewModel

/**
 * The fit feed page (FitFeedFragment): the partner's name, then the recent activities it sent with
 * buttons to manage or remove the link; while they load it says so, and when they fail it offers to
 * try again or to connect the partner. Each error goes to [FitFeedCoordinator.onErrorShown] once, then
 * is handled. [onError] is not called: nothing the content does on its own fails.
 */
@Composable
internal fun FitFeedContent(
    viewModel: FitFeedViewModel,
    coordinator: FitFeedCoordinator,
    onReload: () -> Unit,
    onError: (Exception) -> Unit,
) {
    val state by viewModel.state.collectAsState()
    LaunchedEffect(state.error) {
        state.error?.let {
            coordinator.onErrorShown(it)
            coordinator.handler.onResultHandled()
        }
    }
    val label = viewModel.integrationWith.label
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp).verticalScroll(rememberScrollState())) {
        Text("Back", modifier = Modifier.clickable(onClick = coordinator.handler.onBackClick).padding(vertical = 8.dp))
        Text(label, fontSize = 22.sp, modifier = Modifier.padding(vertical = 8.dp))
        when (val content = state.content) {
            FitFeedViewModel.Content.Loading -> Text("Loading…")
            FitFeedViewModel.Content.Failed -> {
                Text(FitFeedViewModel.LOAD_FAILED)
                Button(onClick = onReload, modifier = Modifier.fillMaxWidth()) { Text("Try again") }
                Button(onClick = coordinator.onConnectClick, modifier = Modifier.fillMaxWidth()) { Text("Connect $label") }
            }
            is FitFeedViewModel.Content.Loaded -> {
                val activities = content.settings.recentActivities
                if (activities.isEmpty()) Text("No recent activities")
                activities.forEach { Text("${it.title} · ${it.deviceName}", modifier = Modifier.padding(vertical = 4.dp)) }
                Button(onClick = coordinator.onAdminFitFeedClick, modifier = Modifier.fillMaxWidth()) { Text("Manage connection") }
                if (state.adminFailed) {
                    Button(onClick = coordinator.onRetryLoadClick, modifier = Modifier.fillMaxWidth()) { Text("Try again") }
                }
                Button(onClick = coordinator.onDisconnectClick, modifier = Modifier.fillMaxWidth()) { Text("Disconnect") }
            }
        }
    }
}
