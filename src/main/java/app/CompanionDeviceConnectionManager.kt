package app

import android.content.BroadcastReceiver
import android.content.Context
import com.calmevan.common.dto.CompanionDevice
import com.calmevan.common.dto.Protocol
import com.calmevan.common.dto.Type
import com.calmevan.evvotra.controllers.bluetooth.BluetoothController
import com.calmevan.evvotra.receivers.DisplayStateReceiver
import java.lang.ref.WeakReference
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import o.`ArrayBuilders$FloatBuilder`
import o.`ArrayBuilders$LongBuilder`
import o.checkUnsupportedType
import o.getBooleanBuilder
import o.getRequiredMarkerFromAccessorLikeMethod
import timber.log.Timber

/**
 * Finds and auto-connects companion devices.
 */
class CompanionDeviceConnectionManager(
    @JvmField val appContext: Context,
    @JvmField val eventBus: ScanEventBus,
    @JvmField val typeHandlers: ConnectionStatusProvider,
    @JvmField val scanner: DeviceScanner,
    @JvmField val transcoders: MutableList<DeviceController> = mutableListOf(),
    @JvmField val settings: FirmwareSettings = FirmwareSettings(),
    @JvmField val firmwareSettings: FirmwareOptions = FirmwareOptions(),
    private val subscribeOnIo: Boolean = false,
) {
    /**
     * Runs before the property initializers declared below it. The firmware values are therefore
     * copied out of settings before any scan or subscription exists. The three fields on the
     * object from FirmwareUpdateSettings.getInstance() are overwritten each time a manager is
     * constructed.
     */
    init {
        /* Apply Firmware Settings */
        val requestConfigs = FirmwareUpdateSettings.getInstance()
        val privateBucket = settings.usePrivateFirmwareBucket
        val env = settings.firmwareEnvironment
        val channel = settings.firmwareChannel
        Timber.i(
            """
                Applying firmware settings to FirmwareUpdateSettings
                usePrivateFirmwareBucket = $privateBucket
                firmwareEnvironment = $env
                firmwareChannel = $channel
                """.trimIndent()
        )

        requestConfigs.usePrivateFirmwareBucket = settings.usePrivateFirmwareBucket
        requestConfigs.firmwareEnvironment = settings.firmwareEnvironment
        requestConfigs.firmwareChannel = settings.firmwareChannel
        // A null firmwareOverride leaves FirmwareOverrideManager untouched; only a non-null value
        // is passed to applyOverride.
        settings.firmwareOverride?.let {
            FirmwareOverrideManager
                .getInstance()
                .applyOverride(it)
        }
    }

    /**
     * The auto-connect device targeted for each type, at most one per type. The discovery paths
     * read it to decide what to connect; the add, remove, clear and reset helpers and a Requested
     * connection state write it.
     */
    private val autoConnectDevices = HashMap<Type, CompanionDevice>()
    /**
     * The last device recorded per type through addAutoConnectDevice. A Requested connection state
     * updates only autoConnectDevices, so this map keeps the earlier choice. That choice is
     * disconnected when a new request arrives, and it is written back into autoConnectDevices when
     * a later state is neither Connecting nor Connected.
     */
    private val oldAutoConnectDevices = HashMap<Type, CompanionDevice>()
    /**
     * Receives every scan chain built by startScan, enablePeriodicScan, runDiscoveryScan and
     * scanForType; disablePeriodicScan calls cancelAll on it with no arguments.
     */
    private val scanBuffer = `ArrayBuilders$LongBuilder`()
    /**
     * Built from the same context, event bus, status provider and scanner given to this manager;
     * dispatch forwards every DeviceAction to it.
     */
    private val deviceActionHandler = DeviceActionHandler
        .create(appContext, eventBus, typeHandlers, scanner)
    /**
     * Counts the delays handed out by nextScanDelay since the last disablePeriodicScan, and so
     * picks the step in SCAN_DELAYS_SECONDS.
     */
    private var scanAttempts = 0
    /**
     * Starts true. When it is false, runDiscoveryScan returns before scanning, but the periodic
     * schedule itself keeps running.
     */
    private val autoConnectEnabled = AtomicBoolean(true)

    /**
     * Weak reference to the context, used to register and unregister receivers.
     */
    private val contextRef = WeakReference<Context>(appContext)
    /**
     * Null while no display-state receiver is held, which lets registerDisplayStateReceiver avoid
     * registering a second one.
     */
    private var receiver: DisplayStateReceiver? = null
    /**
     * Read only by linkDevice, to enforce LINK_WINDOW_MS.
     */
    private val connectionClock = TimeSource.getInstance()

    /**
     * Time of the last accepted link request per type, in the clock's milliseconds. A missing
     * entry counts as 0, so the first request for a type passes once the clock reads more than
     * 3000.
     */
    private val lastLinkTime = ConcurrentHashMap<Type, Long>()
    /**
     * Selects the alternate branches in runDiscoveryScan and resetAutoConnectDevices; it starts
     * false and nothing here assigns it.
     */
    private var accessCounter: Boolean = false
    /**
     * Property initializers run after the init block above and in declaration order. This
     * subscription therefore starts after the firmware settings are applied and after the
     * properties declared above it are set.
     */
    private val scanSubscription = ConnectionStateRepository.getInstance().connectionStates()
        .subscribe(this::onConnectionStateChanged, Timber.Forest::e)

    /*
     * ================================================================================
     * Scan Methods
     * ================================================================================
     */

    /**
     * Begin finding remote for a specific type only
     *
     * @param pairableType - the type to find a remote for
     */
    fun startScan(pairableType: Type) {
        // If we are already scanning, stop any concurrent scans
        disablePeriodicScan()

        Timber.d("Starting periodic scans for companion devices.")

        // disablePeriodicScan runs first, which resets scanAttempts and drops the display-state
        // receiver before this single-type scan is built around scanForType(pairableType).
        var scan = `ArrayBuilders$FloatBuilder`.cancelAll { scanForType(pairableType) }
        // subscribeOnIo decides whether the chain gets the extra INotificationSideChannel step
        // with getRequiredMarkerFromAccessorLikeMethod.valueOf().
        if (subscribeOnIo) {
            scan = scan.INotificationSideChannel(getRequiredMarkerFromAccessorLikeMethod.valueOf())
        }
        scanBuffer.cancelAll(
            scan
                .valueOf(Timber.Forest::d)
                .cancelAll(checkUnsupportedType.values())
                .values()
        )
    }

    /**
     * Begin finding remotes for all supported and available types
     */
    private fun enablePeriodicScan() {
        // If we are already scanning, stop any concurrent scans
        disablePeriodicScan()

        // The display-state receiver is held only while periodic scanning is on;
        // disablePeriodicScan unregisters it again.
        registerDisplayStateReceiver()

        Timber.d("Starting periodic scans for companion devices.")

        // Each pass runs runDiscoveryScan, and after it completes the next pass waits for the
        // timer from nextScanDelay. The gap therefore grows with scanAttempts: for example, 15 s
        // for the first 19 repeats and 30 s on the 20th. The whole chain is also delayed by 5
        // seconds.
        var scan = getBooleanBuilder.fromCallable { runDiscoveryScan() }
            .repeatWhen { completions -> completions.flatMap { nextScanDelay() } }
            .delay(5, TimeUnit.SECONDS)
        if (subscribeOnIo) {
            scan = scan.subscribeOn(getRequiredMarkerFromAccessorLikeMethod.valueOf())
        }
        // Errors are only logged at debug level. The subscription goes into scanBuffer alongside
        // the single-type scans.
        scanBuffer.cancelAll(
            scan
                .doOnError(Timber.Forest::d)
                .observeOn(checkUnsupportedType.values())
                .subscribe()
        )
    }

    /**
     * Disables the periodic scanning of companion devices.
     */
    fun disablePeriodicScan() {
        // Resetting the counter makes the next periodic schedule start again at the 15-second
        // step.
        scanAttempts = 0
        unregisterDisplayStateReceiver()
        scanBuffer.cancelAll()
    }

    /*
     * ================================================================================
     * Connect a Device
     * ================================================================================
     */

    /**
     * Records [device] as the auto-connect device for its type and requests a connection to it.
     * A request for a type within [LINK_WINDOW_MS] of the previous one is rejected.
     *
     * @param device to connect to
     */
    fun linkDevice(device: CompanionDevice) {
        // Locks on this, the same monitor the @Synchronized methods use, so the window check, the
        // map updates and the connection request run as one step relative to them.
        synchronized(this) {
            // When a remote is recorded, a different first-party remote is refused. A third-party
            // remote, or the recorded remote itself, passes on. This check runs before the time
            // window, so a refusal does not touch lastLinkTime.
            if (device.type == Type.REMOTECONTROL && hasRecordedRemote()) {
                val systemConnectedRemote = autoConnectDevices[Type.REMOTECONTROL]
                if (systemConnectedRemote?.id != device.id && RemoteControls.isFirstPartyRemote(device)) {
                    Timber.i("Don't link to other acme remote : ${device.id}")
                    return
                }
            }
            Timber.i("linking companion device : $device")

            val lastRequestTime = lastLinkTime[device.type] ?: 0L
            val currentTime = connectionClock.currentTimeMillis()
            // Accepts only when more than LINK_WINDOW_MS has passed since the last accepted
            // request for this type. Example: with the last request at 1000 ms and now at 3500 ms,
            // 4000 < 3500 is false and the request is rejected. At 4500 ms it is accepted; at
            // exactly 4000 ms it is still rejected.
            if (lastRequestTime + LINK_WINDOW_MS < currentTime) {
                lastLinkTime[device.type] = connectionClock.currentTimeMillis()
                // LinkDeviceAction is dispatched before any replace or disconnect action for the
                // same type.
                dispatch(LinkDeviceAction(device))
                val type = device.type
                // If the type is already connected, the recorded device is announced as replaced
                // and passed to disconnectDevice, which also drops it from both maps. Without a
                // record, every controller disconnects the type and no record is cleared.
                if (isConnected(type)) {
                    val existingDevice = autoConnectDevices[type]
                    if (existingDevice != null) {
                        dispatch(ReplaceDeviceAction(existingDevice))
                        disconnectDevice(existingDevice)
                    } else {
                        disconnectType(type, false)
                    }
                }
                // addAutoConnectDevice refuses AUDIO, yet requestConnection still runs, so an
                // audio device is connected without becoming an auto-connect target.
                addAutoConnectDevice(device)
                requestConnection(device)
            } else {
                Timber.w("linkDevice(): link request rejected. Allow previous connection attempt to complete.")
                return
            }
        }
    }


    /**
     * Stops auto-connecting to [device] and disconnects it.
     *
     * @param device to disconnect from
     */
    fun disconnectDevice(device: CompanionDevice) {
        // The action is dispatched first. The record is then dropped only if its id matches.
        // Finally, every controller with device.protocol disconnects the device, whether or not a
        // record was removed.
        dispatch(DisconnectDeviceAction(device))
        removeAutoConnectDevice(device)
        disconnect(device)
    }

    /**
     * Reset the auto connect list to only include [devices] and enable auto-connection
     */
    @Synchronized
    fun setLinkedDevices(devices: List<CompanionDevice>?) {
        Timber.d("Clearing old user linked devices and setting with new list")
        // The list replaces the recorded devices instead of merging with them. A null list leaves
        // none recorded, apart from the remote that is kept when accessCounter is set.
        resetAutoConnectDevices()
        devices?.let {
            it.forEach { device ->
                addAutoConnectDevice(device)
            }
        }
        // This only re-enables the flag; scanning starts separately, for example through
        // resumeAutoConnect.
        setAutoConnectEnabled(true)
    }

    /**
     * Starts periodic scans if any auto-connect devices are recorded
     */
    fun resumeAutoConnect() = enablePeriodicScanIfNeeded(autoConnectDevices)

    /**
     * Set value of auto-connection availability.
     *
     * @param isEnabled true to enable auto connections to be attempted
     */
    fun setAutoConnectEnabled(isEnabled: Boolean) = autoConnectEnabled.set(isEnabled)

    /**
     * Asks the first Bluetooth controller to connect to [type].
     */
    fun connectType(type: Type) {
        // Only the first controller with the BLUETOOTH protocol is used, and it is cast to
        // BluetoothController, so it must be one. With no such controller, nothing happens.
        transcoders.firstOrNull { it.protocol == Protocol.BLUETOOTH }?.apply {
            (this as BluetoothController).connectType(type)
        }
    }

    /**
     * Disconnects the heart rate monitor.
     */
    @Deprecated(
        message = "Use disconnectType instead",
        replaceWith = ReplaceWith(
            expression = "disconnectType(Type.HEARTRATEMONITOR, forceClear)",
            imports = arrayOf("com.calmevan.common.dto.Type")
        )
    )
    fun disconnectHeartRateMonitor(forceClear: Boolean) = disconnectType(Type.HEARTRATEMONITOR, forceClear)

    /**
     * The first BluetoothController with non-null bluetoothInfo answers, and -1 is returned when
     * there is none. The index and name overloads below follow the same rule.
     */
    fun getBluetoothValue(key: BluetoothAttribute.Key): Int = transcoders
        .firstNotNullOfOrNull { if (it is BluetoothController) it.bluetoothInfo() else null }
        ?.value(key)
        ?: -1

    fun getBluetoothValue(index: Int) = transcoders
        .firstNotNullOfOrNull { if (it is BluetoothController) it.bluetoothInfo() else null }
        ?.value(index)
        ?: -1

    fun getBluetoothValue(name: String): Int = transcoders
        .firstNotNullOfOrNull { if (it is BluetoothController) it.bluetoothInfo() else null }
        ?.value(name)
        ?: -1

    /**
     * A null primaryValue makes the search move on to the next BluetoothController before falling
     * back to -1; getSecondaryBluetoothValue does the same with secondaryValue.
     */
    fun getPrimaryBluetoothValue(): Int = transcoders
        .firstNotNullOfOrNull { if (it is BluetoothController) it.bluetoothInfo()?.primaryValue() else null }
        ?: -1

    fun getSecondaryBluetoothValue(): Int = transcoders
        .firstNotNullOfOrNull { if (it is BluetoothController) it.bluetoothInfo()?.secondaryValue() else null }
        ?: -1

    ///////////////////////////////////////////////////////////////////////////
    // Wrapper Methods
    ///////////////////////////////////////////////////////////////////////////
    fun addListener(listener: CompanionDeviceListener) {
        // These wrappers forward to the object from CompanionDeviceStore.getInstance(); remember
        // and forget also receive appContext.
        CompanionDeviceStore.getInstance().addListener(listener)
    }

    fun removeListener(listener: CompanionDeviceListener) {
        CompanionDeviceStore.getInstance().removeListener(listener)
    }

    fun rememberDevice(companionDevice: CompanionDevice) {
        CompanionDeviceStore.getInstance().remember(appContext, companionDevice)
    }

    fun forgetDevice(companionDevice: CompanionDevice) {
        CompanionDeviceStore.getInstance().forget(appContext, companionDevice)
    }


    /*
     * ================================================================================
     * Internal Helpers
     * ================================================================================
     */

    fun disconnectType(companionDeviceType: Type, forceClear: Boolean) {
        // With forceClear, the type leaves both maps first, so connectAutoConnectDevice ignores
        // later discoveries of it. Without it, the record stays and a later scan may reconnect the
        // device. Every controller is told to disconnect, whatever its protocol.
        if (forceClear) {
            clearAutoConnectDevice(companionDeviceType)
        }
        transcoders.forEach {
            it.disconnectType(companionDeviceType)
        }
    }

    private fun unregisterDisplayStateReceiver() {
        // When the context is no longer reachable, nothing is unregistered and the receiver field
        // is kept.
        contextRef.get()?.let {
            unregisterReceivers(it, receiver)
            receiver = null
        }
    }

    private fun unregisterReceivers(context: Context, vararg receivers: BroadcastReceiver?) {
        receivers.forEach {
            it?.let {
                // Any exception from unregisterReceiver is swallowed, for example for a receiver
                // that is not registered, so the remaining receivers are still processed.
                try {
                    context.unregisterReceiver(it)
                } catch (e: Exception) {
                }
            }
        }
    }

    private fun registerDisplayStateReceiver() {
        // Does nothing without a context or while a receiver is held, so repeated
        // enablePeriodicScan calls register at most one receiver.
        val context = contextRef.get() ?: return
        val localReceiver = receiver
        if (localReceiver != null) return
        receiver = DisplayStateReceivers.register(context, this)
    }

    companion object {
        /**
         * The delay steps for nextScanDelay. The first entry also sets the length of the broad
         * scan in runDiscoveryScan.
         */
        private val SCAN_DELAYS_SECONDS = longArrayOf(15, 30, 60, 300)
        private const val LINK_WINDOW_MS = 3000
    }

    /**
     * @return a timer for the next scan; the delay steps up every 20 scans
     */
    private fun nextScanDelay(): getBooleanBuilder<Long> {
        // The counter is incremented before dividing. Counts 1 to 19 give index 0 (15 s), 20 to 39
        // give 30 s, 40 to 59 give 60 s, and 60 to 79 give 300 s. From 80 on, getOrNull returns
        // null and the last entry, 300 s, is used. A negative quotient after Int overflow also
        // falls back to 300 s.
        val delay = (++scanAttempts / 20)
            .takeIf { it >= 0 }
            ?.let {
                SCAN_DELAYS_SECONDS.getOrNull(it) ?: SCAN_DELAYS_SECONDS[SCAN_DELAYS_SECONDS.lastIndex]
            }
            ?: SCAN_DELAYS_SECONDS[SCAN_DELAYS_SECONDS.lastIndex]
        return getBooleanBuilder.timer(delay, TimeUnit.SECONDS)
    }

    /**
     * Runs one discovery scan for the recorded auto-connect devices
     */
    @Synchronized
    private fun runDiscoveryScan() {
        // The guards run in order: auto-connect disabled, no recorded devices, then nothing left
        // to connect. Each one ends the pass without scanning.
        if (!autoConnectEnabled.get()) {
            Timber.w("Auto-Connection is disabled, disregarding scan request.")
            return
        }
        Timber.i("Beginning device discovery scan.")

        // Early exit, nothing to discover
        if (autoConnectDevices.size == 0) {
            Timber.i("No auto connect devices are recorded.")
            return
        }

        // Both types count as settled when each is unrecorded, connected or connecting, so the
        // pass ends. Other recorded types, such as MIRACAST, are not weighed here.
        if (isTypeSettled(Type.REMOTECONTROL) && isTypeSettled(Type.HEARTRATEMONITOR)) {
            Timber.i("avoid auto-connecting devices")
            return
        }


        if (accessCounter) {
            // create a copy of the current device mapping
            val mapping = autoConnectDevices.entries.toSet()
            // The types are walked over a copied set. Because return sits inside a plain forEach
            // lambda, it leaves runDiscoveryScan itself: the first connected or connecting type
            // ends the pass, and later types are not scanned.
            mapping.map { it.key }
                .forEach { type ->
                    if (isConnected(type)) {
                        return
                    }

                    if (isConnecting(type)) {
                        return
                    }
                    scanForType(type)
                }
            return
        }

        // schedule stop
        val scanDurationInSecs = SCAN_DELAYS_SECONDS[0]

        // Listening lasts SCAN_DELAYS_SECONDS[0] minus one, which is 14 seconds. After that,
        // doFinally calls stopScan, which stops every controller and posts a Cancelled event.
        eventBus.post(
            ScanEvent.Started(
                "Beginning device discovery scan"
            )
        )
        // The subscription to discovery events is set up before the controllers are asked to scan;
        // each event goes to onDeviceDiscovered, and errors are only logged.
        scanBuffer.cancelAll(
            eventBus.events()
                .subscribeOn(getRequiredMarkerFromAccessorLikeMethod.values())
                .take(scanDurationInSecs - 1, TimeUnit.SECONDS)
                .doFinally { stopScan() }
                .subscribe(
                    this::onDeviceDiscovered,
                    Timber.Forest::i
                )
        )
        // Every controller starts a scan with true, unlike scanForType, which passes a single
        // type.
        transcoders.forEach {
            it.startScan(true)
        }
    }

    /**
     * @param type to check for auto-connect
     * @return true if no auto-connect device is recorded for [type], or [type] is connected or connecting
     */
    private fun isTypeSettled(type: Type): Boolean {
        // Returns false only when a device is recorded for the type and it is neither connected
        // nor connecting. A recorded type outside the four cases of isConnected and isConnecting
        // therefore always counts as unsettled.
        autoConnectDevices[type]?.let {
            if (!isConnected(type)) {
                if (!isConnecting(type)) {
                    return false
                }
            }
        }
        return true
    }

    private fun hasRecordedRemote(): Boolean {
        val remote = autoConnectDevices[Type.REMOTECONTROL]
        return remote != null && !remote.id.equals("")
    }

    private fun onDeviceDiscovered(event: ScanEvent) {
        Timber.i("Connect to Discovered Device: $event")
        // The class is compared exactly, so only ScanEvent.DeviceDiscovered itself passes, and
        // WIFI devices are never auto-connected here.
        if (event::class == ScanEvent.DeviceDiscovered::class && event.device?.protocol != Protocol.WIFI) {
            connectAutoConnectDevice(event.device!!)
        }
    }

    /**
     * Discovered devices of a type with no recorded auto-connect device are ignored.
     */
    @Synchronized
    private fun connectAutoConnectDevice(device: CompanionDevice) {
        Timber.i("connectAutoConnectDevice: $device")
        val autoConnectDevice = autoConnectDevices[device.type] ?: return
        // First-party remotes take their own path. Nothing happens while a remote is connecting or
        // connected. While hasRecordedRemote is true, only the remote with the recorded id
        // connects. No AutoConnectDeviceAction is sent, and the discovered name is kept.
        if (device.type == Type.REMOTECONTROL && RemoteControls.isFirstPartyRemote(device)) {
            Timber.i("connectAutoConnectDevice connecting remote control device $device")
            if (isConnecting(Type.REMOTECONTROL) || isConnected(Type.REMOTECONTROL)) {
                Timber.i("connectAutoConnectDevice remote control device $device is being connecting or already connected")
                return
            }
            if (hasRecordedRemote() && RemoteControls.isFirstPartyRemote(device) && device.id != autoConnectDevice.id) {
                Timber.i("Don't connect to other acme remote control device : ${device.id}")
                return
            }
            requestConnection(device)
        } else if (autoConnectDevice.id == device.id) {
            // Connect using the name recorded for the auto-connect device
            val namedDevice = device.copy(name = autoConnectDevice.name)
            // For other types and for third-party remotes, only an exact id match connects. The
            // copy carries the recorded name, and the action is dispatched before the request.
            dispatch(AutoConnectDeviceAction(namedDevice))
            requestConnection(namedDevice)
        }
    }

    @Synchronized
    private fun onConnectionStateChanged(state: ConnectionState) {
        val newDevice = state.device

        when (state) {
            is ConnectionState.Requested -> {
                // Disconnect existing devices
                disablePeriodicScan()
                // A request halts both periodic scanning and any running scan, then disconnects
                // the device held in oldAutoConnectDevices for this type. The new device is
                // written to autoConnectDevices only, so the earlier choice can still be restored.
                stopScan()
                val previousDevice = oldAutoConnectDevices[newDevice.type]
                if (previousDevice != null) {
                    Timber.d("Disconnecting ${previousDevice.id}")
                    disconnect(previousDevice)
                }
                Timber.d("Updating ${newDevice.type} auto connect device to be ${newDevice.name}")
                autoConnectDevices[newDevice.type] = newDevice
                requestConnection(newDevice)
            }
            is ConnectionState.Connecting, is ConnectionState.Connected -> {
                // no-op
            }
            else -> {
                // Any other state restores the earlier device for this type when one is held. It
                // then restarts periodic scanning, which resets scanAttempts and registers the
                // display-state receiver.
                val previousDevice = oldAutoConnectDevices[newDevice.type]
                if (previousDevice == null) {
                    Timber.d("No ${newDevice.type} is recorded as old requested auto connect device")
                } else {
                    // restore the previously requested auto connect device
                    autoConnectDevices.put(newDevice.type, previousDevice)
                }
                enablePeriodicScan()
            }
        }
    }

    private fun dispatch(action: DeviceAction) {
        // The safe call makes every dispatch a no-op when DeviceActionHandler.create returned
        // null.
        deviceActionHandler?.handle(action)
    }

    /**
     * Starts periodic scans only when [devices] is not empty
     */
    private fun enablePeriodicScanIfNeeded(devices: HashMap<Type, CompanionDevice>) {
        // Reached through resumeAutoConnect with autoConnectDevices; an empty map only logs.
        if (devices.size > 0)
            enablePeriodicScan()
        else
            Timber.d("Zero devices in user list. Scan cancelled.")
    }

    private fun requestConnection(device: CompanionDevice) {
        // The same text is logged and posted in the ConnectionRequested event. Then every
        // controller whose protocol matches is asked to connect, so several controllers of one
        // protocol each try.
        val builder = String.format("Requesting connection to %s", device.name)
        Timber.i(builder)
        eventBus.post(
            ScanEvent.ConnectionRequested(builder, device)
        )
        transcoders.forEach {
            if (it.protocol == device.protocol) {
                Timber.i("$it trying to connect $device")
                it.connect(device)
            }
        }
    }

    /**
     * Mirrors requestConnection: only controllers with the device's protocol disconnect it, and no
     * event is posted.
     */
    private fun disconnect(device: CompanionDevice) {
        transcoders.forEach {
            if (it.protocol == device.protocol) {
                it.disconnect(device)
            }
        }
    }

    private fun stopScanForType(companionDeviceType: Type) {
        // Only remote-control scans end with isRestart set to true.
        stopScan(companionDeviceType == Type.REMOTECONTROL)
    }

    /**
     * Every controller stops whatever the type, and a Cancelled event is posted each time,
     * including from doFinally when a timed scan ends.
     */
    private fun stopScan(isRestart: Boolean = false) {
        transcoders.forEach {
            it.stopScan(isRestart)
        }
        eventBus.post(
            ScanEvent.Cancelled("Scan Cancelled")
        )
    }

    /**
     * Removes [device] from the auto-connect devices if it is the device recorded for its type.
     *
     * @return true if the device was removed
     */
    @Synchronized
    private fun removeAutoConnectDevice(device: CompanionDevice): Boolean {
        // Removes only when the recorded id equals device.id. A different device of the same type
        // leaves both maps unchanged and returns false.
        Timber.d("Removing auto-connect device for type %s", device.type)
        val oldAutoConnectDevice = autoConnectDevices[device.type]
        // Check if device is being tracked
        if (oldAutoConnectDevice == null) {
            Timber.d("Cannot remove device id %s because no auto-connect device existed", device.id)
            return false
        }
        // Check if the device being removed is the same as the device being tracked;
        if (oldAutoConnectDevice.id == device.id) {
            // remove the device being tracked
            autoConnectDevices.remove(device.type)
            // The entry in oldAutoConnectDevices goes too, so a later state other than Requested,
            // Connecting or Connected cannot bring this device back.
            oldAutoConnectDevices.remove(device.type)
            Timber.d("Removing device id %s from auto-connect", device.id)
            return true
        } else {
            Timber.d(
                "Cannot remove device id %s because no such device was listed as an auto-connect device",
                device.id
            )
            return false
        }
    }

    /**
     * Records [device] as the auto-connect device for its type.
     *
     * @return true if the device was recorded
     */
    private fun addAutoConnectDevice(device: CompanionDevice): Boolean {
        // Not @Synchronized itself; its callers linkDevice and setLinkedDevices already hold the
        // lock on this. Both maps are written together, so the new device is also the one a later
        // Requested state disconnects.
        Timber.i(
            "Adding auto-connect device for type %s",
            device.type
        )
        // Audio devices are managed by the system outside of the app
        if (device.type == Type.AUDIO) {
            Timber.i("Audio devices are managed by the system. Will not manage auto connect device.")
            return false
        }

        val oldAutoConnectDevice = autoConnectDevices[device.type]
        // New device being tracked
        if (oldAutoConnectDevice == null) {
            Timber.i("Adding new auto-connect device id %s", device.id)
            autoConnectDevices[device.type] = device
            oldAutoConnectDevices[device.type] = device
            return true
        } else if (oldAutoConnectDevice.id != device.id) {
            Timber.i(
                "Replacing old auto connect device id %s with new auto-connect device id %s",
                oldAutoConnectDevice.id,
                device.id
            )
            autoConnectDevices[device.type] = device
            oldAutoConnectDevices[device.type] = device
            return true
        } else {
            // A matching id counts as already tracked, and nothing changes even if other fields of
            // the device differ.
            Timber.i(
                "Cannot add device id %s because it is already being tracked",
                device.id
            )
            return false
        }
    }

    /**
     * Clears [autoConnectDevices] and [oldAutoConnectDevices], keeping the remote control if [accessCounter] is set
     */
    private fun resetAutoConnectDevices() {
        // With accessCounter set, the remote-control entry of each map survives, each restored
        // only into its own map.
        if (accessCounter) {
            val oldActiveRemote = autoConnectDevices[Type.REMOTECONTROL]
            val oldAutoConnectableRemote = oldAutoConnectDevices[Type.REMOTECONTROL]

            autoConnectDevices.clear()
            oldAutoConnectDevices.clear()

            // Restore the remote control records
            oldActiveRemote?.let {
                autoConnectDevices[Type.REMOTECONTROL] = it
            }
            oldAutoConnectableRemote?.let {
                oldAutoConnectDevices[Type.REMOTECONTROL] = it
            }
        } else {
            autoConnectDevices.clear()
            oldAutoConnectDevices.clear()
        }
    }

    /**
     * Removes the auto-connect device recorded for [type].
     *
     * @return true if a device was removed from both records
     */
    @Synchronized
    private fun clearAutoConnectDevice(type: Type): Boolean {
        // The logged size is taken before removal; the result is true only when both maps held the
        // type.
        Timber.d("Had %d auto-connect devices. Clearing list", autoConnectDevices.size)
        return autoConnectDevices.remove(type) != null && oldAutoConnectDevices.remove(type) != null
    }

    /**
     * Runs a discovery scan for [type] only
     */
    private fun scanForType(type: Type) {
        // Listens for the full 15 seconds, one second longer than runDiscoveryScan. Then
        // stopScanForType stops every controller, with isRestart true only for REMOTECONTROL.
        Timber.d("Beginning device discovery scan for type: %s", type)
        val scanDurationInSecs = 15

        eventBus.post(
            ScanEvent.Started(
                "Beginning device discovery scan for type:$type"
            )
        )
        scanBuffer.cancelAll(
            eventBus.events()
                .subscribeOn(getRequiredMarkerFromAccessorLikeMethod.values())
                .take(scanDurationInSecs.toLong(), TimeUnit.SECONDS)
                .doFinally { stopScanForType(type) }
                .subscribe(
                    this::onDeviceDiscovered,
                    Timber.Forest::i
                )
        )
        // Each controller is asked to scan for this one type.
        transcoders.forEach {
            it.startScan(type)
        }
    }

    private fun isConnecting(type: Type): Boolean {
        // Only four types have a status check; any other type reports false here and in
        // isConnected.
        return when (type) {
            Type.AUDIO -> typeHandlers.isAudioConnecting()
            Type.HEARTRATEMONITOR -> typeHandlers.isHeartRateMonitorConnecting()
            Type.MIRACAST -> typeHandlers.isMiracastConnecting()
            Type.REMOTECONTROL -> typeHandlers.isRemoteControlConnecting()
            else -> false
        }
    }

    /**
     * Unlike isConnecting, this is public; linkDevice uses it to decide whether an existing
     * connection must be replaced.
     */
    fun isConnected(type: Type): Boolean {
        return when (type) {
            Type.AUDIO -> typeHandlers.isAudioConnected()
            Type.HEARTRATEMONITOR -> typeHandlers.isHeartRateMonitorConnected()
            Type.MIRACAST -> typeHandlers.isMiracastConnected()
            Type.REMOTECONTROL -> typeHandlers.isRemoteControlConnected()
            else -> false
        }
    }
}
