/*
 * Adds checks for primary and secondary modal button types, plus a fragment helper that listens
 * for alert modal results.
 */
package app

import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import com.calmevan.ui.digital.modal.AlertModalResult
import common.ModalAction as ModalButtonType

fun ModalButtonType.isPrimary(): Boolean {
    return this == ModalButtonType.PRIMARY
}

fun ModalButtonType.isSecondary(): Boolean {
    return this == ModalButtonType.SECONDARY
}

fun Fragment.setAlertModalResultListener(produce: (AlertModalResult) -> Unit) {
    // Listens on the key AlertModalResultDispatcher sends on; if the bundle holds no parcelable,
    // produce is skipped.
    setFragmentResultListener("alert_modal_result_key") { _, bundle ->
        bundle.getParcelable<AlertModalResult>("alert_modal_bundle_key")
            ?.let(produce)
    }
}
