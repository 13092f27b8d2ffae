/*
 * Reads the current ThemeColors from LocalColors for composable callers.
 */
package o

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable

object ThemeColorsProvider {
    val colors: ThemeColors
        @Composable
        @ReadOnlyComposable
        get() = LocalColors.current
}
