package shared

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The dev menu's demo content for a native Compose view inside a modal: a title and a line that
 * says how the modal was presented (a bottom sheet with its drag handle, or the hidden modal).
 */
@Composable
fun ComposeContent() {
    Column(
        modifier = Modifier.fillMaxWidth().padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Text(text = "Compose content", fontSize = 20.sp)
        Text(text = "A native Compose view shown in a modal. Drag the handle to resize or dismiss it.")
    }
}
