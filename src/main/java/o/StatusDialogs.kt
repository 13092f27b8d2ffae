/*
 * Shows a status string in a full-width alert dialog with one OK button, formatting the text
 * through stateText. Because status.value is read during composition, the dialog text recomposes
 * whenever the caller's State changes. Both dismissal paths, tapping outside or back and pressing
 * OK, call the same onDismiss, so the caller decides whether the dialog really closes.
 */
package o

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties

/**
 * Status dialog that shows the current state text and a button that dismisses it.
 */
@Composable
fun StatusDialog(
    status: State<String>,
    onDismiss: () -> Unit,
) {
    // Turning off the platform default width lets fillMaxWidth take effect, so the dialog spans
    // the screen minus the theme's horizontal padding; clip then rounds the 16dp corners of that
    // padded area.
    AlertDialog(
        backgroundColor = DialogBackgroundColor,
        properties = DialogProperties(usePlatformDefaultWidth = false),
        modifier = Modifier
            .padding(horizontal = AppTheme.dimensions.horizontalPadding)
            .wrapContentHeight()
            .fillMaxWidth()
            .clip(RoundedCornerShape(16.dp)),
        onDismissRequest = { onDismiss() },
        title = {
            Text("Status")
        },
        text = {
            Text(
                text = stateText(status.value),
                color = DialogTextColor,
                style = AppTheme.typography.body,
                modifier = Modifier
                    .padding(top = 64.dp)
                    .wrapContentHeight(),
                textAlign = TextAlign.Center,
            )
        },
        buttons = {
            Column {
                Row(
                    modifier = Modifier.padding(16.dp),
                    horizontalArrangement = Arrangement.Center,
                ) {
                    // Passing onDismiss directly means OK and an outside tap behave identically,
                    // with no separate confirm action.
                    Button(
                        onClick = onDismiss,
                        colors = ButtonDefaults.buttonColors(backgroundColor = DialogButtonColor),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = AppTheme.dimensions.horizontalPadding)
                            .clip(RoundedCornerShape(CornerSize(16.dp)))
                            .height(AppTheme.dimensions.buttonHeight),
                    ) {
                        Text("OK")
                    }
                }
            }
        },
    )
}

/**
 * Wraps the text under a "State:" label with a trailing newline; for example, "Idle" becomes
 * "State:\nIdle\n", and an empty string gives "State:\n\n", so the label always shows.
 */
fun stateText(text: String): String {
    return "State:\n$text\n"
}
