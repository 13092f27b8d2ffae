/*
 * Extends ShareClickListener with onSelected; the companion's static helper passes the view to
 * onSelected only when isSelected is true, and otherwise does nothing.
 */
package o

import android.view.View

interface ShareInviteFragmentDelegateExternalSyntheticLambda1 : ShareClickListener {
    fun onSelected(view: View)

    companion object {
        @JvmStatic
        fun invokeIfSelected(listener: ShareInviteFragmentDelegateExternalSyntheticLambda1, view: View, isSelected: Boolean) {
            if (isSelected) {
                listener.onSelected(view)
            }
        }
    }
}
