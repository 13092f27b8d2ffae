package o

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.FragmentManager
import com.calmevan.more.digital.connectedappsanddevices.CadDeepLinkDestination
import com.calmevan.more.digital.connectedappsanddevices.ConnectedAppsAndDevicesFragment

/**
 * The connected apps and devices screen's content (ConnectedAppsAndDevicesFragment shows it): one
 * row an app or device to connect; a tap hands it to the fragment's view model, whose navigator
 * opens it.
 */
@Composable
fun CardioScoreScreen() {
    val view = LocalView.current
    val viewModel = remember(view) {
        FragmentManager.findFragment<ConnectedAppsAndDevicesFragment>(view).viewModel
    }
    Column(modifier = Modifier.padding(16.dp)) {
        Text(text = "Connected apps and devices", fontSize = 22.sp)
        listOf(
            CadDeepLinkDestination.HealthConnect to "Health Connect",
            CadDeepLinkDestination.WearOs to "Wear OS",
            CadDeepLinkDestination.Fitbit to "Fitbit",
            CadDeepLinkDestination.GarminConnect to "Garmin Connect",
        ).forEach { (destination, label) ->
            Text(
                text = label,
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { viewModel.open(destination) }
                    .padding(vertical = 12.dp),
            )
        }
    }
}
