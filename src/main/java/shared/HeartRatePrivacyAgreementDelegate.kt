package shared

import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import app.AcceptedHeartRatePrivacyNoticeEvent
import app.AlertModalLauncher
import app.ResourceProvider
import com.calmevan.ui.digital.modal.AlertModalConfiguration
import com.calmevan.ui.digital.modal.AlertModalResult
import common.ModalAction
import javax.inject.Inject
import o.HeartRatePrivacyNoticeViewedEvent
import o.R
import o.ViewFinder

/**
 * The heart-rate privacy agreement's view logic (HeartRatePrivacyAgreementModal), as the privacy
 * presenter words it: the notice names the privacy policy; accepting is tracked and closes the
 * modal; declining asks first whether to disconnect the heart rate monitor (an alert modal), and
 * only that alert's confirm closes the modal.
 */
class HeartRatePrivacyAgreementDelegate @Inject constructor(
    private val resources: ResourceProvider,
    private val tracker: AnalyticsTracker,
    private val alerts: AlertModalLauncher,
) {
    private var modal: DialogFragment? = null

    fun bind(views: ViewFinder, modal: DialogFragment) {
        this.modal = modal
        val policyLabel = resources.getString(R.string.heart_rate_privacy_agreement_privacy_policy)
        views.findView(R.id.heart_rate_privacy_content, TextView::class).text =
            resources.formatString(R.string.heart_rate_privacy_agreement_content, policyLabel)
        views.findView(R.id.heart_rate_privacy_accept, View::class).setOnClickListener { accept() }
        views.findView(R.id.heart_rate_privacy_decline, View::class).setOnClickListener { decline() }
        tracker.trackEvent(HeartRatePrivacyNoticeViewedEvent(true))
    }

    fun onModalResult(result: AlertModalResult) {
        if (result.label == CONFIRM_DISCONNECT_MODAL_ID && result.action == ModalAction.PRIMARY) {
            modal?.dismiss()
        }
    }

    private fun accept() {
        tracker.trackEvent(AcceptedHeartRatePrivacyNoticeEvent())
        modal?.dismiss()
    }

    private fun decline() {
        alerts.showAlert(
            AlertModalConfiguration(
                title = resources.getString(R.string.heart_rate_disconnect_prompt),
                message = resources.getString(R.string.heart_rate_disclaimer_warning),
                positiveText = resources.getString(R.string.heart_rate_monitor_disconnect_confirm),
                negativeText = resources.getString(R.string.heart_rate_monitor_disconnect_cancel),
                tag = CONFIRM_DISCONNECT_MODAL_ID,
            )
        )
    }

    companion object {
        const val CONFIRM_DISCONNECT_MODAL_ID = "confirm_disconnect_dialog"
    }
}
