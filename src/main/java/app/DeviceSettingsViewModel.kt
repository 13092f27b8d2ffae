/*
 * Drives a device settings screen by combining network and Bluetooth availability, the device's
 * connection state, firmware info, an unsaved-changes flag and the pin on display into one state
 * flow, which the view reads as Content. initialize must be called to start the loading, state and
 * screen-view collectors, and all of them run in the view model's scope. User actions arrive
 * through the on* methods, which open modals through the navigator, record analytics and run
 * device or network work on background dispatchers. Modal answers come back through onModalResult,
 * matched by the same id strings used to open the modals.
 */
package app

import common.BaseViewModel
import common.Initializable
import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.ViewConfiguration
import com.calmevan.common.dto.CompanionDevice
import com.calmevan.ui.digital.modal.AlertModalResult
import com.raltabex.dto.onboard.HestiaOnboardRequest
import java.lang.reflect.Method
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * applicationScope is cast to CoroutineScope in resetOnboarding, so the onboarding reset is not
 * cancelled when this view model's scope ends.
 */
class DeviceSettingsViewModel @AutoInject constructor(
        private val deviceRepository: CompanionDeviceRepository,
        private val stateMapper: DeviceSettingsStateMapper,
        private val dispatchers: DispatcherProvider,
        private val networkMonitor: NetworkMonitor,
        private val bluetoothMonitor: BluetoothMonitor,
        private val navigator: DeviceSettingsNavigator,
        private val messages: DeviceSettingsMessages,
        private val onboardingApi: OnboardingApi,
        private val userRepository: UserRepository,
        private val applicationScope: ApplicationScope,
        private val firmwareRepository: FirmwareRepository,
        private val modals: DeviceSettingsModals,
        private val analytics: DeviceSettingsAnalytics,
        private val deviceCommands: DeviceCommands
) : BaseViewModel(), Initializable {

    /**
     * Starts as Loading, and observeLoading reacts to that first value as soon as it collects,
     * because a StateFlow hands its current value to each new collector.
     */
    private val state = MutableStateFlow<DeviceSettingsState>(DeviceSettingsState.Loading)
    /**
     * Loading and any other non-Content states are filtered out, so collectors receive nothing
     * until the mapper produces Content.
     */
    val contentState: Flow<DeviceSettingsState.Content> =
            state.asStateFlow().filterIsInstance<DeviceSettingsState.Content>()

    /**
     * Emits only while the device is Connected, and only when the pin differs from the last one,
     * so a disconnect leaves the last pin in place.
     */
    private val savedPin: Flow<String> = deviceRepository.connectionState()
            .filterIsInstance<ConnectionState.Connected>()
            .map { it.pin() }
            .distinctUntilChanged()

    /**
     * True only when the network is connected and Bluetooth is enabled at the same time.
     */
    private val canManageDevice: Flow<Boolean> =
            combine(networkMonitor.isConnected(), bluetoothMonitor.isEnabled()) { networkConnected, bluetoothEnabled ->
                networkConnected && bluetoothEnabled
            }

    /**
     * Null until savedPin first emits; while it is null, displayedPin falls back to the stored
     * pin.
     */
    private val bufferState = MutableStateFlow<PinInput?>(null)

    /**
     * Set only by markUnsavedChanges and cleared only by a successful validatePin; onBackPressed
     * reads it to decide whether to warn before closing.
     */
    private val hasUnsavedChanges = MutableStateFlow(false)

    // The pin being edited takes precedence over the one stored on the device.
    private val displayedPin: Flow<String> =
            combine(savedPin, bufferState.map { it?.pin() }) { storedPin, editedPin ->
                editedPin ?: storedPin
            }

    /**
     * With no replay, an emission made while nothing collects loadingEvent is lost; the single
     * buffer slot with DROP_OLDEST lets tryEmit succeed without suspending.
     */
    private val loadingEvents = MutableSharedFlow<Unit>(extraBufferCapacity = 1,
            onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val loadingEvent: SharedFlow<Unit> = loadingEvents.asSharedFlow()

    override fun initialize() {
        observeLoading()
        observeState()
        trackScreenView()
    }

    private fun observeState() {
        // combine waits until all five sources have emitted, and savedPin needs a Connected state,
        // so state stays Loading until the device connects and firmware info arrives.
        combine(
                canManageDevice,
                deviceRepository.connectionState(),
                firmwareRepository.firmwareInfo(),
                hasUnsavedChanges,
                displayedPin) { canManage, connectionState, firmwareInfo, unsavedChanges, pin ->
            stateMapper.map(canManage, connectionState, firmwareInfo, unsavedChanges, pin)
        }.distinctUntilChanged()
                .onEach {
                    Timber.d("State updated: %s", it.javaClass.simpleName)
                }
                .flowOn(dispatchers.background())
                .onEach {
                    // The flowOn(main) after this step runs the state write on main; the earlier
                    // flowOn(background) moves the combine, mapping, dedup and logging above it to
                    // background.
                    state.value = it
                }
                .flowOn(dispatchers.main())
                .launchIn(ViewModelScopes.of(this))
        // Waits for the first Connected state and refreshes firmware once for that device's
        // identifier; later reconnects do not trigger another refresh here.
        ViewModelScopes.of(this).launch(dispatchers.background()) {
            val connected = deviceRepository.connectionState().filterIsInstance<ConnectionState.Connected>().first()
            firmwareRepository.refresh(connected.details().identifier())
        }
        // Each new stored pin replaces the buffer, so an edit in progress is overwritten when the
        // device reports a different pin.
        savedPin.onEach { pin ->
            bufferState.value = PinInput(pin, true)
        }.launchIn(ViewModelScopes.of(this))
    }

    private fun observeLoading() {
        state.filterIsInstance<DeviceSettingsState.Loading>().onEach {
            loadingEvents.tryEmit(Unit)
        }.launchIn(ViewModelScopes.of(this))
    }

    /**
     * The id passed here must match the "unsaved_changes" branch in onModalResult, or the user's
     * answer is ignored.
     */
    fun onBackPressed() {
        if (hasUnsavedChanges.value) {
            navigator.showModal(modals.unsavedChanges("unsaved_changes"))
            return
        }
        navigator.close()
    }

    /**
     * The validation result is dropped here; only the unsaved-changes modal path closes the screen
     * after a valid pin.
     */
    fun onSavePinClicked() {
        ViewModelScopes.of(this).launch(dispatchers.background()) {
            validatePin()
        }
    }

    /**
     * An empty but non-null buffer wins over the stored pin in displayedPin, so the field shows
     * empty, and a later save is reported as invalid.
     */
    fun onClearPinClicked() {
        bufferState.value = PinInput("", true)
    }

    /**
     * For example, with the buffer set to "" isNullOrEmpty is true, so isPinValid is not called,
     * the invalid-pin message is shown on main, analytics records isValid false and the method
     * returns false.
     */
    private suspend fun validatePin(): Boolean {
        val newPin = bufferState.value?.pin()
        // Suspends until a Connected state gives a pin; the stored pin is read before the result
        // so analytics gets the old and new values together.
        val currentPin = savedPin.first()
        val invalidPin = newPin.isNullOrEmpty() || !deviceRepository.isPinValid(newPin)

        if (invalidPin) {
            withContext(dispatchers.main()) {
                messages.showInvalidPin()
            }
        } else {
            hasUnsavedChanges.value = false
        }
        reportPinUpdate(!invalidPin, currentPin, newPin)
        return !invalidPin
    }

    /**
     * Runs separately from the caller and waits for the first non-null selected device before
     * tracking.
     */
    private fun reportPinUpdate(isValid: Boolean, savedPin: String, enteredPin: String?) {
        ViewModelScopes.of(this).launch(dispatchers.background()) {
            val device = deviceRepository.selectedDevice().filterNotNull().first()
            analytics.trackPinUpdate(isValid, device, savedPin, enteredPin)
        }
    }

    /**
     * Does not set hasUnsavedChanges; the view must call markUnsavedChanges on its own for the
     * back press to warn.
     */
    fun onPinChanged(newPin: PinInput) {
        bufferState.value = newPin
    }

    /**
     * Each of the four listed statuses opens its own modal before tracking; any other status is
     * tracked without a modal.
     */
    fun onFirmwareUpdateClicked(it: FirmwareUpdate) {
        when (it.status()) {
            FirmwareUpdateStatus.UP_TO_DATE -> {
                navigator.showModal(modals.upToDate(it.device().firmwareVersion))
                analytics.trackUpdateClicked(it.device(), it.status())
            }
            FirmwareUpdateStatus.UPDATE_SENT -> {
                navigator.showModal(modals.updateSent())
                analytics.trackUpdateClicked(it.device(), it.status())
            }
            FirmwareUpdateStatus.UPDATE_IN_PROGRESS -> {
                navigator.showModal(modals.updateInProgress())
                analytics.trackUpdateClicked(it.device(), it.status())
            }
            FirmwareUpdateStatus.UPDATED_FAILED -> {
                navigator.showModal(modals.updateFailed())
                analytics.trackUpdateClicked(it.device(), it.status())
            }
            else -> {
                analytics.trackUpdateClicked(it.device(), it.status())
            }
        }
    }

    /**
     * Only asks for confirmation; the reset runs when onModalResult gets the primary button for
     * "factory_reset".
     */
    fun onFactoryResetClicked(it: CompanionDevice) {
        navigator.showModal(modals.factoryReset("factory_reset"))
    }

    /**
     * Dispatches on the modal id; unknown ids and unhandled buttons do nothing.
     */
    fun onModalResult(it: AlertModalResult) {
        when (it.modalId()) {
            "factory_reset" -> {
                if (it.selectedButton() == ModalButton.PRIMARY) {
                    factoryReset()
                }
            }
            "unsaved_changes" -> {
                // Primary saves first and closes only if the pin is valid; an invalid pin keeps
                // the screen open with the error message.
                if (it.selectedButton() == ModalButton.PRIMARY) {
                    ViewModelScopes.of(this).launch(dispatchers.background()) {
                        if (validatePin()) {
                            navigator.close()
                        }
                    }
                } else if (it.selectedButton() == ModalButton.SECONDARY) {
                    // Secondary leaves without saving, and the unsaved flag stays as it was.
                    navigator.close()
                }
            }
        }
    }

    /**
     * Both steps run in order in one coroutine, so if the device reset throws, onboarding is not
     * reset.
     */
    private fun factoryReset() {
        ViewModelScopes.of(this).launch(dispatchers.background()) {
            deviceRepository.factoryReset()
            resetOnboarding()
        }
    }

    /**
     * The restart command runs asynchronously; analytics and the modal happen at once, without
     * waiting for it to finish.
     */
    fun onRestartClicked(it: CompanionDevice) {
        ViewModelScopes.of(this).launch(dispatchers.background()) {
            deviceCommands.restart()
        }
        analytics.trackRestart(it)
        navigator.showModal(modals.restart())
    }

    /**
     * Returns early without a call when there is no current user.
     */
    private fun resetOnboarding() {
        (applicationScope as CoroutineScope).launch(dispatchers.io()) {
            val user = UserResults.userOrNull(userRepository.currentUser()) ?: return@launch
            onboardingApi.updateOnboarding(user.id, HestiaOnboardRequest(false)).await()
            Timber.d(decodeString(null, byteArrayOf(), TextUtils.getCapsMode("", 0, 0) + 127, null).intern())
        }
    }

    /**
     * Waits for the first Content; if none ever arrives, it stays suspended until the view model's
     * scope is cancelled.
     */
    private fun trackScreenView() {
        ViewModelScopes.of(this).launch(dispatchers.background()) {
            val update = contentState.map { it.firmwareUpdate() }.first()
            analytics.trackScreenViewed(update.device(), update.status())
        }
    }

    /**
     * The only place that sets the unsaved flag; the view calls it when the user edits.
     */
    fun markUnsavedChanges() {
        hasUnsavedChanges.value = true
    }

    companion object {
        private val decodeTable = charArrayOf()
        private val decodeFromBytes = true
        private val decodeFromChars = true
        private val decodeKey = 42539372

        // Resolves a helper method once, caches it by key and invokes it statically.
        private fun invokeCached(key: Int, vararg args: Any?, lookup: () -> Method): Any? {
            try {
                // On a cache miss the lookup lambda runs and its Method is stored under the key,
                // so later calls with that key skip the reflective lookup.
                var method = ReflectionCache.methods[key] as Method?
                if (method == null) {
                    method = lookup()
                    ReflectionCache.methods[key] = method
                }
                // The receiver is null, so each looked-up method must be static.
                return method.invoke(null, *args)
            } catch (e: Throwable) {
                // Throws the cause when there is one, so a failure inside the invoked method
                // surfaces as its own exception and not as the reflection wrapper.
                throw e.cause ?: e
            }
        }

        // Rebuilds an encoded string from the lookup table and the given index data.
        private fun decodeString(chars: CharArray?, bytes: ByteArray, offset: Int, ints: IntArray?): String {
            // First converts every table entry through a cached method, then gets the key from
            // another, then decodes one input array into characters.
            val cursor = DecodeCursor()
            var table = decodeTable
            val converted = CharArray(table.size)
            for (position in table.indices) {
                converted[position] = invokeCached(1951144546, table[position].code) {
                    val cpuTime = Process.getElapsedCpuTime()
                    (ReflectionCache.loadClass(KeyEvent.normalizeMetaState(0),
                            (ViewConfiguration.getDoubleTapTimeout() shr 16) + 16,
                            (58395 - (if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1)).toChar()) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType)
                } as Char
            }
            table = converted
            val key = invokeCached(1949446459, decodeKey) {
                (ReflectionCache.loadClass(ViewConfiguration.getTapTimeout() shr 16,
                        16 - Gravity.getAbsoluteGravity(0, 0),
                        (TextUtils.getOffsetAfter("", 0) + 58394).toChar()) as Class<*>)
                        .getMethod("", Int::class.javaPrimitiveType)
            } as Int
            if (decodeFromBytes) {
                cursor.length = bytes.size
                val decoded = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    // Output position i reads input position length-1-i, so the result is
                    // reversed: with three bytes, decoded[0] comes from bytes[2] and decoded[2]
                    // from bytes[0].
                    decoded[cursor.index] =
                            (table[bytes[cursor.length - 1 - cursor.index] + offset].code - key).toChar()
                    // Nothing else in this loop changes cursor.index, so the loop depends on this
                    // call to move the cursor forward.
                    invokeCached(1773517707, cursor, cursor) {
                        (ReflectionCache.loadClass(KeyEvent.normalizeMetaState(0),
                                16 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                                (58394 - Color.blue(0)).toChar()) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                    }
                }
                return String(decoded)
            }
            if (decodeFromChars) {
                cursor.length = chars!!.size
                val decoded = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    // The char input is shifted by subtracting offset, where the byte input above
                    // adds it.
                    decoded[cursor.index] =
                            (table[chars[cursor.length - 1 - cursor.index].code - offset].code - key).toChar()
                    invokeCached(1773517707, cursor, cursor) {
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        (ReflectionCache.loadClass(1 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1),
                                Color.red(0) + 16,
                                (58394 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toChar()) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                    }
                }
                return String(decoded)
            }
            cursor.length = ints!!.size
            val decoded = CharArray(cursor.length)
            cursor.index = 0
            while (cursor.index < cursor.length) {
                // Unlike the other two loops, this one moves the cursor forward directly.
                decoded[cursor.index] = (table[ints[cursor.length - 1 - cursor.index] - offset].code - key).toChar()
                cursor.index = cursor.index + 1
            }
            return String(decoded)
        }
    }

}
