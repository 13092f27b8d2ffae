/*
 * Shows an error message in a toast found by id in the fragment's view, sets its elevation and
 * requests accessibility focus. With AutoDismiss behavior, a coroutine in the fragment's scope
 * calls setIconSize five seconds later.
 */
package o

import android.view.accessibility.AccessibilityEvent
import androidx.fragment.app.Fragment
import com.calmevan.errors.notifications.digital.toast.ErrorToast
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ErrorToastPresenter @Inject constructor(
    private val fragment: Fragment,
    private val adapter: ToastBehavior
) : ErrorDisplay.Presenter {

    override fun showError(message: String, params: ErrorDisplay.Target) {
        // Nothing happens when the fragment has no view or no ErrorToast has this id.
        fragment.view?.findViewById<ErrorToast>(params.toastViewId())?.let {
            it.elevation = 1f
            it.accessgetALLcp(message)
            it.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED)
            params.textGravity()?.let { textGravityValue ->
                it.setErrorTextGravity(textGravityValue)
            }
            // Auto-dismissing toasts are hidden again after five seconds.
            if (adapter is ToastBehavior.AutoDismiss) {
                ScopeHolders.scopeOf(fragment as ScopeHolder).launch {
                    delay(TimeUnit.SECONDS.toMillis(5))
                    it.setIconSize()
                }
            }
        }
    }
}
