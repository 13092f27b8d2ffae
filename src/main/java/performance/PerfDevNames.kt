package performance

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/*
 * The pieces that PerfDevScreen draws with: its settings, and plain Material rows and controls.
 */

/**
 * What the performance dev screen shows: the last cold start's duration in milliseconds, the two
 * settings, and whether a changed setting waits for a restart to apply.
 */
data class PerfDevSettings(
    val coldStartDuration: Long,
    val networkCaching: Boolean,
    val screenloads: Boolean,
    val restartRequired: Boolean,
)

/** A label with its value at the row's end. */
@Composable
fun InfoRow(label: String, value: String) {
    Row(Modifier.fillMaxWidth().padding(vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(label, Modifier.weight(1f))
        Text(value)
    }
}

/** A label with [trailingContent] (a control) at the row's end. */
@Composable
fun SettingRow(label: String, trailingContent: @Composable () -> Unit) {
    Row(Modifier.fillMaxWidth().padding(vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(label, Modifier.weight(1f))
        trailingContent()
    }
}

@Composable
fun ToggleSwitch(modifier: Modifier = Modifier, checked: Boolean, onCheckedChange: (Boolean) -> Unit) {
    Switch(checked = checked, onCheckedChange = onCheckedChange, modifier = modifier)
}

@Composable
fun DevButton(label: String, action: () -> Unit) {
    Button(onClick = action, modifier = Modifier.fillMaxWidth()) { Text(label) }
}
