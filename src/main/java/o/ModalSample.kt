package o

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt

/** The dev menu's sample content for a Compose modal: a title and the window's size it is shown in. */
object ModalSample {

    fun create(): @Composable () -> Unit = { Content() }

    @Composable
    private fun Content() {
        val size = LocalScreenSize.current
        Column(
            modifier = Modifier.fillMaxWidth().padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            Text(text = "Sample modal", style = MaterialTheme.typography.titleLarge)
            Text(
                text = if (size == null) "Window size unknown"
                else "Window ${size.widthDp.roundToInt()} x ${size.heightDp.roundToInt()} dp",
                style = MaterialTheme.typography.bodyMedium,
            )
        }
    }
}
