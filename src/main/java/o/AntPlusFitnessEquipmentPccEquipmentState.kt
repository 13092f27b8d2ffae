/*
 * Runs a connect-devices modal with heart rate, cadence and FTMS rows and an upgrade prompt, and
 * keeps these views in step with the presenter's flows. When views are bound, observeFlows starts
 * collectors in the frame's scope and setupClickListeners wires the taps; onDetach clears only
 * those listeners. applyState stores the cadence and FTMS fallback string resources and the
 * upgrade state, and later value emissions and taps read them. A tap either goes to the presenter
 * or opens a pairing popup, depending on device type and orientation. pairingController holds the
 * open popup until it is dismissed.
 */
package o

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * presenter and deviceType are each read from their providers once, when the class is constructed,
 * and are kept for its lifetime.
 */
class AntPlusFitnessEquipmentPccEquipmentState @InjectConstructor constructor(presenterProvider: LazyValue<ConnectDevicesPresenter>, private val stringResolver: StringResolver, private val deviceTypeProvider: Provider<DeviceType>) : ConnectDevicesBase() {
	/**
	 * Set by startPairingFor and cleared by the popup's dismissal callback; while it is null,
	 * dismissPairing does nothing.
	 */
	private var pairingController: PairingController? = null

	private val presenter: ConnectDevicesPresenter = presenterProvider.get()

	private val hrmInfoButton: TextView by viewBinder().bind(R.id.connect_devices_modal_hrm_label, TextView::class)

	private val hrmConnectButton: TextView by viewBinder().bind(R.id.connect_devices_modal_hrm_value, TextView::class)

	private val cadenceInfoButton: TextView by viewBinder().bind(R.id.connect_devices_modal_cadence_sensor_label, TextView::class)

	private val cadenceConnectOrUnavailableButton: TextView by viewBinder().bind(R.id.connect_devices_modal_cadence_sensor_value, TextView::class)

	private val cadenceViewsGroup: Group by viewBinder().bind(R.id.connect_devices_modal_cadence_sensor_views, Group::class)

	private val ftmsDeviceTypeAndInfoButton: TextView by viewBinder().bind(R.id.connect_devices_modal_ftms_label, TextView::class)

	private val ftmsDeviceConnectOrUnavailableButton: TextView by viewBinder().bind(R.id.connect_devices_modal_ftms_value, TextView::class)

	private val ftmsDeviceViewsGroup: Group by viewBinder().bind(R.id.connect_devices_modal_ftms_views, Group::class)

	private val upgradePrompt: TextView by viewBinder().bind(R.id.connect_devices_modal_upgrade_subscription_prompt, TextView::class)

	/**
	 * Fallback strings shown when the cadence or FTMS flow emits null; they start as the generic
	 * connect text and are replaced on every state emission.
	 */
	private var cadenceTextRes = R.string.inclass_connect_to_a_device
	private var ftmsTextRes = R.string.inclass_connect_to_a_device

	/**
	 * Updated by applyState; FTMS taps pass it to the presenter, and NONE hides the FTMS row
	 * group.
	 */
	private var upgradeState = ConnectDevicesState.UpgradeState.NONE

	private val deviceType: DeviceType = deviceTypeProvider.get()

	override fun onViewsBound(viewsBoundHolder: ViewsBoundHolder, bindingFrame: BindingFrame) {
		// Collectors run in the frame's scope, so they end when that scope is cancelled, not in
		// onDetach.
		observeFlows(FrameReader.scopeOf(bindingFrame))
		setupClickListeners()
	}

	override fun onDetach() {
		hrmInfoButton.setOnClickListener(null)
		hrmConnectButton.setOnClickListener(null)
		cadenceInfoButton.setOnClickListener(null)
		cadenceConnectOrUnavailableButton.setOnClickListener(null)
		ftmsDeviceTypeAndInfoButton.setOnClickListener(null)
		ftmsDeviceConnectOrUnavailableButton.setOnClickListener(null)
	}

	// Hides the open pairing popup and reports its sensor type to the presenter.
	fun dismissPairing() {
		// Copied to a local so the null check, the sensor type read and dismiss all use the same
		// popup, even though dismissal nulls the field.
		val controller = pairingController
		if (controller != null) {
			val sensorType = controller.sensorType()
			controller.dismiss()
			ConnectDevicesPresenter.dispatch(arrayOf<Any?>(presenter, sensorType, deviceType), 648937337, -648937337, System.identityHashCode(presenter))
		}
	}

	private val rootView: View
		get() = ConnectDevicesBase.dispatch(arrayOf<Any?>(this), -593273666, 593273666, System.identityHashCode(this)) as View

	private fun observeFlows(scope: BindingScope) {
		val coroutineScope = scope as CoroutineScope
		// The cadence and FTMS collectors read cadenceTextRes and ftmsTextRes at each emission, so
		// a null value shows the fallback from the most recent state.
		presenter.stateFlow.onEach(::applyState).launchIn(coroutineScope)
		presenter.hrmValueFlow.onEach { setButtonText(hrmConnectButton, it, R.string.inclass_connect_to_a_device) }.launchIn(coroutineScope)
		@Suppress("UNCHECKED_CAST")
		val cadenceFlow = ConnectDevicesPresenter.dispatch(arrayOf<Any?>(presenter), -1560600332, 1560600333, System.identityHashCode(presenter)) as Flow<String?>
		cadenceFlow.onEach { setButtonText(cadenceConnectOrUnavailableButton, it, cadenceTextRes) }.launchIn(coroutineScope)
		presenter.ftmsFlow.onEach { setButtonText(ftmsDeviceConnectOrUnavailableButton, it, ftmsTextRes) }.launchIn(coroutineScope)
		// Requests are handled one at a time, including the delay, so a second request waits for
		// the first popup to open.
		presenter.pairingRequestFlow.filterNotNull().onEach(::startPairingAfterDelay).launchIn(coroutineScope)
	}

	private fun applyState(connectDevicesState: ConnectDevicesState) {
		cadenceTextRes = connectDevicesState.cadenceTextRes()
		// This replaces any cadence value on screen with the fallback text until the next cadence
		// emission. The text colour is left as it was.
		cadenceConnectOrUnavailableButton.text = stringResolver.resolveString(cadenceTextRes)
		ViewVisibility.setShown(cadenceViewsGroup, connectDevicesState.isCadenceVisible())

		ftmsTextRes = connectDevicesState.ftmsTextRes()
		upgradeState = ConnectDevicesState.dispatch(arrayOf<Any?>(connectDevicesState), -457544289, 457544289, System.identityHashCode(connectDevicesState)) as ConnectDevicesState.UpgradeState

		// A null label resource leaves the current label text in place.
		upgradeState.labelRes()?.let { ftmsDeviceTypeAndInfoButton.text = stringResolver.resolveString(it) }

		ftmsDeviceConnectOrUnavailableButton.text = stringResolver.resolveString(ftmsTextRes)
		ViewVisibility.setShown(ftmsDeviceViewsGroup, upgradeState != ConnectDevicesState.UpgradeState.NONE)

		ViewVisibility.setShown(upgradePrompt, connectDevicesState.isUpgradeVisible)
	}

	// Shows the text, or the fallback string in gray when there is none.
	private fun setButtonText(textView: TextView, text: String?, textRes: Int) {
		// Example: "72 bpm" is shown in white; null shows the resolved textRes string in gray.
		textView.text = text ?: stringResolver.resolveString(textRes)
		textView.setTextColor(stringResolver.resolveColor(if ((text == null)) grayColor else whiteColor))
	}

	private fun setupClickListeners() {
		hrmInfoButton.setOnClickListener { onHrmDetailClick() }
		cadenceInfoButton.setOnClickListener { onCadenceDetailClick() }
		ftmsDeviceTypeAndInfoButton.setOnClickListener { onFtmsDetailClick() }
		// Value buttons go straight to the presenter, while the label buttons go through the
		// orientation check below.
		hrmConnectButton.setOnClickListener { presenter.scheduleUpgrade() }
		cadenceConnectOrUnavailableButton.setOnClickListener { updateDetailsLayout() }
		ftmsDeviceConnectOrUnavailableButton.setOnClickListener { updateLayout() }
	}

	private fun onHrmDetailClick() {
		applyForOrientation(presenter::hrmSelectionChanged, {
			startPairingFor(hrmInfoButton, SensorType.HEART_RATE_MONITOR)
		})
	}

	private fun onCadenceDetailClick() {
		applyForOrientation(presenter::cadenceSelectionChanged, {
			startPairingFor(cadenceInfoButton, SensorType.CADENCE_SENSOR)
		})
	}

	private fun onFtmsDetailClick() {
		applyForOrientation({
			presenter.ftmsSelectionChanged(upgradeState)
		}, {
			presenter.requestFtmsPairing(upgradeState)
		})
	}

	// Lets the presenter handle the tap on a phone in portrait, otherwise runs the local action.
	private fun applyForOrientation(onPhonePortrait: () -> Unit, otherwise: () -> Unit) {
		// Example: a Phone in portrait runs onPhonePortrait. A Phone in landscape, or any other
		// device type, runs otherwise.
		val isPortrait = rootView.context.resources.configuration.orientation == 1
		if (deviceType == DeviceType.Phone && isPortrait) {
			onPhonePortrait()
			return
		}
		otherwise()
	}

	private fun updateDetailsLayout() {
		val isPortrait = rootView.context.resources.configuration.orientation == 1
		// Orientation is read at tap time, so a rotation after binding is taken into account.
		presenter.applyLayout(isPortrait, deviceType)
	}

	private fun updateLayout() {
		val isPortrait = rootView.context.resources.configuration.orientation == 1
		presenter.applyLayoutState(isPortrait, deviceType, upgradeState)
	}

	private fun startPairingFor(view: View, sensorType: SensorType) {
		// The dismissal callback clears the field, so dismissPairing never acts on a popup that is
		// already closed. The presenter is told only after the field is set.
		val controller = PairingPopupFactory.create(view, sensorType)
		controller.setOnDismissed { pairingController = null }
		pairingController = controller
		presenter.onPairingStarted()
	}

	// Waits briefly, then opens the pairing popup next to the matching device row.
	private suspend fun startPairingAfterDelay(sensorType: SensorType) {
		// If the scope is cancelled during this 200 ms wait, no popup opens.
		delay(200L)
		when (sensorType) {
			SensorType.HEART_RATE_MONITOR -> startPairingFor(hrmInfoButton, SensorType.HEART_RATE_MONITOR)
			SensorType.CADENCE_SENSOR -> startPairingFor(cadenceInfoButton, SensorType.CADENCE_SENSOR)
			SensorType.THIRD_PARTY_TREADMILL -> startPairingFor(ftmsDeviceTypeAndInfoButton, SensorType.THIRD_PARTY_TREADMILL)
			SensorType.THIRD_PARTY_ROWER -> startPairingFor(ftmsDeviceTypeAndInfoButton, SensorType.THIRD_PARTY_ROWER)
			else -> {}
		}
	}

	companion object {
		/**
		 * These are colour resource ids, which setButtonText resolves through stringResolver on
		 * every call.
		 */
		private val whiteColor = CommonR.color.white

		private val grayColor = CommonR.color.gray_4
	}
}
