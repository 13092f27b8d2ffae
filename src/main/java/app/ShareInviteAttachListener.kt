/*
 * Cancels the holder's current share job when the watched view leaves the window, and unregisters
 * itself first so it acts only once.
 */
package app

import android.view.View

class ShareInviteAttachListener(
    private val view: View,
    private val holder: ShareInviteTooltipHolder
) : View.OnAttachStateChangeListener {

    override fun onViewAttachedToWindow(v: View) {}

    override fun onViewDetachedFromWindow(v: View) {
        view.removeOnAttachStateChangeListener(this)
        holder.job?.cancelJob()
    }
}
