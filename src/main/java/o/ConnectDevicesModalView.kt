/*
 * Connects the modal's heart rate monitor and cadence sensor rows to a view model. On bind, four
 * view model flows are launched in the modal's scope and click listeners are set; onUnbind removes
 * those listeners. Flow emissions set button texts, colours and the visibility of the cadence row
 * and upgrade prompt. Device popups open either from an info click or, after a 200 ms wait, from a
 * view model request; the open popup is kept in devicePopup until it is dismissed. The cadence
 * fallback text is written by the visibility flow and read by the cadence status flow.
 */
package o

import android.content.res.Configuration
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import javax.inject.Provider
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * A modal view that allows the user to connect an external device
 *
 * @param deviceConnection Supplies the view model behind this modal
 * @param appContext String Resolver for the current application
 */
class ConnectDevicesModalView @ConstructorInjected constructor(
    deviceConnection: InstanceSupplier<ConnectDevicesViewModel>,
    private val appContext: StringResolver,
    private val stateProvider: Provider<ModalState>
) : BaseModalView() {

    /**
     * Resolved once at construction, so every flow and callback in this view talks to the same
     * view model instance.
     */
    private val deviceConnectionDelegate = deviceConnection.get()

    private val hrmInfoButton: TextView by viewBinder().bind(R.id.connect_devices_modal_hrm_label, TextView::class)
    private val hrmConnectButton: TextView by viewBinder().bind(R.id.connect_devices_modal_hrm_value, TextView::class)

    private val cadenceInfoButton: TextView by viewBinder().bind(R.id.connect_devices_modal_cadence_sensor_label, TextView::class)
    private val cadenceConnectOrUnavailableButton: TextView by viewBinder().bind(R.id.connect_devices_modal_cadence_sensor_value, TextView::class)
    private val cadenceViewsGroup: Group by viewBinder().bind(R.id.connect_devices_modal_cadence_sensor_views, Group::class)

    private val upgradePrompt: TextView by viewBinder().bind(R.id.connect_devices_modal_upgrade_subscription_prompt, TextView::class)

    // Popup currently shown for a device; cleared again when it is dismissed
    private var devicePopup: DeviceInfoPopup? = null

    /**
     * Fallback text for the cadence button when its status text is null; it starts as the generic
     * connect string and is replaced on each visibility state.
     */
    private var cadenceButtonTextRes = R.string.inclass_connect_to_a_device

    /**
     * The flows are launched in the scope obtained for the composition, so their collection lasts
     * as long as that scope rather than ending in onUnbind.
     */
    override fun onBind(container: ModalContainer, composition: ModalOwner) {
        collectState(ModalScopes.scopeOf(composition))
        setOnClickListeners()
    }

    /**
     * Clears exactly the four listeners set in setOnClickListeners.
     */
    override fun onUnbind() {
        hrmInfoButton.setOnClickListener(null)
        hrmConnectButton.setOnClickListener(null)
        cadenceInfoButton.setOnClickListener(null)
        cadenceConnectOrUnavailableButton.setOnClickListener(null)
    }

    /**
     * Closes the open device popup, if any, and reports its device type and the modal state to the view model
     */
    fun onBackButtonPressed() {
        // Does nothing when no popup is open; dismiss runs the listener set in showDevicePopup,
        // which clears devicePopup.
        devicePopup?.let {
            val deviceID = it.deviceType()
            val state = stateProvider.get()
            it.dismiss()
            deviceConnectionDelegate.onDevicePopupClosed(deviceID, state)
        }
    }

    private fun collectState(coroutineScope: ModalScope) {
        deviceConnectionDelegate.cadenceVisibility().onEach(::setCadenceOptionsVisibility).launchIn(coroutineScope)
        deviceConnectionDelegate.hrmStatusText()
            .onEach { setButtonText(hrmConnectButton, it, R.string.inclass_connect_to_a_device) }
            .launchIn(coroutineScope)
        deviceConnectionDelegate.cadenceStatusText()
            .onEach { setButtonText(cadenceConnectOrUnavailableButton, it, cadenceButtonTextRes) }
            .launchIn(coroutineScope)
        // Null requests are dropped; because onEach suspends through the 200 ms wait, requests are
        // handled one after another.
        deviceConnectionDelegate.devicePopupRequests().filterNotNull().onEach(::showDevicePopupAfterDelay).launchIn(coroutineScope)
    }

    /**
     * In the default modal state in portrait the view model handles the request,
     * otherwise the heart rate monitor popup opens next to its label
     */
    private fun onHrmInfoClicked() {
        // Orientation is read at click time from the modal view's current configuration.
        val isPortrait = modalView().context.resources.configuration.orientation ==
            Configuration.ORIENTATION_PORTRAIT
        if (stateProvider.get() == ModalState.Default && isPortrait) {
            deviceConnectionDelegate.onHrmInfoRequested()
        } else {
            showDevicePopup(hrmInfoButton, CountContext.HEART_RATE_MONITOR, true)
        }
    }

    private fun onCadenceInfoClicked() {
        val isPortrait = modalView().context.resources.configuration.orientation ==
            Configuration.ORIENTATION_PORTRAIT
        if (stateProvider.get() == ModalState.Default && isPortrait) {
            deviceConnectionDelegate.onCadenceInfoRequested()
        } else {
            showDevicePopup(cadenceInfoButton, CountContext.CADENCE_SENSOR, true)
        }
    }

    private fun onCadenceConnectClicked() {
        val isPortrait = modalView().context.resources.configuration.orientation ==
            Configuration.ORIENTATION_PORTRAIT
        // Unlike the info clicks, the choice between handling the click here or in the view model
        // is passed entirely to the view model, along with orientation and modal state.
        deviceConnectionDelegate.onCadenceConnectRequested(isPortrait, stateProvider.get())
    }

    private fun showDevicePopup(clicked: View, context: CountContext, isConnected: Boolean) {
        val popup = DevicePopupFactory.create(clicked, context)
        // Clearing the field on dismiss keeps onBackButtonPressed from acting on a popup that is
        // already closed.
        popup.setOnDismissListener { devicePopup = null }
        devicePopup = popup
        // Reached both from info clicks and from view model requests, so the view model is told
        // about every popup created.
        deviceConnectionDelegate.onDevicePopupShown()
    }

    private fun setCadenceOptionsVisibility(state: CadenceSensorUiVisibilityState) {
        // Stored first so later null cadence status emissions fall back to this same string.
        cadenceButtonTextRes = state.cadenceButtonText()
        ViewVisibility.setVisible(upgradePrompt, state.isUpgradePromptVisible())
        // A later cadenceStatusText emission overwrites this text.
        cadenceConnectOrUnavailableButton.text = appContext.getString(cadenceButtonTextRes)
        ViewVisibility.setVisible(cadenceViewsGroup, state.areCadenceViewsVisible())
    }

    private fun setButtonText(
        textView: TextView,
        statusText: String?,
        defaultText: Int
    ) {
        // Example: status "Connected" is shown in white; null shows the default string in gray_4.
        val buttonText = statusText ?: appContext.getString(defaultText)
        textView.text = buttonText

        val color = if (statusText != null) STATUS_TEXT_COLOR else DEFAULT_TEXT_COLOR
        textView.setTextColor(appContext.getColor(color))
    }

    /**
     * Waits 200 ms, then opens the popup for the requested device type.
     */
    private suspend fun showDevicePopupAfterDelay(type: CountContext) {
        delay(200L)
        // Only heart rate monitor and cadence sensor types open a popup; any other type is ignored
        // after the wait.
        when (type) {
            CountContext.HEART_RATE_MONITOR -> showDevicePopup(hrmInfoButton, CountContext.HEART_RATE_MONITOR, false)
            CountContext.CADENCE_SENSOR -> showDevicePopup(cadenceInfoButton, CountContext.CADENCE_SENSOR, false)
            else -> Unit
        }
    }

    private fun setOnClickListeners() {
        hrmInfoButton.setOnClickListener {
            onHrmInfoClicked()
        }

        cadenceInfoButton.setOnClickListener {
            onCadenceInfoClicked()
        }

        hrmConnectButton.setOnClickListener {
            deviceConnectionDelegate.onHrmConnectRequested()
        }

        cadenceConnectOrUnavailableButton.setOnClickListener {
            onCadenceConnectClicked()
        }
    }

    companion object {
        /**
         * These are resource ids, resolved through appContext.getColor on each text update.
         */
        private val STATUS_TEXT_COLOR = CommonR.color.white
        private val DEFAULT_TEXT_COLOR = CommonR.color.gray_4
    }
}
