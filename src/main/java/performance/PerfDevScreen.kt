/*
 * Renders a developer screen that shows performance settings from a PerfDevSettings value and
 * reports user actions through callbacks, keeping no state of its own. PerfDevScreen lays out a
 * title, the last cold start time and two switches, each built by SwitchItem on top of SettingRow
 * and ToggleSwitch. The restart button appears only while the settings say a restart is required,
 * so callers must pass fresh settings for any change to show.
 */
package performance

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import o.AppTheme

@Composable
fun PerfDevScreen(
    settings: PerfDevSettings,
    onRestart: () -> Unit,
    onNetworkCachingChange: () -> Unit,
    onScreenloadChange: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.Start,
        modifier = modifier
            .fillMaxSize()
            .background(AppTheme.colors.background.primary)
            .padding(16.dp),
    ) {
        Text(
            text = "App Performance Metrics",
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = AppTheme.typography.heading.title,
        )

        Spacer(modifier = Modifier.height(8.dp))

        // The value is shown unformatted with an " ms" suffix, so 850 becomes "850 ms".
        InfoRow("Last cold start duration", "${settings.coldStartDuration} ms")

        SwitchItem(
            label = "Network caching enabled",
            checked = settings.networkCaching,
            onToggle = onNetworkCachingChange,
        )

        SwitchItem(
            label = "Show screenload timers onscreen",
            checked = settings.screenloads,
            onToggle = onScreenloadChange,
        )

        // Fully qualified so the overload without a ColumnScope receiver is used
        androidx.compose.animation.AnimatedVisibility(visible = settings.restartRequired) {
            // Fades in and out as restartRequired flips, and hands onRestart to the button
            // unchanged.
            DevButton(
                label = "Restart App",
                action = onRestart,
            )
        }
    }
}

@Composable
private fun SwitchItem(
    label: String,
    checked: Boolean,
    onToggle: () -> Unit = {},
) {
    // The new checked value from the switch is dropped. onToggle only signals a flip, so the
    // switch moves only when the caller passes a new checked value.
    SettingRow(
        label,
        trailingContent = {
            ToggleSwitch(
                modifier = Modifier.padding(end = 12.dp),
                checked = checked,
                onCheckedChange = { onToggle() },
            )
        },
    )
}
