/*
 * Draws a string in a theme text style and shifts it upward by half of an amount chosen for that
 * style. DataText gets the amount from getOffset, which matches the style by equality against
 * theme typography tokens. InternalDataText converts that amount to Dp using the current density
 * and applies it as a negative vertical offset to the Text.
 */
package o

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/**
 * Passing a style that is not one of the theme tokens makes getOffset throw during composition.
 */
@Composable
fun DataText(
    text: String,
    style: TextStyle,
    color: Color,
    modifier: Modifier = Modifier,
) = InternalDataText(
    text = text,
    offset = getOffset(style),
    color = color,
    style = style,
    modifier = modifier,
)

// Vertical shift of the text for each supported theme style; other styles are rejected.
@Composable
@NonRestartableComposable
fun getOffset(
    style: TextStyle
): TextUnit = when (style) {
    // Example at font scale 1: caption gives 3.sp, which becomes 3.dp, so the text moves up
    // 1.5.dp.
    AppTheme.tokens.typography.caption, AppTheme.tokens.typography.captionEmphasis -> 3.sp
    AppTheme.tokens.typography.footnote, AppTheme.tokens.typography.footnoteEmphasis -> 4.sp
    AppTheme.tokens.typography.body, AppTheme.tokens.typography.bodyEmphasis -> 4.sp
    AppTheme.tokens.typography.subtitle, AppTheme.tokens.typography.subtitleEmphasis -> 5.sp
    AppTheme.tokens.typography.title, AppTheme.tokens.typography.titleEmphasis -> 7.sp
    AppTheme.tokens.typography.headline, AppTheme.tokens.typography.headlineEmphasis -> 10.sp
    AppTheme.tokens.typography.display, AppTheme.tokens.typography.displayEmphasis -> 13.sp
    AppTheme.tokens.typography.displayLarge, AppTheme.tokens.typography.displayLargeEmphasis -> 17.sp
    AppTheme.tokens.typography.hero, AppTheme.tokens.typography.heroEmphasis -> 20.sp
    else -> throw IllegalArgumentException("Unsupported style: $style")
}

@Composable
private fun InternalDataText(
    text: String,
    offset: TextUnit,
    color: Color,
    style: TextStyle,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier sizes the Box. The offset only moves how the inner Text is drawn, so
    // the surrounding layout keeps the unshifted bounds.
    Box(modifier = modifier) {
        Text(
            text = text,
            modifier = Modifier.offset(y = -toDp(offset) / 2),
            color = color,
            style = style,
        )
    }
}

/**
 * This must be composable because it reads LocalDensity.current.
 */
@Composable
private fun toDp(value: TextUnit): Dp = with(LocalDensity.current) { value.toDp() }
