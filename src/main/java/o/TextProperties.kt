package o

import androidx.compose.ui.semantics.text
import androidx.compose.ui.text.AnnotatedString

/**
 * The text semantics of a node.
 */
object TextProperties {
    /** Sets the node's semantics text (Compose's `text` property) to the given text. */
    fun setText(scope: ExpressionScope, value: TextValue) {
        scope.text = AnnotatedString(value.text)
    }
}
