/*
 * Turns a choice on an alert modal into an AlertModalResult carrying the configured tag and sends
 * it to resultSink; a primary or secondary choice also asks callback to dismiss the modal. Only
 * the first primary or secondary choice counts, and showNone reports NONE only while no such
 * choice has been recorded.
 */
package o

import com.calmevan.ui.digital.modal.AlertModalConfiguration
import com.calmevan.ui.digital.modal.AlertModalResult
import app.AlertModalDismisser as ModalDismisser
import app.AlertModalResultSender as AlertModalResultListener
import common.BaseViewModel as ConfigurableModal

class AlertModalPresenter @ConstructorInjected constructor(private val callback: ModalDismisser, private val resultSink: AlertModalResultListener) : ConfigurableModal<AlertModalConfiguration>() {

    private var shown = false
    private var pendingResult: AlertModalResult? = null

    val configuration: AlertModalConfiguration
        get() = requireParameter()

    fun showPrimary() {
        present(AlertModalResult(configuration.tag, ModalAction.PRIMARY))
    }

    fun showSecondary() {
        present(AlertModalResult(configuration.tag, ModalAction.SECONDARY))
    }

    fun showNone() {
        // A NONE report neither sets shown nor dismisses, so a primary or secondary choice can
        // still follow it.
        if (pendingResult == null) {
            resultSink.setResult(AlertModalResult(configuration.tag, ModalAction.NONE))
        }
    }

    private fun present(result: AlertModalResult) {
        // A second tap is ignored, so it cannot send a second result or dismiss twice.
        if (!shown) {
            shown = true
            pendingResult = result
            resultSink.setResult(result)
            callback.dismiss()
        }
    }
}
