package o

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The icons a modal's opening button can carry. */
enum class ModalIcons { CORE_BOLD_FILLED }

/** A modal's opening button: [LARGE] fills the width, [SMALL] wraps its label. */
enum class ModalSize { SMALL, LARGE }

/** The button that opens one demo modal: its icon (a plain dot, no icon set is packaged) and label. */
@Composable
fun ModalFactory(label: String, icon: ModalIcons, size: ModalSize, onDismiss: () -> Unit) {
    Button(onClick = onDismiss, modifier = if (size == ModalSize.LARGE) Modifier.fillMaxWidth() else Modifier) {
        when (icon) {
            ModalIcons.CORE_BOLD_FILLED ->
                Box(Modifier.size(12.dp).background(MaterialTheme.colorScheme.onPrimary, CircleShape))
        }
        Spacer(Modifier.width(8.dp))
        Text(label)
    }
}
