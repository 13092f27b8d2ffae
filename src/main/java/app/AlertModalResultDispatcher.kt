/*
 * Sends an alert modal result as a fragment result under the key that setAlertModalResultListener
 * listens on.
 */
package app

import com.calmevan.ui.digital.modal.AlertModalResult

class AlertModalResultDispatcher @Injectable constructor(
    private val resultSender: FragmentResultSender
) {

    fun dispatch(result: AlertModalResult) {
        resultSender.setResult("alert_modal_result_key", AlertModalResultBundle.from(result))
    }
}
