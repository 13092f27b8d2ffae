package shared

import android.view.View
import androidx.core.graphics.Insets
import androidx.core.view.isVisible

// Under `shared`: o/ViewExtensions.kt's file class already holds the name o.ViewExtensions.

/** Showing and hiding the stacks screen's views, and padding its content below the system bars. */
object ViewExtensions {
    fun hideView(view: View) {
        view.isVisible = false
    }

    fun setShown(view: View, shown: Boolean) {
        view.isVisible = shown
    }

    fun applyInsetsPadding(view: View, insets: Insets, top: Boolean) {
        view.setPadding(view.paddingLeft, if (top) insets.top else view.paddingTop, view.paddingRight, view.paddingBottom)
    }
}
