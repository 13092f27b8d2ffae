/*
 * Keeps one companion remote control connected over Bluetooth: it bonds the device, connects it
 * through the HID host profile proxy, and opens a BLE GATT link once the connected state is out.
 * Building the object registers a broadcast receiver and asks the adapter for the profile proxy.
 * After that, connect(), the proxy callback and the ACL and bond broadcasts all feed
 * makeBondOrConnectionRequest or emitConnectedState, and a 10-second timer turns a stalled attempt
 * into a ConnectionError. States go out through stateEmitter, whose flags suppress repeated
 * connected or disconnected emissions. Every timer sits in profileHolder: disconnect() clears it,
 * and cleanUp() disposes it and unregisters the receiver, which ends the object's use.
 */
package com.calmevan.evvotra.controllers.bluetooth.remotecontrol

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothProfile
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import com.calmevan.common.dto.CompanionDevice
import com.calmevan.common.dto.Type
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import io.reactivex.disposables.CompositeDisposable as AtmosphereDslReceiverDefaultImpls
import o.BluetoothHelper
import shared.ProfileInvoker as BluetoothProfileConnector
import o.RemoteControlState as DeviceState
import o.DeviceStateEmitter
import shared.DeviceTypeResolver
import o.GattCallbackFactory
import o.GattTimeoutListener
import o.RemoteControlGattCallback
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Completable
import io.reactivex.disposables.Disposable
import timber.log.Timber

/**
 * Listens for ACL and bond broadcasts itself and is the ServiceListener for the HID host proxy, so
 * one instance serves exactly one companionDevice, matched by comparing its id with
 * BluetoothDevice.address.
 */
class BTRCConnectionManager(
    private val context: Context,
    private val companionDevice: CompanionDevice,
    private val stateEmitter: DeviceStateEmitter,
    private val bluetoothManager: BluetoothHelper,
    private val scheduler: GattCallbackFactory
) : BroadcastReceiver(), BluetoothProfile.ServiceListener {

    /**
     * Each read returns a new copy() of the held device rather than the instance used internally.
     */
    val device: CompanionDevice
        get() = companionDevice.copy()

    /**
     * Stays null until onServiceConnected delivers the HID host proxy, and becomes null again in
     * onServiceDisconnected. makeBondOrConnectionRequest does nothing while it is null.
     */
    private var profile: BluetoothProfile? = null
    /**
     * Registering and unregistering the receiver and opening GATT go through this reference, so
     * those steps silently do nothing once the context has been collected.
     */
    private val contextRef = WeakReference<Context>(context)
    /**
     * Holds the GATT delay timers and the connection timeouts. clear() in disconnect cancels them
     * and leaves the container reusable. dispose() in unregisterAll cancels them and also disposes
     * any timer added afterwards right away.
     */
    private val profileHolder = AtmosphereDslReceiverDefaultImpls()

    /**
     * Most recent 10-second timeout, kept separately so a connect or bond broadcast can cancel it
     * before onConnectionTimeout reports an error.
     */
    private var connectionTimeout: Disposable? = null

    // Allows a single retry of the gatt connection until the gatt is closed again
    private val connectingFlag = AtomicBoolean(false)
    /**
     * Open LE connection from connectGatt. closeGatt is the only place that releases it.
     */
    private var gatt: BluetoothGatt? = null
    /**
     * Callback passed to the current connectGatt; closeGatt needs it to detach gattCallback.
     */
    private var gattRetry: RemoteControlGattCallback? = null
    /**
     * One listener created per manager and reused for every GATT attempt, so that closeGatt can
     * detach the same instance it attached.
     */
    private val gattCallback = GattRetryCallback(this)

    /**
     * The proxy request is asynchronous, so a connect() that follows at once may find profile
     * null; onServiceConnected then repeats the request.
     */
    init {
        registerReceiver()
        registerProfiles()
    }

    /**
     * With assumeConnected = true, the system check is skipped and the connected state is emitted
     * at once. With false and no link, control goes to the bond or connect logic instead.
     */
    fun connect(assumeConnected: Boolean = false) {
        refreshBluetooth()

        // Both conditions must hold: a device that is not connected, with assumeConnected false,
        // takes the request path. Example: not connected and assumeConnected = true still falls
        // through to emitConnectedState.
        if (!bluetoothManager.isConnectedToProfileOrSystem(profile, companionDevice.id) && !assumeConnected) {
            Timber.i("Remote Control device id ${companionDevice.id} is not connected on system level. Going to check bond state before making connection request")

            makeBondOrConnectionRequest()
            return
        }

        Timber.i("Remote Control device id ${companionDevice.id} is already connected on system level on profile: $profile. Emitting connected state")
        emitConnectedState()
    }

    /**
     * Each outcome ends in closeGatt at the bottom. In the two early-reason branches,
     * emitDisconnectedEvent has already closed GATT, and the second call finds nothing left to
     * close.
     */
    fun disconnect() {
        val adapter: BluetoothAdapter? = bluetoothManager.getBluetoothAdapter()

        if (adapter != null) {
            // Clears pending GATT timers and timeouts first, so none of them can reopen GATT or
            // report a timeout after the disconnect request.
            profileHolder.clear()

            if (!adapter.isEnabled) {
                val reason = "BluetoothAdapter is not enabled. Cannot disconnect remote control device id ${companionDevice.id} via profile"
                Timber.i(reason)
                emitDisconnectedEvent(reason)
            } else if (!bluetoothManager.isConnectedToProfileOrSystem(profile, companionDevice.id)) {
                val reason = "Cannot disconnect remote control device id ${companionDevice.id} since it is not connected on system level"
                Timber.i(reason)
                emitDisconnectedEvent(reason)
            } else {
                val device = bluetoothManager.getBluetoothDevice(companionDevice.id)

                if (device != null) {
                    Timber.i("Making a disconnect request using BluetoothHidDevice profile for remote control device id ${companionDevice.id}")
                    disconnectDevice(device, profile)
                } else {
                    Timber.e("Remote Control device id ${companionDevice.id} does not exist on BluetoothAdapter when handling disconnect request")
                }
            }
        } else {
            Timber.e("BluetoothAdapter is not available to disconnect remote control device id ${companionDevice.id}")
        }

        closeGatt()
    }

    /**
     * With closeAll false, only the registrations and timers are released, and the link and the
     * emitted state are left as they are.
     */
    fun cleanUp(closeAll: Boolean) {
        Timber.i("Cleaning up BT resources for remote control device id ${companionDevice.id}")

        if (closeAll) {
            disconnect()
            // Does nothing new if an earlier branch of disconnect() already emitted a disconnected
            // event, because emitDisconnectedEvent checks the emitter's flag.
            emitDisconnectedEvent("BTRCConnectionManager clean up resources")
        }

        // Runs in both cases. Afterwards the receiver no longer gets broadcasts, and any timer
        // that is scheduled is disposed immediately.
        unregisterAll()
    }

    // BroadcastReceiver Overrides
    override fun onReceive(context: Context, intent: Intent) {
        Timber.i("BluetoothConnectionManager received intent: ${intent.toUri(0)}")

        // Only the three actions added in registerReceiver are expected here; any other action is
        // just logged.
        when (intent.action) {
            BluetoothDevice.ACTION_ACL_CONNECTED -> {
                handleConnectIntent(intent)
            }
            BluetoothDevice.ACTION_ACL_DISCONNECTED -> {
                triggerAclDisconnect(intent)
            }
            BluetoothDevice.ACTION_BOND_STATE_CHANGED -> {
                handleBondStateChange(intent)
            }
            else -> {
                Timber.d("Unknown action: ${intent.action}")
            }
        }
    }

    // BluetoothProfile.ServiceListener Overrides
    override fun onServiceConnected(profileId: Int, proxy: BluetoothProfile) {
        Timber.i("Remote Control Profile $profileId connected")

        // Only the HID host proxy is kept. A proxy for any other id is logged and ignored.
        if (profileId == HID_HOST) {
            try {
                Timber.i("Handling connected HID_HOST profile")

                profile = proxy

                if (bluetoothManager.isConnectedToProfileOrSystem(proxy, companionDevice.id)) {
                    Timber.i("Remote Control device id ${companionDevice.id} is already connected on system level. Emitting connected state and ignoring connection request")
                    emitConnectedState()
                } else {
                    Timber.i("Remote Control device id ${companionDevice.id} is not connected on system level. Going to handle connection request again by checking bond state before making connection request")
                    // Picks up a connect() that returned early because the proxy was not yet
                    // available.
                    makeBondOrConnectionRequest()
                }
            } catch (e: ClassCastException) {
                Timber.e(e, "Invalid profile $profileId returned")
            }
        } else {
            try {
                Timber.i("Unknown profile $profileId returned")
            } catch (e: ClassCastException) {
                Timber.e(e, "Invalid profile $profileId returned")
            }
        }
    }

    /**
     * Clearing the proxy makes later bond or connect requests wait for a new onServiceConnected.
     */
    override fun onServiceDisconnected(profileId: Int) {
        Timber.i("Profile $profileId disconnected")

        if (profileId == HID_HOST) {
            Timber.i("Handling disconnected HID_HOST profile")

            profile = null
        } else {
            Timber.i("Unknown profile $profileId returned when disconnected")
        }
    }

    // registration helpers
    private fun registerReceiver() {
        val intentFilter = IntentFilter()
        intentFilter.addAction(BluetoothDevice.ACTION_ACL_CONNECTED)
        intentFilter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED)
        intentFilter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED)

        Timber.i("Registering receiver for BluetoothDevice actions for remote control device id ${companionDevice.id}")

        // Registers this object for all three actions; the broadcasts then arrive in onReceive.
        contextRef.get()?.registerReceiver(this, intentFilter)
    }

    private fun registerProfiles() {
        val adapter: BluetoothAdapter? = bluetoothManager.getBluetoothAdapter()

        if (adapter != null) {
            Timber.i("BluetoothAdapter is available, registering proxies for remote control device id ${companionDevice.id}")

            // getProfileProxy returns whether the request was accepted; the proxy itself arrives
            // later in onServiceConnected.
            val registered = contextRef.get()?.let { adapter.getProfileProxy(it, this, HID_HOST) }

            // Returns as soon as the request was made, whether it returned true or false. The log
            // below runs only when the adapter or the context is missing.
            if (registered != null) {
                return
            }
        }

        Timber.i("BluetoothAdapter is null when trying to register proxies for remote control device id ${companionDevice.id}")
    }

    private fun unregisterReceiver() {
        Timber.i("Unregistering receiver for remote control device id ${companionDevice.id}")

        // Android throws IllegalArgumentException when a receiver that is not registered is
        // unregistered, for example on a second cleanUp. The catch turns that into a log line.
        try {
            contextRef.get()?.unregisterReceiver(this)
        } catch (e: Exception) {
            Timber.e(e, "Had issues unregistering receiver for remote control device id ${companionDevice.id}")
        }
    }

    private fun unregisterAll() {
        unregisterReceiver()
        unregisterProfiles()
        // Called last, so the timers are cancelled only after the receiver can no longer schedule
        // new ones.
        profileHolder.dispose()
    }

    private fun unregisterProfiles() {
        Timber.i("Unregistering BluetoothProfiles for remote control device id ${companionDevice.id}")
        // Passes the current proxy, which may be null if onServiceConnected never ran.
        bluetoothManager.unregisterProxies(
            listOf(
                Pair(HID_HOST, profile)
            )
        )
    }

    private fun refreshBluetooth() {
        // This BluetoothHelper caches no adapter: each of its calls reads the system's afresh.
    }

    // Emitter helpers
    private fun emitConnectedState() {
        // The guard keeps repeated connect signals (connect(), the ACL broadcast, a timeout
        // finding the device connected) from emitting again or scheduling another GATT timer.
        if (!stateEmitter.isConnectedStateEmitted()) {
            stateEmitter.emit(DeviceState.ConnectedState(companionDevice))

            // open the gatt connection after a short delay
            val gattTimer: Disposable =
                Completable.timer(
                    2L,
                    TimeUnit.SECONDS
                ).observeOn(AndroidSchedulers.mainThread())
                    .subscribe { connectGatt() }
            // Kept in profileHolder so that disconnect or cleanUp within the 2 seconds cancels the
            // GATT open.
            profileHolder.addAll(*arrayOf(gattTimer))
        } else {
            Timber.d("Connected state has already been emitted for remote control device id ${companionDevice.id}")
        }
    }

    /**
     * Each path ends by closing GATT, including when the event itself is suppressed as a
     * duplicate.
     */
    private fun emitDisconnectedEvent(reason: String) {
        if (!stateEmitter.isDisconnectedStateEmitted()) {
            stateEmitter.emit(DeviceState.DisconnectedEvent(companionDevice, reason))
        } else {
            Timber.i("Disconnected state has already been emitted for remote control device id ${companionDevice.id}")
        }

        closeGatt()
    }

    /**
     * Decision order: wait for the proxy, then look up the device, then bond if needed, then treat
     * it as connected, then connect through the profile. It runs again after BOND_BONDED, so a new
     * pairing goes createBond, then the broadcast, then this method again, then invokeConnect.
     */
    private fun makeBondOrConnectionRequest() {
        val currentProfile = profile

        // Returning without a timeout is deliberate: onServiceConnected calls this method again
        // once the proxy arrives.
        if (currentProfile == null) {
            Timber.i("BluetoothHidDevice is not registered yet. Need to wait before making a bond or connection request for remote control device id ${companionDevice.id}")

            return
        }

        val device = bluetoothManager.getBluetoothDevice(companionDevice.id)

        if (device == null) {
            val reason = "Remote Control device id ${companionDevice.id} is not available to make a bond or connection request"
            Timber.e(reason)
            stateEmitter.emit(DeviceState.ConnectionError(companionDevice, reason))

            return
        }

        if (!bluetoothManager.isBonded(companionDevice.id)) {
            // Not bonded, and not in the not-bonded state either, means the system is bonding
            // right now. That case only starts a timeout and lets the BOND_BONDED broadcast
            // continue the flow.
            if (bluetoothManager.isNotBonded(companionDevice.id)) {
                Timber.i("Remote Control device id ${companionDevice.id} is not bonded on the system level. Making a bond request")
                stateEmitter.emit(DeviceState.Bonding(companionDevice))

                // createBond only starts pairing. The result comes later as a bond-state
                // broadcast, and the 10-second timeout bounds the wait for it.
                if (device.createBond()) {
                    Timber.i("Successfully made a bond request for remote control device id ${companionDevice.id}")
                    beginConnectionTimeout()
                } else {
                    val reason = "Failed to make a bond request for remote control device id ${companionDevice.id}"
                    Timber.e(reason)
                    stateEmitter.emit(DeviceState.ConnectionError(companionDevice, reason))
                }
            } else {
                Timber.i("Remote Control device id ${companionDevice.id} is currently bonding through system setting. Ignoring bond request")
                beginConnectionTimeout()
            }
        } else if (bluetoothManager.isConnectedToProfileOrSystem(profile, companionDevice.id)) {
            Timber.i("Remote Control device id ${companionDevice.id} is bonded and connected on the system level. Ignoring connection request because device connected through bond process")
            emitConnectedState()
        } else {
            Timber.i("Remote Control device id ${companionDevice.id} is bonded on the system level and not connected on the system level. Making a connection request")

            // When the device is already linked on the profile, the code only restarts the timeout
            // and waits for the ACL connect broadcast.
            if (bluetoothManager.isConnectedToProfile(profile, companionDevice.id)) {
                Timber.i("Remote Control device id ${companionDevice.id} is currently connecting through system setting. Ignoring connection request")
                // The old timeout is disposed first, so only the new 10-second window can fire on
                // this path.
                connectionTimeout?.dispose()
                beginConnectionTimeout()
            } else if (BluetoothProfileConnector.invokeConnect(currentProfile, device)) {
                Timber.i("Successfully made a connection request for remote control device id ${companionDevice.id}")
                connectionTimeout?.dispose()
                beginConnectionTimeout()
            } else {
                val reason = "Failed to make a connection request for remote control device id ${companionDevice.id}"
                Timber.e(reason)
                stateEmitter.emit(DeviceState.ConnectionError(companionDevice, reason))
            }
        }
    }

    /**
     * Each call schedules a new timer and overwrites connectionTimeout. The previous timer stays
     * in profileHolder until it is disposed or fires.
     */
    private fun beginConnectionTimeout() {
        Timber.i("Beginning connection timeout for remote control device id ${companionDevice.id}")

        val timeout: Disposable =
            Completable.timer(
                10L,
                TimeUnit.SECONDS
            ).observeOn(AndroidSchedulers.mainThread())
                .subscribe { onConnectionTimeout() }
        connectionTimeout = timeout
        profileHolder.addAll(timeout)
    }

    /**
     * A missed ACL broadcast is covered by checking again. A connected device still gets the
     * connected state, and only a device still not connected produces the error.
     */
    private fun onConnectionTimeout() {
        if (bluetoothManager.isConnectedToProfileOrSystem(profile, companionDevice.id)) {
            Timber.i("Remote Control device id ${companionDevice.id} is connected on the system level. Ignoring connection timeout")
            emitConnectedState()

            return
        }

        val reason = "Connection timeout expired for remote control device id ${companionDevice.id}"
        Timber.e(reason)
        // Only a ConnectionError is emitted here; no disconnected event follows, and GATT is not
        // closed.
        stateEmitter.emit(DeviceState.ConnectionError(companionDevice, reason))
    }

    /**
     * Runs 2 seconds after the connected state or after a GATT timeout. Any previous GATT is
     * closed first so that only one connection and one listener are ever attached.
     */
    private fun connectGatt() {
        // closeGatt also resets connectingFlag to false, so the flag is false again at the start
        // of every attempt.
        closeGatt()

        val device = bluetoothManager.getBluetoothDevice(companionDevice.id) ?: return

        // Stores the factory's result even when it is null, so a later closeGatt has nothing stale
        // to detach.
        val callback = scheduler.create(companionDevice, context)
        gattRetry = callback

        if (callback != null) {
            // Lets the callback report a timeout back to this manager, which then schedules
            // another attempt.
            callback.addTimeoutListener(gattCallback)

            contextRef.get()?.let {
                // autoConnect = true makes the stack wait for the device and keep reconnecting.
                // TRANSPORT_LE forces BLE even if the device also has a classic link.
                gatt = device.connectGatt(it, true, callback, BluetoothDevice.TRANSPORT_LE)
            }
        }
    }

    /**
     * Can be called repeatedly: both fields are set to null, so later calls only reset the flag
     * and find nothing left to close.
     */
    private fun closeGatt() {
        connectingFlag.set(false)
        gatt?.let {
            Timber.i("Cleaning up BluetoothGatt")

            // The GATT connection is disconnected before it is closed, and once closed the handle
            // cannot be used again; that is why it is set to null right after.
            it.abortReliableWrite()
            it.disconnect()
            it.close()
        }
        gatt = null

        // Detaches this manager's listener so a late timeout from the old callback does not start
        // a new attempt.
        gattRetry?.disconnect(gattCallback)
        gattRetry = null
    }

    private fun handleConnectIntent(intent: Intent) {
        Timber.i("Received a remote control device connect action")

        val device: BluetoothDevice? =
            intent.getParcelableExtra<BluetoothDevice?>(BluetoothDevice.EXTRA_DEVICE)

        if (device == null) {
            Timber.i("There is no BluetoothDevice available to query when receiving a connect action")

            return
        } else if (DeviceTypeResolver.getDeviceType(device) != Type.REMOTECONTROL) {
            Timber.i("BluetoothDevice id ${device.address} is not classified as an remote control device when receiving a connect action")

            return
        }

        Timber.i("Connecting to Raltabex Remote Control")

        if (device.address == companionDevice.id) {
            Timber.i("Remote Control device id ${companionDevice.id} is currently connected")

            // Cancelling the timeout here stops onConnectionTimeout from reporting an error for a
            // connection that has succeeded.
            connectionTimeout?.let {
                Timber.i("Disposing connection timeout when receiving a connect action")

                it.dispose()
            } ?: run {
                Timber.i("No connection timeout was triggered when receiving a connect action")
            }

            emitConnectedState()
        } else {
            Timber.i("BluetoothDevice id ${device.address} does not match requested remote control device id ${companionDevice.id}. Ignoring connected event")
        }
    }

    /**
     * A nested class, which in Kotlin may still reach the manager's private flag, timers and
     * connectGatt through the reference it holds.
     */
    class GattRetryCallback(private val manager: BTRCConnectionManager) :
        GattTimeoutListener {

        /**
         * Example: the flag is false, so the first timeout sets it to true and schedules
         * connectGatt after 2 seconds. A timeout that arrives while the flag is still true only
         * logs.
         */
        override fun onTimeout() {
            // Swap result if false
            if (manager.connectingFlag.compareAndSet(false, true)) {
                Timber.i("Retrying to establish a gatt connection")

                val retryGattTimer: Disposable =
                    Completable.timer(
                        2L,
                        TimeUnit.SECONDS
                    ).observeOn(AndroidSchedulers.mainThread())
                        .subscribe { manager.connectGatt() }

                // start the retry
                manager.profileHolder.addAll(*arrayOf(retryGattTimer))
            } else {
                Timber.i("Exhausted attempts to establish a gatt connection")
            }
        }
    }

    private fun triggerAclDisconnect(intent: Intent) {
        Timber.i("Received a remote control disconnect action")

        val device: BluetoothDevice? =
            intent.getParcelableExtra<BluetoothDevice?>(BluetoothDevice.EXTRA_DEVICE)

        if (device == null) {
            Timber.e("There is no BluetoothDevice available to query when receiving a disconnect action")

            return
        }

        // The disconnect event is sent for any device whose address matches, whatever type the
        // resolver would report.
        if (device.address == companionDevice.id) {
            Timber.i("Remote Control device id ${companionDevice.id} is currently disconnected")

            // Disposing the timeout prevents a ConnectionError from following the disconnected
            // event for the same attempt.
            connectionTimeout?.let {
                Timber.i("Disposing connection timeout when receiving a disconnection action")

                it.dispose()
            } ?: run {
                Timber.i("No connection timeout was triggered when receiving a disconnect action")
            }

            emitDisconnectedEvent("BTRCConnectionManager disconnecting ${device.address} on intent ${intent.action}")
        } else {
            Timber.i("BluetoothDevice id ${device.address} does not match requested remote control device id ${companionDevice.id}. Ignoring disconnected event")
        }
    }

    private fun handleBondStateChange(intent: Intent) {
        // If the extra is missing, the value defaults to BOND_NONE, so such an intent is handled
        // as an unbonded device.
        val extra: Int =
            intent.getIntExtra(
                BluetoothDevice.EXTRA_BOND_STATE,
                BluetoothDevice.BOND_NONE
            )

        // Only BOND_BONDED changes anything. The other states are logged, and timeouts that are
        // already running stay in place.
        when (extra) {
            BluetoothDevice.BOND_NONE -> {
                val device =
                    intent.getParcelableExtra<BluetoothDevice?>(BluetoothDevice.EXTRA_DEVICE)

                if (device != null) {
                    Timber.i("BluetoothDevice id ${device.address} does not have a bond")
                } else {
                    Timber.e("Cannot get BluetoothDevice from Intent when receiving BOND_NONE state")
                }
            }
            BluetoothDevice.BOND_BONDING -> {
                val device =
                    intent.getParcelableExtra<BluetoothDevice?>(BluetoothDevice.EXTRA_DEVICE)

                if (device != null) {
                    Timber.i("BluetoothDevice id ${device.address} went into a bonding state")
                } else {
                    Timber.e("Cannot get BluetoothDevice from Intent when receiving BOND_BONDING state")
                }
            }
            BluetoothDevice.BOND_BONDED -> {
                val device =
                    intent.getParcelableExtra<BluetoothDevice?>(BluetoothDevice.EXTRA_DEVICE)

                if (device != null) {
                    Timber.i("BluetoothDevice id ${device.address} is bonded on the system level. ")

                    // Bond broadcasts for other devices are ignored, because the receiver sees
                    // bond changes for every device.
                    if (device.address == companionDevice.id) {
                        Timber.i("Bonded BluetoothDevice id matches requested remote control device id ${companionDevice.id}. Making a connection request")

                        // Cancels the bonding timeout before makeBondOrConnectionRequest starts
                        // its own connect timeout.
                        connectionTimeout?.dispose()

                        makeBondOrConnectionRequest()
                    } else {
                        Timber.i("Bonded BluetoothDevice id ${device.address} does not match requested remote control device id ${companionDevice.id}. Ignoring bonded action and not making a connection request")
                    }

                } else {
                    Timber.e("Cannot get BluetoothDevice from Intent when receiving BOND_BONDED state")
                }
            }
            else -> {
                // Reads the extra a second time only for the log; an unexpected value causes no
                // state change.
                Timber.e("Unknown intent extra value ${intent.getIntExtra(
                    BluetoothDevice.EXTRA_BOND_STATE,
                    BluetoothDevice.BOND_NONE
                )} was received when a bond state changed")
            }
        }
    }

    /**
     * The profile parameter hides the field; disconnect() passes the field's value at call time.
     */
    private fun disconnectDevice(device: BluetoothDevice, profile: BluetoothProfile?) {
        if (profile != null) {
            // Only the result of the request is logged. The actual disconnection is reported later
            // by the ACL_DISCONNECTED broadcast.
            if (BluetoothProfileConnector.invokeDisconnect(profile, device)) {
                Timber.i("Successfully made a disconnect request for remote control device id ${device.address}")
            } else {
                Timber.e("Failed to make a disconnect request for remote control device id ${device.address}")
            }
        } else {
            Timber.e("BluetoothProfile is null. Cannot make a disconnect request for remote control device id ${device.address}")
        }
    }

    /**
     * Private and constant, so every profile call in this class uses the same id.
     */
    private companion object {
        // BluetoothProfile id of the HID host profile
        private const val HID_HOST = 4
    }
}
