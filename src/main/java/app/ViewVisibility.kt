package app

import android.view.View
import o.setShown

enum class ViewVisibility {
    Visible,
    Invisible,
    Gone;

    companion object {
        /** Shows [view], or hides it (GONE) so that it gives up its layout space (the in-class tabs container). */
        fun setVisible(view: View, visible: Boolean) = view.setShown(visible)
    }
}
