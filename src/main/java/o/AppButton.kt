/*
 * Renders a Material button whose colors, minimum height and horizontal inner padding come from
 * the app theme, chosen by a style and a size. One interaction source is remembered and handed to
 * the Button, and its pressed state is read back to swap in a pressed background color for each
 * style. The Button's own padding is zero, and the given padding is applied instead to a centered
 * Box around the content. The ripple theme and minimum touch target enforcement are overridden
 * only for this button's subtree.
 */
package o

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.material.ripple.LocalRippleTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun AppButton(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    style: ButtonStyle = ButtonStyle.PRIMARY,
    size: ButtonSize = ButtonSize.NORMAL,
    contentPadding: PaddingValues = PaddingValues(
        horizontal = when (size) {
            // Only horizontal padding is set by default, so vertical padding is zero unless the
            // caller passes its own values.
            ButtonSize.SMALL -> AppTheme.dimensions.smallButtonHorizontalPadding
            ButtonSize.NORMAL -> AppTheme.dimensions.buttonHorizontalPadding
        }
    ),
    onClick: () -> Unit = {},
    content: @Composable BoxScope.() -> Unit
) {
    // Remembered so the same source survives recomposition; the Button reports presses into it,
    // and isPressed reads them back, so a press triggers recomposition with the pressed
    // background.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()
    val colors = when (style) {
        ButtonStyle.PRIMARY -> ButtonDefaults.buttonColors(
            backgroundColor = if (isPressed) AppTheme.colors.primaryPressed else AppTheme.colors.primary,
            contentColor = AppTheme.colors.onPrimary,
            disabledBackgroundColor = disabled(AppTheme.colors.primary),
            disabledContentColor = disabled(AppTheme.colors.onPrimary)
        )
        // Unlike the other two styles, the disabled background is a palette color used as is
        // rather than passed through disabled(), and the resting background is EaselBackground
        // rather than a theme color.
        ButtonStyle.EASEL_PRIMARY -> ButtonDefaults.buttonColors(
            backgroundColor = if (isPressed) AppTheme.palette.easel.pressed else EaselBackground,
            contentColor = AppTheme.colors.onPrimary,
            disabledBackgroundColor = AppTheme.palette.easel.disabled,
            disabledContentColor = disabled(AppTheme.colors.onPrimary)
        )
        ButtonStyle.SECONDARY -> ButtonDefaults.buttonColors(
            backgroundColor = if (isPressed) AppTheme.colors.secondaryPressed else AppTheme.colors.secondary,
            contentColor = AppTheme.colors.onPrimary,
            disabledBackgroundColor = disabled(AppTheme.colors.secondary),
            disabledContentColor = disabled(AppTheme.colors.onPrimary)
        )
    }
    // This is a floor only: heightIn lets taller content grow the button beyond it.
    val height = when (size) {
        ButtonSize.SMALL -> AppTheme.dimensions.smallButtonMinHeight
        ButtonSize.NORMAL -> AppTheme.dimensions.buttonMinHeight
    }
    // Custom ripple and no enforced minimum touch target around the button
    CompositionLocalProvider(
        LocalRippleTheme provides ButtonRippleTheme,
        LocalMinimumInteractiveComponentEnforcement provides false
    ) {
        // The caller's modifier is kept, and heightIn is appended after it.
        Button(
            onClick = onClick,
            modifier = modifier.heightIn(min = height),
            enabled = enabled,
            interactionSource = interactionSource,
            shape = RoundedCornerShape(AppTheme.dimensions.buttonCornerRadius),
            colors = colors,
            contentPadding = PaddingValues(0.dp)
        ) {
            // With zero padding on the Button, contentPadding alone sets the inset, and
            // contentAlignment centers the content within that padded area.
            Box(
                modifier = Modifier.padding(contentPadding),
                contentAlignment = Alignment.Center
            ) {
                content()
            }
        }
    }
}
