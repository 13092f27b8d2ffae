/*
 * Asks the view's parent, if there is one, to redraw the given Compose view.
 */
package o

import androidx.compose.ui.platform.AndroidComposeView

object ParentInvalidation {
    fun invalidateParent(view: AndroidComposeView) {
        view.parent?.onDescendantInvalidated(view, view)
    }
}
