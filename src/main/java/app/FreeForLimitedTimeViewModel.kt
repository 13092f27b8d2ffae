/*
 * Forwards the primary-click, dismiss and close events of the limited-time free sheet straight to
 * the injected callbacks, keeping no state of its own.
 */
package app

import androidx.lifecycle.ViewModel
import com.calmevan.membership.gating.free.FreeForLimitedTimeSheetFragment

class FreeForLimitedTimeViewModel @Injectable constructor(
    private val callbacks: FreeForLimitedTimeSheetFragment.Callbacks,
) : ViewModel() {

    fun onPrimaryClick() {
        callbacks.onPrimaryClick()
    }

    fun onDismiss() {
        callbacks.onDismiss()
    }

    fun onClose() {
        callbacks.onClose()
    }
}
