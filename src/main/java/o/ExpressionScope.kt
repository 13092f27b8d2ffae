package o

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/** The receiver of a semantics block: Compose's [SemanticsPropertyReceiver]. */
typealias ExpressionScope = SemanticsPropertyReceiver
