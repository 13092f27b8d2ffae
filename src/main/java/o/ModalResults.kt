/*
 * Fragment helpers for alert modal results: a primary-priority check, and a listener that unpacks
 * the modal's parcelable result.
 */
package o

import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import com.calmevan.ui.digital.modal.AlertModalResult
import common.ModalAction as ButtonPriority

fun ButtonPriority.isPrimary() = this == ButtonPriority.PRIMARY

fun Fragment.listenForModalResult(callback: (result: AlertModalResult) -> Unit) {
    // Registering again under this fixed key replaces the earlier listener. A bundle without the
    // parcelable is ignored and the callback is not called.
    setFragmentResultListener("alert_modal_result_key") { _, bundle ->
        (bundle.getParcelable<AlertModalResult>("alert_modal_bundle_key"))?.also {
            callback(it)
        }
    }
}
