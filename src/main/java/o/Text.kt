package o

import androidx.compose.runtime.Composable
import androidx.glance.GlanceModifier
import androidx.glance.GlanceNode
import androidx.glance.text.EmittableText as TextNode
import androidx.glance.text.TextDefaults
import androidx.glance.text.TextStyle

/**
 * Composable that displays text, using [style] for its visual appearance.
 *
 * @param text - text to display
 * @param modifier - [GlanceModifier] to apply to this element
 * @param style - styling for the text to display
 * @param maxLines - maximum number of lines for the text to span
 */
@Composable
fun Text(
    text: String,
    modifier: GlanceModifier = GlanceModifier,
    style: TextStyle = TextDefaults.defaultTextStyle,
    maxLines: Int = Int.MAX_VALUE,
) {
    // A TextNode is created, and each argument is copied onto it. The default maxLines of
    // Int.MAX_VALUE sets no line limit.
    GlanceNode(
        factory = ::TextNode,
        update = {
            this.set(text) { this.text = it }
            this.set(modifier) { this.modifier = it }
            this.set(style) { this.style = it }
            this.set(maxLines) { this.maxLines = it }
        },
    )
}
