/*
 * Backs a connect-devices screen by turning device-repository flows and two locally held flags
 * into one ConnectDevicesUiState stream, and by routing taps on the cadence, heart-rate and FTMS
 * rows. Calling refresh copies the emitter's enabled and active status into the two flags, and
 * that change feeds the combined state. Click handlers either ask the navigator to connect a
 * device or show its info page, or record a pending DeviceType in the selection flow. Some
 * operations go through the companion's dispatch, which picks its target from the sum of two
 * integer keys.
 */
package o

import androidx.lifecycle.ViewModel as BaseViewModel
import javax.inject.Provider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine

/**
 * The repository supplies the source flows, the navigator performs connect and info navigation,
 * the provider is read for the form factor on each refresh, and the emitter is polled for the two
 * flags.
 */
class ConnectDevicesViewModel @InjectedConstructor constructor(
    deviceViewModel: ConnectedDevicesRepository,
    private val navigator: ConnectDevicesNavigator,
    private val galeColor: Provider<FormFactor>,
    private val connectDevicesEmitter: ConnectDevicesEmitter
) : BaseViewModel(), Refreshable {

    /**
     * These are assigned once in init from the repository and are only read afterwards.
     */
    private val buttonText: Flow<String>
    private val avatarHeaderArrangement: Flow<String>
    private val isInDisconnectMode: Flow<String>
    private val showCarouselIndicator: Flow<Boolean>
    private val isConnecting: Flow<Boolean>
    private val canOpenFtms: Flow<Boolean>
    /**
     * Both flags start false and are written only by refresh, so combine has a value for them
     * before the first refresh.
     */
    private val _isEnabled = MutableStateFlow(false)
    private val _isConnectedFlag = MutableStateFlow(false)
    /**
     * Holds the device type the screen should act on next; tablet selections and fallback clicks
     * write it, and clearSelectedType resets it to null.
     */
    private val _selectedType = MutableStateFlow<DeviceType?>(null)
    private val _selection = _selectedType.asStateFlow()
    private val liveClassStateFlow: Flow<ConnectDevicesUiState>

    init {
        buttonText = deviceViewModel.constructMessage()
        avatarHeaderArrangement = deviceViewModel.allFlag()
        // The cast checks only that the result is a Flow; the element type is not checked at
        // runtime.
        isInDisconnectMode = ConnectedDevicesRepository.dispatch(
            arrayOf<Any?>(deviceViewModel),
            2146023540,
            -2146023540,
            System.identityHashCode(deviceViewModel)
        ) as Flow<String>
        showCarouselIndicator = deviceViewModel.showCarouselIndicator()
        isConnecting = deviceViewModel.isConnecting()
        canOpenFtms = ConnectedDevicesRepository.dispatch(
            arrayOf<Any?>(deviceViewModel),
            -2049457057,
            2049457059,
            System.identityHashCode(deviceViewModel)
        ) as Flow<Boolean>
        // The lambda's parameters follow the argument order, so _isEnabled becomes
        // swimmingPreferenceValue, showCarouselIndicator becomes isConnected, _isConnectedFlag
        // becomes cadenceFtmsReadingValue, isConnecting becomes treadmill and canOpenFtms becomes
        // androidEnumValue; nothing is emitted until all five sources have produced a value.
        val flows = combine(
            _isEnabled,
            showCarouselIndicator,
            _isConnectedFlag,
            isConnecting,
            canOpenFtms
        ) { swimmingPreferenceValue, isConnected, cadenceFtmsReadingValue, treadmill, androidEnumValue
            ->
            combineFlags(
                swimmingPreferenceValue,
                isConnected,
                cadenceFtmsReadingValue,
                treadmill,
                androidEnumValue
            )
        }
        liveClassStateFlow = flows
    }

    val constructFlow: Flow<String>
        get() {
            val i = 2 % 2
            val i2 = _params + 47
            _attrs = i2 % 128
            if (i2 % 2 != 0) {
                throw NullPointerException()
            }
            return buttonText
        }
    /**
     * Exposes the combined UI state built by combineFlags.
     */
    val liveClassFlow: Flow<ConnectDevicesUiState>
        get() {
            val i = 2 % 2
            val i2 = _attrs + 3
            _params = i2 % 128
            val i3 = i2 % 2
            val flow = liveClassStateFlow
            val i4 = _params + 15
            _attrs = i4 % 128
            val i5 = i4 % 2
            return flow
        }
    /**
     * Returns the flow obtained through the repository dispatch in init.
     */
    val purchaseDetails: Flow<String>
        get() {
            val i = 2 % 2
            val i2 = _attrs + 95
            _params = i2 % 128
            val i3 = i2 % 2
            val flow = isInDisconnectMode
            val i4 = _params + 115
            _attrs = i4 % 128
            if (i4 % 2 != 0) {
                val i5 = 34 / 0
            }
            return flow
        }

    /**
     * Read-only view of the pending selection, so callers cannot write it.
     */
    val selection: StateFlow<DeviceType?>
        get() {
            val i = 2 % 2
            val i2 = _attrs
            val i3 = i2 + 95
            _params = i3 % 128
            val i4 = i3 % 2
            val stateFlow = _selection
            val i5 = i2 + 37
            _params = i5 % 128
            if (i5 % 2 == 0) {
                throw NullPointerException()
            }
            return stateFlow
        }

    /**
     * The keys sum to 1, so dispatch runs allFlowOf and returns the same flow as the repository's
     * allFlag.
     */
    fun loadAllFlow(): Flow<String> =
        dispatch(arrayOf<Any?>(this), -1560600332, 1560600333, System.identityHashCode(this)) as Flow<String>

    /**
     * checkIsMobile runs first, so on a non-mobile form factor it can throw before either flag is
     * updated.
     */
    override fun refresh() {
        val i = 2 % 2
        val i3 = _params + 71
        _attrs = i3 % 128
        val i4 = i3 % 2
        checkIsMobile()
        _isEnabled.value = connectDevicesEmitter.isEnabled()
        _isConnectedFlag.value = connectDevicesEmitter.isActive()
        val i8 = _attrs + 51
        _params = i8 % 128
        val i9 = i8 % 2
    }

    /**
     * For example, enabled true, isConnected false, active false, treadmill false and rower true
     * gives the connect text, the unavailable text, ROWER, and a changed state, because an
     * inactive connection with an FTMS option is true.
     */
    private fun combineFlags(
        swimmingPreferenceValue: Boolean,
        isConnected: Boolean,
        cadenceFtmsReadingValue: Boolean,
        treadmill: Boolean,
        androidEnumValue: Boolean
    ): ConnectDevicesUiState {
        val i = 2 % 2
        val i1 = _style + 19
        _name = i1 % 128
        val i2 = _name + 1
        _style = i2 % 128
        val i3 = i2 % 2
        // The first text depends only on the enabled flag, and the second only on the active flag.
        val buttonText = if (swimmingPreferenceValue) {
            R.string.inclass_connect_to_a_device
        } else {
            val resource = R.string.inclass_connect_unavailable
            val i4 = _style + 21
            _name = i4 % 128
            val i5 = i4 % 2
            resource
        }
        val isConnectedButtontext = if (cadenceFtmsReadingValue) {
            val i4 = _name + 7
            _style = i4 % 128
            if (i4 % 2 == 0) {
                val unusedText = R.string.inclass_connect_to_a_device
                throw NullPointerException()
            } else {
                R.string.inclass_connect_to_a_device
            }
        } else {
            R.string.inclass_connect_unavailable
        }
        // Treadmill takes precedence, so when both FTMS inputs are true the type is TREADMILL, not
        // ROWER.
        val ftmsType = when {
            treadmill -> ConnectDevicesUiState.FtmsType.TREADMILL
            androidEnumValue -> {
                val i4 = _name + 33
                _style = i4 % 128
                if (i4 % 2 == 0) {
                    val i5 = 19 / 0
                }
                ConnectDevicesUiState.FtmsType.ROWER
            }
            else -> ConnectDevicesUiState.FtmsType.NONE
        }
        // True when the device is not enabled but isConnected holds, or when it is not active
        // while either FTMS input is true; when everything is false it is false.
        val connectionStateChanged = (!swimmingPreferenceValue && isConnected)
                || (!cadenceFtmsReadingValue && (treadmill || androidEnumValue))
        val state = ConnectDevicesUiState(
            buttonText,
            isConnected,
            isConnectedButtontext,
            ftmsType,
            connectionStateChanged
        )
        val i6 = _name + 17
        _style = i6 % 128
        if (i6 % 2 == 0) {
            throw NullPointerException()
        }
        val i7 = _name + 29
        _style = i7 % 128
        val i8 = i7 % 2
        return state
    }

    /**
     * The keys sum to 2, the same route onFtmsDeviceClicked uses for an active connection.
     */
    private fun onFTMSClicked(properties: ConnectDevicesUiState.FtmsType) {
        dispatch(arrayOf<Any?>(this, properties), -272502048, 272502050, System.identityHashCode(this))
    }

    /**
     * The keys sum to 0, which selects the default branch, selectTypeOf; that records the type
     * only on a tablet.
     */
    fun onDeviceSelected(menuDeviceType: DeviceType, cadenceAdapter: FormFactor) {
        dispatch(
            arrayOf<Any?>(this, menuDeviceType, cadenceAdapter),
            648937337,
            -648937337,
            System.identityHashCode(this)
        )
    }

    fun clearSelectedType() {
        val i2 = 2 % 2
        val i3 = _attrs + 39
        _params = i3 % 128
        val i4 = i3 % 2
        // Emits null to selection collectors, which marks that no device is pending.
        _selectedType.value = null
        val i5 = _attrs + 59
        _params = i5 % 128
        val i6 = i5 % 2
    }

    /**
     * An enabled device connects the cadence sensor directly; otherwise a handset asking for info
     * opens the cadence info page; any other case records CADENCE_SENSOR as the selection.
     */
    fun onDeviceListClicked(navigateToInfo: Boolean, adapter: FormFactor) {
        val i5 = 2 % 2
        val i1 = _attrs + 39
        _params = i1 % 128
        val isEnabled = _isEnabled.value
        if (i1 % 2 == 0) {
            val i2 = 15 / 0
        }
        if (isEnabled) {
            val i2 = _attrs + 85
            _params = i2 % 128
            if (i2 % 2 == 0) {
                connectCadence()
                throw NullPointerException()
            }
            connectCadence()
            return
        }
        // A handset with navigateToInfo false falls through to the selection below.
        if (adapter == FormFactor.Handset) {
            val i = _attrs + 87
            _params = i % 128
            if (i % 2 == 0) {
                val i3 = 45 / 0
            }
            if (navigateToInfo) {
                onCadenceClicked()
                return
            }
        }
        _selectedType.value = DeviceType.CADENCE_SENSOR
    }

    /**
     * With an active connection the mapped FTMS device is connected; otherwise a handset asking
     * for info opens its info page, and anything else stores the mapped type as the selection.
     */
    fun onFtmsDeviceClicked(
        navigateToInfo: Boolean,
        adapter: FormFactor,
        ftmsType: ConnectDevicesUiState.FtmsType
    ) {
        val i = 2 % 2
        val i1 = _attrs + 55
        _params = i1 % 128
        val i2 = i1 % 2
        if (_isConnectedFlag.value) {
            val i3 = _attrs + 57
            _params = i3 % 128
            val i4 = i3 % 2
            // Key sum 2 routes to connectFtmsOf, which connects the device mapped from ftmsType.
            dispatch(arrayOf<Any?>(this, ftmsType), -272502048, 272502050, System.identityHashCode(this))
        } else if (adapter == FormFactor.Handset && navigateToInfo) {
            onSourceClicked(ftmsType)
        } else {
            // Uses the same mapping as connectFtmsOf and onSourceClicked, so selection, connection
            // and info agree on the device type.
            _selectedType.value = DeviceTypeMapper.toDeviceType(ftmsType)
            val i3 = _params + 67
            _attrs = i3 % 128
            val i4 = i3 % 2
        }
    }

    fun onHeartRateInfoClicked() {
        val i = 2 % 2
        val i1 = _params + 107
        _attrs = i1 % 128
        val i2 = i1 % 2
        // Opens the info page only; connecting the heart-rate monitor is done by onHrSelected.
        navigator.showDeviceInfo(DeviceType.HEART_RATE_MONITOR)
        val i3 = _params + 67
        _attrs = i3 % 128
        if (i3 % 2 != 0) {
            throw NullPointerException()
        }
    }

    fun onCadenceClicked() {
        val i = 2 % 2
        val i1 = _params + 39
        _attrs = i1 % 128
        val i2 = i1 % 2
        // Opens the cadence info page; connectCadence starts the connection instead.
        navigator.showDeviceInfo(DeviceType.CADENCE_SENSOR)
        val i3 = _attrs + 5
        _params = i3 % 128
        if (i3 % 2 == 0) {
            val i4 = 82 / 0
        }
    }

    fun onHrSelected() {
        val i = 2 % 2
        val i2 = _attrs + 9
        _params = i2 % 128
        val i5 = i2 % 2
        // Connects directly, without checking the flags or recording a selection.
        navigator.connectDevice(DeviceType.HEART_RATE_MONITOR)
        val i3 = _attrs + 43
        _params = i3 % 128
        val i4 = i3 % 2
    }

    /**
     * Called only from onDeviceListClicked when the device is enabled.
     */
    private fun connectCadence() {
        val i = 2 % 2
        val i2 = _attrs + 113
        _params = i2 % 128
        if (i2 % 2 == 0) {
            navigator.connectDevice(DeviceType.CADENCE_SENSOR)
            throw NullPointerException()
        }
        navigator.connectDevice(DeviceType.CADENCE_SENSOR)
    }

    fun onSourceClicked(ftmsType: ConnectDevicesUiState.FtmsType) {
        val i2 = 2 % 2
        val i1 = _params + 107
        _attrs = i1 % 128
        val i2_ = i1 % 2
        // Info pages are opened for the mapped DeviceType, not for the FTMS type itself.
        navigator.showDeviceInfo(DeviceTypeMapper.toDeviceType(ftmsType))
        val i = _params + 21
        _attrs = i % 128
        val i3 = i % 2
    }

    /**
     * Reads the form factor afresh from the provider on each call, so a change of form factor is
     * seen at the next refresh.
     */
    private fun checkIsMobile() {
        val i = 2 % 2
        val i2 = _attrs + 77
        _params = i2 % 128
        if (i2 % 2 != 0) {
            // A form factor that FormFactorUtils reports as not mobile aborts the refresh with
            // IllegalStateException.
            if (FormFactorUtils.isNotMobile(galeColor.get())) {
                throw IllegalStateException("ConnectDevicesModal should only be displayed on mobile (handset or tablet)"
                        .toString())
            }
            val i3 = _attrs + 51
            _params = i3 % 128
            val i4 = i3 % 2
            return
        }
        FormFactorUtils.isNotMobile(galeColor.get())
        throw NullPointerException()
    }

    companion object {
        // Counters driving the branch checks of this class.
        private var _params = 1
        private var _attrs = 0

        // Counters driving the branch checks of the combine transform.
        private var _style = 1
        private var _name = 0

        @JvmStatic
        fun dispatch(args: Array<Any?>, key: Int, keyOffset: Int, identityHash: Int): Any? {
            val i = keyOffset.inv()
            val i2 = identityHash.inv()
            val j = (i2 or keyOffset).inv()
            val k = key.inv()
            // Evaluates to key + keyOffset whatever the hash; picks the operation to run.
            val l = key * -515 + keyOffset * 517 +
                ((i or identityHash).inv() or (i2 or key).inv() or j) * -516 +
                ((identityHash or (i or k)).inv() or (k or i2 or keyOffset).inv()) * 516 +
                ((k or keyOffset).inv() or j) * 516

            // Worked sums: -1560600332 + 1560600333 = 1 gives allFlowOf, -272502048 + 272502050 =
            // 2 gives connectFtmsOf, and 648937337 + -648937337 = 0 falls to selectTypeOf.
            return when (l) {
                1 -> allFlowOf(args)
                2 -> connectFtmsOf(args)
                else -> selectTypeOf(args)
            }
        }

        /**
         * Expects the view model at args[0]; a different type there fails the cast with
         * ClassCastException.
         */
        private fun allFlowOf(args: Array<Any?>): Any? {
            val viewModel = args[0] as ConnectDevicesViewModel
            val i = 2 % 2
            val i1 = _params + 71
            val i2 = i1 % 128
            _attrs = i2
            val i3 = i1 % 2
            val flow = viewModel.avatarHeaderArrangement
            if (i3 != 0) {
                throw NullPointerException()
            }
            val i4 = i2 + 85
            _params = i4 % 128
            val i5 = i4 % 2
            return flow
        }

        /**
         * Expects the view model and an FtmsType in that order; the returned null only fills
         * dispatch's result.
         */
        private fun connectFtmsOf(args: Array<Any?>): Any? {
            val viewModel = args[0] as ConnectDevicesViewModel
            val ftmsType = args[1] as ConnectDevicesUiState.FtmsType
            val i = 2 % 2
            val i1 = _params + 37
            _attrs = i1 % 128
            val i2 = i1 % 2
            viewModel.navigator.connectDevice(DeviceTypeMapper.toDeviceType(ftmsType))
            val i3 = _attrs + 3
            _params = i3 % 128
            if (i3 % 2 == 0) {
                throw NullPointerException()
            }
            return null
        }

        /**
         * Expects the view model, a DeviceType and a FormFactor at indexes 0 to 2.
         */
        private fun selectTypeOf(args: Array<Any?>): Any? {
            val viewModel = args[0] as ConnectDevicesViewModel
            val deviceIdentifier = args[1] as DeviceType
            val onEvent = args[2] as FormFactor
            val i2 = 2 % 2
            val i3 = _attrs + 125
            _params = i3 % 128
            if (i3 % 2 != 0) {
                // Only a tablet stores the chosen type; on a handset the selection keeps its
                // previous value.
                if (onEvent == FormFactor.Tablet) {
                    val i4 = _attrs + 1
                    _params = i4 % 128
                    if (i4 % 2 == 0) {
                        viewModel._selectedType.value = deviceIdentifier
                        throw NullPointerException()
                    }
                    viewModel._selectedType.value = deviceIdentifier
                }
                val i5 = _params + 5
                _attrs = i5 % 128
                val i6 = i5 % 2
                return null
            }
            onEvent == FormFactor.Tablet
            throw NullPointerException()
        }
    }
}
