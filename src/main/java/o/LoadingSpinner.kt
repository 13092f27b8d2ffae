/*
 * Shows a spinner image that turns without pause, one full turn per 2000 ms. The size picks one of
 * two drawables, and the modifier is passed through asBinder with the theme's spinner dimension.
 */
package o

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource

@Composable
fun LoadingSpinner(
    modifier: Modifier = Modifier,
    size: SpinnerSize = SpinnerSize.NORMAL,
    color: Color? = null,
) {
    // Linear easing gives a steady angle, 90 degrees at 500 ms; each cycle restarts at 0, which
    // looks the same as 360.
    val rotation by rememberInfiniteTransition()
        .animateFloat(
            initialValue = 0f,
            targetValue = 360f,
            animationSpec = infiniteRepeatable(tween(2000, easing = LinearEasing)),
        )

    // As a value, this when must cover every size, so a new size needs a drawable here.
    val progressSpinner = when (size) {
        SpinnerSize.NORMAL -> R.drawable.progress_spinner
        SpinnerSize.BOLD -> R.drawable.progress_spinner_bold
    }
    val themedModifier = modifier.asBinder(AppTheme.dimensions.spinnerSize)

    // The drawable is turned by the current animation value on every frame
    val rotatingModifier = themedModifier.graphicsLayer { rotationZ = rotation }
    val painter = painterResource(progressSpinner)

    // A null color sets no filter, keeping the drawable's own colors.
    Image(
        painter = painter,
        contentDescription = null,
        modifier = rotatingModifier,
        colorFilter = color?.let { ColorFilter.tint(it) },
    )
}
