/*
 * Renders a scrollable list of Wear OS devices as cards, each showing the device's fields and its
 * action buttons. WearOsDeviceList adds a header, then one WearOsDeviceHolder per device. It
 * passes the four callbacks through unchanged and looks up each device's install state by its id.
 * Every button passes back only the device id, so the caller decides what each action does.
 * TextButton wraps a material Button around a centered label.
 */
package wearos

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Button
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.calmevan.wearos.common.capabilities.WearNetworkDevice
import kotlin.collections.joinToString
import kotlinx.collections.immutable.ImmutableList

/**
 * isInstalled defaults to false, so a caller that leaves it out gets a card without the start and
 * kill row.
 */
@Composable
fun WearOsDeviceHolder(
    device: WearNetworkDevice,
    onSummon: (String) -> Unit,
    onDeviceId: (String) -> Unit,
    onKill: (String) -> Unit,
    onOpenStore: (String) -> Unit,
    modifier: Modifier = Modifier,
    isInstalled: Boolean = false,
) {
    val elevation = 4.dp

    Card(
        modifier = modifier.fillMaxWidth(),
        elevation = elevation
    ) {
        Column(
            modifier = Modifier.padding(4.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            Text(
                text = device.displayName,
                fontWeight = FontWeight.Bold
            )
            // String concatenation uses each value's toString, so an app that is not installed
            // shows as "App Installed: false".
            Text(text = "ID: " + device.id)
            Text(text = "Type: " + device.type)
            Text(text = "App Installed: " + isInstalled)
            Text(text = "Is Nearby: " + device.isNearby)
            // joinToString uses its default ", " separator, and an empty capability collection
            // leaves nothing after the label.
            Text(text = "Capabilities: " + device.capabilities.joinToString())
            // Start and stop actions only make sense once the app is on the watch
            if (isInstalled) {
                // Both buttons take weight 1f, so they split the row's width equally after the 8dp
                // gap.
                Row(
                    modifier = Modifier.padding(top = 4.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    TextButton(label = "Summon Arcas (Start App)", onClick = { onSummon(device.id) }, modifier = Modifier.weight(1f))
                    TextButton(label = "Kill App", onClick = { onKill(device.id) }, modifier = Modifier.weight(1f))
                }
            }
            // This row is shown whatever the install state, so the store and debug actions are
            // reachable before installation.
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                TextButton(label = "Open PlayStore", onClick = { onOpenStore(device.id) }, modifier = Modifier.weight(1f))
                TextButton(label = "Debug Screen", onClick = { onDeviceId(device.id) }, modifier = Modifier.weight(1f))
            }
        }
    }
}

/**
 * The caller's modifier goes onto the Button, so a RowScope weight passed in sizes the whole
 * button.
 */
@Composable
fun TextButton(label: String, onClick: () -> Unit, modifier: Modifier = Modifier) {
    Button(
        onClick = onClick,
        modifier = modifier
    ) {
        Text(text = label, textAlign = TextAlign.Center)
    }
}

@Composable
fun WearOsDeviceList(
    devices: ImmutableList<WearNetworkDevice>,
    onSummon: (String) -> Unit,
    onDeviceId: (String) -> Unit,
    onKill: (String) -> Unit,
    onOpenStore: (String) -> Unit,
    isInstalled: (String) -> Boolean,
    modifier: Modifier = Modifier
) {
    // LazyColumn composes cards only as they scroll into view.
    LazyColumn(
        modifier = modifier,
        contentPadding = PaddingValues(8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // The header is a list item, so it scrolls away with the cards instead of staying pinned.
        item {
            Text(text = "Wear OS Devices", fontWeight = FontWeight.Bold)
        }
        // isInstalled is called each time a device's item is composed, so the lookup should be
        // cheap.
        items(devices) { device ->
            WearOsDeviceHolder(
                device = device,
                onSummon = onSummon,
                onDeviceId = onDeviceId,
                onKill = onKill,
                onOpenStore = onOpenStore,
                isInstalled = isInstalled(device.id)
            )
        }
    }
}
