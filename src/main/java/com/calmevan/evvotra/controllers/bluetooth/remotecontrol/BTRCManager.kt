/*
 * Finds, connects and tracks Bluetooth remote controls through system broadcasts and the HID host
 * profile proxy. register() subscribes to found and ACL broadcasts and asks for the proxy. When
 * the proxy arrives, any device the system already has connected goes through connectTo. Found
 * devices that pass the remote control checks are sent to eventSink as DeviceFound events. At most
 * one BTRCConnectionManager is kept in connectionManager, and connectDevice cleans up the old one
 * before replacing it. Both app requests (connectTo) and system connections (ACL connected) report
 * a DeviceTarget to listener, but only once listener has been assigned.
 */
package com.calmevan.evvotra.controllers.bluetooth.remotecontrol

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothProfile
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.core.content.ContextCompat
import com.calmevan.common.dto.CompanionDevice
import com.calmevan.common.dto.Type
import o.Event as DiscoveryEvent
import o.BluetoothHelper as BluetoothAdapterProvider
import shared.CompanionDeviceMapper
import shared.DeviceTarget
import shared.DeviceTargetImpl
import shared.DisconnectCoordinator
import shared.ManagedDeviceStore
import shared.ConnectionState
import shared.RemoteControlFilter
import shared.DiscoveryListener
import shared.RemoteControlListener
import timber.log.Timber
import java.util.concurrent.ConcurrentHashMap

/**
 * Acts both as the broadcast receiver for device events and as the callback that receives the HID
 * host profile proxy.
 */
class BTRCManager(
    private var context: Context?,
    private val eventSink: DiscoveryListener,
    private val adapterProvider: BluetoothAdapterProvider,
    private val connectionState: ConnectionState,
    private val deviceStore: ManagedDeviceStore
) : BroadcastReceiver(), BluetoothProfile.ServiceListener {
    /**
     * The single active manager, replaced only by connectDevice; isManagedDevice compares
     * requested ids against its device.
     */
    private var connectionManager: BTRCConnectionManager? = null
    /**
     * Must be assigned from outside; updateListener skips notification until it is, so early
     * connection requests are not reported.
     */
    lateinit var listener: RemoteControlListener
    /**
     * Set when the HID_HOST proxy connects and cleared when it disconnects; while null,
     * syncWithSystemConnectedDevice only logs.
     */
    private var profile: BluetoothProfile? = null

    // Addresses of devices that are unbonded once they disconnect.
    private val unbondRequests = ConcurrentHashMap<String, Long>()

    /**
     * Only HID_HOST is kept; any other profile is just logged.
     */
    override fun onServiceConnected(profile: Int, proxy: BluetoothProfile?) {
        Timber.i("Profile $profile connected")
        when (profile) {
            BluetoothProfile.HID_HOST -> {
                try {
                    Timber.i("Handling connected HID_HOST profile and syncing with system level")
                    // The proxy must be stored before syncing, because
                    // syncWithSystemConnectedDevice reads it from this field.
                    this.profile = proxy
                    syncWithSystemConnectedDevice()
                } catch (ce: ClassCastException) {
                    Timber.e(ce, "Invalid profile $profile returned")
                }
            }
            else -> {
                try {
                    Timber.i("Unknown profile $profile returned")
                } catch (ce: ClassCastException) {
                    Timber.e(ce, "Invalid profile $profile returned")
                }
            }
        }
    }

    override fun onServiceDisconnected(profile: Int) {
        Timber.i("Profile $profile disconnected")
        when (profile) {
            BluetoothProfile.HID_HOST -> {
                Timber.i("Handling disconnected HID_HOST profile")
                // Later sync calls will find no proxy and return after logging an error.
                this.profile = null
            }
            else -> {
                Timber.i("Unknown profile $profile return when disconnected")
            }
        }
    }

    /**
     * Registers the manager for the found and ACL broadcasts and asks the adapter for the HID host
     * profile proxy (onServiceConnected takes it).
     */
    fun register() {
        // Without a context nothing is registered and no proxy is requested.
        val context = context ?: return
        val filter = IntentFilter().apply {
            addAction(BluetoothDevice.ACTION_FOUND)
            addAction(BluetoothDevice.ACTION_ACL_CONNECTED)
            addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED)
        }
        // Exported so that broadcasts sent by the system Bluetooth stack reach this receiver.
        ContextCompat.registerReceiver(context, this, filter, ContextCompat.RECEIVER_EXPORTED)
        // The proxy is delivered later through onServiceConnected; if there is no adapter, no
        // proxy is requested.
        adapterProvider.getBluetoothAdapter()?.getProfileProxy(context, this, BluetoothProfile.HID_HOST)
    }

    fun startFocusedDiscovery(type: Type) {
        if (type == Type.REMOTECONTROL) {
            // Discovery starts only when no remote control is connecting or connected, so a scan
            // never runs alongside an active link.
            if (!connectionState.isBusy() && !connectionState.hasConnectedDevice()) {
                Timber.i("Starting focused remote control discovery")
                startDiscovery()
            } else {
                Timber.i("Cannot start focused discovery as a remote control is connecting or connected")
            }
        } else {
            Timber.i("Cannot start a focused remote control discovery for incorrect type $type")
        }
    }

    fun stopDiscovery() {
        Timber.i("Cancelling remote control discovery")

        cancelDiscovery()
    }

    fun connectTo(device: CompanionDevice) {
        Timber.i("Stopping Remote Control discovery to begin a connection request to remote control device id ${device.id}")
        // Discovery is stopped before any connection attempt, whichever branch follows.
        cancelDiscovery()
        // If the same id is managed and still bonded, the existing manager reconnects with no
        // reattempt flag and the listener is not notified again; otherwise a fresh manager is
        // built and the request is reported as coming from "Application".
        if (isManagedDevice(device.id)) {
            Timber.i("Remote Control device id ${device.id} is being managed. Requesting a connection again")
            connectionManager?.connect()
        } else {
            connectDevice(device)
            updateListener(DeviceTargetImpl(device, "Application"))
        }
    }

    fun disconnectAll() {
        Timber.i("Requesting disconnection for any connected remote control device")
        // The coordinator is notified before the manager disconnects; if there is no manager, only
        // the notification happens.
        DisconnectCoordinator.getInstance().notifyDisconnect()
        connectionManager?.disconnect()
    }

    fun syncWithSystemConnectedDevice() {
        profile?.let {
            val devices = it.connectedDevices
            if (devices != null) {
                // Only the first connected device is used; if the system reports two HID devices,
                // only devices[0] is synced.
                if (!devices.isNullOrEmpty()) {
                    val device = CompanionDeviceMapper.toCompanionDevice(devices[0])
                    Timber.i("Syncing managers with device id ${device.id}")
                    connectTo(device)
                } else {
                    Timber.i("There is no remote control device connected on system level")
                }
            } else {
                Timber.e("HID_HOST profile connected devices are null")
            }
        } ?: run {
            Timber.e("HID_HOST profile is not available to handle syncing with system level")
        }
    }

    private fun startDiscovery() {
        // Cancelling first means a scan that is already running is restarted rather than run
        // twice.
        cancelDiscovery()
        adapterProvider.getBluetoothAdapter()?.let {
            // The adapter is made discoverable before scanning, and only when an adapter exists.
            adapterProvider.makeDiscoverable()
            Timber.i("Starting discovery for remote control devices on ${Thread.currentThread().name}")

            it.startDiscovery()
        } ?: run {
            Timber.i("BluetoothAdapter is null or not enabled when trying to start remote control discovery")
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        when (intent.action) {
            BluetoothDevice.ACTION_ACL_CONNECTED -> {
                onAclConnected(intent)
            }
            BluetoothDevice.ACTION_FOUND -> {
                onDeviceFound(intent)
            }
            BluetoothDevice.ACTION_ACL_DISCONNECTED -> {
                onAclDisconnected(intent)
            }
            else -> {
                Timber.d("Unknown action: ${intent.action}")
            }
        }
    }

    /**
     * Create a connection manager for a remote control device. Remote control manager is not created if one that matches the
     * device id is already being managed.
     *
     * @param intent Includes remote control device information
     */
    private fun onAclConnected(intent: Intent) {
        // The device address is passed as the id, so this counts as managed only if the manager's
        // device id equals that address.
        val parcelable = intent.getParcelableExtra<BluetoothDevice>(BluetoothDevice.EXTRA_DEVICE)

        if (parcelable != null) {
            if (isManagedDevice(parcelable.address)) {
                Timber.i("Remote Control device ${parcelable.address} is already being managed.")
            } else {
                val device = CompanionDeviceMapper.toCompanionDevice(parcelable)
                if (isRemoteControl(device)) {
                    Timber.i("Remote Control device ${parcelable.address} needs a manager.")
                    // reattempt is true here because the system has already reported the link, and
                    // the request source is labelled "System Settings".
                    connectDevice(device, reattempt = true)
                    updateListener(DeviceTargetImpl(device, "System Settings"))
                } else {
                    Timber.i("Cannot create Remote Control manager for device type ${device.type} with id ${device.id}")
                }
            }
        } else {
            Timber.i("There is no BluetoothDevice available to query when receiving connected action")
        }
    }

    private fun onDeviceFound(intent: Intent) {
        val parcelable = intent.getParcelableExtra<BluetoothDevice>(BluetoothDevice.EXTRA_DEVICE)
        if (parcelable != null) {
            notifyDeviceFound(CompanionDeviceMapper.toCompanionDevice(parcelable))
        } else {
            Timber.e("There is no BluetoothDevice available to query when receiving found action")
        }
    }

    private fun notifyDeviceFound(device: CompanionDevice) {
        if (isRemoteControl(device)) {
            Timber.i("Found remote control device ${device.id}")
            // Devices that fail isRemoteControl are dropped without any event.
            eventSink.send(DiscoveryEvent.DeviceFound("Found a Remote Control device through BluetoothAdapter", device))
        }
    }

    private fun onAclDisconnected(intent: Intent) {
        val parcelable = intent.getParcelableExtra<BluetoothDevice>(BluetoothDevice.EXTRA_DEVICE)
        if (parcelable != null) {
            Timber.i("unbonding disconnected remote control")
            // Only addresses already in unbondRequests are unbonded; every other disconnect is
            // ignored.
            unbondRequestedDevice(parcelable)
        } else {
            Timber.i("There is no BluetoothDevice available to query when receiving disconnected action")
        }
    }

    /**
     * Connect to remote control device and create a connectionManager for it, cleaning up any previous one.
     *
     * @param device Remote control device information
     * @param reattempt Passed on to the connection request; true when the system already reported the connection
     */
    private fun connectDevice(device: CompanionDevice, reattempt: Boolean = false) {
        Timber.i("Requesting disconnection and unregister listeners for any connected remote control device before making a connection request for remote control device id ${device.id}")
        // Cleaning up the old manager with closeAll keeps at most one connection manager active.
        connectionManager?.let {
            Timber.i("Cleaning up connection for remote control device id ${it.device.id}")
            it.cleanUp(closeAll = true)
        } ?: Timber.i("There is no remote control device being managed to clean up")

        // requireNotNull throws IllegalArgumentException if the context is null.
        val connectionManager = BTRCConnectionManager(requireNotNull(context), device, connectionState, adapterProvider, deviceStore)
        Timber.i("Making a connection request for remote control device ${device.id}")
        connectionManager.connect(reattempt)
        // The field is set only after connect has been requested on the new manager.
        this.connectionManager = connectionManager
    }

    /**
     * Compare the received device id with the device id of the manager.
     *
     * @param id Remote control device available to connect to
     * @return true if remote control device id is being managed and still bonded, false if not
     */
    private fun isManagedDevice(id: String): Boolean {
        // Example: with a manager for id A, requesting A while bonded returns true; requesting A
        // after it was unbonded returns false so a new manager is built; requesting B returns
        // false.
        return connectionManager?.let {
            val deviceId = it.device.id
            if (deviceId == id) {
                if (adapterProvider.isNotBonded(deviceId)) {
                    Timber.i("Remote Control device id $deviceId is being managed but has been unbonded. Need a new maanger")
                    false
                } else {
                    Timber.i("Remote Control device id $deviceId is being managed and is bonded. Reuse same manager")
                    true
                }
            } else {
                Timber.i("Remote control device id $deviceId is being managed does not match requested device id $id")
                false
            }
        } ?: run {
            Timber.i("No remote control device is being managed")
            false
        }
    }

    /**
     * Check whether we can treat the detected device as a remote control
     * @param device Device found by BluetoothAdapter
     */
    private fun isRemoteControl(device: CompanionDevice): Boolean {
        // A device must both report the REMOTECONTROL type and pass RemoteControlFilter; either
        // check alone is not enough.
        return device.type == Type.REMOTECONTROL && RemoteControlFilter.isRemoteControl(device)
    }

    /**
     * Unbond a disconnected device if it was requested to be unbonded.
     *
     * @param device Device that disconnected
     */
    private fun unbondRequestedDevice(device: BluetoothDevice) {
        if (unbondRequests.containsKey(device.address)) {
            Timber.i("Cleaning up requested unbond devices and unbond device id ${device.address}")
            // The entry is removed before unbonding, so a repeated disconnect broadcast for the
            // same address is ignored.
            unbondRequests.remove(device.address)
            CompanionDeviceMapper.unbondDevice(device)
        } else {
            Timber.i("Received disconnected action for a device that was not requested for unbond. Ignoring disconnected event")
        }
    }

    internal fun cancelDiscovery() {
        // Delegates to the provider, which is also used by startDiscovery's restart and before
        // each connect.
        adapterProvider.stopDiscovery()
    }

    private fun updateListener(target: DeviceTarget) {
        // Reading a lateinit property before it is assigned would throw, so this guard makes the
        // notification optional.
        if (this::listener.isInitialized) {
            listener.onConnectionRequested(target)
        }
    }
}
