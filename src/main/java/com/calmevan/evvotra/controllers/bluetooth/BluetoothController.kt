/*
 * Routes Bluetooth discovery, connection and disconnection requests to one manager per device
 * type: audio, remote control, heart rate monitor, cadence sensor and FTMS treadmill. Any of these
 * managers may be null, and a null manager makes the matching request a silent no-op. Construction
 * registers the instance for adapter state broadcasts and then initializes ServiceLocatorUtils.
 * When the adapter reports STATE_OFF, each present manager disconnects and stops discovery. Device
 * types outside the five handled ones are logged and otherwise ignored, except in disconnectDevice
 * and updateScanningFor, which drop them without logging.
 */
package com.calmevan.evvotra.controllers.bluetooth

import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import com.calmevan.common.dto.CompanionDevice
import com.calmevan.common.dto.Protocol
import com.calmevan.common.dto.Type
import com.calmevan.evvotra.controllers.bluetooth.audio.BTAudioManager
import com.calmevan.evvotra.controllers.bluetooth.remotecontrol.BTRCManager
import java.util.concurrent.atomic.AtomicBoolean
import shared.BluetoothCallbacks
import shared.CadenceSensorController
import shared.DeviceConnector
import shared.FtmsTreadmillController
import shared.HrmController
import shared.HrmStateProvider
import javax.inject.Inject as InjectConstructor
import app.ServiceLocator
import shared.ServiceLocatorUtils
import timber.log.Timber

/**
 * Controller used for managing Bluetooth based connections.
 * Also handles broadcasts for adapter state changes.
 */
class BluetoothController @InjectConstructor constructor(
    private val context: Context,
    deviceConnector: DeviceConnector,
    private val hrmStateProvider: HrmStateProvider,
    serviceLocator: ServiceLocator,
    private val audioManager: BTAudioManager?,
    @JvmField val remoteControlManager: BTRCManager?,
    val hrmController: HrmController?,
    private val cadenceSensorController: CadenceSensorController?,
    private val ftmsController: FtmsTreadmillController?
) : BroadcastReceiver(), BluetoothCallbacks {

    /**
     * Fixed to BLUETOOTH and returned unchanged by getProtocol.
     */
    private val channelProtocol = Protocol.BLUETOOTH

    /**
     * Whether this has already been registered with Android for broadcasts.
     */
    private val isReceiverRegistered = AtomicBoolean(false)

    init {
        // Registration happens before ServiceLocatorUtils.initialize, so adapter broadcasts can be
        // received from the moment the instance is constructed.
        registerForAdapterActions()

        ServiceLocatorUtils.initialize(context, deviceConnector, hrmStateProvider, serviceLocator)
    }

    /**
     * The HRM discovery depends only on whether an HRM is connected, not on the broad flag. The
     * flag only adds remote control discovery. For example, broad=false with an HRM connected
     * starts nothing, while broad=true with no HRM connected starts both.
     */
    override fun startDiscovery(broad: Boolean) {
        if (!hrmStateProvider.isHrmConnected) {
            Timber.Forest.i("Going to kick off broad HRM BLE discovery")
            hrmController?.startDiscovery()
        } else {
            Timber.Forest.i("Cannot begin broad BLE discovery because there is a HRM device connected")
        }
        if (broad) remoteControlManager?.startFocusedDiscovery(Type.REMOTECONTROL)
    }

    /**
     * Each type maps to its own manager's call. Audio uses startDiscovery and remote control uses
     * startFocusedDiscovery, while the BLE controllers use startFocusedScan.
     */
    override fun startFocusedScan(type: Type) {
        Timber.Forest.d("Starting focused scan for device type $type")
        when (type) {
            Type.AUDIO -> audioManager?.startDiscovery(type)
            Type.REMOTECONTROL -> remoteControlManager?.startFocusedDiscovery(type)
            Type.HEARTRATEMONITOR -> hrmController?.startFocusedScan(type)
            Type.CADENCESENSOR -> cadenceSensorController?.startFocusedScan(type)
            Type.THIRD_PARTY_TREADMILL -> ftmsController?.startFocusedScan(type)
            else -> Timber.Forest.d("Unknown device type $type was provided. Cannot begin a focused discovery")
        }
    }

    /**
     * Remote control discovery is cancelled only when stopRemote is true. Audio, HRM, cadence and
     * treadmill discovery are cancelled on every call if their manager is present.
     */
    override fun cancelDiscovery(stopRemote: Boolean) {
        Timber.Forest.d("Canceling bluetooth discovery")
        audioManager?.cancelAudioDiscovery()
        if (stopRemote) remoteControlManager?.cancelDiscovery()
        hrmController?.cancelDiscovery()
        cadenceSensorController?.cancelDiscovery()
        ftmsController?.cancelDiscovery()
    }

    /**
     * Dispatch uses device.type. If the type is known but its manager is null, the request is
     * dropped with only the log line above.
     */
    override fun handleConnectionRequest(device: CompanionDevice) {
        Timber.Forest.i("Handling connection request for device id ${device.id}")
        when (device.type) {
            Type.AUDIO -> audioManager?.requestConnection(device)
            Type.REMOTECONTROL -> remoteControlManager?.connectTo(device)
            Type.HEARTRATEMONITOR -> hrmController?.connect(device)
            Type.CADENCESENSOR -> cadenceSensorController?.connect(device)
            Type.THIRD_PARTY_TREADMILL -> ftmsController?.connect(device)
            else -> Timber.Forest.i("Cannot handle device id ${device.id} because of an unknown type ${device.type} when to handle a connection request")
        }
    }

    /**
     * Disconnects whatever is connected for the type, not a particular device. For remote control
     * this means disconnectAll.
     */
    override fun disconnectByType(type: Type) {
        when (type) {
            Type.AUDIO -> {
                Timber.Forest.d("Disconnecting audio device")
                audioManager?.requestDisconnection()
            }
            Type.REMOTECONTROL -> {
                Timber.Forest.d("Disconnecting remote control device")
                remoteControlManager?.disconnectAll()
            }
            Type.HEARTRATEMONITOR -> {
                Timber.Forest.d("Disconnecting BLE HRM device")
                hrmController?.disconnect()
            }
            Type.CADENCESENSOR -> {
                Timber.Forest.d("Disconnecting BLE cadence sensor device")
                cadenceSensorController?.disconnect()
            }
            Type.THIRD_PARTY_TREADMILL -> {
                Timber.Forest.d("Disconnecting FTMS treadmill device")
                ftmsController?.disconnect()
            }
            else -> Timber.Forest.d("Unknown device type $type was provided. Cannot disconnect device based on type.")
        }
    }

    /**
     * Only the HRM and cadence controllers receive the specific device. Audio, remote control and
     * treadmill disconnect regardless of which device is passed, so disconnecting one remote
     * control drops all of them. Unknown types are ignored without logging.
     */
    override fun disconnectDevice(device: CompanionDevice) {
        when (device.type) {
            Type.AUDIO -> {
                Timber.Forest.d("Disconnect requested audio device")
                audioManager?.requestDisconnection()
            }
            Type.REMOTECONTROL -> {
                Timber.Forest.d("Disconnect requested remote control device")
                remoteControlManager?.disconnectAll()
            }
            Type.HEARTRATEMONITOR -> hrmController?.disconnectDevice(device)
            Type.CADENCESENSOR -> cadenceSensorController?.disconnectDevice(device)
            Type.THIRD_PARTY_TREADMILL -> ftmsController?.disconnect()
            else -> { }
        }
    }

    /**
     * Only ACTION_STATE_CHANGED leads to any action. Any other action delivered here is just
     * logged.
     */
    override fun onReceive(context: Context, intent: Intent) {
        Timber.Forest.d("BluetoothController received intent: " + intent.toUri(0))
        when (intent.action) {
            BluetoothAdapter.ACTION_STATE_CHANGED -> handleAdapterStateChange(intent)
            else -> {
                Timber.Forest.d("Unknown action: " + intent.action)
            }
        }
    }

    /**
     * Passes the scanning update on to the audio or remote control manager; other types are ignored.
     */
    fun updateScanningFor(type: Type) {
        // Makes the same calls startFocusedScan makes for these two types, but without logging.
        // HRM, cadence and treadmill types are dropped here.
        when (type) {
            Type.AUDIO -> audioManager?.startDiscovery(type)
            Type.REMOTECONTROL -> remoteControlManager?.startFocusedDiscovery(type)
            else -> { }
        }
    }

    /**
     * Subscribes to broadcasts for when the Bluetooth adapter's state changes.
     */
    private fun registerForAdapterActions() {
        val intentFilter = IntentFilter()
        intentFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED)
        Timber.Forest.d("Registering receiver for BluetoothAdapter actions")
        context.registerReceiver(this, intentFilter)
        isReceiverRegistered.set(true)
    }

    /**
     * Handles any action around a Bluetooth adapter state change.
     */
    private fun handleAdapterStateChange(intent: Intent) {
        // Integer.MIN_VALUE is the fallback when EXTRA_STATE is missing. It matches no adapter
        // state, so it falls to the else branch and is only logged.
        val adapterState = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, Integer.MIN_VALUE)
        when (adapterState) {
            // Only STATE_OFF triggers teardown. Intermediate states such as turning off, along
            // with STATE_ON, are only logged, so connections stay up until the adapter is fully
            // off.
            BluetoothAdapter.STATE_OFF -> {
                Timber.Forest.i("BluetoothAdapter is off. Disconnecting any active audio, RC, BLE hrm, BLE cadence sensor, and FTMS treadmill connections and stopping scans")
                // For each manager, the disconnect is requested before its discovery is cancelled.
                // A null manager skips both calls.
                audioManager?.requestDisconnection()
                audioManager?.cancelAudioDiscovery()
                remoteControlManager?.disconnectAll()
                remoteControlManager?.cancelDiscovery()
                hrmController?.disconnect()
                hrmController?.cancelDiscovery()
                cadenceSensorController?.disconnect()
                cadenceSensorController?.cancelDiscovery()
                ftmsController?.disconnect()
                ftmsController?.cancelDiscovery()
            }
            else -> Timber.Forest.d("Intent extra value $adapterState was received when state changed")
        }
    }

    /**
     * Always BLUETOOTH, because channelProtocol is never reassigned.
     */
    override fun getProtocol(): Protocol = channelProtocol
}
