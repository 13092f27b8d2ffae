/*
 * Keeps one auto-connect target per device type and drives discovery scans and connection requests
 * through the injected protocol controllers. Targets come from setUserDevices, linkDevice or the
 * AutoConnectChanges stream, and are held in two maps guarded by this object's monitor.
 * startPeriodicScanning repeats beginDiscoveryScan on a timer whose delay grows with scanIndex.
 * Discovery events reach onDeviceDiscovered, and connectAutoConnectDevice connects only devices
 * matching a scheduled target. Sending and reading go through the current session of the first
 * Bluetooth controller that has one.
 */
package devices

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
import timber.log.Timber

/**
 * Coordinator created with the controllers it fans out to; autoConnectEnabled only decides whether
 * scan streams subscribe on the background scheduler, and scanConfig gates periodic scanning on
 * the Bluetooth permission.
 */
class CompanionDeviceAutoConnector(
    val context: Context,
    val eventSource: EventSource,
    val bluetoothConfig: DeviceConnectionState,
    val scanTrigger: DeviceEventSink,
    val controllers: List<DeviceController> = ArrayList(),
    val firmwareSettings: FirmwareSettings = FirmwareSettings(),
    val deviceSettings: DeviceSettings,
    private val autoConnectEnabled: Boolean = false,
    private val scanConfig: PermissionHelper
) {
    private var scanSubscription: ScanSubscription? = null

    /**
     * Number of periodic scans since the last clearInFlightScans; nextScanTimer turns it into the
     * wait before the next scan, so resetting it to zero restarts the back-off at the shortest
     * delay.
     */
    private var scanIndex = 0

    // When set, remote controls survive a reset of the device list and scans run per type.
    private var remoteControlPinned = false

    /**
     * Display state receiver registered while periodic scanning runs; null means none is
     * registered, which lets registerDisplayStateReceiver register at most one.
     */
    private var receiver: DisplayStateReceiver? = null

    /**
     * Pushes the injected firmware settings into the shared FirmwareUpdateSettings when the object
     * is built; an override is applied only when one is supplied.
     */
    init {
        val firmwareUpdateSettings = FirmwareUpdateSettings.getInstance()
        Timber.i(
            """
            Applying firmware settings to FirmwareUpdateSettings
            usePrivateFirmwareBucket = ${firmwareSettings.usePrivateFirmwareBucket}
            firmwareEnvironment = ${firmwareSettings.firmwareEnvironment}
            firmwareChannel = ${firmwareSettings.firmwareChannel}
            """.trimIndent()
        )
        firmwareUpdateSettings.setUsePrivateFirmwareBucket(firmwareSettings.usePrivateFirmwareBucket)
        firmwareUpdateSettings.setFirmwareEnvironment(firmwareSettings.firmwareEnvironment)
        firmwareUpdateSettings.setFirmwareChannel(firmwareSettings.firmwareChannel)
        val firmwareOverride = firmwareSettings.firmwareOverride
        if (firmwareOverride != null) {
            FirmwareOverrideStore.getInstance().applyOverride(firmwareOverride)
        }
    }

    /**
     * Current auto-connect target per type, at most one per type; scans and
     * connectAutoConnectDevice match discovered devices against it.
     */
    private val scheduledDevices = HashMap<Type, CompanionDevice>()
    /**
     * Device last stored through addAutoConnectDevice for each type; a Replaced change leaves it
     * unchanged, so it is the device disconnected on replacement and the one restored by other
     * changes.
     */
    private val pendingDevices = HashMap<Type, CompanionDevice>()

    /**
     * Owns every scan subscription, so clearing it cancels periodic, focus and per-type scans
     * together.
     */
    private val scanStore = ScanSubscriptions()

    /**
     * May be null; trackEvent then drops events silently.
     */
    private val eventTracker: DeviceEventTracker? =
        DeviceEventTracker.create(context, eventSource, bluetoothConfig, scanTrigger)

    /**
     * Gates beginDiscoveryScan; starts enabled, and setUserDevices turns it back on after
     * replacing the list.
     */
    private val scanReady = AtomicBoolean(true)

    /**
     * Used only for registering and unregistering the receiver; when the context has been
     * collected both steps are skipped.
     */
    private val contextRef = WeakReference(context)

    private val clock = SystemTimeProvider.getInstance()

    // Time of the last accepted link request per device type.
    private val lastScanMillis = ConcurrentHashMap<Type, Long>()

    /**
     * Property initialisers and init blocks run in declaration order. Keep the device maps and
     * the other fields declared above this subscription so a change that arrives during
     * subscribe finds them created.
     */
    private val autoConnectChangeSubscription: ScanSubscription = AutoConnectChanges.getInstance().changes()
        .subscribe({ onAutoConnectChange(it) }, { Timber.e(it) })

    /**
     * Cancels every running scan, periodic ones included, then runs one per-type discovery;
     * periodic scanning does not resume on its own afterwards.
     */
    fun startFocusScan(type: Type) {
        clearInFlightScans()

        Timber.d("Starting focus scan for device type: $type.")

        // Without autoConnectEnabled the callable runs on whichever thread subscribes, which makes
        // discoverType run on the caller's thread.
        var focusScan = DeferredTask.fromCallable { discoverType(type) }

        if (autoConnectEnabled) {
            focusScan = focusScan.subscribeOn(AppSchedulers.background())
        }

        scanStore.add(
            focusScan.observeOn(UiSchedulers.main())
                .subscribe({ }, { Timber.e(it) })
        )
    }

    /**
     * Cancels all running scan subscriptions and drops the display state receiver.
     */
    fun clearInFlightScans() {
        Timber.d("Clearing in-flight scans: ${scanStore.size()}.")

        unregisterQuietly()

        // Resets the back-off so the next periodic run starts at the first delay of 15 seconds.
        scanIndex = 0

        scanStore.clear()
    }

    fun linkDevice(device: CompanionDevice) {
        // Takes the same monitor as the @Synchronized helpers, so the nested calls to
        // addAutoConnectDevice and removeAutoConnectDevice simply re-enter it.
        synchronized(this) {
            // Once a remote with a non-empty id is scheduled, another device that isBrandRemote
            // accepts is refused, while the same id may be linked again.
            if (device.type == Type.REMOTECONTROL && hasLinkedRemoteControl()) {
                val existingRemote = scheduledDevices[Type.REMOTECONTROL]
                if (existingRemote?.id != device.id && RemoteControlDevices.isBrandRemote(device)) {
                    Timber.i("Don't link to other northwind remote : ${device.id}")
                    return
                }
            }

            Timber.i("linking companion device : $device")

            val lastAttempt = lastScanMillis[device.type]
            // Accepts at most one link per type every SCAN_TIMEOUT_MS; with a last attempt at
            // 10,000 ms, a request at 12,500 or 13,000 is rejected (13,000 < 13,000 is false) and
            // one at 13,001 is accepted. A type with no earlier attempt counts from 0.
            if ((lastAttempt ?: 0L) + SCAN_TIMEOUT_MS < clock.currentTimeMillis()) {
                lastScanMillis[device.type] = clock.currentTimeMillis()
                trackEvent(DeviceLinked(device))
                val type = device.type
                // A connected device of the same type is dropped first: the scheduled one is fully
                // unlinked, or with no scheduled one the whole type is disconnected while the maps
                // are left as they are.
                if (isConnected(type)) {
                    val linkedDevice = scheduledDevices[type]
                    if (linkedDevice != null) {
                        trackEvent(DeviceReplaced(linkedDevice))
                        unlinkDevice(linkedDevice)
                    } else {
                        disconnectType(type, false)
                    }
                }
                // AUDIO devices are not stored by addAutoConnectDevice but still get a connection
                // request here.
                addAutoConnectDevice(device)
                connectDevice(device)
            } else {
                Timber.w("linkDevice(): link request rejected. Allow previous connection attempt to complete.")
            }
        }
    }

    /**
     * Replaces the whole target list, keeping the remote when remoteControlPinned is set, and
     * re-enables scanning without starting it; a null list simply empties the targets.
     */
    fun setUserDevices(devices: List<CompanionDevice>?) {
        Timber.d("Clearing old user linked devices and setting with new list")
        clearAutoConnectDevices()
        if (devices != null) {
            for (device in devices) {
                addAutoConnectDevice(device)
            }
        }
        setAutoConnectionEnabled(true)
    }

    fun startAutoConnect() {
        // Periodic scanning starts only when at least one target is scheduled.
        scanIfAnyDevices(scheduledDevices)
    }

    private fun scanIfAnyDevices(devices: HashMap<Type, CompanionDevice>) {
        if (devices.size > 0) {
            startPeriodicScanning()
        } else {
            Timber.d("Zero devices in user list. Scan cancelled.")
        }
    }

    fun setBluetoothTargetType(type: Type) {
        // Only the first controller reporting the Bluetooth protocol is told the target type; with
        // none, nothing happens.
        val controller = controllers.firstOrNull { it.protocol == Protocol.BLUETOOTH } as BluetoothController?
        controller?.setTargetType(type)
    }

    @Deprecated(
        message = "Use disconnectType instead",
        replaceWith = ReplaceWith("disconnectType(Type.HEARTRATEMONITOR, forceClear)", "com.calmevan.common.dto.Type")
    )
    fun disconnectHeartRateMonitor(forceClear: Boolean) {
        disconnectType(Type.HEARTRATEMONITOR, forceClear)
    }

    fun setAutoConnectionEnabled(enabled: Boolean) {
        scanReady.set(enabled)
    }

    /**
     * This method and the four after it pick the first BluetoothController that has a current
     * session and return its result; -1 means no such session was found.
     */
    fun sendCommand(command: BluetoothMessage.Command): Int {
        for (controller in controllers) {
            if (controller is BluetoothController) {
                val session = controller.currentSession()
                if (session != null) {
                    return session.send(command)
                }
            }
        }
        return -1
    }

    fun sendValue(value: Int): Int {
        for (controller in controllers) {
            if (controller is BluetoothController) {
                val session = controller.currentSession()
                if (session != null) {
                    return session.sendValue(value)
                }
            }
        }
        return -1
    }

    fun sendText(text: String): Int {
        for (controller in controllers) {
            if (controller is BluetoothController) {
                val session = controller.currentSession()
                if (session != null) {
                    return session.sendText(text)
                }
            }
        }
        return -1
    }

    fun readStatus(): Int {
        for (controller in controllers) {
            if (controller is BluetoothController) {
                val session = controller.currentSession()
                if (session != null) {
                    return session.readStatus()
                }
            }
        }
        return -1
    }

    fun readLevel(): Int {
        for (controller in controllers) {
            if (controller is BluetoothController) {
                val session = controller.currentSession()
                if (session != null) {
                    return session.readLevel()
                }
            }
        }
        return -1
    }

    fun addDeviceStoreListener(listener: DeviceStoreListener) {
        CompanionDeviceStore.getInstance().addListener(listener)
    }

    fun removeDeviceStoreListener(listener: DeviceStoreListener) {
        CompanionDeviceStore.getInstance().removeListener(listener)
    }

    /**
     * Save and sync both pass the context held by this object, not the weak reference.
     */
    fun saveDevice(device: CompanionDevice) {
        CompanionDeviceStore.getInstance().save(context, device)
    }

    fun syncDevice(device: CompanionDevice) {
        CompanionDeviceStore.getInstance().sync(context, device)
    }

    /**
     * Tracks the unlink, then removes the target only if its id matches the scheduled one, then
     * disconnects through controllers of the device's protocol.
     */
    fun unlinkDevice(device: CompanionDevice) {
        trackEvent(DeviceUnlinked(device))
        removeAutoConnectDevice(device)
        disconnectDevice(device)
    }

    private fun hasLinkedRemoteControl(): Boolean {
        // A scheduled remote with an empty id counts as not linked.
        val remote = scheduledDevices[Type.REMOTECONTROL] ?: return false
        return remote.id != ""
    }

    // Back-off between periodic scans grows every 20 scans up to the last delay.
    private fun nextScanTimer(): ReactiveStream<Long> {
        // Pre-increment then integer division: scans 1 to 19 wait 15 s, 20 to 39 wait 30 s, 40 to
        // 59 wait 60 s, and from 60 on every wait is 300 s; any index outside the array falls back
        // to the last delay.
        val index = ++scanIndex / 20
        val delay = if (index >= 0 && index <= scanDelays.lastIndex) {
            scanDelays[index]
        } else {
            scanDelays[scanDelays.lastIndex]
        }
        return ReactiveStream.timer(delay, TimeUnit.SECONDS)
    }

    /**
     * Runs on each periodic tick; checks in order the scanReady flag, an empty list, and whether
     * both remote control and heart rate monitor need no connection, returning at the first that
     * holds.
     */
    @Synchronized
    private fun beginDiscoveryScan() {
        if (!scanReady.get()) {
            Timber.w("Auto-Connection is disabled, disregarding scan request.")
            return
        }
        Timber.i("Beginning device discovery scan.")
        if (scheduledDevices.size == 0) {
            Timber.i("No auto connect devices are recorded.")
            return
        }
        // The scan goes ahead only while a scheduled remote control or heart rate monitor is
        // neither connected nor connecting.
        if (needsNoAutoConnect(Type.REMOTECONTROL) && needsNoAutoConnect(Type.HEARTRATEMONITOR)) {
            Timber.i("avoid auto-connecting devices")
            return
        }
        // Per-type mode starts a separate typed discovery for each entry, but stops at the first
        // type already connected or connecting, leaving the remaining types unscanned this tick.
        if (remoteControlPinned) {
            for (entry in scheduledDevices.entries.toSet()) {
                val type = entry.key
                if (isConnected(type) || isConnecting(type)) {
                    return
                }
                discoverType(type)
            }
        } else {
            eventSource.post(DiscoveryEvent.ScanStarted("Beginning device discovery scan"))
            // Listens for scanDelays[0] - 1 = 14 seconds, shorter than the first 15 s gap between
            // scans; when the window ends, stopDiscovery halts every controller and posts
            // ScanCancelled.
            scanStore.add(
                eventSource.events()
                    .subscribeOn(AppSchedulers.discovery())
                    .take(scanDelays[0] - 1L, TimeUnit.SECONDS)
                    .doFinally { stopDiscovery() }
                    .subscribe({ onDeviceDiscovered(it) }, { Timber.e(it) })
            )
            for (controller in controllers) {
                controller.startDiscovery(true)
            }
        }
    }

    // True when the type has no auto-connect device or it is already connected or connecting.
    private fun needsNoAutoConnect(type: Type): Boolean {
        val device = scheduledDevices[type]
        return device == null || isConnected(type) || isConnecting(type)
    }

    /**
     * One typed discovery window of 15 seconds; when it ends, stopDiscoveryFor stops all
     * controllers, flagging remote control scans.
     */
    private fun discoverType(type: Type) {
        Timber.d("Beginning device discovery scan for type: %s", type)
        eventSource.post(DiscoveryEvent.ScanStarted("Beginning device discovery scan for type:$type"))
        scanStore.add(
            eventSource.events()
                .subscribeOn(AppSchedulers.discovery())
                .take(15L, TimeUnit.SECONDS)
                .doFinally { stopDiscoveryFor(type) }
                .subscribe({ onDeviceDiscovered(it) }, { Timber.e(it) })
        )
        controllers.forEach { controller ->
            controller.startTypeDiscovery(type)
        }
    }

    private fun onDeviceDiscovered(event: DiscoveryEvent) {
        Timber.i("Connect to Discovered Device: $event")
        // Exact class comparison, so only DeviceDiscovered events are acted on and WIFI devices
        // are ignored.
        if (event::class == DiscoveryEvent.DeviceDiscovered::class) {
            if (event.device?.protocol != Protocol.WIFI) {
                connectAutoConnectDevice(event.device!!)
            }
        }
    }

    /**
     * Connects a discovered device only when its type has a scheduled target; remotes accepted by
     * isBrandRemote take a separate path, and other devices must match the scheduled id.
     */
    @Synchronized
    private fun connectAutoConnectDevice(device: CompanionDevice) {
        Timber.i("connectAutoConnectDevice: $device")
        val autoConnectDevice = scheduledDevices[device.type] ?: return
        if (device.type == Type.REMOTECONTROL && RemoteControlDevices.isBrandRemote(device)) {
            Timber.i("connectAutoConnectDevice connecting remote control device $device")
            // A brand remote is connected only while no remote is connecting or connected, and
            // when a remote is linked only if the ids match; otherwise the method returns without
            // connecting.
            if (!isConnecting(Type.REMOTECONTROL) && !isConnected(Type.REMOTECONTROL)) {
                if (hasLinkedRemoteControl() && RemoteControlDevices.isBrandRemote(device)) {
                    if (device.id != autoConnectDevice.id) {
                        Timber.i("Don't connect to other northwind remote control device : " + device.id)
                        return
                    }
                }
                connectDevice(device)
                return
            }
            Timber.i("connectAutoConnectDevice remote control device $device is being connecting or already connected")
            return
        }
        if (autoConnectDevice.id == device.id) {
            // The connection uses the scheduled device's name in place of the discovered one.
            val namedDevice = device.copy(name = autoConnectDevice.name)
            trackEvent(DeviceAutoConnected(namedDevice))
            connectDevice(namedDevice)
        }
    }

    /**
     * forceClear also drops the type from both target maps first; every controller is asked to
     * disconnect the type whatever its protocol.
     */
    fun disconnectType(type: Type, forceClear: Boolean) {
        if (forceClear) {
            removeAutoConnectType(type)
        }

        controllers.forEach { it.disconnectType(type) }
    }

    private fun disconnectDevice(device: CompanionDevice) {
        for (controller in controllers) {
            // Only controllers whose protocol equals the device's are involved.
            if (controller.protocol == device.protocol) {
                controller.disconnectDevice(device)
            }
        }
    }

    private fun stopDiscoveryFor(type: Type) {
        // Remote control scans pass true so controllers can stop them differently.
        stopDiscovery(type == Type.REMOTECONTROL)
    }

    /**
     * Stops each controller first, then always posts ScanCancelled, even when no scan was running.
     */
    private fun stopDiscovery(remoteControlScan: Boolean = false) {
        for (controller in controllers) {
            controller.stopDiscovery(remoteControlScan)
        }
        eventSource.post(DiscoveryEvent.ScanCancelled("Scan Cancelled"))
    }

    /**
     * Posts ConnectionRequested before any controller is called; when no controller has the
     * device's protocol, only the event is posted.
     */
    private fun connectDevice(device: CompanionDevice) {
        val message = String.format("Requesting connection to %s", device.name)
        Timber.i(message)
        eventSource.post(DiscoveryEvent.ConnectionRequested(message, device))
        for (controller in controllers) {
            if (controller.protocol == device.protocol) {
                Timber.i("$controller trying to connect $device")
                controller.connect(device)
            }
        }
    }

    /**
     * AUDIO is never stored; a new type or a different id overwrites both maps and returns true,
     * while the same id again changes nothing and returns false.
     */
    @Synchronized
    private fun addAutoConnectDevice(device: CompanionDevice): Boolean {
        val existingDevice = scheduledDevices[device.type]

        Timber.i("Adding auto-connect device for type %s", device.type)

        if (Type.AUDIO == device.type) {
            Timber.i("Audio devices are managed by the system. Will not manage auto connect device.")
            return false
        }

        if (existingDevice == null) {
            Timber.i("Adding new auto-connect device id %s", device.id)
            scheduledDevices[device.type] = device
            pendingDevices[device.type] = device
            return true
        }

        if (existingDevice.id != device.id) {
            Timber.i(
                "Replacing old auto connect device id %s with new auto-connect device id %s",
                existingDevice.id, device.id
            )
            scheduledDevices[device.type] = device
            pendingDevices[device.type] = device
            return true
        }

        Timber.i("Cannot add device id %s because it is already being tracked", device.id)
        return false
    }

    /**
     * Removes the type only when the stored id matches; a different device of the same type leaves
     * the entry in place and returns false.
     */
    @Synchronized
    private fun removeAutoConnectDevice(device: CompanionDevice): Boolean {
        val existingDevice = scheduledDevices[device.type]
        Timber.d("Removing auto-connect device for type %s", device.type)
        if (existingDevice == null) {
            Timber.d("Cannot remove device id %s because no auto-connect device existed", device.id)
            return false
        }
        if (existingDevice.id == device.id) {
            scheduledDevices.remove(device.type)
            pendingDevices.remove(device.type)
            Timber.d("Removing device id %s from auto-connect", device.id)
            return true
        }
        Timber.d(
            "Cannot remove device id %s because no such device was listed as an auto-connect device",
            device.id
        )
        return false
    }

    @Synchronized
    private fun removeAutoConnectType(type: Type): Boolean {
        Timber.d("Had %d auto-connect devices. Clearing list", scheduledDevices.size)
        // Because && short-circuits, pendingDevices is touched only when scheduledDevices had an
        // entry for the type, and true needs both maps to have had one.
        return scheduledDevices.remove(type) != null && pendingDevices.remove(type) != null
    }

    @Synchronized
    private fun clearAutoConnectDevices() {
        // With a pinned remote, the remote entries of both maps are saved before clearing and put
        // back afterwards.
        if (remoteControlPinned) {
            val remote = scheduledDevices[Type.REMOTECONTROL]
            val pendingRemote = pendingDevices[Type.REMOTECONTROL]
            scheduledDevices.clear()
            pendingDevices.clear()
            if (remote != null) {
                scheduledDevices[Type.REMOTECONTROL] = remote
            }
            if (pendingRemote != null) {
                pendingDevices[Type.REMOTECONTROL] = pendingRemote
            }
        } else {
            scheduledDevices.clear()
            pendingDevices.clear()
        }
    }

    /**
     * Connecting state comes from bluetoothConfig for the four listed types; any other type always
     * reads false, so needsNoAutoConnect depends only on whether it is scheduled.
     */
    private fun isConnecting(type: Type): Boolean = when (type) {
        Type.AUDIO -> bluetoothConfig.isAudioConnecting()
        Type.HEARTRATEMONITOR -> bluetoothConfig.isHeartRateMonitorConnecting()
        Type.MIRACAST -> bluetoothConfig.isMiracastConnecting()
        Type.REMOTECONTROL -> bluetoothConfig.isRemoteControlConnecting()
        else -> false
    }

    /**
     * Same mapping as isConnecting, for the connected state.
     */
    fun isConnected(type: Type): Boolean = when (type) {
        Type.AUDIO -> bluetoothConfig.isAudioConnected()
        Type.HEARTRATEMONITOR -> bluetoothConfig.isHeartRateMonitorConnected()
        Type.MIRACAST -> bluetoothConfig.isMiracastConnected()
        Type.REMOTECONTROL -> bluetoothConfig.isRemoteControlConnected()
        else -> false
    }

    /**
     * A Replaced change cancels scans, disconnects the device in pendingDevices, schedules the new
     * device and connects it, leaving pendingDevices as the restore point; Pending and Unchanged
     * are ignored.
     */
    @Synchronized
    private fun onAutoConnectChange(change: AutoConnectChange) {
        val device = change.device
        when (change) {
            is AutoConnectChange.Replaced -> {
                clearInFlightScans()
                stopDiscovery()
                val previousDevice = pendingDevices[device.type]
                if (previousDevice != null) {
                    Timber.d("Disconnecting " + previousDevice.id)
                    disconnectDevice(previousDevice)
                }
                Timber.d("Updating " + device.type + " auto connect device to be " + device.name)
                scheduledDevices[device.type] = device
                connectDevice(device)
            }
            is AutoConnectChange.Pending -> Unit
            is AutoConnectChange.Unchanged -> Unit
            else -> {
                // Restore the device that was requested before the change.
                val previousDevice = pendingDevices[device.type]
                if (previousDevice != null) {
                    scheduledDevices[device.type] = previousDevice
                } else {
                    Timber.d("No " + device.type + " is recorded as old requested auto connect device")
                }
                // Restarting clears the in-flight scans and resets the back-off before the first
                // new scan.
                startPeriodicScanning()
            }
        }
    }

    /**
     * Without the Bluetooth permission only an error is logged; otherwise earlier scans are
     * cancelled, the receiver is registered, and beginDiscoveryScan is repeated, each completion
     * mapped to nextScanTimer for the wait before the next run.
     */
    private fun startPeriodicScanning() {
        if (scanConfig.isGranted(context, "android.permission.BLUETOOTH")) {
            clearInFlightScans()
            registerDisplayStateReceiver()
            Timber.d("Starting periodic scans for companion devices.")
            var periodicScans = ReactiveStream.fromCallable { beginDiscoveryScan() }
                .repeatWhen { completions -> completions.flatMap { nextScanTimer() } }
                .delay(5L, TimeUnit.SECONDS)
            if (autoConnectEnabled) {
                periodicScans = periodicScans.subscribeOn(AppSchedulers.background())
            }
            val subscription = periodicScans.observeOn(UiSchedulers.main())
                .subscribe({ }, { Timber.e(it) })
            scanSubscription = subscription
            scanStore.add(subscription)
            return
        }
        Timber.e("Permission not granted. Discovery not started.")
    }

    private fun trackEvent(event: DeviceEvent) {
        val tracker = eventTracker
        if (tracker != null) {
            tracker.track(event)
        }
    }

    /**
     * Registers only when no receiver is held and the context is still reachable, so repeated
     * starts do not add receivers.
     */
    private fun registerDisplayStateReceiver() {
        val ctx = contextRef.get()
        if (ctx != null && receiver == null) {
            receiver = DisplayStateReceivers.register(ctx, this)
        }
    }

    /**
     * The receiver reference is kept when the context has been collected, since nothing could be
     * unregistered.
     */
    private fun unregisterQuietly() {
        val ctx = contextRef.get()
        if (ctx != null) {
            unregisterReceivers(ctx, receiver)
            receiver = null
        }
    }

    private fun unregisterReceivers(context: Context, vararg receivers: BroadcastReceiver?) {
        for (broadcastReceiver in receivers) {
            if (broadcastReceiver != null) {
                try {
                    context.unregisterReceiver(broadcastReceiver)
                } catch (e: Exception) {
                    // The receiver was not registered.
                }
            }
        }
    }

    companion object {
        /**
         * Delays in seconds, indexed by scanIndex / 20; the first entry also sets the 14-second
         * listen window of a full scan.
         */
        private val scanDelays = longArrayOf(15, 30, 60, 300)

        /**
         * Minimum gap in milliseconds between accepted linkDevice requests of one type.
         */
        private const val SCAN_TIMEOUT_MS = 3000
    }
}
