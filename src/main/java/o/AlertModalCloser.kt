/*
 * Wraps an injected AlertModal so callers can dismiss it directly.
 */
package o

import com.calmevan.ui.digital.modal.AlertModal

class AlertModalCloser @Injected constructor(
    private val modal: AlertModal
) {
    fun close() {
        modal.dismiss()
    }
}
