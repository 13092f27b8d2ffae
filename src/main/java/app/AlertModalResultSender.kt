/*
 * Publishes an alert modal's result to fragment result listeners through the injected fragment
 * manager, under fixed request and bundle keys.
 */
package app

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager as ResultHost
import com.calmevan.ui.digital.modal.AlertModalResult

public class AlertModalResultSender @Injected constructor(

        private val host: ResultHost

) {

    public fun setResult(result: AlertModalResult) {
        host.setFragmentResult("alert_modal_result_key", bundleOf("alert_modal_bundle_key" to result))
    }
}
