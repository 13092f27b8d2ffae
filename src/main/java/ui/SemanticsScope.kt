package ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.text
import androidx.compose.ui.text.AnnotatedString

/** The receiver of a semantics block: Compose's [SemanticsPropertyReceiver]. */
internal typealias SemanticsScope = SemanticsPropertyReceiver

/** A semantics text: Compose's [AnnotatedString]. */
internal typealias StyledText = AnnotatedString

/** Sets the node's semantics text (the setter of Compose's `text` semantics property). */
internal fun SemanticsScope.setText(value: StyledText) {
    text = value
}

/** Sets the node's content description (the setter of Compose's `contentDescription` property). */
internal fun SemanticsScope.setContentDescription(value: String) {
    contentDescription = value
}
