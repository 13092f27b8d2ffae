package o

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The design tokens that screens read inside [AppTheme]: spacings, and text colours and styles taken
 * from the theme's Material colour scheme and type scale.
 */
object AppTheme {

    /** The user cell (o.UserCell) reads the last four: its padding, the gap after the avatar, the gap between lines. */
    class Spacing(
        val itemSpacing: Dp,
        val titleSpacing: Dp,
        val verticalPadding: Dp = 8.dp,
        val horizontalPadding: Dp = 16.dp,
        val contentGap: Dp = 12.dp,
        val lineGap: Dp = 4.dp,
    )

    class TextColors(val primary: Color, val secondary: Color)

    class BackgroundColors(val primary: Color)

    class Colors(val text: TextColors, val background: BackgroundColors)

    class HeadingStyles(val primary: TextStyle, val title: TextStyle)

    class BodyStyles(val primary: TextStyle)

    class Typography(val heading: HeadingStyles, val body: BodyStyles)

    val spacing = Spacing(itemSpacing = 16.dp, titleSpacing = 8.dp)

    val colors: Colors
        @Composable @ReadOnlyComposable get() = MaterialTheme.colorScheme.let {
            Colors(TextColors(primary = it.onSurface, secondary = it.onSurfaceVariant), BackgroundColors(it.background))
        }

    val typography: Typography
        @Composable @ReadOnlyComposable get() = MaterialTheme.typography.let {
            Typography(HeadingStyles(it.headlineSmall, it.titleLarge), BodyStyles(it.bodyMedium))
        }
}
