/*
 * Wraps the injected alert modal so callers can close it with one call.
 */
package app

import com.calmevan.ui.digital.modal.AlertModal

class AlertModalDismisser @Injectable constructor(private val alertModal: AlertModal) {

    fun dismiss() = alertModal.dismiss()
}
