/*
 * Draws a sample modal card: a column with a rounded themed background that holds a centered
 * title, a subtitle and two full-width buttons. The padding depends on whether the theme is dark.
 */
package o

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
fun ExampleModalContent(
    modifier: Modifier = Modifier,
) {
    // Dark appearance uses the bottom value of the small spacing and light uses the top value. The
    // chosen value then pads all sides.
    val verticalPadding =
        if (RoundyTheme.appearance.isDark) ThemeSpacing.small.bottom else ThemeSpacing.small.top

    // Background is applied before padding, so the rounded fill covers the padded area. The Int
    // form CornerSize(8) gives corners of 8 percent.
    val columnModifier = modifier
        .background(
            shape = RoundedCornerShape(CornerSize(8)),
            color = ThemeSpacing.colors.background.primary,
        )
        .padding(verticalPadding)

    // Centers the texts horizontally, while the buttons stretch to the full width.
    Column(
        modifier = columnModifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = "This is a test title",
            style = ThemeSpacing.typography.heading.level6,
        )

        Text(
            text = "This is a test subtitle",
            style = ThemeSpacing.typography.body.regular,
        )

        RoundyButton(
            text = "Accept",
            modifier = Modifier.fillMaxWidth(),
            colorTheme = CoreButtonStyle.CORE_BOLD_FILLED,
            size = ButtonSize.MEDIUM,
            onClick = {},
        )

        RoundyButton(
            text = "Decline",
            modifier = Modifier.fillMaxWidth(),
            colorTheme = CoreButtonStyle.CORE_SUBTLE_GHOST,
            size = ButtonSize.MEDIUM,
            onClick = {},
        )
    }
}
