/*
 * Close action for the auto-rotate flow, removing its observer from the content resolver.
 */
package o

import androidx.fragment.app.FragmentActivity

internal class UnregisterAction(
    private val activity: FragmentActivity,
    private val observer: RotationObserver
) : () -> Unit {
    override fun invoke() {
        activity.contentResolver.unregisterContentObserver(observer)
    }
}
