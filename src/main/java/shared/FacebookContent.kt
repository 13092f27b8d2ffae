package shared

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The Facebook page of find friends: the connect prompt, the wait while connecting, or the error. */
@Composable
fun FacebookContent(viewModel: FacebookViewModel) {
    val uiState by viewModel.uiState.collectAsState()
    Column(
        modifier = Modifier.fillMaxWidth().padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        Text("Find Facebook friends")
        when (val state = uiState) {
            FacebookViewModel.UiState.Connect -> {
                Text("Connect Facebook to see which of your friends are already here.")
                Button(modifier = Modifier.fillMaxWidth(), onClick = viewModel::onConnectClicked) {
                    Text("Connect Facebook")
                }
            }
            FacebookViewModel.UiState.Connecting -> CircularProgressIndicator()
            is FacebookViewModel.UiState.Error -> {
                Text(state.message)
                Button(modifier = Modifier.fillMaxWidth(), onClick = viewModel::onRetryClicked) {
                    Text("Try again")
                }
            }
        }
    }
}
