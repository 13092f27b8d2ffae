/*
 * Renders a scrolling list of Wear OS network devices as cards, each showing the device's name,
 * id, type, nearby flag, capabilities and install state. WearOsDeviceList asks the caller's
 * isInstalled lookup for each device id and hands that flag plus the four action callbacks to
 * WearOsDeviceHolder. Every button passes only the device id back to its callback, so the caller
 * decides what starting, killing, opening the store or debugging means.
 */
package o

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.calmevan.wearos.common.capabilities.WearNetworkDevice

@Composable
fun WearOsDeviceHolder(
    device: WearNetworkDevice,
    onStartApp: (String) -> Unit,
    onDebugScreen: (String) -> Unit,
    onKillApp: (String) -> Unit,
    onOpenPlayStore: (String) -> Unit,
    modifier: Modifier = Modifier,
    appInstalled: Boolean = false
) {
    Card(modifier = modifier.fillMaxWidth(), elevation = 4.dp) {
        Column(
            modifier = Modifier.padding(4.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            Text(text = device.displayName, fontWeight = FontWeight.Bold)
            Text(text = "ID: ${device.id}")
            Text(text = "Type: ${device.type}")
            Text(text = "App Installed: $appInstalled")
            Text(text = "Is Nearby: ${device.isNearby}")
            Text(
                text = "Capabilities: ${device.capabilities.joinToString()}"
            )
            // Start and Kill buttons appear only when appInstalled is true; with the default false
            // the card shows just the store and debug row.
            if (appInstalled) {
                Row(
                    modifier = Modifier.padding(top = 4.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    // weight(1f) on both buttons splits the row width evenly between them.
                    TextButton(
                        text = "Summon Arcas (Start App)",
                        onClick = { onStartApp(device.id) },
                        modifier = Modifier.weight(1f)
                    )
                    TextButton(
                        text = "Kill App",
                        onClick = { onKillApp(device.id) },
                        modifier = Modifier.weight(1f)
                    )
                }
            }
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                TextButton(
                    text = "Open PlayStore",
                    onClick = { onOpenPlayStore(device.id) },
                    modifier = Modifier.weight(1f)
                )
                TextButton(
                    text = "Debug Screen",
                    onClick = { onDebugScreen(device.id) },
                    modifier = Modifier.weight(1f)
                )
            }
        }
    }
}

/**
 * Shares its name with the material TextButton, so the body calls that one by its full package
 * name; this wrapper centres the label text.
 */
@Composable
fun TextButton(text: String, onClick: () -> Unit, modifier: Modifier = Modifier) {
    androidx.compose.material.TextButton(onClick = onClick, modifier = modifier) {
        Text(text = text, textAlign = TextAlign.Center)
    }
}

@Composable
fun WearOsDeviceList(
    devices: List<WearNetworkDevice>,
    onStartApp: (String) -> Unit,
    onDebugScreen: (String) -> Unit,
    onKillApp: (String) -> Unit,
    onOpenPlayStore: (String) -> Unit,
    isInstalled: (String) -> Boolean,
    modifier: Modifier = Modifier
) {
    LazyColumn(
        modifier = modifier,
        contentPadding = PaddingValues(8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // An empty leading item of zero height; with spacedBy(8.dp) it still adds one 8dp gap
        // above the first card, on top of the content padding.
        item { }
        items(
            count = devices.size,
        ) {
            // Indices run from 0 until devices.size, so the lookup stays in bounds; an empty list
            // composes only the blank item.
            val item = devices[it]
            WearOsDeviceHolder(
                device = item,
                onStartApp = onStartApp,
                onDebugScreen = onDebugScreen,
                onKillApp = onKillApp,
                onOpenPlayStore = onOpenPlayStore,
                appInstalled = isInstalled(item.id)
            )
        }
    }
}
