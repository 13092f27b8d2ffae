/*
 * Lays out a centered confirmation modal body: a title, a medium spacer, body text, then
 * ConfirmationButtons. Both text styles switch on DeviceConfig.current.isWideLayout. The callbacks
 * pass straight through, with onDismiss wired to the buttons' cancel action.
 */
package o

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp

/**
 * enabled defaults to false and both callbacks default to no-ops, so callers must pass them for
 * the buttons to do anything.
 */
@Composable
fun ModerationConfirmationModalContent(
    title: String,
    body: String,
    width: Dp,
    spacerHeight: Int,
    modifier: Modifier = Modifier,
    enabled: Boolean = false,
    onConfirm: () -> Unit = {},
    onDismiss: () -> Unit = {}
) {
    // fillMaxHeight takes all height the parent allows, and children are centered horizontally.
    Column(
        modifier = modifier.fillMaxHeight(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = title,
            textAlign = TextAlign.Center,
            // Wide layouts use the larger text styles
            style = if (DeviceConfig.current.isWideLayout) {
                AppTheme.typography.title.large
            } else {
                AppTheme.typography.title.medium
            }
        )
        Spacer(Modifier.height(AppTheme.spacing.medium))
        Text(
            text = body,
            textAlign = TextAlign.Center,
            style = if (DeviceConfig.current.isWideLayout) {
                AppTheme.typography.body.large
            } else {
                // Narrow layouts drop the body to the small style, while the title falls back only
                // to medium.
                AppTheme.typography.body.small
            }
        )
        // The width argument becomes top padding above the buttons, and spacerHeight is passed on
        // as their height.
        ConfirmationButtons(
            modifier = Modifier.padding(top = width),
            height = spacerHeight,
            enabled = enabled,
            onConfirm = onConfirm,
            onCancel = onDismiss,
        )
    }
}
