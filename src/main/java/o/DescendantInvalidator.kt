/*
 * Tells the compose view's parent that the view itself was invalidated; does nothing when there is
 * no parent.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package o

import androidx.compose.ui.platform.AndroidComposeView

internal object DescendantInvalidator {
    fun invalidate(composeView: AndroidComposeView) {
        composeView.parent?.onDescendantInvalidated(composeView, composeView)
    }
}
