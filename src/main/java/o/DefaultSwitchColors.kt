/*
 * Maps each enabled/checked combination of a switch to fixed thumb and track colors and hands them
 * out as Compose State; both lookups branch on enabled first, then checked.
 */
package o

import androidx.compose.material.SwitchColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color

private data class DefaultSwitchColors(
    val enabledCheckedThumb: Color,
    val enabledCheckedTrack: Color,
    val enabledUncheckedThumb: Color,
    val enabledUncheckedTrack: Color,
    val disabledCheckedThumb: Color,
    val disabledCheckedTrack: Color,
    val disabledUncheckedThumb: Color,
    val disabledUncheckedTrack: Color
) : SwitchColors {

    @Composable
    override fun thumbColor(enabled: Boolean, checked: Boolean): State<Color> {
        // For example, enabled=false and checked=true selects disabledCheckedThumb.
        val target = if (enabled) {
            if (checked) enabledCheckedThumb else enabledUncheckedThumb
        } else {
            if (checked) disabledCheckedThumb else disabledUncheckedThumb
        }
        // rememberUpdatedState keeps one State across recompositions and writes the latest target
        // into it.
        return rememberUpdatedState(target)
    }

    @Composable
    override fun trackColor(enabled: Boolean, checked: Boolean): State<Color> {
        // This is the same two-level choice as for the thumb, applied to the track colors.
        val target = if (enabled) {
            if (checked) enabledCheckedTrack else enabledUncheckedTrack
        } else {
            if (checked) disabledCheckedTrack else disabledUncheckedTrack
        }
        return rememberUpdatedState(target)
    }
}
