/*
 * Draws one calendar day marker: an outer box of the given size centers the caller's content over
 * an inner filled and bordered circle. The circle's fill and border colors come from two theme
 * lookups keyed on completion state, style and selection. An optional CircleBehavior fades and
 * scales only the inner circle through a graphics layer.
 */
package o

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.Dp

/**
 * Renders a circle for Calendar Days.
 * Supports both "solid" circles and "ghost" circles with a transparent background.
 * @param size The size of the circle.
 * @param color The completion state that picks the background and border colors.
 * @param style The style of the circle to draw.
 * @param selected Change the colors of the circle depending on if the day is selected.
 * @param modifier To be applied to the CircleItem.
 * @param glyph Optional alpha and scale applied to the circle.
 * @param content Drawn on top of the circle.
 */
@Suppress("LongParameterList", "LongMethod")
@Composable
fun drawCircle(
    size: Dp,
    color: CircleColor,
    style: CircleStyle,
    selected: Boolean,
    modifier: Modifier = Modifier,
    glyph: CircleBehavior? = null,
    content: @Composable () -> Unit
) {
    // The outer box fixes the size and holds both layers, so the circle and the content share one
    // center.
    Box(
        modifier = modifier.size(size),
        contentAlignment = Alignment.Center
    ) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .graphicsLayer(
                    remember<GraphicsLayerScope.() -> Unit>(glyph) {
                        { applyBehavior(this, glyph) }
                    }
                )
                .background(
                    color = getBackgroundColor(color, style, selected),
                    shape = CircleShape
                )
                .border(
                    width = Dimension.dp(2),
                    color = getBorderColor(color, selected),
                    shape = CircleShape
                )
        )
        // Content is drawn after the circle, so it sits on top, and it is outside the graphics
        // layer, so glyph alpha and scale never touch it.
        content()
    }
}

/**
 * A null glyph leaves the layer at its defaults of alpha 1 and scale 1.
 */
private fun applyBehavior(scope: GraphicsLayerScope, glyph: CircleBehavior?) {
    glyph?.let {
        scope.alpha = it.alpha()
        // a partly faded circle keeps its alpha as scale, otherwise the scale is kept between 1 and 1.2
        val scale = if (it.alpha() < 1f) {
            it.alpha()
        } else {
            // For example, progress 0.8 gives 1, progress 1.1 stays 1.1 and progress 1.5 gives
            // 1.2, so a fully opaque circle never shrinks.
            it.progress().coerceIn(
                1f,
                1.2f
            )
        }
        // The same factor on both axes keeps the shape round while it grows or shrinks around the
        // layer's default center pivot.
        scope.scaleX = scale
        scope.scaleY = scale
    }
}

@Composable
@Suppress("CyclomaticComplexMethod")
private fun getBackgroundColor(
    color: CircleColor,
    style: CircleStyle,
    selected: Boolean
): Color = when (color) {
    CircleColor.Completed -> {
        if (selected) {
            AppTheme.colors.fill.completedSelected
        } else {
            AppTheme.colors.fill.completed
        }
    }

    // The in-progress fill ignores selection, because selection is shown by its border instead.
    CircleColor.InProgress -> AppTheme.colors.fill.inProgress
    CircleColor.NotStarted -> {
        // Style only matters here, since Completed and InProgress fills ignore it.
        if (style == CircleStyle.GHOST) {
            AppTheme.colors.neutral.transparent
        } else {
            if (selected) {
                AppTheme.colors.fill.notStartedSelected
            } else {
                AppTheme.colors.fill.notStarted
            }
        }
    }
}

@Composable
@Suppress("CyclomaticComplexMethod")
private fun getBorderColor(
    color: CircleColor,
    selected: Boolean
): Color = when (color) {
    // Completed and NotStarted borders are transparent, so the 2 dp border is visible only for
    // InProgress.
    CircleColor.Completed -> AppTheme.colors.neutral.transparent

    CircleColor.InProgress -> if (selected) {
        AppTheme.colors.border.inProgressSelected
    } else {
        AppTheme.colors.border.inProgress
    }

    CircleColor.NotStarted -> AppTheme.colors.neutral.transparent
}
