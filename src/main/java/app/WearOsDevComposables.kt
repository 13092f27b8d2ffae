package app

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.calmevan.wearos.common.auth.AuthSyncState
import com.calmevan.wearos.common.capabilities.WearNetworkDevice

/** A dev-menu action: a button with its label. */
@Composable
fun DevMenuButton(text: String, onClick: () -> Unit, modifier: Modifier = Modifier) {
    Button(onClick = onClick, modifier = modifier) {
        Text(text)
    }
}

/**
 * The watches on the wear network under "Connected Devices", each with its name, id, whether it is
 * nearby and runs the app ([isConnected]), and its actions (ids handed to the callbacks).
 */
@Composable
fun WearDeviceList(
    devices: StableList<WearNetworkDevice>,
    onSelect: (String) -> Unit,
    onOpen: (String) -> Unit,
    onSend: (String) -> Unit,
    onUpdate: (String) -> Unit,
    isConnected: (String) -> Boolean,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier.padding(bottom = 8.dp)) {
        Text("Connected Devices", modifier = Modifier.padding(bottom = 8.dp), fontSize = 16.sp, fontWeight = FontWeight.Bold)
        if (devices.isEmpty()) {
            Text("No devices found")
        }
        for (device in devices) {
            Column(modifier = Modifier.fillMaxWidth().padding(bottom = 8.dp)) {
                Text(device.displayName, fontWeight = FontWeight.Bold)
                Text("${device.id} · ${device.type}" + if (device.isNearby) " · nearby" else "")
                Text(if (isConnected(device.id)) "App installed" else "App not installed")
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    DevMenuButton("Select", { onSelect(device.id) }, Modifier.weight(1f))
                    DevMenuButton("Open", { onOpen(device.id) }, Modifier.weight(1f))
                    DevMenuButton("Send", { onSend(device.id) }, Modifier.weight(1f))
                    DevMenuButton("Update", { onUpdate(device.id) }, Modifier.weight(1f))
                }
            }
        }
    }
}

/** The watch's auth sync state, with a button that reads it again. */
@Composable
fun AuthSyncStateSection(state: AuthSyncState, onRefresh: () -> Unit) {
    Column {
        Text("Auth Sync State", fontSize = 16.sp, fontWeight = FontWeight.Bold)
        Text(state.stateString)
        DevMenuButton("Refresh Auth State", onRefresh)
    }
}
