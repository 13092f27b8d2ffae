package shared

import androidx.fragment.app.Fragment
import app.setAlertModalResultListener
import com.calmevan.ui.digital.modal.AlertModalResult

/**
 * The alert modal's results for a fragment: the static-call form of app's
 * Fragment.setAlertModalResultListener, which does the listening.
 */
object AlertModalResults {
    fun observe(fragment: Fragment, callback: (AlertModalResult) -> Unit) =
        fragment.setAlertModalResultListener(callback)

    fun setResultListener(fragment: Fragment, callback: (AlertModalResult) -> Unit) = observe(fragment, callback)

    fun setAlertResultListener(fragment: Fragment, callback: (AlertModalResult) -> Unit) = observe(fragment, callback)
}
