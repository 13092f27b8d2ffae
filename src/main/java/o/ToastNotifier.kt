/*
 * Shows an error message in the ErrorToast that the spec's id locates within the fragment's view.
 * Nothing happens if the fragment has no view or the toast isn't found. After showing the message,
 * it sends an accessibility event and applies the spec's gravity if one is given. For a Timed
 * listener, it dismisses the toast five seconds later.
 */
package o

import androidx.fragment.app.Fragment
import com.calmevan.errors.notifications.digital.toast.ErrorToast
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import javax.inject.Inject

class ToastNotifier @Inject constructor(
    private val fragment: Fragment,
    private val listener: ToastDismissal
) : ErrorToasts.Presenter {

    override fun showError(message: String, displayMessage: ErrorToasts.Spec) {
        val view = fragment.view ?: return
        val toast = view.findViewById<ErrorToast>(displayMessage.toastId())
        if (toast != null) {
            toast.elevation = 1.0f
            toast.show(message)
            toast.sendAccessibilityEvent(32768)
            displayMessage.textGravity()?.let { defaultPosition: Int ->
                toast.setErrorTextGravity(defaultPosition)
            }
            if (listener is ToastDismissal.Timed) {
                (fragment as LifecycleOwner).lifecycleScope.launch {
                    delay(TimeUnit.SECONDS.toMillis(5))
                    toast.dismiss()
                }
            }
        }
    }
}
