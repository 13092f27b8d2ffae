/*
 * Presents a heart rate privacy notice: it builds the agreement text from string resources,
 * reports disconnection from repository states, logs a screen view and drives a confirm-disconnect
 * alert through the modal navigator. The alert built by disconnectConfiguration carries a fixed
 * id. onAlertResult matches that id when a result comes back.
 */
package o

import app.ResourceProvider as StringResources
import androidx.lifecycle.ViewModel as BaseViewModel
import android.text.SpannableString
import com.calmevan.ui.digital.modal.AlertModalConfiguration
import com.calmevan.ui.digital.modal.AlertModalResult
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class HeartRatePrivacyPresenter @InjectConstructor constructor(
    private val stringResources: StringResources,
    private val modalNavigator: ModalNavigator,
    private val analytics: AnalyticsTracker,
    private val disconnectMode: DisconnectMode,
    private val heartRateRepository: HeartRateRepository,
    private val actions: HeartRateActions,
) : BaseViewModel(), HeartRatePrivacyContract {

    /**
     * Declared before disclaimerText because that initializer formats this label into the
     * agreement content, and Kotlin runs property initializers in order, so swapping them would
     * read it unset.
     */
    val policyLabel: String =
        stringResources.getString(R.string.heart_rate_privacy_agreement_privacy_policy)
    val disclaimerText: SpannableString = SpannableString(
        stringResources.formatString(R.string.heart_rate_privacy_agreement_content, policyLabel) as CharSequence
    )

    override fun observeHeartRateState() {
        // Each state maps to a Disconnected flag, and distinctUntilChanged plus filter call
        // onDisconnected once per entry into Disconnected. For example, Connected, Disconnected,
        // Disconnected, Connected, Disconnected gives two calls.
        heartRateRepository.states
            .map { it is HeartRateState.Disconnected }
            .distinctUntilChanged()
            .filter { it }
            .onEach { actions.onDisconnected() }
            .launchIn(ViewModelScopes.scopeOf(this))
    }

    fun trackScreenView() {
        // The event is always tracked; any mode other than Confirm takes the else branch.
        analytics.trackEvent(ScreenViewedEvent("Heart Rate Privacy Notice"))
        // The navigator is handed to its static dispatcher; each mode passes its own key pair.
        if (disconnectMode == DisconnectMode.Confirm) {
            ModalNavigator.dispatch(
                arrayOf<Any>(modalNavigator), 1258660274, -1258660272, System.identityHashCode(modalNavigator)
            )
        } else {
            ModalNavigator.dispatch(
                arrayOf<Any>(modalNavigator), 852309831, -852309831, System.identityHashCode(modalNavigator)
            )
        }
    }

    fun onPolicyLabelClicked() { modalNavigator.observe(ViewModelScopes.scopeOf(this)) }

    fun showDisconnectDialog() { modalNavigator.showAlert(disconnectConfiguration()) }

    fun onAlertResult(result: AlertModalResult) {
        // Results with another id, or any button other than PRIMARY, are ignored.
        if (result.id == CONFIRM_DISCONNECT_MODAL_ID && result.button == AlertModalButton.PRIMARY) modalNavigator.dismiss()
    }

    /**
     * After the id that onAlertResult checks, the strings are passed in order: prompt, warning,
     * confirm label, cancel label.
     */
    private fun disconnectConfiguration(): AlertModalConfiguration = AlertModalConfiguration(
        CONFIRM_DISCONNECT_MODAL_ID,
        stringResources.getString(R.string.heart_rate_disconnect_prompt),
        stringResources.getString(R.string.heart_rate_disclaimer_warning),
        stringResources.getString(
            R.string.heart_rate_monitor_disconnect_confirm
        ),
        stringResources.getString(R.string.heart_rate_monitor_disconnect_cancel)
    )

    companion object {
        private const val CONFIRM_DISCONNECT_MODAL_ID = "confirm_disconnect_dialog"
    }
}
