package o

import com.calmevan.ui.digital.modal.AlertModalConfiguration
import com.calmevan.ui.digital.modal.AlertModalResult
import javax.inject.Inject

internal class AlertModalResultHandler @Inject constructor(
    private val dismisser: ModalDismisser,
    private val collector: ModalResultCollector
) : AlertModalBase<AlertModalConfiguration>() {

    private var resultSent: Boolean = false
    private var sentResult: AlertModalResult? = null

    val configuration: AlertModalConfiguration
        get() = requireConfiguration()

    /**
     * Sends the result representing the primary button's click.
     */
    fun onPrimary() {
        sendResult(
            AlertModalResult(configuration.id, AlertModalAction.PRIMARY)
        )
    }

    /**
     * Sends the result representing the secondary button's click.
     */
    fun onSecondary() {
        sendResult(
            AlertModalResult(configuration.id, AlertModalAction.SECONDARY)
        )
    }

    /**
     * Reports the modal's dismissal.
     */
    fun onDismiss() {
        // Fire only if the modal wasn't dismissed programmatically from onPrimary or onSecondary
        if (sentResult == null) {
            collector.onResult(
                AlertModalResult(
                    configuration.id,
                    AlertModalAction.NONE
                )
            )
        }
    }

    private fun sendResult(result: AlertModalResult) {
        // Only the first primary or secondary click counts; later calls neither notify the
        // collector again nor dismiss twice.
        if (resultSent) return
        resultSent = true
        // Recorded before dismissing, so the onDismiss that follows sees a result and does not
        // also report NONE.
        sentResult = result
        collector.onResult(result)
        dismisser.dismiss()
    }
}
