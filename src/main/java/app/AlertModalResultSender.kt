package app

import com.calmevan.ui.digital.modal.AlertModalResult

public class AlertModalResultSender @Injected constructor(

        private val host: ResultHost

) {

    public fun setResult(result: AlertModalResult) {
        // Stored under a fixed key; whoever reads the result must use this exact string.
        host.putResult("alert_modal_result_key", ModalResults.toBundle(result))
    }
}
