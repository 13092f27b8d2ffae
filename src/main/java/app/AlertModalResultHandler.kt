package app

import com.calmevan.ui.digital.modal.AlertModalResult

// Reacts to the button chosen on the "leaving freestyle offline" dialogs; other dialogs are ignored.
internal class AlertModalResultHandler(
    private val result: AlertModalResult,
    private val view: ModalResultHost
) {
    suspend fun execute() {
        when (result.tag()) {
            "LeavingFreestyleOfflineDialog", "LeavingFreestyleOfflineErrorDialog" -> {
                if (result.button() == ModalButton.PRIMARY) {
                    // A primary press with no selected value does nothing: neither onConfirm nor
                    // onDismiss is called.
                    ModalResultHost.viewModelOf(view).selectedValue().value
                        ?.let { ModalResultHost.listenerOf(view).onConfirm(it) }
                } else {
                    // Any non-primary button counts as dismissal.
                    ModalResultHost.listenerOf(view).onDismiss()
                }
            }
        }
    }
}
