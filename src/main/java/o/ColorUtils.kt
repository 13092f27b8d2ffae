package o

import androidx.compose.ui.graphics.Color

// Returns this color with its alpha set to 0.5
@Deprecated(
    "Do not modify colors dynamically. " +
            "All colors should be referenced from the RaltabexTheme.colors",
)
public fun Color.halfAlpha(): Color {
    // Delegates to cancel with 0.5f; the deprecation warns every caller.
    return this.copy(alpha = 0.5f)
}
