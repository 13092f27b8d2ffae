package o

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The sync-contacts step's content: why to sync, a button that syncs and one that skips. */
@Composable
fun OnboardingSyncContactsScreen(viewModel: OnboardingSyncContactsViewModel) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        Text("Find your friends")
        Text("Sync your contacts to find friends who are already here.")
        Button(modifier = Modifier.fillMaxWidth(), onClick = viewModel::onSyncContactsClicked) {
            Text("Sync contacts")
        }
        OutlinedButton(modifier = Modifier.fillMaxWidth(), onClick = viewModel::onNotNowClicked) {
            Text("Not now")
        }
    }
}
